package com.weldalix.batterystation.android.rentbattery.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.mywallet.WalletTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The electricity charges not paid yet (two swaps, 2 kWh at 1.50 a kWh) are shown and paid from the wallet
 * balance; the server keeps them as a paid bill. With nothing to pay, paying tells so and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ElectrickPayActivityTest {

    @Before
    public void setUp() {
        WalletTestSupport.signIn();
    }

    @Test
    public void theChargesDueArePaidFromTheBalance() {
        ElectrickPayActivity activity = Robolectric.buildActivity(ElectrickPayActivity.class).setup().get();
        TextView money = activity.findViewById(R.id.electric_pay_money);
        WalletTestSupport.await(() -> "3.00元".contentEquals(money.getText()));
        assertEquals("1.50元/度", ((TextView) activity.findViewById(R.id.electric_pay_elec_price)).getText().toString());
        assertEquals("2.00度", ((TextView) activity.findViewById(R.id.electric_pay_soc_num)).getText().toString());

        pay(activity);

        WalletTestSupport.await(activity::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(22.5, WalletTestSupport.user().get("amount").getAsDouble(), 0.001);
        for (JsonElement charge : WalletTestSupport.list("electricityCharges")) {
            assertTrue(charge.getAsJsonObject().get("paid").getAsBoolean());
        }
        assertEquals(3.0, WalletTestSupport.lastOf("electricityBills").get("money").getAsDouble(), 0.001);
    }

    @Test
    public void withNothingDueThePaymentIsRefusedAndTheScreenCloses() {
        WalletTestSupport.list("electricityCharges").forEach(c -> c.getAsJsonObject().addProperty("paid", true));
        ElectrickPayActivity activity = Robolectric.buildActivity(ElectrickPayActivity.class).setup().get();
        TextView money = activity.findViewById(R.id.electric_pay_money);
        WalletTestSupport.await(() -> "0.00元".contentEquals(money.getText()));

        pay(activity);

        WalletTestSupport.await(activity::isFinishing);
        assertEquals("没有待支付的电费", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the pay sheet once the balance has come (the sheet then offers it, and it covers the amount) and
     * confirms with what the sheet chose.
     */
    private static void pay(ElectrickPayActivity activity) {
        Dialog[] sheet = new Dialog[1];
        WalletTestSupport.await(() -> {
            if (sheet[0] != null) {
                sheet[0].dismiss();
            }
            activity.findViewById(R.id.electric_pay_sure).performClick();
            sheet[0] = ShadowDialog.getLatestDialog();
            return sheet[0].findViewById(R.id.rspay_can_use_panel).getVisibility() == View.VISIBLE;
        });
        sheet[0].findViewById(R.id.sure_pay_tv).performClick();
    }
}
