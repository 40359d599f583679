package com.weldalix.batterystation.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.amap.api.location.StandInLocation;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ScreenDump;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.rentcar.RentCarTestSupport;
import com.weldalix.batterystation.backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app opened from its launcher: consent on the first run, the guide, then the home screen with its
 * tabs; a later start goes straight home.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Activity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        Activity splash = RentCarTestSupport.start(SplashActivity.class, launcher);
        ScreenDump.settle(500);
        return splash;
    }

    /** Opens the screen that {@code from} started, which must be a {@code screen}. */
    private static Activity follow(Activity from, Class<? extends Activity> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return RentCarTestSupport.start(screen, next);
    }

    /** The screens started here close, Home with its map's timers and subscriptions, so none runs into later tests. */
    @After
    public void closeScreens() {
        RentCarTestSupport.closeScreens();
    }

    @Test
    public void firstRunConsentGuideThenHomeWithItsTabs() {
        BackendServer.start();
        StandInLocation.set(22.5431, 114.0579, "深圳市", "440304", "深圳市福田区福华一路");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        Activity splash = launch();
        Dialog consent = ScreenDump.showingDialog();
        assertNotNull(consent);
        assertTrue(ScreenDump.screenTexts(splash).contains("用户协议和隐私政策"));
        consent.findViewById(R.id.tvDialogConfirm).performClick();
        ScreenDump.settle(300);
        Activity guide = follow(splash, GuideActivity.class);

        guide.findViewById(R.id.tvNextStep).performClick();
        Activity home = follow(guide, HomeActivity.class);
        ScreenDump.settle(1000);
        for (int tab : new int[]{R.id.home_indicator_map, R.id.home_indicator_activities, R.id.home_indicator_mine}) {
            assertTrue(home.findViewById(tab).isShown());
        }
        // signed out: no rent-car tab, and a tab other than the map asks to log in first
        assertEquals(View.GONE, home.findViewById(R.id.home_indicator_rent_car).getVisibility());
        home.findViewById(R.id.home_indicator_mine).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // signed in, the next start asks nothing and goes home, where Shenzhen (a car-rental city) adds the rent-car tab
        Preferences.getInstance(app).setToken(BackendServer.store().signIn("13800138000"));
        Activity splashAgain = launch();
        assertNull(ScreenDump.showingDialog());
        Activity homeAgain = follow(splashAgain, HomeActivity.class);
        assertTrue(ScreenDump.idleUntil(() -> homeAgain.findViewById(R.id.home_indicator_rent_car).isShown(), 5000));
        homeAgain.findViewById(R.id.home_indicator_mine).performClick();
        assertNull(shadowOf(homeAgain).getNextStartedActivity());
    }
}
