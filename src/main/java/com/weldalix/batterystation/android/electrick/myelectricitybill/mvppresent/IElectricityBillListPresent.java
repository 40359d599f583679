/*
 * Contract for asking a presenter to load the bill list, either fresh or as the next page.
 */
package com.weldalix.batterystation.android.electrick.myelectricitybill.mvppresent;

import android.content.Context;

public interface IElectricityBillListPresent  {



    void requestElectricityBillList(Context mContext, boolean isRefresh, String mToken, boolean isLoadMore);
}
