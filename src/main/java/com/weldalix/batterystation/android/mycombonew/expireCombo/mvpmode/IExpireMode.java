/*
 * Declares the paged expired-package request that ExpireMode implements and reports through its
 * listener.
 */
package com.weldalix.batterystation.android.mycombonew.expireCombo.mvpmode;

import android.content.Context;

public interface IExpireMode {
    void requestExpireRecord(Context context, boolean isRefresh, String token, boolean isShowProgress, ExpireMode.IWalletChargeListener listener);
}
