/*
 * Holds the fields of a create-order request: rental period unit, fee and count, the renter's
 * name, the cabinet code, a payment flag and the chosen battery ids. The three constructors that
 * take a RentalTypeBean copy unit, amount and cycle from the chosen plan. They differ only in
 * which extra field they also set. Any field a constructor does not set keeps its Java default,
 * which is 0 for ints and null for strings.
 */
package com.weldalix.batterystation.android.rentcar.entity;

/**
 * 以租代购 - 创建订单提交参数
 */
public class AddShortOrderReq {

    private int rentUnitCode;   //租期单位code
    private int rentUnitFee; //租期费用
    private int rentUnitNum;    //单位租赁周期
    private String userName; //租用电池的用户姓名
    private String snCode;  //电柜sncode
    private int aliAuth;    //是否支付宝
    private String batteryIdList;  //选中的电池id

    public AddShortOrderReq() {
    }

    public int getAliAuth() {
        return aliAuth;
    }

    public String getBatteryIdList() {
        return batteryIdList;
    }

    public int getRentUnitCode() {
        return rentUnitCode;
    }

    public int getRentUnitFee() {
        return rentUnitFee;
    }

    public int getRentUnitNum() {
        return rentUnitNum;
    }

    public String getSnCode() {
        return snCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setAliAuth(int aliAuth) {
        this.aliAuth = aliAuth;
    }

    public void setBatteryIdList(String batteryIdList) {
        this.batteryIdList = batteryIdList;
    }

    public void setRentUnitCode(int rentUnitCode) {
        this.rentUnitCode = rentUnitCode;
    }

    public void setRentUnitFee(int rentUnitFee) {
        this.rentUnitFee = rentUnitFee;
    }

    public void setRentUnitNum(int rentUnitNum) {
        this.rentUnitNum = rentUnitNum;
    }

    public void setSnCode(String snCode) {
        this.snCode = snCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public AddShortOrderReq(RentalTypeBean bean, String name, String snCode){
        // bean must be non-null here; a null plan throws NullPointerException before any field is
        // assigned.
        this.rentUnitCode = bean.getUnit();
        // The (int) cast narrows the plan amount; for a floating-point amount the fraction is
        // dropped, e.g. 29.9 becomes 29.
        this.rentUnitFee = (int) bean.getAmount();
        this.rentUnitNum = bean.getCycle();
        this.snCode = snCode;
        this.userName = name;
    }

    public AddShortOrderReq(RentalTypeBean bean, String name, String snCode, String batteryIdList){
        // Only this constructor tolerates a null plan: the three rent fields then stay 0 while
        // name, cabinet code and battery ids are still set.
        if(bean!=null) {
            this.rentUnitCode = bean.getUnit();
            this.rentUnitFee = (int) bean.getAmount();
            this.rentUnitNum = bean.getCycle();
        }
        this.snCode = snCode;
        this.userName = name;
        // batteryIdList is a single String rather than a list, so its layout is whatever the
        // caller builds before passing it in.
        this.batteryIdList = batteryIdList;
    }


    public AddShortOrderReq(RentalTypeBean bean, String name, String snCode, int aliAuth){
        this.rentUnitCode = bean.getUnit();
        this.rentUnitFee = (int) bean.getAmount();
        this.rentUnitNum = bean.getCycle();
        this.snCode = snCode;
        this.userName = name;
        // Only this constructor sets aliAuth; the other constructors leave it at 0.
        this.aliAuth = aliAuth;
    }
}
