/*
 * Links the bill-detail view to a model it creates itself. Each request is forwarded to the model
 * with this presenter as the listener. Each model callback becomes view calls, and these are
 * skipped once the view is detached.
 */
package com.weldalix.batterystation.android.electrick.electricbillhistorydetail.mvppresent;

import android.content.Context;

import com.weldalix.batterystation.android.electrick.electricbillhistorydetail.mvpmodel.ElectricityBillHistoryDetailModel;
import com.weldalix.batterystation.android.electrick.electricbillhistorydetail.mvpview.IElectricityBillHistoryDetailView;
import com.weldalix.batterystation.android.entity.ElectrickHistoryBillDetailEntry;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

public class ElectricityBillHistoryDetailPresent extends MVPBasePresenter<IElectricityBillHistoryDetailView> implements IElectricityBillHistoryDetailPresent, ElectricityBillHistoryDetailModel.IElectricityBillListListener {

    private final ElectricityBillHistoryDetailModel mBillModel;
    private String mToken;
    private Context mContext;
    public ElectricityBillHistoryDetailPresent(String mToken){
        this.mToken = mToken;
        mBillModel = new ElectricityBillHistoryDetailModel();
    }

    @Override
    public void onGetDataEmpty() {
        // Replies can arrive after the view has gone, so each callback returns early in that case.
        if (isViewDetached()) return;
        getView().showEmpty();
    }

    @Override
    public void onGetDataFail(Throwable e) {
        if (isViewDetached()) return;
        getView().showFail();
    }


    @Override
    public void onGetDataScuesss(boolean isCanPullUp, List<ElectrickHistoryBillDetailEntry.ContentBean> dataList) {
        if (isViewDetached()) return;
        getView().addData(isCanPullUp,dataList);
        getView().showNomal();
    }

    @Override
    public void requestElectricityBillList(Context context, boolean isRefresh, String token, boolean isshowDiaog, String btime, String etime) {
        mBillModel.requestElectricityBillListMethod(context,isRefresh,token,isshowDiaog,btime,etime,this);
    }
}
