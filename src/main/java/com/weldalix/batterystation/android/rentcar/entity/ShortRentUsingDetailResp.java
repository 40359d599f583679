/*
 * Holds a rental order's details (order ids and status, scooter, pick-up and return stores, user
 * and staff phones, battery serials, beacons, rent units, charging and fees) as a data-binding
 * model that can also be passed between Android components as a Parcelable. Every setter stores
 * its value and then calls notifyPropertyChanged with the matching generated BR id, so bound views
 * refresh. The return-store data arrives as JSON text in backStoreInfo and is turned into a list
 * lazily by getBackStoreInfoBean, which caches the result in backStoreInfoBean. writeToParcel and
 * the Parcel constructor must handle the same fields in the same order.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.util.StringUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseObservable so setters can call notifyPropertyChanged without keeping their own
 * listener registry, and implements Parcelable so the whole object can be put into an Intent or
 * Bundle.
 */
public class ShortRentUsingDetailResp extends BaseObservable implements Parcelable {
    private String agentId;
    /**
     * Raw JSON text for the return stores; getBackStoreInfoBean strips backslashes from it and
     * parses it into backStoreInfoBean the first time the list is read.
     */
    private String backStoreInfo;
    /**
     * Parsed cache of backStoreInfo; it stays null until getBackStoreInfoBean or
     * setBackStoreInfoBean fills it, and it is parcelled as its own typed list, so a rebuilt copy
     * that already had the list does not parse again.
     */
    private List<BackStoreInfoResp> backStoreInfoBean;
    private double driveDistance;
    private double rentFee;
    private String orderId;
    private String orderNo;
    private int orderType;
    private int orderStatus;
    private String scooterId;
    private String scooterInfo;
    private String sn;
    private int soc;
    private String backGoodsTime;
    private String takeGoodsTime;
    private String takeStoreId;
    private String takeStoreName;
    private String userId;
    private String userName;
    private String userPhone;
    private String workerPhone;
    private String agentPhone;
    /**
     * Serial strings, parcelled with writeStringList; the getter hands this list back as is,
     * including null.
     */
    private List<String> batterySn;
    /**
     * Read through getBeaconList, which substitutes an empty list for null.
     */
    private List<BeaconListResp> beaconList;
    private int rentUnitCode;
    private String rentUnitCodeDesc;
    private int rentUnitCount;
    private int rentUnitNum;
    private double rentUnitFee;//跨单资费
    private int scooterFlag;//摩托车车况

    /**
     * Data binding derives the property name freeCharge from the "is" prefix of this boolean
     * getter, which is why BR.freeCharge exists for the setter to use.
     */
    @Bindable
    public boolean isFreeCharge() {
        return freeCharge;
    }

    public void setFreeCharge(boolean freeCharge) {
        this.freeCharge = freeCharge;
        // The notification comes after the assignment, so listeners that read back through the
        // getter see the new value; the same order holds in every setter here.
        notifyPropertyChanged(BR.freeCharge);
    }

    private String faultId;
    private boolean freeCharge;//是否免费充电 true 免费 false不免费

    @Bindable
    public int getFreeChargeTime() {
        return freeChargeTime;
    }

    public void setFreeChargeTime(int freeChargeTime) {
        this.freeChargeTime = freeChargeTime;
        notifyPropertyChanged(BR.freeChargeTime);
    }

    private int freeChargeTime;//免费次数

    @Bindable
    public int getScooterSource() {
        return scooterSource;
    }

    public void setScooterSource(int scooterSource) {
        this.scooterSource = scooterSource;
        notifyPropertyChanged(BR.scooterSource);
    }

    private int scooterSource;//摩托车来源

    private int chargeMode;
    private String chargeInfo;

    @Bindable
    public String getChargeInfo() {
        return chargeInfo;
    }

    public void setChargeInfo(String chargeInfo) {
        this.chargeInfo = chargeInfo;
        notifyPropertyChanged(BR.chargeInfo);
    }

    @Bindable
    public int getChargeMode() {
        return chargeMode;
    }

    public void setChargeMode(int chargeMode) {
        this.chargeMode = chargeMode;
        notifyPropertyChanged(BR.chargeMode);
    }

    @Bindable
    public double getDispatchFee() {
        return dispatchFee;
    }

    public void setDispatchFee(double dispatchFee) {
        this.dispatchFee = dispatchFee;
        notifyPropertyChanged(BR.dispatchFee);
    }

    private double dispatchFee;//配送费
    //实付押金
    @Bindable
    public long getActualPayDepositFee() {
        return actualPayDepositFee;
    }

