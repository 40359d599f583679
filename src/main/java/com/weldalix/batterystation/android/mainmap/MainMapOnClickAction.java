/*
 * Stateless Function0 that calls the static MainMapFragment.emptyClickAction and returns null.
 * Because it holds no fields, the single INSTANCE can be shared everywhere.
 */
package com.weldalix.batterystation.android.mainmap;

import kotlin.jvm.functions.Function0;

public final class MainMapOnClickAction implements Function0 {

    public static final MainMapOnClickAction INSTANCE = new MainMapOnClickAction();

    private MainMapOnClickAction() {
    }

    @Override
    public final Object invoke() {
        MainMapFragment.emptyClickAction();
        return null;
    }
}
