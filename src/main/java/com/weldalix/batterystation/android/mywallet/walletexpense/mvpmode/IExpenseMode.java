/*
 * Declares the model call that fetches expense records and reports the outcome to an
 * ExpenseMode.IWalletExpenseListener callback.
 */
package com.weldalix.batterystation.android.mywallet.walletexpense.mvpmode;

import android.content.Context;

public interface IExpenseMode {

    void requestExpenseRecord(Context context, boolean isNeedDialog, String token, boolean isRefresh, ExpenseMode.IWalletExpenseListener iWalletExpenseListener);

}
