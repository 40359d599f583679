/*
 * Presenter that forwards bill list requests to its own model and relays the model's callbacks to
 * the attached view. It passes itself as the listener, so each outcome maps to view calls: empty
 * goes to showEmpty, fail goes to showFail, and success goes to addData followed by showNomal.
 * Every callback first checks isViewDetached and drops the result when no view is attached.
 */
package com.weldalix.batterystation.android.electrick.myelectricitybill.mvppresent;

import android.content.Context;

import com.weldalix.batterystation.android.electrick.myelectricitybill.mvpmodel.ElectricityBillListModel;
import com.weldalix.batterystation.android.electrick.myelectricitybill.mvpview.IElectricityBillListView;
import com.weldalix.batterystation.android.entity.ElectricityBillListEntry;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

public class ElectricityBillListPresent extends MVPBasePresenter<IElectricityBillListView> implements IElectricityBillListPresent, ElectricityBillListModel.IElectricityBillListListener {

    private String mToken;
    private final ElectricityBillListModel mBillModel;
    private Context mContext;

    public ElectricityBillListPresent(String token) {
        this.mToken = token;
        mBillModel = new ElectricityBillListModel();
    }

    @Override
    public void onGetDataEmpty() {

        // The view can detach while a request is still in flight, so a late callback is ignored
        // here instead of reaching a missing view.
        if (isViewDetached()) {
            return;
        } else {
            getView().showEmpty();
        }
    }

    @Override
    public void onGetDataFail(Throwable throwable) {
        if (isViewDetached()) {
            return;
        } else {
            getView().showFail();
        }
    }

    @Override
    public void onGetDataScuesss(boolean isCanPullup, List<ElectricityBillListEntry.ContentBean>  list) {

        if (isViewDetached()) {
            return;
        } else {
            // The rows are handed over first, then the view is switched to its normal state.
            getView().addData(isCanPullup, list);
            getView().showNomal();
        }
    }

    @Override
    public void requestElectricityBillList(Context mContext,boolean isRefresh, String mToken, boolean isLoadMore) {
        // Passes this presenter as the listener, so the model's results arrive in the callback
        // methods above.
        mBillModel.requestElectricityBillListMethod(mContext,isRefresh, mToken,isLoadMore, this);
    }



}
