/*
 * Contract for starting a bill list request whose outcome is reported through the model's listener
 * interface.
 */
package com.weldalix.batterystation.android.electrick.myelectricitybill.mvpmodel;

import android.content.Context;

public interface IElectricityBillListModel  {

    void requestElectricityBillListMethod(Context context, boolean isRefresh, String mToken, boolean isLoadMore, ElectricityBillListModel.IElectricityBillListListener listener);

}
