/*
 * Loads one page of battery-exchange orders and passes its content to the view; page and pageSize
 * go to the request unchanged.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.entity.ExchangeBatteryOrderListBean;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.rentcar.contract.ExchangeBatteryOrderContract;

public class ExchangeBatteryOrderPresenter extends ExchangeBatteryOrderContract.Presenter {

    @Override
    public void getExchangeBatteryOrderList(int page, int pageSize) {

        addDisposable(HttpMethods.getInstance().getExchangeBatteryOrderList(
                page,
                pageSize
        ).subscribeWith(new NullAbleObserver<ExchangeBatteryOrderListBean>() {

            @Override
            protected void onFail(ErrorMsgBean msg) {
                getView().onError(msg);
            }

            @Override
            protected void onSuccess(ExchangeBatteryOrderListBean entity) {
                // A null response and null content both reach the view as null, so updateListItems
                // must accept null; errors go to onError instead.
                if (entity == null || entity.getContent() == null) {
                    getView().updateListItems(null);
                } else {
                    getView().updateListItems(entity.getContent());
                }
            }
        }));
    }
}
