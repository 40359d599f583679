/*
 * Screen states driven by the history presenter: empty, failure, normal list, and appending rows
 * with a more-pages flag.
 */
package com.weldalix.batterystation.android.electrick.electrictybillhistory.mvpview;

import com.weldalix.batterystation.android.entity.ElectrickHistoryBillEntry;

import java.util.List;

public interface IElectricityBillHistoryListView {

    void showEmpty();

    void showFail();

    void showNomal();

    void addData(boolean isCanPullUp, List<ElectrickHistoryBillEntry.ContentBean> msg);
}
