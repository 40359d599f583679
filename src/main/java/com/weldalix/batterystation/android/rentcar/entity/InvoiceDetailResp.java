/*
 * Carries sixteen invoice-related values (bank, title, type, status, taxpayer and contact data,
 * frame and motor identifiers, and timestamps) as an observable, parcelable bean. Each setter
 * stores its value and notifies data binding with the matching BR id. writeToParcel,
 * readFromParcel and the Parcel constructor all repeat one fixed field order. readFromParcel
 * refills an existing instance, while CREATOR builds a new one through the constructor.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

public class InvoiceDetailResp extends BaseObservable implements Parcelable {

    /**
     * Most String fields start as "" so a default-constructed bean returns empty text rather than
     * null; createTime, updateTime and userId have no initializer and start as null.
     */
    private String bankAccount = "";
    private String bankName = "";
    /**
     * Timestamps are kept as Strings and are never parsed in this class.
     */
    private String createTime;
    /**
     * Parceled with writeDouble and readDouble between string and int slots, so its type must
     * match on both sides.
     */
    private double invoiceAmount;
    /**
     * Status and type are plain int codes; this class defines no meaning for their values.
     */
    private int invoiceStatus;
    private String invoiceTitle = "";
    private int invoiceType;
    private String orderId = "";
    private String taxpayerId = "";
    private String updateTime;
    private String userAddress = "";
    private String userEmail = "";
    private String userId;
    private String userPhone = "";
    private String frameNumber = "";
    private String motor = "";

    @Bindable
    public String getBankAccount() {
        return bankAccount;
    }
    @Bindable
    public String getBankName() {
        return bankName;
    }
    @Bindable
    public String getCreateTime() {
        return createTime;
    }
    @Bindable
    public double getInvoiceAmount() {
        return invoiceAmount;
    }
    @Bindable
    public int getInvoiceStatus() {
        return invoiceStatus;
    }
    @Bindable
    public String getInvoiceTitle() {
        return invoiceTitle;
    }
    @Bindable
    public int getInvoiceType() {
        return invoiceType;
    }
    @Bindable
    public String getOrderId() {
        return orderId;
    }
    @Bindable
    public String getTaxpayerId() {
        return taxpayerId;
    }
    @Bindable
    public String getUpdateTime() {
        return updateTime;
    }
    @Bindable
    public String getUserAddress() {
        return userAddress;
    }
    @Bindable
    public String getUserEmail() {
        return userEmail;
    }
    @Bindable
    public String getUserId() {
        return userId;
    }
    @Bindable
    public String getUserPhone() {
        return userPhone;
    }
    @Bindable
    public String getFrameNumber() {
        return frameNumber;
    }
    @Bindable
    public String getMotor() {
        return motor;
    }

    public void setBankAccount(String bankAccount) {
        // Setters accept null and do not restore the "" default, so a later getter can return
        // null.
        this.bankAccount = bankAccount;
        notifyPropertyChanged(BR.bankAccount);
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        notifyPropertyChanged(BR.bankName);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(BR.createTime);
    }

    public void setInvoiceAmount(double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
        notifyPropertyChanged(BR.invoiceAmount);
    }

    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
        notifyPropertyChanged(BR.invoiceStatus);
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
        notifyPropertyChanged(BR.invoiceTitle);
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
        notifyPropertyChanged(BR.invoiceType);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(BR.orderId);
    }

    public void setTaxpayerId(String taxpayerId) {
        this.taxpayerId = taxpayerId;
        notifyPropertyChanged(BR.taxpayerId);
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        notifyPropertyChanged(BR.updateTime);
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
        notifyPropertyChanged(BR.userAddress);
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
        notifyPropertyChanged(BR.userEmail);
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(BR.userId);
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
        notifyPropertyChanged(BR.userPhone);
    }

    public void setFrameNumber(String frameNumber) {
        this.frameNumber = frameNumber;
        notifyPropertyChanged(BR.frameNumber);
    }


    public void setMotor(String motor) {
        this.motor = motor;
        notifyPropertyChanged(BR.motor);
    }

    /**
     * Gives the "" defaults. The Parcel constructor instead overwrites every field with what was
     * written, so a null String written out comes back as null.
     */
    public InvoiceDetailResp() {
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: bankAccount, bankName, createTime, invoiceAmount, invoiceStatus,
        // invoiceTitle, invoiceType, orderId, taxpayerId, updateTime, userAddress, userEmail,
        // userId, userPhone, frameNumber, motor. A new field must go in at the same position in
        // all three places that read or write this stream.
        dest.writeString(this.bankAccount);
        dest.writeString(this.bankName);
        dest.writeString(this.createTime);
        dest.writeDouble(this.invoiceAmount);
        dest.writeInt(this.invoiceStatus);
        dest.writeString(this.invoiceTitle);
        dest.writeInt(this.invoiceType);
        dest.writeString(this.orderId);
        dest.writeString(this.taxpayerId);
        dest.writeString(this.updateTime);
        dest.writeString(this.userAddress);
        dest.writeString(this.userEmail);
        dest.writeString(this.userId);
        dest.writeString(this.userPhone);
        dest.writeString(this.frameNumber);
        dest.writeString(this.motor);
    }

    /**
     * Refills this instance in the same order as writeToParcel. Fields are assigned directly, so
     * no change notification is sent for the new values.
     */
    public void readFromParcel(Parcel source) {
        this.bankAccount = source.readString();
        this.bankName = source.readString();
        this.createTime = source.readString();
        this.invoiceAmount = source.readDouble();
        this.invoiceStatus = source.readInt();
        this.invoiceTitle = source.readString();
        this.invoiceType = source.readInt();
        this.orderId = source.readString();
        this.taxpayerId = source.readString();
        this.updateTime = source.readString();
        this.userAddress = source.readString();
        this.userEmail = source.readString();
        this.userId = source.readString();
        this.userPhone = source.readString();
        this.frameNumber = source.readString();
        this.motor = source.readString();
    }

    /**
     * Repeats readFromParcel's reads; the two must stay identical in order and type.
     */
    protected InvoiceDetailResp(Parcel in) {
        this.bankAccount = in.readString();
        this.bankName = in.readString();
        this.createTime = in.readString();
        this.invoiceAmount = in.readDouble();
        this.invoiceStatus = in.readInt();
        this.invoiceTitle = in.readString();
        this.invoiceType = in.readInt();
        this.orderId = in.readString();
        this.taxpayerId = in.readString();
        this.updateTime = in.readString();
        this.userAddress = in.readString();
        this.userEmail = in.readString();
        this.userId = in.readString();
        this.userPhone = in.readString();
        this.frameNumber = in.readString();
        this.motor = in.readString();
    }

    /**
     * The framework rebuilds instances through this, which goes through the constructor, not
     * readFromParcel.
     */
    public static final Parcelable.Creator<InvoiceDetailResp> CREATOR = new Parcelable.Creator<InvoiceDetailResp>() {
        @Override
        public InvoiceDetailResp createFromParcel(Parcel source) {
            return new InvoiceDetailResp(source);
        }

        @Override
        public InvoiceDetailResp[] newArray(int size) {
            return new InvoiceDetailResp[size];
        }
    };
}
