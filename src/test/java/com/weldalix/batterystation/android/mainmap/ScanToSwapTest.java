package com.weldalix.batterystation.android.mainmap;

import static com.weldalix.batterystation.android.mainmap.MapTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.client.android.Intents;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.service.HeartBeatService;
import com.weldalix.batterystation.android.ui.activity.QRCodeActivity;
import com.weldalix.batterystation.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Scan a cabinet's QR code on the map tab to swap the battery in hand.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanToSwapTest {

    private ServiceController<HeartBeatService> heartBeat;

    @Before
    public void setUp() {
        MapTestSupport.signedInInFutian();
    }

    @After
    public void tearDown() {
        // the heart-beat's timer and EventBus subscription end with its service (left running, it polled on with a
        // later test's sign-in and delivered into its screens)
        if (heartBeat != null) {
            heartBeat.destroy();
        }
        MapTestSupport.closeScreens();
    }

    @Test
    public void scanningACabinetsCodeSwapsTheBatteryInHandForACharged() {
        MainMapFragment map = MapTestSupport.openMapTab();
        map.getView().findViewById(R.id.btn_qrcode).performClick();

        ShadowActivity home = shadowOf(map.getActivity());
        ShadowActivity.IntentForResult scanner = home.getNextStartedActivityForResult();
        assertEquals(QRCodeActivity.class.getName(), scanner.intent.getComponent().getClassName());
        // The scanner is a device: it hands back the text of the cabinet's code as the capture screen returns it.
        Intent scanned = new Intent()
                .putExtra(Intents.Scan.RESULT, "https://app.weldalix.example/cabinet?pid=P0001")
                .putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE");
        home.receiveResult(scanner.intent, Activity.RESULT_OK, scanned);

        // The user had B0100 (18%) in hand; the cabinet took it and gave its fullest 60V battery.
        await(() -> "B1001".equals(batteryInHand()));
        assertEquals("B0100", portBattery("P0001", 6));

        // The user puts the phone away; the cabinet's report reaches the app on the heart-beat that Home started,
        // which polls every few seconds while the app is in the background, and shows as a notification.
        Intent service = shadowOf(map.getActivity().getApplication()).getNextStartedService();
        assertEquals(HeartBeatService.class.getName(), service.getComponent().getClassName());
        MapTestSupport.leaveApp();
        heartBeat = Robolectric.buildService(HeartBeatService.class, service).create().startCommand(0, 1);
        String swapped = map.getString(R.string.exchange_battery_scuess);
        NotificationManager notifications = (NotificationManager) map.getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        await(() -> shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> swapped.equals(n.extras.getString(Notification.EXTRA_TEXT))));
    }

    private static String batteryInHand() {
        for (JsonElement battery : BackendServer.store().list("userBatteries")) {
            JsonObject held = battery.getAsJsonObject();
            if ("1".equals(held.get("userId").getAsString())) {
                return held.get("id").getAsString();
            }
        }
        return null;
    }

    private static String portBattery(String pID, int port) {
        JsonElement battery = BackendServer.store().find("stations", "pID", pID)
                .getAsJsonArray("ports").get(port - 1).getAsJsonObject().get("battery");
        return battery == null || battery.isJsonNull() ? null : battery.getAsJsonObject().get("id").getAsString();
    }
}
