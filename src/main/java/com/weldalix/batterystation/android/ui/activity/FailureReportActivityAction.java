/*
 * Wraps a FailureReportActivity as a Kotlin Function0 whose invoke calls showPhotoOrPickSheet on
 * it and then returns null.
 */
package com.weldalix.batterystation.android.ui.activity;

import kotlin.jvm.functions.Function0;

public final class FailureReportActivityAction implements Function0 {
    public final FailureReportActivity activity;

    public FailureReportActivityAction(FailureReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.showPhotoOrPickSheet();
        return null;
    }
}
