/*
 * Callbacks the wallet screen must handle: show the user info, a failure state, or an empty state.
 */
package com.weldalix.batterystation.android.mywallet.mywalletmian.mvpview;

import com.weldalix.batterystation.android.entity.UserInfo;

public interface IMyWalletView{


    void addData(UserInfo userInfo);

    void showFail();

    void showEmpty();
}
