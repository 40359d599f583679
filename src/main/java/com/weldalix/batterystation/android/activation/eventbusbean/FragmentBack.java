/*
 * Empty marker object with no state; only its type carries meaning.
 */
package com.weldalix.batterystation.android.activation.eventbusbean;

public class FragmentBack {
    public FragmentBack() {
    }
}
