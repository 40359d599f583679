/*
 * Drives the customer-service chat screen against the in-process backend, as a user signed in by
 * signIn: it taps a suggested question, types a second one, then holds and releases the voice
 * button. Each answered question adds two rows to the chat list, so the adapter count is expected
 * to go from 3 to 5. The voice press must add none. clickText and find locate a view on screen by
 * its exact text, so that a suggestion can be tapped without knowing its id.
 */
package com.weldalix.batterystation.android.intelligentservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ScreenDump;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The customer-service chat answers a suggested question, a typed one, and a spoken one (through the
 * speech stand-in, which recognizes nothing: no question is sent).
 */
@RunWith(RobolectricTestRunner.class)
public class IntelligentServiceActivityTest {

    /**
     * Robolectric's application context, used to build the launch intent, reach Preferences and
     * grant the recording permission.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        // The backend must be running before signIn, and the token it returns is saved so the chat
        // opens as a signed-in user.
        BackendServer.start();
        Preferences.getInstance(context).setToken(BackendServer.store().signIn("13800138000"));
    }

    @Test
    public void askBySuggestionTextAndVoice() {
        Activity chat = ScreenDump.launch(new Intent(context, IntelligentServiceActivity.class));
        RecyclerView rows = chat.findViewById(R.id.rvChart);
        // Suggestions arrive asynchronously, so the test waits for the deposit question to be on
        // screen; idleUntil gives up after 5000 ms and the assertion then fails.
        assertTrue(ScreenDump.idleUntil(() -> ScreenDump.screenTexts(chat).contains("押金怎么退？"), 5000));

        // a suggested question is asked as the user's own line and answered
        clickText(chat, "押金怎么退？");
        // Three rows: the question and its answer are two rows added to the single row shown
        // before any question.
        assertTrue(ScreenDump.idleUntil(() -> rows.getAdapter().getItemCount() == 3, 5000));
        assertTrue(ScreenDump.idleUntil(() -> ScreenDump.screenTexts(chat).contains("在我的钱包-押金中申请退押金，归还电池后原路退回。"), 5000));

        // a typed question, in the same conversation
        ((CheckBox) chat.findViewById(R.id.cbVoiceOrInput)).setChecked(true);
        // Checking cbVoiceOrInput above switches the screen to the typed-input mode that etInput
        // and tvSend belong to.
        EditText input = chat.findViewById(R.id.etInput);
        input.setText("客服电话是多少");
        chat.findViewById(R.id.tvSend).performClick();
        // Sending must clear the input field at once, before the answer arrives.
        assertEquals("", input.getText().toString());
        assertTrue(ScreenDump.idleUntil(() -> rows.getAdapter().getItemCount() == 5, 5000));
        assertTrue(ScreenDump.idleUntil(() -> ScreenDump.screenTexts(chat).contains("客服电话：400-800-0000，服务时间9:00-21:00。"), 5000));

        // holding the voice button records; nothing is recognized, so nothing is asked
        ((CheckBox) chat.findViewById(R.id.cbVoiceOrInput)).setChecked(false);
        // The permission is granted before the touch, so the press can go on to recording.
        shadowOf((Application) context).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceButton voice = chat.findViewById(R.id.voiceBtn);
        long down = SystemClock.uptimeMillis();
        // Both events share the down time, and the up event is stamped 1500 ms later, so the
        // button sees one press held for a second and a half.
        voice.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(ScreenDump.idleUntil(() -> ScreenDump.showingDialog() != null, 2000));
        List<String> recording = ScreenDump.screenTexts(chat);
        // The list of screen texts is the failure message, so a failing run prints what was
        // actually shown.
        assertTrue(recording.toString(), recording.contains("正在聆听，上滑取消发送"));
        voice.dispatchTouchEvent(MotionEvent.obtain(down, down + 1500, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(ScreenDump.idleUntil(() -> ScreenDump.showingDialog() == null, 2000));
        // The extra settling time lets any late answer land, so the unchanged count of 5 shows
        // that no question was sent.
        ScreenDump.settle(300);
        assertEquals(5, rows.getAdapter().getItemCount());
    }

    /**
     * Fails with the searched text as the message when no view carries it.
     */
    private static void clickText(Activity activity, String text) {
        TextView view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        view.performClick();
    }

    /**
     * Depth-first search from the given view that returns the first TextView whose characters
     * equal the text exactly, or null. Buttons are TextViews, so they match too.
     */
    private static TextView find(android.view.View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
