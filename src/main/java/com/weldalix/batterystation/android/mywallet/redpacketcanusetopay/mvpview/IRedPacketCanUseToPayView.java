/*
 * States the presenter can put the payable red-packet screen into: new data, empty, failure, or
 * the normal list.
 */
package com.weldalix.batterystation.android.mywallet.redpacketcanusetopay.mvpview;

import com.weldalix.batterystation.android.entity.CouponCanUseToPayEntry;

import java.util.List;

public interface IRedPacketCanUseToPayView {


    void addData(List<CouponCanUseToPayEntry> data);

    void showEmpty();

    void showFail();

    void showNomal();

}
