/*
 * Holds the details of one rental order as an observable data-binding model that can also be
 * passed between Android components as a Parcelable. Each getter is @Bindable, and each setter
 * stores its value and then fires notifyPropertyChanged with a BR id so bound views re-read it.
 * Several getters derive their result: they parse JSON strings held in fields into beans and cache
 * them, take the default rent unit code and count from the first base-fee entry, compute a fee
 * text, or count the days between two timestamps. writeToParcel, the Parcel constructor and
 * readFromParcel all walk the fields in one fixed order, so all three must change together.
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
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.GsonUtils;
import com.weldalix.batterystation.android.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Store, scooter and charge details arrive as raw JSON strings (backStoreInfo, takeStoreInfo,
 * scooterInfo, chargeInfo); matching bean fields hold their parsed form, filled lazily by the
 * getters and also carried through the Parcel.
 */
public class OrderDetailBean extends BaseObservable implements Parcelable {
    private String agentId;
    /**
     * 归还日期
     */
    private String backGoodsTime;
    /**
     * 归还门店编号
     */
    private String backStoreId;
    /**
     * 基础服务费
     */
    private double baseServeFee;
    /**
     * 实际支付订单金额
     */
    private double actualPayTotalFee;
    private String createTime;
    /**
     * 订单押金
     */
    private double depositFee;
    /**
     * 已支付押金
     */
    private double haveDepositFee;
    private int orderId;
    /**
     * Starts as an empty string, so getOrderNo on a fresh instance returns "" rather than null;
     * reading from a Parcel replaces it with whatever was written, which may be null.
     */
    private String orderNo = "";
    /**
     * 订单状态
     */
    private int orderStatus;
    private String orderStatusDesc;
    /**
     * 订单总金额
     */
    private double orderTotalFee;
    private int orderType;
    private String paySerialNo;
    /**
     * 支付状态
     */
    private int payStatus;
    private String payTime;
    private String refundPaySerialNo;
    private String remark;
    private String rentUnitCode;
    private int rentUnitCount;
    /**
     * 租车单价(单位:分)
     */
    private double rentUnitFee;

    /**
     * 车辆id
     */
    private String scooterId;
    /**
     * 车辆信息
     */
    private String scooterInfo;
    /**
     * 归还门店信息
     */
    private String backStoreInfo;
    /**
     * 租车门店信息
     */
    private String takeStoreInfo;

    /**
     * Parsed form of backStoreInfo as a list. getBackStoreInfoBean rebuilds it on every call while
     * backStoreInfo is non-empty, so a list set through the setter is replaced at the next read in
     * that case.
     */
    private List<BackStoreInfoResp> backStoreInfoBean;


    /**
     * Uses the same BackStoreInfoResp type as the back-store list, parsed from takeStoreInfo by
     * getTakeStoreInfoBean and read by getTakeStoreName for its fallback name.
     */
    private BackStoreInfoResp takeStoreInfoBean;
    private ScooterInfoBean scooterInfoBean;

    private String storeId;
    /**
     * 取货码
     */
    private String takeGoodsCode;
    /**
     * 取车时间
     */
    private String takeGoodsTime;
    private String backStoreName;
    private String takeStoreName;
    private String takeStoreId;
    private int userId;
    private String userName;
    private String userPhone;
    /**
     * The first entry supplies the default rentUnitCode and rentUnitCount when those are unset;
     * see getRentUnitCode and getRentUnitCount.
     */
    private List<BaseRentFeeResp> baseRentFeeList;
    /**
     * getRentFee computes its text from rentUnitFee and rentUnitCount and never reads this field;
     * the field is only set and carried through the Parcel.
     */
    private String rentFee;
    /**
     * getRentDay computes its value from the take and back times and never reads this field; the
     * field is only set and carried through the Parcel.
     */
    private String rentDay;
    public  boolean renew;
    /**
     * Overwritten by getRentUnitString whenever a rent unit code is available, so a value stored
     * here only shows when no code can be found.
     */
    public  String rentUnitString;
    public  String qrCodeUrl;
    /**
     * 车的sn
     */
    public String sn;
    /**
     * 支付宝授权押金金额
     */
    public double aliAuthDepositFee;

    private BatteryVoBean batteryVo;

    private String takeGoodsImg;

    private int noticeCode;

    private String faultId;
    /**
     * Starts empty rather than null, like orderNo, until a setter or Parcel read replaces it.
     */
    private String batteryNum = "";
    /**
     * 充电方式
     */
    private int chargeMode;
    /**
     * Raw JSON for the charge installment details; backslashes are stripped from it in place the
     * first time getOrderChargeInfoInstallmentBean parses it.
     */
    private String chargeInfo;
    private double dispatchFee;

    private List<RentFeeInstallmentBean> rentFeeInstallment;
    private List<RentFeeInstallmentBean> depositFeeInstallment;
    private int freeDepositUser;

