/*
 * Binds battery configuration entries to rows of a BaseQuickAdapter list and marks the one row
 * whose code equals the type chosen at construction. Each bind first sets the name, then updates
 * the row's highlight.
 */
package com.weldalix.batterystation.android.mainmap;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.BatteryConfigEntry;

class BatteryTypeSelectAdapter extends BaseQuickAdapter<BatteryConfigEntry, BaseViewHolder> {

    /**
     * Selected battery code. On the first bind, -1 is rewritten to 0 and stays 0, so the row with
     * code 0 is then the highlighted one.
     */
    private int type ;

    public BatteryTypeSelectAdapter(@LayoutRes int layoutResId, int type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, BatteryConfigEntry item) {
        // A null name is shown as empty text rather than the string "null" that the concatenation
        // would produce. This also clears what a recycled row showed before.
        if(item.getName()!=null){
            helper.setText(R.id.item_battery_popu_name,""+item.getName());
        }else{
            helper.setText(R.id.item_battery_popu_name,"");
        }
        if(type==-1) type = 0;
        // The matching row gets orange text and a visible tick; other rows hide the tick and get
        // back the text color the view had from its layout.
        TextView mTextView = helper.getView(R.id.item_battery_popu_name);
        // The view's original ColorStateList is stored as a tag, keyed by its own id, only on the
        // first bind and before any orange is applied. Saving it on every bind could capture the
        // orange of a previously highlighted recycled row, and that orange could never be undone.
        if(mTextView.getTag(R.id.item_battery_popu_name) == null) {
            mTextView.setTag(R.id.item_battery_popu_name, mTextView.getTextColors());
        }
        if(item.getCode() == type) {
            mTextView.setTextColor(Color.parseColor("#FF6B00"));
            helper.getView(R.id.item_battery_popu_img).setVisibility(View.VISIBLE);
        }else{
            mTextView.setTextColor((ColorStateList) mTextView.getTag(R.id.item_battery_popu_name));
            helper.getView(R.id.item_battery_popu_img).setVisibility(View.GONE);
        }
    }
}
