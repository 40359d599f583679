package com.weldalix.batterystation.android.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The batteries of the own scooter.
 */
public class CarBatteryEntry implements Serializable {
    private List<BatsBean> bats;

    public List<BatsBean> getBats() {
        return bats;
    }
}
