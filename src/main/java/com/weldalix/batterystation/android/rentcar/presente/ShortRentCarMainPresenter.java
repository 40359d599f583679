/*
 * Loads the current short-rent order for the main short-rent screen and sends the view to one
 * destination based on the order status. getShortRentOrderDetail fetches the order through
 * RentCarHttpMethods with a loading dialog bound to the view's activity, and registers the
 * subscription with addDisposable. On success the response picks exactly one view callback. On
 * failure the error goes to the view's onError and no navigation happens.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.ShortRentCarMainContract;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;

public class ShortRentCarMainPresenter extends ShortRentCarMainContract.Presenter {

    @Override
    public void getShortRentOrderDetail(String orderId) {
        addDisposable(RentCarHttpMethods.getInstance().getShortRentOrderDetail(orderId)
                .compose(LoadingTransHelper.<ShortRentUsingDetailResp>loadingDialog(
                        getView().getActivity()))
                .subscribeWith(new NullAbleObserver<ShortRentUsingDetailResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        getView().onError(error, true, false);
                    }

                    @Override
                    protected void onSuccess(ShortRentUsingDetailResp shortRentUsingDetailResp) {
                        // A null body and any status other than 2, 6 or 5 both fall back to
                        // openShortRentCarMap, so the view always gets one destination on success.
                        if (null == shortRentUsingDetailResp) {
                            getView().openShortRentCarMap();
                        } else if (shortRentUsingDetailResp.getOrderStatus() == 2) {//租车中
                            getView().getShortRentOrderDetailSuccess(shortRentUsingDetailResp);
                        } else if (shortRentUsingDetailResp.getOrderStatus() == 6) {
                            getView().openCarBackingView(shortRentUsingDetailResp);
                        } else if (shortRentUsingDetailResp.getOrderStatus() == 5) {
                            getView().openPaymentView(shortRentUsingDetailResp);
                        } else {
                            getView().openShortRentCarMap();
                        }
                    }
                }));
    }

}
