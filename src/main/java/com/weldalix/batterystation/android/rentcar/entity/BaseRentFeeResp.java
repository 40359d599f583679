/*
 * Carries the fee breakdown for one rental: period, unit fee, deposit, coupon, actual payment,
 * dispatch, member and original prices, withholding, two time strings and a payment description.
 * It extends BaseObservable, so each setter stores its value and then calls notifyPropertyChanged
 * with a BR id for bound views. It is Parcelable with eighteen fields, and three methods share one
 * field order. writeToParcel writes that order; the Parcel constructor reads it into a new object
 * and readFromParcel into an existing one.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

public class BaseRentFeeResp extends BaseObservable implements Parcelable {

    /**
     * 租期
     */
    private int lable;
    /**
     * 租用类型
     */
    private int rentUnitCount;
    /**
     * 租用单位费用
     */
    private double rentUnitFee;
    /**
     * 押金
     */
    private double depositFee;
    /**
     * 优惠券费用
     */
    private double couponFee;
    /**
     * 实际付费
     */
    private double actualPayFee;
    /**
     * 已付押金
     */
    private double payDepositFee;
    /**
     * 是否第一次
     */
    private boolean first;
    /**
     * 租赁单位代码
     */
    private String rentUnitCode;
    /**
     * 租赁单位代码描述
     */
    private String rentUnitCodeDesc;
    /**
     * 最后还车时间
     */
    private String backGoodsTime;
    /**
     * 起始时间
     */
    private String beginTime;
    /**
     * 单位租赁周期
     */
    private int rentUnitNum;
    /**
     * 配送费
     */
    private double dispatchFee;
    /**
     * 会员价
     */
    private double packageFee;
    /**
     * 原价
     */
    private double originalRentFee;
    /**
     * 代扣款
     */
    private double withholdFee;
    /**
     * 支付方式
     */
    private String payTypeDesc;

    /**
     * Leaves every number at 0, first at false and every string null; the object is filled
     * afterwards through its setters or readFromParcel.
     */
    public BaseRentFeeResp() {
    }

    /**
     * Fee values are doubles, so they are binary approximations; e.g. 0.1 + 0.2 yields
     * 0.30000000000000004, and display code should round rather than print raw values.
     */
    @Bindable
    public double getActualPayFee() {
        return actualPayFee;
    }

    @Bindable
    public String getBackGoodsTime() {
        return backGoodsTime;
    }

    @Bindable
    public String getBeginTime() {
        return beginTime;
    }

    @Bindable
    public double getCouponFee() {
        return couponFee;
    }

    @Bindable
    public double getDepositFee() {
        return depositFee;
    }

    @Bindable
    public double getDispatchFee() {
        return dispatchFee;
    }

    @Bindable
    public int getLable() {
        return lable;
    }

    @Bindable
    public double getOriginalRentFee() {
        return originalRentFee;
    }

    @Bindable
    public double getPackageFee() {
        return packageFee;
    }

    @Bindable
    public double getPayDepositFee() {
        return payDepositFee;
    }

    @Bindable
    public String getPayTypeDesc() {
        return payTypeDesc;
    }

    @Bindable
    public String getRentUnitCode() {
        return rentUnitCode;
    }

    @Bindable
    public String getRentUnitCodeDesc() {
        return rentUnitCodeDesc;
    }

    @Bindable
    public int getRentUnitCount() {
        return rentUnitCount;
    }

    @Bindable
    public double getRentUnitFee() {
        return rentUnitFee;
    }

    @Bindable
    public int getRentUnitNum() {
        return rentUnitNum;
    }

    @Bindable
    public double getWithholdFee() {
        return withholdFee;
    }

    @Bindable
    public boolean isFirst() {
        return first;
    }

    /**
     * Refills this existing instance in exactly the order writeToParcel uses. It assigns fields
     * directly, so no bound view is notified; a caller that needs views refreshed must trigger it,
     * e.g. with notifyChange() from BaseObservable.
     */
    public void readFromParcel(Parcel in) {
        this.lable = in.readInt();
        this.rentUnitCount = in.readInt();
        this.rentUnitFee = in.readDouble();
        this.depositFee = in.readDouble();
        this.couponFee = in.readDouble();
        this.actualPayFee = in.readDouble();
        this.payDepositFee = in.readDouble();
        // The flag travels as one byte written as 1 or 0, and any nonzero byte reads back as true.
        this.first = in.readByte() != 0;
        // readString returns null where writeString was given null, so null strings survive the
        // round trip.
        this.rentUnitCode = in.readString();
        this.rentUnitCodeDesc = in.readString();
        this.backGoodsTime = in.readString();
        this.beginTime = in.readString();
        this.rentUnitNum = in.readInt();
        this.dispatchFee = in.readDouble();
        this.packageFee = in.readDouble();
        this.originalRentFee = in.readDouble();
        this.withholdFee = in.readDouble();
        this.payTypeDesc = in.readString();
    }

    /**
     * Each setter assigns first and notifies second, so a view that re-reads the getter inside the
     * callback already sees the new value.
     */
    public void setActualPayFee(double actualPayFee) {
        this.actualPayFee = actualPayFee;
        notifyPropertyChanged(BR.actualPayFee);
    }

    public void setBackGoodsTime(String backGoodsTime) {
        this.backGoodsTime = backGoodsTime;
        notifyPropertyChanged(BR.backGoodsTime);
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
        notifyPropertyChanged(BR.beginTime);
    }

    public void setCouponFee(double couponFee) {
        this.couponFee = couponFee;
        notifyPropertyChanged(BR.couponFee);
    }

    public void setDepositFee(double depositFee) {
        this.depositFee = depositFee;
        notifyPropertyChanged(BR.depositFee);
    }

    public void setDispatchFee(double dispatchFee) {
        this.dispatchFee = dispatchFee;
        notifyPropertyChanged(BR.dispatchFee);
    }

    public void setFirst(boolean first) {
        this.first = first;
        notifyPropertyChanged(BR.first);
    }

    public void setLable(int lable) {
        this.lable = lable;
        notifyPropertyChanged(BR.rentUnitCode);
    }

    public void setOriginalRentFee(double originalRentFee) {
        this.originalRentFee = originalRentFee;
        notifyPropertyChanged(BR.originalRentFee);
    }

    public void setPackageFee(double packageFee) {
        this.packageFee = packageFee;
        notifyPropertyChanged(BR.packageFee);
    }

    public void setPayDepositFee(double payDepositFee) {
        this.payDepositFee = payDepositFee;
        notifyPropertyChanged(BR.payDepositFee);
    }

    public void setPayTypeDesc(String payTypeDesc) {
        this.payTypeDesc = payTypeDesc;
        notifyPropertyChanged(BR.originalRentFee);
    }

    public void setRentUnitCode(String rentUnitCode) {
        this.rentUnitCode = rentUnitCode;
        notifyPropertyChanged(BR.rentUnitCode);
    }

    public void setRentUnitCodeDesc(String rentUnitCodeDesc) {
        this.rentUnitCodeDesc = rentUnitCodeDesc;
        notifyPropertyChanged(BR.rentUnitCodeDesc);
    }

    public void setRentUnitCount(int rentUnitCount) {
        this.rentUnitCount = rentUnitCount;
        notifyPropertyChanged(BR.rentUnitCount);
    }

    public void setRentUnitFee(double rentUnitFee) {
        this.rentUnitFee = rentUnitFee;
        notifyPropertyChanged(BR.rentUnitFee);
    }

    public void setRentUnitNum(int rentUnitNum) {
        this.rentUnitNum = rentUnitNum;
        notifyPropertyChanged(BR.rentUnitNum);
    }

    public void setWithholdFee(double withholdFee) {
        this.withholdFee = withholdFee;
        notifyPropertyChanged(BR.withholdFee);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is 2 ints, 5 doubles, a flag byte, 4 strings, 1 int, 4 doubles, then 1 string.
     * Every read path must consume exactly this sequence, because reading a double where an int
     * was written shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.lable);
        dest.writeInt(this.rentUnitCount);
        dest.writeDouble(this.rentUnitFee);
        dest.writeDouble(this.depositFee);
        dest.writeDouble(this.couponFee);
        dest.writeDouble(this.actualPayFee);
        dest.writeDouble(this.payDepositFee);
        dest.writeByte(this.first ? (byte) 1 : (byte) 0);
        dest.writeString(this.rentUnitCode);
        dest.writeString(this.rentUnitCodeDesc);
        dest.writeString(this.backGoodsTime);
        dest.writeString(this.beginTime);
        dest.writeInt(this.rentUnitNum);
        dest.writeDouble(this.dispatchFee);
        dest.writeDouble(this.packageFee);
        dest.writeDouble(this.originalRentFee);
        dest.writeDouble(this.withholdFee);
        dest.writeString(this.payTypeDesc);
    }

    /**
     * Mirrors readFromParcel field for field; when a field is added, writeToParcel, this
     * constructor and readFromParcel all need the same change.
     */
    protected BaseRentFeeResp(Parcel in) {
        this.lable = in.readInt();
        this.rentUnitCount = in.readInt();
        this.rentUnitFee = in.readDouble();
        this.depositFee = in.readDouble();
        this.couponFee = in.readDouble();
        this.actualPayFee = in.readDouble();
        this.payDepositFee = in.readDouble();
        this.first = in.readByte() != 0;
        this.rentUnitCode = in.readString();
        this.rentUnitCodeDesc = in.readString();
        this.backGoodsTime = in.readString();
        this.beginTime = in.readString();
        this.rentUnitNum = in.readInt();
        this.dispatchFee = in.readDouble();
        this.packageFee = in.readDouble();
        this.originalRentFee = in.readDouble();
        this.withholdFee = in.readDouble();
        this.payTypeDesc = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel; newArray
     * only allocates, e.g. newArray(3) gives an array of three null slots.
     */
    public static final Creator<BaseRentFeeResp> CREATOR = new Creator<BaseRentFeeResp>() {
        @Override
        public BaseRentFeeResp createFromParcel(Parcel source) {
            return new BaseRentFeeResp(source);
        }

        @Override
        public BaseRentFeeResp[] newArray(int size) {
            return new BaseRentFeeResp[size];
        }
    };
}
