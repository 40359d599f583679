package com.weldalix.batterystation.android.activation.eventbusbean;

/**
 * EventBus event: a step of the user activation ended with this result.
 */
public class FragmentResult {
    private int result;

    public int getResult() {
        return result;
    }

    public FragmentResult(int result) {
        this.result = result;
    }
}
