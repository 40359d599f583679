/*
 * Presenter entry point for requesting one red packet list page with paging and display options.
 */
package com.weldalix.batterystation.android.mywallet.redpacketlist.mvppresent;

import android.content.Context;

public interface IRedPacketPresent {
    void requestRedPacketList(Context con,boolean isRefresh,String token, boolean showProgress, int status, boolean needRedPacket);

}
