package com.weldalix.batterystation.android.mywallet;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.backend.BackendServer;

import java.util.function.BooleanSupplier;

/**
 * Shared by the wallet's tests: the backend stand-in started afresh with user 1 (13800138000) signed in, its
 * data, and waiting for the answers while the main looper runs.
 */
public final class WalletTestSupport {

    public static final String PHONE = "13800138000";

    private WalletTestSupport() {
    }

    /** Starts (or re-seeds) the stand-in and signs user 1 in, as the app keeps it after a login. */
    public static void signIn() {
        BackendServer.start();
        Preferences.getInstance().setToken(BackendServer.store().signIn(PHONE));
    }

    public static JsonArray list(String name) {
        return BackendServer.store().list(name);
    }

    public static JsonObject user() {
        return BackendServer.store().find("users", "phone", PHONE);
    }

    /** A coupon or red packet (kind "coupons" or "redPackets") received by user 1; its record's id. */
    public static String give(String kind, String itemId) {
        String recordId = "W" + itemId + list("records").size();
        JsonObject record = new JsonObject();
        record.addProperty("recordId", recordId);
        record.addProperty("userId", "1");
        record.addProperty("kind", kind);
        record.addProperty("itemId", itemId);
        record.addProperty("used", false);
        list("records").add(record);
        return recordId;
    }

    /** The first object of a list whose field has the value (as text), or null. */
    public static JsonObject find(String list, String field, Object value) {
        return BackendServer.store().find(list, field, value);
    }

    public static JsonObject lastOf(String list) {
        JsonArray all = list(list);
        JsonElement last = all.size() == 0 ? null : all.get(all.size() - 1);
        return last == null ? null : last.getAsJsonObject();
    }

    /** Runs the main looper until the condition holds (at most 40 s). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 40_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no answer in time", done.getAsBoolean());
    }
}
