/*
 * Binds each payable coupon to one row of a quick adapter. convert fills in the value, its kind,
 * the spend threshold, the validity period and a description that can be expanded or collapsed.
 * The expanded state is kept on the entry through setOpen, so a recycled row shows the same state
 * when it is bound again. A posted task checks after layout whether the description was cut off,
 * and uses that to decide whether to show the arrow.
 */
package com.weldalix.batterystation.android.mywallet.coupontopay;

import android.text.Layout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CouponCanUseToPayEntry;
import com.weldalix.batterystation.android.util.DateTimeUtil;

public class CouponToPayAdapter extends BaseQuickAdapter<CouponCanUseToPayEntry, BaseViewHolder> {

    public CouponToPayAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CouponCanUseToPayEntry bean) {
        if (bean != null) {
            // A discount type of 1 shows a whole-number amount, so 15.8 is shown as "15". Any
            // other type shows the discount with one decimal place, so 8 becomes "8.0". The two
            // unit views are switched to match.
            if(bean.getDiscountType() == 1){
                helper.setText(R.id.tv_money,""+(int)bean.getAmount());
                helper.setText(R.id.tv_name_label,"优惠券");
                helper.getView(R.id.tv_money_renmingbi).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_money_zhe).setVisibility(View.GONE);

            }else {
                helper.setText(R.id.tv_money,""+String.format("%.1f",bean.getDiscount()));
                helper.setText(R.id.tv_name_label,"折扣券");
                helper.getView(R.id.tv_money_renmingbi).setVisibility(View.GONE);
                helper.getView(R.id.tv_money_zhe).setVisibility(View.VISIBLE);

            }
            if (bean.getName() != null) {
                helper.setText(R.id.tv_name,bean.getName());
            } else {
                helper.setText(R.id.tv_name,"");
            }
            // A positive threshold is put into the minimum-spend text. Zero or a negative value
            // shows the no-threshold text instead.
            if (bean.getMoneyOff() > 0){
                helper.setText(R.id.tv_money_des,String.format("满%d可用",bean.getMoneyOff()));
            }else {
                helper.setText(R.id.tv_money_des,"无使用门槛");
            }

            // Times are compared with epoch milliseconds. A coupon that has already started shows
            // only its end time, while one that has not started yet shows its start-to-end range.
            if (bean.getStartTime() < System.currentTimeMillis()){//现在超过奖券开始时间 显示到期时间

                helper.setText(R.id.tv_go_day,
                        "有效期至" + DateTimeUtil.getDateTimeString("yyyy.MM.dd HH:mm", bean.getEndTime()));
            }else {
                helper.setText(R.id.tv_go_day,
                        "有效期: " + DateTimeUtil.getDateTimeString("yyyy.MM.dd HH:mm", bean.getStartTime()) + "-" +
                                DateTimeUtil.getDateTimeString("yyyy.MM.dd HH:mm", bean.getEndTime()));
            }
            final TextView tvDesc = helper.getView(R.id.item_red_packet_list_desc);
            if (bean.getDesc() != null) {
                tvDesc.setText(bean.getDesc());
            } else {
                tvDesc.setText("");
            }
            View flexibleLayout = helper.getView(R.id.ll_flexible);
            final ImageView imageView = helper.getView(R.id.item_down);
            // Restores the saved state when a row is bound: 10 lines and an up arrow if expanded,
            // 1 line and a down arrow if collapsed.
            if (bean.isOpen()){
                tvDesc.setMaxLines(10);
                imageView.setImageResource(R.mipmap.img_singe_up);
            }else{
                tvDesc.setMaxLines(1);
                imageView.setImageResource(R.mipmap.img_singe_down);
            }
            flexibleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles on the view's current line limit, not on the saved flag, and then
                    // saves the new state on the entry.
                    if (tvDesc.getMaxLines()<=1){
                        bean.setOpen(true);
                        tvDesc.setMaxLines(10);
                        imageView.setImageResource(R.mipmap.img_singe_up);

                    }else{
                        bean.setOpen(false);
                        tvDesc.setMaxLines(1);
                        tvDesc.setTextSize(10);
                        imageView.setImageResource(R.mipmap.img_singe_down);
                    }
                }
            });
            // Posted so that it runs after the text has been laid out, when getLayout and
            // getLineCount describe the rendered text.
            tvDesc.post(new Runnable() {
                @Override
                public void run() {
                    //省略号个数，如下：
                    Layout layout = tvDesc.getLayout();
                    int lines = tvDesc.getLineCount() - 1;
                    // Checks the last visible line for an ellipsis. The arrow shows when text is
                    // cut off or the row is expanded, and is hidden for a short description that
                    // fits in one line.
                    if (layout.getEllipsisCount(lines) > 0 || tvDesc.getMaxLines() != 1) {//有省略号  设为可见
                        imageView.setVisibility(View.VISIBLE);

                    } else {//无省略号  隐藏
                        imageView.setVisibility(View.GONE);

                    }
                }
            });
        }
    }

}
