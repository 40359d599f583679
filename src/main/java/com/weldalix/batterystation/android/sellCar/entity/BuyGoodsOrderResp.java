/*
 * Carries the result of creating a buy-goods order to the UI as a data-binding observable. Each
 * getter is @Bindable, so the binding compiler generates a matching BR id. Each setter stores its
 * value and then calls notifyPropertyChanged with that id, so bound views refresh. The fields hold
 * the Alipay order string, the order and payment numbers, the amounts due, the deposit and wallet
 * figures, and a timeout flag.
 */
package com.weldalix.batterystation.android.sellCar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

public class BuyGoodsOrderResp extends BaseObservable {

    private String orderStr;//支付宝下单串
    private String orderNo;//商城订单编号
    private String outOrderNo;//商品编码
    private String outRequestNo;//车流通单号
    /**
     * All money amounts are doubles and default to 0.0 until a setter runs.
     */
    private double needPayFee;//实际需要支付
    private double orderDeposit;//应缴押金;
    private double needPayDepositFee;//实际需要支付-押金
    private String orderId;//商城订单编号
    private String payOrderNo;//实际支付单号
    private double userHasDepositFee;//用户使用押金
    private double walletBalance;//用户钱包余额
    /**
     * Defaults to false and is exposed through the is- prefixed getter, which gives the binding
     * property the name timeOutFlag.
     */
    private boolean timeOutFlag;

    @Bindable
    public String getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
        // Notify only after assigning, because bound views read the getter when notified;
        // reversing the two lines would show the old value.
        notifyPropertyChanged(BR.orderStr);
    }

    @Bindable
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        notifyPropertyChanged(BR.orderNo);
    }

    @Bindable
    public String getOutOrderNo() {
        return outOrderNo;
    }

    public void setOutOrderNo(String outOrderNo) {
        this.outOrderNo = outOrderNo;
        notifyPropertyChanged(BR.outOrderNo);
    }

    @Bindable
    public String getOutRequestNo() {
        return outRequestNo;
    }

    public void setOutRequestNo(String outRequestNo) {
        this.outRequestNo = outRequestNo;
        notifyPropertyChanged(BR.outRequestNo);
    }

    @Bindable
    public double getNeedPayFee() {
        return needPayFee;
    }

    public void setNeedPayFee(double needPayFee) {
        this.needPayFee = needPayFee;
        notifyPropertyChanged(BR.needPayFee);
    }

    @Bindable
    public double getNeedPayDepositFee() {
        return needPayDepositFee;
    }

    public void setNeedPayDepositFee(double needPayDepositFee) {
        this.needPayDepositFee = needPayDepositFee;
        notifyPropertyChanged(BR.needPayDepositFee);
    }

    @Bindable
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(BR.orderId);
    }

    @Bindable
    public String getPayOrderNo() {
        return payOrderNo;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
        notifyPropertyChanged(BR.payOrderNo);
    }

    @Bindable
    public double getUserHasDepositFee() {
        return userHasDepositFee;
    }

    public void setUserHasDepositFee(double userHasDepositFee) {
        this.userHasDepositFee = userHasDepositFee;
        notifyPropertyChanged(BR.userHasDepositFee);
    }

    @Bindable
    public double getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(double walletBalance) {
        this.walletBalance = walletBalance;
        notifyPropertyChanged(BR.walletBalance);
    }

    @Bindable
    public boolean isTimeOutFlag() {
        return timeOutFlag;
    }

    public void setTimeOutFlag(boolean timeOutFlag) {
        this.timeOutFlag = timeOutFlag;
        notifyPropertyChanged(BR.timeOutFlag);
    }

    /**
     * Declared among the amounts but defined last; member order does not matter to binding, which
     * matches getters and setters by BR id.
     */
    @Bindable
    public double getOrderDeposit() {
        return orderDeposit;
    }

    public void setOrderDeposit(double orderDeposit) {
        this.orderDeposit = orderDeposit;
        notifyPropertyChanged(BR.orderDeposit);
    }


}
