/*
 * Checks that the application Robolectric creates is MyApplication's static instance, that it
 * reports being in the foreground only once activities are resumed, and that exitAllActivity
 * finishes each open activity.
 */
package com.weldalix.batterystation.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void exitAllActivityClosesEveryOpenScreen() {
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.myApplication);
        // No activity has been set up yet, so the app is not in the foreground.
        assertFalse(MyApplication.myApplication.isApplicationInForeground());

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // setup drives both activities through create, start and resume.
        assertTrue(MyApplication.myApplication.isApplicationInForeground());

        // Finishing is checked on both activities, not just the latest one.
        MyApplication.myApplication.exitAllActivity();
        assertTrue(first.get().isFinishing());
        assertTrue(second.get().isFinishing());
    }
}
