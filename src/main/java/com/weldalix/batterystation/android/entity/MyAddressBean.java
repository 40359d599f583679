/*
 * Holds one address record as a bindable, parcelable, cloneable bean. Each setter stores its value
 * and then calls notifyChange with a fixed property number. notifyChange passes this bean and that
 * number to every callback in a lazily created PropertyChangeRegistry. writeToParcel and the
 * Parcel constructor move the ten fields in one fixed order, so CREATOR can rebuild a copy with
 * the same values but no listeners. clone gives a shallow copy that also starts with no listeners.
 */
package com.weldalix.batterystation.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class MyAddressBean implements Parcelable, Observable, Cloneable {

    private int id;
    private String createTime;
    private String updateTime;
    private int isDefault;
    private String address;
    private String phone;
    private String username;
    private String region;
    private int userId;
    private int status;

    public MyAddressBean() {
    }

    /**
     * Holds the data binding callbacks. clone sets it to null on the copy, so add and notifyChange
     * recreate it before use, while remove simply does nothing when it is null.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(onPropertyChangedCallback);
    }

    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(onPropertyChangedCallback);
        }
    }

    /**
     * Synchronized on this bean, the same lock add and remove take, so creating the registry and
     * dispatching to it do not interleave across threads.
     */
    private synchronized void notifyChange(int i) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, i);
    }

    @Override
    public Object clone() {
        MyAddressBean _myAddressBean = null;
        try {
            _myAddressBean = (MyAddressBean) super.clone();
            _myAddressBean.propertyChangeRegistry = null;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return _myAddressBean;
    }

    @Bindable
    public int getId() {
        return id;
    }

    /**
     * Listeners receive 215 as the changed property id; the nested beans in MyBatteryListNewEntry
     * send the same number from their id setters.
     */
    public void setId(int id) {
        this.id = id;
        notifyChange(215);
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyChange(109);
    }

    @Bindable
    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
        notifyChange(239);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyChange(12);

    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyChange(361);
    }

    @Bindable
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        notifyChange(554);
    }

    @Bindable
    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
        notifyChange(399);
    }

    @Bindable
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
        notifyChange(550);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyChange(497);
    }

    /**
     * Lets Android rebuild an instance from a Parcel through the protected constructor, and
     * allocate a typed array of the requested size.
     */
    public static final Creator<MyAddressBean> CREATOR = new Creator<MyAddressBean>() {
        @Override
        public MyAddressBean createFromParcel(Parcel in) {
            return new MyAddressBean(in);
        }

        @Override
        public MyAddressBean[] newArray(int size) {
            return new MyAddressBean[size];
        }
    };

    /**
     * 0 declares that the parcel content holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeInt(this.isDefault);
        dest.writeString(this.address);
        dest.writeString(this.phone);
        dest.writeString(this.username);
        dest.writeString(this.region);
        dest.writeInt(this.userId);
        dest.writeInt(this.status);
    }

    /**
     * The registry field initializer still runs for this constructor, so the rebuilt bean gets a
     * new, empty registry; callbacks on the sent bean are not carried over.
     */
    protected MyAddressBean(Parcel in) {
        this.id = in.readInt();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.isDefault = in.readInt();
        this.address = in.readString();
        this.phone = in.readString();
        this.username = in.readString();
        this.region = in.readString();
        this.userId = in.readInt();
        this.status = in.readInt();
    }

    @Bindable
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        notifyChange(542);
    }
}
