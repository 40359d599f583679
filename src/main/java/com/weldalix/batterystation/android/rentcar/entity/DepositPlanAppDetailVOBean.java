/*
 * Describes a deposit plan: an integer amount, a pay mode, a number of stages, whether credit
 * score is supported, and a list of per-installment details. Setters store the value and notify
 * data-binding observers through BaseObservable, and the whole plan, list included, can be
 * flattened into a Parcel and rebuilt by CREATOR.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

import java.util.List;

public class DepositPlanAppDetailVOBean extends BaseObservable implements Parcelable {
    private int amount;
    /**
     * Elements are parcelled with InstallmentDetailsBean's own CREATOR, so that type has to stay
     * Parcelable for this bean to round-trip.
     */
    private List<InstallmentDetailsBean> installmentDetails;
    private int payMode;
    private int stages;
    private boolean supportCreditScore;

    public DepositPlanAppDetailVOBean() {
    }

    @Bindable
    public int getAmount() {
        return this.amount;
    }

    @Bindable
    public List<InstallmentDetailsBean> getInstallmentDetails() {
        return this.installmentDetails;
    }

    @Bindable
    public int getPayMode() {
        return this.payMode;
    }

    @Bindable
    public int getStages() {
        return this.stages;
    }

    @Bindable
    public boolean isSupportCreditScore() {
        return this.supportCreditScore;
    }

    public void setAmount(int amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.amount);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * here without any change notice.
     */
    public void setInstallmentDetails(List<InstallmentDetailsBean> installmentDetails) {
        this.installmentDetails = installmentDetails;
        notifyPropertyChanged(BR.installmentDetails);
    }

    public void setPayMode(int payMode) {
        this.payMode = payMode;
        notifyPropertyChanged(BR.payMode);
    }

    public void setStages(int stages) {
        this.stages = stages;
        notifyPropertyChanged(BR.stages);
    }

    public void setSupportCreditScore(boolean supportCreditScore) {
        this.supportCreditScore = supportCreditScore;
        notifyPropertyChanged(BR.supportCreditScore);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // The three ints, then the flag as byte 1 or 0, then the list are written in this order,
        // which the Parcel constructor repeats.
        dest.writeInt(this.amount);
        dest.writeInt(this.payMode);
        dest.writeInt(this.stages);
        dest.writeByte(this.supportCreditScore ? (byte) 1 : 0);
        // writeTypedList records a null list as length -1 and createTypedArrayList turns that back
        // into null, so a plan without installment details stays null rather than becoming empty.
        dest.writeTypedList(this.installmentDetails);
    }

    protected DepositPlanAppDetailVOBean(Parcel in) {
        this.amount = in.readInt();
        this.payMode = in.readInt();
        this.stages = in.readInt();
        this.supportCreditScore = in.readByte() != 0;
        this.installmentDetails = in.createTypedArrayList(InstallmentDetailsBean.CREATOR);
    }

    public static final Parcelable.Creator<DepositPlanAppDetailVOBean> CREATOR = new Parcelable.Creator<DepositPlanAppDetailVOBean>() {
        @Override // android.os.Parcelable.Creator
        public DepositPlanAppDetailVOBean createFromParcel(Parcel source) {
            return new DepositPlanAppDetailVOBean(source);
        }

        @Override // android.os.Parcelable.Creator
        public DepositPlanAppDetailVOBean[] newArray(int size) {
            return new DepositPlanAppDetailVOBean[size];
        }
    };
}
