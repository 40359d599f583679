/*
 * Binds each usable coupon to a list row and colours the row by its selection state. convert fills
 * in the amount or discount, the threshold, the name, the description and the validity text. It
 * then calls refreshMethod, which reads the public noSelectItem flag and the position-keyed map
 * that the activity rewrites. With no row checked, every row uses the orange style; once a row is
 * checked, that row shows the selected icon and all the others turn grey.
 */
package com.weldalix.batterystation.android.mywallet.redpacketcanusetopay;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CouponCanUseToPayEntry;
import com.weldalix.batterystation.android.util.DateTimeUtil;

import java.util.HashMap;

/**
 * 红包列表数据适配器
 */
public class RedPacketCanUseToPayAdapter extends BaseQuickAdapter<CouponCanUseToPayEntry, BaseViewHolder> {

    /**
     * Keyed by adapter position. When noSelectItem is false it must hold an entry for every bound
     * position, because refreshMethod unboxes the looked-up value directly.
     */
    private HashMap<Integer, Boolean> isCheckedHasMap;
    /**
     * True means no row is checked; the constructor starts it true and the activity updates it.
     */
    public boolean noSelectItem;

    public HashMap<Integer, Boolean> getIsCheckedHasMap() {
        return isCheckedHasMap;
    }

    /**
     * Stores the reference as given, so later edits by the caller show up on the next bind.
     */
    public void setIsCheckedHasMap(HashMap<Integer, Boolean> isCheckedHasMap) {
        this.isCheckedHasMap = isCheckedHasMap;
    }

    public RedPacketCanUseToPayAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        isCheckedHasMap = new HashMap<>();
        noSelectItem = true;
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponCanUseToPayEntry item) {
        if (item != null) {
            // Type 1 shows the amount with tv_money_renmingbi visible; every other type shows the
            // discount with tv_money_zhe visible.
            if (item.getDiscountType() == 1) {
                // The cast drops any fraction rather than rounding, so an amount of 9.9 shows as
                // 9.
                holder.setText(R.id.tv_money, "" + (int) item.getAmount());
                holder.setText(R.id.tv_name_label, "优惠券");
                holder.getView(R.id.tv_money_renmingbi).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_money_zhe).setVisibility(View.GONE);
            } else {
                // Formats to one decimal place in the default locale, so 8.5 shows as 8.5 and 8
                // shows as 8.0.
                holder.setText(R.id.tv_money, "" + String.format("%.1f", Double.valueOf(item.getDiscount())));
                holder.setText(R.id.tv_name_label, "折扣券");
                holder.getView(R.id.tv_money_renmingbi).setVisibility(View.GONE);
                holder.getView(R.id.tv_money_zhe).setVisibility(View.VISIBLE);
            }
            // A positive threshold is shown through the 满%d可用 pattern; zero or below shows the
            // no-threshold label.
            if (item.getMoneyOff() > 0) {
                holder.setText(R.id.tv_money_des, String.format("满%d可用", item.getMoneyOff()));
            } else {
                holder.setText(R.id.tv_money_des, "无使用门槛");
            }
            refreshMethod(holder);
            // Empty strings are set when the name or description is null, so a recycled row never
            // keeps the previous coupon's text.
            if (item.getName() != null) {
                holder.setText(R.id.tv_name, item.getName());
            } else {
                holder.setText(R.id.tv_name, "");
            }
            if (item.getDesc() != null) {
                holder.setText(R.id.tv_tint, item.getDesc());
            } else {
                holder.setText(R.id.tv_tint, "");
            }
            // Times are compared with System.currentTimeMillis, so they are treated as epoch
            // milliseconds. Once the start has passed, only the end is shown; a future start shows
            // the full start-to-end range.
            if (item.getStartTime() < System.currentTimeMillis()) {
                holder.setText(R.id.tv_time, "有效期至" + DateTimeUtil.getDateTimeString("yyyy.MM.dd HH:mm", item.getEndTime()));
            } else {
                holder.setText(R.id.tv_time, "有效期：" + DateTimeUtil.getDateTimeString("yyyy.MM.dd HH:mm", item.getStartTime()) + "-" + DateTimeUtil.getDateTimeString("yyyy.MM.dd HH:mm", item.getEndTime()));
            }

        }
        // Registers the check icon for child clicks, which the activity's OnItemChildClickListener
        // receives; this runs even when the item is null.
        holder.addOnClickListener(R.id.img_use);
    }

    private void refreshMethod(BaseViewHolder holder) {

        // The early return gives every row the same style and skips the map lookup, so the map
        // need not match the rows in this state.
        if (noSelectItem) {
            ((ImageView) holder.getView(R.id.img_use)).setImageDrawable(mContext.getDrawable(R.mipmap.circle_nomal));
            ((TextView) holder.getView(R.id.tv_name_label)).setBackgroundResource(R.drawable.bg_ff864f_r2);
            ((TextView) holder.getView(R.id.tv_money_zhe)).setTextColor(Color.parseColor("#FF864F"));
            ((TextView) holder.getView(R.id.tv_money)).setTextColor(Color.parseColor("#FF864F"));
            ((TextView) holder.getView(R.id.tv_money_renmingbi)).setTextColor(Color.parseColor("#FF864F"));
            ((TextView) holder.getView(R.id.tv_money_des)).setTextColor(ContextCompat.getColor(mContext, R.color.color_coupon_ff864f));
            ((TextView) holder.getView(R.id.tv_name)).setTextColor(Color.parseColor("#131927"));
            ((TextView) holder.getView(R.id.tv_time)).setTextColor(Color.parseColor("#484848"));
            ((TextView) holder.getView(R.id.tv_tint)).setTextColor(Color.parseColor("#999999"));
            return;
        }

        // For example, with noSelectItem false and {0:false, 1:true}, row 1 gets circle_select and
        // orange text, while row 0 gets circle_nomal, a grey label background and grey text.
        if (isCheckedHasMap.get(holder.getAdapterPosition())) {
            ((ImageView) holder.getView(R.id.img_use)).setImageDrawable(mContext.getDrawable(R.mipmap.circle_select));
            ((TextView) holder.getView(R.id.tv_name_label)).setBackgroundResource(R.drawable.bg_ff864f_r2);
            ((TextView) holder.getView(R.id.tv_money_zhe)).setTextColor(Color.parseColor("#FF864F"));
            ((TextView) holder.getView(R.id.tv_money)).setTextColor(Color.parseColor("#FF864F"));
            ((TextView) holder.getView(R.id.tv_money_renmingbi)).setTextColor(Color.parseColor("#FF864F"));
            ((TextView) holder.getView(R.id.tv_money_des)).setTextColor(ContextCompat.getColor(mContext, R.color.color_coupon_ff864f));
            ((TextView) holder.getView(R.id.tv_name)).setTextColor(Color.parseColor("#131927"));
            ((TextView) holder.getView(R.id.tv_time)).setTextColor(Color.parseColor("#484848"));
            ((TextView) holder.getView(R.id.tv_tint)).setTextColor(Color.parseColor("#999999"));
        } else {
            ((ImageView) holder.getView(R.id.img_use)).setImageDrawable(mContext.getDrawable(R.mipmap.circle_nomal));
            ((TextView) holder.getView(R.id.tv_name_label)).setBackgroundResource(R.drawable.bg_999999_r2);
            ((TextView) holder.getView(R.id.tv_money_zhe)).setTextColor(Color.parseColor("#999999"));
            ((TextView) holder.getView(R.id.tv_money_renmingbi)).setTextColor(Color.parseColor("#999999"));
            ((TextView) holder.getView(R.id.tv_money_des)).setTextColor(Color.parseColor("#999999"));
            ((TextView) holder.getView(R.id.tv_name)).setTextColor(Color.parseColor("#999999"));
            ((TextView) holder.getView(R.id.tv_time)).setTextColor(Color.parseColor("#999999"));
            ((TextView) holder.getView(R.id.tv_tint)).setTextColor(Color.parseColor("#999999"));
            ((TextView) holder.getView(R.id.tv_money)).setTextColor(Color.parseColor("#999999"));
        }

    }

}
