/*
 * Declares the one call that asks for a page of red packets and reports the result to a listener.
 */
package com.weldalix.batterystation.android.mywallet.redpacketlost.mvpmodel;

import android.content.Context;

public interface IRedPacketLostModel {
    void requestRedPacketListMethod(Context context, boolean isRefresh, String token, boolean isProgress, int sort, boolean descending, RedPacketLostModel.IRedPacketMethodListener iRedPacketMethodListener);
}
