package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * The record of a received gift.
 */
public class ReceivedEntry implements Serializable {
    private String recordId;

    public String getRecordId() {
        return recordId;
    }
}
