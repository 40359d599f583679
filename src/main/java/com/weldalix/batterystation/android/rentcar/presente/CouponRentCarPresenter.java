/*
 * Fetches car list pages from two RentCarHttpMethods endpoints: one keyed by couponSource and
 * couponId, the other by id. Both methods build the Observable and add a loading-dialog
 * transformer for pages other than the first. They then subscribe a NullAbleObserver registered
 * with addDisposable. Errors go to getView().onError, and a null response becomes a null list in
 * updateListItems.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.CouponRentCatContract;
import com.weldalix.batterystation.android.rentcar.entity.ScooterListResp;

import io.reactivex.rxjava3.core.Observable;

public class CouponRentCarPresenter extends CouponRentCatContract.Presenter {
    /**
     * Only pageNum == 1 skips the loading dialog. Any other value, including 0 or a negative, gets
     * the LoadingTransHelper.loadingDialog transformer.
     */
    @Override
    public void getCarList(int pageNum, int pageSize, int couponSource, String couponId) {
        Observable<ScooterListResp> scooterListRespFlowable;
        // first page loads without a loading dialog; later pages show one
        if (pageNum == 1) {
            scooterListRespFlowable = RentCarHttpMethods.getInstance().getCanUseCouponCarList(pageNum, pageSize, couponSource, couponId);
        } else {
            // getView().getActivity() is called while the chain is built, so the view must already
            // be available whenever pageNum is not 1.
            scooterListRespFlowable = RentCarHttpMethods.getInstance().getCanUseCouponCarList(pageNum, pageSize, couponSource, couponId).compose(LoadingTransHelper.loadingDialog(getView().getActivity()));
        }
        // Subscribing starts the request, and the returned observer is registered through
        // addDisposable.
        addDisposable(
                        scooterListRespFlowable.subscribeWith(new NullAbleObserver<ScooterListResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        getView().onError(error);
                    }

                    @Override
                    protected void onSuccess(ScooterListResp scooterListResp) {
                        // Only getPageData() is forwarded, and a null response yields a null list.
                        getView().updateListItems(scooterListResp == null ? null : scooterListResp.getPageData());

                    }
                }));
    }

    /**
     * Same paging rules as getCarList, filtered by id instead of coupon.
     */
    @Override
    public void getRightsCarList(int pageNum, int pageSize,  String id) {
        Observable<ScooterListResp> scooterListRespFlowable;
        // first page loads without a loading dialog; later pages show one
        if (pageNum == 1) {
            // id is the only filter sent, and no coupon parameters are passed.
            scooterListRespFlowable = RentCarHttpMethods.getInstance().getRightsRentCarList(pageNum, pageSize,id);
        } else {
            // For example, pageNum 3 builds the same request and wraps it in the loading dialog
            // bound to the current activity.
            scooterListRespFlowable = RentCarHttpMethods.getInstance().getRightsRentCarList(pageNum, pageSize,id).compose(LoadingTransHelper.loadingDialog(getView().getActivity()));
        }
        addDisposable(
                scooterListRespFlowable.subscribeWith(new NullAbleObserver<ScooterListResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        getView().onError(error);
                    }

                    @Override
                    protected void onSuccess(ScooterListResp scooterListResp) {
                        // This matches getCarList's handling, so both endpoints feed the same view
                        // callback.
                        getView().updateListItems(scooterListResp == null ? null : scooterListResp.getPageData());

                    }
                }));
    }
}
