/*
 * Plain holder pairing a type string with an int fromType. It is not observable, so setters only
 * store values, and the no-argument constructor leaves type null and fromType 0.
 */
package com.weldalix.batterystation.android.rentcar.entity;

public class SelectTypeEvent {
    private String type;
    private int fromType;

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public SelectTypeEvent() {
    }

    public SelectTypeEvent(String type, int fromType) {
        this.type = type;
        this.fromType = fromType;
    }
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
