/*
 * Presenter contract through which the screen asks for the red packet list, either refreshing or
 * loading more.
 */
package com.weldalix.batterystation.android.mywallet.redpacketunreceived.mvppresent;

import android.content.Context;

public interface IRedPacketUnreceivedPresent {
    /**
     * 请求红包列表
     */
    void requestRedPacketList(Context context, boolean isRefresh, String token, boolean isShowProgress, int showTrips, boolean flag);
}
