/*
 * Follows a scooter purchase through four screens, each built by Robolectric from the intent the
 * previous one started. The screens are the shop list opened with the long-rent page's intent, the
 * product detail, its specification popup and the order confirmation. Login-time user info is
 * saved first, so the screens see a real-name certified user. The test waits for each screen's
 * asynchronous load and clicks through. Finally it finds the purchase order in the backend's
 * rentOrders by orderType 3 and checks its product, its price in cents and its unpaid state.
 */
package com.weldalix.batterystation.android.sellCar.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.UserInfo;
import com.weldalix.batterystation.android.mywallet.WalletTestSupport;
import com.weldalix.batterystation.android.rentcar.RentInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Buying a scooter in the shop, from the shop's list as the long-rent page opens it: the product's detail,
 * its specification, the order confirmed (with the scooter's battery voltage) and the purchase order made, waiting to
 * be paid (it stays unpaid here).
 */
@RunWith(RobolectricTestRunner.class)
public class SellCarMainActivityTest {

    /**
     * Measures and lays out a view at a fixed 1080x1920 so a RecyclerView creates its child rows;
     * getChildAt returns null until this runs.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void buysAScooter() {
        WalletTestSupport.signIn();
        // signed in as a real-name certified user, as the login keeps it
        MyConfiguration.saveUpdateTokenOrLoginUserInfo(new Gson().fromJson(WalletTestSupport.user(), UserInfo.class));
        SellCarMainActivity shop = Robolectric.buildActivity(SellCarMainActivity.class,
                SellCarMainActivity.getCarListIntents(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = shop.findViewById(R.id.filtrate_rent_rv);
        // At least two products must have loaded; the first row is the one bought.
        WalletTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        layout(list);
        list.getChildAt(0).performClick();
        Intent detailIntent = shadowOf(shop).getNextStartedActivity();
        assertEquals(RentInfoActivity.class.getName(), detailIntent.getComponent().getClassName());

        Activity detail = Robolectric.buildActivity(RentInfoActivity.class, detailIntent).setup().get();
        TextView name = detail.findViewById(R.id.nameTv);
        WalletTestSupport.await(() -> name.getText().length() > 0);
        assertEquals("e换电城市通勤车", name.getText().toString());

        detail.findViewById(R.id.car_info_pay_order_tv).performClick();
        // The specification picker is a PopupWindow, not a dialog, so it is found through the
        // application's shadow once it appears.
        WalletTestSupport.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        RecyclerView specs = content.findViewById(R.id.specificationGoodsRv);
        layout(specs);
        // The first specification is picked, then sure confirms it and starts the confirmation
        // screen from the detail.
        specs.getChildAt(0).performClick();
        content.findViewById(R.id.sureBtn).performClick();
        Intent confirmIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), confirmIntent.getComponent().getClassName());

        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, confirmIntent).setup().get();
        TextView voltage = confirm.findViewById(R.id.voltageTv);
        // The voltage line fills only after the confirmation screen has loaded the chosen scooter,
        // so the test waits for the exact text.
        WalletTestSupport.await(() -> "电压：48V".contentEquals(voltage.getText()));
        confirm.findViewById(R.id.pay_order_sure_tv).performClick();
        // Order type 3 picks the purchase out of any other record in rentOrders.
        WalletTestSupport.await(() -> WalletTestSupport.find("rentOrders", "orderType", 3) != null);
        JsonObject order = WalletTestSupport.find("rentOrders", "orderType", 3);
        assertEquals("g1", order.get("scooterId").getAsString());
        // needPayFee is in cents: 299900 is 2999.00 yuan.
        assertEquals(299900, order.get("needPayFee").getAsInt());
        assertFalse(order.get("paid").getAsBoolean());
    }
}
