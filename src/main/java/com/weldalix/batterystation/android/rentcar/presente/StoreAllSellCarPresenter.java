/*
 * Loads one page of the cars for sale at a store and passes that page's items to the view through
 * updateListItems, or the error through onError. Unlike the rent list, it shows no loading dialog
 * and sends the store id to the server without checking it.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.entity.PageListResult;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.StoreAllSellCarContract;
import com.weldalix.batterystation.android.sellCar.entity.CarGoodsListBean;

public class StoreAllSellCarPresenter extends StoreAllSellCarContract.Presenter {
    @Override
    public void getStoreCarList(int pageIndex, int pageSize, String storeId) {
        addDisposable(RentCarHttpMethods.getInstance().getStoreCarList(pageIndex, pageSize, storeId)
                .subscribeWith(new NullAbleObserver<PageListResult<CarGoodsListBean>>() {
                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        getView().onError(error);
                    }

                    @Override
                    protected void onSuccess(PageListResult<CarGoodsListBean> listResult) {
                        // A null result is forwarded as null rather than as an empty list.
                        getView().updateListItems(listResult == null ? null : listResult.getPageData());
                    }
                }));
    }
}
