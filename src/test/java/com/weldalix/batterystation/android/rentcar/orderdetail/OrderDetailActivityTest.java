package com.weldalix.batterystation.android.rentcar.orderdetail;

import static com.weldalix.batterystation.android.rentcar.RentCarTestSupport.layout;
import static com.weldalix.batterystation.android.rentcar.RentCarTestSupport.popup;
import static com.weldalix.batterystation.android.rentcar.RentCarTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.mywallet.WalletTestSupport;
import com.weldalix.batterystation.android.rentcar.RentCarMainActivity;
import com.weldalix.batterystation.android.rentcar.orderpay.PayOrderActivity;

import com.weldalix.batterystation.android.rentcar.RentCarTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * My rental orders, opened from Mine's order entry: the list shows a paid order waiting for pick-up, it
 * opens its detail, and there the order is cancelled with a reason and refunded (the car goes back in stock); an
 * order in the lease is renewed from its row; a finished rental shows its ride record; an order paid by instalments
 * shows its bills and its next one is paid.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    @Before
    public void setUp() {
        WalletTestSupport.signIn();
    }

    @After
    public void tearDown() {
        RentCarTestSupport.closeScreens();
    }

    /** The texts of the shown text views under a view (a loading dialog may be over the screen). */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    @Test
    public void anOrderWaitingForPickUpIsListedOpenedAndRefunded() {
        JsonObject order = WalletTestSupport.find("rentOrders", "orderId", "5001");
        order.addProperty("orderStatus", "1");
        order.addProperty("takeGoodsCode", "123456");
        double stock = WalletTestSupport.find("cars", "id", "car1").get("stock").getAsDouble();
        RentCarMainActivity main = start(RentCarMainActivity.class, RentCarMainActivity.getIntents(
                RuntimeEnvironment.getApplication(), RentCarMainActivity.class, 1));
        RecyclerView rows = main.findViewById(R.id.order_list_rv);
        WalletTestSupport.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        layout(rows);
        List<String> row = texts(rows.getChildAt(0));
        assertTrue(row.toString(), row.contains("RO20240001") && row.contains("待取车"));

        rows.getChildAt(0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        OrderDetailActivity detail = start(OrderDetailActivity.class, opened);
        View screen = detail.getWindow().getDecorView();
        WalletTestSupport.await(() -> texts(screen).contains("RO20240001"));
        assertTrue(texts(screen).contains("福田租车门店"));

        detail.findViewById(R.id.img_right_iv).performClick();
        WalletTestSupport.await(() -> popup() != null && popup().findViewById(R.id.oder_detail_pop_tv) != null);
        popup().findViewById(R.id.oder_detail_pop_tv).performClick();
        WalletTestSupport.await(() -> popup() != null && popup().findViewById(R.id.sure_tv) != null);
        RecyclerView reasons = popup().findViewById(R.id.rv);
        layout(reasons);
        reasons.getChildAt(0).performClick();
        popup().findViewById(R.id.sure_tv).performClick();
        // refunded, and the car back in stock
        WalletTestSupport.await(() -> "4".equals(order.get("orderStatus").getAsString())
                && WalletTestSupport.find("cars", "id", "car1").get("stock").getAsDouble() == stock + 1);
        assertEquals("1#不想租了", order.get("cancelReason").getAsString());
    }

    /** The order centre's instalment tab, for a user with no instalment orders, shows its no-data view. */
    @Test
    public void theInstalmentTabWithoutInstalmentsShowsItsNoDataView() {
        RentCarMainActivity main = start(RentCarMainActivity.class, RentCarMainActivity.getIntents(
                RuntimeEnvironment.getApplication(), RentCarMainActivity.class, 1));
        View screen = main.getWindow().getDecorView();
        WalletTestSupport.await(() -> texts(screen).contains("分期"));
        TextView tab = null;
        for (View view : screen.getTouchables()) {
            if (view instanceof TextView && "分期".contentEquals(((TextView) view).getText())) {
                tab = (TextView) view;
            }
        }
        tab.performClick();
        WalletTestSupport.await(() -> texts(screen).contains("暂无数据"));
    }

    /** An order in the lease is renewed from its row: a month of its rate, a renewal joined to it waits unpaid. */
    @Test
    public void anOrderInTheLeaseIsRenewedFromTheList() {
        WalletTestSupport.find("rentOrders", "orderId", "5001").addProperty("orderStatus", "2");
        RentCarMainActivity main = start(RentCarMainActivity.class, RentCarMainActivity.getIntents(
                RuntimeEnvironment.getApplication(), RentCarMainActivity.class, 1));
        RecyclerView rows = main.findViewById(R.id.order_list_rv);
        WalletTestSupport.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        layout(rows);
        rows.getChildAt(0).findViewById(R.id.item_car_order_list_add_pay).performClick();
        WalletTestSupport.await(() -> popup() != null && popup().findViewById(R.id.pop_s_r_add_btn) != null);
        popup().findViewById(R.id.pop_s_r_add_btn).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), opened.getComponent().getClassName());

        PayOrderActivity pay = start(PayOrderActivity.class, opened);
        assertTrue(texts(pay.getWindow().getDecorView()).contains("取车方式：福田租车门店到店自提"));
        pay.findViewById(R.id.pay_order_sure_tv).performClick();
        WalletTestSupport.await(() -> WalletTestSupport.list("rentOrders").size() == 2 && popup() != null
                && popup().findViewById(R.id.pay_money_number) != null);
        JsonObject renewal = WalletTestSupport.lastOf("rentOrders");
        assertEquals("5001", renewal.get("oldOrderId").getAsString());
        assertEquals(29900, renewal.get("needPayFee").getAsInt());
        assertFalse(renewal.get("paid").getAsBoolean());
        assertEquals("299.00", ((TextView) popup().findViewById(R.id.pay_money_number)).getText().toString());
    }

    /** A finished rental's ride record opens from its detail: the scooter and the time of the recorded route. */
    @Test
    public void aFinishedRentalShowsItsRideRecord() {
        JsonObject order = WalletTestSupport.find("rentOrders", "orderId", "5001");
        order.addProperty("sn", "LR0001");
        order.addProperty("takeGoodsTime", "2024-01-01 11:00:00");
        order.add("route", JsonParser.parseString("[{\"id\":\"p1\",\"latitude\":22.54,\"longitude\":114.05,\"time\":\"2024-01-01 11:00:00\"},"
                + "{\"id\":\"p2\",\"latitude\":22.55,\"longitude\":114.06,\"time\":\"2024-01-01 11:20:00\"}]"));
        OrderDetailActivity detail = start(OrderDetailActivity.class, OrderDetailActivity.getIntents(
                RuntimeEnvironment.getApplication(), OrderDetailActivity.class, "5001", null));
        View screen = detail.getWindow().getDecorView();
        WalletTestSupport.await(() -> texts(screen).contains("RO20240001"));
        detail.findViewById(R.id.driveRecordLl).performClick();
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(DriveRecordMapActivity.class.getName(), opened.getComponent().getClassName());
        DriveRecordMapActivity record = start(DriveRecordMapActivity.class, opened);
        View map = record.getWindow().getDecorView();
        WalletTestSupport.await(() -> texts(map).contains("车辆SN：LR0001"));
        assertTrue(texts(map).contains("2024-01-01 11:00:00"));
    }

    /**
     * An order in the lease on a plan paid by instalments shows its monthly bills, the first paid; the next one is paid
     * by Alipay (the Alipay app's payment played by the test) and its bill shows paid.
     */
    @Test
    public void theNextInstalmentOfAnOrderIsPaid() {
        JsonObject order = WalletTestSupport.find("rentOrders", "orderId", "5001");
        order.addProperty("orderStatus", "2");
        order.addProperty("chargeMode", 3);
        order.addProperty("rentUnitCount", 3);
        OrderDetailActivity detail = start(OrderDetailActivity.class, OrderDetailActivity.getIntents(
                RuntimeEnvironment.getApplication(), OrderDetailActivity.class, "5001", null));
        RecyclerView bills = detail.findViewById(R.id.rentFeeRv);
        // the header and a row for each of the three months
        WalletTestSupport.await(() -> bills.getAdapter() != null && bills.getAdapter().getItemCount() == 4);
        layout(bills);
        assertTrue(texts(bills.getChildAt(1)).toString(), texts(bills.getChildAt(1)).contains("已支付"));
        assertTrue(texts(bills.getChildAt(2)).toString(), texts(bills.getChildAt(2)).contains("2024-02-01"));
        assertTrue(texts(bills.getChildAt(2)).contains("待支付"));

        detail.findViewById(R.id.agingPay).performClick();
        // the bill's cost, the contract already agreed to with the order
        WalletTestSupport.await(() -> popup() != null && popup().findViewById(R.id.pay_order_sure_tv) != null);
        popup().findViewById(R.id.pay_order_sure_tv).performClick();
        WalletTestSupport.await(() -> popup() != null && popup().findViewById(R.id.sure_pay_tv) != null);
        JsonObject pay = WalletTestSupport.lastOf("rentOrders");
        assertEquals("5001", pay.get("installmentOf").getAsString());
        assertEquals("299.00", ((TextView) popup().findViewById(R.id.pay_money_number)).getText().toString());
        popup().findViewById(R.id.zfb_flag).performClick();
        popup().findViewById(R.id.sure_pay_tv).performClick();
        WalletTestSupport.await(() -> pay.has("payType"));
        assertFalse(pay.get("paid").getAsBoolean());

        // the user pays in the Alipay app (test only): paid on the server, Alipay answers 9000 (SDK_PAY_FLAG)
        pay.addProperty("paid", true);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", "{}");
        detail.mHandler.obtainMessage(987137, result).sendToTarget();
        WalletTestSupport.await(() -> {
            layout(bills);
            return bills.getChildCount() == 4 && texts(bills.getChildAt(2)).contains("支付宝支付");
        });
        assertTrue(texts(bills.getChildAt(3)).contains("待支付"));
    }
}
