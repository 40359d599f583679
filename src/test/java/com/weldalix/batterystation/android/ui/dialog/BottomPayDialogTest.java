/*
 * Drives the pay sheet under Robolectric: it is shown with an amount, the formatted amount is read
 * back, and confirm is checked to close the sheet and hand on a payment type only once a listener
 * is set. The types list records each hand-off in order. That lets one assertion cover both the
 * default type and the type chosen after tapping the other panel.
 */
package com.weldalix.batterystation.android.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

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
public class BottomPayDialogTest {

    @Test
    public void payHandsOnTheChosenTypeWithAlipayFirst() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The app theme is set on the activity before the sheet is created, so the sheet's views
        // inflate under that theme.
        activity.setTheme(R.style.AppTheme);
        List<Integer> types = new ArrayList<>();
        BottomPayDialog pay = new BottomPayDialog(activity);
        // The amount is shown with two decimals, so 12.5 reads as "12.50".
        pay.show(12.5);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("12.50", ((TextView) sheet.findViewById(R.id.pay_money_number)).getText().toString());

        // No listener is set yet, so confirming does nothing and the sheet stays open.
        sheet.findViewById(R.id.sure_pay_tv).performClick();
        assertTrue(sheet.isShowing());

        pay.setOnBottomPayListener(types::add);
        sheet.findViewById(R.id.sure_pay_tv).performClick();
        assertFalse(sheet.isShowing());
        // The clicks below go to the sheet captured after the first show, so they rely on show
        // reusing that dialog. The first hand-off was the default type 2, and tapping the wx panel
        // switches it to 1.
        pay.show(1);
        sheet.findViewById(R.id.wx_panel).performClick();
        sheet.findViewById(R.id.sure_pay_tv).performClick();
        assertEquals(List.of(2, 1), types);
    }
}
