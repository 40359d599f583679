/*
 * Checks ActionSheetDialog under the plain Application, opening it on a bare Activity. Its
 * listener records each index the sheet hands on. open builds a new sheet on each call and returns
 * the most recently shown dialog. picked gathers indexes across every open in a test.
 */
package com.weldalix.batterystation.android.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.weldalix.batterystation.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActionSheetDialogTest {

    private final List<Integer> picked = new ArrayList<>();

    private Dialog open(boolean saveBitmapToLocal) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ActionSheetDialog(activity, saveBitmapToLocal).builder().addListener(picked::add).show();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void eachRowHandsOnItsIndexAndClosesTheSheet() {
        // The five share rows hand on 0, 1, 2, 3 and 5, while index 4 belongs to the save row,
        // which stays hidden when saveBitmapToLocal is false.
        int[] rows = {R.id.ll_weixin, R.id.ll_pyq, R.id.ll_qq, R.id.ll_kongjian, R.id.ll_mtm};
        for (int row : rows) {
            Dialog dialog = open(false);
            assertEquals(View.GONE, dialog.findViewById(R.id.ll_save_local).getVisibility());
            dialog.findViewById(row).performClick();
            // Each tap also dismisses the sheet it came from.
            assertFalse(dialog.isShowing());
        }
        assertEquals(List.of(0, 1, 2, 3, 5), picked);
    }

    @Test
    public void savingLocallySwapsTheFaceToFaceRowForTheSaveRow() {
        Dialog dialog = open(true);
        // With saving on, the face-to-face row is hidden and the save row, index 4, takes its
        // place.
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_mtm).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_save_local).getVisibility());
        dialog.findViewById(R.id.ll_save_local).performClick();
        assertEquals(List.of(4), picked);
    }
}
