/*
 * Wraps a PromoteWebActivity as a Kotlin Function0 whose invoke calls applyActivityIdToApp on it
 * and then returns null.
 */
package com.weldalix.batterystation.android.ui.activity;

import kotlin.jvm.functions.Function0;

public final class PromoteWebActivityAction implements Function0 {
    public final PromoteWebActivity activity;

    public PromoteWebActivityAction(PromoteWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.applyActivityIdToApp();
        return null;
    }
}
