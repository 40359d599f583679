/*
 * A single shared no-argument Kotlin function object whose invoke calls
 * StoreMapActivity.emptyUnit() and returns null, for places that take a Function0 callback.
 */
package com.weldalix.batterystation.android.rentcar.storemap;

import kotlin.jvm.functions.Function0;

public final class StoreMapLazyInit implements Function0 {
    public static final StoreMapLazyInit instance = new StoreMapLazyInit();

    private StoreMapLazyInit() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        StoreMapActivity.emptyUnit();
        return null;
    }
}
