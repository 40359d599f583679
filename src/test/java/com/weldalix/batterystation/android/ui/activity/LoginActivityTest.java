/*
 * Runs the two-screen SMS login against the in-process BackendServer. The send button starts
 * nothing until the agreement row is ticked; after that it opens LoginSecondActivity, and the
 * backend records a code for the phone. A six-digit code that differs from the sent one is typed
 * first, and it leaves the screen open, saves no token and empties the field. Typing the sent code
 * then saves the token and phone and starts either Home or face recognition.
 */
package com.weldalix.batterystation.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ScreenDump;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Log in with the phone number and the SMS code the server sends; a wrong code is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Used both to sign in and to read back the code the server stored for this number.
     */
    private static final String PHONE = "13800138000";

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Appends one character at a time, so the field's text listeners run once per digit, as they
     * would with a keyboard.
     */
    private static void type(EditText input, String text) {
        for (char c : text.toCharArray()) {
            input.append(String.valueOf(c));
        }
    }

    @Test
    public void phoneAgreementAndSmsCodeSignIn() {
        BackendServer.start();
        // a device has an Android id (the login's device UUID is made from it); Robolectric's has none
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c9a7e21b04d68");
        Activity login = ScreenDump.launch(new Intent(context, LoginActivity.class));
        ((EditText) login.findViewById(R.id.edit_phone)).setText(PHONE);
        // the user agreement must be ticked first
        login.findViewById(R.id.btnSendVerification).performClick();
        // Null means no screen was started while the agreement was unticked.
        assertNull(shadowOf(login).getNextStartedActivity());
        login.findViewById(R.id.llCheckBox).performClick();
        login.findViewById(R.id.btnSendVerification).performClick();
        Activity code = ScreenDump.followStarted(login);
        assertEquals(LoginSecondActivity.class, code.getClass());
        // The code is stored once the request reaches the backend, so this polls for up to 5 s.
        assertTrue(ScreenDump.idleUntil(() -> BackendServer.store().smsCode(PHONE) != null, 5000));
        String sent = BackendServer.store().smsCode(PHONE);

        EditText digits = code.findViewById(R.id.etInputCode);
        // Picks a wrong code: a sent 000000 gets 111111, and any other code, say 482913, gets
        // 000000.
        type(digits, sent.equals("000000") ? "111111" : "000000");
        ScreenDump.settle(1500);
        assertFalse(code.isFinishing());
        assertNull(Preferences.getInstance(context).getToken());
        // The wrong code is cleared from the field, so the next digits start from empty.
        assertEquals("", digits.getText().toString());

        type(digits, sent);
        assertTrue(ScreenDump.idleUntil(code::isFinishing, 5000));
        assertNotNull(Preferences.getInstance(context).getToken());
        assertEquals(PHONE, Preferences.getInstance(context).getPhone());
        Intent next = shadowOf(code).getNextStartedActivity();
        // Either following screen is accepted; the test does not decide which one comes next.
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith("HomeActivity")
                || next.getComponent().getClassName().endsWith("FaceRecognitionActivity"));
    }
}
