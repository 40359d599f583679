/*
 * Presenter contract for requesting the red cash packet list by token and code.
 */
package com.weldalix.batterystation.android.mywallet.redcashpackettopay.mvppresent;

import android.content.Context;

public interface IRedCashPacketCanUseToPayPresent {
    void requestRedCashPacketList(Context mContext, String token, int code);
}
