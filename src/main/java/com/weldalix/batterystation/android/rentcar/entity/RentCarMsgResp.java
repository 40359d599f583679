/*
 * Plain holder for a message response with two strings and an integer order id. It has no change
 * notification and no Parcel support, so setters only store values.
 */
package com.weldalix.batterystation.android.rentcar.entity;

public class RentCarMsgResp {

    
    private String aliAuthExpired;
    
    private String indexMsg;
    
    /**
     * This orderId is an int, whereas RentApplyReturnResp holds its orderId as a String.
     */
    private int orderId;


    public String getAliAuthExpired() {
        return aliAuthExpired;
    }

    public String getIndexMsg() {
        return indexMsg;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setAliAuthExpired(String aliAuthExpired) {
        this.aliAuthExpired = aliAuthExpired;
    }

    public void setIndexMsg(String indexMsg) {
        this.indexMsg = indexMsg;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
