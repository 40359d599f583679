/*
 * Carries a type code with an optional id and sn in public mutable fields, with no validation or
 * notification.
 */
package com.weldalix.batterystation.android.rentcar.entity;

public class LongRentCarScanlSnEvent {

    /**
     * One possible type code; nothing here limits type to this value.
     */
    public static final int GET_LONG_CAT_SUCCESS_NEXT_TO_ADD_BATTERY = 512;

    public int type;
    public String id;//登记ID
    public String sn;

    public LongRentCarScanlSnEvent() {
    }

    public LongRentCarScanlSnEvent(int type) {
        this.type = type;
    }

    public LongRentCarScanlSnEvent(int type, String id, String sn) {
        this.type = type;
        this.id = id;
        this.sn = sn;
    }
}
