/*
 * Holds one scooter's rental details as a data-binding observable that can also be passed between
 * Android components as a Parcel. Each setter stores its value and then calls notifyChange with a
 * fixed property id, so callbacks registered through addOnPropertyChangedCallback can refresh
 * bound views. The callback registry sits behind the instance lock and is created again whenever
 * it is found null. readFromParcel and writeToParcel walk the same fields in the same order, and
 * CREATOR rebuilds an instance through the protected Parcel constructor. Several getters
 * substitute empty values for null, and getRentUnit builds its label from rentalWay and rentalType
 * instead of returning the stored field.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Observable itself, keeping its own registry field, and Parcelable so instances can be
 * put into a Bundle or Intent.
 */
public class ScooterDetailResp implements Observable, Parcelable {
    private String agentId; // 商家id
    private String name; // 车辆名称
    private String mainImgUrl; // 商品主图
    private List<String> imgUrls; // 商品图片
    private int batteryType; // 电池类型
    private int batteries; // 电池数量
    private List<String> labels; // 车辆标签
    private String brand; // 品牌
    private CarPropertyBean property; // 车辆参数
    private int stock; // 库存
    private TypeBean type; // 车辆分类
    private boolean needDeposit; // 是否需要押金
    private double deposit; // 押金金额
    /**
     * getRentUnit produces a label only when this is 1; any other value gives an empty unit.
     */
    private int rentalWay; // 租金支付方式
    private int rentalType; //租金缴纳类型 1：按周  2：按月 3：按季度 4：半年 5：一年
    private List<RentalTypeBean> rentalTypeDetailVOS;//租金缴纳详情列表
    private double rentAmount; // 租金金额
    private boolean consistent; // 租金模式(是否相同)
    private ArrayList<StorePointsBean> deliveryPoints; // 交车点
    private ArrayList<StorePointsBean> returnPoints; // 还车点
    /**
     * getRentUnit overwrites this on every call, so a value given to setRentUnit lasts only until
     * the next read.
     */
    private String rentUnit; // 租金金额单位
    /**
     * Unlike the other fields, this and supportCreditScore are public, so assigning them directly
     * skips notifyChange and bound views are not told; setOverStatus and setSupportCreditScore do
     * notify.
     */
    public boolean overStatus; // 是否已下架
    public boolean supportCreditScore; // 是否支持查询信用分
    private int creditScore; // 用户信用分数

    private String shareUrl;

    private CommentsListInfoResp scooterCommentTopVO;

    private int totalComment; // 评论数量
    private double avgLevel; // 平均分数

    private String id; // 车辆id

    private boolean insurance; // 是否有限时延保
    private int pricePlan; // 价格方案被选择项
    private List<PriceInstallmentPlanBean> priceInstallmentPlans;
    private int depositPayMode; // 押金支付项
    private DepositPlanAppDetailVOBean depositPlanAppDetailVO; // 押金支付信息
    private List<CompensationRulesBean> compensationRules;
    private List<CompensationRulesBean> rentalAgreement;
    private boolean signedProtocol; // 是否已经签订协议
    private boolean rentalWithhold; // 租金是否已代扣
    private String networkLabel;
    private RightsPlanBean rightsPlanVo; // 权益计划
    private boolean collectBankCard; // 是否需要采集银行卡信息
    private int rentalFlag;

    private int goodsLabel; // 标签
    private boolean enabled;

    /**
     * Leaves every field at its Java default, so getters that do no null check, such as getImgUrls
     * or getDeliveryPoints, return null until a value is set.
     */
    public ScooterDetailResp() {
    }

