/*
 * Contract for the presenter that requests a page of bill history, either fresh or appended.
 */
package com.weldalix.batterystation.android.electrick.electrictybillhistory.mvppresent;

import android.content.Context;

public interface IElectricityBillHistoryListPresent {

    //获取分页电费历史列表
    void requestElectricityHistoryBillList(Context context, boolean isRefreshStatus, String token, boolean showProgress);

}
