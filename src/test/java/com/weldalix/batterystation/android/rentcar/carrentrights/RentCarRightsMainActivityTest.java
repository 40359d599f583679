/*
 * Runs the rights-card purchase against BackendServer, which is started and signed in before each
 * test; the tests read and change its store lists directly. A purchase goes through the buy
 * screen's check box and pay button, then the payment pop-up. The payment result is then posted
 * straight to the buy fragment's private mHandler through ReflectionHelpers, as a map holding
 * resultStatus and result. The first test goes on into the card's detail list, the second checks
 * going back from the success page, and the third opens the detail with no purchases.
 */
package com.weldalix.batterystation.android.rentcar.carrentrights;

import static com.weldalix.batterystation.android.mywallet.WalletTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ScreenDump;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.rentcar.RentCarTestSupport;
import com.weldalix.batterystation.android.rentcar.RentInfoActivity;
import com.weldalix.batterystation.android.rentcar.carrentrights.activity.RentCarRightsExpenseCalendarActivity;
import com.weldalix.batterystation.android.rentcar.carrentrights.activity.RentRightsInfoActivity;
import com.weldalix.batterystation.android.rentcar.carrentrights.fragment.BuyRightsIntroduceFragment;
import com.weldalix.batterystation.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The car-rental rights card: a model's details offer its rights plan, which opens with its name; buying it
 * needs the agreement ticked, and then an unpaid order of the plan's price waits for payment (payments end unpaid
 * here). Once paid (played by the test) the card is issued and its purchase stands in the card's 明细 with its time.
 */
@RunWith(RobolectricTestRunner.class)
public class RentCarRightsMainActivityTest {

    @Before
    public void setUp() {
        BackendServer.start();
        // The token from signIn is stored in Preferences, so the app's requests are made as that
        // user.
        Preferences.getInstance().setToken(BackendServer.store().signIn("13800138000"));
    }

    @After
    public void tearDown() {
        RentCarTestSupport.closeScreens();
    }

    @Test
    public void aModelsPlanIsBoughtAndItsPurchaseShowsInTheDetail() {
        Activity model = RentCarTestSupport.start(RentInfoActivity.class, RentInfoActivity.getIntents(
                RuntimeEnvironment.getApplication(), RentInfoActivity.CAR_INFO, "car2", null));
        // The model's rights price loading into rightNum marks that the details request has
        // answered, before the plan link is pressed.
        await(() -> "¥50.00".equals(((TextView) model.findViewById(R.id.rightNum)).getText().toString()));
        model.findViewById(R.id.lookRightInfo).performClick();
        // The plan link records an intent carrying the plan id rp1 under the Data extra. That same
        // intent then starts the rights screen.
        Intent plan = shadowOf(model).getNextStartedActivity();
        assertEquals("rp1", plan.getStringExtra("Data"));
        RentCarRightsMainActivity activity = RentCarTestSupport.start(RentCarRightsMainActivity.class, plan);
        await(() -> activity.findViewById(R.id.rightsCard) != null
                && "租车权益年卡".equals(((TextView) activity.findViewById(R.id.rightsCard)).getText().toString()));
        // The store's order list is taken before the purchase, then polled until the pay click has
        // added one order.
        JsonArray orders = BackendServer.store().list("rightsOrders");

        ((CheckBox) activity.findViewById(R.id.cb)).setChecked(true);
        activity.findViewById(R.id.pay_order_sure_tv).performClick();
        await(() -> orders.size() == 1);
        JsonObject order = orders.get(0).getAsJsonObject();
        assertEquals("rp1", order.get("rightsPlanId").getAsString());
        // needPayFee 19900 is the price the server stored for plan rp1. paid stays false until the
        // test sets it.
        assertEquals(19900, order.get("needPayFee").getAsInt());
        assertFalse(order.get("paid").getAsBoolean());

        // Alipay leaves it unpaid; the user pays it in the Alipay app (test only), which answers 9000
        await(() -> RentCarTestSupport.popup() != null && RentCarTestSupport.popup().findViewById(R.id.zfb_flag) != null);
        RentCarTestSupport.popup().findViewById(R.id.zfb_flag).performClick();
        RentCarTestSupport.popup().findViewById(R.id.sure_pay_tv).performClick();
        // payType appearing shows the pay request reached the server. Only then is paid set true
        // in the store, playing the money's arrival.
        await(() -> order.has("payType"));
        order.addProperty("paid", true);
        // The buy fragment is the first child of the navigation host, and it owns the handler the
        // payment result goes to.
        Fragment buy = activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment).getChildFragmentManager().getFragments().get(0);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", "{}");
        // The result goes through the fragment's own mHandler under its SDK_PAY_FLAG code, read by
        // reflection, so the fragment's normal result handling runs.
        ReflectionHelpers.<Handler>getField(buy, "mHandler").obtainMessage(
                ReflectionHelpers.<Integer>getStaticField(BuyRightsIntroduceFragment.class, "SDK_PAY_FLAG"), result).sendToTarget();
        JsonArray logs = BackendServer.store().list("rightsLogs");
        // One rights log stands for the card issued after the paid result. Its payTime gives the
        // expected date further down.
        await(() -> logs.size() == 1);

