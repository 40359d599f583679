package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * One deposit trade record; createTime is kept as a string exactly as it was received, not parsed.
 */
public class DepositTradeLogListResp extends BaseObservable {
    private int accountType;
    private int actionType;
    private String createTime;
    /**
     * The fee is a double, so sums of fees can show floating-point rounding.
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
        // Ids 2 and 3 are the generated binding ids for accountType and actionType; changing them
        // breaks the binding.
        notifyPropertyChanged(2);
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
        notifyPropertyChanged(3);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(109);
    }

    public void setDepositFee(double depositFee) {
        this.depositFee = depositFee;
        notifyPropertyChanged(131);
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        notifyPropertyChanged(196);
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
        notifyPropertyChanged(271);
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(401);
    }

    public void setTradeOrderNo(String tradeOrderNo) {
        this.tradeOrderNo = tradeOrderNo;
        notifyPropertyChanged(531);
    }

    public void setTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
        notifyPropertyChanged(532);
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(550);
    }
}
