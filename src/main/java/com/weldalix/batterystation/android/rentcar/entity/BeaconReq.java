/*
 * Request body pairing a serial string sn with a list of BeaconBean entries. Both fields start
 * null and are filled through the setters.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import java.util.List;

public class BeaconReq {

    private List<BeaconBean> beaconList;
    private String sn;

    public List<BeaconBean> getBeaconList() {
        return beaconList;
    }

    public String getSn() {
        return sn;
    }

    public void setBeaconList(List<BeaconBean> beaconList) {
        this.beaconList = beaconList;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
