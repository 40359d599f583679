package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * A battery in a station: its charge and its voltage type.
 */
public class PidBatteryResp implements Serializable {
    private int soc;
    private int voltageV2;

    public int getSoc() {
        return soc;
    }

    public int getVoltageV2() {
        return voltageV2;
    }
}
