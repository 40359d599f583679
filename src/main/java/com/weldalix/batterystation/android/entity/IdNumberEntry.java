package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * Name and ID number read from the photo of an ID card.
 */
public class IdNumberEntry implements Serializable {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
