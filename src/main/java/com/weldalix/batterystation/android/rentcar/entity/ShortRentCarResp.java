/*
 * Observable entry for one short-rent car with name, labels, image, rental amount, deposit and
 * needDeposit flag, scooter id, SN, brand, distance, soc, a viewType and a list of RentalTypeBean
 * details. Every setter stores its value and notifies the matching BR id so bound views refresh.
 * Fields keep Java defaults until set, so strings and lists start null and numbers start at 0.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

import java.util.List;

public class ShortRentCarResp extends BaseObservable {
    private String name;
    private List<String> labels;
    private String mainImgUrl;
    /**
     * rentAmount and deposit are doubles, so binary rounding applies when they are formatted or
     * added together.
     */
    private double rentAmount;
    private double deposit;
    private String scooterId;
    private String sn;
    private String brand;
    private double distance;
    private double soc;
    private int viewType;
    private List<RentalTypeBean> rentalTypeDetailVOS;
    /**
     * Set apart from deposit; nothing here ties a non-zero deposit to this flag being true.
     */
    private boolean needDeposit;//true 需要押金


    @Bindable
    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
        notifyPropertyChanged(BR.deposit);
    }

    @Bindable
    public boolean isNeedDeposit() {
        return needDeposit;
    }

    public void setNeedDeposit(boolean needDeposit) {
        this.needDeposit = needDeposit;
        notifyPropertyChanged(BR.needDeposit);
    }

    /**
     * Returns the stored list or null when none was set; no empty-list fallback.
     */
    @Bindable
    public List<RentalTypeBean> getRentalTypeDetailVOS() {
        return rentalTypeDetailVOS;
    }

    public void setRentalTypeDetailVOS(List<RentalTypeBean> rentalTypeDetailVOS) {
        this.rentalTypeDetailVOS = rentalTypeDetailVOS;
        notifyPropertyChanged(BR.rentalTypeDetailVOS);
    }

    /**
     * 视图类型
     */
    @Bindable
    public int getViewType() {
        return viewType;
    }

    /**
     * Any int is kept; no range is checked here.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyPropertyChanged(BR.viewType);
    }

    @Bindable
    public double getSoc() {
        return soc;
    }

    /**
     * Stored as given, with no clamping to any range.
     */
    public void setSoc(double soc) {
        this.soc = soc;
        notifyPropertyChanged(BR.soc);
    }

    @Bindable
    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
        notifyPropertyChanged(BR.distance);
    }

    @Bindable
    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
        notifyPropertyChanged(BR.brand);
    }

    @Bindable
    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
        notifyPropertyChanged(BR.sn);
    }

    @Bindable
    public String getScooterId() {
        return scooterId;
    }

    public void setScooterId(String scooterId) {
        this.scooterId = scooterId;
        notifyPropertyChanged(BR.scooterId);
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
    public List<String> getLabels() {
        return labels;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through here without any
     * notification.
     */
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
    public double getRentAmount() {
        return rentAmount;
    }

    public void setRentAmount(double rentAmount) {
        this.rentAmount = rentAmount;
        notifyPropertyChanged(BR.rentAmount);
    }
}
