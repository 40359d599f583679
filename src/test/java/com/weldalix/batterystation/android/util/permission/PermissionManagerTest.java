/*
 * Builds a PermissionManager from a set-up ComponentActivity's result registry with both other
 * arguments null, asks it to check CALL_PHONE, and reads back through the Robolectric shadow that
 * the activity was asked for that permission.
 */
package com.weldalix.batterystation.android.util.permission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionManagerTest {

    @Test
    public void aManagerWithoutKeyAsksForThePermissions() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        PermissionManager.getInstance(activity.getActivityResultRegistry(), null, null)
                .checkPermissions(new PermissionListenerImpl(), Manifest.permission.CALL_PHONE);

        // Nothing is granted beforehand, so the check has to end in a permission request.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }
}
