/*
 * Describes a scooter offering for data-binding views: identity, image, name, labels, pricing,
 * deposit, stock, rental settings, available coupons and nested installment-plan and rental-type
 * details. Every setter stores its value and calls notifyPropertyChanged with the matching
 * generated BR constant, so only the bindings that watch that property refresh. viewType comes
 * from the one-argument constructor or from setViewType; the no-argument constructor leaves it at
 * 0.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

import java.util.List;

public class ScooterBean extends BaseObservable {

    private List<ReceiveCouponBean> couponList;

    /**
     * Nested detail objects are held by reference. This bean does not relay changes made inside
     * them; only replacing them through a setter notifies its bindings.
     */
    private PriceInstallmentPlanBean priceInstallmentPlanDetailVO;
    private RentalTypeBean rentalTypeDetailVO;
    /**
     * Deposit is a whole-number long while rentAmount is a double. Mixing them in arithmetic
     * widens the long, so a deposit of 500 plus a rent of 12.5 gives the double 512.5.
     */
    private long deposit;
    private String id;
    private List<String> labels;
    private String mainImgUrl;
    private String name;
    private int pricePlan;
    private double rentAmount;
    private int rentalFlag;
    private String rentalType;
    private int rentalWay;
    private int stock;

    private int viewType;

    /**
     * Sets viewType directly without notifying. No callback can be registered during construction,
     * so no listener misses the value.
     */
    public ScooterBean(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Leaves every field at its Java default: null for references and 0 for numbers, including
     * viewType.
     */
    public ScooterBean() {

    }

    @Bindable
    public List<ReceiveCouponBean> getCouponList() {
        return couponList;
    }

    /**
     * Stores the caller's list as is. Adding coupons to that list later does not notify, so
     * callers set a new list to refresh bindings.
     */
    public void setCouponList(List<ReceiveCouponBean> couponList) {
        this.couponList = couponList;
        notifyPropertyChanged(BR.couponList);
    }

    @Bindable
    public long getDeposit() {
        return deposit;
    }

    public void setDeposit(long deposit) {
        this.deposit = deposit;
        notifyPropertyChanged(BR.deposit);
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
        notifyPropertyChanged(BR.labels);
    }

    @Bindable
    public String getMainImgUrl() {
        return mainImgUrl;
    }

    public void setMainImgUrl(String mainImgUrl) {
        this.mainImgUrl = mainImgUrl;
        notifyPropertyChanged(BR.mainImgUrl);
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
    public PriceInstallmentPlanBean getPriceInstallmentPlanDetailVO() {
        return priceInstallmentPlanDetailVO;
    }

    public void setPriceInstallmentPlanDetailVO(PriceInstallmentPlanBean priceInstallmentPlanDetailVO) {
        this.priceInstallmentPlanDetailVO = priceInstallmentPlanDetailVO;
        notifyPropertyChanged(BR.priceInstallmentPlanDetailVO);
    }

    @Bindable
    public int getPricePlan() {
        return pricePlan;
    }

    public void setPricePlan(int pricePlan) {
        this.pricePlan = pricePlan;
        notifyPropertyChanged(BR.pricePlan);
    }

    @Bindable
    public double getRentAmount() {
        return rentAmount;
    }

    public void setRentAmount(double rentAmount) {
        this.rentAmount = rentAmount;
        notifyPropertyChanged(BR.rentAmount);
    }

    @Bindable
    public int getRentalFlag() {
        return rentalFlag;
    }

    public void setRentalFlag(int rentalFlag) {
        this.rentalFlag = rentalFlag;
        notifyPropertyChanged(BR.rentalFlag);
    }

    @Bindable
    public String getRentalType() {
        return rentalType;
    }

    public void setRentalType(String rentalType) {
        this.rentalType = rentalType;
        notifyPropertyChanged(BR.rentalType);
    }

    @Bindable
    public RentalTypeBean getRentalTypeDetailVO() {
        return rentalTypeDetailVO;
    }

    public void setRentalTypeDetailVO(RentalTypeBean rentalTypeDetailVO) {
        this.rentalTypeDetailVO = rentalTypeDetailVO;
        notifyPropertyChanged(BR.rentalTypeDetailVO);
    }

    @Bindable
    public int getRentalWay() {
        return rentalWay;
    }

    public void setRentalWay(int rentalWay) {
        this.rentalWay = rentalWay;
        notifyPropertyChanged(BR.rentalWay);
    }

    @Bindable
    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
        notifyPropertyChanged(BR.stock);
    }

    @Bindable
    public int getViewType() {
        return viewType;
    }

    /**
     * Unlike the constructor, this path notifies bindings through BR.viewType.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyPropertyChanged(BR.viewType);
    }
}
