/*
 * Fetches one page of electric records and passes its content to the view, sending server failures
 * to the view's onError.
 */
package com.weldalix.batterystation.android.ui.presenter;

import com.weldalix.batterystation.android.entity.ElectricRecordResp;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.ui.contract.ElectricRecordListContract;

public class ElectricRecordListPresenter extends ElectricRecordListContract.Presenter {
    @Override
    public void getElectricRecordList(int page, int size) {
        addDisposable(HttpMethods.getInstance().getElectricRecordList(page, size)
                .subscribeWith(new NullAbleObserver<ElectricRecordResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsg) {
                        getView().onError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ElectricRecordResp data) {
                        // A null response body becomes a null list instead of an exception, and
                        // the view handles the empty case.
                        getView().updateListItems(data == null ? null : data.getContent());
                    }
                }));
    }
}
