/*
 * Drives the riding screen for an order written straight into the test data. setUp signs in,
 * grants location, fixes the device position at the pickup point, adds an order for SR0001 and
 * marks that scooter rented. The test then opens RentCarMainActivity on that order, stops the
 * ride, confirms each prompt, types a reason, and checks the fault record kept by the server. Each
 * step waits through RentCarMainFramentTest.await, since screens and requests finish
 * asynchronously.
 */
package com.weldalix.batterystation.android.rentcar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.StandInLocation;
import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A short ride ended at the point within the free minutes asks why it ended; the rider reports a fault on
 * the scooter, which the server keeps with the order.
 */
@RunWith(RobolectricTestRunner.class)
public class RidingFramgentTest {

    @Before
    public void setUp() {
        // Signing in comes before the seeding, so the screen's order requests are made for a
        // signed-in user.
        RentCarTestSupport.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // The location fix and MyApplication's static coordinates are given the same point, so
        // whichever one the screen reads puts the rider at the pickup point.
        StandInLocation.set(22.5375, 114.0245, "深圳市", "440304", "福田区深南大道车公庙");
        MyApplication.mLatitude = 22.5375;
        MyApplication.mLongitude = 114.0245;
        // user 1 has just taken scooter SR0001 at the 车公庙 point
        String now = String.valueOf(System.currentTimeMillis());
        // takeGoodsTime and createTime are both the current time, so stopping right away falls
        // inside the five minutes set by freeChargeTime.
        RentCarTestSupport.list("rentOrders").add(ride(now));
        RentCarTestSupport.find("rentVehicles", "sn", "SR0001").addProperty("status", "rented");
    }

    /**
     * Builds the order the riding screen loads by orderId 9001. orderStatus "2" is the state a
     * started ride has, and takeStoreId st2 ties the ride to the pickup point.
     */
    private static JsonObject ride(String now) {
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "9001");
        order.addProperty("orderNo", "SR9001");
        order.addProperty("userId", "1");
        order.addProperty("orderType", 2);
        order.addProperty("orderStatus", "2");
        order.addProperty("sn", "SR0001");
        order.addProperty("scooterId", "m1");
        order.addProperty("takeStoreId", "st2");
        order.addProperty("rentUnitCode", 1);
        order.addProperty("rentUnitNum", 30);
        order.addProperty("rentUnitFee", 200);
        order.addProperty("chargeMode", 1);
        order.addProperty("takeGoodsTime", now);
        order.addProperty("createTime", now);
        order.addProperty("freeChargeTime", 5);
        return order;
    }

    /** The confirm button of the pop-up window shown last, or null. */
    private static View popupSure() {
        // A window counts only while it is showing, so a pop-up dismissed earlier never yields a
        // stale button.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window == null || !window.isShowing() ? null : window.getContentView().findViewById(R.id.pop_sure);
    }

    @Test
    public void aRideEndedAtOnceReportsTheScootersFault() {
        FragmentActivity main = Robolectric.buildActivity(RentCarMainActivity.class, RentCarMainActivity.getRidingFIntents(
                RuntimeEnvironment.getApplication(), "9001", RidingFramgent.FROM_SHORT_RENT_CAR_MAIN)).setup().get();
        // Waits until the order has loaded and shows its scooter number before the stop button is
        // pressed.
        RentCarMainFramentTest.await(() -> RentCarMainFramentTest.text(main.getWindow().getDecorView(), "SR0001") != null);
        main.findViewById(R.id.riding_stop_use_car).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The pop-up is awaited only after the server's copy of order 9001 reaches status 5, so
        // the button belongs to the stopped ride.
        RentCarMainFramentTest.await(() -> "5".equals(RentCarTestSupport.find("rentOrders", "orderId", "9001").get("orderStatus").getAsString()));
        RentCarMainFramentTest.await(() -> popupSure() != null);
        popupSure().performClick();
        // The confirmed pop-up leads to the reason form, and its field is awaited before any text
        // is typed.
        RentCarMainFramentTest.await(() -> main.findViewById(R.id.reasonEdt) != null);
        ((EditText) main.findViewById(R.id.reasonEdt)).setText("车辆刹车失灵，无法骑行");
        main.findViewById(R.id.btnStateButton).performClick();

        // The report is looked up by order id, so its sn and faultExplain are checked against what
        // this ride and this form supplied.
        RentCarMainFramentTest.await(() -> RentCarTestSupport.find("faultReports", "orderId", "9001") != null);
        JsonObject report = RentCarTestSupport.find("faultReports", "orderId", "9001");
        assertEquals("SR0001", report.get("sn").getAsString());
        assertEquals("车辆刹车失灵，无法骑行", report.get("faultExplain").getAsString());
    }
}
