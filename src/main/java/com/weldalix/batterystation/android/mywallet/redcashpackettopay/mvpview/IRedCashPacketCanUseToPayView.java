/*
 * View contract with three display states plus addData, which the presenter calls just before
 * showNomal.
 */
package com.weldalix.batterystation.android.mywallet.redcashpackettopay.mvpview;

import com.weldalix.batterystation.android.entity.RedCashPacketEntry;

import java.util.List;

public interface IRedCashPacketCanUseToPayView {
    void showNomal();

    void showEmpty();

    void showFail();

    void addData(List<RedCashPacketEntry> list);

}
