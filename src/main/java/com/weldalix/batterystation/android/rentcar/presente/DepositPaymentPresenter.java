/*
 * Drives the deposit payment screen of a short-rent car order. Each public method sends one
 * request, mostly through RentCarHttpMethods, and maps the response onto a callback of the
 * DepositPaymentContract view. Two flows poll. checkAliAuthResult verifies an Alipay authorization
 * and then hands off to checkGetCarSuccess, which fetches the order detail three times. queryOrder
 * can start needToQueryOrder, which fetches the order status up to three times and may stop early.
 * The counters and flags below are shared between the method that starts a round and the callbacks
 * of its ticks, so each starter resets them before the first tick.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import android.content.Intent;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.DepositPaymentContract;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.AliAuthDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.PreOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.QueryOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.ui.activity.QrcodePayActivity;
import com.weldalix.batterystation.android.util.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DepositPaymentPresenter extends DepositPaymentContract.Presenter {
    /**
     * Position of the current order-status poll response, starting at 1. needToQueryOrder resets
     * it, and queryOrderNext gives up when a status-0 or failed response arrives while it is
     * already 3.
     */
    int queryOrderCount = 1;

    /**
     * Interval subscription of the latest order-status round, kept so finishQueryOrderRound can
     * cancel the ticks that have not fired yet.
     */
    private Disposable queryOrderDisposable;

    /**
     * Set when a round ends early. Disposing the interval does not cancel requests that earlier
     * ticks already sent, so their callbacks check this flag and drop late responses.
     */
    private boolean queryOrderFinished;

    /**
     * Counts order-detail responses in the checkGetCarSuccess round, starting at 1. The response
     * that arrives while it is 3 decides the outcome.
     */
    int checkGetCarCount = 1;

    @Override
    public void applyFreeCharge(String orderId) {
        // getView() is read here when the call starts, so the view must be attached at that point;
        // the loading dialog is tied to its activity.
        addDisposable(RentCarHttpMethods.getInstance().applyFreeCharge(orderId)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean msg) {
                        // Response callbacks in this class that call getView() check
                        // isViewDetached first, because the response may arrive after the screen
                        // has gone.
                        if (isViewDetached()){
                            return;
                        }

                        getView().onError(msg,true,false);
                    }

                    @Override
                    protected void onSuccess(Object entity) {
                        if (isViewDetached()){
                            return;
                        }

                        getView().applyFreeChargeSuccess();
                    }
                }));
    }

    @Override
    public void cancelOrder(String orderId) {
        // Fire-and-forget: both callbacks are empty and the subscription is not passed to
        // addDisposable, so the result and any error are ignored and the caller is never told.
        RentCarHttpMethods.getInstance().cancelShortOrder(orderId)
                .subscribe(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean msg) {
                    }

                    @Override
                    protected void onSuccess(Object entity) {
                    }
                });
    }

    @Override
    public void cancelPay(String orderId) {
        // As with cancelOrder, the result of cancelPay is ignored and the subscription is not
        // tracked.
        RentCarHttpMethods.getInstance().cancelPay(orderId).subscribeWith(new NullAbleObserver<Object>() {
            @Override
            protected void onFail(ErrorMsgBean msg) {

            }

            @Override
            protected void onSuccess(Object entity) {

            }
        });
    }

    @Override
    public void checkAliAuthResult(AddOrderResp openAliAuthDate) {
        // A null result from the earlier authorization step leaves the screen unchanged, with no
        // request and no view callback.
        if (openAliAuthDate == null) {
            return;
        }

        // The four identifiers returned with the authorization are sent back to look up its
        // outcome.
        addDisposable(RentCarHttpMethods.getInstance().queryAliAuthDetail(openAliAuthDate.getAuthNo(),
                openAliAuthDate.getOutOrderNo(),
                openAliAuthDate.getOutRequestNo(),
                openAliAuthDate.getOperationId()
        )
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<AliAuthDetailResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean msg) {
                        if (isViewDetached()){
                            return;
                        }

                        getView().onError(msg,true,false);
                        getView().checkAliAuthFaild();
                    }

                    @Override
                    protected void onSuccess(AliAuthDetailResp entity) {
                        if (isViewDetached()){
                            return;
                        }

                        // Only the exact, case-sensitive status string SUCCESS counts as granted.
                        // A null body, a null status or any other value reports 授权失败 and
                        // checkAliAuthFaild.
                        if (entity == null || entity.getStatus() == null || !entity.getStatus().equals("SUCCESS")) {
                            getView().onError("授权失败", true, false, false);
                            getView().checkAliAuthFaild();
                            return;
                        }

                        // Authorization confirmed, so the flow moves on to the three-fetch
                        // order-detail check for the same order, which shows its own loading
                        // dialog.
                        checkGetCarSuccess(openAliAuthDate.getOrderId());
                    }
                }));
    }

    @Override
    public void checkGetCarSuccess(String orderId) {
        // The dialog stays up until the third order-detail response arrives, and
        // checkShortRentOrderDetail dismisses it then.
        getView().showLoadingDialog();
        // Reset so this round counts from 1 even if an earlier round left the counter higher.
        checkGetCarCount = 1;

        // interval(0, 1 s).take(3) fires ticks at 0, 1 and 2 seconds, each starting an independent
        // detail request. The error handler is empty, and unlike the status round these ticks are
        // never cancelled early.
        addDisposable(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                            checkShortRentOrderDetail(orderId);
                        }
                        , throwable -> {
                        }));
    }

    /**
     * Handles one tick of the checkGetCarSuccess round. Successes and failures both advance
     * checkGetCarCount, so only the response that arrives third decides the outcome. For example,
     * success, success, failure in arrival order ends in checkGetCarFaild, while failure, failure,
     * non-null success ends in checkGetCarSuccess.
     */
    public void checkShortRentOrderDetail(String orderId){
        addDisposable(RentCarHttpMethods.getInstance()
                .getShortRentOrderDetail(orderId)
                .subscribeWith(new NullAbleObserver<ShortRentUsingDetailResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean msg) {
                        if (isViewDetached()){
                            return;
                        }

                        // Every failed fetch shows its error, including the ones before the third.
                        getView().onError(msg,true,false);
                        if(checkGetCarCount>=3){
                            getView().dismissLoadingDialog();
                            getView().checkGetCarFaild();
                        }else {
                            checkGetCarCount++;
                        }
                    }

                    @Override
                    protected void onSuccess(ShortRentUsingDetailResp entity) {
                        if (isViewDetached()){
                            return;
                        }

                        if(checkGetCarCount>=3){
                            getView().dismissLoadingDialog();
                            // A null body on the deciding response counts as a failed check.
                            if(entity==null){
                                getView().checkGetCarFaild();
                            }else {
                                getView().checkGetCarSuccess();
                            }
                        }else {
                            checkGetCarCount++;
                        }
                    }
                }));

    }

    /**
     * 获取短租订单的支付宝授权信息
     */
    @Override
    public void getShortOrderAliAuth(String orderId) {
        // The response is passed to openAliAuth as received, null included. checkAliAuthResult
        // later takes an object of the same type back and ignores null.
        addDisposable(RentCarHttpMethods.getInstance().getShortOrderAliAuth(orderId)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<AddOrderResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean msg) {
                        if (isViewDetached()){
                            return;
                        }

                        getView().onError(msg, true, false);
                    }

                    @Override
                    protected void onSuccess(AddOrderResp entity) {
                        if (isViewDetached()){
                            return;
                        }

                        getView().openAliAuth(entity);
                    }
                }));
    }

    @Override
    public void getShortRentOrderDetail(String orderId) {
        // This fetch shows no loading dialog, unlike the other fetches of this order detail.
        addDisposable(RentCarHttpMethods.getInstance().getShortRentOrderDetail(orderId)
                .subscribeWith(new NullAbleObserver<ShortRentUsingDetailResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean msg) {
                        if (isViewDetached()){
                            return;
                        }

                        getView().onError(msg);
                    }

                    @Override
                    protected void onSuccess(ShortRentUsingDetailResp entity) {
                        if (isViewDetached()){
                            return;
                        }

                        if (entity == null) {
                            // A null body is reported as 数据为空 and not passed on, so
                            // getShortRentOrderDetailSuccess always receives a non-null entity.
                            getView().onError("数据为空", true, false, true);
                            return;
                        }

                        getView().getShortRentOrderDetailSuccess(entity);
                    }
                }));
    }

    /**
     * Chooses the next screen after the order. A freshly fetched order status of 6, or a failed
     * fetch, leads to openCarBackingView. Otherwise the deposit in the caller's orderBean chooses
     * between showReturnDepositGuide and finishOrder.
     */
    @Override
    public void getShortRentOrderDetailCheckNextPage(String orderId,ShortRentUsingDetailResp orderBean) {
        addDisposable(RentCarHttpMethods.getInstance().getShortRentOrderDetail(orderId)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<ShortRentUsingDetailResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean msg) {
                        if (isViewDetached()){
                            return ;
                        }
                        getView().openCarBackingView(orderId);
                    }

                    @Override
                    protected void onSuccess(ShortRentUsingDetailResp entity) {
                        if (isViewDetached()){
                            return;
                        }
                        if (entity != null && entity.getOrderStatus() == 6) {
                            getView().openCarBackingView(orderId);
                            return;
                        }

                        // The deposit amount comes from the orderBean passed in, not from the
                        // fetched entity. A null orderBean or an amount of 0 ends in finishOrder.
                        if(orderBean!=null && orderBean.getActualPayDepositFee()>0){
                            getView().showReturnDepositGuide(orderId);
                        }else {
                            getView().finishOrder();
                        }
                    }
                }));
    }

    @Override
    public void gotoPay(PreOrderReq preOrderReq) {
        // A null request is rejected before any network call.
        if (preOrderReq == null) {
            getView().onError("请求数据为空！", true, false, false);
            return;
        }
        addDisposable(RentCarHttpMethods.getInstance().preOrder(preOrderReq)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<Map<String, String>>() {
                    @Override
                    protected void onFail(ErrorMsgBean msg) {
                        // Type 3000 errors carry a numeric code that is added to the message,
                        // while other types show only the text. Pay type 1 is labelled WX and
                        // every other value ALI.
                        if (msg.getType() == 3000) {
                            int errorCode = msg.getCode();
                            if (preOrderReq.getPayType() == 1) {// 微信
                                showErrorView("gotoWXPay error:" + errorCode + ", " + msg.getMsg(), true, false,false);
                            } else {//支付宝
                                showErrorView("gotoALIPay error:" + errorCode + ", " + msg.getMsg(), true, false,false);
                            }
                        } else {
                            if (preOrderReq.getPayType() == 1) {// 微信
                                showErrorView("gotoWXPay error:" + msg.getMsg(), true, false,false);
                            } else {//支付宝
                                showErrorView("gotoALIPay error:" + msg.getMsg(), true, false,false);
                            }
                        }
                    }

                    @Override
                    protected void onSuccess(Map<String, String> map) {
                        if (isViewDetached()){
                            return;
                        }

                        if (map == null) {
                            return;
                        }

                        // The global pay configuration picks the route. The string 1 opens the
                        // in-app QR code screen; anything else calls the native payment flow of
                        // the chosen pay type.
                        if ("1".equals(HttpMethods.payConfig.getAndroid())) {//二维码支付
                            String outTradeNo = map.get("outTradeNo");
                            String amount = map.get("amount");

                            // Without an amount the QR screen is not opened and nothing is
                            // reported. The amount must be a decimal integer string, because
                            // Integer.valueOf throws NumberFormatException otherwise; for example
                            // "1500" is passed as the int 1500.
                            if (amount != null) {
                                Intent intent = new Intent(getView().getActivity(), QrcodePayActivity.class);
                                intent.putExtra("outTradeNo", outTradeNo);
                                intent.putExtra("amount", Integer.valueOf(amount));
                                // Pay type 1 stays 1 and every other pay type becomes 2.
                                intent.putExtra("payType", preOrderReq.getPayType() == 1 ? 1 : 2);
                                intent.putExtra("type", 1);
                                getView().getActivity().startActivity(intent);
                            }
                        } else {
                            if (preOrderReq.getPayType() == 1) {// 微信
                                LogUtil.d("gotoWXPay result:" + map);
                                // The keys are read exactly as named in the preOrder response. A
                                // missing key yields null, which is passed on as null.
                                String nonceStr = map.get("nonce_str");
                                String out_trade_no = map.get("out_trade_no");
                                String packageX = map.get("package");
                                String sign = map.get("sign");
                                String partnerid = map.get("partnerid");
                                String prepay_id = map.get("prepay_id");
                                String timestamp = map.get("timestamp");

                                // The trade number is stored in the static MyApplication.tradeNo,
                                // where it outlives this presenter.
                                MyApplication.tradeNo = out_trade_no;
                                LogUtil.d("wx pay prepayid=" + prepay_id + ", nonce_str=" + nonceStr + ", partnerid=" + partnerid + ", trade_no=" + out_trade_no);

                                getView().requestWxPay(partnerid, prepay_id, packageX, nonceStr, timestamp, sign, out_trade_no);
                            } else if (preOrderReq.getPayType() == 2) {//支付宝
                                // The whole response map goes to the view for Alipay. A pay type
                                // other than 1 or 2 does nothing on this route.
                                getView().requestAliPay(map);
                            }
                        }

                    }
                }));
    }

    /**
     * With clickType 0, a failed request or a status-0 order of type 2 starts a polling round
     * through needToQueryOrder instead of answering at once. Any other clickType reports the first
     * result straight to the view.
     */
    @Override
    public void queryOrder(PreOrderReq orderStatusReq,int clickType) {
        addDisposable(RentCarHttpMethods.getInstance().queryOrder(orderStatusReq)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<QueryOrderResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean msg) {
                        if (isViewDetached()){
                            return;
                        }

                        getView().onError(msg,true,false);
                        if(clickType==0){
                            needToQueryOrder(orderStatusReq);
                        }else {
                            getView().onQueryOrderFaild();
                        }
                    }

                    @Override
                    protected void onSuccess(QueryOrderResp orderStatusResp) {
                        if (isViewDetached()){
                            return;
                        }

                        if(clickType==0) {
                           // Status -1 on an order of type 2 is reported as cancelled. A null
                           // response falls through to onQueryOrderSuccess with null.
                           if(orderStatusResp!=null&&orderStatusResp.getOrderStatus()==-1&&orderStatusResp.getOrderType()==2){
                               getView().onQueryOrderIsCancle();
                           }
                           else if (orderStatusResp!=null&&orderStatusResp.getOrderStatus()==0&&orderStatusResp.getOrderType()==2) {
                                needToQueryOrder(orderStatusReq);
                            } else {
                                getView().onQueryOrderSuccess(orderStatusResp);
                            }
                        }else {
                            getView().onQueryOrderSuccess(orderStatusResp);
                        }

                    }
                }));
    }

    /**
     * Starts a round of at most three status fetches at 0, 1 and 2 seconds, each handled by
     * queryOrderNext. The counter and flag are reset first because the tick callbacks read them.
     */
    public void needToQueryOrder(PreOrderReq orderStatusReq){
        getView().showLoadingDialog();
        queryOrderCount = 1;
        queryOrderFinished = false;

        // The subscription is kept in a field so finishQueryOrderRound can cancel the remaining
        // ticks. It is also passed to addDisposable along with the other requests.
        queryOrderDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                            queryOrderNext(orderStatusReq);
                        }
                        , throwable -> {
                        });
        addDisposable(queryOrderDisposable);

    }

    /**
     * Ends a round early: it marks the round finished so late responses are dropped, cancels the
     * pending ticks and removes the dialog. Per-tick requests that were already sent are not
     * cancelled here.
     */
    private void finishQueryOrderRound() {
        queryOrderFinished = true;
        if (queryOrderDisposable != null) {
            queryOrderDisposable.dispose();
        }
        getView().dismissLoadingDialog();
    }


    @Override
    public void onBalancePay(PreOrderReq orderStatusReq) {
        if (orderStatusReq == null) {
            getView().onError("请求数据为空！", true, false, false);
            return;
        }
        // Builds the call directly from the rent-car service with version v1. It applies
        // ServiceGenerator's uiScheduler and apiHttpTransData transformers itself, on either side
        // of the loading dialog.
        addDisposable(RentCarHttpMethods.getRentCarService()
                .balancePay("v1", orderStatusReq)
                .compose(ServiceGenerator.uiScheduler())
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .compose(ServiceGenerator.apiHttpTransData())
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean msg) {
                        if (isViewDetached()){
                            return;
                        }

                        getView().onError(msg,true,false);
                    }

                    @Override
                    protected void onSuccess(Object entity) {
                        if (isViewDetached()){
                            return;
                        }

                        getView().onBalancePaySuccess();
                    }
                }));
    }

    @Override
    public void shortRentApplyPay(String orderId) {
        addDisposable(RentCarHttpMethods.getInstance().shortRentApplyPay(orderId)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<AddOrderResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean msg) {
                        if (isViewDetached()){
                            return;
                        }

                        getView().onError(msg);
                    }

                    @Override
                    protected void onSuccess(AddOrderResp entity) {
                        if (isViewDetached()){
                            return;
                        }

                        // A null body goes to onEmpty instead of an error, so
                        // shortRentApplyPaySuccess always gets a non-null entity.
                        if (entity == null) {
                            getView().onEmpty();
                            return;
                        }

                        getView().shortRentApplyPaySuccess(entity);
                    }
                }));
    }

    /**
     * This is one poll in the order-status round. Status 0 and failures count toward the limit of
     * 3. A cancelled order or any other status ends the round at once, stopping the remaining
     * ticks and dismissing the loading dialog.
     */
    public void queryOrderNext(PreOrderReq orderStatusReq){
        // Trace of a round: tick 0 returns status 0, so the count goes from 1 to 2. Tick 1 returns
        // status 0, so the count reaches 3. Tick 2 returns status 0 while the count is 3, so the
        // dialog is dismissed and onQueryOrderFaild is called. Had tick 1 returned status 1,
        // finishQueryOrderRound would have cancelled tick 2 and onQueryOrderSuccess would have
        // run.
        addDisposable(RentCarHttpMethods.getInstance().queryOrder(orderStatusReq)
                .subscribeWith(new NullAbleObserver<QueryOrderResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean msg) {
                        if (isViewDetached()){
                            return;
                        }

                        // Responses to requests sent before the round ended still arrive, because
                        // disposing the interval does not cancel them; they are ignored here.
                        if (queryOrderFinished) {
                            return;
                        }

                        getView().onError(msg,true,false);
                        if(queryOrderCount>=3){
                            getView().dismissLoadingDialog();
                            getView().onQueryOrderFaild();
                        }else {
                            queryOrderCount++;
                        }
                    }

                    @Override
                    protected void onSuccess(QueryOrderResp orderStatusResp) {
                        if (isViewDetached()){
                            return;
                        }

                        if (queryOrderFinished) {
                            return;
                        }

                        // A null response falls to the last branch and ends the round as a success
                        // with null.
                        if(orderStatusResp!=null&&orderStatusResp.getOrderStatus()==-1&&orderStatusResp.getOrderType()==2){
                            finishQueryOrderRound();
                            getView().onQueryOrderIsCancle();
                        }
                        //订单状态返回0的话，再处理
                        else if (orderStatusResp!=null&&orderStatusResp.getOrderStatus()==0&&orderStatusResp.getOrderType()==2) {
                            // Reaching the limit means two earlier responses were already counted,
                            // so this is the last of the three requests. The round ends here
                            // without setting queryOrderFinished.
                            if(queryOrderCount>=3){
                                getView().dismissLoadingDialog();
                                getView().onQueryOrderFaild();
                            }else {
                                queryOrderCount++;
                            }
                        } else {
                            finishQueryOrderRound();
                            getView().onQueryOrderSuccess(orderStatusResp);
                        }

                    }
                }));
    }
}
