/*
 * Presenter for a rights order detail screen, with three independent requests: the user's wallet
 * balance, the order detail, and a single payment. Each result is passed to a paired success or
 * failure callback on the view. The balance request builds its Observable from
 * getBatteryStationService and composes the UI scheduler and data-unwrapping transformers itself.
 * The other two requests call HttpMethods.getInstance() directly.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.entity.MyWalletBean;
import com.weldalix.batterystation.android.entity.RightsOrderDetailBean;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.rentcar.contract.RightsOrderDetailContract;
import com.weldalix.batterystation.android.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class RightsOrderDetailPresenter extends RightsOrderDetailContract.Presenter {

    /**
     * 我的余额
     */
    @Override
    public void getMyRemainingSum(String uid) {
        // uiScheduler and apiHttpTransData2 are composed here because this request starts from the
        // raw service instead of a HttpMethods wrapper.
        addDisposable(HttpMethods.getBatteryStationService().getMyAmount(uid)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData2())
                .subscribeWith(new NullAbleObserver<MyWalletBean>() {
                    @Override
                    protected void onFail(ErrorMsgBean e) {
                        getView().getMyRemainingSumFail();
                    }

                    @Override
                    protected void onSuccess(MyWalletBean bean) {
                        // A null wallet bean counts as a failure, so the view always gets exactly
                        // one of its two callbacks.
                        if (bean != null){
                            getView().getMyRemainingSumSuc(bean);
                        }else {
                            getView().getMyRemainingSumFail();
                        }
                    }
                }));
    }

    @Override
    public void getRightsOrderDetail(String rid) {
        addDisposable(HttpMethods.getInstance().getRightsOrderDetail(rid)
                .subscribeWith(new NullAbleObserver<RightsOrderDetailBean>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        // The server message is shown as a toast before the view is told the
                        // detail failed.
                        ToastUtils.showShort(bean.getMsg());
                        getView().getRightsOrderDetailFail();
                    }

                    @Override
                    protected void onSuccess(RightsOrderDetailBean bean) {
                        // A null detail is reported to the view as a failure, as a failed request
                        // is.
                        if (bean != null) {
                            getView().getRightsOrderDetailSuc(bean);
                        } else {
                            getView().getRightsOrderDetailFail();
                        }
                    }
                }));
    }

    @Override
    public void singlePay(String payType, String rid, String payCode, String statementId) {
        Map<String, Object> params = new HashMap<>();
        // The payment type, order id, statement id and payCode are sent, with payCode sent under
        // the "wapUrl" key.
        params.put("type", payType);
        params.put("rid", rid);
        params.put("wapUrl", payCode);
        params.put("statementId", statementId);
        addDisposable(HttpMethods.getInstance().singlePay(params)
                .subscribeWith(new NullAbleObserver<Map<String, String>>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        // Only the error message text reaches the view on failure.
                        getView().getSinglePayResultFail(bean.getMsg());
                    }

                    @Override
                    protected void onSuccess(Map<String, String> payResult) {
                        // The result map goes to the view unchanged, including when it is null.
                        getView().getSinglePayResultSuc(payResult);
                    }
                }));
    }
}
