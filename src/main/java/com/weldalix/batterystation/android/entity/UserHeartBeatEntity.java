/*
 * Holds one record made of text, link, amount, time and flag values, plus a nested CommonBean with
 * shared display values. Every field is filled and read through plain setters and getters with no
 * checks, so a null stays null. Instances order themselves by their type string, so sorting a list
 * of them puts records of the same type next to each other.
 */
package com.weldalix.batterystation.android.entity;

public class UserHeartBeatEntity implements Comparable<UserHeartBeatEntity> {

    private int amount;
    /**
     * Fields declared as Object take whatever value is stored into them, so a reader must check
     * the runtime type before casting; a wrong cast throws ClassCastException.
     */
    private Object cardImgUrl;
    private double cashAmount;
    private Object cashRecordId;
    private CommonBean common;
    private Object days;
    private String desc;
    private Object discount;
    private int discountType;
    private int displayForm;
    private Object endTime;
    private Object expirationTime;
    /**
     * Primitive fields such as expired, read, amount and cashAmount default to false, 0 and 0.0
     * when never set, so an unset value cannot be told apart from a real false or zero.
     */
    private boolean expired;
    private Object freeRecordId;
    /**
     * freezeDays is a String while days is an Object, so numeric use of freezeDays needs parsing,
     * and parsing throws NumberFormatException on non-numeric text.
     */
    private String freezeDays;
    private int freezeType;
    private String h5url;
    private String id;
    private String modelImgUrl;
    private String name;
    private String positionImgUrl;
    private Object publishTime;
    private boolean read;
    private Object startTime;
    private Object status;
    private Object stick;
    private String title;
    private String type;

    public int getAmount() {
        return amount;
    }

    public Object getCardImgUrl() {
        return cardImgUrl;
    }

    public double getCashAmount() {
        return cashAmount;
    }

    public Object getCashRecordId() {
        return cashRecordId;
    }

    /**
     * Returns the nested bean as stored; it is null until setCommon is called, so callers must
     * null-check it before reading its fields.
     */
    public CommonBean getCommon() {
        return common;
    }

    public Object getDays() {
        return days;
    }

    public String getDesc() {
        return desc;
    }

    public Object getDiscount() {
        return discount;
    }

    public int getDiscountType() {
        return discountType;
    }

    public int getDisplayForm() {
        return displayForm;
    }

    public Object getEndTime() {
        return endTime;
    }

    public Object getExpirationTime() {
        return expirationTime;
    }

    public Object getFreeRecordId() {
        return freeRecordId;
    }

    public String getFreezeDays() {
        return freezeDays;
    }

    public int getFreezeType() {
        return freezeType;
    }

    public String getH5url() {
        return h5url;
    }

    public String getId() {
        return id;
    }

    public String getModelImgUrl() {
        return modelImgUrl;
    }

    public String getName() {
        return name;
    }

    public String getPositionImgUrl() {
        return positionImgUrl;
    }

    public Object getPublishTime() {
        return publishTime;
    }

    public Object getStartTime() {
        return startTime;
    }

    public Object getStatus() {
        return status;
    }

    public Object getStick() {
        return stick;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean isRead() {
        return read;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCardImgUrl(Object cardImgUrl) {
        this.cardImgUrl = cardImgUrl;
    }

    public void setCashAmount(double cashAmount) {
        this.cashAmount = cashAmount;
    }

    public void setCashRecordId(Object cashRecordId) {
        this.cashRecordId = cashRecordId;
    }

    public void setCommon(CommonBean common) {
        this.common = common;
    }

    public void setDays(Object days) {
        this.days = days;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscount(Object discount) {
        this.discount = discount;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setDisplayForm(int displayForm) {
        this.displayForm = displayForm;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public void setExpirationTime(Object expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setFreeRecordId(Object freeRecordId) {
        this.freeRecordId = freeRecordId;
    }

    public void setFreezeDays(String freezeDays) {
        this.freezeDays = freezeDays;
    }

    public void setFreezeType(int freezeType) {
        this.freezeType = freezeType;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModelImgUrl(String modelImgUrl) {
        this.modelImgUrl = modelImgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPositionImgUrl(String positionImgUrl) {
        this.positionImgUrl = positionImgUrl;
    }

    public void setPublishTime(Object publishTime) {
        this.publishTime = publishTime;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public void setStick(Object stick) {
        this.stick = stick;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Natural order is the lexicographic order of type by String.compareTo, which compares UTF-16
     * code units: "B" sorts before "a" because 66 is less than 97, and "ab" sorts after "a". Both
     * this and o must have a non-null type, or the call throws NullPointerException. Only type is
     * compared, so two different records with the same type compare as 0, and a stable sort such
     * as List.sort keeps them in their incoming order.
     */
    @Override
    public int compareTo(UserHeartBeatEntity o) {
        return this.type.compareTo(o.type);
    }

    /**
     * A static nested class holds no reference to an outer instance, so it can be created on its
     * own; the outer entity reaches it only through common, which may be null.
     */
    public static class CommonBean {

        private String backgroundUrl;
        /**
         * Here h5url and id are typed Object while the outer class types both as String, so values
         * cannot move between the two without a type check.
         */
        private Object h5url;
        private Object id;
        private Object reservation;
        private String title;

        public String getBackgroundUrl() {
            return backgroundUrl;
        }

        public Object getH5url() {
            return h5url;
        }

        public Object getId() {
            return id;
        }

        public Object getReservation() {
            return reservation;
        }

        public String getTitle() {
            return title;
        }

        public void setBackgroundUrl(String backgroundUrl) {
            this.backgroundUrl = backgroundUrl;
        }

        public void setH5url(Object h5url) {
            this.h5url = h5url;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public void setReservation(Object reservation) {
            this.reservation = reservation;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
