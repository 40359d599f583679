/*
 * Binds each red packet row: amount and label for discount type 3, the spend threshold, the
 * validity period, name, description, and a selected or plain circle. The selection map is keyed
 * by adapter position and shared with the activity. The activity edits the map and calls
 * notifyDataSetChanged, while convert only reads it.
 */
package com.weldalix.batterystation.android.mywallet.redcashpackettopay;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.RedCashPacketEntry;
import com.weldalix.batterystation.android.util.DateTimeUtil;

import java.util.HashMap;

public class RedCashPacketCanUseToPayAdapter extends BaseQuickAdapter<RedCashPacketEntry, BaseViewHolder> {

    /*** 记录是否选中的Map*/
    private HashMap<Integer, Boolean> isCheckedHasMap = new HashMap<>();

    public RedCashPacketCanUseToPayAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);

    }

    /**
     * Returns the live map, not a copy, and the activity edits it directly.
     */
    public HashMap<Integer, Boolean> getIsCheckedHasMap() {
        return isCheckedHasMap;
    }

    /**
     * Replaces the reference; the activity shown passes back the same map it got from the getter.
     */
    public void setIsCheckedHasMap(HashMap<Integer, Boolean> isCheckedHasMap) {
        this.isCheckedHasMap = isCheckedHasMap;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RedCashPacketEntry cashPacketEntry) {
        if (cashPacketEntry != null) {
            // Only type 3 fills the amount and currency views; for other types these views are
            // cleared so a recycled row does not keep its previous values.
            if (cashPacketEntry.getDiscountType() == 3) {
                //人民币
                baseViewHolder.setText(R.id.tv_money, "" + (int) cashPacketEntry.getAmount());
                baseViewHolder.setText(R.id.tv_name_label, "红包券");
                baseViewHolder.getView(R.id.tv_money_renmingbi).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.tv_money_zhe).setVisibility(View.GONE);
            } else {
                baseViewHolder.setText(R.id.tv_money, "");
                baseViewHolder.setText(R.id.tv_name_label, "");
                baseViewHolder.getView(R.id.tv_money_renmingbi).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.tv_money_zhe).setVisibility(View.GONE);
            }
            // A positive threshold prints with the format, so 50 shows as 满50可用; zero or less
            // shows that there is no minimum spend.
            if (cashPacketEntry.getMoneyOff() > 0) {
                baseViewHolder.setText(R.id.tv_money_des, String.format("满%d可用", cashPacketEntry.getMoneyOff()));
            } else {
                baseViewHolder.setText(R.id.tv_money_des, "无使用门槛");
            }
            // The lookup uses the adapter position, so the map must hold a key for every row
            // before that row is bound.
            if (isCheckedHasMap.get(baseViewHolder.getAdapterPosition())) {
                ImageView imageView = baseViewHolder.getView(R.id.red_cash_packet_circle_img);
                imageView.setImageDrawable(mContext.getDrawable(R.mipmap.circle_select));
            } else {
                ImageView imageView = baseViewHolder.getView(R.id.red_cash_packet_circle_img);
                imageView.setImageDrawable(mContext.getDrawable(R.mipmap.circle_nomal));
            }
            // Null name or description clears the text, so a recycled row shows no earlier packet's.
            if (cashPacketEntry.getName() != null) {
                baseViewHolder.setText(R.id.tv_name, cashPacketEntry.getName());
            } else {
                baseViewHolder.setText(R.id.tv_name, "");
            }
            if (cashPacketEntry.getDesc() != null) {
                baseViewHolder.setText(R.id.tv_tint, cashPacketEntry.getDesc());
            } else {
                baseViewHolder.setText(R.id.tv_tint, "");
            }

            // Start time is compared with currentTimeMillis, so times are epoch milliseconds. Once
            // the start has passed only the end date is shown; otherwise the full start-to-end
            // range is shown.
            if (cashPacketEntry.getStartTime() < System.currentTimeMillis()) {
                baseViewHolder.setText(R.id.tv_time, "有效期至" + DateTimeUtil.getDateTimeString("yyyy.MM.dd HH:mm", cashPacketEntry.getEndTime()));
            } else {
                baseViewHolder.setText(R.id.tv_time, "有效期：" + DateTimeUtil.getDateTimeString("yyyy.MM.dd HH:mm", cashPacketEntry.getStartTime()) + "-" + DateTimeUtil.getDateTimeString("yyyy.MM.dd HH:mm", cashPacketEntry.getEndTime()));
            }


        }
    }
}
