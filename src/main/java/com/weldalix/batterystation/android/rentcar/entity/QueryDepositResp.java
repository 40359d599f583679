/*
 * Observable, Parcelable record of deposit data: a deposit fee, an in-use deposit fee, a rights
 * fee, a deposit type code, a user id and two payment account ids. Setters assign and then fire
 * their BR id so bound views refresh. Parcel data can be read in two ways, by the protected
 * constructor through CREATOR or by readFromParcel into an existing instance. Both must follow
 * writeToParcel's field order.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

public class QueryDepositResp extends BaseObservable implements Parcelable {

    private String aliBuyerId;
    private double depositFee;
    private double inUseDepositFee;
    private int depositType;
    private String userId;
    private String wxOpenId;
    private double rightsFee;

    @Bindable
    public String getAliBuyerId() {
        return aliBuyerId;
    }

    @Bindable
    public double getDepositFee() {
        return depositFee;
    }

    @Bindable
    public int getDepositType() {
        return depositType;
    }

    @Bindable
    public double getInUseDepositFee() {
        return inUseDepositFee;
    }

    @Bindable
    public double getRightsFee() {
        return rightsFee;
    }

    @Bindable
    public String getUserId() {
        return userId;
    }

    @Bindable
    public String getWxOpenId() {
        return wxOpenId;
    }

    /**
     * Overwrites this instance's fields from the Parcel without firing any change notifications,
     * so views bound to it are not told of the new values. It mirrors the constructor line for
     * line; if writeToParcel changes, both must change.
     */
    public void readFromParcel(Parcel in) {
        this.aliBuyerId = in.readString();
        this.depositFee = in.readDouble();
        this.inUseDepositFee = in.readDouble();
        this.depositType = in.readInt();
        this.userId = in.readString();
        this.wxOpenId = in.readString();
        this.rightsFee = in.readDouble();
    }

    public void setAliBuyerId(String aliBuyerId) {
        this.aliBuyerId = aliBuyerId;
        notifyPropertyChanged(BR.aliBuyerId);
    }

    public void setDepositFee(double depositFee) {
        this.depositFee = depositFee;
        notifyPropertyChanged(BR.depositFee);
    }

    public void setDepositType(int depositType) {
        this.depositType = depositType;
        notifyPropertyChanged(BR.depositType);
    }

    public void setInUseDepositFee(double inUseDepositFee) {
        this.inUseDepositFee = inUseDepositFee;
        notifyPropertyChanged(BR.inUseDepositFee);
    }

    public void setRightsFee(double rightsFee) {
        this.rightsFee = rightsFee;
        notifyPropertyChanged(BR.rightsFee);
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(BR.userId);
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
        notifyPropertyChanged(BR.wxOpenId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.aliBuyerId);
        dest.writeDouble(this.depositFee);
        dest.writeDouble(this.inUseDepositFee);
        dest.writeInt(this.depositType);
        dest.writeString(this.userId);
        dest.writeString(this.wxOpenId);
        dest.writeDouble(this.rightsFee);
    }

    /**
     * Leaves every field at its default: null strings, zero fees and type 0.
     */
    public QueryDepositResp() {
    }

    /**
     * Makes the same reads as readFromParcel, but on a new object before any observer can be
     * attached.
     */
    protected QueryDepositResp(Parcel in) {
        this.aliBuyerId = in.readString();
        this.depositFee = in.readDouble();
        this.inUseDepositFee = in.readDouble();
        this.depositType = in.readInt();
        this.userId = in.readString();
        this.wxOpenId = in.readString();
        this.rightsFee = in.readDouble();
    }

    /**
     * Android looks this field up by the name CREATOR when unparceling.
     */
    public static final Parcelable.Creator<QueryDepositResp> CREATOR = new Parcelable.Creator<QueryDepositResp>() {
        @Override
        public QueryDepositResp createFromParcel(Parcel source) {
            return new QueryDepositResp(source);
        }

        @Override
        public QueryDepositResp[] newArray(int size) {
            return new QueryDepositResp[size];
        }
    };
}
