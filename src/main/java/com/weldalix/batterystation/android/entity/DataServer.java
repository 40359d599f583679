package com.weldalix.batterystation.android.entity;

import com.weldalix.batterystation.android.rentbattery.refund.RefundMultipleItem;
import com.weldalix.batterystation.android.ui.adapter.MixturePayContentItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the lists the server sends into the rows of the multi-type list adapters.
 */
public class DataServer {

    private DataServer() {
    }

    /**
     * One row per package: type 0 is a month package, any other type a times package.
     */
    public static List<MyComboMultipleItem> getNowComboMultipleData(List<MyComboBean> data) {
        List<MyComboMultipleItem> list = new ArrayList<>();
        if (data != null) {
            for (MyComboBean bean : data) {
                list.add(new MyComboMultipleItem(bean.getType() == 0 ? MyComboMultipleItem.MONTH_COMBO : MyComboMultipleItem.TIMES_COMBO, bean));
            }
        }
        return list;
    }

    /**
     * The battery deposits first, then the deposits of the scooter controls.
     */
    public static List<RefundMultipleItem> getRefundMultiData(RefundPayListBean data) {
        List<RefundMultipleItem> list = new ArrayList<>();
        if (data == null) {
            return list;
        }
        if (data.getContent() != null) {
            for (RefundPayListBean.ContentBean bean : data.getContent()) {
                list.add(new RefundMultipleItem(RefundMultipleItem.REFUND_BATTERY, bean));
            }
        }
        if (data.getScooterDeposits() != null) {
            for (RefundPayListBean.ScooterDepositsBean bean : data.getScooterDeposits()) {
                list.add(new RefundMultipleItem(RefundMultipleItem.REFUND_CONTROL, bean));
            }
        }
        return list;
    }

    /**
     * A title row, then one row for each item the package includes.
     */
    public static List<MixturePayContentItem> getMixturePayContentMultiData(UserPacketIncludeEntry data) {
        List<MixturePayContentItem> list = new ArrayList<>();
        if (data == null || data.getInItems() == null || data.getInItems().isEmpty()) {
            return list;
        }
        list.add(new MixturePayContentItem(MixturePayContentItem.IN_ITEMS_TITTLE));
        for (UserPacketIncludeEntry.InItemsBean bean : data.getInItems()) {
            list.add(new MixturePayContentItem(MixturePayContentItem.IN_ITEMS_BEAN, bean));
        }
        return list;
    }
}
