/*
 * Checks that tapping the message of a DialogUtil battery dialog starts a dial intent for one
 * dialog type and nothing for another. CALL_PHONE is granted first, and the HomeActivity is only
 * created, not set up.
 */
package com.weldalix.batterystation.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilTest {

    @Test
    public void theOverdueTextThatAsksToContactCustomerServiceDialsItOnTap() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.CALL_PHONE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).get();

        // Type 4 must start nothing. This is checked before the type 0 dialog, so the dial intent
        // found afterwards can only come from that dialog.
        DialogUtil.BatterycustomizeDialog(home, 4, null).findViewById(R.id.battery_custom_dialog_message).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        DialogUtil.BatterycustomizeDialog(home, 0, null).findViewById(R.id.battery_custom_dialog_message).performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
    }
}
