package com.weldalix.batterystation.android.rentcar.orderpay;

import static com.weldalix.batterystation.android.rentcar.RentCarTestSupport.layout;
import static com.weldalix.batterystation.android.rentcar.RentCarTestSupport.popup;
import static com.weldalix.batterystation.android.rentcar.RentCarTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.mywallet.WalletTestSupport;
import com.weldalix.batterystation.android.rentcar.RentInfoActivity;
import com.weldalix.batterystation.android.rentcar.coupon.CouponMainActivity;
import com.weldalix.batterystation.android.rentcar.orderdetail.OrderDetailActivity;
import com.weldalix.batterystation.android.wxapi.WXPayEntryActivity;

import com.weldalix.batterystation.android.rentcar.RentCarTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * A long-rent model's details lead, through the choice of a rate, to the order page; the order placed there
 * waits unpaid in the stand-in for the month's rent (the deposit the user has covers the model's), Alipay leaves it
 * unpaid, and so does WeChat Pay: WeChat's answer (played by the test) makes the screen ask for the order, which the
 * stand-in still holds unpaid; once the user has paid it (played by the test) it waits for pick-up and its detail
 * opens. A rent coupon chosen there comes off the order.
 */
@RunWith(RobolectricTestRunner.class)
public class PayOrderActivityTest {

    @Before
    public void setUp() {
        WalletTestSupport.signIn();
    }

    @After
    public void tearDown() {
        RentCarTestSupport.closeScreens();
    }

    /** The order page of model car1 at its first rate, reached from the model's details as the user reaches it. */
    private PayOrderActivity orderPage() {
        Activity detail = start(RentInfoActivity.class, RentInfoActivity.getIntents(
                RuntimeEnvironment.getApplication(), RentInfoActivity.CAR_INFO, "car1", null));
        TextView name = detail.findViewById(R.id.name);
        WalletTestSupport.await(() -> "城市通勤电动车".contentEquals(name.getText()));
        detail.findViewById(R.id.car_info_pay_order_tv).performClick();
        WalletTestSupport.await(() -> popup() != null && popup().findViewById(R.id.pop_s_r_add_btn) != null);
        popup().findViewById(R.id.pop_s_r_add_btn).performClick();
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        return start(PayOrderActivity.class, pay);
    }

    @Test
    public void aLongRentOrderIsPlacedLeftUnpaidAndPaid() throws Exception {
        RentCarTestSupport.installWeChat();
        PayOrderActivity order = orderPage();
        order.findViewById(R.id.read_button_check).performClick();
        order.findViewById(R.id.pay_order_sure_tv).performClick();
        WalletTestSupport.await(() -> WalletTestSupport.list("rentOrders").size() == 2 && popup() != null
                && popup().findViewById(R.id.sure_pay_tv) != null);
        JsonObject placed = WalletTestSupport.lastOf("rentOrders");
        assertEquals("car1", placed.get("scooterId").getAsString());
        assertEquals(29900, placed.get("needPayFee").getAsInt());
        View sheet = popup();
        assertEquals("299.00", ((TextView) sheet.findViewById(R.id.pay_money_number)).getText().toString());

        sheet.findViewById(R.id.zfb_flag).performClick();
        sheet.findViewById(R.id.sure_pay_tv).performClick();
        WalletTestSupport.await(() -> placed.has("payType"));
        assertFalse(placed.get("paid").getAsBoolean());
        assertEquals("0", placed.get("orderStatus").getAsString());

        // in the same sheet the user pays by WeChat: the app hands WeChat the order's payment
        sheet.findViewById(R.id.wx_flag).performClick();
        sheet.findViewById(R.id.sure_pay_tv).performClick();
        PayReq pay = new PayReq();
        pay.fromBundle(RentCarTestSupport.weChatRequest());
        assertEquals(placed.get("payOrderNo").getAsString(), pay.extData);
        // WeChat answers that the payment failed; the screen asks the stand-in, which holds the order unpaid
        PayResp answer = new PayResp();
        answer.errCode = BaseResp.ErrCode.ERR_COMM;
        answer.prepayId = pay.prepayId;
        answer.extData = pay.extData;
        RentCarTestSupport.weChatAnswers(answer, WXPayEntryActivity.class);
        assertNull(popup());
        Dialog asking = ShadowDialog.getLatestDialog();
        assertTrue(asking.isShowing());
        WalletTestSupport.await(() -> !asking.isShowing());
        assertFalse(placed.get("paid").getAsBoolean());
        assertFalse(order.isFinishing());

        // the user pays the order in the Alipay app (test only): paid on the server, Alipay answers 9000
        placed.addProperty("paid", true);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", "{}");
        order.mHandler.obtainMessage(1, result).sendToTarget();
        WalletTestSupport.await(() -> order.isFinishing());
        assertEquals("1", placed.get("orderStatus").getAsString());
        Intent opened = shadowOf(order).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(placed.get("orderId").getAsString(), opened.getStringExtra("orderId"));
    }

    /** A rent coupon (20 yuan) chosen on the order page comes off the month's rent of the order placed. */
    @Test
    public void aChosenCouponComesOffTheOrder() {
        String coupon = WalletTestSupport.give("coupons", "c3");
        PayOrderActivity order = orderPage();
        order.findViewById(R.id.read_button_check).performClick();
        WalletTestSupport.await(() -> {
            order.findViewById(R.id.couponTv).performClick();
            return shadowOf(order).peekNextStartedActivity() != null;
        });
        Intent request = shadowOf(order).getNextStartedActivity();
        Activity coupons = start(CouponMainActivity.class, request);
        RecyclerView rows = coupons.findViewById(R.id.rv);
        WalletTestSupport.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // the coupon's amount is in yuan: the picker shows it as it is, the order page takes it off as yuan
        assertEquals("20", ((TextView) rows.getChildAt(0).findViewById(R.id.moneyTv)).getText().toString());
        rows.getChildAt(0).performClick();
        coupons.findViewById(R.id.sureBtn).performClick();
        shadowOf(order).receiveResult(request, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        TextView chosen = order.findViewById(R.id.couponSizeTv);
        WalletTestSupport.await(() -> "-20元".contentEquals(chosen.getText()));

        order.findViewById(R.id.pay_order_sure_tv).performClick();
        WalletTestSupport.await(() -> WalletTestSupport.list("rentOrders").size() == 2);
        JsonObject placed = WalletTestSupport.lastOf("rentOrders");
        assertEquals(coupon, placed.get("couponId").getAsString());
        assertEquals(29900 - 2000, placed.get("needPayFee").getAsInt());
    }
}
