package com.weldalix.batterystation.android.ui.activity;

import kotlin.jvm.functions.Function0;

public final class PromoteWebUrlAction implements Function0 {
    public final PromoteWebActivity activity;
    public final String url;

    public PromoteWebUrlAction(PromoteWebActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        activity.dialPhoneNumber(url);
        return null;
    }
}
