/*
 * Wraps a LoginActivity as a Kotlin Function0 whose invoke calls onCallPhonePermissionGranted on
 * it and returns null.
 */
package com.weldalix.batterystation.android.ui.activity;

import kotlin.jvm.functions.Function0;

public final class LoginActivityAction implements Function0 {
    public final LoginActivity activity;

    public LoginActivityAction(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.onCallPhonePermissionGranted();
        return null;
    }
}
