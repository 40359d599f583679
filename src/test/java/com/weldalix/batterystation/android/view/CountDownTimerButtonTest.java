/*
 * Checks under Robolectric that a started CountDownTimerButton is disabled and shows the seconds
 * left, ignores a second start while counting, and gets back its enabled state and first text when
 * the count ends. The test moves the main looper's clock instead of waiting in real time.
 */
package com.weldalix.batterystation.android.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CountDownTimerButtonTest {

    @Test
    public void startTimerLocksTheButtonAndCountsDownThenRestoresIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CountDownTimerButton button = new CountDownTimerButton(activity);
        button.setText("唤醒");
        activity.setContentView(button);

        button.startTimer();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(button.isEnabled());
        assertEquals("60s", button.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("50s", button.getText().toString());
        // A start while counting must not reset the count, so the text stays at 50s.
        button.startTimer();
        assertEquals("50s", button.getText().toString());

        // 10 + 51 = 61 seconds have now passed, one more than the 60s shown at the start, so the
        // count is over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
        assertTrue(button.isEnabled());
        assertEquals("唤醒", button.getText().toString());
    }
}
