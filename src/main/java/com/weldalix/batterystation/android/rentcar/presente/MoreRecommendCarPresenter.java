/*
 * Loads one page of recommended scooters through the rent-car HTTP service while the view's
 * loading dialog is shown, then hands the page's items or the error back to the view.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.MoreRecommendCarContract;
import com.weldalix.batterystation.android.rentcar.entity.ScooterListResp;

import io.reactivex.rxjava3.disposables.Disposable;

public class MoreRecommendCarPresenter extends MoreRecommendCarContract.Presenter {

    @Override
    public Disposable getRecommendCarList(int pageIndex,int size) {
        // The subscription is registered with addDisposable and also returned, so the caller can
        // hold or cancel this one request.
        return addDisposable(RentCarHttpMethods.getInstance().getRrecommendList(size,pageIndex)
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<ScooterListResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorBean) {
                        getView().onError(errorBean);
                    }

                    @Override
                    protected void onSuccess(ScooterListResp data) {
                        // A null response reaches the view as a null list instead of being
                        // skipped, so updateListItems must accept null.
                        getView().updateListItems(data==null?null:data.getPageData());
                    }
                }));
    }
}
