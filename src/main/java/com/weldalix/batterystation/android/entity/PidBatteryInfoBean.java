/*
 * Holds three counts of batteries, each in a separate charge band, with a getter and a setter for
 * each. Every count is 0 until it is set.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * The count of batteries of a station by charge level.
 */
public class PidBatteryInfoBean implements Serializable {
    private int moreThan90;
    /**
     * The band bounds are given only by the field names. The code does nothing to check that the
     * counts fit those bands.
     */
    private int moreThan81Less90;
    private int moreThan50Less80;

    public int getMoreThan90() {
        return moreThan90;
    }

    public void setMoreThan90(int moreThan90) {
        this.moreThan90 = moreThan90;
    }

    public int getMoreThan81Less90() {
        return moreThan81Less90;
    }

    public void setMoreThan81Less90(int moreThan81Less90) {
        this.moreThan81Less90 = moreThan81Less90;
    }

    public int getMoreThan50Less80() {
        return moreThan50Less80;
    }

    public void setMoreThan50Less80(int moreThan50Less80) {
        this.moreThan50Less80 = moreThan50Less80;
    }
}
