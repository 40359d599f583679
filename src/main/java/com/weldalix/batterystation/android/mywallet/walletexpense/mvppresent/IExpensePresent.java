/*
 * Declares the presenter request for expense records, with refresh and dialog flags.
 */
package com.weldalix.batterystation.android.mywallet.walletexpense.mvppresent;

public interface IExpensePresent {
    void requestExpenseRecord(boolean isRefresh,boolean isDialog);
}
