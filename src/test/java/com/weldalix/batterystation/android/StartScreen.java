package com.weldalix.batterystation.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.weldalix.batterystation.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (see README, "Start"): runs the app from the manifest's launcher intent with the backend stand-in
 * running, prints the visible texts of the screen it reaches and writes a PNG of it.
 * <pre>
 * mvn -q test -Dtest=StartScreen                                  the first screen: the consent dialog
 * mvn -q test -Dtest=StartScreen -Dstart.to=guide                 accept the consent: the first-run guide
 * mvn -q test -Dtest=StartScreen -Dstart.to=home                  through the guide to the home screen
 * mvn -q test -Dtest=StartScreen -Dstart.to=home -Dstart.tab=mine one of the tabs: map, rentcar, promote, mine
 * -Dstart.png=target/screenshots/start.png                       where the PNG goes
 * </pre>
 * It is not one of the tests (its name has no Test), so the build does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartScreen {

    @Test
    public void start() throws Exception {
        BackendServer.start();
        Context app = RuntimeEnvironment.getApplication();
        // a device has an Android id (the login makes its device UUID from it); Robolectric's has none
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c9a7e21b04d68");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = ScreenDump.launch(launch);
        ScreenDump.settle(1500);

        String to = System.getProperty("start.to", "consent");
        if (!to.equals("consent")) {
            Dialog consent = ScreenDump.showingDialog();
            consent.findViewById(R.id.tvDialogConfirm).performClick();
            ScreenDump.settle(500);
            screen = ScreenDump.followStarted(screen);
            ScreenDump.settle(1000);
            if (to.equals("home")) {
                screen.findViewById(R.id.tvNextStep).performClick();
                screen = ScreenDump.followStarted(screen);
                ScreenDump.settle(3000);
            }
        }
        String tab = System.getProperty("start.tab");
        if (tab != null) {
            int id = tab.equals("map") ? R.id.home_indicator_map : tab.equals("rentcar") ? R.id.home_indicator_rent_car
                    : tab.equals("promote") ? R.id.home_indicator_activities : R.id.home_indicator_mine;
            screen.findViewById(id).performClick();
            ScreenDump.settle(500);
            Activity next = ScreenDump.followStarted(screen);
            if (next != null) {
                screen = next;
            }
            ScreenDump.settle(2000);
        }

        System.out.println("=== screen " + screen.getClass().getName()
                + (ScreenDump.showingDialog() != null ? " (dialog)" : "") + " ===");
        for (String text : ScreenDump.screenTexts(screen)) {
            System.out.println(text);
        }
        System.out.println("=== end ===");
        File png = new File(System.getProperty("start.png", "target/screenshots/start.png"));
        ScreenDump.png(screen, png);
        System.out.println("PNG: " + png.getAbsolutePath());
    }
}
