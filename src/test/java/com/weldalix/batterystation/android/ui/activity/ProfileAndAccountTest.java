/*
 * Walks profile and account screens from SettingActivity against the in-process backend. Screens
 * are built with Robolectric ActivityControllers rather than launched. follow reads the intent the
 * previous screen started, resolves its class by name through classOf, sets it up, and records the
 * controller in opened. closeScreens then tears down every recorded controller after each test.
 * settings signs a phone in on the backend and stores both the token and the phone in Preferences
 * before building SettingActivity. SMS codes are read straight from the backend store and typed
 * into the screens.
 */
package com.weldalix.batterystation.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ScreenDump;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * From the settings, the profile's occupation picked and its phone number changed by SMS code, and the
 * account cancelled through account and security.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndAccountTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Holds every controller built in a test, in build order, for the After method to tear down.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : opened) {
            // Each controller goes through pause, stop and destroy, in the order it was built.
            screen.pause().stop().destroy();
        }
    }

    /** Opens the screen {@code from} started last, as the system does. */
    private Activity follow(Activity from) {
        // The intent is consumed here, so a second follow on the same screen needs a new start.
        Intent next = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        ActivityController<?> screen = Robolectric.buildActivity(classOf(next), next).setup();
        opened.add(screen);
        return screen.get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The named class must be on the test classpath; a missing one is rethrown unchecked
            // so the test fails on the spot.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private Activity settings(String phone) {
        BackendServer.start();
        Preferences preferences = Preferences.getInstance(context);
        preferences.setToken(BackendServer.store().signIn(phone));
        // The phone is stored as well as the token, and the phone-change test later expects this
        // stored value to move to the new number.
        preferences.setPhone(phone);
        ActivityController<SettingActivity> setting = Robolectric.buildActivity(SettingActivity.class).setup();
        opened.add(setting);
        return setting.get();
    }

    @Test
    public void occupationAndPhoneNumberChangedOnTheProfile() {
        Activity setting = settings("13800138000");
        setting.findViewById(R.id.tvPersonalData).performClick();
        Activity profile = follow(setting);
        // The middle four digits are masked: 13800138000 shows as 138****8000.
        assertEquals("138****8000", ((TextView) profile.findViewById(R.id.tvProfilePhone)).getText().toString());

        // the occupation: a trade opens its kinds, the kind picked stands on the profile
        profile.findViewById(R.id.llProfileOccupation).performClick();
        // Peeked, not consumed, so follow still finds this intent and returnResult can answer it
        // later.
        Intent pick = shadowOf(profile).peekNextStartedActivity();
        Activity occupations = follow(profile);
        RecyclerView rows = occupations.findViewById(R.id.rv);
        // The rows appear only once the occupation list has loaded, and row returns null until
        // then.
        assertTrue(ScreenDump.idleUntil(() -> row(rows, "外卖骑手") != null, 10000));
        row(rows, "外卖骑手").performClick();
        // Tapping a trade replaces the rows with its kinds, which are awaited in turn.
        assertTrue(ScreenDump.idleUntil(() -> row(rows, "美团骑手") != null, 5000));
        row(rows, "美团骑手").performClick();
        assertTrue(occupations.isFinishing());
        ScreenDump.returnResult(profile, pick, occupations);
        assertEquals("美团骑手", ((TextView) profile.findViewById(R.id.tvProfileOccupation)).getText().toString());
        // The stored profession is the kind's code, 11, not its name.
        assertEquals("11", Preferences.getInstance(context).getProfession());

        profile.findViewById(R.id.llProfilePhone).performClick();
        Activity change = follow(profile);
        ((EditText) change.findViewById(R.id.et_phone)).setText("13900139000");
        change.findViewById(R.id.btn_next).performClick();
        ((AlertDialog) ScreenDump.showingDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // peekNextStartedActivity leaves the intent in the queue for follow to take.
        assertTrue(ScreenDump.idleUntil(() -> shadowOf(change).peekNextStartedActivity() != null, 10000));
        Activity commit = follow(change);

        // the code the SMS brought to the new number
        ((EditText) commit.findViewById(R.id.et_code)).setText(BackendServer.store().smsCode("13900139000"));
        commit.findViewById(R.id.btn_commit).performClick();
        assertTrue(ScreenDump.idleUntil(commit::isFinishing, 10000));
        // Both the stored phone and the backend user move to the new number, and the user keeps
        // the name.
        assertEquals("13900139000", Preferences.getInstance(context).getPhone());
        assertEquals("张三", BackendServer.store().find("users", "phone", "13900139000").get("name").getAsString());
        // signed in again with the new number: Home under the login screen
        Intent login = shadowOf(commit).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    /** The picker's row of this occupation, or null. */
    private static View row(RecyclerView rows, String name) {
        // Only laid-out children are searched, so a row scrolled off screen counts as absent.
        for (int i = 0; i < rows.getChildCount(); i++) {
            // contentEquals compares against whatever CharSequence the TextView holds, styled or
            // not.
            if (name.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.tvName)).getText())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void accountCancelledWithTheSmsCode() {
        // a new account: no battery in hand, no balance, no deposit
        Activity setting = settings("13700137000");
        setting.findViewById(R.id.tvAccountNumAndSecurity).performClick();
        Activity security = follow(setting);
        security.findViewById(R.id.tvPermanentlyLogOff).performClick();
        Activity cancellation = follow(security);
        cancellation.findViewById(R.id.include_accept_tv).performClick();
        // The confirmation dialog is awaited rather than expected on the click itself.
        assertTrue(ScreenDump.idleUntil(() -> ScreenDump.showingDialog() != null, 10000));
        // "立即注销" is the dialog's second button
        ScreenDump.showingDialog().findViewById(R.id.tvDialogCancel).performClick();
        assertTrue(ScreenDump.idleUntil(() -> shadowOf(cancellation).peekNextStartedActivity() != null, 10000));
        Activity result = follow(cancellation);
        // The success screen shows the full number, unmasked.
        assertEquals("13700137000", ((TextView) result.findViewById(R.id.include_cancellation_account_success_telephone_tv)).getText().toString());

        result.findViewById(R.id.include_cancellation_account_success_get_code_tv).performClick();
        // The code exists in the store only after the get-code tap, so it is awaited before being
        // typed in.
        assertTrue(ScreenDump.idleUntil(() -> BackendServer.store().smsCode("13700137000") != null, 10000));
        ((EditText) result.findViewById(R.id.include_cancellation_account_success_input_code_etv))
                .setText(BackendServer.store().smsCode("13700137000"));
        result.findViewById(R.id.include_cancellation_account_success_sure_cancel_btn).performClick();
        // A successful cancellation removes the user from the store, which the wait checks by
        // phone.
        assertTrue(ScreenDump.idleUntil(() -> BackendServer.store().find("users", "phone", "13700137000") == null, 10000));
        // the last step: "我知道了" leads to the login page
        View done = result.findViewById(R.id.include_cancellation_account_success_last_know_tv);
        // The final step is awaited until its view is shown before it is tapped.
        assertTrue(ScreenDump.idleUntil(done::isShown, 5000));
        done.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }
}
