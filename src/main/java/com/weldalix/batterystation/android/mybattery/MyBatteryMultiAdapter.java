/*
 * Binds rows of the my-battery list. The constructor maps each row type to a layout, and convert
 * fills each inflated row from the payload its item carries. Three types are filled here: held
 * deposit, deposit products and ordered batteries. Title and text rows fall through the switch and
 * show their layouts unchanged. Buttons are registered as child-click views, so taps reach the
 * item-child click listener set on the adapter; the ordered-battery row also reads user flags from
 * Preferences.
 */
package com.weldalix.batterystation.android.mybattery;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;

import java.text.DecimalFormat;
import java.util.List;

public class MyBatteryMultiAdapter extends BaseMultiItemQuickAdapter<MyBatteryMultipleItem, BaseViewHolder> {

    public MyBatteryMultiAdapter(List<MyBatteryMultipleItem> data) {
        super(data);
        addItemType(MyBatteryMultipleItem.CONTROL_DEPOSIT, R.layout.item_control_deposit);
        addItemType(MyBatteryMultipleItem.BATTERY_ORDERED_LIST, R.layout.item_my_battery_recy_new);
        // Shares its layout with RENT_TEXT_TITLE_LLYT; only the item's type number tells the two
        // apart.
        addItemType(MyBatteryMultipleItem.RENT_ITEM_NOTHING_LLYT, R.layout.item_rent_text_title_llyt);
        addItemType(MyBatteryMultipleItem.BATTERY_CAN_ORDER_LIST, R.layout.item_battery_can_order_list);
        addItemType(MyBatteryMultipleItem.RENT_TEXT_TITLE_LLYT, R.layout.item_rent_text_title_llyt);
        addItemType(MyBatteryMultipleItem.RENT_CONTROL_TEXT, R.layout.item_rent_control_text);
        addItemType(MyBatteryMultipleItem.RENT_BATTERY_TEXT, R.layout.item_rent_battery_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBatteryMultipleItem item) {

        // Each branch reads only the payload field set by the item constructor that matches this
        // view type.
        switch (helper.getItemViewType()) {

            case MyBatteryMultipleItem.CONTROL_DEPOSIT:
                // The cast truncates toward zero, so a deposit of 99.9 shows as 99元.
                helper.setText(R.id.control_deposit_money_tv, (int)item.getDepositdata() + "元");
                helper.addOnClickListener(R.id.control_deposit_btn);

                break;
            case MyBatteryMultipleItem.BATTERY_CAN_ORDER_LIST:

                // Always two decimals, so a deposit of 300 renders as 300.00 and 0.5 as 0.50.
                DecimalFormat df = new DecimalFormat("0.00");
                String price = df.format(item.getDepositProductList().getDeposit());
                helper.setText(R.id.deposit_number, price + "元");

                // Counts 1, 2 and 3 get fixed names, and any other count uses the product's own
                // name. Only a count of 1 gets the single-battery background.
                if (item.getDepositProductList().getNum() == 2) {
                    helper.setText(R.id.deposit_name, "超级电池/两颗");
                    helper.getView(R.id.deposit_llyt).setBackgroundResource(R.mipmap.my_battery_rent_two_bg);
                } else if (item.getDepositProductList().getNum() == 1) {
                    helper.setText(R.id.deposit_name, "超级电池/一颗");
                    helper.getView(R.id.deposit_llyt).setBackgroundResource(R.mipmap.my_battery_rent_one_bg);
                } else if (item.getDepositProductList().getNum() == 3) {
                    helper.setText(R.id.deposit_name, "超级电池/三颗");
                    helper.getView(R.id.deposit_llyt).setBackgroundResource(R.mipmap.my_battery_rent_two_bg);
                } else {
                    helper.setText(R.id.deposit_name, item.getDepositProductList().getName());
                    helper.getView(R.id.deposit_llyt).setBackgroundResource(R.mipmap.my_battery_rent_two_bg);
                }
                // A null or empty title falls back to the default rent label; the null test must
                // come first so isEmpty is never called on null.
                if (item.getDepositProductList().getButtonTitle()==null || item.getDepositProductList().getButtonTitle().isEmpty())
                    helper.setText(R.id.deposit_btn, "去租借");
                else {
                    helper.setText(R.id.deposit_btn, item.getDepositProductList().getButtonTitle());
                }

                helper.addOnClickListener(R.id.deposit_btn);

                break;
            case MyBatteryMultipleItem.BATTERY_ORDERED_LIST:

                helper.addOnClickListener(R.id.not_fetch_mark);
                // Status 0 means not yet fetched; any other value is treated as fetched.
                if (item.getBatteryOrderListData().getStatus() == 0) {
                    //未领取
                    //是否可领取电池
                    if (Preferences.getInstance(mContext).getUserCanFetchBatteryStatus()) {
                        helper.setText(R.id.not_fetch_mark, "去领取");
                    } else {
                        helper.setText(R.id.not_fetch_mark, "去绑定");
                    }
                    // Family status 1 hides the button whatever its text. Rows are recycled, so
                    // every branch sets visibility to avoid carrying a hidden or shown button over
                    // from an earlier row.
                    if (Preferences.getInstance(MyApplication.myApplication).getUserFamilyStatus() == 1) {
                        helper.setVisible(R.id.not_fetch_mark, false);
                    } else {
                        helper.setVisible(R.id.not_fetch_mark, true);
                    }

                    helper.setText(R.id.battery_fetch_status_tv, "未领取");
                    helper.setText(R.id.tv_sn, "超级电池");
                } else {
                    //已领取
                    helper.setVisible(R.id.not_fetch_mark, false);
                    helper.setText(R.id.battery_fetch_status_tv, "已领取");

                    // A null SN still shows the label, with nothing after the colon.
                    if (item.getBatteryOrderListData().getBat_sn() != null) {
                        helper.setText(R.id.tv_sn, mContext.getString(R.string.text_sns) + ":" + item.getBatteryOrderListData().getBat_sn());
                    } else {
                        helper.setText(R.id.tv_sn, "SN码:");
                    }
                }
                break;
        }
    }

}
