/*
 * Holds a payment summary (amount due, pay order number, sub-order value, wallet balance, package
 * fee, prompt text, protocol-signed flag) plus a list of rent-fee installment entries, as a
 * bindable Parcelable model. getCurrentPayFee derives the amount to pay now from the first
 * installment entry and falls back to needPayFee when the list is empty or starts with null.
 * Setters notify bound views through their BR ids, and writeToParcel and the Parcel constructor
 * share one field order.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

import java.util.ArrayList;
import java.util.List;

public class StagingInfoResp extends BaseObservable implements Parcelable {
    /**
     * 应付款
     */
    private double needPayFee;
    /**
     * 支付订单号
     */
    private String payOrderNo;
    /**
     * 分期服务费单
     */
    private double subOrderId;
    /**
     * 钱包余额
     */
    private double walletBalance;
    /**
     * 租金分期list
     */
    private List<RentFeeInstallmentBean> installmentList;
    /**
     * 现在支付的套餐费
     */
    private double packageFee;
    /**
     * 提示信息
     */
    private String promptMsg;
    /**
     * 用户是否已签协议条款
     */
    private boolean signedProtocol;

    /**
     * 获取当前要支付的钱
     */
    public double getCurrentPayFee() {
        // Sums the first entry's rent fee, package fee and a deposit part: when deductDepositFee
        // exceeds depositFee the part is depositFee, otherwise depositFee minus deductDepositFee.
        // For example rent 100, package 20, deposit 50, deduct 30 gives 100 + 20 + 20 = 140, and
        // with deduct 60 it gives 100 + 20 + 50 = 170. The method is not @Bindable, so views get
        // no notification when its inputs change.
        if (getInstallmentList().size() > 0 && getInstallmentList().get(0) != null) {
            RentFeeInstallmentBean feeInstallmentBean = getInstallmentList().get(0);
            return feeInstallmentBean.getRentFee() + feeInstallmentBean.getPackageFee() +
                    (feeInstallmentBean.getDeductDepositFee() > feeInstallmentBean.getDepositFee() ? feeInstallmentBean.getDepositFee() : (feeInstallmentBean.getDepositFee() - feeInstallmentBean.getDeductDepositFee()));
        }
        // Reached when there is no usable first installment entry.
        return needPayFee;
    }

    @Bindable
    public List<RentFeeInstallmentBean> getInstallmentList() {
        // A fresh empty list stands in for null so getCurrentPayFee and callers can call size()
        // safely; it is not stored, so additions to it are lost.
        if (installmentList == null) {
            return new ArrayList<>();
        }
        return installmentList;
    }

    public void setInstallmentList(List<RentFeeInstallmentBean> installmentList) {
        this.installmentList = installmentList;
        notifyPropertyChanged(BR.installmentList);
    }

    @Bindable
    public double getPackageFee() {
        return packageFee;
    }

    public void setPackageFee(double packageFee) {
        this.packageFee = packageFee;
        notifyPropertyChanged(BR.packageFee);
    }

    @Bindable
    public String getPromptMsg() {
        return promptMsg;
    }

    public void setPromptMsg(String promptMsg) {
        this.promptMsg = promptMsg;
        notifyPropertyChanged(BR.promptMsg);
    }

    @Bindable
    public boolean isSignedProtocol() {
        return signedProtocol;
    }

    public void setSignedProtocol(boolean signedProtocol) {
        this.signedProtocol = signedProtocol;
        notifyPropertyChanged(BR.signedProtocol);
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
    public double getNeedPayFee() {
        return needPayFee;
    }

    public void setNeedPayFee(double needPayFee) {
        this.needPayFee = needPayFee;
        notifyPropertyChanged(BR.needPayFee);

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
    public double getSubOrderId() {
        return subOrderId;
    }

    public void setSubOrderId(double subOrderId) {
        this.subOrderId = subOrderId;
        notifyPropertyChanged(BR.subOrderId);

    }

    public StagingInfoResp() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.needPayFee);
        dest.writeString(this.payOrderNo);
        dest.writeDouble(this.subOrderId);
        dest.writeDouble(this.walletBalance);
        // A null list is marked and read back as null; each element uses its own writeToParcel and
        // needs RentFeeInstallmentBean.CREATOR to be rebuilt.
        dest.writeTypedList(this.installmentList);
        dest.writeDouble(this.packageFee);
        dest.writeString(this.promptMsg);
        // Stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.signedProtocol ? (byte) 1 : (byte) 0);
    }

    /**
     * Assigns fields directly in writeToParcel's order and bypasses the setters, so no
     * notifications fire.
     */
    protected StagingInfoResp(Parcel in) {
        this.needPayFee = in.readDouble();
        this.payOrderNo = in.readString();
        this.subOrderId = in.readDouble();
        this.walletBalance = in.readDouble();
        this.installmentList = in.createTypedArrayList(RentFeeInstallmentBean.CREATOR);
        this.packageFee = in.readDouble();
        this.promptMsg = in.readString();
        this.signedProtocol = in.readByte() != 0;
    }

    public static final Parcelable.Creator<StagingInfoResp> CREATOR = new Parcelable.Creator<StagingInfoResp>() {
        @Override
        public StagingInfoResp createFromParcel(Parcel source) {
            return new StagingInfoResp(source);
        }

        @Override
        public StagingInfoResp[] newArray(int size) {
            return new StagingInfoResp[size];
        }
    };
}
