package com.weldalix.batterystation.android.ui.fragment;

import kotlin.jvm.functions.Function0;

/**
 * Callback that opens the refit address page of the given fragment.
 */
public final class MineFragmentInvoker implements Function0{
    /**
     * Kotlin no-argument callback that calls openRefitAddress on the held fragment each time it is
     * invoked.
     */
    public final MineFragment mineFragment;

    public MineFragmentInvoker(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public final Object invoke() {
        mineFragment.openRefitAddress();
        return null;
    }
}
