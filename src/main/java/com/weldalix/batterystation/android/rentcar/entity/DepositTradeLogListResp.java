/*
 * Holds one deposit trade record: account and action type codes, a creation time kept as text, the
 * deposit fee, goods and merchant names, a remark, the trade order number, a trade status code and
 * a user id. Every getter is bindable and every setter stores its value and then raises a change
 * notice through BaseObservable, so a bound row refreshes when a field is replaced. Unlike several
 * neighbouring beans it cannot be placed in a Parcel.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

public class DepositTradeLogListResp extends BaseObservable {
    /**
     * Type and status codes are plain ints whose meanings are not defined in this class.
     */
    private int accountType;
    private int actionType;
    /**
     * The time is kept as a string; nothing here parses or formats it.
     */
    private String createTime;
    /**
     * Held as a double, so the fee keeps whatever fractional value it was given, such as 199.5,
     * with no rounding here.
     */
    private double depositFee;
    private String goodsName;
    private String mchName;
    private String remark;
    private String tradeOrderNo;
    private int tradeStatus;
    private String userId;

    @Bindable
    public int getAccountType() {
        return this.accountType;
    }

    @Bindable
    public int getActionType() {
        return this.actionType;
    }

    @Bindable
    public String getCreateTime() {
        return this.createTime;
    }

    @Bindable
    public double getDepositFee() {
        return this.depositFee;
    }

    @Bindable
    public String getGoodsName() {
        return this.goodsName;
    }

    @Bindable
    public String getMchName() {
        return this.mchName;
    }

    @Bindable
    public String getRemark() {
        return this.remark;
    }

    @Bindable
    public String getTradeOrderNo() {
        return this.tradeOrderNo;
    }

    @Bindable
    public int getTradeStatus() {
        return this.tradeStatus;
    }

    @Bindable
    public String getUserId() {
        return this.userId;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
        notifyPropertyChanged(BR.accountType);
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
        notifyPropertyChanged(BR.actionType);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(BR.createTime);
    }

    public void setDepositFee(double depositFee) {
        this.depositFee = depositFee;
        notifyPropertyChanged(BR.depositFee);
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        notifyPropertyChanged(BR.goodsName);
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
        notifyPropertyChanged(BR.mchName);
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(BR.remark);
    }

    public void setTradeOrderNo(String tradeOrderNo) {
        this.tradeOrderNo = tradeOrderNo;
        notifyPropertyChanged(BR.tradeOrderNo);
    }

    public void setTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
        notifyPropertyChanged(BR.tradeStatus);
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(BR.userId);
    }
}
