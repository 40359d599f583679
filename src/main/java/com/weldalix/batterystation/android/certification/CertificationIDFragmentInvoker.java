/*
 * Adapts a CertificationIDFragment to Kotlin's no-argument function type; each invoke() calls the
 * fragment's showBottomSheet() and returns null as the required Object result.
 */
package com.weldalix.batterystation.android.certification;

import kotlin.jvm.functions.Function0;

public final class CertificationIDFragmentInvoker implements Function0 {
    public final CertificationIDFragment fragment;

    public CertificationIDFragmentInvoker(CertificationIDFragment certificationIDFragment) {
        this.fragment = certificationIDFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.showBottomSheet();
        return null;
    }
}
