package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * The battery reservation of the user: the station, the code and the time left.
 */
public class MyRentInfo implements Serializable {
    private BatteryStationInfo powerStation;
    private int code;
    private long expire;
    private int num;
    private int type;

    public BatteryStationInfo getPowerStation() {
        return powerStation;
    }

    public int getCode() {
        return code;
    }

    public long getExpire() {
        return expire;
    }

    public int getNum() {
        return num;
    }

    public int getType() {
        return type;
    }
}
