/*
 * Holds one user's profile and account flags as a Serializable value object, with plain getters
 * and setters for each field. toString renders the whole object as JSON through Gson, so the text
 * form lists the non-transient fields under their declared names. A few accessors do more than
 * pass values through: the reason getter turns null into an empty string, one field has two
 * boolean getters, and birthday has an int overload of its setter.
 */
package com.weldalix.batterystation.android.entity;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every field, including the contents of voltage and deviceToken, so
 * whatever objects those hold at run time must themselves be serializable or writeObject throws
 * NotSerializableException.
 */
public class UserInfo implements Serializable {

    private String avatar;
    private long birthday;
    private int cityCode;
    private long createTime;
    private int groupCode;
    private int id;
    private String name;
    private String phone;
    private String profession;
    private int sex;
    private int status;
    private long updateTime;
    private int userType;
    private int isRealName;
    private int isBlackUser;
    /**
     * deviceToken is typed Object, so any value may be stored and readers must check its type
     * before casting.
     */
    private Object deviceToken;
    private int bizType;

    private int isBenefitUser;


    /**
     * The getter and setter pass the same list reference in and out, so changes made through the
     * returned list show up in this object.
     */
    private List<Integer> voltage;
    private int can_rent_battery;

    public int getCan_rent_battery() {
        return can_rent_battery;
    }

    public void setCan_rent_battery(int can_rent_battery) {
        this.can_rent_battery = can_rent_battery;
    }

    public List<Integer> getVoltage() {
        return voltage;
    }

    public void setVoltage(List<Integer> voltage) {
        this.voltage = voltage;
    }

    public int getIsBenefitUser() {
        return isBenefitUser;
    }

    public void setIsBenefitUser(int isBenefitUser) {
        this.isBenefitUser = isBenefitUser;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    private int by_soc;
    /**
     * by_client starts at 10086 rather than 0; that initializer runs whenever the no-argument
     * constructor runs, so the value stays unless setBy_client or deserialized data replaces it.
     */
    private int by_client = 10086;
    private float amount;

    private boolean hasPackage;

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }


    /**
     * getReserve_hide reads a field declared further down; Java resolves fields across the whole
     * class body, so the order of declarations has no effect here.
     */
    public int getReserve_hide() {
        return reserve_hide;
    }

    public void setReserve_hide(int reserve_hide) {
        this.reserve_hide = reserve_hide;
    }

    private int electric;
    private int auto_expense;
    private int user_family;
    /**
     * The field is named agreementTime but its accessors are getAgreement_time and
     * setAgreement_time, so a bean-property reader sees agreement_time while Gson, which works on
     * fields, uses agreementTime as the JSON key.
     */
    private long agreementTime;
    private int agreeType;
    private boolean depositAgree;
    private int batteries;
    private int rent_limited;
    private int reserve_hide;
    private String reason;
    private boolean deposit_proxy;
    private boolean superUser;

    private int authStage;

    public int getAuthStage() {
        return authStage;
    }

    public void setAuthStage(int authStage) {
        this.authStage = authStage;
    }

    /**
     * This boolean getter uses the get prefix rather than is, unlike isHasPackage, so code that
     * looks only for an is-prefixed accessor will not find it.
     */
    public boolean getSuperUser() {
        return superUser;
    }

    public void setSuperUser(boolean superUser) {
        this.superUser = superUser;
    }

    public boolean isDeposit_proxy() {
        return deposit_proxy;
    }

    public void setDeposit_proxy(boolean deposit_proxy) {
        this.deposit_proxy = deposit_proxy;
    }

    /**
     * Returns the same field as isDeposit_proxy, so the two getters always agree.
     */
    public boolean getDeposit_proxy() {
        return deposit_proxy;
    }

    /**
     * Maps a null reason to an empty string, so callers can call length() or equals without a null
     * check; a non-null reason, even a blank one, is returned unchanged.
     */
    public String getReason() {
        return reason == null ? "" : reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }


    public int getRent_limited() {
        return rent_limited;
    }

    public void setRent_limited(int rent_limited) {
        this.rent_limited = rent_limited;
    }

    public int getElectric() {
        return electric;
    }

    public void setElectric(int electric) {
        this.electric = electric;
    }

    public int getAuto_expense() {
        return auto_expense;
    }

    public void setAuto_expense(int auto_expense) {
        this.auto_expense = auto_expense;
    }

    public int getUser_family() {
        return user_family;
    }

    public void setUser_family(int user_family) {
        this.user_family = user_family;
    }

    public long getAgreement_time() {
        return agreementTime;
    }

    public void setAgreement_time(long agreementTime) {
        this.agreementTime = agreementTime;
    }

    public int getAgreeType() {
        return agreeType;
    }

    public void setAgreeType(int agreeType) {
        this.agreeType = agreeType;
    }

    public boolean getDepositAgree() {
        return depositAgree;
    }

    public void setDepositAgree(boolean depositAgree) {
        this.depositAgree = depositAgree;
    }

    public int getBatteries() {
        return batteries;
    }

    public void setBatteries(int batteries) {
        this.batteries = batteries;
    }

    public int getBy_soc() {
        return by_soc;
    }

    public void setBy_soc(int by_soc) {
        this.by_soc = by_soc;
    }

    public int getBy_client() {
        return by_client;
    }

    public void setBy_client(int by_client) {
        this.by_client = by_client;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(int groupCode) {
        this.groupCode = groupCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(int isRealName) {
        this.isRealName = isRealName;
    }

    public int getIsBlackUser() {
        return isBlackUser;
    }

    public void setIsBlackUser(int isBlackUser) {
        this.isBlackUser = isBlackUser;
    }

    public Object getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(Object deviceToken) {
        this.deviceToken = deviceToken;
    }

    /**
     * Builds a new Gson instance on each call and serializes this object's fields to a JSON
     * string; a null field such as name is left out because Gson skips nulls by default, while
     * zero-valued primitives such as id 0 are written.
     */
    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public boolean isHasPackage() {
        return hasPackage;
    }

    public void setHasPackage(boolean hasPackage) {
        this.hasPackage = hasPackage;
    }

    /**
     * This overload takes an int, which widens to long without loss, so setBirthday(5) and
     * setBirthday(5L) store the same value 5.
     */
    public void setBirthday(int birthday) {
        this.birthday = birthday;
    }
}
