/*
 * Plain Parcelable holder for a scooter detail record: ids, a serial, a list of rental type
 * entries, credit-score flags and limits, a battery id string, a fixed-point flag and a charge
 * mode. Unlike the data-binding beans beside it, its setters only assign and fire no change
 * events, so bound views do not refresh on their own. Writing to and reading from a Parcel both
 * walk the ten fields in one shared order, which both sides must keep.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QrLongRentCarDetailResp implements Parcelable {

    private String id;
    private String scooterId;
    private String sn;
    private List<RentalTypeBean> rentalTypeDetailVOS;
    // 是否支持信用分免押
    private boolean supportCreditScore;
    private int creditScore;
    private int lowPowerLimit;
    /**
     * Kept as one String rather than a list; nothing here splits it.
     */
    private String batteryIdList;
    // 是否为定点车
    private boolean fixedPoint;
    //充电职责
    private int chargeMode;

    public QrLongRentCarDetailResp() {
    }

    public String getBatteryIdList() {
        return batteryIdList;
    }

    public int getChargeMode() {
        return chargeMode;
    }

    public int getCreditScore() {
        return creditScore;
    }

    public String getId() {
        return id;
    }

    public int getLowPowerLimit() {
        return lowPowerLimit;
    }

    public List<RentalTypeBean> getRentalTypeDetailVOS() {
        return rentalTypeDetailVOS;
    }

    public String getScooterId() {
        return scooterId;
    }

    public String getSn() {
        return sn;
    }

    public boolean isFixedPoint() {
        return fixedPoint;
    }

    public boolean isSupportCreditScore() {
        return supportCreditScore;
    }

    public void setBatteryIdList(String batteryIdList) {
        this.batteryIdList = batteryIdList;
    }

    public void setChargeMode(int chargeMode) {
        this.chargeMode = chargeMode;
    }

    public void setCreditScore(int creditScore) {
        this.creditScore = creditScore;
    }

    public void setFixedPoint(boolean fixedPoint) {
        this.fixedPoint = fixedPoint;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLowPowerLimit(int lowPowerLimit) {
        this.lowPowerLimit = lowPowerLimit;
    }

    public void setRentalTypeDetailVOS(List<RentalTypeBean> rentalTypeDetailVOS) {
        this.rentalTypeDetailVOS = rentalTypeDetailVOS;
    }

    public void setScooterId(String scooterId) {
        this.scooterId = scooterId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSupportCreditScore(boolean supportCreditScore) {
        this.supportCreditScore = supportCreditScore;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.scooterId);
        dest.writeString(this.sn);
        dest.writeTypedList(this.rentalTypeDetailVOS);
        dest.writeByte(this.supportCreditScore ? (byte) 1 : (byte) 0);
        dest.writeInt(this.creditScore);
        dest.writeInt(this.lowPowerLimit);
        dest.writeString(this.batteryIdList);
        dest.writeByte(this.fixedPoint ? (byte) 1 : (byte) 0);
        dest.writeInt(this.chargeMode);
    }


    /**
     * Reads in the exact order writeToParcel wrote. Moving any line shifts every later field; for
     * example, swapping creditScore and lowPowerLimit would silently exchange their values, since
     * both are ints.
     */
    protected QrLongRentCarDetailResp(Parcel in) {
        this.id = in.readString();
        this.scooterId = in.readString();
        this.sn = in.readString();
        this.rentalTypeDetailVOS = in.createTypedArrayList(RentalTypeBean.CREATOR);
        // Any non-zero byte is taken as true, so the 1 written for true reads back as true and the
        // 0 reads back as false.
        this.supportCreditScore = in.readByte() != 0;
        this.creditScore = in.readInt();
        this.lowPowerLimit = in.readInt();
        this.batteryIdList = in.readString();
        this.fixedPoint = in.readByte() != 0;
        this.chargeMode = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances, including elements of
     * lists written with writeTypedList.
     */
    public static final Parcelable.Creator<QrLongRentCarDetailResp> CREATOR = new Parcelable.Creator<QrLongRentCarDetailResp>() {
        @Override
        public QrLongRentCarDetailResp createFromParcel(Parcel source) {
            return new QrLongRentCarDetailResp(source);
        }

        @Override
        public QrLongRentCarDetailResp[] newArray(int size) {
            return new QrLongRentCarDetailResp[size];
        }
    };
}
