/*
 * Opens the wallet and waits for the signed-in user's balance, then follows the coupons row into
 * CouponActivity. There the exchange dialog takes a code, and the test waits for the coupon list
 * fragment to show the one coupon it gives. It checks that coupon's amount and that the stored
 * code is marked used. couponList finds that fragment among the activity's own fragments or fails.
 */
package com.weldalix.batterystation.android.mywallet.mywalletmian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.mywallet.WalletTestSupport;
import com.weldalix.batterystation.android.mywallet.couponlist.CouponActivity;
import com.weldalix.batterystation.android.mywallet.couponlist.CouponListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The wallet shows the balance; its coupons page exchanges a coupon code, and the coupon it gives is listed
 * among the user's coupons.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWalletAtivityTest {

    @Before
    public void setUp() {
        WalletTestSupport.signIn();
    }

    @Test
    public void theBalanceIsShownAndACouponCodeIsExchanged() {
        MyWalletAtivity wallet = Robolectric.buildActivity(MyWalletAtivity.class).setup().get();
        TextView balance = wallet.findViewById(R.id.wallet_balance_tv);
        // Runs the looper until the balance reads 25.50, the value user 1's seeded data should
        // give.
        WalletTestSupport.await(() -> "25.50".contentEquals(balance.getText()));

        wallet.findViewById(R.id.wallet_coupon_llyt).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        // Robolectric does not launch the started intent, so CouponActivity is built from it by
        // hand.
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class, next).setup().get();
        // Taken before the exchange so the wait below watches this list fill after the code is
        // used.
        RecyclerView list = couponList(coupons).requireView().findViewById(R.id.recycler_container);

        coupons.findViewById(R.id.exchange_coupon).performClick();
        Dialog exchange = ShadowDialog.getLatestDialog();
        ((EditText) exchange.findViewById(R.id.et_code)).setText("HD2024");
        // Clicks the button inside the dialog, which has the same id as the page's exchange
        // button; findViewById on the dialog searches only the dialog's views.
        exchange.findViewById(R.id.exchange_coupon).performClick();

        WalletTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                && list.findViewHolderForAdapterPosition(0) != null);
        TextView money = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_money);
        assertEquals("10", money.getText().toString());
        assertTrue(WalletTestSupport.find("redeemCodes", "code", "HD2024").get("used").getAsBoolean());
    }

    private static Fragment couponList(CouponActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CouponListFragment) {
                return fragment;
            }
        }
        throw new AssertionError("no coupon list");
    }
}
