/*
 * Contract for requesting payable red packets; results arrive asynchronously through the supplied
 * listener, not as a return value.
 */
package com.weldalix.batterystation.android.mywallet.redpacketcanusetopay.mvpmodel;

import android.content.Context;

public interface IRedPacketCanUseToPayModel {
    void requestRedPacketListMethod(Context context, String mToken, int status, RedPacketCanUseToPayModel.IRedPacketMethodListener mIRedPacketMethodListener);
}
