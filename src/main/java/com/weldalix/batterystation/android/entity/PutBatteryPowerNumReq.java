/*
 * Builds a request that pairs a token and an sID with a list of BleDataBean entries, each of which
 * holds a bid string and an int soc.
 */
package com.weldalix.batterystation.android.entity;

import java.util.ArrayList;
import java.util.List;

public class PutBatteryPowerNumReq {

    private String token;
    private String sID;
    private List<BleDataBean> bleData;

    public List<BleDataBean> getBleData() {
        // While the field is null, each call makes a fresh empty list and does not store it, so
        // items added to that list are lost. Call setBleData first to keep entries.
        return bleData == null ? new ArrayList<BleDataBean>() : bleData;
    }

    public String getToken() {
        return token;
    }

    public String getsID() {
        return sID == null ? "" : sID;
    }

    public void setBleData(List<BleDataBean> bleData) {
        this.bleData = bleData;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setsID(String sID) {
        this.sID = sID;
    }

    public static class BleDataBean {

        private String bid;
        private int soc;

        public String getBid() {
            return bid == null ? "" : bid;
        }

        public int getSoc() {
            return soc;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public void setSoc(int soc) {
            this.soc = soc;
        }

    }
}
