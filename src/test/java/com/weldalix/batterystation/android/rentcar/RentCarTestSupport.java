package com.weldalix.batterystation.android.rentcar;

import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.mywallet.WalletTestSupport;
import com.weldalix.batterystation.backend.BackendServer;

import java.util.function.BooleanSupplier;

/**
 * Shared by the tests of the rent-car orders part: the backend stand-in started afresh with user 1 (13800138000)
 * signed in, its data, and waiting for the answers while the main looper runs.
 */
final class RentCarTestSupport {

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

    /** Lays a view out on a phone-sized screen, so a list binds its rows. */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
