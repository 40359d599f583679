/*
 * Loads pages of rentable short-rent cars for one store and passes each page's items to the view.
 * An empty store id is rejected on the client before any request is sent.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.ShortCarListContract;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarListResp;
import com.weldalix.batterystation.android.util.StringUtil;

public class ShortCarListPresenter extends ShortCarListContract.Presenter {

    @Override
    public void getShortRentCarList(String storeId, int currentPage, int maxPage) {
        // No request is sent without a store id, and the view is shown an error message instead.
        if (StringUtil.isEmpty(storeId)) {
            getView().onError("门店id为空", true, false, false);
            return;
        }
        // currentPage and maxPage go to the request unchanged.
        addDisposable(RentCarHttpMethods.getInstance().getShortRentCarList(storeId, currentPage, maxPage)
                .subscribeWith(new NullAbleObserver<ShortRentCarListResp>() {

                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        // Errors go to the view's single-argument onError, the same as in the
                        // store list.
                        getView().onError(bean);
                    }

                    @Override
                    protected void onSuccess(ShortRentCarListResp resp) {
                        // A null reply or null page data both become a null list for the view.
                        getView().updateListItems(resp == null || resp.getPageData() == null ? null : resp.getPageData());
                    }
                }));
    }

}
