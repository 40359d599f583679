/*
 * Screen-side callbacks for the bill list: an empty state, a failed state, appending a page of
 * rows with a flag that allows further loading, and the normal state.
 */
package com.weldalix.batterystation.android.electrick.myelectricitybill.mvpview;

import com.weldalix.batterystation.android.entity.ElectricityBillListEntry;

import java.util.List;

public interface IElectricityBillListView {

    void  showEmpty();

    void  showFail();

    void  addData(boolean isCanPullup, List<ElectricityBillListEntry.ContentBean> data);

    void  showNomal();



}
