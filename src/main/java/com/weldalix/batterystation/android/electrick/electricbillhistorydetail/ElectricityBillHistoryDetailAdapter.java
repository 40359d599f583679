/*
 * Binds each history record to one list row: the order number after a fixed label, the start time
 * as yyyy-MM-dd HH:mm, and the energy to two decimals with the unit suffix. The layout passed in
 * must contain all three view ids used in convert.
 */
package com.weldalix.batterystation.android.electrick.electricbillhistorydetail;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.ElectrickHistoryBillDetailEntry;
import com.weldalix.batterystation.android.util.DateTimeUtil;

import java.text.DecimalFormat;

public class ElectricityBillHistoryDetailAdapter extends BaseQuickAdapter<ElectrickHistoryBillDetailEntry.ContentBean, BaseViewHolder> {

    public ElectricityBillHistoryDetailAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectrickHistoryBillDetailEntry.ContentBean item) {
        // An energy of 12.5 shows as "12.50度 ", with a trailing space.
        helper.setText(R.id.item_my_electric_order_number, "订单号："+item.getId())
                .setText(R.id.item_my_electric_time_tv, DateTimeUtil.getDateTimeString("yyyy-MM-dd HH:mm", item.getBtime()))
                .setText(R.id.item_my_electric_electric_number, new DecimalFormat("0.00").format(item.getEnergy()) + "度 ");
    }

}
