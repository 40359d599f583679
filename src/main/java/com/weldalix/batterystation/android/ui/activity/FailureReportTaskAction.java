/*
 * Adapts a FailureReportActivity.TakePhotoClickListener to a Kotlin Function0: each invoke
 * forwards to the listener's onPermissionGranted and returns null.
 */
package com.weldalix.batterystation.android.ui.activity;

import kotlin.jvm.functions.Function0;

public final class FailureReportTaskAction implements Function0 {
    public final FailureReportActivity.TakePhotoClickListener callback;

    public FailureReportTaskAction(FailureReportActivity.TakePhotoClickListener callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.onPermissionGranted();
        return null;
    }
}
