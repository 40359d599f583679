/*
 * Shows the freeze dialog for an entry of freeze type 1. It checks that the dialog switches to the
 * rent-car rows and fills them with the name and day count given to the constructor. The first
 * callback counts taps on the background image, and the second does nothing.
 */
package com.weldalix.batterystation.android.ui.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.FreeZeEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FreezeDialogTest {

    @Test
    public void aRentCarFreezeShowsTheRentCarRowsInsteadOfTheSwapRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda change the count, since a local captured by a lambda
        // must be effectively final.
        int[] details = {0};
        FreeZeEntry entry = new FreeZeEntry();
        entry.setFreezeType(1);
        FreezeDialog dialog = new FreezeDialog(activity, R.style.CustomDialog, "月租套餐", 7, () -> details[0]++, () -> { });
        dialog.setFreeZeEntry(entry);
        dialog.show();

        assertEquals(View.GONE, dialog.findViewById(R.id.swapLL).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.rentCarLL).getVisibility());
        // The day count 7 passed to the constructor shows as the text "7".
        assertEquals("7", ((TextView) dialog.findViewById(R.id.tv_freeze_day_rent_car)).getText().toString());
        assertEquals("月租套餐", ((TextView) dialog.findViewById(R.id.tv_freeze_name_rent_car)).getText().toString());
        dialog.findViewById(R.id.iv_backgroud).performClick();
        // One tap on the background runs the first callback exactly once.
        assertEquals(1, details[0]);
    }
}
