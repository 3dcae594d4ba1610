/*
 * A full-width dialog anchored to the bottom of the screen lists province short names from
 * WeizhangClient in a grid, hands the tapped province to a PlateListener as a CityInfoBen, and
 * then closes. show() fetches the provinces before displaying and opens the dialog only if the
 * fetch returned a list. onCreate builds the grid and runs init() again so the adapter can be
 * bound. The adapter and the click handler share the provinces list, so a grid position indexes
 * the same entry in both.
 */
package ralrorix.com.driving.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.cheshouye.api.client.WeizhangClient;
import com.cheshouye.api.client.json.ProvinceInfoJson;

import java.util.List;

import ralrorix.com.driving.R;
import ralrorix.com.driving.baen.CityInfoBen;

public class CustomPlateDialog extends Dialog {

    private Context context;
    private List<ProvinceInfoJson> provinces;
    /**
     * Only the PlateListener constructor sets this; the other two constructors leave it unset.
     */
    private PlateListener listener;

    GridView gvList;

    public interface PlateListener {
        void succeed(CityInfoBen cityInfo);
    }

    public CustomPlateDialog(@NonNull Context context,PlateListener listener) {
        super(context, R.style.dialog);
        this.context=context;
        this.listener=listener;
    }

    public CustomPlateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public CustomPlateDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }


    // Loads the province list once and binds it to the grid; keeps the dialog closed if no data is available
    private void init() {
        if (provinces==null){
            provinces= WeizhangClient.getAllProvince();
        }
        // A null result keeps the dialog from showing; an empty list just shows an empty grid.
        if (provinces==null){
            dismiss();
            return;
        }
        // The first show() runs init() before onCreate has found the grid, so binding waits for
        // the init() call inside onCreate.
        if (gvList==null){
            return;
        }
        gvList.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return provinces.size();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new row is inflated on every call and convertView is never reused.
                convertView=getLayoutInflater().inflate(R.layout.item_gv_text_layout,parent,false);
                TextView tvTitle=convertView.findViewById(R.id.tv_title);
                tvTitle.setText(String.valueOf(provinces.get(position).getProvinceShortName()));
                return convertView;
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = LayoutInflater.from(context).inflate(R.layout.item_plate_layout,null);
        setContentView(v);
        Window window = getWindow();
        // Bottom gravity together with a width equal to the display's pixel width makes the dialog
        // span the screen's bottom edge.
        window.setGravity(Gravity.BOTTOM);
        gvList=v.findViewById(R.id.gv_list);
        WindowManager.LayoutParams wl = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        wl.width = dm.widthPixels;
        window.setAttributes(wl);

        init();

        gvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid only gets items once provinces is non-null, so every position reached
                // here indexes that list.
                ProvinceInfoJson data = provinces.get(position);
                // The province id and the province name are each passed twice, followed by the
                // short name.
                CityInfoBen back = new CityInfoBen(
                        data.getProvinceId(),
                        data.getProvinceId(),
                        data.getProvinceName(),
                        data.getProvinceName(),
                        data.getProvinceShortName()
                );
                listener.succeed(back);
                // Closing happens after the listener returns, so the listener runs while the
                // dialog is still showing.
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        init();
        // On the first show, super.show() triggers onCreate, and onCreate binds the grid.
        if (provinces!=null){
            super.show();
        }
    }

    @Override
    public void dismiss() {
        // Only delegates to Dialog; init() also calls it to close when the province list is null.
        super.dismiss();
    }
}
