/*
 * Serializable holder for one free-exchange offer: id and record id, name and description, a day
 * count, an int type code, a background image address and an expired flag. Every accessor is plain
 * field access with no defaulting, so unset strings come back as null and unset numbers as zero or
 * false.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class FreeExchangeEntry implements Serializable {

    private String id;
    private String name;
    private String desc;
    /**
     * Stored as given, with no range check, so zero or negative counts pass through.
     */
    private int days;
    private int freeType;
    private String backgroundUrl;
    private boolean expired;
    /**
     * A separate identifier from id; GetFreeExchangeEntry carries a field of the same name on its
     * own.
     */
    private String freeRecordId;

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public int getDays() {
        return days;
    }

    public String getDesc() {
        return desc;
    }

    public String getFreeRecordId() {
        return freeRecordId;
    }

    public int getFreeType() {
        return freeType;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setFreeRecordId(String freeRecordId) {
        this.freeRecordId = freeRecordId;
    }

    public void setFreeType(int freeType) {
        this.freeType = freeType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
