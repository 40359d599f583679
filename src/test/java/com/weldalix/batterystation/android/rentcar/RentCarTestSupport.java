package com.weldalix.batterystation.android.rentcar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.mywallet.WalletTestSupport;
import com.weldalix.batterystation.backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Shared by the tests of the rent-car orders part: the backend stand-in started afresh with user 1 (13800138000)
 * signed in, its data, the screens a test starts (closed after it), and waiting for the answers while the main looper
 * runs.
 */
public final class RentCarTestSupport {

    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    static final String PHONE = "13800138000";

    private RentCarTestSupport() {
    }

    /** Starts (or re-seeds) the stand-in and signs user 1 in, as the app keeps it after a login. */
    static void signIn() {
        BackendServer.start();
        Preferences.getInstance().setToken(BackendServer.store().signIn(PHONE));
    }

    static JsonArray list(String name) {
        return BackendServer.store().list(name);
    }

    static JsonObject find(String list, String field, Object value) {
        return BackendServer.store().find(list, field, value);
    }

    /** Runs the main looper until the condition holds (at most 40 s), as the wallet's tests do. */
    static void await(BooleanSupplier done) {
        WalletTestSupport.await(done);
    }

    /** Starts a screen on the intent (null: the launcher's), as the app would; closeScreens closes it. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        STARTED.add(controller);
        return controller.get();
    }

    /** Closes the screens the test started, newest first, so nothing of them runs on into later tests. */
    public static void closeScreens() {
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            STARTED.get(i).close();
        }
        STARTED.clear();
    }

    /** The pop-up window shown last, while it shows. */
    public static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window == null || !window.isShowing() ? null : window.getContentView();
    }

    /** Lays a view out on a phone-sized screen, so a list binds its rows. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
