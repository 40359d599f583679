/*
 * Screen states the red packet presenter drives: rows added with a pull-up flag, then normal,
 * empty or failed display.
 */
package com.weldalix.batterystation.android.mywallet.redpacketunreceived.mvpview;

import com.weldalix.batterystation.android.entity.RedPacketListBean;

import java.util.List;

public interface IRedPacketUnreceivedView {

    void showNomal();

    void addData(boolean isCanPullup, List<RedPacketListBean.PageDataBean> dataList);

    void showEmpty();

    void showFail();
}
