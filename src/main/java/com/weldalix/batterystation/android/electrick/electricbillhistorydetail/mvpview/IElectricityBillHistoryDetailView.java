/*
 * Screen callbacks: addData gets a page of rows and whether more may follow, and the other three
 * switch among the empty, failed and normal states.
 */
package com.weldalix.batterystation.android.electrick.electricbillhistorydetail.mvpview;

import com.weldalix.batterystation.android.entity.ElectrickHistoryBillDetailEntry;

import java.util.List;

public interface IElectricityBillHistoryDetailView {
    void addData(boolean isCanPullUp, List<ElectrickHistoryBillDetailEntry.ContentBean> dataList);

    void showEmpty();

    void showFail();

    void showNomal();
}
