/*
 * Drives the short-rent car screens: nearby vehicles for the map, a paged vehicle list for a
 * store, and the user's current order. Each method makes one request through RentCarHttpMethods,
 * registers the subscription with addDisposable and reports back only through the view's
 * callbacks. The list and order requests show a loading dialog on the view's activity; the order
 * request does so only for a non-empty id. The nearby-vehicle request runs without a dialog.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.ShortRentCarContract;
import com.weldalix.batterystation.android.rentcar.entity.MapShortRentResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarListResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ShortRentCarPresente extends ShortRentCarContract.Presenter {
    @Override
    public void getMapShortRent(double longitude, double latitude) {
        addDisposable(RentCarHttpMethods.getInstance().getMapShortRent(longitude, latitude)
                .subscribeWith(new NullAbleObserver<List<MapShortRentResp>>() {
                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        // After the error, the map still receives an empty list, so the view gets
                        // a list callback on every outcome.
                        getView().onError(error, true, false);
                        getView().getMapShortRentSuccess(new ArrayList<MapShortRentResp>());
                    }

                    @Override
                    protected void onSuccess(List<MapShortRentResp> mapShortRentResps) {
                        // A null or empty result shows a short toast and hands the view a fresh
                        // empty list instead of null.
                        if (null == mapShortRentResps || mapShortRentResps.size() == 0) {
                            ToastUtils.showShort("附近暂无可用车辆");
                            getView().getMapShortRentSuccess(new ArrayList<MapShortRentResp>());
                            return;
                        }
                        getView().getMapShortRentSuccess(mapShortRentResps);
                    }
                }));
    }

    @Override
    public void getShortRentCarList(String storeId, int pageNum, int pageSize) {
        // An empty store id is reported to the view as an error, and no request is made.
        if (StringUtil.isEmpty(storeId)) {
            getView().onError("门店id为空", true, false, false);
            return;
        }
        addDisposable(RentCarHttpMethods.getInstance().getShortRentCarList(storeId, pageNum, pageSize)
                .compose(LoadingTransHelper.<ShortRentCarListResp>loadingDialog(
                        getView().getActivity()))
                .subscribeWith(new NullAbleObserver<ShortRentCarListResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        getView().onError(error, true, false);
                    }

                    @Override
                    protected void onSuccess(ShortRentCarListResp shortRentCarListResp) {

                        // An empty page means different things depending on the page number. On
                        // page 1 the whole list is empty, so the empty state and a message are
                        // shown. On a later page it only marks the end of load-more.
                        if (null == shortRentCarListResp || null == shortRentCarListResp.getPageData() || shortRentCarListResp.getPageData().size() == 0) {
                            if (pageNum == 1) {
                                getView().getShortRentCarListEmpty();
                                getView().onError("暂无车辆", true, false, false);
                            } else {
                                getView().onLoadMoreEnd();
                            }
                            return;
                        }
                        getView().getShortRentCarListSuccess(shortRentCarListResp.getPageData());
                        // Load-more stops once the current page reaches the server's page count.
                        // For example, with pageCount 3 and pageNum 3 the items are appended and
                        // then onLoadMoreEnd is called, while pageNum 2 leaves paging open.
                        if (pageNum >= shortRentCarListResp.getPageCount()) {
                            getView().onLoadMoreEnd();
                        }
                    }
                }));
    }

    @Override
    public void getShortRentOrderDetail(final String orderId) {
        // the loading dialog is shown only when an order id is given
        addDisposable((StringUtil.isEmpty(orderId)
                ? RentCarHttpMethods.getInstance().getShortRentOrderDetail(orderId)
                : RentCarHttpMethods.getInstance().getShortRentOrderDetail(orderId)
                        .compose(LoadingTransHelper.<ShortRentUsingDetailResp>loadingDialog(
                                getView().getActivity())))
                .subscribeWith(new NullAbleObserver<ShortRentUsingDetailResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        getView().onError(error, true, false);
                    }

                    @Override
                    protected void onSuccess(ShortRentUsingDetailResp shortRentUsingDetailResp) {
                        // Unlike the main presenter, a null order or a status other than 2, 6 or 5
                        // triggers no view call at all, so the screen stays as it is.
                        if (null == shortRentUsingDetailResp) {
                            return;
                        }
                        if (shortRentUsingDetailResp.getOrderStatus() == 2) {//租车中
                            getView().getOpenRidingView(shortRentUsingDetailResp);
                        } else if (shortRentUsingDetailResp.getOrderStatus() == 6) {
                            getView().openCarBackingView(shortRentUsingDetailResp);
                        } else if (shortRentUsingDetailResp.getOrderStatus() == 5) {
                            getView().openPaymentView(shortRentUsingDetailResp);
                        }
                    }
                }));
    }
}
