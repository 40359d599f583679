/*
 * Gson-mapped holder for two lists of battery configuration entries, one read from the JSON key
 * default and one from sirius.
 */
package com.weldalix.batterystation.android.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BatteryConfigResp {

    /**
     * default is a Java keyword, so the field is named defaultX and SerializedName maps it back to
     * the JSON key.
     */
    @SerializedName("default")
    private List<BatteryConfigEntry> defaultX;

    private List<BatteryConfigEntry> sirius;

    public List<BatteryConfigEntry> getDefaultX() {
        return defaultX;
    }

    public void setDefaultX(List<BatteryConfigEntry> defaultX) {
        this.defaultX = defaultX;
    }

    public List<BatteryConfigEntry> getSirius() {
        return sirius;
    }

    public void setSirius(List<BatteryConfigEntry> sirius) {
        this.sirius = sirius;
    }


}
