/*
 * Exercises the remote-seek screen for scooter SC0001. IntentActivityMethod records the launch
 * Intent, which is built into the activity, and each click is checked against the scooter's record
 * in WalletTestSupport's store. One test drives the horn and power buttons. The other fixes the
 * phone location with StandInLocation and checks that the map's car marker follows a record
 * changed during a pause and resume; carAt reads the markers for it.
 */
package com.weldalix.batterystation.android.mycar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.Button;

import com.amap.api.location.StandInLocation;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.intentactivity.IntentActivityMethod;
import com.weldalix.batterystation.android.mywallet.WalletTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Remote seek of the own scooter, opened from the car screen: the horn sounds and the power is cut, each on
 * the scooter the stand-in keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class SeekRemoteActivityTest {

    @Test
    public void hornsAndCutsThePower() {
        WalletTestSupport.signIn();
        Application app = RuntimeEnvironment.getApplication();
        IntentActivityMethod.carActivitytoSeekRemoteActivity(app, "SC0001", 0);
        Intent intent = shadowOf(app).getNextStartedActivity();
        SeekRemoteActivity activity = Robolectric.buildActivity(SeekRemoteActivity.class, intent).setup().get();

        activity.findViewById(R.id.car_remote_alarm_btn).performClick();
        // The command is sent asynchronously, so the test waits for lastCommand to appear before
        // checking its value.
        WalletTestSupport.await(() -> WalletTestSupport.find("scooters", "sID", "SC0001").has("lastCommand"));
        assertEquals("remoteAlarm", WalletTestSupport.find("scooters", "sID", "SC0001").get("lastCommand").getAsString());

        Button outage = activity.findViewById(R.id.car_remote_outage_btn);
        // The button starts with the label "断电". After the click, the label must read "供电" and the
        // record's outage_status must be 1, so label and record change together.
        assertEquals("断电", outage.getText().toString());
        outage.performClick();
        WalletTestSupport.await(() -> "供电".contentEquals(outage.getText()));
        assertEquals(1, WalletTestSupport.find("scooters", "sID", "SC0001").get("outage_status").getAsInt());
    }

    @Test
    public void followsTheCarAgainAfterComingBack() {
        WalletTestSupport.signIn();
        // Fixes the phone's location for the screen; the finally block clears it so later tests do
        // not inherit it.
        StandInLocation.set(22.5375, 114.0245, "深圳市", "440304", "福田区深南大道车公庙");
        try {
            Application app = RuntimeEnvironment.getApplication();
            IntentActivityMethod.carActivitytoSeekRemoteActivity(app, "SC0001", 0);
            Intent intent = shadowOf(app).getNextStartedActivity();
            ActivityController<SeekRemoteActivity> controller = Robolectric.buildActivity(SeekRemoteActivity.class, intent).setup();
            MapView map = controller.get().findViewById(R.id.car_romote_map);
            // 22.5431 is the latitude in the scooter's stored location before it moves.
            WalletTestSupport.await(() -> carAt(map, 22.5431));

            // the user leaves the screen for a while, the car moves, and the user comes back
            controller.pause();
            // The record changes while the screen is paused, so the marker can only reach 22.6 if
            // the screen reads the record again on resume.
            WalletTestSupport.find("scooters", "sID", "SC0001").addProperty("location", "22.6,114.1");
            controller.resume();
            WalletTestSupport.await(() -> carAt(map, 22.6));
        } finally {
            StandInLocation.clear();
        }
    }

    /**
     * Compares with ==, so a marker must carry exactly the double that the record's text parses
     * to, such as 22.6 from "22.6". Markers with no position are skipped so getPosition().latitude
     * is never read on null.
     */
    private static boolean carAt(MapView map, double latitude) {
        for (Marker marker : map.getMap().getMapScreenMarkers()) {
            if (marker.getPosition() != null && marker.getPosition().latitude == latitude) {
                return true;
            }
        }
        return false;
    }
}
