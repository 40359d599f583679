/*
 * Binds each red-packet list entry to a row showing the amount, name, description and an expiry
 * line. An entry without a red packet leaves the row untouched. RedPacketActivity drops such
 * entries before adding them, so they do not reach convert from there.
 */
package com.weldalix.batterystation.android.mywallet.redpacketlist;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.RedPacketListBean;
import com.weldalix.batterystation.android.util.DateTimeUtil;

public class RedPacketRecyViewAdapter extends BaseQuickAdapter<RedPacketListBean.PageDataBean, BaseViewHolder> {

    public RedPacketRecyViewAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, RedPacketListBean.PageDataBean item) {

        RedPacketListBean.PageDataBean.RedPacketBean redPacketBean = item.getRedPacket();
        if (redPacketBean != null) {

            // The (int) cast drops any fractional part of the amount before the currency sign is
            // put in front of it.
            helper.setText(R.id.tv_money, "¥" + (int) redPacketBean.getAmount());

            // Null name or description clears the text, so a recycled view shows nothing from an
            // earlier item.
            if (redPacketBean.getName() != null) {
                helper.setText(R.id.tv_name, redPacketBean.getName());
            } else {
                helper.setText(R.id.tv_name, "");
            }
            if (redPacketBean.getDesc() != null) {
                helper.setText(R.id.item_red_packet_list_desc, redPacketBean.getDesc());
            } else {
                helper.setText(R.id.item_red_packet_list_desc, "");
            }
            // The day difference picks the expiry text. Above 4 shows the full expiry date, 0
            // shows the due-today text, and 1 to 4 show a countdown, so 3 gives a three-days-left
            // message.
            if (DateTimeUtil.differDayOfMillis(redPacketBean.getExpirationTime(), System.currentTimeMillis()) > 4) {
                helper.setText(R.id.tv_go_day, "有效期至" + DateTimeUtil.getDateString(redPacketBean.getExpirationTime()));
            } else {
                if (DateTimeUtil.differDayOfMillis(redPacketBean.getExpirationTime(), System.currentTimeMillis()) >= 0) {
                    if (DateTimeUtil.differDayOfMillis(redPacketBean.getExpirationTime(), System.currentTimeMillis()) == 0) {
                        helper.setText(R.id.tv_go_day, "今天到期");
                    } else {
                        helper.setText(R.id.tv_go_day, "还剩" + DateTimeUtil.differDayOfMillis(redPacketBean.getExpirationTime(), System.currentTimeMillis()) + "天到期");
                    }
                } else {
                    // A negative difference falls back to the date form, the same text as for more
                    // than 4 days.
                    helper.setText(R.id.tv_go_day, "有效期至" + DateTimeUtil.getDateString(redPacketBean.getExpirationTime()));
                }
            }
        }

    }


}
