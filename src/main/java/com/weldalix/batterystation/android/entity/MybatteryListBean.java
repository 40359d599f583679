/*
 * Lists the user's batteries: a phoneNumber the client can set, status entries in content, and
 * battery entries with bid, sn and updatetime.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The batteries of the user.
 */
public class MybatteryListBean implements Serializable {
    private String phoneNumber;
    private List<ContentBean> content;
    private List<BatteriesBean> batteries;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * phoneNumber, bid and updatetime have setters, so they can change after the list arrives.
     * status and sn keep whatever was received.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public List<BatteriesBean> getBatteries() {
        return batteries;
    }

    public static class ContentBean implements Serializable {
        private int status;

        public int getStatus() {
            return status;
        }
    }

    public static class BatteriesBean implements Serializable {
        private String bid;
        private String sn;
        /**
         * This is a boxed Long, so an absent value stays null instead of 0; unboxing it without a
         * null check throws NullPointerException.
         */
        private Long updatetime;

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public String getSn() {
            return sn;
        }

        public Long getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(Long updatetime) {
            this.updatetime = updatetime;
        }
    }
}
