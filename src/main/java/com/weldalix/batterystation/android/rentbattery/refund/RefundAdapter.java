/*
 * Binds each RefundPayListBean.ContentBean to one refund row. The row shows the creation time
 * after a label, the amount with two decimals and a "¥ " prefix, and a name with the count. It
 * also routes taps on the row's refund button to the adapter's item-child click listener.
 */
package com.weldalix.batterystation.android.rentbattery.refund;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.RefundPayListBean;
import com.weldalix.batterystation.android.util.DateTimeUtil;

import java.text.DecimalFormat;

public class RefundAdapter extends BaseQuickAdapter<RefundPayListBean.ContentBean, BaseViewHolder> {

    public RefundAdapter(int data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundPayListBean.ContentBean item) {
        // DecimalFormat("0.00") always gives two decimals, so an amount of 12.5 shows as "¥ 12.50"
        // and 3 shows as "¥ 3.00".
        helper.setText(R.id.item_refund_time, mContext.getString(R.string.rent_time_xml) +
                DateTimeUtil.getDateTimeString(DateTimeUtil.dateFormat, item.getCreateTime()))
                .setText(R.id.item_refund_price, "¥ " + new DecimalFormat("0.00").format(item.getAmount()))
                .setText(R.id.item_refund_name, mContext.getString(R.string.superbattery) + "(" +
                        item.getNum() + mContext.getString(R.string.cap) + ")")
                .addOnClickListener(R.id.item_refund_btn);
    }
}
