/*
 * Holds one order's detail for data binding: some top-level int and string fields, plus nested
 * observable beans for the order info, the package, the expense, and lists of products and
 * devices. Every getter is @Bindable, and every setter stores its value and then calls
 * notifyPropertyChanged with an integer id, so a bound view re-reads that property. Each nested
 * bean notifies its own listeners, so a change inside one does not reach listeners on the outer
 * object. deviceList, productList and expense are created empty on first read, while orderInfo and
 * packageInfo stay null until they are set.
 */
package com.weldalix.batterystation.android.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

/**
 * Listeners on this object hear only about its own fields. Replacing a whole nested bean through
 * its setter is what reports a change in orderInfo, packageInfo, expense or the lists; editing
 * fields inside a nested bean, or items in a list, does not.
 */
public class OrderDetailHongHuBean extends BaseObservable{

    /**
     * Until a setter or a deserialiser fills them, int fields read as 0 and String, list and bean
     * fields read as null. Getters hand those defaults back unchanged, except for the three that
     * create a default on first read.
     */
    private int bindScooter;
    private String contactPhone;
    private int depositStatus;
    private List<DeviceListBean> deviceList;
    private ExpenseBean expense;
    private int hasBind;
    private int hasBindScooter;
    private OrderInfoBean orderInfo;
    private String outRefundNo;
    private PackageInfoBean packageInfo;
    private List<ProductListBean> productList;
    private String refundMsg;
    private int refundStatus;
    @Bindable
    public int getBindScooter() {
        return bindScooter;
    }

    @Bindable
    public String getContactPhone() {
        return contactPhone;
    }

    @Bindable
    public int getDepositStatus() {
        return depositStatus;
    }

    @Bindable
    public List<DeviceListBean> getDeviceList() {

        // The list is created on first read so that callers and bindings can iterate without a
        // null check. It is stored, so later reads return the same instance and items added to it
        // are kept. Creating it sends no notification.
        if(deviceList == null){

            deviceList = new ArrayList<>();

        }

        return deviceList;
    }

    @Bindable
    public ExpenseBean getExpense() {
        // Lazily created like deviceList, so getExpense() never returns null. A fresh ExpenseBean
        // has every amount at 0.0 and every string and Object field at null.
        if(expense == null){

            expense = new ExpenseBean();

        }
        return expense;
    }

    @Bindable
    public int getHasBind() {
        return hasBind;
    }

    @Bindable
    public int getHasBindScooter() {
        return hasBindScooter;
    }

    @Bindable
    public OrderInfoBean getOrderInfo() {
        // No default is created here, unlike the lists and expense: this returns null until
        // setOrderInfo has been called, so Java callers must check for null.
        return orderInfo;
    }

    @Bindable
    public String getOutRefundNo() {
        return outRefundNo;
    }

    @Bindable
    public PackageInfoBean getPackageInfo() {
        // Also returns null until setPackageInfo has been called.
        return packageInfo;
    }

    @Bindable
    public List<ProductListBean> getProductList() {


        // Same lazy creation as getDeviceList: never null, and the stored instance is reused on
        // later reads.
        if(productList == null){

            productList = new ArrayList<>();

        }

        return productList;
    }

    @Bindable
    public String getRefundMsg() {
        return refundMsg;
    }

    @Bindable
    public int getRefundStatus() {
        return refundStatus;
    }

    /**
     * The value is stored before notifying, so a listener that calls getBindScooter() inside its
     * callback already sees the new value. It notifies even when the value is unchanged. Every
     * setter in this document follows the same two-step order.
     */
    public void setBindScooter(int bindScooter) {
        this.bindScooter = bindScooter;
        // notifyPropertyChanged takes the data-binding field id of the changed property. A
        // callback receives this literal and can filter on it, so a view bound to bindScooter
        // refreshes only if the literal equals the id the binding layer assigned to that property.
        notifyPropertyChanged(67);
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
        notifyPropertyChanged(97);
    }

    public void setDepositStatus(int depositStatus) {
        this.depositStatus = depositStatus;
        notifyPropertyChanged(138);
    }

    /**
     * The given reference is stored without copying, and null is accepted; after a null, the next
     * getDeviceList() creates and keeps a new empty list. Adding to or removing from the stored
     * list later sends no notification, so only another set call refreshes bindings.
     */
    public void setDeviceList(List<DeviceListBean> deviceListBeans) {
        this.deviceList = deviceListBeans;
        notifyPropertyChanged(148);
    }

    /**
     * Passing null is allowed; the next getExpense() then replaces it with a new empty ExpenseBean
     * without notifying.
     */
    public void setExpense(ExpenseBean expense) {
        this.expense = expense;
        notifyPropertyChanged(168);
    }

