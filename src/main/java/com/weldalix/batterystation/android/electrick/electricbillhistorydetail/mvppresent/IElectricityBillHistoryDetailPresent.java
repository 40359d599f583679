/*
 * Entry point for asking for a refresh or the next page of bill-detail rows in a time range.
 */
package com.weldalix.batterystation.android.electrick.electricbillhistorydetail.mvppresent;

import android.content.Context;

public interface IElectricityBillHistoryDetailPresent {
    void requestElectricityBillList(Context context, boolean isRefresh, String token, boolean isshowDiaog, String btime, String etime);
}
