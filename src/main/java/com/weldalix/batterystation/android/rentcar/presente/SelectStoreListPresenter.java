/*
 * Loads pages of stores near a given position, optionally filtered by a keyword, and passes each
 * page's items to the view. Item clicks open the store detail view by store id.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.entity.PageListResult;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.SelectStoreListContract;
import com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp;

public class SelectStoreListPresenter extends SelectStoreListContract.Presenter {

    public void onItemClick(StoreByMapResp bean) {
        // Only the store id is passed on; the view loads anything else it needs.
        getView().openStoreInfoView(bean.getId());
    }

    @Override
    public void getPageData(int currentPage, int pageSize, double lat, double lng, String keyWord) {
        // Paging, position and keyword are passed straight to the request without checks.
        addDisposable(RentCarHttpMethods.getInstance().getStoreList(currentPage, pageSize, lat, lng, keyWord)
                .subscribeWith(new NullAbleObserver<PageListResult<StoreByMapResp>>() {

                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        getView().onError(bean);
                    }

                    @Override
                    protected void onSuccess(PageListResult<StoreByMapResp> pageListResult) {
                        // A null page result reaches the view as a null list, which it must handle
                        // as no items.
                        getView().updateListItems(pageListResult == null ? null : pageListResult.getPageData());
                    }
                }));
    }
}
