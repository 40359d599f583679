/*
 * Exposes one static counting idling resource for Espresso tests. Increment and decrement forward
 * to that single shared instance, so every caller in the process updates the resource that
 * getIdlingResource returns.
 */
package com.base.library.utils;

import androidx.test.espresso.IdlingResource;

public class EspressoIdlingResource {

    private static final String RESOURCE = "GLOBAL";

    private static final SimpleCountingIdlingResource DEFAULT_INSTANCE =
            new SimpleCountingIdlingResource(RESOURCE);

    public static IdlingResource getIdlingResource() {
        return DEFAULT_INSTANCE;
    }

    public static void increment() {
        DEFAULT_INSTANCE.increment();
    }

    public static void decrement() {
        DEFAULT_INSTANCE.decrement();
    }
}
