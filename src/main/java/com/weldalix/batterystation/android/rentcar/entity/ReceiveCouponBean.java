/*
 * Observable, Parcelable coupon record with seventeen fields. They cover a day count, a
 * description, discount and money-off amounts with their type codes, start and end times as longs,
 * expiry, goods type and scope codes, a grant amount, an id, a name, a quantity, a status, an
 * identity code and a source code. Each setter stores its value and fires the matching BR id, so
 * views bound to the @Bindable getters refresh. The Parcel layout is one fixed sequence shared by
 * writeToParcel, the Parcel constructor and readFromParcel.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

public class ReceiveCouponBean extends BaseObservable implements Parcelable {

    private int days;
    private String desc;
    private int discount;
    private int discountType;
    /**
     * Stored as a long and parcelled with writeLong; passing it through an int would truncate
     * values beyond the int range.
     */
    private long endTime;
    private int expiryType;
    private int goodsType;
    private int grantAmount;
    private String id;
    private int moneyOff;
    private String name;
    private int quantity;
    private long startTime;
    /**
     * Placed in the parcel stream after startTime, not next to goodsType, so its position follows
     * the write order rather than how the fields are grouped by name.
     */
    private int goodsScope;
    //优惠券使用状态
    private int status;
    private int pfIdentity;
    private int couponSource;

    /**
     * Leaves all numbers at 0 and all strings null until setters or parcel reads fill them.
     */
    public ReceiveCouponBean() {
    }

    @Bindable
    public int getCouponSource() {
        return couponSource;
    }

    @Bindable
    public int getDays() {
        return days;
    }

    @Bindable
    public String getDesc() {
        return desc;
    }

    @Bindable
    public int getDiscount() {
        return discount;
    }

    @Bindable
    public int getDiscountType() {
        return discountType;
    }

    @Bindable
    public long getEndTime() {
        return endTime;
    }

    @Bindable
    public int getExpiryType() {
        return expiryType;
    }

    @Bindable
    public int getGoodsScope() {
        return goodsScope;
    }

    @Bindable
    public int getGoodsType() {
        return goodsType;
    }

    @Bindable
    public int getGrantAmount() {
        return grantAmount;
    }

    @Bindable
    public String getId() {
        return id;
    }

    @Bindable
    public int getMoneyOff() {
        return moneyOff;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public int getPfIdentity() {
        return pfIdentity;
    }

    @Bindable
    public int getQuantity() {
        return quantity;
    }

    @Bindable
    public long getStartTime() {
        return startTime;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    /**
     * Refills this instance in writeToParcel's order without firing change events, so bound views
     * are not notified of the new values.
     */
    public void readFromParcel(Parcel in) {
        this.days = in.readInt();
        this.desc = in.readString();
        this.discount = in.readInt();
        this.discountType = in.readInt();
        this.endTime = in.readLong();
        this.expiryType = in.readInt();
        this.goodsType = in.readInt();
        this.grantAmount = in.readInt();
        this.id = in.readString();
        this.moneyOff = in.readInt();
        this.name = in.readString();
        this.quantity = in.readInt();
        this.startTime = in.readLong();
        this.goodsScope = in.readInt();
        this.status = in.readInt();
        this.pfIdentity = in.readInt();
        this.couponSource = in.readInt();
    }

    public void setCouponSource(int couponSource) {
        this.couponSource = couponSource;
        notifyPropertyChanged(BR.couponSource);
    }

    public void setDays(int days) {
        this.days = days;
        notifyPropertyChanged(BR.days);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyPropertyChanged(BR.desc);
    }

    public void setDiscount(int discount) {
        this.discount = discount;
        notifyPropertyChanged(BR.discount);
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
        notifyPropertyChanged(BR.discountType);
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(BR.endTime);
    }

    public void setExpiryType(int expiryType) {
        this.expiryType = expiryType;
        notifyPropertyChanged(BR.expiryType);
    }

    public void setGoodsScope(int goodsScope) {
        this.goodsScope = goodsScope;
        notifyPropertyChanged(BR.goodsScope);
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
        notifyPropertyChanged(BR.goodsType);
    }

    public void setGrantAmount(int grantAmount) {
        this.grantAmount = grantAmount;
        notifyPropertyChanged(BR.grantAmount);
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    public void setMoneyOff(int moneyOff) {
        this.moneyOff = moneyOff;
        notifyPropertyChanged(BR.moneyOff);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public void setPfIdentity(int pfIdentity) {
        this.pfIdentity = pfIdentity;
        notifyPropertyChanged(BR.pfIdentity);
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
        notifyPropertyChanged(BR.quantity);
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(BR.startTime);
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.days);
        dest.writeString(this.desc);
        dest.writeInt(this.discount);
        dest.writeInt(this.discountType);
        dest.writeLong(this.endTime);
        dest.writeInt(this.expiryType);
        dest.writeInt(this.goodsType);
        dest.writeInt(this.grantAmount);
        dest.writeString(this.id);
        dest.writeInt(this.moneyOff);
        dest.writeString(this.name);
        dest.writeInt(this.quantity);
        dest.writeLong(this.startTime);
        dest.writeInt(this.goodsScope);
        dest.writeInt(this.status);
        dest.writeInt(this.pfIdentity);
        dest.writeInt(this.couponSource);
    }

    /**
     * Called through CREATOR on a fresh object, so no observers exist yet and no notifications are
     * needed.
     */
    protected ReceiveCouponBean(Parcel in) {
        this.days = in.readInt();
        this.desc = in.readString();
        this.discount = in.readInt();
        this.discountType = in.readInt();
        this.endTime = in.readLong();
        this.expiryType = in.readInt();
        this.goodsType = in.readInt();
        this.grantAmount = in.readInt();
        this.id = in.readString();
        this.moneyOff = in.readInt();
        this.name = in.readString();
        this.quantity = in.readInt();
        // startTime is read after quantity to match its write position, even though endTime was
        // read much earlier.
        this.startTime = in.readLong();
        this.goodsScope = in.readInt();
        this.status = in.readInt();
        this.pfIdentity = in.readInt();
        this.couponSource = in.readInt();
    }

    /**
     * Android looks this up by the name CREATOR, including when a list of coupons is read with
     * createTypedArrayList.
     */
    public static final Parcelable.Creator<ReceiveCouponBean> CREATOR = new Parcelable.Creator<ReceiveCouponBean>() {
        @Override
        public ReceiveCouponBean createFromParcel(Parcel source) {
            return new ReceiveCouponBean(source);
        }

        @Override
        public ReceiveCouponBean[] newArray(int size) {
            return new ReceiveCouponBean[size];
        }
    };
}
