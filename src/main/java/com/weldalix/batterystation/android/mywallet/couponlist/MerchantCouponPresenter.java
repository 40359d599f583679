/*
 * Presenter for merchant coupons that runs two requests: a coupon page and a rental-rights check.
 * Each request shows the view's loading dialog through LoadingTransHelper and is registered with
 * addDisposable. Its outcome goes back to the view through the contract callbacks.
 */
package com.weldalix.batterystation.android.mywallet.couponlist;

import com.weldalix.batterystation.android.entity.MerchantCouponResp;
import com.weldalix.batterystation.android.entity.PageListData;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.promotional.PromotionalServiceMethods;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.entity.CheckUserHaveRentRightsResp;
import com.weldalix.batterystation.android.util.StringUtil;

public class MerchantCouponPresenter extends MerchantCouponContract.Presenter {


    @Override
    public void getCouponList(int pageIndex, int pageSize, String name, String sort, int scene, Integer venueId) {
        // The observer is passed to addDisposable so the request is tracked by the base presenter.
        addDisposable(PromotionalServiceMethods.getInstance().getCouponList(pageIndex, pageSize, name, sort, scene,venueId)
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<PageListData<MerchantCouponResp>>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().onError(errorMsgBean);
                    }

                    @Override
                    protected void onSuccess(PageListData<MerchantCouponResp> pageListData) {
                        // A null response passes null to updateListItems; otherwise the page's
                        // content list is passed.
                        getView().updateListItems(pageListData == null ? null : pageListData.getContent());
                    }
                }));
    }

    /**
     * Checks whether the user has bought rental rights and reports the result through
     * checkHasBuyRightsSuccess.
     */
    public void getcheckUerHaveRentRights() {
        addDisposable(RentCarHttpMethods.getInstance().checkHasBuyRights()
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<CheckUserHaveRentRightsResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                         // A failed check is reported as having no rights, so the view still gets
                         // a result and reloads.
                         getView().checkHasBuyRightsSuccess(false);
                    }

                    @Override
                    protected void onSuccess(CheckUserHaveRentRightsResp checkUserHaveRentRightsResp) {
                        // The result is true only when the response is non-null and has a
                        // non-empty rightsPlanId.
                        getView().checkHasBuyRightsSuccess(checkUserHaveRentRightsResp!=null && StringUtil.isNotEmpty(checkUserHaveRentRightsResp.getRightsPlanId()));
                    }
                }));
    }
}
