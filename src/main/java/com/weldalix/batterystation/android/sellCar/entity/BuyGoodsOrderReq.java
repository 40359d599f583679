/*
 * Holds the fields of a buy-goods order request as plain mutable properties, with no validation or
 * logic of its own. Unset fields keep Java defaults: null strings, zero numbers and false for
 * homeDelivery. Callers must therefore set every field the request needs themselves.
 */
package com.weldalix.batterystation.android.sellCar.entity;

public class BuyGoodsOrderReq {

    private String token;//会话id
    private String userId;//用户id
    private String phone;//手机号
    private String cityCode;//城市code
    private int rentUnitCount;//租赁数量
    /**
     * The count and fee fields here are int, while the matching response type holds its amounts as
     * double.
     */
    private int rentUnitFee;//租赁单价
    private String receiverName;//接收人姓名
    private String receiverPhone;//接收人手机号
    private String receiverAddr;//接收人地址
    private String scooterId;
    private String specificationName;//商品规格名称
    /**
     * Kept as an int rather than a boolean, so any int is accepted; nothing here limits it to
     * particular values.
     */
    private int pricePlan;//是否全价
    private String installmentPlanId;//购买方式
    private int dispatchFee;//物流费用
    /**
     * This flag decides which of the next two fields matters, but the class does not enforce it.
     * Both fields can be set, or neither.
     */
    private boolean homeDelivery;//是否送货上门
    private String takeStoreId;//取车点id，不送货上门需传入id
    private String deliveryDate;//送货上门日期，送货上门需传入
    /**
     * Also an int with no range check; a new instance holds 0 until setWithholdFlag is called.
     */
    private int withholdFlag;//是否自动从余额扣缴，0是否

    /**
     * The accessors below map one-to-one to the fields. Setters overwrite without checks, and the
     * boolean getter uses the is- prefix.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public int getRentUnitCount() {
        return rentUnitCount;
    }

    public void setRentUnitCount(int rentUnitCount) {
        this.rentUnitCount = rentUnitCount;
    }

    public int getRentUnitFee() {
        return rentUnitFee;
    }

    public void setRentUnitFee(int rentUnitFee) {
        this.rentUnitFee = rentUnitFee;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReceiverAddr() {
        return receiverAddr;
    }

    public void setReceiverAddr(String receiverAddr) {
        this.receiverAddr = receiverAddr;
    }

    public String getScooterId() {
        return scooterId;
    }

    public void setScooterId(String scooterId) {
        this.scooterId = scooterId;
    }

    public String getSpecificationName() {
        return specificationName;
    }

    public void setSpecificationName(String specificationName) {
        this.specificationName = specificationName;
    }

    public int getPricePlan() {
        return pricePlan;
    }

    public void setPricePlan(int pricePlan) {
        this.pricePlan = pricePlan;
    }

    public String getInstallmentPlanId() {
        return installmentPlanId;
    }

    public void setInstallmentPlanId(String installmentPlanId) {
        this.installmentPlanId = installmentPlanId;
    }

    public int getDispatchFee() {
        return dispatchFee;
    }

    public void setDispatchFee(int dispatchFee) {
        this.dispatchFee = dispatchFee;
    }

    public boolean isHomeDelivery() {
        return homeDelivery;
    }

    public void setHomeDelivery(boolean homeDelivery) {
        this.homeDelivery = homeDelivery;
    }

    public String getTakeStoreId() {
        return takeStoreId;
    }

    public void setTakeStoreId(String takeStoreId) {
        this.takeStoreId = takeStoreId;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public int getWithholdFlag() {
        return withholdFlag;
    }

    public void setWithholdFlag(int withholdFlag) {
        this.withholdFlag = withholdFlag;
    }
}
