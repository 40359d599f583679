package com.weldalix.batterystation.android.rentcar.carrentrights;

import static com.weldalix.batterystation.android.mywallet.WalletTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ScreenDump;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.rentcar.carrentrights.activity.RentCarRightsExpenseCalendarActivity;
import com.weldalix.batterystation.android.rentcar.carrentrights.activity.RentRightsInfoActivity;
import com.weldalix.batterystation.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The car-rental rights card (job 48): the plan opened from a rights banner shows its name, buying it needs the
 * agreement ticked, and then an unpaid order of the plan's price waits for payment (payments end unpaid here).
 */
@RunWith(RobolectricTestRunner.class)
public class RentCarRightsMainActivityTest {

    @Before
    public void setUp() {
        BackendServer.start();
        Preferences.getInstance().setToken(BackendServer.store().signIn("13800138000"));
    }


    @Test
    public void aPlanIsShownAndBuyingItLeavesAnOrderToPay() {
        RentCarRightsMainActivity activity = Robolectric.buildActivity(RentCarRightsMainActivity.class,
                RentCarRightsMainActivity.getBuyRightsIntents(RuntimeEnvironment.getApplication(), "rp1")).setup().get();
        await(() -> activity.findViewById(R.id.rightsCard) != null
                && "租车权益年卡".equals(((TextView) activity.findViewById(R.id.rightsCard)).getText().toString()));
        JsonArray orders = BackendServer.store().list("rightsOrders");

        ((CheckBox) activity.findViewById(R.id.cb)).setChecked(true);
        activity.findViewById(R.id.pay_order_sure_tv).performClick();
        await(() -> orders.size() == 1);
        JsonObject order = orders.get(0).getAsJsonObject();
        assertEquals("rp1", order.get("rightsPlanId").getAsString());
        assertEquals(19900, order.get("needPayFee").getAsInt());
        assertFalse(order.get("paid").getAsBoolean());
    }

    /** A user with no rights spent opens the card's 明细 and gets its no-data view (its stub needs a layout). */
    @Test
    public void theDetailOfNoRightsSpentShowsItsNoDataView() {
        ActivityController<RentRightsInfoActivity> info = Robolectric.buildActivity(RentRightsInfoActivity.class).setup();
        info.get().findViewById(R.id.topRight).performClick();
        ActivityController<RentCarRightsExpenseCalendarActivity> detail = Robolectric.buildActivity(
                RentCarRightsExpenseCalendarActivity.class, shadowOf(info.get()).getNextStartedActivity()).setup();
        await(() -> ScreenDump.screenTexts(detail.get()).contains("暂无数据"));
        detail.pause().stop().destroy();
        info.pause().stop().destroy();
    }
}
