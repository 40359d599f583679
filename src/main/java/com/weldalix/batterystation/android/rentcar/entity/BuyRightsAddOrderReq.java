/*
 * Request holding a city code and a rights plan id. It is built either empty and filled by the
 * setters, or in one step through the two-argument constructor.
 */
package com.weldalix.batterystation.android.rentcar.entity;

public class BuyRightsAddOrderReq {

    private String cityCode;
    private String rightsPlanId;

    /**
     * Leaves both fields null until the setters run.
     */
    public BuyRightsAddOrderReq() {

    }

    public String getCityCode() {
        return cityCode;
    }

    public String getRightsPlanId() {
        return rightsPlanId;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setRightsPlanId(String rightsPlanId) {
        this.rightsPlanId = rightsPlanId;
    }

    public BuyRightsAddOrderReq(String cityCode, String rightsPlanId) {
        this.cityCode = cityCode;
        this.rightsPlanId = rightsPlanId;
    }
}
