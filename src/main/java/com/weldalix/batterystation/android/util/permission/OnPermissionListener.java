/*
 * Callbacks for a permission request's outcome: all granted, denied, rationale or error.
 */
package com.weldalix.batterystation.android.util.permission;

public interface OnPermissionListener {
    void passPermission();
    void deniedPermission();
    void showRequestPermissionRationale();
    void onError(Throwable e);
}
