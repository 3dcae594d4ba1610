/*
 * Fills the screen with a single text view and opens the plate dialog at once. The short name of
 * whatever the dialog reports as picked becomes that view's text, and tapping the view opens the
 * same dialog again.
 */
package ralrorix.com.driving;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ralrorix.com.driving.baen.CityInfoBen;
import ralrorix.com.driving.utils.dialog.CustomPlateDialog;

public class MainActivity extends Activity {

    TextView tvPlate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvPlate = new TextView(this);
        setContentView(tvPlate);
        // One dialog instance is built here and captured by the click listener, so every tap
        // reshows this object instead of making a new one.
        CustomPlateDialog dialog = new CustomPlateDialog(this, new CustomPlateDialog.PlateListener() {
            @Override
            public void succeed(CityInfoBen cityInfo) {
                tvPlate.setText(cityInfo.getShortName());
            }
        });
        tvPlate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });
        dialog.show();
    }
}
