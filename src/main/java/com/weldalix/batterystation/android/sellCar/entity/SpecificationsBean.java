/*
 * Describes one purchasable specification of a product: amount, days, installment settings and a
 * selection flag, as a bindable Parcelable. Setters notify data binding through the generated BR
 * ids so bound views refresh. Instances travel inside ProductDetailResp's parcel, written by
 * writeTypedList and rebuilt through CREATOR, so the read order in the Parcel constructor must
 * match writeToParcel.
 */
package com.weldalix.batterystation.android.sellCar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

public class SpecificationsBean extends BaseObservable implements Parcelable {
    private double amount;
    private int days;
    private boolean installment;
    private String installmentPlanId;
    private String name;
    private int stages;
    /**
     * Holds the current choice in the UI, yet it is parcelled too, so a selection survives being
     * passed through a Parcel.
     */
    private boolean select;

    public SpecificationsBean() {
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
    public double getAmount() {
        return amount;
    }

    @Bindable
    public int getDays() {
        return days;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public boolean isInstallment() {
        return installment;
    }

    @Bindable
    public int getStages() {
        return stages;
    }

    @Bindable
    public String getInstallmentPlanId() {
        return installmentPlanId;
    }


    public void setInstallmentPlanId(String installmentPlanId) {
        this.installmentPlanId = installmentPlanId;
        notifyPropertyChanged(BR.installmentPlanId);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public void setInstallment(boolean installment) {
        this.installment = installment;
        notifyPropertyChanged(BR.installment);
    }

    public void setStages(int stages) {
        this.stages = stages;
        notifyPropertyChanged(BR.stages);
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
     * Reads the seven fields in the order writeToParcel writes them: amount, days, installment,
     * installmentPlanId, name, stages, select. A mismatch would misalign every later field and
     * also the rest of the enclosing product parcel.
     */
    protected SpecificationsBean(Parcel in) {
        amount = in.readDouble();
        days = in.readInt();
        // Booleans are stored as one byte; any nonzero value reads back as true.
        installment = in.readByte() != 0;
        installmentPlanId = in.readString();
        name = in.readString();
        stages = in.readInt();
        select = in.readByte() != 0;
    }

    public static final Creator<SpecificationsBean> CREATOR = new Creator<SpecificationsBean>() {
        @Override
        public SpecificationsBean createFromParcel(Parcel in) {
            return new SpecificationsBean(in);
        }

        @Override
        public SpecificationsBean[] newArray(int size) {
            return new SpecificationsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor, since readers consume the fields by
        // position only.
        dest.writeDouble(amount);
        dest.writeInt(days);
        dest.writeByte((byte) (installment ? 1 : 0));
        dest.writeString(installmentPlanId);
        dest.writeString(name);
        dest.writeInt(stages);
        dest.writeByte((byte) (select ? 1 : 0));
    }
}
