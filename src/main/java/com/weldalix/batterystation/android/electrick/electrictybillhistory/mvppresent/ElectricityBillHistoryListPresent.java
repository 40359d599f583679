/*
 * Presenter that passes bill-history page requests to the model and turns the model's callbacks
 * into view states: empty, fail, or new rows followed by the normal screen. Each callback returns
 * early once the view is detached, so a response that arrives after the view has gone is dropped.
 */
package com.weldalix.batterystation.android.electrick.electrictybillhistory.mvppresent;

import android.content.Context;

import com.weldalix.batterystation.android.electrick.electrictybillhistory.mvpmodel.ElectricityBillHistoryListModel;
import com.weldalix.batterystation.android.electrick.electrictybillhistory.mvpview.IElectricityBillHistoryListView;
import com.weldalix.batterystation.android.entity.ElectrickHistoryBillEntry;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

public class ElectricityBillHistoryListPresent extends MVPBasePresenter<IElectricityBillHistoryListView> implements IElectricityBillHistoryListPresent, ElectricityBillHistoryListModel.IElectricityBillListListener {

    private final ElectricityBillHistoryListModel mBillModel;

    private String mToken;
    private Context mContext;

    public ElectricityBillHistoryListPresent(String token) {
        mToken = token;
        mBillModel = new ElectricityBillHistoryListModel();
    }

    @Override
    public void onGetDataEmpty() {
        if (isViewDetached()) {
            return;
        }
        getView().showEmpty();
    }

    @Override
    public void onGetDataFail(Throwable msg) {
        if (isViewDetached()) {
            return;
        }
        getView().showFail();
    }

    @Override
    public void onGetDataScuesss(boolean isCanPullUp, List<ElectrickHistoryBillEntry.ContentBean> msg) {
        if (isViewDetached()) {
            return;
        }

        // Rows go to the view before showNomal, and the flag sent with them tells the view whether
        // load-more stays on.
        getView().addData(isCanPullUp, msg);
        getView().showNomal();
    }

    @Override
    public void requestElectricityHistoryBillList(Context context, boolean isRefreshStatus, String token, boolean showProgress) {
        // Passes itself as the listener, so the model's results come back through the three
        // callbacks above.
        mBillModel.requestElectricityHistoryBillListMethod(context, isRefreshStatus, token, showProgress, this);
    }

}
