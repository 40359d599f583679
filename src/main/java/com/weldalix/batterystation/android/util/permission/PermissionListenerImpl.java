/*
 * Provides empty callbacks, except that a denial forwards to showRequestPermissionRationale, so
 * overriding that method alone handles denial.
 */
package com.weldalix.batterystation.android.util.permission;

public class PermissionListenerImpl implements OnPermissionListener{
    @Override
    public void passPermission() {

    }

    @Override
    public void deniedPermission() {
        showRequestPermissionRationale();
    }

    @Override
    public void showRequestPermissionRationale() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
