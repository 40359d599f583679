/*
 * Queries the user's rent-car deposit and lets the view open the deposit refund flow.
 * getRentCarRefund fetches the deposit, optionally behind a loading dialog, and reports errors
 * from an onError override so it can tell a server ApiException apart from a lost network.
 * openDepositRefund checks that a response is present before handing it to the view.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.RentCarDepositContract;
import com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp;
import com.weldalix.batterystation.android.util.NetworkUtils;

import io.reactivex.rxjava3.core.Observable;

public class RentCarDepositPresenter extends RentCarDepositContract.Presenter {

    @Override
    public void getRentCarRefund(boolean showLoading) {
        Observable<QueryDepositResp> observable = null;
        // Both branches send the same query; only the loading dialog tied to the activity is added
        // when showLoading is true, so a refresh without it shows no overlay.
        if (showLoading) {
            observable = RentCarHttpMethods.getInstance().queryDeposit().compose(LoadingTransHelper.loadingDialog(getView().getActivity()));
        }else{
            observable = RentCarHttpMethods.getInstance().queryDeposit();
        }
        addDisposable(observable.subscribeWith(new NullAbleObserver<QueryDepositResp>() {
            // Errors are reported to the view from the onError override below, so nothing is shown
            // here.
            @Override
            protected void onFail(ErrorMsgBean errorBean) {

            }

            @Override
            public void onError(Throwable e) {
                // super.onError is called first so the base observer's own handling still runs
                // before the view is told.
                super.onError(e);
                // An ApiException shows its server message with the last flag true; with no
                // network an empty message is passed; any other error shows a generic
                // request-error text.
                if (e instanceof ApiException) {
                    getView().onError(((ApiException) e).getMessage(), true, false,true);
                } else if (!NetworkUtils.isNetAvailable(MyApplication.myApplication)) {
                    getView().onError("", true, false,false);
                } else {
                    getView().onError("请求出错", true, false,false);
                }
            }

            @Override
            protected void onSuccess(QueryDepositResp resp) {
                getView().getRentCarRefundSuccess(resp);
            }
        }));
    }

    @Override
    public void openDepositRefund(QueryDepositResp resp) {
        //校验数据
        if (resp==null){
            getView().onError("数据错误",true,false,false);
            return;
        }
        getView().openDepositRefund(resp);
    }
}
