/*
 * Holds one cash detail record as a Serializable bean: an amount, display strings, ids and an
 * expired flag. Each value is set and returned unchanged, with no checks or derived values.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class RePacketCashDetailEntry implements Serializable {
    /**
     * Stored as a float, so an amount such as 0.1 is kept only as the nearest float value, and
     * rounding shows in the low digits when amounts are added.
     */
    private float amount;
    private String backgroundUrl;
    private String buttonUrl;
    private String desc;
    /**
     * Set directly rather than computed from any time value, so it stays false until
     * setExpired(true) is called.
     */
    private boolean expired;
    private String id;
    private String name;
    private String cashRecordId;

    public float getAmount() {
        return amount;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public String getCashRecordId() {
        return cashRecordId;
    }

    public String getDesc() {
        return desc;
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

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
    }

    public void setCashRecordId(String cashRecordId) {
        this.cashRecordId = cashRecordId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
