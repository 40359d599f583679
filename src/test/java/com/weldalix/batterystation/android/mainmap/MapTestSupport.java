package com.weldalix.batterystation.android.mainmap;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.StandInLocation;
import com.google.zxing.client.android.Intents;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;
import com.weldalix.batterystation.backend.BackendServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * What the map's tests share: a signed-in user of the backend stand-in standing in Futian, Shenzhen (next to the
 * stand-in's cabinets), Home opened on its first tab, and taps on the map's markers (also the rent-car points').
 */
public final class MapTestSupport {

    static final String PHONE = "13800138000";

    private static ActivityController<HomeActivity> homeController;
    /** The screens the test opened (Home first), for closeScreens. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    private MapTestSupport() {
    }

    /** The user leaves the app (Home goes to the background, as when the phone is put away). */
    static void leaveApp() {
        homeController.pause().stop();
    }

    /** The backend's user 13800138000 signed in (as after logging in), at 深南大道 in Futian. */
    static String signedInInFutian() {
        BackendServer.start();
        String token = BackendServer.store().signIn(PHONE);
        Preferences preferences = Preferences.getInstance();
        preferences.setToken(token);
        preferences.setPhone(PHONE);
        preferences.setRealNameStatus(1);
        // The map's last centre, which the app keeps from an earlier use: the map opens there, not at AMap's default.
        preferences.setMidPositionLat(22.5431);
        preferences.setMidPositionLon(114.0579);
        freshMapState();
        StandInLocation.set(22.5431, 114.0579, "深圳市", "440304", "福田区深南大道101号");
        return token;
    }

    /** The map's process-wide state as a fresh start of the app has it (the tests share one process). */
    private static void freshMapState() {
        MainMapFragment.firstrequestStatus = true;
        MainMapFragment.routePlanStatus = false;
        MainMapFragment.isSerchStationResult = false;
    }

    /** A screen the test opens as the app would on the intent it started (closed by closeScreens). */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /**
     * Closes the screens the test opened, last first: with Home go its map's timers, location client and EventBus
     * subscriptions, which left live polled on and drew into later tests' maps. The user's place and the map's
     * process-wide state go back to a fresh start's.
     */
    static void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).close();
        }
        screens.clear();
        homeController = null;
        freshMapState();
        StandInLocation.clear();
    }

    /** Home as the launcher's chain opens it, on the map tab, once the cabinets around the user are on the map. */
    static MainMapFragment openMapTab() {
        homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        screens.add(homeController);
        HomeActivity home = homeController.get();
        MainMapFragment map = null;
        for (androidx.fragment.app.Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainMapFragment) {
                map = (MainMapFragment) fragment;
            }
        }
        assertNotNull("the map tab", map);
        MapView mapView = mapView(map);
        await(() -> marker(mapView, "P0001") != null);
        return map;
    }

    static MapView mapView(MainMapFragment map) {
        ViewGroup container = map.getView().findViewById(R.id.map);
        return (MapView) container.getChildAt(0);
    }

    /** The marker of a cabinet (the map titles each with its pID; a rent-car point with its id), or null. */
    public static Marker marker(MapView mapView, String pID) {
        for (Marker marker : mapView.getMap().getMapScreenMarkers()) {
            if (pID.equals(marker.getTitle()) && marker.isVisible()) {
                return marker;
            }
        }
        return null;
    }

    /** A finger's tap on a cabinet's (or a rent-car point's) marker. */
    public static void tapMarker(MapView mapView, String pID) {
        Marker marker = marker(mapView, pID);
        assertNotNull("marker " + pID, marker);
        android.graphics.Point point = mapView.getMap().getProjection().toScreenLocation(marker.getPosition());
        // The marker's image stands above its point (anchor at the bottom centre).
        float y = point.y - marker.getIcon().getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.x, y, 0));
        idle();
    }

    /**
     * The scan button of the map, and the scanner handing back the text it read as its capture screen returns it
     * (the scanner is a device).
     */
    static void scan(MainMapFragment map, String text) {
        map.getView().findViewById(R.id.btn_qrcode).performClick();
        ShadowActivity home = shadowOf(map.getActivity());
        ShadowActivity.IntentForResult scanner = home.getNextStartedActivityForResult();
        home.receiveResult(scanner.intent, Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, text).putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"));
        idle();
    }

    static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the stand-in answers on its own thread). */
    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 40_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }
}
