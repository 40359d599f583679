/*
 * Holds three response values, a flag, a text description and a gift amount, each read and written
 * through plain accessors and defaulting to false, null and 0.0.
 */
package com.weldalix.batterystation.android.entity;

public class UserRechargeFindOneResp {

    private boolean delivere;
    private String descZH;
    private double giftMoney;


    public String getDescZH() {
        return descZH;
    }

    public void setDescZH(String descZH) {
        this.descZH = descZH;
    }

    public double getGiftMoney() {
        return giftMoney;
    }

    public void setGiftMoney(double giftMoney) {
        this.giftMoney = giftMoney;
    }

    public boolean isDelivere() {
        return delivere;
    }

    public void setDelivere(boolean delivere) {
        this.delivere = delivere;
    }

}
