/*
 * Holds a boolean login flag and an int state. The no-arg constructor leaves them false and zero.
 * The int constructor sets only state.
 */
package com.weldalix.batterystation.android.entity;

public class BatteryTypeChange {
    private boolean login;
    private int state;

    public BatteryTypeChange() {
    }

    public boolean getLogin() {
        return login;
    }

    public int getState() {
        return state;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public void setState(int state) {
        this.state = state;
    }

    public BatteryTypeChange(int state) {

        this.state = state;
    }
}
