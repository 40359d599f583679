/*
 * Holds one cashRecordId string. Unlike most of its neighbours, it does not implement
 * Serializable.
 */
package com.weldalix.batterystation.android.entity;

public class GetRePacketCashEntry {
    private String cashRecordId;

    public String getCashRecordId() {
        return cashRecordId;
    }

    public void setCashRecordId(String cashRecordId) {
        this.cashRecordId = cashRecordId;
    }
}
