/*
 * Plain Parcelable record of an order: order id, status, type and pay status codes, a serial, a
 * sub order number, a take-goods code and a user id. It holds no logic beyond getters and setters
 * and fires no change events. Its Parcel layout is one string and three ints followed by four
 * strings, and writeToParcel, the Parcel constructor and readFromParcel all share it.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class QueryOrderResp implements Parcelable {

    private String orderId;
    private int orderStatus;
    private int orderType;
    private int payStatus;
    private String sn;
    private String subOrderNo;
    private String takeGoodsCode;
    private String userId;

    public String getOrderId() {
        return orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getSn() {
        return sn;
    }

    public String getSubOrderNo() {
        return subOrderNo;
    }

    public String getTakeGoodsCode() {
        return takeGoodsCode;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Refills this existing object in writeToParcel's order, so an instance can be filled without
     * going through CREATOR.
     */
    public void readFromParcel(Parcel in) {
        this.orderId = in.readString();
        this.orderStatus = in.readInt();
        this.orderType = in.readInt();
        this.payStatus = in.readInt();
        this.sn = in.readString();
        this.subOrderNo = in.readString();
        this.takeGoodsCode = in.readString();
        this.userId = in.readString();
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSubOrderNo(String subOrderNo) {
        this.subOrderNo = subOrderNo;
    }

    public void setTakeGoodsCode(String takeGoodsCode) {
        this.takeGoodsCode = takeGoodsCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeInt(this.orderStatus);
        dest.writeInt(this.orderType);
        dest.writeInt(this.payStatus);
        dest.writeString(this.sn);
        dest.writeString(this.subOrderNo);
        dest.writeString(this.takeGoodsCode);
        dest.writeString(this.userId);
    }

    /**
     * Leaves the strings null and the status codes at 0.
     */
    public QueryOrderResp() {
    }

    /**
     * Used by CREATOR and reads the same sequence as readFromParcel. For example, the second int
     * read is orderType because orderStatus comes first.
     */
    protected QueryOrderResp(Parcel in) {
        this.orderId = in.readString();
        this.orderStatus = in.readInt();
        this.orderType = in.readInt();
        this.payStatus = in.readInt();
        this.sn = in.readString();
        this.subOrderNo = in.readString();
        this.takeGoodsCode = in.readString();
        this.userId = in.readString();
    }

    public static final Parcelable.Creator<QueryOrderResp> CREATOR = new Parcelable.Creator<QueryOrderResp>() {
        @Override
        public QueryOrderResp createFromParcel(Parcel source) {
            return new QueryOrderResp(source);
        }

        @Override
        public QueryOrderResp[] newArray(int size) {
            return new QueryOrderResp[size];
        }
    };
}