        RentRightsInfoActivity info = RentCarTestSupport.start(RentRightsInfoActivity.class, null);
        // topRight on the rights info screen starts the detail list, whose intent is taken on the
        // next line.
        info.findViewById(R.id.topRight).performClick();
        RentCarRightsExpenseCalendarActivity detail = RentCarTestSupport.start(RentCarRightsExpenseCalendarActivity.class,
                shadowOf(info).getNextStartedActivity());
        RecyclerView rows = detail.findViewById(R.id.rv);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        RentCarTestSupport.layout(rows);
        // The expected text formats the logged payTime, in milliseconds, as yyyy-MM-dd HH:mm in
        // the default time zone. The first row's date must match it.
        String paid = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(logs.get(0).getAsJsonObject().get("payTime").getAsLong()));
        assertEquals(paid, ((TextView) rows.getChildAt(0).findViewById(R.id.date)).getText().toString());
    }

    /** Back from the success page of a purchase leads to the plan, which stays (the purchase is not played again). */
    @Test
    public void backFromThePurchasesSuccessPageStaysOnThePlan() {
        // Starts the buy screen straight from its intent for plan rp1, without going through the
        // model details.
        RentCarRightsMainActivity activity = RentCarTestSupport.start(RentCarRightsMainActivity.class,
                RentCarRightsMainActivity.getBuyRightsIntents(RuntimeEnvironment.getApplication(), "rp1"));
        await(() -> activity.findViewById(R.id.rightsCard) != null
                && "租车权益年卡".equals(((TextView) activity.findViewById(R.id.rightsCard)).getText().toString()));
        JsonArray orders = BackendServer.store().list("rightsOrders");
        ((CheckBox) activity.findViewById(R.id.cb)).setChecked(true);
        activity.findViewById(R.id.pay_order_sure_tv).performClick();
        await(() -> RentCarTestSupport.popup() != null && RentCarTestSupport.popup().findViewById(R.id.zfb_flag) != null);
        RentCarTestSupport.popup().findViewById(R.id.zfb_flag).performClick();
        RentCarTestSupport.popup().findViewById(R.id.sure_pay_tv).performClick();
        JsonObject order = orders.get(0).getAsJsonObject();
        await(() -> order.has("payType"));
        order.addProperty("paid", true);
        // The NavController is taken from the host, so the current destination can be read after
        // each step.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        NavController nav = host.getNavController();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", "{}");
        ReflectionHelpers.<Handler>getField(host.getChildFragmentManager().getFragments().get(0), "mHandler").obtainMessage(
                ReflectionHelpers.<Integer>getStaticField(BuyRightsIntroduceFragment.class, "SDK_PAY_FLAG"), result).sendToTarget();
        // The paid result moves navigation to the success fragment. That is awaited before its
        // back button is pressed.
        await(() -> nav.getCurrentDestination().getId() == R.id.buyRightsSuccessFragment);

        // The success fragment is now the host's first child. After its back view is clicked, the
        // main looper is idled so the navigation runs before the check.
        host.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.buyRightsIntroduceFragment, nav.getCurrentDestination().getId());
    }

    /** A user with no rights spent opens the card's 明细 and gets its no-data view (its stub needs a layout). */
    @Test
    public void theDetailOfNoRightsSpentShowsItsNoDataView() {
        // These screens are built with Robolectric directly rather than through
        // RentCarTestSupport, so the test destroys both controllers itself at the end.
        ActivityController<RentRightsInfoActivity> info = Robolectric.buildActivity(RentRightsInfoActivity.class).setup();
        info.get().findViewById(R.id.topRight).performClick();
        ActivityController<RentCarRightsExpenseCalendarActivity> detail = Robolectric.buildActivity(
                RentCarRightsExpenseCalendarActivity.class, shadowOf(info.get()).getNextStartedActivity()).setup();
        // The signed-in user has no rights logs, so once the empty result arrives the list shows
        // 暂无数据.
        await(() -> ScreenDump.screenTexts(detail.get()).contains("暂无数据"));
        // The detail screen is torn down before the info screen that started it.
        detail.pause().stop().destroy();
        info.pause().stop().destroy();
    }
}
