/*
 * Contract for fetching one page of the red packet list and reporting the outcome through a
 * listener.
 */
package com.weldalix.batterystation.android.mywallet.redpacketunreceived.mvpmodel;

import android.content.Context;

public interface IRedPacketUnreceivedModel {
    void requestRedPacketListMethod(Context context, boolean isRefresh, String token, boolean isShowProgress, int showTrips, boolean flag, RedPacketUnreceivedModel.IRedPacketMethodListener iRedPacketMethodListener);
}
