/*
 * Holds one scooter's display data as a data-binding observable that can also be passed between
 * Android components as a Parcelable. Each setter stores its value and then notifies the matching
 * BR property id so bound views refresh. writeToParcel, the Parcel constructor and readFromParcel
 * all use the same field order, so a bean written by the first is read back field for field by
 * either of the others.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

public class ScooterInfoBean extends BaseObservable implements Parcelable {

    /**
     * Lets the platform rebuild beans from a Parcel; createFromParcel hands the Parcel to the
     * protected constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<ScooterInfoBean> CREATOR = new Creator<ScooterInfoBean>() {
        @Override
        public ScooterInfoBean createFromParcel(Parcel source) {
            return new ScooterInfoBean(source);
        }

        @Override
        public ScooterInfoBean[] newArray(int size) {
            return new ScooterInfoBean[size];
        }
    };
    /**
     * The "" defaults keep these five strings non-null on a bean built with the no-argument
     * constructor, while specificationName starts as null and goodsPrice as 0.
     */
    private String img = "";//服务器图片地址
    private String name = "";//滑板车名称规格等信息
    private String rentType = "";//租凭类型
    private String battery = "";
    private String batteryNum = "";//电池数量
    private boolean collectBankCard;
    private String specificationName;
    private long goodsPrice;
    @Bindable
    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
        notifyPropertyChanged(BR.img);
    }
    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }
    @Bindable
    public String getRentType() {
        return rentType;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
        notifyPropertyChanged(BR.rentType);
    }
    @Bindable
    public String getBattery() {
        return battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
        notifyPropertyChanged(BR.battery);
    }
    @Bindable
    public String getBatteryNum() {
        return batteryNum;
    }

    public void setBatteryNum(String batteryNum) {
        this.batteryNum = batteryNum;
        notifyPropertyChanged(BR.batteryNum);
    }
    @Bindable
    public boolean isCollectBankCard() {
        return collectBankCard;
    }

    public void setCollectBankCard(boolean collectBankCard) {
        this.collectBankCard = collectBankCard;
        notifyPropertyChanged(BR.collectBankCard);
    }

    @Bindable
    public String getSpecificationName() {
        return specificationName;
    }

    public void setSpecificationName(String specificationName) {
        this.specificationName = specificationName;
        notifyPropertyChanged(BR.specificationName);
    }

    @Bindable
    public long getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(long goodsPrice) {
        this.goodsPrice = goodsPrice;
        notifyPropertyChanged(BR.goodsPrice);
    }

    /**
     * A second accessor for the same collectBankCard field; isCollectBankCard and this getter
     * always return the same value, and both setters notify BR.collectBankCard.
     */
    @Bindable
    public boolean getCollectBankCard() {
        return collectBankCard;
    }
    /**
     * Overload picked when the caller passes a boxed Boolean; the value is unboxed into the
     * primitive field on assignment.
     */
    public void setCollectBankCard(Boolean bankCard) {
        this.collectBankCard = bankCard;
        notifyPropertyChanged(BR.collectBankCard);
    }

    /**
     * Leaves the string defaults above, a null specificationName, 0 for goodsPrice and false for
     * collectBankCard.
     */
    public ScooterInfoBean() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.img);
        dest.writeString(this.name);
        dest.writeString(this.battery);
        dest.writeString(this.rentType);
        dest.writeString(this.batteryNum);
        dest.writeString(this.specificationName);
        dest.writeLong(this.goodsPrice);
        // The boolean travels as one byte, 1 or 0; readers treat any non-zero byte as true.
        dest.writeByte(this.collectBankCard ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills this existing instance in the write order, assigning fields directly, so no
     * property-change notifications fire and bound views are not told of the new values.
     */
    public void readFromParcel(Parcel source) {
        this.img = source.readString();
        this.name = source.readString();
        this.battery = source.readString();
        this.rentType = source.readString();
        this.batteryNum = source.readString();
        this.specificationName = source.readString();
        this.goodsPrice = source.readLong();
        this.collectBankCard = source.readByte() != 0;
    }

    /**
     * Reads the same sequence as readFromParcel; a string that was null when written comes back
     * null, replacing the "" default.
     */
    protected ScooterInfoBean(Parcel in) {
        this.img = in.readString();
        this.name = in.readString();
        this.battery = in.readString();
        this.rentType = in.readString();
        this.batteryNum = in.readString();
        this.specificationName = in.readString();
        this.goodsPrice = in.readLong();
        this.collectBankCard = in.readByte() != 0;
    }
}
