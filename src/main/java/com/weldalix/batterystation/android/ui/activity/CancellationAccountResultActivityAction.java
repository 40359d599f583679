/*
 * Wraps a CancellationAccountResultActivity as a Kotlin Function0, so callPhone can be passed as a
 * no-argument action; invoke always returns null.
 */
package com.weldalix.batterystation.android.ui.activity;

import kotlin.jvm.functions.Function0;

public final class CancellationAccountResultActivityAction implements Function0 {
    public final CancellationAccountResultActivity activity;

    public CancellationAccountResultActivityAction(CancellationAccountResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.callPhone();
        return null;
    }
}
