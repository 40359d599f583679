/*
 * Describes a store or return point: its id, name, phone, address, coordinates, point type and how
 * many returns it can take. It implements Observable by hand with a PropertyChangeRegistry instead
 * of extending BaseObservable. Each setter stores its value and then passes a fixed integer
 * property id to notifyChange. notifyChange forwards that id to every callback added through
 * addOnPropertyChangedCallback. It is also Parcelable and moves its eight fields in one fixed
 * order.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;
import androidx.databinding.CallbackRegistry;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class BackStoreInfoResp implements Observable, Parcelable {
    /**
     * transient keeps the registry out of Java serialization and out of serializers that skip
     * transient fields; the null checks below rebuild it whenever it is missing.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();
    private String id;
    private String name;
    private String phone;
    /**
     * 门店地址
     */
    private String address;
    /**
     * 纬度
     */
    private double latitude;
    /**
     * 经度
     */
    private double longitude;
    /**
     * 点位类型
     */
    private int pointType;

    /**
     * 可用还柜数量
     */
    private int usableReturnCount;

    /**
     * Sets only pointType; every other field stays null or 0 until its setter runs.
     */
    public BackStoreInfoResp(int pointType){
        this.pointType = pointType;
    }

    /**
     * synchronized like the add and remove methods, so creating the registry and notifying through
     * it cannot interleave with a callback being added or removed on another thread.
     */
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Removal never creates a registry, because with none there is nothing to remove.
        CallbackRegistry registry = this.propertyChangeRegistry;
        if (registry != null) {
            registry.remove(callback);
        }
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    @Bindable
    public String getId() {
        return id;
    }

    @Bindable
    public double getLatitude() {
        return latitude;
    }

    @Bindable
    public double getLongitude() {
        return longitude;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    @Bindable
    public int getPointType() {
        return pointType;
    }

    @Bindable
    public int getUsableReturnCount() {
        return usableReturnCount;
    }

    public void setAddress(String address) {
        this.address = address;
        // The integer is the property id that callbacks receive; it must equal the id the binding
        // layer uses for the matching getter, or bound views will not refresh.
        notifyChange(12);
    }

    public void setId(String id) {
        this.id = id;
        notifyChange(215);
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
        notifyChange(255);
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
        notifyChange(267);
    }

    public void setName(String name) {
        this.name = name;
        notifyChange(281);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyChange(361);
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
        notifyChange(364);
    }

    public void setUsableReturnCount(int usableReturnCount) {
        this.usableReturnCount = usableReturnCount;
        notifyChange(544);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout, and the Parcel constructor must read the same
        // types in the same order. Adding, removing or reordering a field means changing both
        // places together.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.address);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeInt(this.pointType);
        dest.writeInt(this.usableReturnCount);
    }

    public BackStoreInfoResp() {
    }

    /**
     * Fields are assigned directly without notifications, since no callback can be registered on
     * an object still being built.
     */
    protected BackStoreInfoResp(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.address = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.pointType = in.readInt();
        this.usableReturnCount = in.readInt();
    }

    public static final Parcelable.Creator<BackStoreInfoResp> CREATOR = new Parcelable.Creator<BackStoreInfoResp>() {
        @Override
        public BackStoreInfoResp createFromParcel(Parcel source) {
            return new BackStoreInfoResp(source);
        }

        @Override
        public BackStoreInfoResp[] newArray(int size) {
            return new BackStoreInfoResp[size];
        }
    };
}
