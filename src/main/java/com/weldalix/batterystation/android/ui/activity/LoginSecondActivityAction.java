/*
 * Wraps a LoginSecondActivity as a Kotlin Function0 whose invoke calls dialServicePhone on it and
 * then returns null.
 */
package com.weldalix.batterystation.android.ui.activity;

import kotlin.jvm.functions.Function0;

public final class LoginSecondActivityAction implements Function0 {
    public final LoginSecondActivity activity;

    public LoginSecondActivityAction(LoginSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.dialServicePhone();
        return null;
    }
}
