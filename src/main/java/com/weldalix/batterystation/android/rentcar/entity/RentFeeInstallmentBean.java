/*
 * Describes one installment of a rent bill: dates, day count, fees, payment state and a view type.
 * It extends BaseObservable, so each setter reports its change to data binding through a BR id. It
 * is Parcelable, and writeToParcel, the Parcel constructor and readFromParcel must all share a
 * single field order. readFromParcel lets an existing instance be refilled in place instead of
 * being rebuilt through CREATOR.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

public class RentFeeInstallmentBean extends BaseObservable implements Parcelable {

    private String billTime;
    private int days;
    /**
     * The fee fields are held as doubles, so sums of them can carry binary rounding.
     */
    private double deductDepositFee;
    private double depositFee;
    private int itemId;
    private int itemNum;
    /**
     * Stored as a plain int with no checks, so any value the caller passes is kept as is.
     */
    private int payStatus;
    private String payTime;
    private double rentFee;
    private double couponFee;//优惠券抵扣租金
    private double packageFee;//换电券折合租金
    private String payTypeDesc;
    /**
     * Set through the one-argument constructor and otherwise defaults to 0.
     */
    private int viewType;
    /**
     * Written to the Parcel as one byte, 1 or 0, because it is a boolean.
     */
    private boolean waitPay;

    @Bindable
    public String getBillTime() {
        return billTime;
    }

    public void setBillTime(String billTime) {
        this.billTime = billTime;
        notifyPropertyChanged(BR.billTime);
    }
    @Bindable
    public double getCouponFee() {
        return couponFee;
    }

    public void setCouponFee(double couponFee) {
        this.couponFee = couponFee;
        notifyPropertyChanged(BR.couponFee);
    }
    @Bindable
    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
        notifyPropertyChanged(BR.days);
    }
    @Bindable
    public double getDeductDepositFee() {
        return deductDepositFee;
    }

    public void setDeductDepositFee(double deductDepositFee) {
        this.deductDepositFee = deductDepositFee;
        notifyPropertyChanged(BR.deductDepositFee);
    }
    @Bindable
    public double getDepositFee() {
        return depositFee;
    }

    public void setDepositFee(double depositFee) {
        this.depositFee = depositFee;
        notifyPropertyChanged(BR.depositFee);
    }
    @Bindable
    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
        notifyPropertyChanged(BR.itemId);
    }
    @Bindable
    public int getItemNum() {
        return itemNum;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
        notifyPropertyChanged(BR.itemNum);
    }
    @Bindable
    public double getPackageFee() {
        return packageFee;
    }

    public void setPackageFee(double packageFee) {
        this.packageFee = packageFee;
        notifyPropertyChanged(BR.packageFee);
    }
    @Bindable
    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
        notifyPropertyChanged(BR.payStatus);
    }

    @Bindable
    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
        notifyPropertyChanged(BR.payTime);
    }

    @Bindable
    public String getPayTypeDesc() {
        return payTypeDesc;
    }

    public void setPayTypeDesc(String payTypeDesc) {
        this.payTypeDesc = payTypeDesc;
        notifyPropertyChanged(BR.originalRentFee);
    }

    @Bindable
    public double getRentFee() {
        return rentFee;
    }

    public void setRentFee(double rentFee) {
        this.rentFee = rentFee;
        notifyPropertyChanged(BR.rentFee);
    }

    @Bindable
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyPropertyChanged(BR.viewType);
    }

    @Bindable
    public boolean isWaitPay() {
        return waitPay;
    }

    public void setWaitPay(boolean waitPay) {
        this.waitPay = waitPay;
        notifyPropertyChanged(BR.waitPay);
    }

    /**
     * Sets only viewType and leaves every other field at its default of null, 0 or false. It also
     * sends no notification, since the object has no observers yet.
     */
    public RentFeeInstallmentBean(int viewType){
        this.viewType = viewType;
    }

    /**
     * Leaves all fields at their defaults; values come later through the setters or
     * readFromParcel.
     */
    public RentFeeInstallmentBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here differs from the order of the field declarations. After rentFee come
     * viewType, the waitPay byte, packageFee, couponFee and finally payTypeDesc. Both readers
     * follow this written order, not the declaration order, so any reordering must be applied in
     * all three places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.billTime);
        dest.writeInt(this.days);
        dest.writeDouble(this.deductDepositFee);
        dest.writeDouble(this.depositFee);
        dest.writeInt(this.itemId);
        dest.writeInt(this.itemNum);
        dest.writeInt(this.payStatus);
        dest.writeString(this.payTime);
        dest.writeDouble(this.rentFee);
        dest.writeInt(this.viewType);
        // true is written as 1 and false as 0. On reading, any nonzero byte counts as true.
        dest.writeByte(this.waitPay ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.packageFee);
        dest.writeDouble(this.couponFee);
        dest.writeString(this.payTypeDesc);
    }

    /**
     * Reads the same sequence that writeToParcel wrote. For example, the fourth value read is
     * depositFee because it was the fourth written, after billTime, days and deductDepositFee.
     */
    protected RentFeeInstallmentBean(Parcel in) {
        this.billTime = in.readString();
        this.days = in.readInt();
        this.deductDepositFee = in.readDouble();
        this.depositFee = in.readDouble();
        this.itemId = in.readInt();
        this.itemNum = in.readInt();
        this.payStatus = in.readInt();
        this.payTime = in.readString();
        this.rentFee = in.readDouble();
        this.viewType = in.readInt();
        this.waitPay = in.readByte() != 0;
        this.packageFee = in.readDouble();
        this.couponFee = in.readDouble();
        this.payTypeDesc = in.readString();

    }

    /**
     * Found by the framework through this static field; it delegates to the Parcel constructor.
     */
    public static final Creator<RentFeeInstallmentBean> CREATOR = new Creator<RentFeeInstallmentBean>() {
        @Override
        public RentFeeInstallmentBean createFromParcel(Parcel source) {
            return new RentFeeInstallmentBean(source);
        }

        @Override
        public RentFeeInstallmentBean[] newArray(int size) {
            return new RentFeeInstallmentBean[size];
        }
    };

    /**
     * Refills this existing object using the same order as the Parcel constructor. It assigns the
     * fields directly, so no notifyPropertyChanged calls fire, and bound views will not refresh
     * from this call alone.
     */
    public void readFromParcel(Parcel in)
    {
        this.billTime = in.readString();
        this.days = in.readInt();
        this.deductDepositFee = in.readDouble();
        this.depositFee = in.readDouble();
        this.itemId = in.readInt();
        this.itemNum = in.readInt();
        this.payStatus = in.readInt();
        this.payTime = in.readString();
        this.rentFee = in.readDouble();
        this.viewType = in.readInt();
        this.waitPay = in.readByte() != 0;
        this.packageFee = in.readDouble();
        this.couponFee = in.readDouble();
        this.payTypeDesc = in.readString();
    }
}