    /**
     * Used by CREATOR and delegates to readFromParcel, so one field order serves both new
     * instances and refilling an existing one.
     */
    protected ScooterDetailResp(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Parcel data carries no field
     * names, so adding, removing or reordering a field on only one side shifts every later read
     * onto the wrong bytes. Values go straight into the fields, so no change callbacks fire during
     * a read.
     */
    public void readFromParcel(Parcel parcel) {
        agentId = parcel.readString();
        name = parcel.readString();
        mainImgUrl = parcel.readString();
        // createStringArrayList returns null when a null list was written, so imgUrls and labels
        // can come back null.
        imgUrls = parcel.createStringArrayList();
        batteryType = parcel.readInt();
        batteries = parcel.readInt();
        labels = parcel.createStringArrayList();
        brand = parcel.readString();
        // The nested type's class loader is passed so the Parcel can find its CREATOR; a null
        // object that was written reads back as null.
        property = parcel.readParcelable(CarPropertyBean.class.getClassLoader());
        stock = parcel.readInt();
        type = parcel.readParcelable(TypeBean.class.getClassLoader());
        // Each boolean travels as one byte, 1 for true and 0 for false, which matches the writes
        // in writeToParcel.
        needDeposit = parcel.readByte() != 0;
        deposit = parcel.readDouble();
        rentalWay = parcel.readInt();
        rentalType = parcel.readInt();
        // Typed lists need the element type's CREATOR. A list written as null by writeTypedList
        // reads back as null, not as an empty list.
        rentalTypeDetailVOS = parcel.createTypedArrayList(RentalTypeBean.CREATOR);
        rentAmount = parcel.readDouble();
        consistent = parcel.readByte() != 0;
        deliveryPoints = parcel.createTypedArrayList(StorePointsBean.CREATOR);
        returnPoints = parcel.createTypedArrayList(StorePointsBean.CREATOR);
        // Receives whatever the sender's field held at write time, and the next getRentUnit call
        // replaces it.
        rentUnit = parcel.readString();
        overStatus = parcel.readByte() != 0;
        supportCreditScore = parcel.readByte() != 0;
        creditScore = parcel.readInt();
        shareUrl = parcel.readString();
        scooterCommentTopVO = parcel.readParcelable(CommentsListInfoResp.class.getClassLoader());
        totalComment = parcel.readInt();
        avgLevel = parcel.readDouble();
        id = parcel.readString();
        insurance = parcel.readByte() != 0;
        pricePlan = parcel.readInt();
        priceInstallmentPlans = parcel.createTypedArrayList(PriceInstallmentPlanBean.CREATOR);
        depositPayMode = parcel.readInt();
        depositPlanAppDetailVO = parcel.readParcelable(DepositPlanAppDetailVOBean.class.getClassLoader());
        compensationRules = parcel.createTypedArrayList(CompensationRulesBean.CREATOR);
        rentalAgreement = parcel.createTypedArrayList(CompensationRulesBean.CREATOR);
        signedProtocol = parcel.readByte() != 0;
        rentalWithhold = parcel.readByte() != 0;
        networkLabel = parcel.readString();
        rightsPlanVo = parcel.readParcelable(RightsPlanBean.class.getClassLoader());
        collectBankCard = parcel.readByte() != 0;
        rentalFlag = parcel.readInt();
        goodsLabel = parcel.readInt();
        enabled = parcel.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(agentId);
        parcel.writeString(name);
        parcel.writeString(mainImgUrl);
        parcel.writeStringList(imgUrls);
        parcel.writeInt(batteryType);
        parcel.writeInt(batteries);
        parcel.writeStringList(labels);
        parcel.writeString(brand);
        parcel.writeParcelable(property, i);
        parcel.writeInt(stock);
        parcel.writeParcelable(type, i);
        // Booleans are written as bytes because readFromParcel decodes them with readByte() != 0.
        parcel.writeByte((byte) (needDeposit ? 1 : 0));
        parcel.writeDouble(deposit);
        parcel.writeInt(rentalWay);
        parcel.writeInt(rentalType);
        // Writes -1 for a null list, which makes createTypedArrayList on the reading side return
        // null.
        parcel.writeTypedList(rentalTypeDetailVOS);
        parcel.writeDouble(rentAmount);
        parcel.writeByte((byte) (consistent ? 1 : 0));
        parcel.writeTypedList(deliveryPoints);
        parcel.writeTypedList(returnPoints);
        parcel.writeString(rentUnit);
        parcel.writeByte((byte) (overStatus ? 1 : 0));
        parcel.writeByte((byte) (supportCreditScore ? 1 : 0));
        parcel.writeInt(creditScore);
        parcel.writeString(shareUrl);
        parcel.writeParcelable(scooterCommentTopVO, i);
        parcel.writeInt(totalComment);
        parcel.writeDouble(avgLevel);
        parcel.writeString(id);
        parcel.writeByte((byte) (insurance ? 1 : 0));
        parcel.writeInt(pricePlan);
        parcel.writeTypedList(priceInstallmentPlans);
        parcel.writeInt(depositPayMode);
        parcel.writeParcelable(depositPlanAppDetailVO, i);
        parcel.writeTypedList(compensationRules);
        parcel.writeTypedList(rentalAgreement);
        parcel.writeByte((byte) (signedProtocol ? 1 : 0));
        parcel.writeByte((byte) (rentalWithhold ? 1 : 0));
        parcel.writeString(networkLabel);
        parcel.writeParcelable(rightsPlanVo, i);
        parcel.writeByte((byte) (collectBankCard ? 1 : 0));
        parcel.writeInt(rentalFlag);
        parcel.writeInt(goodsLabel);
        parcel.writeByte((byte) (enabled ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Reports no special contents, such as file descriptors, for this object.
        return 0;
    }


    @Bindable
    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
        // Each setter passes its own fixed property id, which must equal the generated id of the
        // matching @Bindable getter. If it does not, listeners are told that a different property
        // changed.
        notifyChange(17);
    }

    /**
     * Parcelable requires this static field. createFromParcel builds the object from the Parcel
     * through the protected constructor.
     */
    public static final Creator<ScooterDetailResp> CREATOR = new Creator<ScooterDetailResp>() {
        @Override
        public ScooterDetailResp createFromParcel(Parcel in) {
            return new ScooterDetailResp(in);
        }

        @Override
        public ScooterDetailResp[] newArray(int size) {
            // Returns an array whose slots are all null; the framework fills it.
            return new ScooterDetailResp[size];
        }
    };

    @Bindable
    public double getAvgLevel() {
        return avgLevel;
    }

    public void setAvgLevel(double avgLevel) {
        this.avgLevel = avgLevel;
        notifyChange(31);
    }

    @Bindable
    public int getBatteries() {
        return batteries;
    }

    public void setBatteries(int batteries) {
        this.batteries = batteries;
        notifyChange(49);
    }

    @Bindable
    public int getBatteryType() {
        return batteryType;
    }

    public void setBatteryType(int batteryType) {
        this.batteryType = batteryType;
        notifyChange(54);
    }

    @Bindable
    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
        notifyChange(70);
    }

    @Bindable
    public boolean isCollectBankCard() {
        return collectBankCard;
    }

    public void setCollectBankCard(boolean collectBankCard) {
        this.collectBankCard = collectBankCard;
        notifyChange(86);
    }

    @Bindable
    public List<CompensationRulesBean> getCompensationRules() {
        // While the field is null, each call returns a new empty list that is not stored, so items
        // added to it are lost. getPriceInstallmentPlans and getRentalAgreement behave the same
        // way.
        return compensationRules == null ? new ArrayList<>() : compensationRules;
    }

    public void setCompensationRules(List<CompensationRulesBean> compensationRules) {
        this.compensationRules = compensationRules;
        notifyChange(93);
    }

    @Bindable
    public boolean isConsistent() {
        return consistent;
    }

    public void setConsistent(boolean consistent) {
        this.consistent = consistent;
        notifyChange(95);
    }

    @Bindable
    public int getCreditScore() {
        return creditScore;
    }

    public void setCreditScore(int creditScore) {
        this.creditScore = creditScore;
        notifyChange(110);
    }

    @Bindable
    public ArrayList<StorePointsBean> getDeliveryPoints() {
        // Can return null, unlike the list getters that substitute an empty list. getReturnPoints
        // behaves the same way.
        return deliveryPoints;
    }

    public void setDeliveryPoints(ArrayList<StorePointsBean> deliveryPoints) {
        this.deliveryPoints = deliveryPoints;
        notifyChange(127);
    }

    @Bindable
    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
        notifyChange(129);
    }

