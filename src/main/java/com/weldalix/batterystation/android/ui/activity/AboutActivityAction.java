/*
 * Wraps an AboutActivity as a no-argument Kotlin function: invoke calls onPermissionGranted on it
 * and returns null.
 */
package com.weldalix.batterystation.android.ui.activity;

import kotlin.jvm.functions.Function0;

public final class AboutActivityAction implements Function0 {
    public final AboutActivity activity;

    public AboutActivityAction(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.onPermissionGranted();
        return null;
    }
}
