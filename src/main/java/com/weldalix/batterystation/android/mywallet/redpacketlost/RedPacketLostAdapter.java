/*
 * Binds each list entry to an item row, reading amount, name, expiry and description from the
 * entry's nested red packet object. That nested object must be non-null; the activity filters out
 * entries without one before adding them.
 */
package com.weldalix.batterystation.android.mywallet.redpacketlost;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.RedPacketListBean;
import com.weldalix.batterystation.android.util.DateTimeUtil;

public class RedPacketLostAdapter extends BaseQuickAdapter<RedPacketListBean.PageDataBean, BaseViewHolder> {

    public RedPacketLostAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, RedPacketListBean.PageDataBean redPacketListBean) {
        RedPacketListBean.PageDataBean.RedPacketBean item = redPacketListBean.getRedPacket();
        // The int cast drops any fractional part of the amount, so 12.9 would show as ¥12.
        helper.setText(R.id.tv_money, "¥" + (int) item.getAmount());
        // A null name or description clears the recycled view's old text.
        if (item.getName() != null) {
            helper.setText(R.id.tv_name, item.getName());
        } else {
            helper.setText(R.id.tv_name, "");
        }
        // The expiry time is formatted by DateTimeUtil.getDateString and shown after a fixed
        // prefix.
        helper.setText(R.id.tv_go_day, "有效期至" + DateTimeUtil.getDateString(item.getExpirationTime()));
        if (item.getDesc() != null) {
            helper.setText(R.id.item_red_packet_lost_desc, item.getDesc());
        } else {
            helper.setText(R.id.item_red_packet_lost_desc, "");
        }
    }
}
