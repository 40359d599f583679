/*
 * Checks three Common helpers: how a list of voltages becomes the battery type stored in the
 * Preferences singleton, which number callPhone dials, and which characters toUtf8
 * percent-encodes.
 */
package com.weldalix.batterystation.android.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.weldalix.batterystation.android.database.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CommonTest {

    @Test
    public void voltageListDecidesTheStoredBatteryType() {
        // One voltage is stored as the type itself; two or more give 110 and null gives -1, each
        // call replacing the value stored before.
        Common.setVoltageBatteryType(Collections.singletonList(2));
        assertEquals(2, Preferences.getInstance().getBatteryType());
        // several voltages: the user has to pick one
        Common.setVoltageBatteryType(Arrays.asList(1, 3));
        assertEquals(110, Preferences.getInstance().getBatteryType());
        // no voltage: no battery can be bound
        Common.setVoltageBatteryType(null);
        assertEquals(-1, Preferences.getInstance().getBatteryType());
    }

    @Test
    public void callPhoneDialsTheServicePhoneFromTheServerOrTheDefault() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With no customer phone saved, callPhone falls back to a built-in number and opens the
        // dialer with ACTION_DIAL instead of calling directly.
        Common.callPhone(activity);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        // Hyphens in the saved number are removed before it becomes a tel: URI, so 400-123-4567
        // dials as 4001234567.
        Preferences.getInstance().setCustomerPhone("400-123-4567");
        Common.callPhone(activity);
        assertEquals("tel:4001234567", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void toUtf8EncodesOnlyNonAsciiCharacters() {
        // Each of the two Chinese characters becomes its three UTF-8 bytes in %XX form, while the
        // colon, slashes, question mark, equals signs and ampersand stay as they are.
        assertEquals("https://a.example/p?city=%E6%9D%AD%E5%B7%9E&x=1",
                Common.toUtf8("https://a.example/p?city=杭州&x=1"));
    }
}