    /**
     * Unlike the other parsed beans, this one is parsed from chargeInfo only while it is still
     * null, so later chargeInfo changes do not reach it unless it is first cleared through its
     * setter.
     */
    private OrderChargeInfoInstallmentBean orderChargeInfoInstallmentBean;

    private int deliveryType;

    private OrderExpressBean orderExpressVo;
    private boolean showInvoiceButton;

    private boolean signedProtocol;
    private int freezeDays;
    private int freezeTotalDays;
    private int goodsNum;
    private int contractCharge;
    private UpdateUserBankCardReq userBankCardVo;
    private boolean collectBankCard;
    private int insuranceFlag;

    /**
     * Leaves every field at its Java default, except orderNo and batteryNum, which start as empty
     * strings.
     */
    public OrderDetailBean() {

    }

    @Bindable
    public double getActualPayTotalFee() {
        return actualPayTotalFee;
    }

    @Bindable
    public String getAgentId() {
        return agentId;
    }

    @Bindable
    public double getAliAuthDepositFee() {
        return aliAuthDepositFee;
    }

    @Bindable
    public String getBackGoodsTime() {
        return backGoodsTime;
    }

    @Bindable
    public String getBackStoreId() {
        return backStoreId;
    }

    @Bindable
    public String getBackStoreInfo() {
        return backStoreInfo;
    }

    @Bindable
    public List<BackStoreInfoResp> getBackStoreInfoBean() {
        // Runs on every call while backStoreInfo is non-empty. The regex "\\\\" matches one
        // literal backslash, so every backslash is removed and the cleaned string is written back
        // into the field. For example, [{\"name\":\"A\"}] becomes [{"name":"A"}], which Gson then
        // parses as a JSON array into a fresh list. Malformed JSON makes Gson throw. This getter
        // sends no change notification.
        if (StringUtil.isNotEmpty(backStoreInfo)) {
            backStoreInfo = backStoreInfo.replaceAll("\\\\", "");
            backStoreInfoBean = new Gson().fromJson(backStoreInfo, new TypeToken<List<BackStoreInfoResp>>() {
            }.getType());
        }


        // With no list, a new empty ArrayList is returned each time without being stored, so items
        // a caller adds to it are not kept.
        return backStoreInfoBean == null ? new ArrayList<>() : backStoreInfoBean;
    }

    @Bindable
    public String getBackStoreName() {
        return backStoreName;
    }

    @Bindable
    public List<BaseRentFeeResp> getBaseRentFeeList() {
        // Returns a new unstored empty list when the field is null, so callers can iterate without
        // a null check.
        return baseRentFeeList == null ? new ArrayList<>() : baseRentFeeList;
    }

    @Bindable
    public double getBaseServeFee() {
        return baseServeFee;
    }

    @Bindable
    public String getBatteryNum() {
        return batteryNum;
    }

    @Bindable
    public BatteryVoBean getBatteryVo() {
        return batteryVo;
    }

    @Bindable
    public String getChargeInfo() {
        return chargeInfo;
    }

    @Bindable
    public int getChargeMode() {
        return chargeMode;
    }

    /**
     * A get-prefixed getter for a boolean; the setter takes a boxed Boolean (see
     * setCollectBankCard).
     */
    @Bindable
    public boolean getCollectBankCard() {
        return collectBankCard;
    }

