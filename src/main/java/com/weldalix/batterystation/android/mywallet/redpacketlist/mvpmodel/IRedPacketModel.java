/*
 * Contract for fetching one page of red packet list entries, answered through the supplied
 * listener callbacks.
 */
package com.weldalix.batterystation.android.mywallet.redpacketlist.mvpmodel;

import android.content.Context;

public interface IRedPacketModel {
    void requestRedPacketListMethod(Context con,boolean isRefresh,String token, boolean showProgress, int status, boolean needRedPacket, RedPacketModel.IRedPacketMethodListener iRedPacketMethodListener);
}
