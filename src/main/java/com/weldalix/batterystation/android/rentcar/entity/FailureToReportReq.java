/*
 * Plain holder for a fault report: a written explanation, an order id, the sn field and a list of
 * urls, with getters and setters and no notifications.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import java.util.List;

public class FailureToReportReq {
    private String faultExplain;
    private String orderId;
    private String sn;
    private List<String> urls;

    public String getFaultExplain() {
        return this.faultExplain;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getSn() {
        return this.sn;
    }

    public List<String> getUrls() {
        return this.urls;
    }

    public void setFaultExplain(String faultExplain) {
        this.faultExplain = faultExplain;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * Keeps the given list itself rather than a copy, so changes made to it afterwards are visible
     * here.
     */
    public void setUrls(List<String> urls) {
        this.urls = urls;
    }
}
