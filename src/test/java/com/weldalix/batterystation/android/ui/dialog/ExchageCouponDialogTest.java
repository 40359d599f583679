/*
 * Checks that the coupon-exchange dialog trims the typed code and hands it to the callback in both
 * cases tested. The dialog closes only when the trimmed code is not empty.
 */
package com.weldalix.batterystation.android.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.weldalix.batterystation.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ExchageCouponDialogTest {

    @Test
    public void exchangeHandsOnTheTrimmedCodeAndClosesOnlyWhenThereIsOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> codes = new ArrayList<>();
        ExchageCouponDialog dialog = new ExchageCouponDialog(activity, R.style.CustomDialog, codes::add);
        dialog.show();
        EditText code = dialog.findViewById(R.id.et_code);

        // Whitespace alone trims to "". The callback still receives it, but the dialog stays open.
        code.setText("   ");
        dialog.findViewById(R.id.exchange_coupon).performClick();
        assertTrue(dialog.isShowing());

        // The leading and trailing spaces are removed, giving "EHD2024", and this time the dialog
        // closes.
        code.setText(" EHD2024 ");
        dialog.findViewById(R.id.exchange_coupon).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("", "EHD2024"), codes);
    }
}
