/*
 * Describes a selectable rental option: an amount, a cycle, a type, a unit, a selection flag and a
 * charge mode. Setters notify data binding through BR ids so a list can redraw, for example when
 * select changes. It is Parcelable, and writeToParcel and the Parcel constructor share one fixed
 * order.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

public class RentalTypeBean extends BaseObservable implements Parcelable {

    private double amount;
    private int cycle;
    private int type;
    private int unit;
    /**
     * Bound so that toggling it through setSelect triggers notifyPropertyChanged(BR.select) and
     * bound views update.
     */
    private boolean select;

    /**
     * Declared after the other fields and also written and read last in the Parcel.
     */
    private int chargeMode;

    @Bindable
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.amount);
    }

    @Bindable
    public int getChargeMode() {
        return chargeMode;
    }

    public void setChargeMode(int chargeMode) {
        this.chargeMode = chargeMode;
        notifyPropertyChanged(BR.chargeMode);
    }

    @Bindable
    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
        notifyPropertyChanged(BR.cycle);
    }

    @Bindable
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        notifyPropertyChanged(BR.select);
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    @Bindable
    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
        notifyPropertyChanged(BR.unit);
    }

    public RentalTypeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here, amount, cycle, type, unit, the select byte and then chargeMode, is the
     * entire Parcel format. A boolean is stored as one byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.amount);
        dest.writeInt(this.cycle);
        dest.writeInt(this.type);
        dest.writeInt(this.unit);
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeInt(this.chargeMode);
    }

    /**
     * Mirrors writeToParcel position by position. Reading chargeMode before the select byte, for
     * example, would misplace both values. Fields are assigned directly, so no notifications fire.
     */
    protected RentalTypeBean(Parcel in) {
        this.amount = in.readDouble();
        this.cycle = in.readInt();
        this.type = in.readInt();
        this.unit = in.readInt();
        this.select = in.readByte() != 0;
        this.chargeMode = in.readInt();
    }

    public static final Creator<RentalTypeBean> CREATOR = new Creator<RentalTypeBean>() {
        @Override
        public RentalTypeBean createFromParcel(Parcel source) {
            return new RentalTypeBean(source);
        }

        @Override
        public RentalTypeBean[] newArray(int size) {
            return new RentalTypeBean[size];
        }
    };
}
