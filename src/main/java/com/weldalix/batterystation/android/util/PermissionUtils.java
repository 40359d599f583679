/*
 * Helpers for runtime permissions. One asks for a single permission with a request code, and the
 * other reads the result arrays that the activity gets back for that request.
 */
package com.weldalix.batterystation.android.util;

import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

public class PermissionUtils {
    //位置权限
    public static final int PERMISSION_REQUEST_CODE_LOCATION = 204;


    /**
     * Assumes permissions and grantResults are parallel arrays of the same length. Only the first
     * matching entry is read, and a permission not in the list counts as not granted.
     */
    public static boolean isPermissionGranted(String[] permissions, int[] grantResults, String targetPermission) {
        boolean isGranted = false;
        for (int i = 0; i < permissions.length; i++) {
            if (targetPermission.equals(permissions[i])) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED ? true : false;
            }
        }
        return isGranted;
    }

    public static void requestPermission(AppCompatActivity activity, int requestCode, String targetPermission) {
        // The same requestCode comes back with the result, which lets the caller tell which
        // request it belongs to.
        ActivityCompat.requestPermissions(activity,new String[]{targetPermission},  requestCode);
    }

}
