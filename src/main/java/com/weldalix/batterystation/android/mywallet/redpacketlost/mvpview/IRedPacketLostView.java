/*
 * Lists what a red packet list screen must support: adding rows with a load-more flag and showing
 * the normal, empty or fail state.
 */
package com.weldalix.batterystation.android.mywallet.redpacketlost.mvpview;

import com.weldalix.batterystation.android.entity.RedPacketListBean;

import java.util.List;

public interface IRedPacketLostView {

    void addData(boolean isCanUpPull, List<RedPacketListBean.PageDataBean> result);

    void showNomal();

    void showEmpty();

    void showFail();
}