    /**
     * Unlike the other fees, this deposit amount is a long, and it is parcelled with writeLong to
     * match.
     */
    public void setActualPayDepositFee(long actualPayDepositFee) {
        this.actualPayDepositFee = actualPayDepositFee;
        notifyPropertyChanged(BR.actualPayDepositFee);
    }

    private long actualPayDepositFee;

    @Bindable
    public String getFaultId() {
        return faultId;
    }

    public void setFaultId(String faultId) {
        this.faultId = faultId;
        notifyPropertyChanged(BR.faultId);
    }

    @Bindable
    public int getScooterFlag() {
        return scooterFlag;
    }

    public void setScooterFlag(int scooterFlag) {
        this.scooterFlag = scooterFlag;
        notifyPropertyChanged(BR.scooterFlag);
    }

    @Bindable
    public String getRentUnitCodeDesc() {
        return rentUnitCodeDesc;
    }

    public void setRentUnitCodeDesc(String rentUnitCodeDesc) {
        this.rentUnitCodeDesc = rentUnitCodeDesc;
        notifyPropertyChanged(BR.rentUnitCodeDesc);
    }

    @Bindable
    public int getRentUnitCode() {
        return rentUnitCode;
    }

    public void setRentUnitCode(int rentUnitCode) {
        this.rentUnitCode = rentUnitCode;
        notifyPropertyChanged(BR.rentUnitCode);
    }

    @Bindable
    public int getRentUnitCount() {
        return rentUnitCount;
    }

    public void setRentUnitCount(int rentUnitCount) {
        this.rentUnitCount = rentUnitCount;
        notifyPropertyChanged(BR.rentUnitCount);
    }

    @Bindable
    public int getRentUnitNum() {
        return rentUnitNum;
    }

    public void setRentUnitNum(int rentUnitNum) {
        this.rentUnitNum = rentUnitNum;
        notifyPropertyChanged(BR.rentUnitNum);
    }

    @Bindable
    public double getRentUnitFee() {
        return rentUnitFee;
    }

    public void setRentUnitFee(double rentUnitFee) {
        this.rentUnitFee = rentUnitFee;
        notifyPropertyChanged(BR.rentUnitFee);
    }

    /**
     * Returns a fresh empty list when none was set, so callers can iterate or call size() without
     * a null check; items added to that empty list are lost because it is not stored in the field.
     */
    @Bindable
    public List<BeaconListResp> getBeaconList() {
        if (beaconList == null) {
            return new ArrayList<>();
        }
        return beaconList;
    }

    public void setBeaconList(List<BeaconListResp> beaconList) {
        this.beaconList = beaconList;
        notifyPropertyChanged(BR.beaconList);
    }

    @Bindable
    public List<BackStoreInfoResp> getBackStoreInfoBean() {
        // Parses only when StringUtil reports text present and no list is cached yet, so the JSON
        // is parsed at most once while the cache stays non-null; this getter changes state but
        // fires no property-change notification.
        if (StringUtil.isNotEmpty(backStoreInfo) && backStoreInfoBean == null) {
            // The regex "\\\\" matches one literal backslash, so every backslash is removed, e.g.
            // [{\"k\":1}] becomes [{"k":1}]; the stripped text is written back into backStoreInfo,
            // so getBackStoreInfo returns the stripped form afterwards.
            backStoreInfo = backStoreInfo.replaceAll("\\\\", "");
            // The anonymous TypeToken subclass keeps the generic List<BackStoreInfoResp> type at
            // runtime, so Gson builds BackStoreInfoResp elements instead of generic maps.
            Type type = new TypeToken<List<BackStoreInfoResp>>() {
            }.getType();
            // Gson throws JsonSyntaxException on malformed text, which reaches the caller of this
            // getter; the JSON literal null yields a null result, which the check below turns into
            // an empty list.
            backStoreInfoBean = new Gson().fromJson(backStoreInfo, type);
        }
        // Same fallback as getBeaconList: an unstored empty list when nothing could be obtained.
        if (backStoreInfoBean == null) {
            return new ArrayList<>();
        }
        return backStoreInfoBean;
    }

    /**
     * Replaces the cache directly, so the next getBackStoreInfoBean returns this list without
     * looking at backStoreInfo; passing null lets the next read parse the string again.
     */
    public void setBackStoreInfoBean(List<BackStoreInfoResp> backStoreInfoBean) {
        this.backStoreInfoBean = backStoreInfoBean;
        notifyPropertyChanged(BR.backStoreInfoBean);
    }

