/*
 * Checks the battery rights screens against the data WalletTestSupport seeds: setUp adds one right
 * of user 1 in force, and the test waits for the rights list to show it, then moves through the
 * navigation host to the refund fragment. There it selects all, checks the total and submits. It
 * then waits for the rights fragment to return with a dialog, and checks the stored status and the
 * empty list. The helpers read the fragment the navigation host shows, the first showing custom
 * dialog, and a view's text.
 */
package com.weldalix.batterystation.android.mywallet.batteryrights;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ScreenDump;
import com.weldalix.batterystation.android.mywallet.WalletTestSupport;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Battery rights. The user's rights in force are listed; "权益退款" lists what the refund of each would
 * give back, the request refunds them and the list tells the refund is under way, then that none is left.
 */
@RunWith(RobolectricTestRunner.class)
public class MyBatteryRightsMainActivityTest {

    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000.
     */
    private static final long DAY = 86_400_000L;

    @Before
    public void setUp() {
        WalletTestSupport.signIn();
        long now = System.currentTimeMillis();
        JsonObject held = new JsonObject();
        held.addProperty("id", "UB900");
        held.addProperty("userId", "1");
        held.addProperty("benefitPackageId", "1");
        held.addProperty("benefitName", "换电权益月包");
        held.addProperty("effectiveDays", 30);
        held.addProperty("salesPrice", 59.0);
        held.addProperty("status", 1);
        held.addProperty("refundType", 1);
        held.addProperty("createTime", now - 10 * DAY);
        held.addProperty("startTime", now - 10 * DAY);
        // Ends 20.5 days ahead, so at least 20 whole days are still left as the test runs, the 20
        // days the refund figure below assumes.
        held.addProperty("finishTime", now + 20 * DAY + DAY / 2);
        WalletTestSupport.list("userBenefits").add(held);
    }

    @Test
    public void theRightsInForceAreListedAndRefunded() {
        MyBatteryRightsMainActivity activity = Robolectric.buildActivity(MyBatteryRightsMainActivity.class).setup().get();
        Fragment rights = shown(activity);
        RecyclerView list = rights.requireView().findViewById(R.id.rv);
        // Waits until row 0 is bound, not just counted, since its holder is read straight after.
        WalletTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("换电权益月包", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.name));

        rights.requireView().findViewById(R.id.topRight).performClick();
        WalletTestSupport.await(() -> shown(activity) instanceof MyBatteryRightsRefundFragment);
        View refund = shown(activity).requireView();
        RecyclerView refundable = refund.findViewById(R.id.rv);
        WalletTestSupport.await(() -> refundable.getAdapter().getItemCount() == 1);
        // Selects every refundable right, here the single one, so the total covers it.
        refund.findViewById(R.id.refundAll).performClick();
        // 20 of its 30 days are left: 39.33 of 59.00, less the 5 % service fee (1.97)
        assertEquals("¥37.36", text(refund, R.id.totalNum));
        refund.findViewById(R.id.reqRefundBtn2).performClick();

        // Both conditions are needed: the rights fragment must be back and the result dialog must
        // show.
        WalletTestSupport.await(() -> shown(activity) instanceof MyBatteryRightsFragment && customDialog() != null);
        Dialog done = customDialog();
        assertEquals("申请成功", ((TextView) done.findViewById(R.id.tvDialogTitle)).getText().toString());
        // The record started at status 1; 3 is what it holds once the refund is requested.
        assertEquals(3, WalletTestSupport.find("userBenefits", "id", "UB900").get("status").getAsInt());
        // none left in force: the list tells it has none
        WalletTestSupport.await(() -> ScreenDump.screenTexts(activity).contains("暂无数据"));
    }

    private static Fragment shown(MyBatteryRightsMainActivity activity) {
        // The fragment on screen is the primary navigation fragment of the host's child manager,
        // so a screen change shows up as this value changing.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static Dialog customDialog() {
        // Returns the first shown dialog that is a CustomDialog and still showing, whatever its
        // title, or null when there is none.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof CustomDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
