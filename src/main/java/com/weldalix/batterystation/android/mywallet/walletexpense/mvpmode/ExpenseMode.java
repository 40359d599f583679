/*
 * The wallet's expense records: the listener through which IExpenseMode reports a page of
 * records, the end of the records, or a failure.
 */
package com.weldalix.batterystation.android.mywallet.walletexpense.mvpmode;

import com.weldalix.batterystation.android.entity.MyExpenseRecord;

import java.util.List;

public class ExpenseMode {

    public interface IWalletExpenseListener {
        void onGetDataSuccess(boolean isRefresh, List<MyExpenseRecord.ContentBean> list);

        void onGetDataEmpty();

        void onGetDataFailure();
    }
}
