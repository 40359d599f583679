/*
 * Serializable holder for a freeze offer: id, name, description, type code, day count, background
 * address and an expired flag. The String getters turn a null field into an empty string, so
 * callers can use the result without a null check. The setters store whatever they are given, null
 * included.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class FreeZeEntry implements Serializable {

    private String id;
    private String name;
    private String desc;
    private int freezeType;
    private int freezeDays;
    private String backgroundUrl;
    private boolean expired;

    public String getBackgroundUrl() {
        // The null-to-empty mapping happens only on read. The field itself stays null, so a
        // serialized copy still holds null.
        return backgroundUrl==null?"":backgroundUrl;
    }

    public String getDesc() {
        return desc==null?"":desc;
    }

    public int getFreezeDays() {
        return freezeDays;
    }

    public int getFreezeType() {
        return freezeType;
    }

    public String getId() {
        return id==null?"":id;
    }

    public String getName() {
        return name==null?"":name;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setFreezeDays(int freezeDays) {
        this.freezeDays = freezeDays;
    }

    public void setFreezeType(int freezeType) {
        this.freezeType = freezeType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
