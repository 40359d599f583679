/*
 * Binds refund list rows of two kinds into a RecyclerView: battery rental rows and central-control
 * deposit rows. The constructor maps each RefundMultipleItem type constant to its row layout, and
 * convert fills a row by reading the bean that matches the row type. Both kinds print the creation
 * time after a rent-time label and the amount with two decimals. Both also register their refund
 * button as a child click target, so taps reach the adapter's child-click listener rather than the
 * row click.
 */
package com.weldalix.batterystation.android.rentbattery.refund;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.util.DateTimeUtil;

import java.text.DecimalFormat;
import java.util.List;

public class RefundMultiAdapter extends BaseMultiItemQuickAdapter<RefundMultipleItem, BaseViewHolder> {
    public RefundMultiAdapter(List<RefundMultipleItem> data) {
        super(data);
        // The value returned by RefundMultipleItem.getItemType selects the layout that gets
        // inflated, so a type not registered here has no layout.
        addItemType(RefundMultipleItem.REFUND_BATTERY, R.layout.item_refund_recy);
        addItemType(RefundMultipleItem.REFUND_CONTROL, R.layout.item_refund_control_deposit_recy);
    }
    @Override
    protected void convert(BaseViewHolder helper, RefundMultipleItem item) {
        // The view type is the item's getItemType value, so each branch dereferences only its own
        // bean; that bean must be non-null for rows of that type.
        switch (helper.getItemViewType()) {
            case RefundMultipleItem.REFUND_BATTERY:
                helper.setText(R.id.item_refund_time, mContext.getString(R.string.rent_time_xml) + DateTimeUtil.getDateTimeString(DateTimeUtil.dateFormat, item.getBatteryData().getCreateTime()))
                        .setText(R.id.item_refund_price, new DecimalFormat("0.00").format(item.getBatteryData().getAmount()) + "")
                        .setText(R.id.item_refund_name, mContext.getString(R.string.superbattery) + "(" + item.getBatteryData().getNum() + mContext.getString(R.string.cap) + ")")
                        .addOnClickListener(R.id.item_refund_btn);
                // setGone's flag means visible here, so zmIcon and zmText are shown only for type
                // 9 and removed from the layout for every other type.
                helper.setGone(R.id.zmIcon, item.getBatteryData().getType() == 9);
                helper.setGone(R.id.zmText, item.getBatteryData().getType() == 9);
                // Only types 1 and 3 relabel the button; any other type shows the layout's text.
                if(item.getBatteryData().getType() == 1){
                    helper.setText(R.id.item_refund_btn,"押金退还");
                }else if(item.getBatteryData().getType() == 3){
                    helper.setText(R.id.item_refund_btn,"退还说明");
                }else{
                    // Rows are recycled, so this reset stops a reused row from keeping a label set
                    // for type 1 or 3.
                    helper.setText(R.id.item_refund_btn,R.string.refund);
                }

                break;
            case RefundMultipleItem.REFUND_CONTROL:
                // The deposit amount gets a currency prefix, for example 30 becomes "¥ 30.00",
                // while the battery row shows the bare number.
                helper.setText(R.id.item_deposit_refund_time, mContext.getString(R.string.rent_time_xml) + DateTimeUtil.getDateTimeString(DateTimeUtil.dateFormat, item.getDepositsData().getCreateTime()))
                        .setText(R.id.item_deposit_refund_price, "¥ " + new DecimalFormat("0.00").format(item.getDepositsData().getAmount()) + "")
                        .setText(R.id.item_deposit_refund_name, "中控押金")
                        .addOnClickListener(R.id.item_deposit_refund_btn);
                break;
        }

    }
}
