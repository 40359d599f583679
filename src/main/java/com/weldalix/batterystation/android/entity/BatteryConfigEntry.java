package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * One battery voltage type of the multi-battery configuration: its display name and its code.
 */
public class BatteryConfigEntry implements Serializable {
    private String name;
    private int code;

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }
}
