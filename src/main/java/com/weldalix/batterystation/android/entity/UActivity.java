/*
 * Holds one activity record with two ids, a phone number, two int type codes and a received flag,
 * and renders itself as JSON through toString.
 */
package com.weldalix.batterystation.android.entity;

import com.google.gson.Gson;

public class UActivity {
    private String RecordId;
    private int Tagtype;
    private int valueType;
    private boolean isRecevied;
    private String id;
    private String phoneNumber;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getRecordId() {
        return RecordId;
    }

    public void setRecordId(String recordId) {
        RecordId = recordId;
    }

    public int getTagtype() {
        return Tagtype;
    }

    public void setTagtype(int tagtype) {
        Tagtype = tagtype;
    }

    public int getValueType() {
        return valueType;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;
    }

    public boolean isRecevied() {
        return isRecevied;
    }

    public void setRecevied(boolean recevied) {
        isRecevied = recevied;
    }

    /**
     * Gson writes field names as declared, so the keys are RecordId, Tagtype and isRecevied in
     * that exact spelling and case. Renaming a field changes the output, and null strings such as
     * id or phoneNumber are left out.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
