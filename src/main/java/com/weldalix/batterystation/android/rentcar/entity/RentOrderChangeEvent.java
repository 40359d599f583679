/*
 * Simple event object holding one flag. The no-argument constructor leaves the flag false, and
 * unlike its neighbors it has no Parcel support.
 */
package com.weldalix.batterystation.android.rentcar.entity;

public class RentOrderChangeEvent {
    private boolean isChange;

    public RentOrderChangeEvent() {
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public RentOrderChangeEvent(boolean isChange) {
        this.isChange = isChange;
    }
}
