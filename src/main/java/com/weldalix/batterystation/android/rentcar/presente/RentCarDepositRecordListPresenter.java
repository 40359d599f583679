/*
 * Loads one page of deposit trade records, filtered by an operation type, through the rent-car
 * HTTP service and hands the page content or the error to the view.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.RentCarDepositRecordListContract;
import com.weldalix.batterystation.android.rentcar.entity.DepositTradeListResp;

public class RentCarDepositRecordListPresenter extends RentCarDepositRecordListContract.Presenter {

    @Override
    public void depositTradeLogList(String operateType, int pageNum, int limit) {
        // No loading dialog is composed here, so loading a page of records does not block the
        // screen.
        addDisposable(RentCarHttpMethods.getInstance().depositTradeLogList(operateType,pageNum,limit)
                .subscribeWith(new NullAbleObserver<DepositTradeListResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorBean) {
                        getView().onError(errorBean);
                    }

                    @Override
                    protected void onSuccess(DepositTradeListResp data) {
                        // A null response becomes a null list for the view, so updateListItems
                        // must accept null.
                        getView().updateListItems(data==null?null:data.getContent());
                    }
                }));
    }
}
