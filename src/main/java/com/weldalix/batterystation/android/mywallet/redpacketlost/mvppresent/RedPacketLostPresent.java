/*
 * Passes list requests to a single model it keeps for its lifetime, so paging state persists
 * between calls, and relays the model's callbacks to the attached view.
 */
package com.weldalix.batterystation.android.mywallet.redpacketlost.mvppresent;

import android.content.Context;

import com.weldalix.batterystation.android.entity.RedPacketListBean;
import com.weldalix.batterystation.android.mywallet.redpacketlost.mvpmodel.RedPacketLostModel;
import com.weldalix.batterystation.android.mywallet.redpacketlost.mvpview.IRedPacketLostView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

public class RedPacketLostPresent extends MVPBasePresenter<IRedPacketLostView> implements IRedPacketLostPresent, RedPacketLostModel.IRedPacketMethodListener {
    private String mToken;
    private final RedPacketLostModel mRedPacketModel;

    private Context mContext;

    public RedPacketLostPresent(String token) {
        mToken = token;
        mRedPacketModel = new RedPacketLostModel();
    }

   @Override
    public void onGetDataEmpty() {
        // Each callback returns early once the view is detached, so a response arriving after the
        // screen is gone touches no views.
        if (isViewDetached()) return;
        getView().showEmpty();
    }

    @Override
    public void onGetDataFail(Throwable e) {
        if (isViewDetached()) return;
        getView().showFail();
    }

    @Override
    public void onGetDataScuesss(boolean isCanUpPull, List<RedPacketListBean.PageDataBean> dataBeanList) {
        if (isViewDetached()) return;
        // Rows are handed over before the normal layout is shown, so the list is already filled
        // when it becomes visible.
        getView().addData(isCanUpPull,dataBeanList);
        getView().showNomal();
    }

    @Override
    public void requestRedPacketList(Context context, boolean isRefresh,String token, boolean isProgress, int sort, boolean descending) {
        // The presenter itself is the listener, so results come back through the three callbacks
        // above.
        mRedPacketModel.requestRedPacketListMethod(context, isRefresh,token, isProgress, sort, descending, this);

    }

}
