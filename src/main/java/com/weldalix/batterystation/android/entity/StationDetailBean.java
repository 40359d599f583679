/*
 * Holds a station detail payload: a count, a list of PidBatteryResp entries and a list of DataBean
 * time/total pairs. toString renders the whole object, nested lists included, as JSON.
 */
package com.weldalix.batterystation.android.entity;

import com.google.gson.Gson;

import java.util.List;

public class StationDetailBean {

    private int counts;
    private List<PidBatteryResp> battery;
    private List<DataBean> data;

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public List<PidBatteryResp> getBattery() {
        return battery;
    }

    public void setBattery(List<PidBatteryResp> battery) {
        this.battery = battery;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Builds a new Gson on each call and keys the output by field name, so null lists are omitted
     * and renamed fields change the JSON.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * Both values are ints and default to 0 when absent.
     */
    public static class DataBean {

        private int time;
        private int total;

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

}
