/*
 * Drives the My e-scooter screen end to end through Robolectric. WalletTestSupport signs the user
 * in and holds the records the screen reads and writes, and Common.startMyCarOldOrNew records
 * which screen to launch. The launched Intent is captured and built into a live activity. The
 * shows helper walks the view tree so the test can wait for text that arrives after a load.
 */
package com.weldalix.batterystation.android.mycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.mywallet.WalletTestSupport;
import com.weldalix.batterystation.android.util.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * My e-scooter, opened as the Mine tab's car card opens it: the user's scooter is shown by its serial, and a
 * scooter whose serial the user types on the scan screen is bound to the user.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCarNewActivityTest {

    /**
     * Searches the view tree depth-first and returns true as soon as any TextView's text equals
     * the string; a tree with no match gives false. contentEquals compares any CharSequence, so
     * styled text matches too.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void showsMyScooterAndBindsATypedOne() {
        WalletTestSupport.signIn();
        Application app = RuntimeEnvironment.getApplication();
        Common.startMyCarOldOrNew(app);
        // The launcher only records the Intent on the application, so it is pulled back and passed
        // to buildActivity; setup runs create, start and resume.
        MyCarNewActivity activity = Robolectric.buildActivity(MyCarNewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View root = activity.findViewById(android.R.id.content);
        // The serial appears only after the scooter list loads, so the test polls instead of
        // asserting at once.
        WalletTestSupport.await(() -> shows(root, "SCN0001"));

        activity.findViewById(R.id.btn_add_car).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivity();
        // Hands the scan screen's answer back as if the user typed SCN0009. The store record for
        // that scooter has sID SC0009, and the bind shows as its userId turning "1".
        shadowOf(activity).receiveResult(scan, 234567, new Intent().putExtra("manual_input", "SCN0009"));
        WalletTestSupport.await(() -> "1".equals(WalletTestSupport.find("scooters", "sID", "SC0009").get("userId").getAsString()));
        // After the bind the first scooter is still listed and the empty-list layout stays hidden.
        assertTrue(shows(root, "SCN0001"));
        assertEquals(View.GONE, activity.findViewById(R.id.no_data_layout).getVisibility());
    }
}
