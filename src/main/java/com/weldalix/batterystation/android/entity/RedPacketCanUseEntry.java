/*
 * Holds one red packet that can be used, as a plain serializable bean whose getters and setters
 * only read or write their field, with no checks or derived values. Two nested serializable
 * classes carry the parts with their own shape: CreationBean for who created or last updated the
 * packet and when, and GoodsListBean for each goods item it applies to. Because the outer class
 * and both nested classes implement Serializable, a whole entry can go through Java serialization
 * as one object graph, provided the list it holds is itself serializable.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;
import java.util.List;

public class RedPacketCanUseEntry implements Serializable {

    private String id;
    private String name;
    private String desc;
    /**
     * Stored as a double, unlike the long used for the same value in RedPacketDetailBean and
     * RedPacketListBean, so copying between them needs a cast; (long) 1.9 gives 1, dropping the
     * fraction.
     */
    private double expirationTime;
    /**
     * A double even though it is a count; RedPacketDetailBean keeps quantity as an int, so
     * converting needs a cast such as (int) 3.0, which gives 3.
     */
    private double quantity;
    private float amount;
    private CreationBean creation;
    /**
     * Primitive, so it reads false until set.
     */
    private boolean needReceived;
    private String backgroundUrl;
    private String buttonUrl;
    /**
     * Goods are full GoodsListBean objects with int ids here, whereas the other red packet beans
     * keep only a List<String> of goods ids; null until set.
     */
    private List<GoodsListBean> goodsList;

    public float getAmount() {
        return amount;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public CreationBean getCreation() {
        return creation;
    }

    public String getDesc() {
        return desc;
    }

    public double getExpirationTime() {
        return expirationTime;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getQuantity() {
        return quantity;
    }

    public boolean isNeedReceived() {
        return needReceived;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
    }

    public void setCreation(CreationBean creation) {
        this.creation = creation;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExpirationTime(double expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedReceived(boolean needReceived) {
        this.needReceived = needReceived;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    /**
     * Creation and update data; both times are doubles, as in the outer class.
     */
    public static class CreationBean implements Serializable {

        private String createUserId;
        private double createTime;
        private String updateUserId;
        private double updateTime;

        public double getCreateTime() {
            return createTime;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public double getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUserId() {
            return updateUserId;
        }

        public void setCreateTime(double createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public void setUpdateTime(double updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserId(String updateUserId) {
            this.updateUserId = updateUserId;
        }
    }

    /**
     * One goods item; its id is an int, so matching it against the string ids in the other red
     * packet beans needs a conversion such as String.valueOf.
     */
    public static class GoodsListBean implements Serializable {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
