/*
 * Walks a short rental from the home screen to a started ride, then checks the server data.
 * Robolectric only records the intents an activity starts, so the test builds each next screen by
 * hand from that intent. Home leads to the scan screen, the scan screen to manual input, and the
 * input's result is fed back to the scan screen. The scan screen then starts RentCarMainActivity,
 * where a rate is chosen. setUp grants the camera as well as location for the scan screen, and
 * tearDown closes the screens RentCarTestSupport started.
 */
package com.weldalix.batterystation.android.rentcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.StandInLocation;
import com.amap.api.maps.MapView;
import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.mainmap.MapTestSupport;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * On the rent-car tab's short rent, the point's marker lists its free scooters with their distance from the
 * point; the scan screen takes a scooter's number by hand; of its two rates one is chosen and the ride begins on the
 * riding screen; the scooter is then rented to the user.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortRentCarFramentTest {

    @Before
    public void setUp() {
        RentCarTestSupport.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        StandInLocation.set(22.5375, 114.0245, "深圳市", "440304", "福田区深南大道车公庙");
    }

    @After
    public void tearDown() {
        RentCarTestSupport.closeScreens();
    }

    @Test
    public void aScooterTakenByItsNumberIsRiddenAtTheChosenRate() {
        HomeActivity home = RentCarTestSupport.start(HomeActivity.class, null);
        // Each control is clicked only once it is shown: the rent-car tab, then the short-rent
        // entry. Then the map's rent button is awaited, so the map screen is in place.
        RentCarMainFramentTest.await(() -> home.findViewById(R.id.home_indicator_rent_car).isShown());
        home.findViewById(R.id.home_indicator_rent_car).performClick();
        RentCarMainFramentTest.await(() -> home.findViewById(R.id.short_rent_car_short_tv) != null && home.findViewById(R.id.short_rent_car_short_tv).isShown());
        home.findViewById(R.id.short_rent_car_short_tv).performClick();
        RentCarMainFramentTest.await(() -> home.findViewById(R.id.short_rent_car_btn) != null && home.findViewById(R.id.short_rent_car_btn).isShown());
        // the 车公庙 point's marker tapped: its two scooters, some 15 m from it
        MapView map = home.findViewById(R.id.short_rent_map);
        // Markers are found by point id. st2 is the point the fixed location sits at, and tapping
        // it fills short_rent_rv with that point's scooters.
        RentCarMainFramentTest.await(() -> MapTestSupport.marker(map, "st2") != null);
        MapTestSupport.tapMarker(map, "st2");
        RecyclerView scooters = home.findViewById(R.id.short_rent_rv);
        RentCarMainFramentTest.await(() -> scooters.getAdapter() != null && scooters.getAdapter().getItemCount() == 2);
        // The RecyclerView needs a layout pass before its child views exist and can be searched
        // for the distance text.
        RentCarTestSupport.layout(scooters);
        // A distance of about 15 m shows as 0.01km, so the row gives the distance in kilometres to
        // two decimals.
        assertNotNull(RentCarMainFramentTest.text(scooters, "0.01km"));
        home.findViewById(R.id.short_rent_car_btn).performClick();

        // getNextStartedActivity returns the recorded intent and takes it off the queue, so each
        // later call reads the next screen started.
        Intent scan = shadowOf(home).getNextStartedActivity();
        assertEquals(RentCarQRCodeActivity.class.getName(), scan.getComponent().getClassName());
        RentCarQRCodeActivity qr = Robolectric.buildActivity(RentCarQRCodeActivity.class, scan).setup().get();
        qr.findViewById(R.id.manual_input).performClick();
        Intent manual = shadowOf(qr).getNextStartedActivity();
        RentCarManualInputActivity input = Robolectric.buildActivity(RentCarManualInputActivity.class, manual).setup().get();
        ((EditText) input.findViewById(R.id.snEdt)).setText("SR0001");
        input.findViewById(R.id.sureBtn).performClick();
        // The manual-input result is handed to the scan screen by hand, because these activities
        // were built separately and Robolectric does not pass results between them.
        shadowOf(qr).receiveResult(manual, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());

        // The wait uses peek, so the intent stays queued for the get on the next line.
        RentCarMainFramentTest.await(() -> shadowOf(qr).peekNextStartedActivity() != null);
        Intent rates = shadowOf(qr).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(RentCarMainActivity.class, rates).setup().get();
        RentCarMainFramentTest.await(() -> main.findViewById(R.id.rv) != null);
        RecyclerView list = main.findViewById(R.id.rv);
        RentCarMainFramentTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        RentCarTestSupport.layout(list);
        // Child 1 is the second of the two rates. The rentUnitCode 2 assertion below checks that
        // this choice reached the order.
        list.getChildAt(1).performClick();
        main.findViewById(R.id.sureBtn).performClick();

        // The riding screen showing SR0001 marks the ride as begun before the server data is read.
        RentCarMainFramentTest.await(() -> RentCarMainFramentTest.text(main.getWindow().getDecorView(), "SR0001") != null);
        JsonObject order = RentCarTestSupport.find("rentOrders", "sn", "SR0001");
        assertNotNull(order);
        assertEquals("2", order.get("orderStatus").getAsString());
        assertEquals(2, order.get("rentUnitCode").getAsInt());
        assertEquals("rented", RentCarTestSupport.find("rentVehicles", "sn", "SR0001").get("status").getAsString());
    }
}
