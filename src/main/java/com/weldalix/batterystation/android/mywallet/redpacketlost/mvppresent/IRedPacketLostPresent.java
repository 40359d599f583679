/*
 * Declares the page request a list screen sends to its presenter.
 */
package com.weldalix.batterystation.android.mywallet.redpacketlost.mvppresent;

import android.content.Context;

public interface IRedPacketLostPresent {

    void requestRedPacketList(Context context, boolean isRefresh, String token, boolean isProgress, int sort, boolean descending);
}
