/*
 * Screen contract for the red packet list: empty, failed and normal layouts, plus adding rows with
 * a pull-up flag.
 */
package com.weldalix.batterystation.android.mywallet.redpacketlist.mvpview;

import com.weldalix.batterystation.android.entity.RedPacketListBean;

import java.util.List;

public interface IRedPacketView {
    void showEmpty();
    void showFail();
    void addData(boolean isCanPull,List<RedPacketListBean.PageDataBean> list);
    void showNomal();
}
