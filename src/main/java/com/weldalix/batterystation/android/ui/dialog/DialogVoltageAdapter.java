/*
 * Binds BatteryConfigEntry items to list rows of the layout given to the constructor, showing each
 * entry's name in a single text view. The adapter library calls convert for every row it displays,
 * including rows reused for other positions.
 */
package com.weldalix.batterystation.android.ui.dialog;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.BatteryConfigEntry;

class DialogVoltageAdapter extends BaseQuickAdapter<BatteryConfigEntry, com.chad.library.adapter.base.BaseViewHolder> {
    public DialogVoltageAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BatteryConfigEntry item) {
        // A null name clears the text, so a recycled row shows no earlier name.
        if (item.getName() != null) {
            // Appending "" turns the name into a String, whatever type getName returns.
            helper.setText(R.id.dialog_voltag_tv, item.getName()+"");
        } else {
            helper.setText(R.id.dialog_voltag_tv, "");
        }
    }
}
