package com.weldalix.batterystation.android.ui.activity;

import kotlin.jvm.functions.Function0;

public final class FailureReportTaskAction implements Function0 {
    public final FailureReportActivity$5 callback;

    public FailureReportTaskAction(FailureReportActivity$5 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.onPermissionGranted();
        return null;
    }
}
