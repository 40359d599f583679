/*
 * Binds each BatteryStationInfo into a search-result row: the station's use count, its name, a
 * serial label and a straight-line distance from an origin given at construction. The origin is
 * stored once, so every row measures from the same point until a new adapter is built.
 */
package com.weldalix.batterystation.android.mapsearch;

import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.util.StringUtil;

public class SearchStationListAdapter extends BaseQuickAdapter<BatteryStationInfo, BaseViewHolder> {
    /**
     * Origin for the distance. A zero in either coordinate counts as no position, and every row
     * then hides its distance view.
     */
    double latitude;
    double longitude;
    public SearchStationListAdapter(double latitude, double longitude, int layoutResId) {
        super(layoutResId);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BatteryStationInfo info) {
        helper.setText(R.id.item_search_battery_station_num, ""+info.getUseValid());
        if (latitude != 0 && longitude != 0) {
            // AMap returns metres. For example, 2500 goes to the km branch as 2.5 before
            // StringUtil.numToEndOne formats it, while exactly 1000 stays in the metre branch.
            float f = AMapUtils.calculateLineDistance(new LatLng(latitude, longitude),
                    new LatLng(info.getLatitude(), info.getLongitude()));
            helper.getView(R.id.item_search_battery_station_distance).setVisibility(View.VISIBLE);
            if (f > 1000) {
                helper.setText(R.id.item_search_battery_station_distance, StringUtil.numToEndOne(f / 1000.0f) + "km");
            } else if (f > 0) {
                helper.setText(R.id.item_search_battery_station_distance, StringUtil.numToEndOne(f) + "m");
            } else {
                // A distance of zero or less hides the row's distance view; it is made visible
                // again before these branches, so a recycled row shows a positive distance.
                helper.getView(R.id.item_search_battery_station_distance).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.item_search_battery_station_distance).setVisibility(View.GONE);
        }
        // A null name or serial writes an empty string, so a recycled row does not keep the
        // previous station's text.
        if (info.getName() != null) {
            helper.setText(R.id.item_search_battery_station_name, info.getName());
        } else {
            helper.setText(R.id.item_search_battery_station_name, "");
        }
        if (info.getSn() != null) {
            helper.setText(R.id.item_search_battery_station_sn, "编码： " + info.getSn());
        } else {
            helper.setText(R.id.item_search_battery_station_sn, "");
        }
    }
}
