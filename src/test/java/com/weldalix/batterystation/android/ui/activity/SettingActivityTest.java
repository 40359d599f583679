/*
 * Exercises SettingActivity with a token signed in on the in-process backend. The about row starts
 * AboutActivity. The log-out row first asks through an AlertDialog: its negative button keeps the
 * screen open, and its positive button finishes the screen and clears the stored token.
 */
package com.weldalix.batterystation.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ScreenDump;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Settings, opened from the Mine tab: about, and logging out (asked first).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aboutAndLogOut() {
        BackendServer.start();
        Preferences preferences = Preferences.getInstance(context);
        preferences.setToken(BackendServer.store().signIn("13800138000"));
        Activity setting = ScreenDump.launch(new Intent(context, SettingActivity.class));

        setting.findViewById(R.id.tvAboutUs).performClick();
        // Only the started intent is checked; AboutActivity itself is never built.
        assertEquals(AboutActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());

        // "no" keeps the user signed in
        setting.findViewById(R.id.tvLogOutSafely).performClick();
        AlertDialog ask = (AlertDialog) ScreenDump.showingDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Settling lets anything posted by the negative button run before the screen is checked.
        ScreenDump.settle(300);
        assertFalse(setting.isFinishing());

        setting.findViewById(R.id.tvLogOutSafely).performClick();
        ((AlertDialog) ScreenDump.showingDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Finishing is awaited, and the token is checked only after it.
        assertTrue(ScreenDump.idleUntil(setting::isFinishing, 5000));
        // A null token is what leaves the user signed out.
        assertNull(preferences.getToken());
    }
}
