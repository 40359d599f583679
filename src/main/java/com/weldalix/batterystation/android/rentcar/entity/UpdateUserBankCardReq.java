/*
 * Holds a card number and holder name for one order and can be passed between screens as a
 * Parcelable. The order id is fixed when the object is built. The two card fields are bindable,
 * and their setters notify the layout, so a value set in code also appears in the form.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

/**
 * The bank card the refund of an order goes to; the card form binds its two fields both ways.
 */
public class UpdateUserBankCardReq extends BaseObservable implements Parcelable {

    /**
     * orderId has no getter or setter. Only the one-argument and Parcel constructors set it, and
     * only writeToParcel reads it.
     */
    private String orderId;
    private String bankCardNo;
    private String realName;

    public UpdateUserBankCardReq() {
    }

    public UpdateUserBankCardReq(String orderId) {
        this.orderId = orderId;
    }

    @Bindable
    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
        notifyPropertyChanged(BR.bankCardNo);
    }

    @Bindable
    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
        notifyPropertyChanged(BR.realName);
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them, and the two orders must
     * stay matched.
     */
    protected UpdateUserBankCardReq(Parcel in) {
        orderId = in.readString();
        bankCardNo = in.readString();
        realName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(bankCardNo);
        dest.writeString(realName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UpdateUserBankCardReq> CREATOR = new Creator<UpdateUserBankCardReq>() {
        @Override
        public UpdateUserBankCardReq createFromParcel(Parcel in) {
            return new UpdateUserBankCardReq(in);
        }

        @Override
        public UpdateUserBankCardReq[] newArray(int size) {
            return new UpdateUserBankCardReq[size];
        }
    };
}
