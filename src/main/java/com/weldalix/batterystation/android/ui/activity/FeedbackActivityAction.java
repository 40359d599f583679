/*
 * Wraps a FeedbackActivity as a Kotlin Function0 whose invoke runs runPreviewOrPick on it and then
 * returns null.
 */
package com.weldalix.batterystation.android.ui.activity;

import kotlin.jvm.functions.Function0;

public final class FeedbackActivityAction implements Function0 {
    public final FeedbackActivity activity;

    public FeedbackActivityAction(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.runPreviewOrPick();
        return null;
    }
}
