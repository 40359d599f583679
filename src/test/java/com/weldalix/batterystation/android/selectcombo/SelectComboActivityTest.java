/*
 * Buys a times package with wallet balance. Setup signs in and gives the user a 300-yuan balance;
 * the test then awaits and lays out the package list, and tapping its third row starts the
 * mixed-payment checkout. The checkout is built from that intent and its agreement box ticked. The
 * buy button is pressed until the payment sheet shows the balance option as usable, and paying
 * finishes the checkout and starts the result screen. The test checks the points shown there, then
 * the backend's user and userPackages records for the new balance and for a package starting after
 * the one in force.
 */
package com.weldalix.batterystation.android.selectcombo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.mywallet.WalletTestSupport;
import com.weldalix.batterystation.android.ui.activity.MixturePayActivity;
import com.weldalix.batterystation.android.ui.activity.OrderPayStateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Buy a package. The packages on sale are listed; the 20-swap package (120.00) goes to the checkout and is
 * paid from a balance that covers it: the balance goes down, the package is the user's (after the one in force)
 * and the result page opens with the points the order earned.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectComboActivityTest {

    @Before
    public void setUp() {
        WalletTestSupport.signIn();
        // 300 covers the 120.00 package, so the balance option can be offered; afterwards 300 -
        // 120 leaves the 180 checked at the end.
        WalletTestSupport.user().addProperty("amount", 300.0);
    }

    @Test
    public void aPackageIsBoughtFromTheBalance() {
        SelectComboActivity select = Robolectric.buildActivity(SelectComboActivity.class).setup().get();
        RecyclerView list = select.findViewById(R.id.recycler_container);
        // Three packages are offered; the list loads asynchronously, so the count is awaited.
        WalletTestSupport.await(() -> list.getAdapter().getItemCount() == 3);
        // Measuring and laying out the list makes it create the rows that
        // findViewHolderForAdapterPosition reads.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // Position 2 is the third row, the 20-swap package whose id 3 is checked at the end.
        View timesPackage = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("次卡20次", ((TextView) timesPackage.findViewById(R.id.select_combo_name)).getText().toString());
        timesPackage.performClick();

        Intent checkout = shadowOf(select).getNextStartedActivity();
        assertEquals(MixturePayActivity.class.getName(), checkout.getComponent().getClassName());
        MixturePayActivity pay = Robolectric.buildActivity(MixturePayActivity.class, checkout).setup().get();
        ((CheckBox) pay.findViewById(R.id.checkbox)).setChecked(true);
        // A one-element array lets the lambda keep the previous try's sheet between calls.
        Dialog[] sheet = new Dialog[1];
        // The balance may still be loading when the sheet first opens. So each try dismisses the
        // previous sheet and opens a fresh one, until the sheet's balance panel is visible.
        WalletTestSupport.await(() -> {
            if (sheet[0] != null) {
                sheet[0].dismiss();
            }
            pay.findViewById(R.id.buy_combo_btn).performClick();
            sheet[0] = ShadowDialog.getLatestDialog();
            return sheet[0].findViewById(R.id.rspay_can_use_panel).getVisibility() == View.VISIBLE;
        });
        assertEquals("120.00", ((TextView) sheet[0].findViewById(R.id.pay_money_number)).getText().toString());
        sheet[0].findViewById(R.id.sure_pay_tv).performClick();

        // The checkout finishes once the balance payment succeeds, and its next started intent is
        // then the result screen.
        WalletTestSupport.await(pay::isFinishing);
        Intent done = shadowOf(pay).getNextStartedActivity();
        assertEquals(OrderPayStateActivity.class.getName(), done.getComponent().getClassName());
        ActivityController<OrderPayStateActivity> result = Robolectric.buildActivity(OrderPayStateActivity.class, done).setup();
        TextView points = result.get().findViewById(R.id.tvIntegral);
        WalletTestSupport.await(() -> points.getText().length() > 0);
        // Points here equal the yuan paid: 120.00 earns 120 points.
        assertEquals("本次获得120积分", points.getText().toString());
        assertEquals(View.VISIBLE, result.get().findViewById(R.id.tvCheckIntegral).getVisibility());
        // The result screen is destroyed once checked so it does not stay running after the test.
        result.destroy();
        assertEquals(180.0, WalletTestSupport.user().get("amount").getAsDouble(), 0.001);
        JsonObject bought = WalletTestSupport.lastOf("userPackages");
        assertEquals(3, bought.get("packageId").getAsInt());
        // The new package starts in the future because the user already has one in force, so it
        // begins after that one.
        assertTrue(bought.get("startTime").getAsLong() > System.currentTimeMillis());
    }
}
