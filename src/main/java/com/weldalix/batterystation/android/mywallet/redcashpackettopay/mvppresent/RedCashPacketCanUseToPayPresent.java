/*
 * Connects the red cash packet model to a view. It forwards list requests to the model with itself
 * as the listener, then turns each model outcome into a view call. Each callback first checks
 * isViewDetached and drops the result when it reports true, because the reply arrives
 * asynchronously and may come after the view is gone.
 */
package com.weldalix.batterystation.android.mywallet.redcashpackettopay.mvppresent;

import android.content.Context;

import com.weldalix.batterystation.android.entity.RedCashPacketEntry;
import com.weldalix.batterystation.android.mywallet.redcashpackettopay.mvpmodel.RedCashPacketCanUseToPayModel;
import com.weldalix.batterystation.android.mywallet.redcashpackettopay.mvpview.IRedCashPacketCanUseToPayView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

public class RedCashPacketCanUseToPayPresent extends MVPBasePresenter<IRedCashPacketCanUseToPayView> implements IRedCashPacketCanUseToPayPresent, RedCashPacketCanUseToPayModel.IRedCashPacketMethodListener {
    private final RedCashPacketCanUseToPayModel mRedPacketModel;
    private String mToken;
    private Context mContext;

    public RedCashPacketCanUseToPayPresent(String token) {
        this.mToken = token;
        mRedPacketModel = new RedCashPacketCanUseToPayModel();
    }

    @Override
    public void onGetDataScuesss(List<RedCashPacketEntry> list) {
        //此View已经销毁，不再接听
        if (isViewDetached()) {
            return;
        }
        // The data is handed over before showNomal, so the list is already filled when the normal
        // layout becomes visible.
        getView().addData(list);
        getView().showNomal();
    }

    @Override
    public void onGetDataEmpty() {

        if (isViewDetached()) {
            return;
        }
        getView().showEmpty();
    }

    @Override
    public void onGetDataFail(Throwable throwable) {
        if (isViewDetached()) {
            return;
        }
        getView().showFail();
    }

    @Override
    public void requestRedCashPacketList(Context mContext, String token, int code) {
        // Passes the caller's token, not the one given to the constructor.
        mRedPacketModel.requestRedCashPacketListMethod(mContext, token, code, this);
    }
}
