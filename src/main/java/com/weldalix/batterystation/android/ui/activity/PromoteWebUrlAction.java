/*
 * Holds a PromoteWebActivity and a phone number fixed at construction; invoke passes that number
 * to dialPhoneNumber on the activity and returns null.
 */
package com.weldalix.batterystation.android.ui.activity;

import kotlin.jvm.functions.Function0;

public final class PromoteWebUrlAction implements Function0 {
    public final PromoteWebActivity activity;
    public final String phoneNumber;

    public PromoteWebUrlAction(PromoteWebActivity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Object invoke() {
        activity.dialPhoneNumber(phoneNumber);
        return null;
    }
}
