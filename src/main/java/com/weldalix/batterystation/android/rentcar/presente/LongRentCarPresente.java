/*
 * Loads the data for the long-rental view: recommended scooters, a short host-car list, QR order
 * details, the nearest store, whether the user holds an active long-rental order, and banners.
 * Each method builds one RentCarHttpMethods request, subscribes a NullAbleObserver that forwards
 * results to the view, and registers the subscription with addDisposable. Only a successful
 * recommended-list load triggers getHostCar, so the host list appears after recommendations
 * arrive. List results get a marker ScooterBean inserted at index 0 (1 for recommendations, 2 for
 * host cars) before reaching the view.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.PageListResult;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.LongRentCarContract;
import com.weldalix.batterystation.android.rentcar.entity.BannerResp;
import com.weldalix.batterystation.android.rentcar.entity.BannerRightsPlanResp;
import com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.OrderListResp;
import com.weldalix.batterystation.android.rentcar.entity.QrLongRentCarDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.ScooterBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterListResp;
import com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp;
import com.weldalix.batterystation.android.util.BuriedPointManager;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

public class LongRentCarPresente extends LongRentCarContract.Presenter {


    @Override
    public void getRecommendCarList(int type, int pageNum) {

        Disposable subscribe;
        if (type == 1) {
            subscribe = RentCarHttpMethods.getInstance().getRrecommendList(pageNum, type)
                    .subscribeWith(new NullAbleObserver<ScooterListResp>() {
                        @Override
                        protected void onFail(ErrorMsgBean error) {

                            getView().onError(error, true, false);
                        }

                        @Override
                        protected void onSuccess(ScooterListResp resp) {

                            getView().showSuccessView();

                            // A non-empty page gets ScooterBean(1) prepended as a header row, so
                            // the view receives one more item than the server sent; for example,
                            // 10 scooters become 11 rows. A null or empty page calls
                            // noPageDataList instead.
                            if (resp != null && resp.getPageData() != null && resp.getPageData().size() != 0) {
                                //添加推荐标头
                                int showTuiJianBiaoTou = 1;
                                resp.getPageData().add(0, new ScooterBean(showTuiJianBiaoTou));
                                getView().getDataListSuccess(resp.getPageData());
                            } else {
                                getView().noPageDataList();
                            }

                            // getHostCar runs after either branch but never on failure, because
                            // onFail does not call it.
                            getHostCar();

                        }
                    });


        } else {

            subscribe = RentCarHttpMethods.getInstance().getRrecommendList(pageNum, type)
                    .compose(LoadingTransHelper.<ScooterListResp>loadingDialog(getView().getActivity()))
                    .subscribeWith(new NullAbleObserver<ScooterListResp>() {
                        @Override
                        protected void onFail(ErrorMsgBean error) {

                            getView().onError(error, true, false);
                        }

                        @Override
                        protected void onSuccess(ScooterListResp resp) {

                            getView().showSuccessView();

                            if (resp != null && resp.getPageData() != null && resp.getPageData().size() != 0) {
                                //添加推荐标头
                                int showTuiJianBiaoTou = 1;
                                resp.getPageData().add(0, new ScooterBean(showTuiJianBiaoTou));
                                getView().getDataListSuccess(resp.getPageData());
                            } else {
                                getView().noPageDataList();
                            }

                            getHostCar();
                        }
                    });


        }

        addDisposable(subscribe);


    }


    @Override
    public void getQrLongRentCarDetail(String orderNo) {

        // Fetched without a loading dialog. Transport errors are also reported to
        // BuriedPointManager with a code chosen by MyConfiguration.isOnline(). A null body is
        // ignored after the success view is shown.
        Disposable subscribe = RentCarHttpMethods.getInstance().getQrLongRentCarDetail(orderNo)
                .subscribeWith(new NullAbleObserver<QrLongRentCarDetailResp>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        BuriedPointManager.postCatchedException(e
                                , MyConfiguration.isOnline() ? 196095 : 196094);

                    }

                    @Override
                    protected void onFail(ErrorMsgBean error) {

                        getView().onError(error, true, false);
                    }

                    @Override
                    protected void onSuccess(QrLongRentCarDetailResp resp) {

                        getView().showSuccessView();

                        if (resp != null) {

                            getView().getQrLongRentCarDetailSuccess(resp);
                        }

                    }
                });

        addDisposable(subscribe);

    }

    @Override
    public void getNearStore(boolean showLoading) {

        // Requests the first page of stores with store type 1 around MyApplication.mLatitude and
        // mLongitude. When showLoading is false, null is passed to loadingDialog instead of a
        // loading widget.
        int storeType = 1;
        int pageNum = 1;
        Disposable subscribe = RentCarHttpMethods.getInstance().getStoreList(storeType, pageNum, MyApplication.mLatitude, MyApplication.mLongitude, null)
                .compose(LoadingTransHelper.<PageListResult<StoreByMapResp>>loadingDialog(showLoading ? getView().getLoading() : null))
                .subscribeWith(new NullAbleObserver<PageListResult<StoreByMapResp>>() {
                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        getView().onError(error, true, false);

                    }

                    @Override
                    protected void onSuccess(PageListResult<StoreByMapResp> resp) {


                        // Only the first store is delivered; a null or empty result delivers null.
                        if (resp == null || resp.getPageData() == null || resp.getPageData().size() == 0) {
                            getView().getNearStoreSuccess(null);
                            return;
                        }
                        getView().getNearStoreSuccess(resp.getPageData().get(0));


                    }
                });


        addDisposable(subscribe);
    }

    @Override
    public void checkUserHaveLongRentCar() {


        // The numeric user id becomes a string by concatenation, and the request asks only for
        // orders with status "1".
        String uid = Preferences.getInstance(MyApplication.myApplication).getUserID() + "";
        String orderStatus = "1";

        Disposable subscribe = RentCarHttpMethods.getInstance().getOrderList(uid, null, null, orderStatus, null, 15, 1, 0)
                .subscribeWith(new NullAbleObserver<OrderListResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        getView().onError(error, true, false);

                    }

                    @Override
                    protected void onSuccess(OrderListResp resp) {

                        getView().showSuccessView();
                        if (resp == null || resp.getContent() == null || resp.getContent().size() <= 0) {
                            getView().checkUserHaveLongRentCarFaild();
                            return;
                        }


                        // The status is checked again per item: the first order with status "1"
                        // and order type 1 or 3 is delivered and ends the method. If none
                        // qualifies, the failure callback runs, just as for an empty page.
                        for (OrderListInfoBean bean : resp.getContent()) {
                            if (bean.getOrderStatus().equals("1") && (bean.getOrderType() == 1 || bean.getOrderType() == 3)) {

                                getView().checkUserHaveLongRentCarSuccess(bean);

                                return;

                            }

                        }
                        getView().checkUserHaveLongRentCarFaild();

                    }
                });


        addDisposable(subscribe);

    }

    @Override
    public void bannerRightsPlan() {


        Disposable subscribe = RentCarHttpMethods.getInstance().bannerRightsPlan()
                .subscribeWith(new NullAbleObserver<BannerRightsPlanResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        // Unlike the other calls here, the first flag passed to onError is false.
                        // A null body is still forwarded to onShowBannerRightsPlan.
                        getView().onError(error, false, false);

                    }

                    @Override
                    protected void onSuccess(BannerRightsPlanResp resp) {

                        getView().onShowBannerRightsPlan(resp);

                    }
                });


        addDisposable(subscribe);

    }

    @Override
    public void getBannerList(boolean bannerRightEdPlan) {
        Disposable subscribe = RentCarHttpMethods.getInstance().getBannerList(bannerRightEdPlan)
                .subscribeWith(new NullAbleObserver<List<BannerResp>>() {
                    @Override
                    protected void onFail(ErrorMsgBean error) {

                        getView().onError(error, true, false);
                    }

                    @Override
                    protected void onSuccess(List<BannerResp> resp) {

                        // The list is forwarded unchecked, null included, with null as the second
                        // argument.
                        getView().getBannerListSuccess(resp, null);

                    }
                });

        addDisposable(subscribe);


    }


    /**
     * Loads the short host-car list once recommendations succeed. A null or empty page returns
     * without telling the view, so no host list is shown. A non-empty page gets ScooterBean(2)
     * prepended as its header marker.
     */
    private void getHostCar() {
        // Asks for page "1" with a page size of "3": getScooterListNew takes the page size
        // before the page index.
        Disposable disposable = RentCarHttpMethods.getInstance().getScooterListNew(null,
                "3", "1", null, null, null)
                .subscribeWith(new NullAbleObserver<ScooterListResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        getView().onError(error, true, false);
                    }

                    @Override
                    protected void onSuccess(ScooterListResp resp) {


                        if (resp == null || resp.getPageData() == null || resp.getPageData().size() == 0) {

                            return;
                        }


                        resp.getPageData().add(0, new ScooterBean(2));
                        getView().getHostCarListSuccess(resp.getPageData());
                    }
                });

        addDisposable(disposable);
    }

    /**
     * Both open methods only forward to the view and make no request.
     */
    public void openHostCarView() {
        getView().openHostCarView();
    }

    public void openMoreCarView() {
        getView().openMoreCarView();
    }
}
