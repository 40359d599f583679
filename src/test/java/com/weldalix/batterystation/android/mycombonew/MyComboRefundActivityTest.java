package com.weldalix.batterystation.android.mycombonew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.mywallet.WalletTestSupport;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.view.CustomLeftCenterArrowView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The online refund of 10 days of the user's 30-day package (199.00 paid), by days. The form shows the
 * fee and the refund as the days are typed, the server's estimate is confirmed, the request is filed and the
 * package ends.
 */
@RunWith(RobolectricTestRunner.class)
public class MyComboRefundActivityTest {

    @Before
    public void setUp() {
        WalletTestSupport.signIn();
        // the refund account was authorised before (WeChat's login is not here)
        WalletTestSupport.user().addProperty("refundAuthorised", true);
    }

    @Test
    public void tenDaysOfThePackageAreRefunded() {
        MyComboRefundActivity activity = openRefundOfPackage501();
        EditText days = daysField(activity);

        days.setText("10");
        // 199.00 less the 20 days kept at 6.63 a day is 66.40; 5 % of it is the fee
        assertEquals("￥3.32", ((TextView) activity.findViewById(R.id.tvHandlingFee)).getText().toString());
        assertEquals("￥63.08", ((TextView) activity.findViewById(R.id.tvRefundFee)).getText().toString());

        activity.findViewById(R.id.tvSummit).performClick();
        WalletTestSupport.await(() -> dialog("温馨提示") != null);
        assertTrue(text(dialog("温馨提示"), R.id.tvDialogMessage).contains("63.08"));
        dialog("温馨提示").findViewById(R.id.tvDialogConfirm).performClick();

        WalletTestSupport.await(() -> dialog("申请成功") != null);
        JsonObject record = WalletTestSupport.lastOf("packageRefunds");
        assertEquals(63.08, record.get("refundAmount").getAsDouble(), 0.001);
        assertEquals(10, record.get("days").getAsInt());
        assertTrue(WalletTestSupport.find("userPackages", "id", 501).get("endTime").getAsLong() <= System.currentTimeMillis());
    }

    @Test
    public void aSecondSubmitAfterCancellingShowsTheNewTerms() {
        MyComboRefundActivity activity = openRefundOfPackage501();
        EditText days = daysField(activity);

        days.setText("10");
        activity.findViewById(R.id.tvSummit).performClick();
        WalletTestSupport.await(() -> dialog("温馨提示") != null);
        dialog("温馨提示").findViewById(R.id.tvDialogCancel).performClick();

        days.setText("20");
        String refund = ((TextView) activity.findViewById(R.id.tvRefundFee)).getText().toString().substring(1);
        // a second tap within half a second would be taken for a double click
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.tvSummit).performClick();
        WalletTestSupport.await(() -> dialog("温馨提示") != null);
        assertTrue(text(dialog("温馨提示"), R.id.tvDialogMessage).contains(refund));
    }

    private static Dialog dialog(String title) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof CustomDialog && dialog.isShowing() && title.equals(text(dialog, R.id.tvDialogTitle))) {
                return dialog;
            }
        }
        return null;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The refund form of package 501, by days, once it shows the 30 days left. */
    private static MyComboRefundActivity openRefundOfPackage501() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyComboRefundActivity.class)
                .putExtra(MyComboRefundActivity.ID, "501")
                .putExtra(MyComboRefundActivity.REFUND_RULE, 0)
                .putExtra(MyComboRefundActivity.REFUND_TYPE, 1);
        MyComboRefundActivity activity = Robolectric.buildActivity(MyComboRefundActivity.class, intent).setup().get();
        EditText days = daysField(activity);
        WalletTestSupport.await(() -> days.getHint() != null && days.getHint().toString().contains("30"));
        return activity;
    }

    private static EditText daysField(MyComboRefundActivity activity) {
        return ((CustomLeftCenterArrowView) activity.findViewById(R.id.clrRefundDays)).getTitleEdView();
    }
}