    /**
     * Unlike getBeaconList, this returns null when no list was set.
     */
    @Bindable
    public List<String> getBatterySn() {
        return batterySn;
    }

    public void setBatterySn(List<String> batterySn) {
        this.batterySn = batterySn;
        notifyPropertyChanged(BR.batterySn);
    }

    /**
     * 代理ID
     */
    @Bindable
    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
        notifyPropertyChanged(BR.agentId);

    }

    /**
     * 退货门店信息
     */
    @Bindable
    public String getBackStoreInfo() {
        return backStoreInfo;
    }

    /**
     * Does not clear backStoreInfoBean, so a list already parsed from earlier text keeps being
     * returned until setBackStoreInfoBean(null) is called.
     */
    public void setBackStoreInfo(String backStoreInfo) {
        this.backStoreInfo = backStoreInfo;
        notifyPropertyChanged(BR.backStoreInfo);
    }

    /**
     * 行驶距离
     */
    @Bindable
    public double getDriveDistance() {
        return driveDistance;
    }

    public void setDriveDistance(double driveDistance) {
        this.driveDistance = driveDistance;
        notifyPropertyChanged(BR.driveDistance);

    }

    /**
     * 租金
     */
    @Bindable
    public double getRentFee() {
        return rentFee;
    }

    public void setRentFee(double rentFee) {
        this.rentFee = rentFee;
        notifyPropertyChanged(BR.rentFee);

    }

    /**
     * 订单Id
     */
    @Bindable
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(BR.orderId);

    }

    /**
     * 订单号
     */
    @Bindable
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        notifyPropertyChanged(BR.orderNo);

    }

    /**
     * 订单类型
     */
    @Bindable
    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
        notifyPropertyChanged(BR.orderType);

    }

    /**
     * 订单状态
     */
    @Bindable
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
        notifyPropertyChanged(BR.orderStatus);

    }

    /**
     * 租赁车辆Id
     */
    @Bindable
    public String getScooterId() {
        return scooterId;
    }

    public void setScooterId(String scooterId) {
        this.scooterId = scooterId;
        notifyPropertyChanged(BR.scooterId);

    }

    /**
     * 车辆信息
     */
    @Bindable
    public String getScooterInfo() {
        return scooterInfo;
    }

    public void setScooterInfo(String scooterInfo) {
        this.scooterInfo = scooterInfo;
        notifyPropertyChanged(BR.scooterInfo);

    }

    /**
     * 车辆sn
     */
    @Bindable
    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
        notifyPropertyChanged(BR.sn);

    }

    /**
     * 电池soc
     */
    @Bindable
    public int getSoc() {
        return soc;
    }

    public void setSoc(int soc) {
        this.soc = soc;
        notifyPropertyChanged(BR.soc);

    }

    /**
     * 退货时间
     */
    @Bindable
    public String getBackGoodsTime() {
        return backGoodsTime;
    }

    public void setBackGoodsTime(String backGoodsTime) {
        this.backGoodsTime = backGoodsTime;
        notifyPropertyChanged(BR.backGoodsTime);

    }

    /**
     * 取货时间
     */
    @Bindable
    public String getTakeGoodsTime() {
        return takeGoodsTime;
    }

    public void setTakeGoodsTime(String takeGoodsTime) {
        this.takeGoodsTime = takeGoodsTime;
        notifyPropertyChanged(BR.takeGoodsTime);

    }

    /**
     * 取货门店id
     */
    @Bindable
    public String getTakeStoreId() {
        return takeStoreId;
    }

    public void setTakeStoreId(String takeStoreId) {
        this.takeStoreId = takeStoreId;
        notifyPropertyChanged(BR.takeStoreId);

    }

    /**
     * 取货门店名称
     */
    @Bindable
    public String getTakeStoreName() {
        return takeStoreName;
    }

    public void setTakeStoreName(String takeStoreName) {
        this.takeStoreName = takeStoreName;
        notifyPropertyChanged(BR.takeStoreName);

    }

    /**
     * 用户ID
     */
    @Bindable
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(BR.userId);

    }

    /**
     * 用户姓名
     */
    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(BR.userName);

    }

    /**
     * 用户电话
     */
    @Bindable
    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
        notifyPropertyChanged(BR.userPhone);

    }

    /**
     * 配送人员电话
     */
    @Bindable
    public String getWorkerPhone() {
        return workerPhone;
    }

    public void setWorkerPhone(String workerPhone) {
        this.workerPhone = workerPhone;
        notifyPropertyChanged(BR.workerPhone);

    }

    @Bindable
    public String getAgentPhone() {
        return agentPhone;
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
        notifyPropertyChanged(BR.agentPhone);

    }

    /**
     * No-arg constructor; all fields start at Java defaults (null, 0, false).
     */
    public ShortRentUsingDetailResp() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.agentId);
        dest.writeString(this.backStoreInfo);
        // writeTypedList accepts null and marks it, so createTypedArrayList gives back null on the
        // other side; each element is written through its own writeToParcel.
        dest.writeTypedList(this.backStoreInfoBean);
        dest.writeDouble(this.driveDistance);
        dest.writeDouble(this.rentFee);
        dest.writeString(this.orderId);
        dest.writeString(this.orderNo);
        dest.writeInt(this.orderType);
        dest.writeInt(this.orderStatus);
        dest.writeString(this.scooterId);
        dest.writeString(this.scooterInfo);
        dest.writeString(this.sn);
        dest.writeInt(this.soc);
        dest.writeString(this.backGoodsTime);
        dest.writeString(this.takeGoodsTime);
        dest.writeString(this.takeStoreId);
        dest.writeString(this.takeStoreName);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userPhone);
        dest.writeString(this.workerPhone);
        dest.writeString(this.agentPhone);
        dest.writeStringList(this.batterySn);
        dest.writeTypedList(this.beaconList);
        dest.writeInt(this.rentUnitCode);
        dest.writeString(this.rentUnitCodeDesc);
        dest.writeInt(this.rentUnitCount);
        dest.writeInt(this.rentUnitNum);
        dest.writeDouble(this.rentUnitFee);
        dest.writeInt(this.scooterFlag);
        dest.writeString(this.faultId);
        // A boolean travels as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.freeCharge ? (byte) 1 : (byte) 0);
        dest.writeInt(this.freeChargeTime);
        dest.writeInt(this.scooterSource);
        dest.writeInt(this.chargeMode);
        dest.writeString(this.chargeInfo);
        dest.writeDouble(this.dispatchFee);
        dest.writeLong(this.actualPayDepositFee);
    }

    /**
     * Rebuilds an instance by reading values in exactly writeToParcel's order; it assigns fields
     * directly and bypasses the setters, so no property-change notifications fire.
     */
    protected ShortRentUsingDetailResp(Parcel in) {
        this.agentId = in.readString();
        this.backStoreInfo = in.readString();
        // Needs BackStoreInfoResp.CREATOR to rebuild each element, just as the beacon list below
        // needs BeaconListResp.CREATOR.
        this.backStoreInfoBean = in.createTypedArrayList(BackStoreInfoResp.CREATOR);
        this.driveDistance = in.readDouble();
        this.rentFee = in.readDouble();
        this.orderId = in.readString();
        this.orderNo = in.readString();
        this.orderType = in.readInt();
        this.orderStatus = in.readInt();
        this.scooterId = in.readString();
        this.scooterInfo = in.readString();
        this.sn = in.readString();
        this.soc = in.readInt();
        this.backGoodsTime = in.readString();
        this.takeGoodsTime = in.readString();
        this.takeStoreId = in.readString();
        this.takeStoreName = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.userPhone = in.readString();
        this.workerPhone = in.readString();
        this.agentPhone = in.readString();
        // Pairs with writeStringList; a null list written there comes back as null.
        this.batterySn = in.createStringArrayList();
        this.beaconList = in.createTypedArrayList(BeaconListResp.CREATOR);
        this.rentUnitCode = in.readInt();
        this.rentUnitCodeDesc = in.readString();
        this.rentUnitCount = in.readInt();
        this.rentUnitNum = in.readInt();
        this.rentUnitFee = in.readDouble();
        this.scooterFlag = in.readInt();
        this.faultId = in.readString();
        this.freeCharge = in.readByte() != 0;
        this.freeChargeTime = in.readInt();
        this.scooterSource = in.readInt();
        this.chargeMode = in.readInt();
        this.chargeInfo = in.readString();
        this.dispatchFee = in.readDouble();
        this.actualPayDepositFee = in.readLong();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel; newArray
     * serves typed arrays of this class.
     */
    public static final Creator<ShortRentUsingDetailResp> CREATOR = new Creator<ShortRentUsingDetailResp>() {
        @Override
        public ShortRentUsingDetailResp createFromParcel(Parcel source) {
            return new ShortRentUsingDetailResp(source);
        }

        @Override
        public ShortRentUsingDetailResp[] newArray(int size) {
            return new ShortRentUsingDetailResp[size];
        }
    };
}
