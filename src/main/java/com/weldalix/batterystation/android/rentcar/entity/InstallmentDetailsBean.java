/*
 * Holds an amount, a day count, an order, a count and a view type as a bindable, parcelable bean.
 * Setters notify data binding by BR id, and the viewType constructor lets a caller build a typed
 * instance without firing notifications. writeToParcel and the Parcel constructor share a fixed
 * order that differs from the order the fields are declared in.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

public class InstallmentDetailsBean extends BaseObservable implements Parcelable {

    /**
     * Declared first but parceled fourth; readers of the Parcel must follow the parcel order, not
     * this one.
     */
    private int viewType;
    private double amount;
    private int days;
    private int order;
    private int  numCount;

    @Bindable
    public double getAmount() {
        return amount;
    }

    @Bindable
    public int getDays() {
        return days;
    }

    /**
     * An unset count is reported as 1.
     */
    @Bindable
    public int getNumCount() {
        // Example: after setNumCount(0) this returns 1, setNumCount(3) gives 3, and a negative
        // value passes through unchanged.
        return numCount == 0 ? 1 : numCount;
    }

    @Bindable
    public int getOrder() {
        return order;
    }

    @Bindable
    public int getViewType() {
        return viewType;
    }

    public void setAmount(double amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.amount);
    }

    public void setDays(int days) {
        this.days = days;
        notifyPropertyChanged(BR.days);
    }

    /**
     * Stores the raw value, including 0, so the field and the getter can differ; setNumCount(0)
     * still notifies BR.numCount even when the getter's value does not change.
     */
    public void setNumCount(int numCount) {
        this.numCount = numCount;
        notifyPropertyChanged(BR.numCount);
    }
    public void setOrder(int order) {
        this.order = order;
        notifyPropertyChanged(BR.order);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyPropertyChanged(BR.viewType);
    }

    public InstallmentDetailsBean() {

    }

    /**
     * Assigns the field directly, so no BR.viewType notification is sent; no callback can be
     * registered yet inside a constructor.
     */
    public InstallmentDetailsBean(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is amount, days, order, viewType, numCount, and the Parcel constructor must read
        // in exactly this order. numCount is written raw, so a 0 survives the round trip and still
        // reads as 1 through the getter.
        dest.writeDouble(this.amount);
        dest.writeInt(this.days);
        dest.writeInt(this.order);
        dest.writeInt(this.viewType);
        dest.writeInt(this.numCount);
    }

    protected InstallmentDetailsBean(Parcel in) {
        this.amount = in.readDouble();
        this.days = in.readInt();
        this.order = in.readInt();
        this.viewType = in.readInt();
        this.numCount = in.readInt();
    }

    public static final Parcelable.Creator<InstallmentDetailsBean> CREATOR = new Parcelable.Creator<InstallmentDetailsBean>() {
        @Override
        public InstallmentDetailsBean createFromParcel(Parcel source) {
            return new InstallmentDetailsBean(source);
        }

        @Override
        public InstallmentDetailsBean[] newArray(int size) {
            return new InstallmentDetailsBean[size];
        }
    };
}
