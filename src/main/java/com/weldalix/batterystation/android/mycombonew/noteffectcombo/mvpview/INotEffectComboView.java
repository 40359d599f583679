/*
 * Screen callbacks the presenter drives: list state and data, a refresh after a successful cancel,
 * and auto-status and auto-expense results carrying the integer codes produced by
 * NotEffectComboMode.
 */
package com.weldalix.batterystation.android.mycombonew.noteffectcombo.mvpview;

import com.weldalix.batterystation.android.entity.MyComboBean;

import java.util.List;

public interface INotEffectComboView {
    void addData(List<MyComboBean> list);
    void RefreshView();
    void showLoading();
    void showFail();
    void showEmpty();
    void showNomal();
    void getAutoStatus(int statusResult);
    void getAutoStatusFail();
    void autoExpenseResult(int resultStatus);
    void autoExpenseResultFail(int resultStatus);
}
