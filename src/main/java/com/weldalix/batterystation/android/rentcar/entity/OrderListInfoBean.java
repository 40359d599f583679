/*
 * Holds one rental order from an order list and exposes it to Android data binding: getters are
 * marked @Bindable, and each setter calls notifyPropertyChanged with the matching generated BR id
 * so bound views refresh. Several fields arrive as JSON text (scooterInfo, backStoreInfo,
 * takeStoreInfo, chargeInfo). Their bean getters strip backslashes from that text, parse it with
 * Gson, and return an empty object or list instead of null. Other getters derive display text,
 * such as the status label built from orderStatus and orderType. The class is Parcelable, so
 * writeToParcel, readFromParcel and the Parcel constructor must keep one shared field order.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.util.GsonUtils;
import com.weldalix.batterystation.android.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderListInfoBean extends BaseObservable implements Parcelable {
    private String agentId;
    private String backGoodsTime;
    private String backStoreName;
    private String createTime;
    private String orderId;
    private String orderNo;
    private String orderStatus;
    private double orderTotalFee;
    private int orderType;
    /**
     * JSON text for the scooter; getScooterInfoBean parses it on each call and writes it back here
     * with its backslashes removed.
     */
    private String scooterInfo;
    private String takeGoodsTime;
    private String takeGoodsCode;
    private String scooterId;
    private String takeStoreId;
    private String takeStoreName;
    private String takeStorePhone;
    private String userName;
    private String userPhone;
    private String rentUnitCode;
    private String rentUnitCount;

    /**
     * Cache for the last parse of scooterInfo. getScooterInfoBean overwrites it on every call, so
     * a value passed to setScooterInfoBean only lasts until the next get.
     */
    private ScooterInfoBean scooterInfoBean;
    private String orderStatusString;
    private String orderStatusDesc;
    /**
     * This field is public and has a setter, but getRentUnitString overwrites it whenever
     * rentUnitCode is non-empty.
     */
    public String rentUnitString;
    private String backStoreInfo;
    private String sn;
    /**
     * Parsed from backStoreInfo only when that text is non-empty. Otherwise the list from
     * setBackStoreInfoBean or from a parcel is kept.
     */
    private List<BackStoreInfoResp> backStoreInfoBean;
    private String takeStoreInfo;
    /**
     * Starts as an empty string rather than null, unlike the other text fields.
     */
    private String rentUnitNum = "";
    /**
     * Filled from takeStoreInfo the same way backStoreInfoBean is filled from backStoreInfo, but
     * as a single object instead of a list.
     */
    private BackStoreInfoResp takeStoreInfoBean;
    private String payTime;
    private int overDueDays;
    private boolean viewCommentButton;
    private int freezeDays ;
    private int renewFlag;
    //订单实际费用
    private double actualRentFee;
    //车辆来源
    private int scooterSource;
    /**
     * JSON text that is parsed into orderChargeInfoInstallmentBean at most once, after its
     * backslashes are removed and the cleaned text is written back here.
     */
    private String chargeInfo;
    //计费模式，为 3 时 chargeInfo 解析为分期计费信息
    private int chargeMode;
    //分期的计费信息
    private OrderChargeInfoInstallmentBean orderChargeInfoInstallmentBean;
    private boolean signedProtocol;

    private int goodsNum;

    private int rentalFlag;


    @Bindable
    public double getActualRentFee() {

        return actualRentFee;
    }

    @Bindable
    public int getRenewFlag() {
        return renewFlag;
    }

    @Bindable
    public int getRentalFlag() {
        return rentalFlag;
    }
    @Bindable

    public boolean isViewCommentButton() {
        return viewCommentButton;
    }

    @Bindable
    public String getRentUnitString() {
        // Rebuilds the label from the code on every call and caches it in the public field. With
        // an empty code, the last value that was set or parcelled is returned, and that value may
        // be null.
        if (StringUtil.isNotEmpty(rentUnitCode)) {
            rentUnitString = ViewBindinAdapter.getRentTypeString(rentUnitCode);
        }
        return rentUnitString;
    }

    @Bindable
    public String getUserPhone() {
        return userPhone;
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    @Bindable
    public String getSn() {
        return sn;
    }

    @Bindable
    public String getTakeStorePhone() {
        return takeStorePhone;
    }

    @Bindable
    public String getTakeStoreName() {
        // Falls back to the name inside the parsed takeStoreInfo and stores it through the setter,
        // which also fires a change notification. If that name is empty too, the fallback runs
        // again on the next call.
        if (StringUtil.isEmpty(takeStoreName)) {
            setTakeStoreName(getTakeStoreInfoBean().getName());
        }
        return takeStoreName;
    }

    public void setTakeStoreName(String takeStoreName) {
        this.takeStoreName = takeStoreName;
        // The BR id is generated from the @Bindable getter of the same property name, so renaming
        // a getter also changes the id used here.
        notifyPropertyChanged(BR.takeStoreName);
    }

    @Bindable
    public String getTakeStoreId() {
        return takeStoreId;
    }

    @Bindable
    public String getScooterId() {
        return scooterId;
    }

    @Bindable
    public String getTakeGoodsCode() {
        // Returns "" for null so that text bindings never receive null; createTime and payTime use
        // the same guard.
        return takeGoodsCode == null ? "" : takeGoodsCode;
    }

    @Bindable
    public String getTakeGoodsTime() {
        return takeGoodsTime;
    }

    @Bindable
    public String getOrderNo() {
        return orderNo;
    }

    @Bindable
    public String getOrderId() {
        return orderId;
    }

    @Bindable
    public int getOrderType() {
        return orderType;
    }

    @Bindable
    public double getOrderTotalFee() {
        return orderTotalFee;
    }

    @Bindable
    public String getOrderStatus() {
        return orderStatus;
    }

    @Bindable
    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    @Bindable
    public String getBackStoreName() {
        return backStoreName;
    }

    @Bindable
    public String getBackGoodsTime() {
        return backGoodsTime;
    }

    @Bindable
    public ScooterInfoBean getScooterInfoBean() {
        // The regex "\\\\" matches one literal backslash, so every backslash is removed. For
        // example, {\"id\":\"7\"} becomes {"id":"7"}. The cleaned text replaces the field.
        if (StringUtil.isNotEmpty(scooterInfo)) {
            scooterInfo = scooterInfo.replaceAll("\\\\", "");
        }
        // A new Gson parse runs on every call and replaces the cached bean. Null text makes
        // fromJson return null.
        Gson gson = new Gson();
        scooterInfoBean = gson.fromJson(scooterInfo, ScooterInfoBean.class);
        // Callers always get a non-null bean, but the empty fallback is not stored in the field.
        return scooterInfoBean == null ? new ScooterInfoBean() : scooterInfoBean;
    }

    @Bindable
    public String getScooterInfo() {
        return scooterInfo;
    }

    @Bindable
    public List<BackStoreInfoResp> getBackStoreInfoBean() {
        // Empty text skips parsing, so the previously stored list is returned unchanged.
        if (StringUtil.isNotEmpty(backStoreInfo)) {
            backStoreInfo = backStoreInfo.replaceAll("\\\\", "");
            Gson gson = new Gson();
            // The TypeToken subclass keeps the generic List<BackStoreInfoResp> type, which a plain
            // class literal would lose through erasure.
            backStoreInfoBean = gson.fromJson(backStoreInfo, new TypeToken<List<BackStoreInfoResp>>() {
            }.getType());
        }
        // The empty list for null is a new object on each call, so adding to it does not change
        // this order.
        return backStoreInfoBean == null ? new ArrayList<>() : backStoreInfoBean;
    }

    public void setBackStoreInfoBean(List<BackStoreInfoResp> backStoreInfoBean) {
        this.backStoreInfoBean = backStoreInfoBean;
        notifyPropertyChanged(BR.backStoreInfoBean);
    }

    @Bindable
    public BackStoreInfoResp getTakeStoreInfoBean() {
        // Non-empty text is re-parsed on every call and replaces any bean set through
        // setTakeStoreInfoBean.
        if (StringUtil.isNotEmpty(takeStoreInfo)) {
            takeStoreInfo = takeStoreInfo.replaceAll("\\\\", "");
            Gson gson = new Gson();
            takeStoreInfoBean = gson.fromJson(takeStoreInfo, BackStoreInfoResp.class);
        }
        return takeStoreInfoBean == null ? new BackStoreInfoResp() : takeStoreInfoBean;
    }

    @Bindable
    public String getOrderStatusString() {
        // Maps the status codes "0" to "6", "9" and "-1" to fixed labels. Any other code takes its
        // label from orderStatusDesc.
        switch (getOrderStatus()) {
            case "0":
                orderStatusString = "待支付";
                break;
            case "1":
                orderStatusString = "待取车";
                break;
            case "2":
                // Order types 1 and 2 give the same label. For any other type the field is left as
                // it was, so the label from an earlier call, from setOrderStatusString or from a
                // parcel is returned.
                if (getOrderType() == 1) {
                    orderStatusString = "出租中";
                } else if (getOrderType() == 2) {
                    orderStatusString = "出租中";
                }
                break;
            case "3":
                orderStatusString = "已完成";
                break;
            case "4":
                orderStatusString = "已退款";
                break;
            case "5":
                orderStatusString = "退车中";
                break;
            case "6":
                orderStatusString = "待付款";
                break;
            case "9":
                orderStatusString = "已逾期";
                break;
            case "-1":
                orderStatusString = "已取消";
                break;
            default:
                orderStatusString = getOrderStatusDesc();
                break;

        }
        // The computed label is also kept in orderStatusString, which writeToParcel sends along
        // with the other fields.
        return orderStatusString;
    }

    @Bindable
    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public void setTakeStorePhone(String takeStorePhone) {
        this.takeStorePhone = takeStorePhone;
        notifyPropertyChanged(BR.takeStorePhone);
    }


    public void setSignedProtocol(boolean signedProtocol) {
        this.signedProtocol = signedProtocol;
        notifyPropertyChanged(BR.signedProtocol);
    }

    public void setTakeStoreInfo(String takeStoreInfo) {
        this.takeStoreInfo = takeStoreInfo;
        notifyPropertyChanged(BR.takeStoreInfo);
    }

    @Bindable
    public String getTakeStoreInfo() {
        return takeStoreInfo;
    }

    public void setTakeStoreInfoBean(BackStoreInfoResp takeStoreInfoBean) {
        this.takeStoreInfoBean = takeStoreInfoBean;
        notifyPropertyChanged(BR.takeStoreInfoBean);
    }

    public void setOrderStatusDesc(String orderStatusDesc) {
        this.orderStatusDesc = orderStatusDesc;
        notifyPropertyChanged(BR.orderStatusDesc);
    }

    @Bindable
    public String getBackStoreInfo() {
        return backStoreInfo;
    }

    public void setBackStoreInfo(String backStoreInfo) {
        this.backStoreInfo = backStoreInfo;
        notifyPropertyChanged(BR.backStoreInfo);
    }

    public void setSn(String sn) {
        this.sn = sn;
        notifyPropertyChanged(BR.sn);
    }


    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
        notifyPropertyChanged(BR.userPhone);
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(BR.userName);
    }

    @Bindable
    public String getRentUnitCode() {
        return rentUnitCode;
    }

    public void setRentUnitCode(String rentUnitCode) {
        this.rentUnitCode = rentUnitCode;
        notifyPropertyChanged(BR.rentUnitCode);
    }

    public void setTakeStoreId(String takeStoreId) {
        this.takeStoreId = takeStoreId;
        notifyPropertyChanged(BR.takeStoreId);
    }

    public void setScooterId(String scooterId) {
        this.scooterId = scooterId;
        notifyPropertyChanged(BR.scooterId);
    }

    public void setTakeGoodsCode(String takeGoodsCode) {
        this.takeGoodsCode = takeGoodsCode;
        notifyPropertyChanged(BR.takeGoodsCode);
    }


    public void setScooterInfoBean(ScooterInfoBean scooterInfoBean) {
        this.scooterInfoBean = scooterInfoBean;
        notifyPropertyChanged(BR.scooterInfoBean);
    }

    public void setBackGoodsTime(String backGoodsTime) {
        this.backGoodsTime = backGoodsTime;
        notifyPropertyChanged(BR.backGoodsTime);
    }

    public void setBackStoreName(String backStoreName) {
        this.backStoreName = backStoreName;
        notifyPropertyChanged(BR.backStoreName);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(BR.createTime);
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
        notifyPropertyChanged(BR.orderStatus);
    }

    public void setOrderTotalFee(double orderTotalFee) {
        this.orderTotalFee = orderTotalFee;
        notifyPropertyChanged(BR.orderTotalFee);
    }

    @Bindable
    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
        notifyPropertyChanged(BR.agentId);
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
        notifyPropertyChanged(BR.orderType);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(BR.orderId);
    }

    @Bindable
    public int getOverDueDays() {
        return overDueDays;
    }

    public void setOverDueDays(int overDueDays) {
        this.overDueDays = overDueDays;
        notifyPropertyChanged(BR.overDueDays);
    }

    @Bindable
    public String getPayTime() {
        return payTime == null ? "" : payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
        notifyPropertyChanged(BR.payTime);
    }

    public void setViewCommentButton(boolean viewCommentButton) {
        this.viewCommentButton = viewCommentButton;
        notifyPropertyChanged(BR.viewCommentButton);
    }

    public void setOrderStatusString(String orderStatusString) {
        this.orderStatusString = orderStatusString;
        notifyPropertyChanged(BR.orderStatusString);
    }

    public void setScooterInfo(String scooterInfo) {
        this.scooterInfo = scooterInfo;
        notifyPropertyChanged(BR.scooterInfo);
    }

    public void setTakeGoodsTime(String takeGoodsTime) {
        this.takeGoodsTime = takeGoodsTime;
        notifyPropertyChanged(BR.takeGoodsTime);
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        notifyPropertyChanged(BR.orderNo);
    }

    public void setRentUnitString(String rentUnitString) {
        this.rentUnitString = rentUnitString;
        notifyPropertyChanged(BR.rentUnitString);
    }

    @Bindable
    public String getRentUnitNum() {
        // Converts whatever StringUtil.isEmpty treats as empty into "", so bindings get "" instead
        // of null.
        if (StringUtil.isEmpty(rentUnitNum)) {
            return "";
        }
        return rentUnitNum;
    }

    public void setRentUnitNum(String rentUnitNum) {
        this.rentUnitNum = rentUnitNum;
        notifyPropertyChanged(BR.rentUnitNum);
    }

    @Bindable
    public String getRentUnitCount() {
        return rentUnitCount;
    }

    public void setRentUnitCount(String rentUnitCount) {
        this.rentUnitCount = rentUnitCount;
        notifyPropertyChanged(BR.rentUnitCount);
    }

    @Bindable
    public int getGoodsNum() {
        return goodsNum;
    }

    @Bindable
    public int getFreezeDays() {
        return freezeDays;
    }

    public void setFreezeDays(int freezeDays) {
        this.freezeDays = freezeDays;
        notifyPropertyChanged(BR.freezeDays);
    }
    @Bindable
    public int getScooterSource() {
        return scooterSource;
    }

    public void setScooterSource(int scooterSource) {
        this.scooterSource = scooterSource;
        notifyPropertyChanged(BR.scooterSource);
    }

    public void setActualRentFee(double actualRentFee) {
        this.actualRentFee = actualRentFee;
        notifyPropertyChanged(BR.actualRentFee);
    }

    public void setRentalFlag(int rentalFlag) {
        this.rentalFlag = rentalFlag;
        notifyPropertyChanged(BR.rentalFlag);
    }

    public void setRenewFlag(int renewFlag) {
        this.renewFlag = renewFlag;
        notifyPropertyChanged(BR.renewFlag);
    }
    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
        notifyPropertyChanged(BR.goodsNum);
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
    public OrderChargeInfoInstallmentBean getOrderChargeInfoInstallmentBean() {
        // Parses only once: a bean that is already present (set, parsed or read from a parcel) is
        // reused. The text is ignored unless chargeMode is 3, so chargeMode 1 with valid
        // chargeInfo still yields an empty bean.
        if (orderChargeInfoInstallmentBean==null&&StringUtil.isNotEmpty(chargeInfo)&&chargeMode==3){
            // Backslashes are stripped the same way as in the other JSON getters, and the cleaned
            // text is written back to chargeInfo before parsing.
            chargeInfo = chargeInfo.replaceAll("\\\\", "");
            orderChargeInfoInstallmentBean =  GsonUtils.fromGson(chargeInfo,OrderChargeInfoInstallmentBean.class);
        }
        // The empty fallback is not stored, so the parse is tried again on the next call until it
        // produces a bean.
        return orderChargeInfoInstallmentBean == null ? new OrderChargeInfoInstallmentBean() : orderChargeInfoInstallmentBean;
    }

    public void setOrderChargeInfoInstallmentBean(OrderChargeInfoInstallmentBean orderChargeInfoInstallmentBean) {
        this.orderChargeInfoInstallmentBean = orderChargeInfoInstallmentBean;
        notifyPropertyChanged(BR.orderChargeInfoInstallmentBean);
    }

    @Bindable
    public boolean isSignedProtocol() {
        return signedProtocol;
    }

    @Bindable
    public String getChargeInfo() {
        return chargeInfo;
    }

    public void setChargeInfo(String chargeInfo) {
        this.chargeInfo = chargeInfo;
        notifyPropertyChanged(BR.chargeInfo);
    }

    /**
     * Leaves every field at its Java default except rentUnitNum, which starts as "".
     */
    public OrderListInfoBean() {

    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format. readFromParcel and the Parcel constructor read
        // the same fields in exactly this order, so a new field must be added at the same position
        // in all three.
        dest.writeString(this.agentId);
        dest.writeString(this.backGoodsTime);
        dest.writeString(this.backStoreName);
        dest.writeString(this.createTime);
        dest.writeString(this.orderId);
        dest.writeString(this.orderNo);
        dest.writeString(this.orderStatus);
        dest.writeDouble(this.orderTotalFee);
        dest.writeInt(this.orderType);
        dest.writeString(this.scooterInfo);
        dest.writeString(this.takeGoodsTime);
        dest.writeString(this.takeGoodsCode);
        dest.writeString(this.scooterId);
        dest.writeString(this.takeStoreId);
        dest.writeString(this.takeStoreName);
        dest.writeString(this.takeStorePhone);
        dest.writeString(this.userName);
        dest.writeString(this.userPhone);
        dest.writeString(this.rentUnitCode);
        dest.writeString(this.rentUnitCount);
        // writeParcelable records the nested bean's class name so that the reader can rebuild it
        // with the given class loader; null is written as a marker and read back as null.
        dest.writeParcelable(this.scooterInfoBean, flags);
        dest.writeString(this.orderStatusString);
        dest.writeString(this.orderStatusDesc);
        dest.writeString(this.rentUnitString);
        dest.writeString(this.backStoreInfo);
        dest.writeString(this.sn);
        // writeTypedList pairs with createTypedArrayList(BackStoreInfoResp.CREATOR) on the read
        // side. A null list is written as a marker and read back as null.
        dest.writeTypedList(this.backStoreInfoBean);
        dest.writeString(this.takeStoreInfo);
        dest.writeString(this.rentUnitNum);
        dest.writeParcelable(this.takeStoreInfoBean, flags);
        dest.writeString(this.payTime);
        dest.writeInt(this.overDueDays);
        // Booleans travel as one byte, 1 or 0, and are read back as true for any non-zero byte.
        dest.writeByte(this.viewCommentButton ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.actualRentFee);
        dest.writeInt(this.scooterSource);
        dest.writeString(this.chargeInfo);
        dest.writeInt(this.chargeMode);
        dest.writeParcelable(this.orderChargeInfoInstallmentBean, flags);
        dest.writeByte(this.signedProtocol ? (byte) 1 : (byte) 0);
        dest.writeInt(this.freezeDays);
        dest.writeInt(this.renewFlag);
        dest.writeInt(this.goodsNum);
        dest.writeInt(this.rentalFlag);
    }

    /**
     * Refills an existing instance from a parcel written by writeToParcel. Fields are assigned
     * directly rather than through setters, so no change notifications fire.
     */
    public void readFromParcel(Parcel source) {
        this.agentId = source.readString();
        this.backGoodsTime = source.readString();
        this.backStoreName = source.readString();
        this.createTime = source.readString();
        this.orderId = source.readString();
        this.orderNo = source.readString();
        this.orderStatus = source.readString();
        this.orderTotalFee = source.readDouble();
        this.orderType = source.readInt();
        this.scooterInfo = source.readString();
        this.takeGoodsTime = source.readString();
        this.takeGoodsCode = source.readString();
        this.scooterId = source.readString();
        this.takeStoreId = source.readString();
        this.takeStoreName = source.readString();
        this.takeStorePhone = source.readString();
        this.userName = source.readString();
        this.userPhone = source.readString();
        this.rentUnitCode = source.readString();
        this.rentUnitCount = source.readString();
        this.scooterInfoBean = source.readParcelable(ScooterInfoBean.class.getClassLoader());
        this.orderStatusString = source.readString();
        this.orderStatusDesc = source.readString();
        this.rentUnitString = source.readString();
        this.backStoreInfo = source.readString();
        this.sn = source.readString();
        this.backStoreInfoBean = source.createTypedArrayList(BackStoreInfoResp.CREATOR);
        this.takeStoreInfo = source.readString();
        this.rentUnitNum = source.readString();
        this.takeStoreInfoBean = source.readParcelable(BackStoreInfoResp.class.getClassLoader());
        this.payTime = source.readString();
        this.overDueDays = source.readInt();
        this.viewCommentButton = source.readByte() != 0;
        this.actualRentFee = source.readDouble();
        this.scooterSource = source.readInt();
        this.chargeInfo = source.readString();
        this.chargeMode = source.readInt();
        this.orderChargeInfoInstallmentBean = source.readParcelable(OrderChargeInfoInstallmentBean.class.getClassLoader());
        this.signedProtocol = source.readByte() != 0;
        this.freezeDays = source.readInt();
        this.renewFlag = source.readInt();
        this.goodsNum = source.readInt();
        this.rentalFlag = source.readInt();
    }

    /**
     * Used by CREATOR. It repeats readFromParcel's field order, so the two must change together.
     */
    protected OrderListInfoBean(Parcel in) {
        this.agentId = in.readString();
        this.backGoodsTime = in.readString();
        this.backStoreName = in.readString();
        this.createTime = in.readString();
        this.orderId = in.readString();
        this.orderNo = in.readString();
        this.orderStatus = in.readString();
        this.orderTotalFee = in.readDouble();
        this.orderType = in.readInt();
        this.scooterInfo = in.readString();
        this.takeGoodsTime = in.readString();
        this.takeGoodsCode = in.readString();
        this.scooterId = in.readString();
        this.takeStoreId = in.readString();
        this.takeStoreName = in.readString();
        this.takeStorePhone = in.readString();
        this.userName = in.readString();
        this.userPhone = in.readString();
        this.rentUnitCode = in.readString();
        this.rentUnitCount = in.readString();
        this.scooterInfoBean = in.readParcelable(ScooterInfoBean.class.getClassLoader());
        this.orderStatusString = in.readString();
        this.orderStatusDesc = in.readString();
        this.rentUnitString = in.readString();
        this.backStoreInfo = in.readString();
        this.sn = in.readString();
        this.backStoreInfoBean = in.createTypedArrayList(BackStoreInfoResp.CREATOR);
        this.takeStoreInfo = in.readString();
        this.rentUnitNum = in.readString();
        this.takeStoreInfoBean = in.readParcelable(BackStoreInfoResp.class.getClassLoader());
        this.payTime = in.readString();
        this.overDueDays = in.readInt();
        this.viewCommentButton = in.readByte() != 0;
        this.actualRentFee = in.readDouble();
        this.scooterSource = in.readInt();
        this.chargeInfo = in.readString();
        this.chargeMode = in.readInt();
        this.orderChargeInfoInstallmentBean = in.readParcelable(OrderChargeInfoInstallmentBean.class.getClassLoader());
        this.signedProtocol = in.readByte() != 0;
        this.freezeDays = in.readInt();
        this.renewFlag = in.readInt();
        this.goodsNum = in.readInt();
        this.rentalFlag = in.readInt();
    }

    /**
     * Parcelable requires this static field. createFromParcel rebuilds one order, and newArray
     * allocates typed arrays for parcelled collections.
     */
    public static final Creator<OrderListInfoBean> CREATOR = new Creator<OrderListInfoBean>() {
        @Override
        public OrderListInfoBean createFromParcel(Parcel source) {
            return new OrderListInfoBean(source);
        }

        @Override
        public OrderListInfoBean[] newArray(int size) {
            return new OrderListInfoBean[size];
        }
    };
}
