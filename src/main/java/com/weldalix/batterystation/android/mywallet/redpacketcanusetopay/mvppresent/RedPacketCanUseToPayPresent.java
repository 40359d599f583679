/*
 * Bridges the payable red-packet model and its view. requestRedPacketList hands the presenter to
 * the model as the listener, and each model callback becomes a view state. Every callback first
 * checks isViewDetached, because the response can arrive after the view has gone. It then calls
 * showEmpty, showFail, or addData followed by showNomal.
 */
package com.weldalix.batterystation.android.mywallet.redpacketcanusetopay.mvppresent;

import android.content.Context;

import com.weldalix.batterystation.android.entity.CouponCanUseToPayEntry;
import com.weldalix.batterystation.android.mywallet.redpacketcanusetopay.mvpmodel.RedPacketCanUseToPayModel;
import com.weldalix.batterystation.android.mywallet.redpacketcanusetopay.mvpview.IRedPacketCanUseToPayView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

public class RedPacketCanUseToPayPresent extends MVPBasePresenter<IRedPacketCanUseToPayView> implements IRedPacketCanUseToPayPresent, RedPacketCanUseToPayModel.IRedPacketMethodListener {


    private Context mContext;
    private final RedPacketCanUseToPayModel mRedPacketModel;
    private String mToken;

    public RedPacketCanUseToPayPresent(String token) {
        this.mToken = token;
        // One model per presenter, so every request from this presenter shares that model's single
        // listener field.
        mRedPacketModel = new RedPacketCanUseToPayModel();
    }


    @Override
    public void requestRedPacketList(Context context, String mToken, int status) {
        // Uses the token passed in here, not the one given to the constructor.
        mRedPacketModel.requestRedPacketListMethod(context, mToken, status, this);
    }

    @Override
    public void onGetDataEmpty() {
        if (isViewDetached()) return;
        getView().showEmpty();
    }

    @Override
    public void onGetDataFail(Throwable throwable) {
        if (isViewDetached()) return;
        getView().showFail();
    }

    @Override
    public void onGetDataScuesss(List<CouponCanUseToPayEntry> data) {
        if (isViewDetached()) return;
        // The data is handed over before showNomal, so the view already has the entries when it
        // switches to its normal state.
        getView().addData(data);
        getView().showNomal();
    }


}
