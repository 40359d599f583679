/*
 * Loads one page of the vehicles offered for rent at a store and passes that page's items to the
 * view. The request shows a loading dialog on the view's activity, and its subscription is tracked
 * with addDisposable.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.StoreAllRentCarContract;
import com.weldalix.batterystation.android.rentcar.entity.ScooterListResp;
import com.weldalix.batterystation.android.util.StringUtil;

public class StoreAllRentCarPresenter extends StoreAllRentCarContract.Presenter {
    @Override
    public void getScooterByStoreid(String storeId, int pageIndex, int pageSize) {
        // An empty store id returns silently: no request, no error and no view callback.
        if(StringUtil.isEmpty(storeId)){
            return;
        }
        // The API takes the page index and size as strings, so they are converted by
        // concatenation; for example, 2 becomes "2".
        addDisposable(RentCarHttpMethods.getInstance().getScooterByStoreid(storeId, pageIndex + "", pageSize + "")
                .compose(LoadingTransHelper.<ScooterListResp>loadingDialog(
                        getView().getActivity()))
                .subscribeWith(new NullAbleObserver<ScooterListResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        getView().onError(error);
                    }

                    @Override
                    protected void onSuccess(ScooterListResp scooterListResp) {
                        // A null response reaches the view as a null item list, so updateListItems
                        // must accept null.
                        getView().updateListItems(scooterListResp == null ? null : scooterListResp.getPageData());
                    }
                }));
    }
}
