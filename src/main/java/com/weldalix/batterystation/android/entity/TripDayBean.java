/*
 * Groups one day's trips: an sID and a date string, int totals costSoc and costTime, and a list of
 * TripBean entries.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;
import java.util.List;

public class TripDayBean implements Serializable {
    private String sID;
    private String date;
    private int costSoc;
    private int costTime;
    /**
     * Java serialization of this bean succeeds only if both the list implementation and each
     * TripBean element are serializable as well.
     */
    private List<TripBean> data;

    public int getCostTime() {
        return costTime;
    }

    public void setCostTime(int costTime) {
        this.costTime = costTime;
    }

    public String getSID() {
        return sID;
    }

    public void setSID(String sID) {
        this.sID = sID;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getCostSoc() {
        return costSoc;
    }

    public void setCostSoc(int costSoc) {
        this.costSoc = costSoc;
    }


    public List<TripBean> getData() {
        return data;
    }

    public void setData(List<TripBean> data) {
        this.data = data;
    }


}
