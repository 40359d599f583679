/*
 * A Kotlin Function0 that calls performClickAction on the fragment given at construction each time
 * it is invoked, and returns null.
 */
package com.weldalix.batterystation.android.mainmap;

import kotlin.jvm.functions.Function0;

public final class MainMapFragmentAction implements Function0 {

    public MainMapFragmentAction(MainMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.performClickAction();
        return null;
    }

    public final MainMapFragment fragment;
}
