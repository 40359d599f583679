/*
 * Carries the values returned when an order is created: order, payment, operation and request
 * identifiers, the amounts still to pay and the deposit already held, a wallet balance,
 * credit-score data and a prompt message. Each value is exposed to Android data binding; its
 * setter stores the value and then reports the property's binding id to registered callbacks
 * through a lazily recreated, transient PropertyChangeRegistry. Instances cross Android component
 * boundaries as a Parcelable; the Parcel constructor must read back exactly the sequence that
 * writeToParcel writes.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class AddOrderResp implements Parcelable,Observable {

    /**
     * Transient, so Gson and Java serialization skip it; it is not written to the Parcel either,
     * so callbacks stay with the original instance.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    // propertyId is the generated data-binding id of the changed property
    private synchronized void notifyChange(int propertyId){
        if(propertyChangeRegistry == null){
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        // Each callback runs on the calling thread while this object's monitor is held.
        propertyChangeRegistry.notifyChange(this,propertyId);
    }
    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if(propertyChangeRegistry == null){
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // With no registry there is nothing to remove, so no registry is created here.
        if(propertyChangeRegistry!=null){
            propertyChangeRegistry.remove(callback);
        }

    }


    /**
     * Numeric fields start at 0, the boolean false and the strings null until setters or a Parcel
     * fill them.
     */
    public AddOrderResp() {
    }

    private String subOrderId;

    @Bindable
    public String getSubOrderId() {
        return subOrderId;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
        notifyChange(503);
    }

    private int creditScore;

    @Bindable
    public int getCreditScore() {
        return creditScore;
    }

    public void setCreditScore(int creditScore) {
        this.creditScore = creditScore;
        notifyChange(110);
    }


    private boolean supportCreditScore;

    @Bindable
    public boolean isSupportCreditScore() {
        return supportCreditScore;
    }

    public void setSupportCreditScore(boolean supportCreditScore) {
        this.supportCreditScore = supportCreditScore;
        notifyChange(505);
    }

    /**
     * Declared apart from its accessors, which follow needPayFee's setter.
     */
    private double userHasDepositFee;


    @Bindable
    public String getAuthNo() {
        return authNo;
    }

    public void setAuthNo(String authNo) {
        this.authNo = authNo;
        notifyChange(29);
    }

    private String authNo;

    @Bindable
    public double getNeedPayDepositFee() {
        return needPayDepositFee;
    }

    public void setNeedPayDepositFee(double needPayDepositFee) {
        this.needPayDepositFee = needPayDepositFee;
        notifyChange(285);
    }

    private double needPayDepositFee;

    @Bindable
    public double getNeedPayFee() {
        return needPayFee;
    }

    public void setNeedPayFee(double needPayFee) {
        this.needPayFee = needPayFee;
        notifyChange(286);
    }

    /**
     * Fires id 549; the getter below is the bound side of this property.
     */
    public void setUserHasDepositFee(double userHasDepositFee) {
        this.userHasDepositFee = userHasDepositFee;
        notifyChange(549);
    }

    @Bindable
    public double getUserHasDepositFee() {
        return userHasDepositFee;
    }

    private double needPayFee;

    @Bindable
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyChange(308);
    }

    private String orderId;

    @Bindable
    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
        notifyChange(301);
    }

    private String operationId;

    @Bindable
    public String getOutOrderNo() {
        return outOrderNo;
    }

    public void setOutOrderNo(String outOrderNo) {
        this.outOrderNo = outOrderNo;
        notifyChange(324);
    }

    private String outOrderNo;

    @Bindable
    public String getOrderDeposit() {
        return orderDeposit;
    }

    public void setOrderDeposit(String orderDeposit) {
        this.orderDeposit = orderDeposit;
        notifyChange(305);
    }

    /**
     * Held as text, unlike the double amount fields, and parceled with writeString.
     */
    private String orderDeposit;

    @Bindable
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        notifyChange(310);
    }

    private String orderNo;

    @Bindable
    public String getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
        notifyChange(317);
    }

    private String orderStr;

    @Bindable
    public String getPayOrderNo() {
        return payOrderNo;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
        notifyChange(351);
    }

    private String payOrderNo;

    @Bindable
    public String getOutRequestNo() {
        return outRequestNo;
    }

    public void setOutRequestNo(String outRequestNo) {
        this.outRequestNo = outRequestNo;
        notifyChange(326);
    }

    private String outRequestNo;

    @Bindable
    public double getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(double walletBalance) {
        this.walletBalance = walletBalance;
        notifyChange(566);
    }


    private double walletBalance;

    @Bindable
    public String getPromptMsg() {
        return promptMsg;
    }

    public void setPromptMsg(String promptMsg) {
        this.promptMsg = promptMsg;
        notifyChange(378);
    }

    private String promptMsg;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.authNo);
        dest.writeDouble(this.needPayDepositFee);
        dest.writeDouble(this.needPayFee);
        dest.writeString(this.orderDeposit);
        dest.writeString(this.orderId);
        dest.writeString(this.orderNo);
        dest.writeString(this.orderStr);
        dest.writeString(this.payOrderNo);
        dest.writeString(this.operationId);
        dest.writeString(this.outRequestNo);
        dest.writeString(this.outOrderNo);
        dest.writeDouble(this.userHasDepositFee);
        // The boolean is written as one byte and read back as true for any non-zero value.
        dest.writeByte(this.supportCreditScore ? (byte) 1 : (byte) 0);
        dest.writeInt(this.creditScore);
        dest.writeString(this.subOrderId);
        dest.writeDouble(this.walletBalance);
        dest.writeString(this.promptMsg);
    }

    /**
     * Rebuilds an instance field by field in writeToParcel's order. Fields are assigned directly,
     * so no change notifications fire during the read.
     */
    protected AddOrderResp(Parcel in) {
        this.authNo = in.readString();
        this.needPayDepositFee = in.readDouble();
        this.needPayFee = in.readDouble();
        this.orderDeposit = in.readString();
        this.orderId = in.readString();
        this.orderNo = in.readString();
        this.orderStr = in.readString();
        this.payOrderNo = in.readString();
        this.operationId = in.readString();
        this.outRequestNo = in.readString();
        this.outOrderNo = in.readString();
        this.userHasDepositFee = in.readDouble();
        this.supportCreditScore = in.readByte() != 0;
        this.creditScore = in.readInt();
        this.subOrderId = in.readString();
        this.walletBalance = in.readDouble();
        this.promptMsg = in.readString();
    }

    /**
     * The static CREATOR field is what Android looks up to rebuild single instances and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<AddOrderResp> CREATOR = new Parcelable.Creator<AddOrderResp>() {
        @Override
        public AddOrderResp createFromParcel(Parcel source) {
            return new AddOrderResp(source);
        }

        @Override
        public AddOrderResp[] newArray(int size) {
            return new AddOrderResp[size];
        }
    };
}
