/*
 * Declares the callbacks a view implements to switch between normal, loading, failed and empty
 * states, receive two lists of combo beans, refresh, and report auto-expense status results or
 * failures.
 */
package com.weldalix.batterystation.android.mycombonew.nowcombo.mvpview;

import com.weldalix.batterystation.android.entity.MyComboBean;
import com.weldalix.batterystation.android.entity.SelectComboBean;

import java.util.List;

public interface INowComboView {
    void showNomal();
    void showLoading();
    void showFail();
    void showSelectFail();
    void showSelectEmpty();
    void showEmpty();
    void updateSelectData(List<SelectComboBean> selectData);
    void addData(List<MyComboBean> data);
    void RefreshView();
    void autoExpenseResult(int status);
    void autoExpenseResultFail(int status);
    void getAutoStatus(int status);
    void getAutoStatusFail();
}
