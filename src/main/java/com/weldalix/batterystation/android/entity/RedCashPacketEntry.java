/*
 * Holds one cash packet's amount, discount and display values, and makes them Parcelable so
 * Android can pass them between components. writeToParcel writes the ten fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order, so the
 * two lists must change together. The public no-argument constructor lets code build an instance
 * through setters instead.
 */
package com.weldalix.batterystation.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RedCashPacketEntry implements Parcelable {

    private float amount;
    private String backgroundUrl;
    private String desc;
    private float discount;
    private int discountType;
    private long endTime;
    private String id;
    private int moneyOff;
    private String name;
    private long startTime;

    public RedCashPacketEntry() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, name, desc, startTime, endTime,
     * backgroundUrl, discountType, moneyOff, amount, discount. Swapping two reads would put one
     * field's data into another.
     */
    protected RedCashPacketEntry(Parcel in) {
        id = in.readString();
        name = in.readString();
        desc = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        backgroundUrl = in.readString();
        discountType = in.readInt();
        moneyOff = in.readInt();
        amount = in.readFloat();
        discount = in.readFloat();
    }

    public float getAmount() {
        return amount;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getDesc() {
        return desc;
    }

    public float getDiscount() {
        return discount;
    }

    public int getDiscountType() {
        return discountType;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public int getMoneyOff() {
        return moneyOff;
    }

    public String getName() {
        return name;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoneyOff(int moneyOff) {
        this.moneyOff = moneyOff;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances; newArray returns an
     * array of the requested size with every slot null.
     */
    public static final Creator<RedCashPacketEntry> CREATOR = new Creator<RedCashPacketEntry>() {
        @Override
        public RedCashPacketEntry createFromParcel(Parcel in) {
            return new RedCashPacketEntry(in);
        }

        @Override
        public RedCashPacketEntry[] newArray(int size) {
            return new RedCashPacketEntry[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written and later read back as null, so unset text fields survive the
        // round trip.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeString(backgroundUrl);
        dest.writeInt(discountType);
        dest.writeInt(moneyOff);
        dest.writeFloat(amount);
        dest.writeFloat(discount);
    }
}
