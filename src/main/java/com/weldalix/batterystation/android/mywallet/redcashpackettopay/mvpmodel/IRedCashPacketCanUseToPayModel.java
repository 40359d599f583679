/*
 * Contract for fetching red cash packet lists, with the results returned through the model's
 * listener interface.
 */
package com.weldalix.batterystation.android.mywallet.redcashpackettopay.mvpmodel;

import android.content.Context;

public interface IRedCashPacketCanUseToPayModel {
    void requestRedCashPacketListMethod(Context context, String token, int id, RedCashPacketCanUseToPayModel.IRedCashPacketMethodListener iRedCashPacketMethodListener);
}
