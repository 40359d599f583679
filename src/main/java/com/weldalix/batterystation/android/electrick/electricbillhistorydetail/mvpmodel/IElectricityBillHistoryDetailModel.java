/*
 * Contract for loading a page of bill-detail rows for a time range, with results sent to the given
 * listener.
 */
package com.weldalix.batterystation.android.electrick.electricbillhistorydetail.mvpmodel;

import android.content.Context;

public interface IElectricityBillHistoryDetailModel {
    void requestElectricityBillListMethod(Context context, boolean isRefresh, String token, boolean isshowDiaog, String btime, String etime, ElectricityBillHistoryDetailModel.IElectricityBillListListener listener);
}
