/*
 * Requests a deposit refund for the amount not tied up in an active rental and reports the outcome
 * to the view.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.RentCarRefundContract;
import com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp;
import com.weldalix.batterystation.android.rentcar.entity.RefundDepositReq;

public class RentCarRefundPresenter extends RentCarRefundContract.Presenter {
    @Override
    public void refundDeposit(QueryDepositResp resp, int position) {
        RefundDepositReq req = new RefundDepositReq();
        // The refund is total deposit minus in-use deposit, cast to int, which drops any fraction:
        // 100.0 minus 30.5 gives 69.5 and sends 69.
        req.setDepositFee((int) (resp.getDepositFee()-resp.getInUseDepositFee()));
        addDisposable(RentCarHttpMethods.getInstance().refundDeposit(req)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        // Server failures use the view's generic error handler; only success gets
                        // a refund-specific callback.
                        getView().onError(error, true, false);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        getView().refundDepositSuccess();
                    }
                }));
    }
}
