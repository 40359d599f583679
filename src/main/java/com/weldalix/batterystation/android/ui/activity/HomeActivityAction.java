/*
 * Wraps a HomeActivity as a Kotlin Function0 whose invoke calls onLocationPermissionGranted on it
 * and returns null.
 */
package com.weldalix.batterystation.android.ui.activity;

import kotlin.jvm.functions.Function0;

public final class HomeActivityAction implements Function0 {
    public final HomeActivity activity;

    public HomeActivityAction(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.onLocationPermissionGranted();
        return null;
    }
}
