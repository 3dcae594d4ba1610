/*
 * Tests that write a province list to a file, point the weizhang.provinces property at it, start
 * MainActivity and inspect the latest dialog. They cover listing short names in file order at full
 * screen width, picking and reopening, and a missing file.
 */
package ralrorix.com.driving;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final File file = new File("target/provinces.txt");
    private MainActivity activity;
    private Dialog dialog;

    private void start(String provinces) throws Exception {
        // Null deletes the file, so the stub's read fails and it returns null instead of a list.
        if (provinces == null) {
            file.delete();
        } else {
            Files.write(file.toPath(), provinces.getBytes("UTF-8"));
        }
        System.setProperty("weizhang.provinces", file.getPath());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dialog = ShadowDialog.getLatestDialog();
    }

    private String shortNames() {
        GridView grid = dialog.findViewById(R.id.gv_list);
        String names = "";
        for (int i = 0; i < grid.getCount(); i++) {
            // Each cell is built afresh with a null convertView; rows 京, 沪, 粤 concatenate to 京沪粤.
            names += ((TextView) grid.getAdapter().getView(i, null, grid)).getText();
        }
        return names;
    }

    @Test
    public void startShowsShortNamesFullWidth() throws Exception {
        start("1,北京,京\n2,上海,沪\n3,广东,粤\n");
        assertEquals("京沪粤", shortNames());
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, dialog.getWindow().getAttributes().width);
    }

    @Test
    public void pickShowsShortNameAndItsTapReopensFirstList() throws Exception {
        start("1,北京,京\n2,上海,沪\n");
        ((GridView) dialog.findViewById(R.id.gv_list)).performItemClick(null, 1, 0);
        assertEquals("沪", activity.tvPlate.getText());
        assertFalse(dialog.isShowing());
        // The file is removed before reopening, so the expected 京沪 means the test requires the
        // dialog to keep its loaded list rather than read the provinces again.
        file.delete();
        activity.tvPlate.performClick();
        assertTrue(dialog.isShowing());
        assertEquals("京沪", shortNames());
    }

    @Test
    public void noProvinceFileLeavesNoDialogShowing() throws Exception {
        start(null);
        // The dialog may never have been created here, so a null dialog counts as not showing.
        assertFalse(dialog != null && dialog.isShowing());
    }
}
