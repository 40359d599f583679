/*
 * Presenter contract that starts a payable red-packet request with a token and a status.
 */
package com.weldalix.batterystation.android.mywallet.redpacketcanusetopay.mvppresent;

import android.content.Context;

public interface IRedPacketCanUseToPayPresent {

    void requestRedPacketList(Context context, String mToken, int status);

}
