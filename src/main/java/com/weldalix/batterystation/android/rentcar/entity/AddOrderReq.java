/*
 * Carries the values of a rental order request (fees, rent unit and count, scooter, pickup store,
 * user, coupon, credit and payment options) and exposes each one to Android data binding. Each
 * setter stores its value and then reports that property's binding id through notifyChange, so
 * bound views refresh. The callback registry is transient and is recreated by whichever registry
 * method first finds it null. Two values are derived: setting the scooter bean rewrites the
 * scooter info string as Gson JSON, and the rent unit label is rebuilt from the count and unit
 * code on every read. The object is passed between Android components as a Parcelable, so its
 * write and read sequences must list the same fields in the same order.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.google.gson.Gson;
import com.weldalix.batterystation.android.util.StringUtil;

public class AddOrderReq implements Parcelable, Observable {

    /**
     * Being transient keeps the registry out of Gson output and Java serialization, and the
     * registry is never written to the Parcel, so registered callbacks do not travel with a copy
     * of this object.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    // propertyId is the generated data-binding id of the changed property
    private synchronized void notifyChange(int propertyId){
        // Created on demand so a notification still works if the registry field is null.
        if(propertyChangeRegistry == null){
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        // The registry calls each callback with this object and the id on the calling thread,
        // while this object's lock is held because the method is synchronized.
        propertyChangeRegistry.notifyChange(this,propertyId);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if(propertyChangeRegistry == null){
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // Removing a callback when no registry exists does nothing and creates no registry.
        if(propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }




    @Bindable
    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
        notifyChange(17);
    }


    /**
     * Public fields like this one can be assigned directly, which skips notifyChange; only the
     * setter refreshes bound views.
     */
    public String agentId;

    @Bindable
    public double getBaseServeFee() {
        return baseServeFee;
    }

    @Bindable
    public void setBaseServeFee(double baseServeFee) {
        this.baseServeFee = baseServeFee;
        notifyChange(45);
    }

    /**
     * An int argument selects this overload, which widens it to double and fires the same id as
     * the double setter, so views see one property whichever overload runs.
     */
    public void setBaseServeFee(int baseServeFee) {
        this.baseServeFee = baseServeFee;
        notifyChange(45);
    }

    public double baseServeFee;

    /**
     * Its accessors appear further down; in the Parcel it is written after userName.
     */
    public String snCode;

    @Bindable
    public double getCouponFee() {
        return couponFee;
    }

    public void setCouponFee(double couponFee) {
        this.couponFee = couponFee;
        notifyChange(105);
    }

    public double couponFee;

    @Bindable
    public double getDepositFee() {
        return depositFee;
    }

    public void setDepositFee(double depositFee) {
        this.depositFee = depositFee;
        notifyChange(131);
    }

    public double depositFee;

    @Bindable
    public double getOrderTotalFee() {
        return orderTotalFee;
    }

    public void setOrderTotalFee(double orderTotalFee) {
        this.orderTotalFee = orderTotalFee;
        notifyChange(318);
    }

    public double orderTotalFee;

    @Bindable
    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
        notifyChange(319);
    }

    public String orderType;

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyChange(401);
    }

    public String remark;

    @Bindable
    public String getRentUnitCode() {
        return rentUnitCode;
    }

    public void setRentUnitCode(String rentUnitCode) {
        this.rentUnitCode = rentUnitCode;
        notifyChange(414);
    }

    public String rentUnitCode;

    /**
     * Nullable: null means no fee was set. The getter reports it as 0, and the Parcel keeps the
     * null.
     */
    private Double rentUnitFee;

    @Bindable
    public int getTakeBackSame() {
        return takeBackSame;
    }

    public void setTakeBackSame(int takeBackSame) {
        this.takeBackSame = takeBackSame;
        notifyChange(507);
    }

    public int takeBackSame;

    public String oldOrderId;


    @Bindable
    public int getRentUnitCount() {
        return rentUnitCount;
    }

    public void setRentUnitCount(int rentUnitCount) {
        this.rentUnitCount = rentUnitCount;
        notifyChange(416);
    }

    public int rentUnitCount;

    @Bindable
    public String getScooterId() {
        return scooterId;
    }

    public void setScooterId(String scooterId) {
        this.scooterId = scooterId;
        notifyChange(453);
    }

    public String scooterId;

    @Bindable
    public String getScooterInfo() {
        return scooterInfo;
    }

    public void setScooterInfo(String scooterInfo) {
        this.scooterInfo = scooterInfo;
        notifyChange(454);
    }

    /**
     * Set by setScooterInfoBean as JSON, but setScooterInfo can also replace it directly, after
     * which it no longer matches scooterInfoBean.
     */
    public String scooterInfo;

    @Bindable
    public ScooterInfoBean getScooterInfoBean() {
        return scooterInfoBean;
    }

    public void setScooterInfoBean(ScooterInfoBean scooterInfoBean) {
        // The bean must be stored before getScooterInfoString runs, because that method reads it
        // back through the getter. One call fires two notifications: 454 from setScooterInfo, then
        // 455 for the bean itself.
        this.scooterInfoBean = scooterInfoBean;
        setScooterInfo(getScooterInfoString());
        notifyChange(455);
    }

    public ScooterInfoBean scooterInfoBean;


    /**
     * Creates a new Gson each call and serializes the bean's fields with Gson's default rules; a
     * null bean gives "" instead of the JSON text "null".
     */
    public String getScooterInfoString() {

        Gson gson = new Gson();
        if (getScooterInfoBean() != null) {
            return gson.toJson(getScooterInfoBean());
        } else {
            return "";
        }

    }

    @Bindable
    public String getTakeStoreId() {
        return takeStoreId;
    }

    public void setTakeStoreId(String takeStoreId) {
        this.takeStoreId = takeStoreId;
        notifyChange(511);
    }

    public String takeStoreId;


    @Bindable
    public Integer getRentUnitNum() {
        // The conditional has type int, so null becomes 0 before boxing; callers such as
        // getRentUnitString can then compare with == 0 without a null check.
        return rentUnitNum == null ? 0 : rentUnitNum;
    }

    public void setRentUnitNum(Integer rentUnitNum) {
        this.rentUnitNum = rentUnitNum;
        notifyChange(418);
    }


    /**
     * Nullable; written with writeValue so a null count survives parceling.
     */
    public Integer rentUnitNum;


    /**
     * getRentUnitString overwrites this field whenever rentUnitCode is non-empty, so a value from
     * setRentUnitString lasts only while the code is empty.
     */
    public String rentUnitString;


    /**
     * Builds a label from the count and the unit name, for example rentUnitNum 3 with rentUnitCode
     * "3" gives "3日". A count of 0 or null is shown as 1. An unlisted code gives no unit name; an
     * empty code keeps the field's previous value, or no unit name when that value is null.
     */
    @Bindable
    public String getRentUnitString() {

        // Reading the label assigns rentUnitString as a side effect, without calling notifyChange,
        // so observers of that property are not told.
        if (StringUtil.isNotEmpty(rentUnitCode)) {
            switch (rentUnitCode) {
                case "1":
                    rentUnitString = "分";
                    break;
                case "2":
                    rentUnitString = "时";
                    break;
                case "3":
                    rentUnitString = "日";
                    break;
                case "4":
                    rentUnitString = "周";
                    break;
                case "5":
                    rentUnitString = "月";
                    break;
                case "6":
                    rentUnitString = "季";
                    break;
                case "7":
                    rentUnitString = "半年";
                    break;
                case "8":
                    rentUnitString = "年";
                    break;
                // Any other non-empty code, such as "9", clears the unit name to "".
                default:
                    rentUnitString = "";
                    break;
            }
        }

        // The int from the conditional plus a String concatenates. Example: rentUnitNum 2 with
        // code "9" gives "2" + "" = "2"; rentUnitNum null with an empty code and a null field
        // gives "1".
        return (getRentUnitNum() == 0 ? 1 : getRentUnitNum()) + (rentUnitString == null ? "" : rentUnitString);
    }

    public void setRentUnitString(String rentUnitString) {
        this.rentUnitString = rentUnitString;
        notifyChange(419);
    }

    /**
     * 租赁单位费用
     */

    public void setRentUnitFee(Double rentUnitFee) {
        // No field assignment happens in the getter, so only this setter fires id 417.
        this.rentUnitFee = rentUnitFee;
        notifyChange(417);
    }

    @Bindable
    public Double getRentUnitFee() {

        // Mixing int 0 with Double makes the result a primitive double, boxed on return: null
        // gives 0.0, and any other value is unboxed and reboxed unchanged.
        return rentUnitFee == null ? 0 : rentUnitFee;
    }


    @Bindable
    public String getTakeStoreName() {
        return takeStoreName;
    }

    public void setTakeStoreName(String takeStoreName) {
        this.takeStoreName = takeStoreName;
        notifyChange(514);
    }

    public String takeStoreName;


    @Bindable
    public String getTakeStorePhone() {
        return takeStorePhone;
    }

    public void setTakeStorePhone(String takeStorePhone) {
        this.takeStorePhone = takeStorePhone;
        notifyChange(515);
    }

    public String takeStorePhone;


    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyChange(551);
    }

    public String userName;

    @Bindable
    public String getSnCode() {
        return snCode;
    }

    public void setSnCode(String snCode) {
        this.snCode = snCode;
        notifyChange(484);
    }



    @Bindable
    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
        notifyChange(18);
    }

    public String agentName;


    @Bindable
    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
        notifyChange(209);
    }

    public String headImg;

    @Bindable
    public boolean isRenew() {
        return renew;
    }

    public void setRenew(boolean renew) {
        this.renew = renew;
        notifyChange(403);
    }

    public boolean renew;



    @Bindable
    public boolean isSupportCreditScore() {
        return supportCreditScore;
    }

    public void setSupportCreditScore(boolean supportCreditScore) {
        this.supportCreditScore = supportCreditScore;
        notifyChange(505);
    }

    public boolean supportCreditScore;

    @Bindable
    public int getAliAuth() {
        return aliAuth;
    }

    public void setAliAuth(int aliAuth) {
        this.aliAuth = aliAuth;
        notifyChange(22);
    }

    public int aliAuth;

    @Bindable
    public boolean isInsurance() {
        return insurance;
    }

    public void setInsurance(boolean insurance) {
        this.insurance = insurance;
        notifyChange(231);
    }

    /**
     * Unlike the public fields above, the private fields from here on can change only through
     * their setters or a Parcel read.
     */
    private boolean insurance;


    @Bindable
    public int getDepositPayMode() {
        return depositPayMode;
    }

    public void setDepositPayMode(int depositPayMode) {
        this.depositPayMode = depositPayMode;
        notifyChange(133);
    }

    private int depositPayMode;

    @Bindable
    public int getPricePlan() {
        return pricePlan;
    }

    public void setPricePlan(int pricePlan) {
        this.pricePlan = pricePlan;
        notifyChange(371);
    }

    private int pricePlan;

    @Bindable
    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
        notifyChange(106);
    }

    private String couponId;

    @Bindable
    public int getWithholdFlag() {
        return withholdFlag;
    }

    public void setWithholdFlag(int withholdFlag) {
        this.withholdFlag = withholdFlag;
        notifyChange(569);
    }

    private int withholdFlag;

    @Bindable
    public int getCreditScore() {
        return creditScore;
    }

    public void setCreditScore(int creditScore) {
        this.creditScore = creditScore;
        notifyChange(110);
    }

    private int creditScore;

    @Bindable
    public int getCouponSource() {
        return couponSource;
    }

    public void setCouponSource(int couponSource) {
        this.couponSource = couponSource;
        notifyChange(108);
    }

    private int couponSource;

    @Bindable
    public String getOldOrderId() {
        return oldOrderId;
    }

    public void setOldOrderId(String oldOrderId) {
        this.oldOrderId = oldOrderId;
        notifyChange(300);
    }

    @Bindable
    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
        notifyChange(383);
    }

    private String realName;

    @Bindable
    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
        notifyChange(41);
    }

    private String bankCardNo;


    /**
     * Leaves numbers at 0, booleans false and references null; getRentUnitNum and getRentUnitFee
     * then report 0 rather than null.
     */
    public AddOrderReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence defines the Parcel layout; readFromParcel and the Parcel constructor read
        // the same fields in the same order with matching types, and any change must be made in
        // all three or later values are read from the wrong offsets.
        dest.writeString(this.agentId);
        dest.writeDouble(this.baseServeFee);
        dest.writeDouble(this.couponFee);
        dest.writeDouble(this.depositFee);
        dest.writeDouble(this.orderTotalFee);
        dest.writeString(this.orderType);
        dest.writeString(this.remark);
        dest.writeString(this.rentUnitCode);
        dest.writeInt(this.takeBackSame);
        dest.writeInt(this.rentUnitCount);
        // writeValue stores a type tag before the value, which lets a null Integer or Double be
        // written and restored as null.
        dest.writeValue(this.rentUnitNum);
        dest.writeValue(this.rentUnitFee);
        dest.writeString(this.scooterId);
        dest.writeString(this.scooterInfo);
        // writeParcelable records the bean's class name and then its content, and it accepts null.
        dest.writeParcelable(this.scooterInfoBean, flags);
        dest.writeString(this.takeStoreId);
        dest.writeString(this.takeStoreName);
        dest.writeString(this.takeStorePhone);
        dest.writeString(this.userName);
        dest.writeString(this.snCode);
        dest.writeString(this.agentName);
        dest.writeString(this.headImg);
        dest.writeInt(this.creditScore);
        dest.writeString(this.rentUnitString);
        dest.writeString(this.oldOrderId);
        // Booleans are stored as a single byte, 1 or 0, and read back as true for any non-zero
        // byte.
        dest.writeByte(this.renew ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supportCreditScore ? (byte) 1 : (byte) 0);
        dest.writeInt(this.aliAuth);
        dest.writeByte(this.insurance ? (byte) 1 : (byte) 0);
        dest.writeInt(this.depositPayMode);
        dest.writeInt(this.pricePlan);
        dest.writeString(this.couponId);
        dest.writeInt(this.withholdFlag);
        dest.writeInt(this.couponSource);
        dest.writeString(this.realName);
        dest.writeString(this.bankCardNo);
    }

    /**
     * Fills an existing instance from a Parcel in the same order as the constructor. Fields are
     * assigned directly, so no callbacks fire and bound views keep their old values.
     */
    public void readFromParcel(Parcel source) {
        this.agentId = source.readString();
        this.baseServeFee = source.readDouble();
        this.couponFee = source.readDouble();
        this.depositFee = source.readDouble();
        this.orderTotalFee = source.readDouble();
        this.orderType = source.readString();
        this.remark = source.readString();
        this.rentUnitCode = source.readString();
        this.takeBackSame = source.readInt();
        this.rentUnitCount = source.readInt();
        // readValue returns Object, so the value is cast back to the boxed type; a null that was
        // written comes back as null.
        this.rentUnitNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.rentUnitFee = (Double) source.readValue(Double.class.getClassLoader());
        this.scooterId = source.readString();
        this.scooterInfo = source.readString();
        this.scooterInfoBean = source.readParcelable(ScooterInfoBean.class.getClassLoader());
        this.takeStoreId = source.readString();
        this.takeStoreName = source.readString();
        this.takeStorePhone = source.readString();
        this.userName = source.readString();
        this.snCode = source.readString();
        this.agentName = source.readString();
        this.headImg = source.readString();
        this.creditScore = source.readInt();
        this.rentUnitString = source.readString();
        this.oldOrderId = source.readString();
        this.renew = source.readByte() != 0;
        this.supportCreditScore = source.readByte() != 0;
        this.aliAuth = source.readInt();
        this.insurance = source.readByte() != 0;
        this.depositPayMode = source.readInt();
        this.pricePlan = source.readInt();
        this.couponId = source.readString();
        this.withholdFlag = source.readInt();
        this.couponSource = source.readInt();
        this.realName = source.readString();
        this.bankCardNo = source.readString();
    }

    /**
     * Mirrors writeToParcel field by field and is reached through CREATOR; field initializers run
     * first, so the registry starts out non-null.
     */
    protected AddOrderReq(Parcel in) {
        this.agentId = in.readString();
        this.baseServeFee = in.readDouble();
        this.couponFee = in.readDouble();
        this.depositFee = in.readDouble();
        this.orderTotalFee = in.readDouble();
        this.orderType = in.readString();
        this.remark = in.readString();
        this.rentUnitCode = in.readString();
        this.takeBackSame = in.readInt();
        this.rentUnitCount = in.readInt();
        this.rentUnitNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rentUnitFee = (Double) in.readValue(Double.class.getClassLoader());
        this.scooterId = in.readString();
        this.scooterInfo = in.readString();
        this.scooterInfoBean = in.readParcelable(ScooterInfoBean.class.getClassLoader());
        this.takeStoreId = in.readString();
        this.takeStoreName = in.readString();
        this.takeStorePhone = in.readString();
        this.userName = in.readString();
        this.snCode = in.readString();
        this.agentName = in.readString();
        this.headImg = in.readString();
        this.creditScore = in.readInt();
        this.rentUnitString = in.readString();
        this.oldOrderId = in.readString();
        this.renew = in.readByte() != 0;
        this.supportCreditScore = in.readByte() != 0;
        this.aliAuth = in.readInt();
        this.insurance = in.readByte() != 0;
        this.depositPayMode = in.readInt();
        this.pricePlan = in.readInt();
        this.couponId = in.readString();
        this.withholdFlag = in.readInt();
        this.couponSource = in.readInt();
        this.realName = in.readString();
        this.bankCardNo = in.readString();
    }

    /**
     * The static CREATOR field is what Android looks up to rebuild instances and arrays of this
     * type from a Parcel.
     */
    public static final Creator<AddOrderReq> CREATOR = new Creator<AddOrderReq>() {
        @Override
        public AddOrderReq createFromParcel(Parcel source) {
            return new AddOrderReq(source);
        }

        @Override
        public AddOrderReq[] newArray(int size) {
            return new AddOrderReq[size];
        }
    };
}
