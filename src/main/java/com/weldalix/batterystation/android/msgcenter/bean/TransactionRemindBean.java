/*
 * Models one reminder or notification row for data binding. remarks is kept as a raw JSON string
 * and turned into a RemarksBean when read. Setters notify through two paths: BaseObservable's
 * notifyPropertyChanged and a local registry via notifyChange. Callbacks added through this
 * class's overridden add method land only in the local registry.
 */
package com.weldalix.batterystation.android.msgcenter.bean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.PropertyChangeRegistry;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Extends BaseObservable but overrides add and remove, so listeners registered through them are
 * held in the local registry rather than the base one.
 */
public class TransactionRemindBean extends BaseObservable {

    private String content;

    private long createTime;

    private String id;

    private int isRead;

    private String remarks;

    private String serviceId;

    private String title;

    private int type;

    private String uniqueId;

    private long updateTime;

    private int userId;

    private String dateString;

    private String dateTitle;


    /**
     * Transient, and recreated when null in each method, in case an instance is built without
     * running field initializers.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(onPropertyChangedCallback);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    @Bindable
    public long getCreateTime() {
        return createTime;
    }

    @Bindable
    public String getDateString() {
        // Returns an empty string for null, so bound text views never get null.
        return dateString == null ? "" : dateString;
    }

    @Bindable
    public String getDateTitle() {
        return dateTitle == null ? "" : dateTitle;
    }

    @Bindable
    public String getId() {
        return id;
    }

    @Bindable
    public int getIsRead() {
        return isRead;
    }

    // remarks holds a JSON object that is parsed on each access
    @Bindable
    public RemarksBean getRemarks() {
        // TextUtils.isEmpty treats both null and "" as empty. For example,
        // {"money":12.5,"orderType":1} gives money 12.5 and orderType 1. Text that is not valid
        // JSON makes Gson throw a JsonSyntaxException.
        if (!TextUtils.isEmpty(remarks)) {
            Gson gson = new Gson();
            return gson.fromJson(remarks, new TypeToken<RemarksBean>() {
            }.getType());
        }

        // With no remarks, a default bean is returned with money 0.0 and orderType 0. Each call
        // returns a new object, so changes made to it are not kept.
        return new RemarksBean();
    }

    @Bindable
    public String getServiceId() {
        return serviceId;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public int getType() {
        return type;
    }

    @Bindable
    public String getUniqueId() {
        return uniqueId;
    }

    @Bindable
    public long getUpdateTime() {
        return updateTime;
    }

    @Bindable
    public int getUserId() {
        return userId;
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(onPropertyChangedCallback);
        }
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(98);
        // Local-registry callbacks, the ones added through this class's add override, are reached
        // by notifyChange and not by notifyPropertyChanged.
        notifyChange(98);
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(109);
        notifyChange(109);
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
        // Only the local registry is notified here, with no notifyPropertyChanged call.
        notifyChange(119);
    }

    public void setDateTitle(String dateTitle) {
        this.dateTitle = dateTitle;
        notifyChange(120);
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(215);
        notifyChange(215);
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
        notifyPropertyChanged(244);
        notifyChange(244);
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
        // Only the local registry hears this change; getRemarks parses the new string on its next
        // read.
        notifyChange(402);
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
        notifyPropertyChanged(468);
        notifyChange(468);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(521);
        notifyChange(521);
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(533);
        notifyChange(533);
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
        notifyPropertyChanged(537);
        notifyChange(537);
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
        notifyPropertyChanged(542);
        notifyChange(542);
    }

    public void setUserId(int userId) {
        this.userId = userId;
        notifyPropertyChanged(550);
        notifyChange(550);
    }


    /**
     * Money and order type parsed from the remarks JSON; it relies on BaseObservable's own
     * registry because it does not override add or remove.
     */
    public static class RemarksBean extends BaseObservable {

        private double money;
        private int orderType;

        @Bindable
        public double getMoney() {
            return money;
        }

        @Bindable
        public int getOrderType() {
            return orderType;
        }

        public void setMoney(double money) {
            this.money = money;
            notifyPropertyChanged(277);
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
            notifyPropertyChanged(319);
        }
    }
}
