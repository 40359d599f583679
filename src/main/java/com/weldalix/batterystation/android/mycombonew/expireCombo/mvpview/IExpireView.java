package com.weldalix.batterystation.android.mycombonew.expireCombo.mvpview;

import com.weldalix.batterystation.android.entity.ExpireComboBean;

import java.util.List;

/**
 * Callbacks through which ExpirePresent drives the expired-package screen: one page of records,
 * and the normal, empty, failure and loading states.
 */
public interface IExpireView {
    void addData(boolean isCanPullUp, List<ExpireComboBean.ContentBean> dataList);

    void showNomal();

    void showEmpty();

    void showFail();

    void showLoading();
}
