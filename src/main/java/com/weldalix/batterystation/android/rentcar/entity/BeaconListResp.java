/*
 * Describes one beacon entry: agent and beacon ids, name, serial, creation time, a LocationBean, a
 * resolved address name and a return capacity count. It extends BaseObservable, so its setters
 * notify bound views through BR ids. It is Parcelable, and writeToParcel and the Parcel
 * constructor share one nine-field order that nests the location as its own Parcelable. Two
 * getters hide nulls from bindings, but only on read: the fields themselves stay null and are
 * parceled as null.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

public class BeaconListResp extends BaseObservable implements Parcelable {

    /**
     * 代理商id
     */
    private String agentId;
    /**
     * 信标id
     */
    private String beaconId;
    /**
     * 信标名称
     */
    private String beaconName;
    /**
     * 信标sn码
     */
    private String beaconSn;
    /**
     * 创建时间
     */
    private long createTime;
    /**
     * 数据id
     */
    private String id;
    /**
     * 位置信息
     */
    private LocationBean location;
    /**
     * 获取位置的地址
     */
    private String addressName;
    /**
     * 可用还柜数量
     */
    private int usableReturnCount;


    @Bindable
    public String getAddressName() {
        // A null address reads as the empty string, so bindings need no null check; an unset
        // address and one set to "" look the same through this getter.
        return addressName == null?"":addressName;
    }

    @Bindable
    public String getAgentId() {
        return agentId;
    }

    @Bindable
    public String getBeaconId() {
        return beaconId;
    }

    @Bindable
    public String getBeaconName() {
        return beaconName;
    }

    @Bindable
    public String getBeaconSn() {
        return beaconSn;
    }

    @Bindable
    public long getCreateTime() {
        return createTime;
    }

    @Bindable
    public String getId() {
        return id;
    }

    @Bindable
    public LocationBean getLocation() {
        // When no location is set, each call builds a fresh empty LocationBean that is never
        // stored, so edits to the returned object are lost and two calls return different
        // instances.
        return location == null?new LocationBean():location;
    }

    @Bindable
    public int getUsableReturnCount() {
        return usableReturnCount;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
        notifyPropertyChanged(BR.addressName);
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
        notifyPropertyChanged(BR.agentId);
    }

    public void setBeaconId(String beaconId) {
        this.beaconId = beaconId;
        notifyPropertyChanged(BR.beaconId);
    }

    public void setBeaconName(String beaconName) {
        this.beaconName = beaconName;
        notifyPropertyChanged(BR.beaconName);
    }

    public void setBeaconSn(String beaconSn) {
        this.beaconSn = beaconSn;
        notifyPropertyChanged(BR.beaconSn);
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(BR.createTime);
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    public void setLocation(LocationBean location) {
        this.location = location;
        notifyPropertyChanged(BR.location);
    }

    public void setUsableReturnCount(int usableReturnCount) {
        this.usableReturnCount = usableReturnCount;
        notifyPropertyChanged(BR.usableReturnCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.agentId);
        dest.writeString(this.beaconId);
        dest.writeString(this.beaconName);
        dest.writeString(this.beaconSn);
        dest.writeLong(this.createTime);
        dest.writeString(this.id);
        // writeParcelable records the location's class name before its data, and readParcelable
        // finds the class again through LocationBean's class loader; a null location is written as
        // a null marker and read back as null.
        dest.writeParcelable(this.location, flags);
        dest.writeString(this.addressName);
        dest.writeInt(this.usableReturnCount);
    }

    public BeaconListResp() {
    }

    protected BeaconListResp(Parcel in) {
        this.agentId = in.readString();
        this.beaconId = in.readString();
        this.beaconName = in.readString();
        this.beaconSn = in.readString();
        this.createTime = in.readLong();
        this.id = in.readString();
        // Must keep the same position as the write, between id and addressName, because parcel
        // values carry no names and only their position decides which field each value lands in.
        this.location = in.readParcelable(LocationBean.class.getClassLoader());
        this.addressName = in.readString();
        this.usableReturnCount = in.readInt();
    }

    public static final Parcelable.Creator<BeaconListResp> CREATOR = new Parcelable.Creator<BeaconListResp>() {
        @Override
        public BeaconListResp createFromParcel(Parcel source) {
            return new BeaconListResp(source);
        }

        @Override
        public BeaconListResp[] newArray(int size) {
            return new BeaconListResp[size];
        }
    };
}
