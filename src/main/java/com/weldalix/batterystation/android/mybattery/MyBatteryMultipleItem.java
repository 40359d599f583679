/*
 * Holds one row of the my-battery list: an item type that BaseMultiItemQuickAdapter reads through
 * getItemType to pick a layout, plus at most one payload chosen by the constructor used. Fields
 * the constructor does not set stay null or 0 unless a setter fills them later, so each row must
 * be built with the payload its type expects.
 */
package com.weldalix.batterystation.android.mybattery;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.weldalix.batterystation.android.entity.MyBatteryListNewEntry;

public class MyBatteryMultipleItem implements MultiItemEntity {
    public static final int CONTROL_DEPOSIT = 1;//持有押金
    public static final int BATTERY_ORDERED_LIST = 2;//已预定的电池
    public static final int BATTERY_CAN_ORDER_LIST = 3;//可预定的电池
    public static final int RENT_CONTROL_TEXT = 4;//功能区标题文字
    public static final int RENT_BATTERY_TEXT = 5;//功能区标题文字
    public static final int RENT_TEXT_TITLE_LLYT = 6;//租赁电池标题文字
    public static int RENT_ITEM_NOTHING_LLYT = 7;//无按键隐藏
    private int itemType;
    private float depositdata;
    /**
     * Order payload, read by the adapter for BATTERY_ORDERED_LIST rows.
     */
    private MyBatteryListNewEntry.BatteryOrderListBean data;
    private MyBatteryListNewEntry.DepositProductListBean depositProductList;

    public MyBatteryListNewEntry.BatteryOrderListBean getBatteryOrderListData() {
        return data;
    }

    public MyBatteryListNewEntry.DepositProductListBean getDepositProductList() {
        return depositProductList;
    }

    public float getDepositdata() {
        return depositdata;
    }

    public int getItemType() {
        return this.itemType;
    }

    public void setBatteryOrderListData(MyBatteryListNewEntry.BatteryOrderListBean data) {
        this.data = data;
    }

    public void setDepositProductList(MyBatteryListNewEntry.DepositProductListBean data) {
        this.depositProductList = data;
    }

    public void setDepositdata(float depositdata) {
        this.depositdata = depositdata;
    }

    public MyBatteryMultipleItem(int itemType, MyBatteryListNewEntry.BatteryOrderListBean data) {
        this.itemType = itemType;
        this.data = data;
    }

    /**
     * Used for CONTROL_DEPOSIT rows; the adapter truncates this amount to whole units when showing
     * it.
     */
    public MyBatteryMultipleItem(int itemType, float data) {
        this.itemType = itemType;
        this.depositdata = data;
    }

    public MyBatteryMultipleItem(int itemType, MyBatteryListNewEntry.DepositProductListBean data) {
        this.itemType = itemType;
        this.depositProductList = data;
    }

    /**
     * For title and text rows that carry no payload, so every payload field stays null or 0.
     */
    public MyBatteryMultipleItem( int itemType) {
        this.itemType = itemType;
    }
}
