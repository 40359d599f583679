/*
 * Observable form model for an invoice request, built for data binding. Every getter is marked
 * @Bindable, and every setter stores its value and then calls notifyPropertyChanged with the
 * matching BR id so bound views refresh. String fields start as empty strings rather than null,
 * except orderId. invoiceType starts at 1 and invoiceAmount at 0. The taxpayer id is the only
 * field that is normalised: it is upper-cased on the way in and again on the way out.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.util.StringUtil;

public class AddInvoiceReq extends BaseObservable {
    /**
     * Unlike the other strings, this one is null until setOrderId is called.
     */
    private String orderId;
    //收款人银行开户账号
    private String bankAccount = "";
    //收款人开户银行
    private String bankName = "";
    private String invoiceTitle = "";
    //发票抬头类型
    private int invoiceType = 1;
    //纳税人识别号
    private String taxpayerId = "";
    private String userAddress = "";
    private String userEmail = "";
    //联系电话
    private String userPhone = "";
    private String frameNumber = "";
    private String motor = "";

    /**
     * Has no initializer, so it reads 0.0 until setInvoiceAmount is called.
     */
    private double invoiceAmount;


    @Bindable
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(BR.orderId);
    }

    @Bindable
    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
        notifyPropertyChanged(BR.bankAccount);
    }

    @Bindable
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        notifyPropertyChanged(BR.bankName);
    }

    @Bindable
    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
        notifyPropertyChanged(BR.invoiceTitle);
    }

    @Bindable
    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
        notifyPropertyChanged(BR.invoiceType);
    }

    @Bindable
    public String getTaxpayerId() {

        // Values that StringUtil.isEmpty flags come back as null instead of as stored. Any other
        // value is upper-cased again, which changes nothing for values that came through the
        // setter.
        if (StringUtil.isEmpty(taxpayerId)){
            return null;
        }else {
            return taxpayerId.toUpperCase();
        }
    }

    public void setTaxpayerId(String taxpayerId) {
        // Upper-cases the value before storing it, so "ab12" is stored as "AB12"; values flagged
        // empty are stored unchanged.
        if (!StringUtil.isEmpty(taxpayerId)){
            taxpayerId = taxpayerId.toUpperCase();
        }
        this.taxpayerId = taxpayerId;
        // Notifying after the value has been upper-cased lets a bound view show "AB12" instead of
        // the "ab12" that was typed.
        notifyPropertyChanged(BR.taxpayerId);
    }

    @Bindable
    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
        notifyPropertyChanged(BR.userAddress);
    }

    @Bindable
    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
        notifyPropertyChanged(BR.userEmail);
    }

    @Bindable
    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
        notifyPropertyChanged(BR.userPhone);
    }

    @Bindable
    public String getFrameNumber() {
        return frameNumber;
    }

    public void setFrameNumber(String frameNumber) {
        this.frameNumber = frameNumber;
        notifyPropertyChanged(BR.frameNumber);
    }

    @Bindable
    public String getMotor() {
        return motor;
    }

    public void setMotor(String motor) {
        this.motor = motor;
        notifyPropertyChanged(BR.motor);
    }

    @Bindable
    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
        notifyPropertyChanged(com.weldalix.batterystation.android.BR.invoiceAmount);
    }
}
