/*
 * Connects the coupon view to the model. requestCouponToPayList passes the presenter itself as the
 * model's listener. Each callback returns early when the view is detached, and otherwise maps the
 * result to the matching view method.
 */
package com.weldalix.batterystation.android.mywallet.coupontopay.mvppresent;

import android.content.Context;

import com.weldalix.batterystation.android.entity.CouponCanUseToPayEntry;
import com.weldalix.batterystation.android.mywallet.coupontopay.mvpmodel.CouponToPayModel;
import com.weldalix.batterystation.android.mywallet.coupontopay.mvpview.ICouponToPayView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

public class CouponToPayPresent extends MVPBasePresenter<ICouponToPayView> implements ICouponToPayPresent,CouponToPayModel.ICouponToPayListener {

    private final CouponToPayModel mRedPacketModel;

    /**
     * The token argument is not stored; the token is passed in again on each request.
     */
    public CouponToPayPresent(String token) {
        mRedPacketModel = new CouponToPayModel();
    }


    @Override
    public void requestCouponToPayList(Context context, String token) {
        mRedPacketModel.requestRedPacketListMethod(context, token, this);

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

    @Override
    public void onGetDataScuesss(List<CouponCanUseToPayEntry> list) {
        if (isViewDetached()) {
            return;
        }
        // The filtered data goes to the adapter first, and then the list is made visible.
        getView().addData(list);
        getView().showNomal();
    }
}
