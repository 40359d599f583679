/*
 * Holds one updating flag, which is false until setUpdating is called.
 */
package com.weldalix.batterystation.android.entity;

public class IsCarUpdatIngStatusEntry {

    private boolean isUpdating;

    public boolean isUpdating() {
        return isUpdating;
    }

    public void setUpdating(boolean updating) {
        isUpdating = updating;
    }
}
