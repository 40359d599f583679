/*
 * Holds can_rent_battery and scooterDepositAmount as plain ints in a Serializable bean whose
 * setters notify nobody, unlike MyBatteryListNewEntry, which stores the deposit as a float.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class MyBatteryListNewDepositEntry implements Serializable{
    private int can_rent_battery;
    private int scooterDepositAmount;

    public int getCan_rent_battery() {
        return can_rent_battery;
    }

    public void setCan_rent_battery(int can_rent_battery) {
        this.can_rent_battery = can_rent_battery;
    }

    public int getScooterDepositAmount() {
        return scooterDepositAmount;
    }

    public void setScooterDepositAmount(int scooterDepositAmount) {
        this.scooterDepositAmount = scooterDepositAmount;
    }
}
