/*
 * The outer class and both nested classes each keep their own lazily created
 * PropertyChangeRegistry. Each bindable setter stores a value and then notifies only that object's
 * own callbacks with a fixed property number. A change inside a list element therefore reaches
 * listeners on that element, not listeners on the outer bean. Replacing a whole list through its
 * setter is what notifies the outer bean's listeners.
 */
package com.weldalix.batterystation.android.entity;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.io.Serializable;
import java.util.List;

/**
 * Bindable battery list screen model. It holds the rent flag, the scooter deposit, the battery
 * orders and the deposit products. It is Serializable, and the nested beans implement
 * Serializable too. Serializing a non-empty list therefore leaves out only the transient registries.
 */
public class MyBatteryListNewEntry implements Observable, Serializable {

    private int can_rent_battery;
    /**
     * Stored as a float here, while MyBatteryListNewDepositEntry keeps the same-named value as an
     * int.
     */
    private float scooterDepositAmount;

    /**
     * Both lists are kept by reference: the setter stores the caller's list as is and the getter
     * hands the same object back. Edits made through either reference reach this bean without any
     * change notification.
     */
    private List<BatteryOrderListBean> batteryOrderList;

    private List<DepositProductListBean> depositProductList;

    /**
     * Transient, so Java serialization skips it. On deserialization the field initializer does not
     * run for this Serializable class, and the field comes back null. That is why every registry
     * method checks for null before use; the nested beans follow the same pattern.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * Creates the registry on demand, covering a bean restored by deserialization, before adding
     * the callback.
     */
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(onPropertyChangedCallback);
    }

    /**
     * With a null registry there is nothing to remove, so it returns without creating one.
     */
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(onPropertyChangedCallback);
        }
    }

    /**
     * Runs after each field write: it recreates the registry if needed, then passes this bean and
     * the given number to every registered callback. With no callbacks registered the call has no
     * visible effect.
     */
    private synchronized void notifyChange(int i) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, i);
    }

    @Bindable
    public int getCan_rent_battery() {
        return can_rent_battery;
    }

    public void setCan_rent_battery(int can_rent_battery) {
        this.can_rent_battery = can_rent_battery;
        notifyChange(76);
    }

    @Bindable
    public float getScooterDepositAmount() {
        return scooterDepositAmount;
    }

    public void setScooterDepositAmount(float scooterDepositAmount) {
        this.scooterDepositAmount = scooterDepositAmount;
        notifyChange(450);
    }

    @Bindable
    public List<BatteryOrderListBean> getBatteryOrderList() {
        return batteryOrderList;
    }

    /**
     * Notifies with 52 only when the list reference is replaced; adding, removing or editing
     * elements later sends nothing from this bean.
     */
    public void setBatteryOrderList(List<BatteryOrderListBean> batteryOrderList) {
        this.batteryOrderList = batteryOrderList;
        notifyChange(52);
    }

    @Bindable
    public List<DepositProductListBean> getDepositProductList() {
        return depositProductList;
    }

    /**
     * Same rule as the order list: only a new list reference triggers the 137 notification.
     */
    public void setDepositProductList(List<DepositProductListBean> depositProductList) {
        this.depositProductList = depositProductList;
        notifyChange(137);
    }

    /**
     * One battery order. It is static, so serializing it writes no hidden reference to an outer
     * instance, and Serializable, so it travels inside the outer bean's list. The code does not
     * fix the units of its long timestamps or float amount.
     */
    public static class BatteryOrderListBean implements Observable, Serializable {
        private float amount;
        private String bat_bid;
        private String bat_sn;

        private int id;
        private String orderNumber;
        private int status;
        private int type;
        private int uID;
        private long bat_update_time;
        private long createTime;
        private long updateTime;
        private long destroyTime;

        private int discountCode;
        private String discountName;

        /**
         * This element's own registry, separate from the outer bean's. It is null after
         * deserialization and recreated on the first add or notify.
         */
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();


        /**
         * The notification numbers here recur in other beans: createTime sends 109 and updateTime
         * 542, as in MyAddressBean, although there those fields are Strings.
         */
        @Bindable
        public long getDestroyTime() {
            return destroyTime;
        }

        public void setDestroyTime(long destroyTime) {
            this.destroyTime = destroyTime;
            notifyChange(143);
        }

        @Bindable
        public long getBat_update_time() {
            return bat_update_time;
        }

        public void setBat_update_time(long bat_update_time) {
            this.bat_update_time = bat_update_time;
            notifyChange(48);
        }

        @Bindable
        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
            notifyChange(109);
        }

        @Bindable
        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
            notifyChange(542);
        }


        /**
         * Same lazy pattern as the outer notifyChange, but it reaches only callbacks registered on
         * this order element.
         */
        private synchronized void notifyChange(int i) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.notifyChange(this, i);
        }

        public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.add(onPropertyChangedCallback);
        }

        public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(onPropertyChangedCallback);
            }
        }
        public int getUID() {
            return uID;
        }
        public void setUID(int UID) {
            uID = UID;
        }
        @Bindable
        public float getAmount() {
            return amount;
        }

        public void setAmount(float amount) {
            this.amount = amount;
            notifyChange(25);
        }
        @Bindable
        public String getBat_bid() {
            return bat_bid;
        }

        public void setBat_bid(String bat_bid) {
            this.bat_bid = bat_bid;
            notifyChange(46);
        }
        @Bindable
        public String getBat_sn() {
            return bat_sn;
        }

        public void setBat_sn(String bat_sn) {
            this.bat_sn = bat_sn;
            notifyChange(47);
        }

        @Bindable
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
            notifyChange(215);
        }

        @Bindable
        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
            notifyChange(312);
        }

        @Bindable
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
            notifyChange(497);
        }

        @Bindable
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            notifyChange(533);
        }

        /**
         * Bindable read of uID; it returns the same value as getUID.
         */
        @Bindable
        public int getuID() {
            return uID;
        }

        public void setuID(int uID) {
            this.uID = uID;
            notifyChange(535);
        }

        @Bindable
        public int getDiscountCode() {
            return discountCode;
        }

        /**
         * discountCode and discountName notify separately, with 151 and 152; setting one sends
         * nothing for the other.
         */
        public void setDiscountCode(int discountCode) {
            this.discountCode = discountCode;
            notifyChange(151);
        }

        @Bindable
        public String getDiscountName() {
            return discountName;
        }

        public void setDiscountName(String discountName) {
            this.discountName = discountName;
            notifyChange(152);
        }
    }

    /**
     * One deposit product entry, serialized with the outer bean like the order entries. Besides
     * the stored values it keeps select, whose setter notifies like the others, so each element in
     * a bound list can show its own flag.
     */
    public static class DepositProductListBean implements Observable, Serializable {
        private boolean select;

        private int agentCode;
        private String buttonTitle;
        private int code;
        private long createTime;
        private float deposit;
        private String description;
        private int groupCode;
        private int id;
        private String name;
        private int num;
        private int status;
        private int type;
        private float safeDeposit;
        private String  refundDes;

        /**
         * Per-element registry, transient like the others: null after deserialization and
         * recreated on the first add or notify.
         */
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

        public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.add(onPropertyChangedCallback);
        }

        public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(onPropertyChangedCallback);
            }
        }

        private synchronized void notifyChange(int i) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.notifyChange(this, i);
        }

        /**
         * safeDeposit and deposit are independent floats: neither setter reads or changes the
         * other, and each sends its own number (447 and 129).
         */
        @Bindable
        public float getSafeDeposit() {
            return safeDeposit;
        }

        public void setSafeDeposit(float safeDeposit) {
            this.safeDeposit = safeDeposit;
            notifyChange(447);
        }
        @Bindable
        public boolean isSelect() {
            return select;
        }

        /**
         * Notifies with 458 so views bound to isSelect refresh when the flag is flipped, including
         * from true to true.
         */
        public void setSelect(boolean select) {
            this.select = select;
            notifyChange(458);
        }

        @Bindable
        public int getAgentCode() {
            return agentCode;
        }

        public void setAgentCode(int agentCode) {
            this.agentCode = agentCode;
            notifyChange(16);
        }

        @Bindable
        public String getButtonTitle() {
            return buttonTitle;
        }

        public void setButtonTitle(String buttonTitle) {
            this.buttonTitle = buttonTitle;
            notifyChange(72);
        }

        @Bindable
        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
            notifyChange(85);
        }

        @Bindable
        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
            notifyChange(109);
        }

        @Bindable
        public float getDeposit() {
            return deposit;
        }

        public void setDeposit(float deposit) {
            this.deposit = deposit;
            notifyChange(129);
        }

        @Bindable
        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
            notifyChange(142);
        }

        @Bindable
        public int getGroupCode() {
            return groupCode;
        }

        public void setGroupCode(int groupCode) {
            this.groupCode = groupCode;
            notifyChange(203);
        }

        @Bindable
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
            notifyChange(215);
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
        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
            notifyChange(291);
        }

        @Bindable
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
            notifyChange(497);
        }

        @Bindable
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            notifyChange(533);
        }
        @Bindable
        public String getRefundDes() {
            return refundDes;
        }

        /**
         * Sends 389; refundDes is the last field written and is serialized with the rest of the
         * element.
         */
        public void setRefundDes(String refundDes) {
            this.refundDes = refundDes;
            notifyChange(389);
        }
    }
}
