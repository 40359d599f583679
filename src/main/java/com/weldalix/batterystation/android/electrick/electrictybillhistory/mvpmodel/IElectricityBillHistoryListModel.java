/*
 * Contract for loading one page of bill history and reporting the result through the model's
 * listener.
 */
package com.weldalix.batterystation.android.electrick.electrictybillhistory.mvpmodel;

import android.content.Context;

public interface IElectricityBillHistoryListModel {


    void requestElectricityHistoryBillListMethod(Context context, boolean isRefreshStatus, String token, boolean showProgress, ElectricityBillHistoryListModel.IElectricityBillListListener listener);

}
