/*
 * Wraps a bottom-sheet dialog that lists battery stations and passes the tapped station to a
 * caller-supplied listener. The constructor does all setup in order: it inflates the layout,
 * attaches a vertical RecyclerView with the station adapter, installs the content, clears the
 * sheet background, wires the click handler and loads the data. Callers then only use show and
 * dismiss, which check the dialog for null first.
 */
package com.weldalix.batterystation.android.mainmap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.mywallet.freezecard.CustomBottomSheetDialog;

import java.util.List;

public class BottomStationListDialog {

    private CustomBottomSheetDialog mBottomBatteryStationListDialog;
    private BottomBatteryStationListAdapter bottomBatteryStationListAdapter;

    public BottomStationListDialog(Context mContext, List<BatteryStationInfo> batteryStationInfoList, BottomStationListItemClickListener mBottomStationListItemClickListener) {
        mBottomBatteryStationListDialog = new CustomBottomSheetDialog(mContext, R.style.loading_dialog_translucent);
        View view = LayoutInflater.from(mContext).inflate(R.layout.bottom_battery_station_list_dialog, null, false);
        RecyclerView rvBottomBatteryStation = view.findViewById(R.id.rvbottombatterystation);
        rvBottomBatteryStation.setLayoutManager(new LinearLayoutManager(mContext));
        bottomBatteryStationListAdapter = new BottomBatteryStationListAdapter(R.layout.item_bottom_battery_station_list);
        rvBottomBatteryStation.setAdapter(bottomBatteryStationListAdapter);
        mBottomBatteryStationListDialog.setContentView(view);
        // Make the bottom sheet container transparent
        if (mBottomBatteryStationListDialog.getWindow() != null) {
            // The sheet container is looked up after setContentView, which is what places the
            // content inside the dialog's window.
            mBottomBatteryStationListDialog
                    .getWindow().findViewById(R.id.design_bottom_sheet)
                    .setBackgroundResource(android.R.color.transparent);
        }
        bottomBatteryStationListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The station is looked up in the adapter's data at the clicked position and
                // handed to the listener. The listener passed to the constructor must be non-null,
                // or a tap throws.
                mBottomStationListItemClickListener.setOnBottomStationListItemClickListener(bottomBatteryStationListAdapter.getData().get(position));
            }
        });
        // Loading the data is the last step of construction. An empty list produces an empty
        // sheet.
        bottomBatteryStationListAdapter.replaceData(batteryStationInfoList);
    }

    public void dismiss() {
        if (mBottomBatteryStationListDialog != null) {
            mBottomBatteryStationListDialog.dismiss();
        }
    }

    public void show() {
        if (mBottomBatteryStationListDialog != null) {
            mBottomBatteryStationListDialog.show();
        }
    }

    /**
     * Implemented by the caller to receive the station chosen in the sheet.
     */
    public interface BottomStationListItemClickListener {
        void setOnBottomStationListItemClickListener(BatteryStationInfo info);
    }
}