    public void setHasBind(int hasBind) {
        this.hasBind = hasBind;
        notifyPropertyChanged(205);
    }

    public void setHasBindScooter(int hasBindScooter) {
        this.hasBindScooter = hasBindScooter;
        notifyPropertyChanged(206);
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
        // Bindings that read through orderInfo are told to re-read it by this notification. This
        // also covers the first assignment, which is when getOrderInfo() stops returning null.
        notifyPropertyChanged(309);
    }

    public void setOutRefundNo(String outRefundNo) {
        this.outRefundNo = outRefundNo;
        notifyPropertyChanged(325);
    }

    public void setPackageInfo(PackageInfoBean packageInfo) {
        this.packageInfo = packageInfo;
        notifyPropertyChanged(333);
    }

    /**
     * As with setDeviceList, the list is stored as given, and null leads to a fresh empty list on
     * the next read.
     */
    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
        notifyPropertyChanged(375);
    }

    public void setRefundMsg(String refundMsg) {
        this.refundMsg = refundMsg;
        notifyPropertyChanged(391);
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
        notifyPropertyChanged(396);
    }

    /**
     * Observable entry of productList. Its setters notify only listeners on this entry, not the
     * enclosing order.
     */
    public static class ProductListBean extends BaseObservable{

        private int comboPackId;
        private long createTime;
        private String des;
        private int id;
        private String imgs;
        private String name;
        /**
         * originalPrice and price are stored independently as doubles; nothing here derives one
         * from the other or rounds them.
         */
        private double originalPrice;
        private double price;
        private int status;
        private int type;
        private long updateTime;

        @Bindable
        public int getComboPackId() {
            return comboPackId;
        }

        @Bindable
        public long getCreateTime() {
            return createTime;
        }

        @Bindable
        public String getDes() {
            return des;
        }

        @Bindable
        public int getId() {
            return id;
        }

        @Bindable
        public String getImgs() {
            return imgs;
        }

        @Bindable
        public String getName() {
            return name;
        }

        @Bindable
        public double getOriginalPrice() {
            return originalPrice;
        }

        @Bindable
        public double getPrice() {
            return price;
        }

        @Bindable
        public int getStatus() {
            return status;
        }

        @Bindable
        public int getType() {
            return type;
        }

        @Bindable
        public long getUpdateTime() {
            return updateTime;
        }

        public void setComboPackId(int comboPackId) {
            this.comboPackId = comboPackId;
            // Ids here follow the property name across the nested classes. The same literal 87 is
            // passed by DeviceListBean.setComboPackId, and createTime, id, name, price, status,
            // type and updateTime also reuse one literal each wherever they appear.
            notifyPropertyChanged(87);
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
            notifyPropertyChanged(109);
        }

        public void setDes(String des) {
            this.des = des;
            notifyPropertyChanged(140);
        }

        public void setId(int id) {
            this.id = id;
            notifyPropertyChanged(215);
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
            notifyPropertyChanged(221);
        }

        public void setName(String name) {
            this.name = name;
            notifyPropertyChanged(281);
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
            // originalPrice uses 321, while PackageInfoBean's underscored original_price uses 323,
            // so the two are separate bindable properties.
            notifyPropertyChanged(321);
        }

        public void setPrice(double price) {
            this.price = price;
            notifyPropertyChanged(367);
        }

        public void setStatus(int status) {
            this.status = status;
            notifyPropertyChanged(497);
        }

        public void setType(int type) {
            this.type = type;
            notifyPropertyChanged(533);
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
            notifyPropertyChanged(542);
        }
    }

    /**
     * Observable bean for the order's package, reached through getPackageInfo(). It may be absent,
     * because the outer getter can return null.
     */
    public static class PackageInfoBean extends BaseObservable {

        private double agentPrice;
        private int buyLimit;
        private int code;
        private long createTime;
        private String detailPicture;
        private int duration;
        private int freeCode;
        private int groupCode;
        private int id;
        private int limitTimes;
        private String listPicture;
        private String name;
        /**
         * The accessors keep the underscore (getOriginal_price and setOriginal_price), unlike
         * ProductListBean's originalPrice.
         */
        private double original_price;
        private double price;
        private int regularTime;
        private String remark;
        private int status;
        private String tag;
        private int times;
        private int type;
        /**
         * Declared as Object, unlike the long updateTime in ProductListBean and DeviceListBean.
         * Callers must check its runtime type, and whether it is null, before treating it as a
         * number.
         */
        private Object updateTime;

        @Bindable
        public double getAgentPrice() {
            return agentPrice;
        }

        @Bindable
        public int getBuyLimit() {
            return buyLimit;
        }

        @Bindable
        public int getCode() {
            return code;
        }

        @Bindable
        public long getCreateTime() {
            return createTime;
        }

        @Bindable
        public String getDetailPicture() {
            return detailPicture;
        }

        @Bindable
        public int getDuration() {
            return duration;
        }

        @Bindable
        public int getFreeCode() {
            return freeCode;
        }

        @Bindable
        public int getGroupCode() {
            return groupCode;
        }

        @Bindable
        public int getId() {
            return id;
        }

        @Bindable
        public int getLimitTimes() {
            return limitTimes;
        }

        @Bindable
        public String getListPicture() {
            return listPicture;
        }

        @Bindable
        public String getName() {
            return name;
        }

        @Bindable
        public double getOriginal_price() {
            return original_price;
        }

        @Bindable
        public double getPrice() {
            return price;
        }

        @Bindable
        public int getRegularTime() {
            return regularTime;
        }

        @Bindable
        public String getRemark() {
            return remark;
        }

        @Bindable
        public int getStatus() {
            return status;
        }

        @Bindable
        public String getTag() {
            return tag;
        }

        @Bindable
        public int getTimes() {
            return times;
        }

        @Bindable
        public int getType() {
            return type;
        }

        @Bindable
        public Object getUpdateTime() {
            return updateTime;
        }

        public void setAgentPrice(double agentPrice) {
            this.agentPrice = agentPrice;
            // Like every setter in this class, it only assigns and notifies: nothing checks prices
            // against each other, and nothing checks limits or counts such as buyLimit or
            // limitTimes for range.
            notifyPropertyChanged(20);
        }

        public void setBuyLimit(int buyLimit) {
            this.buyLimit = buyLimit;
            notifyPropertyChanged(73);
        }

        public void setCode(int code) {
            this.code = code;
            notifyPropertyChanged(85);
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
            notifyPropertyChanged(109);
        }

        public void setDetailPicture(String detailPicture) {
            this.detailPicture = detailPicture;
            notifyPropertyChanged(144);
        }

        public void setDuration(int duration) {
            this.duration = duration;
            notifyPropertyChanged(159);
        }

        public void setFreeCode(int freeCode) {
            this.freeCode = freeCode;
            notifyPropertyChanged(183);
        }

        public void setGroupCode(int groupCode) {
            this.groupCode = groupCode;
            notifyPropertyChanged(203);
        }

        public void setId(int id) {
            this.id = id;
            notifyPropertyChanged(215);
        }

        public void setLimitTimes(int limitTimes) {
            this.limitTimes = limitTimes;
            notifyPropertyChanged(259);
        }

        public void setListPicture(String listPicture) {
            this.listPicture = listPicture;
            notifyPropertyChanged(261);
        }

        public void setName(String name) {
            this.name = name;
            notifyPropertyChanged(281);
        }

        public void setOriginal_price(double original_price) {
            this.original_price = original_price;
            // 323 belongs to original_price only; ProductListBean.setOriginalPrice uses 321.
            notifyPropertyChanged(323);
        }

        public void setPrice(double price) {
            this.price = price;
            notifyPropertyChanged(367);
        }

        public void setRegularTime(int regularTime) {
            this.regularTime = regularTime;
            notifyPropertyChanged(400);
        }

        public void setRemark(String remark) {
            this.remark = remark;
            notifyPropertyChanged(401);
        }

        public void setStatus(int status) {
            this.status = status;
            notifyPropertyChanged(497);
        }

        public void setTag(String tag) {
            this.tag = tag;
            notifyPropertyChanged(506);
        }

        public void setTimes(int times) {
            this.times = times;
            notifyPropertyChanged(520);
        }

        public void setType(int type) {
            this.type = type;
            notifyPropertyChanged(533);
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
            // Any Object is accepted and stored as given, including null; the getter returns it
            // unchanged.
            notifyPropertyChanged(542);
        }
    }

    /**
     * Observable bean for the order's expense. The outer getExpense() creates an empty one on
     * first read, so binding paths through it never start from null.
     */
    public static class ExpenseBean extends BaseObservable {

        /**
         * The money fields (amount, bmoney, facemoney, pmoney, rmoney) are independent doubles; no
         * field here is computed from the others, so keeping them consistent is up to whoever sets
         * them.
         */
        private double amount;
        private double bmoney;
        private long createTime;
        private String discount_name;
        private double facemoney;
        private int id;
        private String mix;
        private String orderNum;
        private double pmoney;
        /**
         * Typed as Object like PackageInfoBean.updateTime; its runtime type depends entirely on
         * what was stored.
         */
        private Object rid;
        private double rmoney;
        private int status;
        private int type;
        /**
         * The accessors are spelled getUID and setUID, with a capital U, for the field uID.
         */
        private int uID;

        @Bindable
        public double getAmount() {
            return amount;
        }

        @Bindable
        public double getBmoney() {
            return bmoney;
        }

        @Bindable
        public long getCreateTime() {
            return createTime;
        }

        @Bindable
        public String getDiscount_name() {
            return discount_name;
        }

        @Bindable
        public double getFacemoney() {
            return facemoney;
        }

        @Bindable
        public int getId() {
            return id;
        }

        @Bindable
        public String getMix() {
            return mix;
        }

        @Bindable
        public String getOrderNum() {
            return orderNum;
        }

        @Bindable
        public double getPmoney() {
            return pmoney;
        }

        @Bindable
        public Object getRid() {
            return rid;
        }

        @Bindable
        public double getRmoney() {
            return rmoney;
        }

        @Bindable
        public int getStatus() {
            return status;
        }

        @Bindable
        public int getType() {
            return type;
        }

        @Bindable
        public int getUID() {
            return uID;
        }

        public void setAmount(double amount) {
            this.amount = amount;
            // 25 is the same literal OrderInfoBean.setAmount passes, so a callback filtering on
            // that id cannot tell the two apart from the id alone; it must also look at which
            // object sent it.
            notifyPropertyChanged(25);
        }

        public void setBmoney(double bmoney) {
            this.bmoney = bmoney;
            notifyPropertyChanged(69);
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
            notifyPropertyChanged(109);
        }

        public void setDiscount_name(String discount_name) {
            this.discount_name = discount_name;
            notifyPropertyChanged(154);
        }

        public void setFacemoney(double facemoney) {
            this.facemoney = facemoney;
            notifyPropertyChanged(173);
        }

        public void setId(int id) {
            this.id = id;
            notifyPropertyChanged(215);
        }

        public void setMix(String mix) {
            this.mix = mix;
            notifyPropertyChanged(275);
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
            notifyPropertyChanged(311);
        }

        public void setPmoney(double pmoney) {
            this.pmoney = pmoney;
            notifyPropertyChanged(363);
        }

        public void setRid(Object rid) {
            this.rid = rid;
            notifyPropertyChanged(430);
        }

        public void setRmoney(double rmoney) {
            this.rmoney = rmoney;
            notifyPropertyChanged(439);
        }

        public void setStatus(int status) {
            this.status = status;
            notifyPropertyChanged(497);
        }

        public void setType(int type) {
            this.type = type;
            notifyPropertyChanged(533);
        }

        public void setUID(int uID) {
            this.uID = uID;
            notifyPropertyChanged(535);
        }
    }

    /**
     * Observable entry of deviceList. Like ProductListBean, it reports changes only to its own
     * listeners.
     */
    public static class DeviceListBean extends BaseObservable {

        private int comboPackId;
        private long createTime;
        private int deviceComboId;
        private double floorPrice;
        private int id;
        private double increasePrice;
        private String model;
        private String name;
        private int num;
        private double prepaidPrice;
        private int status;
        /**
         * totalPrice is stored, not computed: changing num, floorPrice, increasePrice or
         * prepaidPrice leaves it as it was until setTotalPrice is called.
         */
        private double totalPrice;
        private int type;
        private long updateTime;

        @Bindable
        public int getComboPackId() {
            return comboPackId;
        }

        @Bindable
        public long getCreateTime() {
            return createTime;
        }

        @Bindable
        public int getDeviceComboId() {
            return deviceComboId;
        }

        @Bindable
        public double getFloorPrice() {
            return floorPrice;
        }

        @Bindable
        public int getId() {
            return id;
        }

        @Bindable
        public double getIncreasePrice() {
            return increasePrice;
        }

        @Bindable
        public String getModel() {
            return model;
        }

        @Bindable
        public String getName() {
            return name;
        }

        @Bindable
        public int getNum() {
            return num;
        }

        @Bindable
        public double getPrepaidPrice() {
            return prepaidPrice;
        }

        @Bindable
        public int getStatus() {
            return status;
        }

        @Bindable
        public double getTotalPrice() {
            return totalPrice;
        }

        @Bindable
        public int getType() {
            return type;
        }

        @Bindable
        public long getUpdateTime() {
            return updateTime;
        }

        public void setComboPackId(int comboPackId) {
            this.comboPackId = comboPackId;
            notifyPropertyChanged(87);
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
            notifyPropertyChanged(109);
        }

        public void setDeviceComboId(int deviceComboId) {
            this.deviceComboId = deviceComboId;
            notifyPropertyChanged(147);
        }

        public void setFloorPrice(double floorPrice) {
            this.floorPrice = floorPrice;
            notifyPropertyChanged(178);
        }

        public void setId(int id) {
            this.id = id;
            notifyPropertyChanged(215);
        }

        public void setIncreasePrice(double increasePrice) {
            this.increasePrice = increasePrice;
            notifyPropertyChanged(223);
        }

        public void setModel(String model) {
            this.model = model;
            notifyPropertyChanged(276);
        }

        public void setName(String name) {
            this.name = name;
            notifyPropertyChanged(281);
        }

        public void setNum(int num) {
            this.num = num;
            // Notifies only num. Bindings that show totalPrice are not refreshed by this call,
            // since the two fields are not linked.
            notifyPropertyChanged(291);
        }

        public void setPrepaidPrice(double prepaidPrice) {
            this.prepaidPrice = prepaidPrice;
            notifyPropertyChanged(365);
        }

        public void setStatus(int status) {
            this.status = status;
            notifyPropertyChanged(497);
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
            notifyPropertyChanged(530);
        }

        public void setType(int type) {
            this.type = type;
            notifyPropertyChanged(533);
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
            notifyPropertyChanged(542);
        }
    }

    /**
     * Observable bean for the order's core record, reached through getOrderInfo(), which returns
     * null until it is set.
     */
    public static class OrderInfoBean extends BaseObservable {

        private double amount;
        private long createTime;
        /**
         * currency_code and payment_type keep their underscores in their accessor names, while the
         * other fields are camelCase.
         */
        private String currency_code;
        private int discountCode;
        private String discountName;
        /**
         * finishTime is a plain long that starts at 0 and stays there until set; nothing here
         * orders it against createTime.
         */
        private long finishTime;
        private int groupCode;
        private int id;
        private String orderNumber;
        private int payment_type;
        private int status;
        private int type;
        private int userId;

        @Bindable
        public double getAmount() {
            return amount;
        }

        @Bindable
        public long getCreateTime() {
            return createTime;
        }

        @Bindable
        public String getCurrency_code() {
            return currency_code;
        }

        @Bindable
        public int getDiscountCode() {
            return discountCode;
        }

        @Bindable
        public String getDiscountName() {
            return discountName;
        }

        @Bindable
        public long getFinishTime() {
            return finishTime;
        }

        @Bindable
        public int getGroupCode() {
            return groupCode;
        }

        @Bindable
        public int getId() {
            return id;
        }

        @Bindable
        public String getOrderNumber() {
            return orderNumber;
        }

        @Bindable
        public int getPayment_type() {
            return payment_type;
        }

        @Bindable
        public int getStatus() {
            return status;
        }

        @Bindable
        public int getType() {
            return type;
        }

        @Bindable
        public int getUserId() {
            return userId;
        }

        public void setAmount(double amount) {
            this.amount = amount;
            // The same literal as ExpenseBean.setAmount. The listeners registered on this instance
            // are the only ones called.
            notifyPropertyChanged(25);
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
            notifyPropertyChanged(109);
        }

        public void setCurrency_code(String currency_code) {
            this.currency_code = currency_code;
            notifyPropertyChanged(111);
        }

        public void setDiscountCode(int discountCode) {
            this.discountCode = discountCode;
            notifyPropertyChanged(151);
        }

        public void setDiscountName(String discountName) {
            this.discountName = discountName;
            notifyPropertyChanged(152);
        }

        public void setFinishTime(long finishTime) {
            this.finishTime = finishTime;
            notifyPropertyChanged(176);
        }

        public void setGroupCode(int groupCode) {
            this.groupCode = groupCode;
            notifyPropertyChanged(203);
        }

        public void setId(int id) {
            this.id = id;
            notifyPropertyChanged(215);
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
            // orderNumber uses 312, while ExpenseBean's similar orderNum uses 311, so they are
            // separate bindable properties.
            notifyPropertyChanged(312);
        }

        public void setPayment_type(int payment_type) {
            this.payment_type = payment_type;
            notifyPropertyChanged(357);
        }

        public void setStatus(int status) {
            this.status = status;
            notifyPropertyChanged(497);
        }

        public void setType(int type) {
            this.type = type;
            notifyPropertyChanged(533);
        }

        public void setUserId(int userId) {
            this.userId = userId;
            // The last literal in the class. It belongs to userId, which differs from
            // ExpenseBean's uID (535).
            notifyPropertyChanged(550);
        }
    }
}
