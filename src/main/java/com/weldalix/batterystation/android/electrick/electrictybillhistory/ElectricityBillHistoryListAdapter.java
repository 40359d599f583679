/*
 * Binds each bill history row to the item layout and fills three text views: the energy in 度, the
 * period as two dates, and the amount in 元.
 */
package com.weldalix.batterystation.android.electrick.electrictybillhistory;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.ElectrickHistoryBillEntry;
import com.weldalix.batterystation.android.util.DateTimeUtil;

import java.text.DecimalFormat;

public class ElectricityBillHistoryListAdapter extends BaseQuickAdapter<ElectrickHistoryBillEntry.ContentBean, BaseViewHolder> {
    public ElectricityBillHistoryListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectrickHistoryBillEntry.ContentBean item) {
        // DecimalFormat "0.00" always shows two decimals with half-even rounding, so 3.5 becomes
        // 3.50 and 0.125 becomes 0.12. The dates use the pattern yyyy/MM/dd and are joined by a
        // hyphen.
        helper.setText(R.id.item_my_electric_order_number,"电量："+new DecimalFormat("0.00").format(item.getEnergy())+"度")
                .setText(R.id.item_my_electric_time_tv, DateTimeUtil.getDateTimeString("yyyy/MM/dd",item.getBtime())+"-"+DateTimeUtil.getDateTimeString("yyyy/MM/dd",item.getEtime()))
                .setText(R.id.item_my_electric_electric_number, new DecimalFormat("0.00").format(item.getMoney())+"元 ");
    }
}
