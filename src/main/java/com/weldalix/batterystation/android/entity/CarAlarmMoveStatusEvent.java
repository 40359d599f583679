package com.weldalix.batterystation.android.entity;

/**
 * EventBus event: the move alarm of the own scooter was switched on or off.
 */
public class CarAlarmMoveStatusEvent {
    private boolean open;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
