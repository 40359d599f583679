/*
 * Bindable and parcelable record of a vehicle's specification strings, from model and motor to
 * gear. Setters store a value and report a fixed integer id to a self-managed
 * PropertyChangeRegistry so bound views refresh. That registry is transient and never parceled, so
 * a copy rebuilt from a Parcel starts with no callbacks. writeToParcel and the Parcel constructor
 * must handle the ten fields in exactly the same order, and CREATOR lets the platform rebuild
 * instances from that stream.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class CarPropertyBean implements Observable, Parcelable {
    /**
     * model and electricMotor default to empty strings, while the other eight fields start null.
     */
    private String model = "";//型号
    private String electricMotor = "";//电机
    private String weight;//重量
    private String size;//尺寸
    private String locationType;//定位
    private String unlockType;//开锁方式
    private String distance;//续航
    private String maxSpeed;//最大速度
    private String rimSize;//轮胎规格
    private String gear;//档位

    @Bindable
    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
        notifyChange(276);
    }

    @Bindable
    public String getElectricMotor() {
        return electricMotor;
    }

    public void setElectricMotor(String electricMotor) {
        this.electricMotor = electricMotor;
        notifyChange(161);
    }

    @Bindable
    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
        notifyChange(567);
    }

    @Bindable
    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
        notifyChange(482);
    }

    @Bindable
    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
        notifyChange(264);
    }

    @Bindable
    public String getUnlockType() {
        return unlockType;
    }

    public void setUnlockType(String unlockType) {
        this.unlockType = unlockType;
        notifyChange(539);
    }

    @Bindable
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
        notifyChange(157);
    }

    @Bindable
    public String getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
        notifyChange(270);
    }

    @Bindable
    public String getRimSize() {
        return rimSize;
    }

    public void setRimSize(String rimSize) {
        this.rimSize = rimSize;
        notifyChange(438);
    }

    @Bindable
    public String getGear() {
        return gear;
    }

    public void setGear(String gear) {
        this.gear = gear;
        notifyChange(188);
    }

    public CarPropertyBean() {

    }

    /**
     * This field initializer runs for both constructors, including the Parcel one, so the registry
     * exists before any callback is added.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    /**
     * Returns 0 because nothing written below is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ten strings in declaration order. writeString accepts null, so unset fields travel as
     * null instead of failing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.model);
        dest.writeString(this.electricMotor);
        dest.writeString(this.weight);
        dest.writeString(this.size);
        dest.writeString(this.locationType);
        dest.writeString(this.unlockType);
        dest.writeString(this.distance);
        dest.writeString(this.maxSpeed);
        dest.writeString(this.rimSize);
        dest.writeString(this.gear);
    }

    /**
     * Reads back in the same order as writeToParcel. Inserting or reordering a field on only one
     * side would shift every later value into the wrong field. A null written for model or
     * electricMotor comes back as null and replaces their empty-string defaults.
     */
    protected CarPropertyBean(Parcel in) {
        this.model = in.readString();
        this.electricMotor = in.readString();
        this.weight = in.readString();
        this.size = in.readString();
        this.locationType = in.readString();
        this.unlockType = in.readString();
        this.distance = in.readString();
        this.maxSpeed = in.readString();
        this.rimSize = in.readString();
        this.gear = in.readString();
    }

    /**
     * Static CREATOR field required by Parcelable. createFromParcel delegates to the protected
     * constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<CarPropertyBean> CREATOR = new Creator<CarPropertyBean>() {
        @Override
        public CarPropertyBean createFromParcel(Parcel source) {
            return new CarPropertyBean(source);
        }

        @Override
        public CarPropertyBean[] newArray(int size) {
            return new CarPropertyBean[size];
        }
    };
}
