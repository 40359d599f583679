/*
 * Function0 that captures a fragment and a string. Each time it is invoked, it passes that same
 * string to the fragment's checkAndCall2 and returns null as the function's result.
 */
package com.weldalix.batterystation.android.mainmap;

import kotlin.jvm.functions.Function0;

public final class MainMapStringAction implements Function0 {

    public MainMapStringAction(MainMapFragment fragment, String argument) {
        this.fragment = fragment;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        fragment.checkAndCall2(argument);
        return null;
    }

    public final MainMapFragment fragment;
    public final String argument;
}