    @Bindable
    public int getDepositPayMode() {
        return depositPayMode;
    }

    public void setDepositPayMode(int depositPayMode) {
        this.depositPayMode = depositPayMode;
        notifyChange(133);
    }

    @Bindable
    public DepositPlanAppDetailVOBean getDepositPlanAppDetailVO() {
        return depositPlanAppDetailVO;
    }

    public void setDepositPlanAppDetailVO(DepositPlanAppDetailVOBean depositPlanAppDetailVO) {
        this.depositPlanAppDetailVO = depositPlanAppDetailVO;
        notifyChange(134);
    }

    @Bindable
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyChange(164);
    }

    @Bindable
    public int getGoodsLabel() {
        return goodsLabel;
    }

    public void setGoodsLabel(int goodsLabel) {
        this.goodsLabel = goodsLabel;
        notifyChange(195);
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyChange(215);
    }

    @Bindable
    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
        notifyChange(220);
    }

    @Bindable
    public boolean isInsurance() {
        return insurance;
    }

    public void setInsurance(boolean insurance) {
        this.insurance = insurance;
        notifyChange(231);
    }

    @Bindable
    public List<String> getLabels() {
        // Unlike getCompensationRules, this stores the empty list in the field, so later additions
        // persist and are parcelled. The lazy assignment sends no change notification.
        if (labels == null) {
            labels = new ArrayList<>();
        }
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
        notifyChange(252);
    }

    @Bindable
    public String getMainImgUrl() {
        return mainImgUrl;
    }

    public void setMainImgUrl(String mainImgUrl) {
        this.mainImgUrl = mainImgUrl;
        notifyChange(268);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyChange(281);
    }

    @Bindable
    public boolean isNeedDeposit() {
        return needDeposit;
    }

    public void setNeedDeposit(boolean needDeposit) {
        this.needDeposit = needDeposit;
        notifyChange(282);
    }

    @Bindable
    public String getNetworkLabel() {
        return networkLabel;
    }

    public void setNetworkLabel(String networkLabel) {
        this.networkLabel = networkLabel;
        notifyChange(289);
    }

    @Bindable
    public boolean isOverStatus() {
        return overStatus;
    }

    public void setOverStatus(boolean overStatus) {
        this.overStatus = overStatus;
        notifyChange(328);
    }

    @Bindable
    public List<PriceInstallmentPlanBean> getPriceInstallmentPlans() {
        return priceInstallmentPlans == null ? new ArrayList<>() : priceInstallmentPlans;
    }

    public void setPriceInstallmentPlans(List<PriceInstallmentPlanBean> priceInstallmentPlans) {
        this.priceInstallmentPlans = priceInstallmentPlans;
        notifyChange(370);
    }

    @Bindable
    public int getPricePlan() {
        return pricePlan;
    }

    public void setPricePlan(int pricePlan) {
        this.pricePlan = pricePlan;
        notifyChange(371);
    }

    @Bindable
    public CarPropertyBean getProperty() {
        // While the field is null, each call builds a new CarPropertyBean and does not keep it, so
        // changes made to the returned object are discarded.
        return property == null ? new CarPropertyBean() : property;
    }

    public void setProperty(CarPropertyBean property) {
        this.property = property;
        notifyChange(379);
    }

    @Bindable
    public double getRentAmount() {
        return rentAmount;
    }

    public void setRentAmount(double rentAmount) {
        this.rentAmount = rentAmount;
        notifyChange(405);
    }

    @Bindable
    public String getRentUnit() {
        // Resets the stored unit on every call, discarding whatever setRentUnit or the Parcel
        // supplied.
        rentUnit = "";
        // Example: rentalWay 1 with rentalType 3 gives the quarterly label 按季租. rentalWay 1 with
        // rentalType 6, or any rentalWay other than 1, leaves the empty string.
        if (getRentalWay() == 1) {
            switch (getRentalType()) {
                case 1:
                    rentUnit = "按周租";
                    break;
                case 2:
                    rentUnit = "按月租";
                    break;
                case 3:
                    rentUnit = "按季租";
                    break;
                case 4:
                    rentUnit = "按半年租";
                    break;
                case 5:
                    rentUnit = "按年租";
                    break;
            }
        }
        // setRentalWay and setRentalType notify only their own ids, not this property's id, so a
        // binding that observes only rentUnit is not told when the derived label changes.
        return rentUnit;
    }

    public void setRentUnit(String rentUnit) {
        this.rentUnit = rentUnit;
        notifyChange(413);
    }

    @Bindable
    public List<CompensationRulesBean> getRentalAgreement() {
        return rentalAgreement == null ? new ArrayList<>() : rentalAgreement;
    }

    public void setRentalAgreement(List<CompensationRulesBean> rentalAgreement) {
        this.rentalAgreement = rentalAgreement;
        notifyChange(420);
    }

    @Bindable
    public int getRentalFlag() {
        return rentalFlag;
    }

    public void setRentalFlag(int rentalFlag) {
        this.rentalFlag = rentalFlag;
        notifyChange(421);
    }

    @Bindable
    public int getRentalType() {
        return rentalType;
    }

    public void setRentalType(int rentalType) {
        this.rentalType = rentalType;
        notifyChange(422);
    }

    @Bindable
    public List<RentalTypeBean> getRentalTypeDetailVOS() {
        // Returns the field as it is, so callers must handle null, for example after a Parcel read
        // of a null list.
        return rentalTypeDetailVOS;
    }

    public void setRentalTypeDetailVOS(List<RentalTypeBean> rentalTypeDetailVOS) {
        this.rentalTypeDetailVOS = rentalTypeDetailVOS;
        notifyChange(425);
    }

    @Bindable
    public int getRentalWay() {
        return rentalWay;
    }

    public void setRentalWay(int rentalWay) {
        this.rentalWay = rentalWay;
        // Because this id differs from the rent-unit id, callers that change rentalWay and want
        // the unit label refreshed must also notify for rentUnit or rebind.
        notifyChange(426);
    }

    @Bindable
    public boolean isRentalWithhold() {
        return rentalWithhold;
    }

    public void setRentalWithhold(boolean rentalWithhold) {
        this.rentalWithhold = rentalWithhold;
        notifyChange(427);
    }

    @Bindable
    public ArrayList<StorePointsBean> getReturnPoints() {
        return returnPoints;
    }

    public void setReturnPoints(ArrayList<StorePointsBean> returnPoints) {
        this.returnPoints = returnPoints;
        notifyChange(428);
    }

    @Bindable
    public RightsPlanBean getRightsPlanVo() {
        return rightsPlanVo;
    }

    public void setRightsPlanVo(RightsPlanBean rightsPlanVo) {
        this.rightsPlanVo = rightsPlanVo;
        notifyChange(434);
    }

    @Bindable
    public CommentsListInfoResp getScooterCommentTopVO() {
        return scooterCommentTopVO;
    }

    public void setScooterCommentTopVO(CommentsListInfoResp scooterCommentTopVO) {
        this.scooterCommentTopVO = scooterCommentTopVO;
        notifyChange(449);
    }

    @Bindable
    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        notifyChange(470);
    }

    @Bindable
    public boolean isSignedProtocol() {
        return signedProtocol;
    }

    public void setSignedProtocol(boolean signedProtocol) {
        this.signedProtocol = signedProtocol;
        notifyChange(481);
    }

    @Bindable
    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
        notifyChange(498);
    }

    @Bindable
    public boolean isSupportCreditScore() {
        return supportCreditScore;
    }

    public void setSupportCreditScore(boolean supportCreditScore) {
        this.supportCreditScore = supportCreditScore;
        notifyChange(505);
    }

    @Bindable
    public int getTotalComment() {
        return totalComment;
    }

    public void setTotalComment(int totalComment) {
        this.totalComment = totalComment;
        notifyChange(523);
    }

    @Bindable
    public TypeBean getType() {
        return type;
    }

    public void setType(TypeBean type) {
        this.type = type;
        notifyChange(533);
    }

    /**
     * Not written to the Parcel, so an instance rebuilt by CREATOR starts with this fresh registry
     * and no callbacks.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    // propertyId is the generated data binding BR id of the changed property
    private synchronized void notifyChange(int propertyId) {
        // Recreates the registry if it is null so a notification never fails;
        // addOnPropertyChangedCallback uses the same guard.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        // Calls every registered callback with this object and the id; with no callbacks
        // registered, nothing happens.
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
        // When no registry exists, removal does nothing instead of creating one, since there can
        // be no callback to remove.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }
}
