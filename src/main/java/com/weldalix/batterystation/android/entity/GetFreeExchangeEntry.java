/*
 * Serializable wrapper around one freeRecordId string, returned as stored, null included.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class GetFreeExchangeEntry implements Serializable {
    private String freeRecordId;

    public String getFreeRecordId() {
        return freeRecordId;
    }

    public void setFreeRecordId(String freeRecordId) {
        this.freeRecordId = freeRecordId;
    }
}
