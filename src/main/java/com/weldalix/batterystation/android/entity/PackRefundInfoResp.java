/*
 * Shows the detail of a package refund: refund text and amount, bank card and bank names, fee,
 * apply and refund times, package name, status, picture and name, plus refundRule, period and
 * days.
 */
package com.weldalix.batterystation.android.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.weldalix.batterystation.android.BR;
import java.io.Serializable;

/**
 * The detail of a package refund.
 */
public class PackRefundInfoResp extends BaseObservable implements Serializable {
    private String refundInfo;
    private double refundAmount;
    private String bankCardNo;
    private String bankName;
    private String bankBranchName;
    private double fee;
    private long applyTime;
    private String packageName;
    private int status;
    private String listPicture;
    private String name;
    private long refundTime;
    private int refundRule;
    private int period;
    private int days;

    @Bindable
    public String getRefundInfo() {
        return refundInfo;
    }

    @Bindable
    public double getRefundAmount() {
        return refundAmount;
    }

    @Bindable
    public String getBankCardNo() {
        return bankCardNo;
    }

    @Bindable
    public String getBankName() {
        return bankName;
    }

    @Bindable
    public String getBankBranchName() {
        return bankBranchName;
    }

    @Bindable
    public double getFee() {
        return fee;
    }

    @Bindable
    public long getApplyTime() {
        return applyTime;
    }

    @Bindable
    public String getPackageName() {
        return packageName;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    @Bindable
    public String getListPicture() {
        return listPicture;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public long getRefundTime() {
        return refundTime;
    }

    public int getRefundRule() {
        return refundRule;
    }

    public int getPeriod() {
        return period;
    }

    public int getDays() {
        return days;
    }
}
