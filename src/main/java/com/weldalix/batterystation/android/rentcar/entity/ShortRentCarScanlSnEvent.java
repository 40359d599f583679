/*
 * Event holding an int type and, when built with three arguments, a device id and SN; the other
 * constructors leave id and sn null.
 */
package com.weldalix.batterystation.android.rentcar.entity;

public class ShortRentCarScanlSnEvent {
    public ShortRentCarScanlSnEvent(int type, String id, String sn) {
        this.type = type;
        this.id = id;
        this.sn = sn;
    }

    public ShortRentCarScanlSnEvent() {
    }

    public ShortRentCarScanlSnEvent(int type) {
        this.type = type;
    }

    public int type;

    public String id;//设备ID

    public String sn;//设备SN

}
