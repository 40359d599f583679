/*
 * Drives the rights-package screen through a signed-in purchase. The activity's navigation host
 * fragment supplies the selection fragment, whose list is awaited and laid out so its rows exist.
 * The test clicks the second package, ticks the agreement box and presses confirm. It then reads
 * the payment sheet from Robolectric's latest dialog and presses pay. Finally it waits for the
 * backend's payOrders collection to gain an order and checks that order's kind, goods, amount and
 * unpaid flag.
 */
package com.weldalix.batterystation.android.rightspg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.mywallet.WalletTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Buy a rights package. The packages on offer are listed; the quarter one (159.00) is chosen, the
 * agreement ticked, and paying by Alipay places its order, which stays unpaid here (no Alipay app).
 */
@RunWith(RobolectricTestRunner.class)
public class RightsPackageActivityTest {

    @Before
    public void setUp() {
        // Each test needs a signed-in user for the package list and for the order request.
        WalletTestSupport.signIn();
    }

    @Test
    public void aRightsPackageIsChosenAndOrdered() {
        RightsPackageActivity activity = Robolectric.buildActivity(RightsPackageActivity.class).setup().get();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.rights_pg_host_fragment);
        // The selection screen is the nav host's primary navigation fragment, so it is found
        // through the host's child fragment manager rather than the activity's.
        Fragment select = host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = select.requireView().findViewById(R.id.rvRightsPg);
        // The list fills asynchronously; waiting for exactly two rows also checks how many
        // packages are offered.
        WalletTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // A RecyclerView creates its child views only once it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null without these two calls; the
        // 4000-pixel height leaves room for both rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);

        // Position 1 is the second row, the quarter package whose price the next assertion reads
        // back.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(true, ((TextView) select.requireView().findViewById(R.id.tvPrice)).getText().toString().contains("159.00"));
        select.requireView().findViewById(R.id.llCheckBox).performClick();
        select.requireView().findViewById(R.id.tvConfirm).performClick();
        // The sheet is read without waiting, so confirm has to show it synchronously.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("159.00", ((TextView) sheet.findViewById(R.id.pay_money_number)).getText().toString());
        sheet.findViewById(R.id.sure_pay_tv).performClick();

        // lastOf returns null until an order is stored, so the wait ends when the order request
        // has reached the backend.
        WalletTestSupport.await(() -> WalletTestSupport.lastOf("payOrders") != null);
        JsonObject order = WalletTestSupport.lastOf("payOrders");
        assertEquals("benefit", order.get("kind").getAsString());
        // goods holds the chosen package's id as a string, and amount is in yuan (159.0), not
        // cents.
        assertEquals("2", order.get("goods").getAsString());
        assertEquals(159.0, order.get("amount").getAsDouble(), 0.001);
        assertFalse(order.get("paid").getAsBoolean());
    }
}
