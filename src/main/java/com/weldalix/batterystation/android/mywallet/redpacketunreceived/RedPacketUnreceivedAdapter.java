/*
 * Binds each unreceived red packet to a row: the amount, the name, an expiry text chosen by the
 * days left, and a claim button whose look follows the received flag.
 */
package com.weldalix.batterystation.android.mywallet.redpacketunreceived;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.RedPacketListBean;
import com.weldalix.batterystation.android.util.DateTimeUtil;

public class RedPacketUnreceivedAdapter extends BaseQuickAdapter<RedPacketListBean.PageDataBean, BaseViewHolder> {
    public RedPacketUnreceivedAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPacketListBean.PageDataBean item) {
       RedPacketListBean.PageDataBean.RedPacketBean redPacketBean=item.getRedPacket();
       // Casting to int drops any fractional part of the amount before it is shown.
       String  redPacketValue="¥"+ (int)redPacketBean.getAmount();
        helper.setText(R.id.tv_money, redPacketValue);
       if(redPacketBean.getName()!=null)helper.setText(R.id.tv_name, redPacketBean.getName());
         // The day difference from now to expiry picks the text. Above 4 shows the expiry date, 0
         // shows that it is due today, and 1 to 4 shows the days left, so 3 gives 还剩3天到期. A
         // negative value shows the expiry date again.
         if(DateTimeUtil.differDayOfMillis(redPacketBean.getExpirationTime(),System.currentTimeMillis())>4){
             helper.setText(R.id.tv_tint,"有效期至"+DateTimeUtil.getDateString(redPacketBean.getExpirationTime()));
         }else if(DateTimeUtil.differDayOfMillis(redPacketBean.getExpirationTime(),System.currentTimeMillis())>=0){
            if(DateTimeUtil.differDayOfMillis(redPacketBean.getExpirationTime(),System.currentTimeMillis())==0) helper.setText(R.id.tv_tint,"今天到期");
            else{
                helper.setText(R.id.tv_tint,"还剩"+DateTimeUtil.differDayOfMillis(redPacketBean.getExpirationTime(),System.currentTimeMillis())+"天到期");
            }
        }else {
             helper.setText(R.id.tv_tint,"有效期至"+DateTimeUtil.getDateString(redPacketBean.getExpirationTime()));
         }

        // Registers the button with the activity's child-click listener, which sends the claim.
        helper.addOnClickListener(R.id.tv_get);
        // A received packet shows its button as received and takes no more taps; the others show
        // the claim button, whichever packet the reused row showed before.
        helper.setText(R.id.tv_get, item.isReceived() ? "已领取" : mContext.getString(R.string.wallet_red_packet_get));
        helper.setBackgroundRes(R.id.tv_get, item.isReceived() ? R.drawable.login_button_backgroud_no_enabled : R.drawable.bg_shell_orange_r4);
        helper.getView(R.id.tv_get).setClickable(!item.isReceived());
    }
}
