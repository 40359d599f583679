/*
 * Connects the red packet view to its model. List requests go to the model with this presenter as
 * listener, and each model callback is mapped to a view state. Results that arrive after the view
 * has detached are dropped.
 */
package com.weldalix.batterystation.android.mywallet.redpacketunreceived.mvppresent;

import android.content.Context;

import com.weldalix.batterystation.android.entity.RedPacketListBean;
import com.weldalix.batterystation.android.mywallet.redpacketunreceived.mvpmodel.RedPacketUnreceivedModel;
import com.weldalix.batterystation.android.mywallet.redpacketunreceived.mvpview.IRedPacketUnreceivedView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

public class RedPacketUnreceivedPresent extends MVPBasePresenter<IRedPacketUnreceivedView> implements IRedPacketUnreceivedPresent, RedPacketUnreceivedModel.IRedPacketMethodListener {

    private Context mContext;

    private final RedPacketUnreceivedModel mRedPacketModel;
    private String mToken;

    public RedPacketUnreceivedPresent(String token) {
        mToken = token;
        mRedPacketModel = new RedPacketUnreceivedModel();
    }

    @Override
    public void requestRedPacketList(Context context, boolean isRefresh, String token, boolean isShowProgress, int showTrips, boolean flag) {
        // Passes this presenter as the listener, so the model's results come back through the
        // three callbacks below.
        mRedPacketModel.requestRedPacketListMethod(context, isRefresh, token, isShowProgress, showTrips, flag, this);
    }

    @Override
    public void onGetDataScuesss(boolean isCanPullup, List<RedPacketListBean.PageDataBean> dataList) {
        // The response may arrive after the screen is gone, so getView() is only used while
        // attached.
        if (isViewDetached()) {
            return;
        }
        // Rows are handed over before the normal state is shown.
        getView().addData(isCanPullup, dataList);
        getView().showNomal();
    }

    @Override
    public void onGetDataFail(Throwable e) {
        if (isViewDetached()) {
            return;
        }
        getView().showFail();
    }

    @Override
    public void onGetDataEmpty() {
        if (isViewDetached()) {
            return;
        }
        getView().showEmpty();
    }
}
