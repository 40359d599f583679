/*
 * Adapts a FeedbackActivity.TakePhotoClickListener to a Kotlin Function0: each invoke forwards to
 * onPermissionGranted on the listener and returns null.
 */
package com.weldalix.batterystation.android.ui.activity;

import kotlin.jvm.functions.Function0;

public final class FeedbackTaskAction implements Function0 {
    public final FeedbackActivity.TakePhotoClickListener callback;

    public FeedbackTaskAction(FeedbackActivity.TakePhotoClickListener callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.onPermissionGranted();
        return null;
    }
}
