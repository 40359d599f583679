package com.weldalix.batterystation.android.rentbattery.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.mywallet.WalletTestSupport;
import com.weldalix.batterystation.android.rentcar.RentCarMainActivity;
import com.weldalix.batterystation.android.rentcar.RentCarTestSupport;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * With the battery given back, the deposit page (the router's deposit link) lists the 299.00 battery
 * deposit; its refund goes through the appointment page and, once that page answers, the deposit goes back to
 * the balance. The refund account not authorised yet, the refund asks for WeChat's sign-in first; WeChat's answer
 * (played by the test) brings its code to power/user/auth and the refund then goes through.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundFragmentTest {

    @Before
    public void setUp() throws ReflectiveOperationException {
        WalletTestSupport.signIn();
        // the battery was returned to a cabinet
        WalletTestSupport.list("userBatteries").remove(WalletTestSupport.find("userBatteries", "id", "B0100"));
        RentCarTestSupport.installWeChat();
    }

    @After
    public void tearDown() {
        RentCarTestSupport.closeScreens();
    }

    @Test
    public void theBatteryDepositIsRefundedToTheBalance() throws Exception {
        Intent deposit = RentCarMainActivity.getIntents(RuntimeEnvironment.getApplication(), RentCarMainActivity.REFUND_BATTERY_CONTROL);
        RentCarMainActivity activity = RentCarTestSupport.start(RentCarMainActivity.class, deposit);
        Fragment page = refundPage(activity);
        RecyclerView list = page.requireView().findViewById(R.id.refund_recy);
        WalletTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                && list.findViewHolderForAdapterPosition(0) != null);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_refund_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        WalletTestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent appointment = shadowOf(activity).getNextStartedActivity();
        assertEquals(PromoteWebActivity.class.getName(), appointment.getComponent().getClassName());
        assertEquals(27, appointment.getIntExtra("entrytype", 0));
        // the appointment page answers as its questionnaire link makes PromoteWebActivity do (request 29)
        page.onActivityResult(29, Activity.RESULT_OK, new Intent().putExtra("refund_ask_web_status", true));

        // the account is not authorised: the app asks WeChat for the user's sign-in
        WalletTestSupport.await(() -> "请先授权!".equals(ShadowToast.getTextOfLatestToast()));
        SendAuth.Req signIn = new SendAuth.Req(RentCarTestSupport.weChatRequest());
        assertEquals("snsapi_userinfo", signIn.scope);
        assertNotNull(WalletTestSupport.find("deposits", "id", 701));
        // WeChat answers with the user's code, as the WeChat app does
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.code = "wx-code-16";
        answer.state = signIn.state;
        RentCarTestSupport.weChatAnswers(answer, WXEntryActivity.class);

        WalletTestSupport.await(() -> WalletTestSupport.find("deposits", "id", 701) == null);
        assertEquals(324.5, WalletTestSupport.user().get("amount").getAsDouble(), 0.001);
        assertEquals(0, WalletTestSupport.user().get("batteries").getAsInt());
        assertTrue(WalletTestSupport.user().get("refundAuthorised").getAsBoolean());
    }

    private static Fragment refundPage(RentCarMainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RefundFragment) {
                return fragment;
            }
        }
        throw new AssertionError("no deposit page");
    }
}
