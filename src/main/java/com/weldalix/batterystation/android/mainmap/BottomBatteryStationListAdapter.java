/*
 * Fills each row of the bottom station list with three values: the station's count from
 * getUseValid, its name, and its serial number behind a fixed label.
 */
package com.weldalix.batterystation.android.mainmap;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;

public class BottomBatteryStationListAdapter extends BaseQuickAdapter<BatteryStationInfo, BaseViewHolder> {

    public BottomBatteryStationListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BatteryStationInfo item) {

        // Concatenating with an empty string turns the value into text, so the CharSequence form
        // of setText is used whatever type getUseValid returns.
        helper.setText(R.id.item_bottom_battery_station_num, ""+item.getUseValid());

        // A null name or serial clears the recycled row's previous text.
        if(item.getName()!=null){
            helper.setText(R.id.item_bottom_battery_station_name,item.getName());
        } else {
            helper.setText(R.id.item_bottom_battery_station_name,"");
        }

        if(item.getSn()!=null){
            // The label is added only when a serial exists. A null serial leaves the line blank
            // instead of showing a bare label.
            helper.setText(R.id.item_bottom_battery_station_sn,"编码： "+item.getSn());
        } else {
            helper.setText(R.id.item_bottom_battery_station_sn,"");
        }
    }
}
