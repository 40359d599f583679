package com.weldalix.batterystation.android.mainmap;

import static com.weldalix.batterystation.android.mainmap.MapTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ScreenDump;
import com.weldalix.batterystation.android.rentcar.orderdetail.RightsOrderDetailActivity;
import com.weldalix.batterystation.android.rentcar.orderdetail.RightsPaySucActivity;
import com.weldalix.batterystation.backend.BackendServer;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * The map tells of a swap charge left unpaid; its order opens, the balance (25.50) falls
 * short of the 30.00, so the pay sheet adds Alipay, which cannot be paid here: the order stays unpaid and the user
 * is told so. Once the user has paid in the Alipay app (played by the test), the order is paid from both.
 */
@RunWith(RobolectricTestRunner.class)
public class UnpaidStatementTest {

    @After
    public void tearDown() {
        MapTestSupport.closeScreens();
    }

    @Test
    public void anUnpaidSwapChargeIsOpenedFromTheMapAndStaysUnpaidUntilItsPaymentSettles() {
        MapTestSupport.signedInInFutian();
        JsonObject unpaid = new JsonObject();
        unpaid.addProperty("statementId", 9005);
        unpaid.addProperty("userId", 1);
        unpaid.addProperty("numbers", "QY20240605093000");
        unpaid.addProperty("amount", 30.0);
        unpaid.addProperty("status", 0);
        unpaid.addProperty("finishTime", 1717551000000L);
        BackendServer.store().list("statements").add(unpaid);

        MainMapFragment map = MapTestSupport.openMapTab();
        View banner = map.getView().findViewById(R.id.electricityPaymentCl);
        await(() -> MapTestSupport.shown(banner));
        banner.performClick();
        ActivityController<RightsOrderDetailActivity> controller = Robolectric.buildActivity(RightsOrderDetailActivity.class,
                shadowOf(map.getActivity()).getNextStartedActivity()).setup();
        RightsOrderDetailActivity detail = controller.get();
        TextView state = detail.findViewById(R.id.tvPaymentStatus);
        await(() -> "待支付".equals(state.getText().toString()));

        Dialog[] sheet = new Dialog[1];
        await(() -> {
            detail.findViewById(R.id.tvConfirm).performClick();
            sheet[0] = ScreenDump.showingDialog();
            if (sheet[0].findViewById(R.id.rspay_can_use_panel).getVisibility() == View.VISIBLE) {
                return true;
            }
            sheet[0].dismiss();
            return false;
        });
        sheet[0].findViewById(R.id.sure_pay_tv).performClick();
        await(() -> ScreenDump.showingDialog() != null && ScreenDump.screenTexts(detail).contains("未支付"));
        JsonObject payment = BackendServer.store().find("payOrders", "goods", "9005");
        assertEquals("bd", payment.get("panel").getAsString());
        assertEquals(0, BackendServer.store().find("statements", "statementId", 9005).get("status").getAsInt());
        ScreenDump.showingDialog().dismiss();

        // the user pays it in the Alipay app (test only): paid on the server, and Alipay answers 9000
        payment.addProperty("paid", true);
        Map<String, String> alipay = new HashMap<>();
        alipay.put("resultStatus", "9000");
        ReflectionHelpers.<Handler>getField(detail, "mHandler").obtainMessage(1, alipay).sendToTarget();
        await(() -> BackendServer.store().find("statements", "statementId", 9005).get("status").getAsInt() == 1);
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // the success page, reached from the map, offers the way back to it (and clears that mark when it closes)
        ActivityController<RightsPaySucActivity> success = Robolectric.buildActivity(RightsPaySucActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        assertEquals(View.VISIBLE, success.get().findViewById(R.id.tvGoToMain).getVisibility());
        success.pause().stop().destroy();
        assertEquals(0.0, BackendServer.store().find("users", "phone", MapTestSupport.PHONE).get("amount").getAsDouble(), 0.001);
        controller.pause().resume();
        await(() -> "已支付".equals(state.getText().toString()));
        controller.pause().stop().destroy();
    }

    /** An order that did not load (here: one that does not exist) has no number to copy: the copy button does nothing. */
    @Test
    public void copyingTheNumberOfAnOrderThatDidNotLoadDoesNothing() {
        MapTestSupport.signedInInFutian();
        ActivityController<RightsOrderDetailActivity> controller = Robolectric.buildActivity(RightsOrderDetailActivity.class,
                RightsOrderDetailActivity.getIntents(RuntimeEnvironment.getApplication(), "9999")).setup();
        controller.get().findViewById(R.id.tvOddNumCopy).performClick();
        assertFalse(((ClipboardManager) controller.get().getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
        controller.pause().stop().destroy();
    }
}
