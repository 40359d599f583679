/*
 * Represents one car in a goods list as a data-binding observable, with @Bindable getters and
 * setters that notify bound views. Labels are derived lazily. The first getLabels call, made while
 * no labels are set, builds them from scooterSource and caches them. setLabels replaces them
 * outright.
 */
package com.weldalix.batterystation.android.sellCar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

import java.util.ArrayList;
import java.util.List;

public class CarGoodsListBean extends BaseObservable {
    private String id;
    private String name;
    private String mainImgUrl;
    private double minAmount;
    private double maxAmount;
    private int orders;
    private boolean overStatus;
    private int scooterSource;
    private List<String> labels;

    /**
     * Maps the source value to display labels. scooterSource 1 gives the two fixed labels; any
     * other value, such as 0 or 2, gives an empty list. Each call builds a new list.
     */
    private List<String> initLabel(int scooterSource) {
        List<String> labels = new ArrayList<>();
        if (scooterSource == 1) {
            labels.add("换电车");
            labels.add("无限续航");
        }
        return labels;
    }

    /**
     * Leaves every field at its default, so labels start null and scooterSource starts at 0.
     * Reading labels before setScooterSource would therefore cache an empty list.
     */
    public CarGoodsListBean() {
    }

    @Bindable
    public String getId() {
        return id;
    }

    @Bindable
    public List<String> getLabels() {
        // Computed only while labels is null. Setting scooterSource afterwards keeps the cached
        // list. Calling setLabels(null) makes the next read recompute the list from the current
        // scooterSource.
        if (labels == null)
            labels = initLabel(scooterSource);
        return labels;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getMainImgUrl() {
        return mainImgUrl;
    }

    @Bindable
    public double getMinAmount() {
        return minAmount;
    }

    @Bindable
    public double getMaxAmount() {
        return maxAmount;
    }

    @Bindable
    public int getOrders() {
        return orders;
    }

    @Bindable
    public boolean isOverStatus() {
        return overStatus;
    }

    @Bindable
    public int getScooterSource() {
        return scooterSource;
    }


    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
        notifyPropertyChanged(BR.labels);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public void setMainImgUrl(String mainImgUrl) {
        this.mainImgUrl = mainImgUrl;
        notifyPropertyChanged(BR.mainImgUrl);
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
        notifyPropertyChanged(BR.minAmount);
    }

    public void setMaxAmount(double maxAmount) {
        this.maxAmount = maxAmount;
        notifyPropertyChanged(BR.maxAmount);
    }

    public void setOrders(int orders) {
        this.orders = orders;
        notifyPropertyChanged(BR.orders);
    }

    public void setOverStatus(boolean overStatus) {
        this.overStatus = overStatus;
        notifyPropertyChanged(BR.overStatus);
    }

    public void setScooterSource(int scooterSource) {
        this.scooterSource = scooterSource;
        notifyPropertyChanged(BR.id);
    }
}
