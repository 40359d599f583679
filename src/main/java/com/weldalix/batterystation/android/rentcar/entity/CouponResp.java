/*
 * Describes a coupon offered to the user: its identity, texts, discount figures, validity window
 * and a selection flag, each readable by data binding. Observer callbacks live in a lazily created
 * PropertyChangeRegistry, and every setter stores its value and then sends a change notice
 * carrying a literal integer property id. For passing between components the coupon is flattened
 * into a Parcel in one fixed field order, shared by writeToParcel, readFromParcel and the Parcel
 * constructor; the registry and its listeners are not written.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class CouponResp implements Parcelable, Observable {
    private int agentType;
    private double amount;
    private String backgroundUrl;
    private int couponSource;
    private String desc;
    private double discount;
    private double discountByMerchant;
    private int discountType;
    private int discountsChannel;
    private long endTime;
    private int goodsScope;
    private String id;
    private int moneyOff;
    private String name;
    private int pfIdentity;
    /**
     * Transient and not written to the Parcel, so listeners stay with this object; the null checks
     * in the methods below recreate it whenever it is missing.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();
    private boolean select;
    private long startTime;

    /**
     * Synchronized on the coupon, like the other registry methods, so adding, removing and
     * notifying do not interleave on the registry field.
     */
    @Override // androidx.databinding.Observable
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (this.propertyChangeRegistry == null) {
            this.propertyChangeRegistry = new PropertyChangeRegistry();
        }
        this.propertyChangeRegistry.add(callback);
    }

    /**
     * Does nothing when no registry exists, since there is then no callback to remove.
     */
    @Override // androidx.databinding.Observable
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        PropertyChangeRegistry propertyChangeRegistry = this.propertyChangeRegistry;
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    /**
     * Every setter funnels here; creating the registry first lets a notice sent before any
     * listener was added go to an empty registry instead of failing.
     */
    private synchronized void notifyChange(int propertyId) {
        if (this.propertyChangeRegistry == null) {
            this.propertyChangeRegistry = new PropertyChangeRegistry();
        }
        this.propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Bindable
    public int getAgentType() {
        return this.agentType;
    }

    @Bindable
    public double getAmount() {
        return this.amount;
    }

    @Bindable
    public String getBackgroundUrl() {
        return this.backgroundUrl;
    }

    @Bindable
    public int getCouponSource() {
        return this.couponSource;
    }

    @Bindable
    public String getDesc() {
        return this.desc;
    }

    @Bindable
    public double getDiscount() {
        return this.discount;
    }

    @Bindable
    public double getDiscountByMerchant() {
        return this.discountByMerchant;
    }

    @Bindable
    public int getDiscountType() {
        return this.discountType;
    }

    @Bindable
    public int getDiscountsChannel() {
        return this.discountsChannel;
    }

    @Bindable
    public long getEndTime() {
        return this.endTime;
    }

    @Bindable
    public int getGoodsScope() {
        return this.goodsScope;
    }

    @Bindable
    public String getId() {
        return this.id;
    }

    @Bindable
    public int getMoneyOff() {
        return this.moneyOff;
    }

    @Bindable
    public String getName() {
        return this.name;
    }

    @Bindable
    public int getPfIdentity() {
        return this.pfIdentity;
    }

    @Bindable
    public boolean isSelect() {
        return this.select;
    }

    @Bindable
    public long getStartTime() {
        return this.startTime;
    }

    public void setAgentType(int agentType) {
        this.agentType = agentType;
        // Setters pass literal integer ids rather than named constants, so each literal has to
        // equal the id used for the matching getter for bound views to refresh.
        notifyChange(21);
    }

    public void setAmount(double amount) {
        this.amount = amount;
        notifyChange(25);
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
        notifyChange(37);
    }

    /**
     * No comparison with the old value is made, so setting the same value again still sends a
     * notice.
     */
    public void setSelect(boolean select) {
        this.select = select;
        notifyChange(458);
    }

    public void setCouponSource(int couponSource) {
        this.couponSource = couponSource;
        notifyChange(108);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyChange(141);
    }

    public void setDiscount(double discount) {
        this.discount = discount;
        notifyChange(149);
    }

    public void setDiscountByMerchant(double discountByMerchant) {
        this.discountByMerchant = discountByMerchant;
        notifyChange(150);
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
        notifyChange(153);
    }

    public void setDiscountsChannel(int discountsChannel) {
        this.discountsChannel = discountsChannel;
        notifyChange(155);
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        notifyChange(166);
    }

    public void setGoodsScope(int goodsScope) {
        this.goodsScope = goodsScope;
        notifyChange(199);
    }

    public void setId(String id) {
        this.id = id;
        notifyChange(215);
    }

    public void setMoneyOff(int moneyOff) {
        this.moneyOff = moneyOff;
        notifyChange(279);
    }

    public void setName(String name) {
        this.name = name;
        notifyChange(281);
    }

    public void setPfIdentity(int pfIdentity) {
        this.pfIdentity = pfIdentity;
        notifyChange(360);
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        notifyChange(494);
    }

    /**
     * Leaves every field at its default: null strings, zero numbers and select false.
     */
    public CouponResp() {
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is id, name, desc, backgroundUrl, discountType, amount, discount,
     * discountByMerchant, startTime, endTime, moneyOff, select, agentType, discountsChannel,
     * pfIdentity, goodsScope, couponSource; it differs from the declaration order, and both
     * readers must follow it exactly because a Parcel holds bare values without names.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.desc);
        dest.writeString(this.backgroundUrl);
        dest.writeInt(this.discountType);
        dest.writeDouble(this.amount);
        dest.writeDouble(this.discount);
        dest.writeDouble(this.discountByMerchant);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.moneyOff);
        // The boolean becomes byte 1 or 0, and the readers turn any non-zero byte back into true,
        // so true round-trips as 1 and then true.
        dest.writeByte(this.select ? (byte) 1 : 0);
        dest.writeInt(this.agentType);
        dest.writeInt(this.discountsChannel);
        dest.writeInt(this.pfIdentity);
        dest.writeInt(this.goodsScope);
        dest.writeInt(this.couponSource);
    }

    /**
     * Refills an existing coupon in the write order, assigning fields directly; unlike the setters
     * it sends no change notices, so bound views are not told about the new values.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.name = source.readString();
        this.desc = source.readString();
        this.backgroundUrl = source.readString();
        this.discountType = source.readInt();
        this.amount = source.readDouble();
        this.discount = source.readDouble();
        this.discountByMerchant = source.readDouble();
        this.startTime = source.readLong();
        this.endTime = source.readLong();
        this.moneyOff = source.readInt();
        this.select = source.readByte() != 0;
        this.agentType = source.readInt();
        this.discountsChannel = source.readInt();
        this.pfIdentity = source.readInt();
        this.goodsScope = source.readInt();
        this.couponSource = source.readInt();
    }

    /**
     * Same reads as readFromParcel, used by CREATOR to build a new coupon; a field added to
     * writeToParcel must be added at the same position in both readers.
     */
    protected CouponResp(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.desc = in.readString();
        this.backgroundUrl = in.readString();
        this.discountType = in.readInt();
        this.amount = in.readDouble();
        this.discount = in.readDouble();
        this.discountByMerchant = in.readDouble();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.moneyOff = in.readInt();
        this.select = in.readByte() != 0;
        this.agentType = in.readInt();
        this.discountsChannel = in.readInt();
        this.pfIdentity = in.readInt();
        this.goodsScope = in.readInt();
        this.couponSource = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild a coupon, and newArray to allocate an array of the
     * given size whose slots start as null.
     */
    public static final Parcelable.Creator<CouponResp> CREATOR = new Parcelable.Creator<CouponResp>() {
        @Override // android.os.Parcelable.Creator
        public CouponResp createFromParcel(Parcel source) {
            return new CouponResp(source);
        }

        @Override // android.os.Parcelable.Creator
        public CouponResp[] newArray(int size) {
            return new CouponResp[size];
        }
    };
}
