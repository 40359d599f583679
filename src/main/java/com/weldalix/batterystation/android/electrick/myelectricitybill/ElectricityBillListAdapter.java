/*
 * Binds each bill row: the order id with a label prefix, the start time as yyyy-MM-dd HH:mm
 * through DateTimeUtil, and the energy to two decimals with a unit suffix.
 */
package com.weldalix.batterystation.android.electrick.myelectricitybill;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.ElectricityBillListEntry;
import com.weldalix.batterystation.android.util.DateTimeUtil;

import java.text.DecimalFormat;

public class ElectricityBillListAdapter extends BaseQuickAdapter<ElectricityBillListEntry.ContentBean, BaseViewHolder> {

    public ElectricityBillListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, ElectricityBillListEntry.ContentBean item) {

        helper.setText(R.id.item_my_electric_order_number, "订单号：" + item.getId())
                .setText(R.id.item_my_electric_time_tv, DateTimeUtil.getDateTimeString("yyyy-MM-dd HH:mm", item.getBtime())) //时间
                .setText(R.id.item_my_electric_electric_number, new DecimalFormat("0.00").format( item.getEnergy()) + "度 ");//用电度数
    }
}