    @Bindable
    public int getContractCharge() {
        return contractCharge;
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    @Bindable
    public int getDeliveryType() {
        return deliveryType;
    }

    @Bindable
    public double getDepositFee() {
        return depositFee;
    }

    @Bindable
    public List<RentFeeInstallmentBean> getDepositFeeInstallment() {
        // Returns a new unstored empty list when the field is null, so callers can iterate without
        // a null check.
        return depositFeeInstallment == null ? new ArrayList<>() : depositFeeInstallment;
    }

    @Bindable
    public double getDispatchFee() {
        return dispatchFee;
    }

    @Bindable
    public String getFaultId() {
        return faultId;
    }

    @Bindable
    public int getFreeDepositUser() {
        return freeDepositUser;
    }

    @Bindable
    public int getFreezeDays() {
        return freezeDays;
    }

    @Bindable
    public int getFreezeTotalDays() {
        return freezeTotalDays;
    }

    @Bindable
    public int getGoodsNum() {
        return goodsNum;
    }

    @Bindable
    public double getHaveDepositFee() {
        return haveDepositFee;
    }

    @Bindable
    public int getInsuranceFlag() {
        return insuranceFlag;
    }

    @Bindable
    public int getNoticeCode() {
        return noticeCode;
    }

    @Bindable
    public OrderChargeInfoInstallmentBean getOrderChargeInfoInstallmentBean() {
        // Parses only when nothing is cached yet and chargeInfo is non-empty. Backslashes are
        // stripped and the cleaned string is stored back into chargeInfo before GsonUtils.fromGson
        // builds the bean.
        if (orderChargeInfoInstallmentBean == null && StringUtil.isNotEmpty(chargeInfo)) {
            chargeInfo = chargeInfo.replaceAll("\\\\", "");
            orderChargeInfoInstallmentBean = GsonUtils.fromGson(chargeInfo, OrderChargeInfoInstallmentBean.class);
        }

        // When nothing was parsed, each call returns a new default bean that is not stored, so
        // changes made to it are lost.
        return orderChargeInfoInstallmentBean == null ? new OrderChargeInfoInstallmentBean() : orderChargeInfoInstallmentBean;
    }

    @Bindable
    public OrderExpressBean getOrderExpressVo() {
        return orderExpressVo;
    }

    @Bindable
    public int getOrderId() {
        return orderId;
    }

    @Bindable
    public String getOrderNo() {
        return orderNo;
    }

    @Bindable
    public int getOrderStatus() {
        return orderStatus;
    }

    @Bindable
    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    @Bindable
    public double getOrderTotalFee() {
        return orderTotalFee;
    }

    @Bindable
    public int getOrderType() {
        return orderType;
    }

    @Bindable
    public String getPaySerialNo() {
        return paySerialNo;
    }

    @Bindable
    public int getPayStatus() {
        return payStatus;
    }

    @Bindable
    public String getPayTime() {
        return payTime;
    }

    @Bindable
    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    @Bindable
    public String getRefundPaySerialNo() {
        return refundPaySerialNo;
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    @Bindable
    public String getRentDay() {
        // Both timestamps must be non-empty; otherwise the result is "". When both are set, the
        // string that DateTimeUtil.differentDays returns for them is passed back as is, and the
        // rentDay field is not used.
        if (StringUtil.isNotEmpty(takeGoodsTime) && StringUtil.isNotEmpty(backGoodsTime)) {
            return DateTimeUtil.differentDays(takeGoodsTime, backGoodsTime);
        } else {
            return "";
        }
    }

    @Bindable
    public String getRentFee() {
        // The fee is held in 分, hundredths of a yuan, so the product is divided by 100 and "元" is
        // appended. For example, rentUnitFee 1500 and rentUnitCount 3 give 4500 / 100 = 45.0,
        // shown as "45.0元" because the value is a double. This reads the rentUnitCount field
        // directly, so the default from baseRentFeeList only applies if getRentUnitCount ran
        // first.
        return (rentUnitFee * rentUnitCount) / 100 + "元";
    }

    @Bindable
    public List<RentFeeInstallmentBean> getRentFeeInstallment() {
        return rentFeeInstallment == null ? new ArrayList<>() : rentFeeInstallment;
    }

    @Bindable
    public String getRentUnitCode() {
        // When the code is null or empty and base fees exist, the first base fee's code is copied
        // in through the setter. This fires a change notification from inside a getter. An empty
        // list leaves the code unchanged.
        if (baseRentFeeList != null && baseRentFeeList.size() > 0) {
            if (StringUtil.isEmpty(rentUnitCode)) {
                setRentUnitCode(baseRentFeeList.get(0).getRentUnitCode());
            }
        }
        return rentUnitCode;
    }

    @Bindable
    public int getRentUnitCount() {
        if (baseRentFeeList != null && baseRentFeeList.size() > 0) {
            // A count of 0 counts as unset. For example, if the stored count is 0 and the first
            // base fee has count 3, the count is set to 3 (with a notification) and 3 is returned.
            // If that entry also has 0, the check repeats on each call.
            if (rentUnitCount == 0) {
                setRentUnitCount(baseRentFeeList.get(0).getRentUnitCount());
            }
        }
        return rentUnitCount;
    }

    @Bindable
    public double getRentUnitFee() {
        return rentUnitFee;
    }

    @Bindable
    public String getRentUnitString() {
        // Calls getRentUnitCode rather than reading the field, so the code may first be defaulted
        // from baseRentFeeList. The mapped text is written straight into the field without a
        // notification. With no code, the getter returns whatever was stored earlier, possibly
        // null.
        if (StringUtil.isNotEmpty(getRentUnitCode())) {
            rentUnitString = ViewBindinAdapter.getRentTypeString(rentUnitCode);
        }
        return rentUnitString;
    }

    @Bindable
    public String getScooterId() {
        return scooterId;
    }

    @Bindable
    public String getScooterInfo() {
        return scooterInfo;
    }

    @Bindable
    public ScooterInfoBean getScooterInfoBean() {
        // Follows the same pattern as getBackStoreInfoBean: while scooterInfo is non-empty, each
        // call strips backslashes, stores the cleaned string back and parses it again, replacing
        // the cached bean.
        if (StringUtil.isNotEmpty(scooterInfo)) {
            scooterInfo = scooterInfo.replaceAll("\\\\", "");
            scooterInfoBean = new Gson().fromJson(scooterInfo, ScooterInfoBean.class);
        }
        // With nothing parsed or cached, each call returns a new default ScooterInfoBean that is
        // not stored.
        return scooterInfoBean == null ? new ScooterInfoBean() : scooterInfoBean;
    }

    @Bindable
    public String getSn() {
        return sn;
    }

    @Bindable
    public String getStoreId() {
        return storeId;
    }

    @Bindable
    public String getTakeGoodsCode() {
        return takeGoodsCode;
    }

    @Bindable
    public String getTakeGoodsImg() {
        return takeGoodsImg;
    }

    @Bindable
    public String getTakeGoodsTime() {
        return takeGoodsTime;
    }

    @Bindable
    public String getTakeStoreId() {
        return takeStoreId;
    }

    @Bindable
    public String getTakeStoreInfo() {
        return takeStoreInfo;
    }

    @Bindable
    public BackStoreInfoResp getTakeStoreInfoBean() {
        // Strips backslashes and parses the take-store JSON again on every call while
        // takeStoreInfo is non-empty; otherwise it falls back to the cached bean or to a new
        // default one that is not stored.
        if (StringUtil.isNotEmpty(takeStoreInfo)) {
            takeStoreInfo = takeStoreInfo.replaceAll("\\\\", "");
            takeStoreInfoBean = new Gson().fromJson(takeStoreInfo, BackStoreInfoResp.class);
        }
        return takeStoreInfoBean == null ? new BackStoreInfoResp() : takeStoreInfoBean;
    }

    @Bindable
    public String getTakeStoreName() {
        // When no take-store name is set, the name is taken from the parsed take-store info, or
        // from a new default BackStoreInfoResp when there is none, and stored through the setter,
        // which fires a notification. If the name is still empty, this runs again on the next
        // call.
        if (StringUtil.isEmpty(takeStoreName)) {
            setTakeStoreName(getTakeStoreInfoBean().getName());
        }
        return takeStoreName;
    }

    @Bindable
    public UpdateUserBankCardReq getUserBankCardVo() {
        return userBankCardVo;
    }

    @Bindable
    public int getUserId() {
        return userId;
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    @Bindable
    public String getUserPhone() {
        return userPhone;
    }

    @Bindable
    public boolean isRenew() {
        return renew;
    }

    @Bindable
    public boolean isShowInvoiceButton() {
        return showInvoiceButton;
    }

    @Bindable
    public boolean isSignedProtocol() {
        return signedProtocol;
    }

    /**
     * Refills an existing instance in exactly the order the Parcel constructor and writeToParcel
     * use. It sends no change notifications, so bound views are not told about the new values.
     */
    public void readFromParcel(Parcel source) {
        agentId = source.readString();
        backGoodsTime = source.readString();
        backStoreId = source.readString();
        baseServeFee = source.readDouble();
        actualPayTotalFee = source.readDouble();
        createTime = source.readString();
        depositFee = source.readDouble();
        haveDepositFee = source.readDouble();
        orderId = source.readInt();
        orderNo = source.readString();
        orderStatus = source.readInt();
        orderStatusDesc = source.readString();
        orderTotalFee = source.readDouble();
        orderType = source.readInt();
        paySerialNo = source.readString();
        payStatus = source.readInt();
        payTime = source.readString();
        refundPaySerialNo = source.readString();
        remark = source.readString();
        rentUnitCode = source.readString();
        rentUnitCount = source.readInt();
        rentUnitFee = source.readDouble();
        scooterId = source.readString();
        scooterInfo = source.readString();
        backStoreInfo = source.readString();
        takeStoreInfo = source.readString();
        // createTypedArrayList returns null when writeTypedList was given null, so the list
        // getters' empty-list fallbacks still apply after a round trip.
        backStoreInfoBean = source.createTypedArrayList(BackStoreInfoResp.CREATOR);
        takeStoreInfoBean = source.readParcelable(BackStoreInfoResp.class.getClassLoader());
        scooterInfoBean = source.readParcelable(ScooterInfoBean.class.getClassLoader());
        storeId = source.readString();
        takeGoodsCode = source.readString();
        takeGoodsTime = source.readString();
        backStoreName = source.readString();
        takeStoreName = source.readString();
        takeStoreId = source.readString();
        userId = source.readInt();
        userName = source.readString();
        userPhone = source.readString();
        baseRentFeeList = source.createTypedArrayList(BaseRentFeeResp.CREATOR);
        rentFee = source.readString();
        rentDay = source.readString();
        // Booleans travel as a single byte: 1 for true, 0 for false, and any nonzero byte reads
        // back as true.
        renew = source.readByte() != 0;
        rentUnitString = source.readString();
        qrCodeUrl = source.readString();
        sn = source.readString();
        aliAuthDepositFee = source.readDouble();
        batteryVo = source.readParcelable(BatteryVoBean.class.getClassLoader());
        takeGoodsImg = source.readString();
        noticeCode = source.readInt();
        faultId = source.readString();
        batteryNum = source.readString();
        chargeMode = source.readInt();
        chargeInfo = source.readString();
        dispatchFee = source.readDouble();
        rentFeeInstallment = source.createTypedArrayList(RentFeeInstallmentBean.CREATOR);
        depositFeeInstallment = source.createTypedArrayList(RentFeeInstallmentBean.CREATOR);
        freeDepositUser = source.readInt();
        orderChargeInfoInstallmentBean = source.readParcelable(OrderChargeInfoInstallmentBean.class.getClassLoader());
        deliveryType = source.readInt();
        orderExpressVo = source.readParcelable(OrderExpressBean.class.getClassLoader());
        showInvoiceButton = source.readByte() != 0;
        signedProtocol = source.readByte() != 0;
        freezeDays = source.readInt();
        freezeTotalDays = source.readInt();
        goodsNum = source.readInt();
        contractCharge = source.readInt();
        userBankCardVo = source.readParcelable(UpdateUserBankCardReq.class.getClassLoader());
        collectBankCard = source.readByte() != 0;
        insuranceFlag = source.readInt();
    }

    /**
     * Each setter stores the value and then fires notifyPropertyChanged with that property's BR
     * id, so views bound to the matching getter re-read it.
     */
    public void setActualPayTotalFee(double actualPayTotalFee) {
        this.actualPayTotalFee = actualPayTotalFee;
        notifyPropertyChanged(BR.actualPayTotalFee);
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
        notifyPropertyChanged(BR.agentId);
    }

    public void setAliAuthDepositFee(double aliAuthDepositFee) {
        this.aliAuthDepositFee = aliAuthDepositFee;
        notifyPropertyChanged(BR.aliAuthDepositFee);
    }

    public void setBackGoodsTime(String backGoodsTime) {
        this.backGoodsTime = backGoodsTime;
        notifyPropertyChanged(BR.backGoodsTime);
    }

    public void setBackStoreId(String backStoreId) {
        this.backStoreId = backStoreId;
        notifyPropertyChanged(BR.backStoreId);
    }

    /**
     * Replacing the JSON here does not touch backStoreInfoBean directly; the next
     * getBackStoreInfoBean call re-parses the new string whenever it is non-empty.
     */
    public void setBackStoreInfo(String backStoreInfo) {
        this.backStoreInfo = backStoreInfo;
        notifyPropertyChanged(BR.backStoreInfo);
    }

    public void setBackStoreInfoBean(List<BackStoreInfoResp> backStoreInfoBean) {
        this.backStoreInfoBean = backStoreInfoBean;
        notifyPropertyChanged(BR.backStoreInfoBean);
    }

    public void setBackStoreName(String backStoreName) {
        this.backStoreName = backStoreName;
        notifyPropertyChanged(BR.backStoreName);
    }

    public void setBaseRentFeeList(List<BaseRentFeeResp> baseRentFeeList) {
        this.baseRentFeeList = baseRentFeeList;
        notifyPropertyChanged(BR.baseRentFeeList);
    }

    public void setBaseServeFee(double baseServeFee) {
        this.baseServeFee = baseServeFee;
        notifyPropertyChanged(BR.baseServeFee);
    }

    public void setBatteryNum(String batteryNum) {
        this.batteryNum = batteryNum;
        notifyPropertyChanged(BR.batteryNum);
    }

    public void setBatteryVo(BatteryVoBean batteryVo) {
        this.batteryVo = batteryVo;
        notifyPropertyChanged(BR.batteryVo);
    }

    /**
     * A new chargeInfo reaches orderChargeInfoInstallmentBean only if that bean is still null when
     * getOrderChargeInfoInstallmentBean is next called.
     */
    public void setChargeInfo(String chargeInfo) {
        this.chargeInfo = chargeInfo;
        notifyPropertyChanged(BR.chargeMode);
    }

    public void setChargeMode(int chargeMode) {
        this.chargeMode = chargeMode;
        notifyPropertyChanged(BR.chargeMode);
    }

    /**
     * The parameter is a boxed Boolean that is unboxed into a primitive field, so passing null
     * throws a NullPointerException.
     */
    public void setCollectBankCard(Boolean collectBankCard) {
        this.collectBankCard = collectBankCard;
        notifyPropertyChanged(BR.collectBankCard);
    }

    public void setContractCharge(int contractCharge) {
        this.contractCharge = contractCharge;
        notifyPropertyChanged(BR.contractCharge);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(BR.createTime);
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
        notifyPropertyChanged(BR.deliveryType);
    }

    public void setDepositFee(double depositFee) {
        this.depositFee = depositFee;
        notifyPropertyChanged(BR.depositFee);
    }

    public void setDepositFeeInstallment(List<RentFeeInstallmentBean> depositFeeInstallment) {
        this.depositFeeInstallment = depositFeeInstallment;
        notifyPropertyChanged(BR.depositFeeInstallment);
    }

    public void setDispatchFee(double dispatchFee) {
        this.dispatchFee = dispatchFee;
        notifyPropertyChanged(BR.dispatchFee);
    }

    public void setFaultId(String faultId) {
        this.faultId = faultId;
        notifyPropertyChanged(BR.faultId);
    }

    public void setFreeDepositUser(int freeDepositUser) {
        this.freeDepositUser = freeDepositUser;
        notifyPropertyChanged(BR.freeDepositUser);
    }

    public void setFreezeDays(int freezeDays) {
        this.freezeDays = freezeDays;
        notifyPropertyChanged(BR.freezeDays);
    }

    public void setFreezeTotalDays(int freezeTotalDays) {
        this.freezeTotalDays = freezeTotalDays;
        notifyPropertyChanged(BR.freezeTotalDays);
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
        notifyPropertyChanged(BR.goodsNum);
    }

    public void setHaveDepositFee(double haveDepositFee) {
        this.haveDepositFee = haveDepositFee;
        notifyPropertyChanged(BR.haveDepositFee);
    }

    public void setInsuranceFlag(int insuranceFlag) {
        this.insuranceFlag = insuranceFlag;
        notifyPropertyChanged(BR.insuranceFlag);
    }

    public void setNoticeCode(int noticeCode) {
        this.noticeCode = noticeCode;
        notifyPropertyChanged(BR.noticeCode);
    }

    public void setOrderChargeInfoInstallmentBean(OrderChargeInfoInstallmentBean orderChargeInfoInstallmentBean) {
        this.orderChargeInfoInstallmentBean = orderChargeInfoInstallmentBean;
        notifyPropertyChanged(BR.orderChargeInfoInstallmentBean);
    }

    public void setOrderExpressVo(OrderExpressBean orderExpressVo) {
        this.orderExpressVo = orderExpressVo;
        notifyPropertyChanged(BR.orderExpressVo);
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(BR.orderId);
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        notifyPropertyChanged(BR.orderNo);
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
        notifyPropertyChanged(BR.orderStatus);
    }

    public void setOrderStatusDesc(String orderStatusDesc) {
        this.orderStatusDesc = orderStatusDesc;
        notifyPropertyChanged(BR.orderStatusDesc);
    }

    public void setOrderTotalFee(double orderTotalFee) {
        this.orderTotalFee = orderTotalFee;
        notifyPropertyChanged(BR.orderTotalFee);
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
        notifyPropertyChanged(BR.orderType);
    }

    public void setPaySerialNo(String paySerialNo) {
        this.paySerialNo = paySerialNo;
        notifyPropertyChanged(BR.paySerialNo);
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
        notifyPropertyChanged(BR.payStatus);
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
        notifyPropertyChanged(BR.payTime);
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
        notifyPropertyChanged(BR.qrCodeUrl);
    }

    public void setRefundPaySerialNo(String refundPaySerialNo) {
        this.refundPaySerialNo = refundPaySerialNo;
        notifyPropertyChanged(BR.refundPaySerialNo);
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(BR.remark);
    }

    public void setRenew(boolean renew) {
        this.renew = renew;
        notifyPropertyChanged(BR.renew);
    }

    /**
     * getRentDay ignores this field, so a value set here is only stored, notified and parceled.
     */
    public void setRentDay(String rentDay) {
        this.rentDay = rentDay;
        notifyPropertyChanged(BR.rentDay);
    }

    /**
     * getRentFee computes its own text, so a value set here is only stored, notified and parceled.
     */
    public void setRentFee(String rentFee) {
        this.rentFee = rentFee;
        notifyPropertyChanged(BR.rentFee);
    }

    public void setRentFeeInstallment(List<RentFeeInstallmentBean> rentFeeInstallment) {
        this.rentFeeInstallment = rentFeeInstallment;
        notifyPropertyChanged(BR.rentFeeInstallment);
    }

    public void setRentUnitCode(String rentUnitCode) {
        this.rentUnitCode = rentUnitCode;
        notifyPropertyChanged(BR.rentUnitCode);
    }

    public void setRentUnitCount(int rentUnitCount) {
        this.rentUnitCount = rentUnitCount;
        notifyPropertyChanged(BR.rentUnitCount);
    }

    public void setRentUnitFee(double rentUnitFee) {
        this.rentUnitFee = rentUnitFee;
        notifyPropertyChanged(BR.rentUnitFee);
    }

    /**
     * getRentUnitString overwrites this whenever a rent unit code is available.
     */
    public void setRentUnitString(String rentUnitString) {
        this.rentUnitString = rentUnitString;
        notifyPropertyChanged(BR.rentUnitString);
    }

    public void setScooterId(String scooterId) {
        this.scooterId = scooterId;
        notifyPropertyChanged(BR.scooterId);
    }

    public void setScooterInfo(String scooterInfo) {
        this.scooterInfo = scooterInfo;
        notifyPropertyChanged(BR.scooterInfo);
    }

    public void setScooterInfoBean(ScooterInfoBean scooterInfoBean) {
        this.scooterInfoBean = scooterInfoBean;
        notifyPropertyChanged(BR.scooterInfoBean);
    }

    public void setShowInvoiceButton(boolean showInvoiceButton) {
        this.showInvoiceButton = showInvoiceButton;
        notifyPropertyChanged(BR.showInvoiceButton);
    }

    public void setSignedProtocol(boolean signedProtocol) {
        this.signedProtocol = signedProtocol;
        notifyPropertyChanged(BR.signedProtocol);
    }

    public void setSn(String sn) {
        this.sn = sn;
        notifyPropertyChanged(BR.sn);
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
        notifyPropertyChanged(BR.storeId);
    }

    public void setTakeGoodsCode(String takeGoodsCode) {
        this.takeGoodsCode = takeGoodsCode;
        notifyPropertyChanged(BR.takeGoodsCode);
    }

    public void setTakeGoodsImg(String takeGoodsImg) {
        this.takeGoodsImg = takeGoodsImg;
        notifyPropertyChanged(BR.takeGoodsImg);
    }

    public void setTakeGoodsTime(String takeGoodsTime) {
        this.takeGoodsTime = takeGoodsTime;
        notifyPropertyChanged(BR.takeGoodsTime);
    }

    public void setTakeStoreId(String takeStoreId) {
        this.takeStoreId = takeStoreId;
        notifyPropertyChanged(BR.takeStoreId);
    }

    public void setTakeStoreInfo(String takeStoreInfo) {
        this.takeStoreInfo = takeStoreInfo;
        notifyPropertyChanged(BR.takeStoreInfo);
    }

    public void setTakeStoreInfoBean(BackStoreInfoResp takeStoreInfoBean) {
        this.takeStoreInfoBean = takeStoreInfoBean;
        notifyPropertyChanged(BR.takeStoreInfoBean);
    }

    public void setTakeStoreName(String takeStoreName) {
        this.takeStoreName = takeStoreName;
        notifyPropertyChanged(BR.takeStoreName);
    }

    public void setUserBankCardVo(UpdateUserBankCardReq userBankCardVo) {
        this.userBankCardVo = userBankCardVo;
        notifyPropertyChanged(BR.userBankCardVo);
    }

    public void setUserId(int userId) {
        this.userId = userId;
        notifyPropertyChanged(BR.userId);
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(BR.userName);
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
        notifyPropertyChanged(BR.userPhone);
    }

    /**
     * The Android Parcelable contract requires this static CREATOR. createFromParcel hands off to
     * the protected Parcel constructor, and newArray only allocates an array of null entries.
     */
    public static final Creator<OrderDetailBean> CREATOR = new Creator<OrderDetailBean>() {
        @Override
        public OrderDetailBean createFromParcel(Parcel source) {
            return new OrderDetailBean(source);
        }

        @Override
        public OrderDetailBean[] newArray(int size) {
            return new OrderDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * The write order here fixes the layout that both readers expect. A field added or moved here
     * must be added or moved at the same position, with the same read type, in the Parcel
     * constructor and in readFromParcel, or every later field will be read wrongly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(agentId);
        dest.writeString(backGoodsTime);
        dest.writeString(backStoreId);
        dest.writeDouble(baseServeFee);
        dest.writeDouble(actualPayTotalFee);
        dest.writeString(createTime);
        dest.writeDouble(depositFee);
        dest.writeDouble(haveDepositFee);
        dest.writeInt(orderId);
        dest.writeString(orderNo);
        dest.writeInt(orderStatus);
        dest.writeString(orderStatusDesc);
        dest.writeDouble(orderTotalFee);
        dest.writeInt(orderType);
        dest.writeString(paySerialNo);
        dest.writeInt(payStatus);
        dest.writeString(payTime);
        dest.writeString(refundPaySerialNo);
        dest.writeString(remark);
        dest.writeString(rentUnitCode);
        dest.writeInt(rentUnitCount);
        dest.writeDouble(rentUnitFee);
        dest.writeString(scooterId);
        dest.writeString(scooterInfo);
        dest.writeString(backStoreInfo);
        dest.writeString(takeStoreInfo);
        // writeTypedList accepts a null list and writes a marker for it; each element is written
        // through its own writeToParcel.
        dest.writeTypedList(backStoreInfoBean);
        // writeParcelable records the bean's class name alongside its data, which is why the
        // readers pass a class loader to readParcelable; a null bean is also accepted.
        dest.writeParcelable(takeStoreInfoBean, flags);
        dest.writeParcelable(scooterInfoBean, flags);
        dest.writeString(storeId);
        dest.writeString(takeGoodsCode);
        dest.writeString(takeGoodsTime);
        dest.writeString(backStoreName);
        dest.writeString(takeStoreName);
        dest.writeString(takeStoreId);
        dest.writeInt(userId);
        dest.writeString(userName);
        dest.writeString(userPhone);
        dest.writeTypedList(baseRentFeeList);
        dest.writeString(rentFee);
        dest.writeString(rentDay);
        // Booleans are written as one byte (1 or 0) because the readers decode them with
        // readByte() != 0.
        dest.writeByte(renew ? (byte) 1 : (byte) 0);
        dest.writeString(rentUnitString);
        dest.writeString(qrCodeUrl);
        dest.writeString(sn);
        dest.writeDouble(aliAuthDepositFee);
        dest.writeParcelable(batteryVo, flags);
        dest.writeString(takeGoodsImg);
        dest.writeInt(noticeCode);
        dest.writeString(faultId);
        dest.writeString(batteryNum);
        dest.writeInt(chargeMode);
        dest.writeString(chargeInfo);
        dest.writeDouble(dispatchFee);
        dest.writeTypedList(rentFeeInstallment);
        dest.writeTypedList(depositFeeInstallment);
        dest.writeInt(freeDepositUser);
        dest.writeParcelable(orderChargeInfoInstallmentBean, flags);
        dest.writeInt(deliveryType);
        dest.writeParcelable(orderExpressVo, flags);
        dest.writeByte(showInvoiceButton ? (byte) 1 : (byte) 0);
        dest.writeByte(signedProtocol ? (byte) 1 : (byte) 0);
        dest.writeInt(freezeDays);
        dest.writeInt(freezeTotalDays);
        dest.writeInt(goodsNum);
        dest.writeInt(contractCharge);
        dest.writeParcelable(userBankCardVo, flags);
        dest.writeByte(collectBankCard ? (byte) 1 : (byte) 0);
        dest.writeInt(insuranceFlag);
    }

    /**
     * Used by CREATOR to build a new instance from a Parcel. It reads in the same order as
     * writeToParcel and readFromParcel and bypasses the setters, so no notifications fire.
     */
    protected OrderDetailBean(Parcel in) {
        this.agentId = in.readString();
        this.backGoodsTime = in.readString();
        this.backStoreId = in.readString();
        this.baseServeFee = in.readDouble();
        this.actualPayTotalFee = in.readDouble();
        this.createTime = in.readString();
        this.depositFee = in.readDouble();
        this.haveDepositFee = in.readDouble();
        this.orderId = in.readInt();
        this.orderNo = in.readString();
        this.orderStatus = in.readInt();
        this.orderStatusDesc = in.readString();
        this.orderTotalFee = in.readDouble();
        this.orderType = in.readInt();
        this.paySerialNo = in.readString();
        this.payStatus = in.readInt();
        this.payTime = in.readString();
        this.refundPaySerialNo = in.readString();
        this.remark = in.readString();
        this.rentUnitCode = in.readString();
        this.rentUnitCount = in.readInt();
        this.rentUnitFee = in.readDouble();
        this.scooterId = in.readString();
        this.scooterInfo = in.readString();
        this.backStoreInfo = in.readString();
        this.takeStoreInfo = in.readString();
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        this.backStoreInfoBean = in.createTypedArrayList(BackStoreInfoResp.CREATOR);
        this.takeStoreInfoBean = in.readParcelable(BackStoreInfoResp.class.getClassLoader());
        this.scooterInfoBean = in.readParcelable(ScooterInfoBean.class.getClassLoader());
        this.storeId = in.readString();
        this.takeGoodsCode = in.readString();
        this.takeGoodsTime = in.readString();
        this.backStoreName = in.readString();
        this.takeStoreName = in.readString();
        this.takeStoreId = in.readString();
        this.userId = in.readInt();
        this.userName = in.readString();
        this.userPhone = in.readString();
        this.baseRentFeeList = in.createTypedArrayList(BaseRentFeeResp.CREATOR);
        this.rentFee = in.readString();
        this.rentDay = in.readString();
        // Decodes the byte written by writeToParcel; 0 means false and any other value means true.
        this.renew = in.readByte() != 0;
        this.rentUnitString = in.readString();
        this.qrCodeUrl = in.readString();
        this.sn = in.readString();
        this.aliAuthDepositFee = in.readDouble();
        this.batteryVo = in.readParcelable(BatteryVoBean.class.getClassLoader());
        this.takeGoodsImg = in.readString();
        this.noticeCode = in.readInt();
        this.faultId = in.readString();
        this.batteryNum = in.readString();
        this.chargeMode = in.readInt();
        this.chargeInfo = in.readString();
        this.dispatchFee = in.readDouble();
        this.rentFeeInstallment = in.createTypedArrayList(RentFeeInstallmentBean.CREATOR);
        this.depositFeeInstallment = in.createTypedArrayList(RentFeeInstallmentBean.CREATOR);
        this.freeDepositUser = in.readInt();
        this.orderChargeInfoInstallmentBean = in.readParcelable(OrderChargeInfoInstallmentBean.class.getClassLoader());
        this.deliveryType = in.readInt();
        this.orderExpressVo = in.readParcelable(OrderExpressBean.class.getClassLoader());
        this.showInvoiceButton = in.readByte() != 0;
        this.signedProtocol = in.readByte() != 0;
        this.freezeDays = in.readInt();
        this.freezeTotalDays = in.readInt();
        this.goodsNum = in.readInt();
        this.contractCharge = in.readInt();
        this.userBankCardVo = in.readParcelable(UpdateUserBankCardReq.class.getClassLoader());
        this.collectBankCard = in.readByte() != 0;
        this.insuranceFlag = in.readInt();
    }
}
