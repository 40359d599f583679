/*
 * Loads a short-rent order's detail for the car-return screen and passes view clicks back to the
 * view. The detail request runs with a loading dialog on the view's activity and is registered
 * through addDisposable. The response goes to getShortRentOrderDetailSuccess with no null check,
 * and failures go to onError.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import android.view.View;

import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.CarBackingContract;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;

public class CarBackingPresenter extends CarBackingContract.Presenter {

    @Override
    public void getShortRentOrderDetail(String orderNo) {
        addDisposable(RentCarHttpMethods.getInstance().getShortRentOrderDetail(orderNo)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<ShortRentUsingDetailResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        getView().onError(bean, true, false);
                    }

                    @Override
                    protected void onSuccess(ShortRentUsingDetailResp resp) {
                        getView().getShortRentOrderDetailSuccess(resp);
                    }
                }));
    }

    @Override
    public void onClicks(View view) {
        // The presenter only routes the click; the view's own onClick does all the handling.
        getView().onClick(view);
    }
}
