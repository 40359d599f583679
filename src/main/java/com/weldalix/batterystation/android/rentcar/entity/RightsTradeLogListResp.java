/*
 * Carries one entry of a rights trade log to data-binding views: action, payment and refund codes
 * as ints, times and identifiers as strings, a fee and a remark. Each setter stores its value, and
 * then notifyChange forwards a fixed integer literal to every callback in the
 * PropertyChangeRegistry, creating the registry if it is missing. Registration, removal and
 * notification synchronize on the instance.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class RightsTradeLogListResp implements Observable {

    /**
     * Stored as a raw int. This class neither validates the code nor keeps it consistent with
     * actionTypeDesc, which is set separately and notified under its own literal.
     */
    private int actionType;
    private String actionTypeDesc;
    private String cardId;
    /**
     * Times are kept as the strings supplied. No parsing or formatting happens here, so bound
     * views show whatever text was set.
     */
    private String createTime;
    private int payStatus;
    private String payTime;
    private int payType;
    private int refundType;
    private String remark;
    /**
     * A double, so fees carry binary floating-point rounding: for example, 0.1 plus 0.2 stored
     * here reads back as 0.30000000000000004.
     */
    private double rightsFee;
    private String rightsId;
    private String rightsOrderNo;

    @Bindable
    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
        // Each setter notifies after the assignment, so a callback that reads the getter already
        // sees the new value. It also notifies when the value is unchanged.
        notifyChange(3);
    }

    @Bindable
    public String getActionTypeDesc() {
        return actionTypeDesc;
    }

    public void setActionTypeDesc(String actionTypeDesc) {
        this.actionTypeDesc = actionTypeDesc;
        notifyChange(4);
    }

    @Bindable
    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
        notifyChange(78);
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyChange(109);
    }

    @Bindable
    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
        notifyChange(353);
    }

    @Bindable
    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
        notifyChange(354);
    }

    @Bindable
    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
        notifyChange(355);
    }

    @Bindable
    public int getRefundType() {
        return refundType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
        notifyChange(398);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyChange(401);
    }

    @Bindable
    public double getRightsFee() {
        return rightsFee;
    }

    public void setRightsFee(double rightsFee) {
        this.rightsFee = rightsFee;
        notifyChange(431);
    }

    @Bindable
    public String getRightsId() {
        return rightsId;
    }

    public void setRightsId(String rightsId) {
        this.rightsId = rightsId;
        notifyChange(432);
    }

    @Bindable
    public String getRightsOrderNo() {
        return rightsOrderNo;
    }

    public void setRightsOrderNo(String rightsOrderNo) {
        this.rightsOrderNo = rightsOrderNo;
        notifyChange(433);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }


    /**
     * Declared after the accessors but still initialized before any constructor body runs, so the
     * first setter call already has a registry to notify.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    @Override
    public synchronized void removeOnPropertyChangedCallback(
            Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    /**
     * Reached from the setters. PropertyChangeRegistry calls each registered callback's
     * onPropertyChanged with this object and the given id.
     */
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

}
