/*
 * Wraps a dial request as a no-argument function: invoke passes the number captured at
 * construction to promoteWebFragment.dialPhone and returns null.
 */
package com.weldalix.batterystation.android.ui.fragment;

import kotlin.jvm.functions.Function0;

/**
 * Callback that dials the stored number through the given fragment.
 */
public final class PromoteWebFragmentInvoker implements Function0{
    public final String phoneNumber;
    public final PromoteWebFragment promoteWebFragment;

    public PromoteWebFragmentInvoker(PromoteWebFragment promoteWebFragment, String phoneNumber) {
        this.promoteWebFragment = promoteWebFragment;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Object invoke() {
        promoteWebFragment.dialPhone(phoneNumber);
        return null;
    }
}
