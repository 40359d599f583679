/*
 * Declares the view callbacks a presenter drives: delivering expense records with a refresh flag,
 * and switching between failure, normal, empty and loading states.
 */
package com.weldalix.batterystation.android.mywallet.walletexpense.mvpview;

import com.weldalix.batterystation.android.entity.MyExpenseRecord;

import java.util.List;

public interface IExpenseView {
    void addData(boolean isRefresh, List<MyExpenseRecord.ContentBean> list);

    void showFail();

    void showNomal();

    void showEmpty();

    void showLoading();
}
