/*
 * Adds a second package to WalletTestSupport's store next to the signed-in user's month package,
 * opens My packages and reads the current-packages fragment's list. The rows are checked for name
 * and status. Auto-renew is switched on through the month row's checkbox and verified on the user
 * record. The month row's refund link is checked through the Intent it starts. nowCombos finds the
 * fragment, and text reads a TextView by id.
 */
package com.weldalix.batterystation.android.mycombonew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.mycombonew.nowcombo.NowComboFragment;
import com.weldalix.batterystation.android.mywallet.WalletTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * My packages. The month package in force and a 20-swap package bought after it (not in force yet) are
 * listed; auto-renew is switched on for the month package; its refund opens the refund form by days, online.
 */
@RunWith(RobolectricTestRunner.class)
public class MyComboNewActivityTest {

    @Before
    public void setUp() {
        WalletTestSupport.signIn();
        // The 20-swap package has id 502 and packageId 3. The refund below must carry the month
        // package's id 501, not this one.
        JsonObject following = new JsonObject();
        following.addProperty("id", 502);
        following.addProperty("userId", "1");
        following.addProperty("packageId", 3);
        following.addProperty("timesLeft", 20);
        following.addProperty("createTime", System.currentTimeMillis());
        // Start and end are 90 days apart (90 × 86,400,000 ms), and the row must read as not in
        // force yet.
        following.addProperty("startTime", 4102444800000L);
        following.addProperty("endTime", 4102444800000L + 90 * 86_400_000L);
        following.addProperty("paid", 120.0);
        WalletTestSupport.list("userPackages").add(following);
    }

    @Test
    public void thePackagesAreListedAutoRenewedAndRefundable() {
        // Launched without an Intent; the screen loads the signed-in user's packages from the
        // store.
        MyComboNewActivity activity = Robolectric.buildActivity(MyComboNewActivity.class).setup().get();
        RecyclerView list = nowCombos(activity).requireView().findViewById(R.id.my_combo_recyView);
        // Waits until both packages are listed, so the adapter must hold exactly 2 items.
        WalletTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Measure specs of 0 mean UNSPECIFIED, so the list sizes itself; the layout then binds
        // rows so that view holders exist for positions 0 and 1.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // findViewHolderForAdapterPosition gives null before layout, which is why measuring and
        // laying out come first.
        View month = list.findViewHolderForAdapterPosition(0).itemView;
        View times = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("月卡30次", text(month, R.id.tvComboName));
        assertEquals(activity.getString(R.string.now_combo), text(month, R.id.tvComboStatus));
        assertEquals("次卡20次", text(times, R.id.tvComboName));
        assertEquals(activity.getString(R.string.not_effect_combo), text(times, R.id.tvComboStatus));

        ((CheckBox) month.findViewById(R.id.cbAutoRenew)).performClick();
        // Auto-renew is stored on the user record as autoRenew true.
        WalletTestSupport.await(() -> WalletTestSupport.user().has("autoRenew") && WalletTestSupport.user().get("autoRenew").getAsBoolean());
        // Laid out again and the row fetched afresh, so the refund click reaches the view bound at
        // position 0 after the update.
        list.layout(0, 0, 1080, 4000);
        month = list.findViewHolderForAdapterPosition(0).itemView;

        month.findViewById(R.id.tvRefund).performClick();
        Intent refund = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyComboRefundActivity.class.getName(), refund.getComponent().getClassName());
        // The refund form gets the month package's id as a string, refund rule 0 and refund type
        // 1; the -1 defaults make a missing extra fail the check.
        assertEquals("501", refund.getStringExtra(MyComboRefundActivity.ID));
        assertEquals(0, refund.getIntExtra(MyComboRefundActivity.REFUND_RULE, -1));
        assertEquals(1, refund.getIntExtra(MyComboRefundActivity.REFUND_TYPE, -1));
    }

    /**
     * Scans the activity's fragments for the current-packages page and throws AssertionError if
     * none is found, so the test fails with a clear message.
     */
    private static Fragment nowCombos(MyComboNewActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NowComboFragment) {
                return fragment;
            }
        }
        throw new AssertionError("no current packages page");
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is not found under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
