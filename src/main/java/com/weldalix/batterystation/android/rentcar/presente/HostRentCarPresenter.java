/*
 * Loads a page of scooters for the host list with no city, sort, type or deposit filter. It shows
 * the loading widget from getView().getLoading() and passes the page data to updateListItems, or
 * null when the response is null.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.HostRentCarContract;
import com.weldalix.batterystation.android.rentcar.entity.ScooterListResp;

import io.reactivex.rxjava3.disposables.Disposable;

public class HostRentCarPresenter extends HostRentCarContract.Presenter {

    @Override
    public Disposable getHostScooter(int page , int pageSize)
    {
        // Returns the Disposable handed back by addDisposable, so the caller holds a handle on the
        // request while the presenter also tracks it. Failures go straight to the view's onError
        // with the raw ErrorMsgBean.
        return addDisposable(RentCarHttpMethods.getInstance().getScooterListNew(null,
                String.valueOf(page),String.valueOf(pageSize),null,null,null)
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<ScooterListResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        getView().onError(error);
                    }

                    @Override
                    protected void onSuccess(ScooterListResp resp) {
                        getView().updateListItems(resp == null ? null : resp.getPageData());
                    }
                }));
    }

}
