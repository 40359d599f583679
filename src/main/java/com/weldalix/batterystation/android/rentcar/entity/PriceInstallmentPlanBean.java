/*
 * Holds one price plan's amount, day count, id, name, stage count and list of installment detail
 * entries as an observable data-binding bean that can also be carried in a Parcel. Each setter
 * stores its value and then fires the matching BR id, so views bound to the @Bindable getter
 * refresh. writeToParcel and the Parcel constructor work as a pair: they must handle the fields in
 * the same order, with the list placed between id and planName.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

import java.util.ArrayList;
import java.util.List;

public class PriceInstallmentPlanBean extends BaseObservable implements Parcelable {

    private double amount;
    private int days;
    private String id;
    private String planName;
    private int stages;
    private List<InstallmentDetailsBean> installmentDetails;

    public PriceInstallmentPlanBean() {
    }

    @Bindable
    public double getAmount() {
        return amount;
    }

    @Bindable
    public int getDays() {
        return days;
    }

    @Bindable
    public String getId() {
        return id;
    }

    @Bindable
    public String getPlanName() {
        return planName;
    }

    @Bindable
    public int getStages() {
        return stages;
    }

    /**
     * Never returns null. When no list has been set, each call builds a new empty list, so items
     * added to that result are not kept by the bean.
     */
    @Bindable
    public List<InstallmentDetailsBean> getInstallmentDetails() {
        if (installmentDetails == null) {
            return new ArrayList<>();
        }
        return installmentDetails;
    }

    public void setAmount(double amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.amount);
    }

    public void setDays(int days) {
        this.days = days;
        notifyPropertyChanged(BR.days);
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    public void setPlanName(String planName) {
        this.planName = planName;
        notifyPropertyChanged(BR.planName);
    }

    public void setStages(int stages) {
        this.stages = stages;
        notifyPropertyChanged(BR.stages);
    }

    public void setInstallmentDetails(List<InstallmentDetailsBean> installmentDetails) {
        this.installmentDetails = installmentDetails;
        notifyPropertyChanged(BR.installmentDetails);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.amount);
        dest.writeInt(this.days);
        dest.writeString(this.id);
        dest.writeTypedList(this.installmentDetails);
        dest.writeString(this.planName);
        dest.writeInt(this.stages);
    }


    protected PriceInstallmentPlanBean(Parcel in) {
        this.amount = in.readDouble();
        this.days = in.readInt();
        this.id = in.readString();
        // Rebuilds each element through InstallmentDetailsBean.CREATOR, so that type must write
        // and read its own fields in the same order.
        this.installmentDetails = in.createTypedArrayList(InstallmentDetailsBean.CREATOR);
        this.planName = in.readString();
        this.stages = in.readInt();
    }

    public static final Parcelable.Creator<PriceInstallmentPlanBean> CREATOR = new Parcelable.Creator<PriceInstallmentPlanBean>() {
        @Override
        public PriceInstallmentPlanBean createFromParcel(Parcel source) {
            return new PriceInstallmentPlanBean(source);
        }

        @Override
        public PriceInstallmentPlanBean[] newArray(int size) {
            return new PriceInstallmentPlanBean[size];
        }
    };
}
