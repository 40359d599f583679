/*
 * Sends a refund application with an amount and a reason over HTTP and reports the result to the
 * view. The returned string goes to getApplicationRefundSuc and a failure goes to onError. The
 * subscription is registered through addDisposable, and no loading dialog is composed into this
 * request.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.rentcar.contract.ApplicationRefundContract;

public class ApplicationRefundPresenter extends ApplicationRefundContract.Presenter {

    @Override
    public void getApplicationRefund(long refundAmount, String refundReason) {
        addDisposable(HttpMethods.getInstance().getApplicationRefund(refundAmount, refundReason).subscribeWith(new NullAbleObserver<String>() {
            @Override
            protected void onFail(ErrorMsgBean bean) {
                getView().onError(bean, true, false);
            }

            @Override
            protected void onSuccess(String orderNumberResp) {
                getView().getApplicationRefundSuc(orderNumberResp);
            }
        }));
    }
}
