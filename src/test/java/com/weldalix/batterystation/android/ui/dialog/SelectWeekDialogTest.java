/*
 * Runs a month-package refund against the in-process backend. A signed-in user with one paid
 * package opens the refund screen, taps the months field, picks the only period in the popup list
 * and then sees the fee and refund amounts. The store is seeded before the screen starts, since
 * the screen loads the package from it. The days hint is awaited so that the picker opens only
 * after that data has arrived.
 */
package com.weldalix.batterystation.android.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ScreenDump;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.mycombonew.MyComboRefundActivity;
import com.weldalix.batterystation.android.view.CustomLeftCenterArrowView;
import com.weldalix.batterystation.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SelectWeekDialogTest {

    /** The package refund by months: the picker lists the periods the server offers; the one tapped is the refund's. */
    @Test
    public void aPeriodPickedSetsTheRefundMonthsAndFees() {
        Context context = RuntimeEnvironment.getApplication();
        // The backend must be running before sign-in, as the token comes from its store. That
        // token is then saved in preferences for the app's requests.
        BackendServer.start();
        Preferences.getInstance(context).setToken(BackendServer.store().signIn("13800138000"));
        // a month package refunded by periods (refundRule 1), 299 paid, most of its time left
        BackendServer.store().list("userPackages").add(JsonParser.parseString("{\"userId\":\"1\",\"packageId\":2,\"id\":502,"
                + "\"startTime\":1700000000000,\"endTime\":4102444800000,\"paid\":299.0}"));
        Activity packages = Robolectric.buildActivity(Activity.class).setup().get();
        // The id "502" matches the seeded package, so the refund screen loads that package.
        MyComboRefundActivity.startMyComboRefundActivity(packages, "502", 1, 2);
        // Takes the activity the first one started and brings it up.
        Activity refund = ScreenDump.followStarted(packages);
        CustomLeftCenterArrowView days = refund.findViewById(R.id.clrRefundDays);
        // Polls for up to 5000 ms until the days field's hint shows the loaded limit.
        assertTrue(ScreenDump.idleUntil(() -> String.valueOf(days.getTitleEdView().getHint()).equals("最多可退30天"), 5000));

        refund.findViewById(R.id.clrRefundMonths).performClick();
        ScreenDump.settle(100);
        // The picker is a PopupWindow, not a dialog, so it is fetched through the application's
        // shadow.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView periods = picker.getContentView().findViewById(R.id.rcv_content);
        // The server offers exactly one period for this package.
        assertEquals(1, periods.getAdapter().getItemCount());
        RecyclerView.ViewHolder month = periods.findViewHolderForAdapterPosition(0);
        assertEquals("1个月", ((TextView) month.itemView.findViewById(R.id.tvValue)).getText().toString());
        month.itemView.performClick();
        // Settling lets the pick apply and the popup close.
        ScreenDump.settle(100);

        // The fee and the refund shown add up to the month's price: 14.96 plus 284.14 is 299.10.
        assertFalse(picker.isShowing());
        // 9.97 a day, 299.1 for the month, 5% of it the fee
        assertTrue(ScreenDump.screenTexts(refund).toString(), ScreenDump.screenTexts(refund).containsAll(List.of("1个月", "￥14.96", "￥284.14")));
    }
}
