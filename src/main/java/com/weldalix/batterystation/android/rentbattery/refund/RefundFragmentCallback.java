package com.weldalix.batterystation.android.rentbattery.refund;

import kotlin.jvm.functions.Function0;

// Callback that forwards the stored message to the fragment when invoked
public final class RefundFragmentCallback implements Function0 {
    public final RefundFragment fragment;

    public final String message;

    public RefundFragmentCallback(RefundFragment f,String mes) {
        this.fragment = f;
        this.message = mes;
    }

    /**
     * Always returns null, because the caller needs only the side effect of passing the message to
     * callPhone.
     */
    @Override
    public final Object invoke() {
        this.fragment.callPhone(this.message);
        return null;
    }
}
