/*
 * Drives the rights plan purchase flow: load a plan's detail, create an order for it, request
 * payment parameters, then check the payment result. The screen makes each step as a separate
 * call, and results are published through LiveData fields. The pay type in PreOrderReq selects
 * which payment LiveData receives the parameters: 1 goes to requestWxPay and 2 to requestAliPay.
 * Every request shares the inherited loadState through LoadingTransHelper and is registered with
 * addDisposable.
 */
package com.weldalix.batterystation.android.rentcar.carrentrights.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.base.mvvm.BaseViewModel;
import com.base.library.base.mvvm.State;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.entity.BuyRightsAddOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.BuyRightsAddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.PreOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.QueryOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.RightsPlanDetailResp;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

//价格权益介绍
public class RightIntroduceViewModel extends BaseViewModel {
    public MutableLiveData<RightsPlanDetailResp> rightsPlanDetailRespMutableLiveData =
            new MutableLiveData<>();

    public MutableLiveData<BuyRightsAddOrderResp> buyRightsAddOrderRespMutableLiveData =
            new MutableLiveData<>();
    /**
     * These receive the raw payment parameter map from gotoPay. Only one fires per call, chosen by
     * the request's pay type.
     */
    public MutableLiveData<Map<String, String>> requestWxPay = new MutableLiveData<>();
    public MutableLiveData<Map<String, String>> requestAliPay = new MutableLiveData<>();
    /**
     * Updated only when the status query reports payStatus 1.
     */
    public MutableLiveData<QueryOrderResp> queryOrderRespMutableLiveData = new MutableLiveData<>();

    public RightIntroduceViewModel() {

    }

    public void buyRightsAddOrder(RightsPlanDetailResp rightsPlanDetailResp) {
        // A null plan stops before any request with a toast error, so no order is created without
        // a plan id.
        if (rightsPlanDetailResp == null) {
            loadState.postValue(State.getInstance(State.ERROR).setMsg("数据为空").setShowToast(true));
            return;
        }
        // The order pairs the global MyApplication.mCityCode, read at call time, with the plan id.
        addDisposable(RentCarHttpMethods.getInstance().buyRightsAddOrder(new BuyRightsAddOrderReq(MyApplication.mCityCode, rightsPlanDetailResp.getId()))
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<BuyRightsAddOrderResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        loadState.postValue(State.getInstance(State.ERROR)
                                .setErrorMsgBean(errorMsgBean).setShowToast(true));
                    }

                    @Override
                    protected void onSuccess(BuyRightsAddOrderResp buyRightsAddOrderResp) {
                        if (buyRightsAddOrderResp == null) {
                            loadState.postValue(State.getInstance(State.ERROR).setMsg("订单数据为空").setShowToast(true));
                        } else {
                            loadState.postValue(State.getInstance(State.SUCCESS));
                        }
                        // Posted even when null, after the error toast, so observers of this
                        // LiveData must check for null.
                        buyRightsAddOrderRespMutableLiveData.postValue(buyRightsAddOrderResp);
                    }
                }));
    }

    //详情
    public void getRightsDetail(String rightsPlanId) {
        addDisposable(RentCarHttpMethods.getInstance().getRightsPlanDetail(rightsPlanId)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<RightsPlanDetailResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        loadState.postValue(State.getInstance(State.ERROR)
                                .setErrorMsgBean(errorMsgBean).setShowStatusView(true));
                    }

                    @Override
                    protected void onSuccess(RightsPlanDetailResp listInfoBean) {
                        if (listInfoBean == null) {
                            loadState.postValue(State.getInstance(State.ERROR).setShowErrorView(true));
                        } else {
                            loadState.postValue(State.getInstance(State.SUCCESS));
                        }
                        // Posted even when null, after the error view state, so observers must
                        // check for null.
                        rightsPlanDetailRespMutableLiveData.postValue(listInfoBean);
                    }
                }));
    }

    //预下单支付
    public void gotoPay(PreOrderReq req) {
        addDisposable(RentCarHttpMethods.getInstance().buyRightsPreOrder(req)
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(new NullAbleObserver<Map<String, String>>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // The toast text calls getCode and getMsg on errorMsgBean directly.
                        loadState.postValue(State.getInstance(State.ERROR).setMsg("gotoPay error:"
                                + errorMsgBean.getCode() + ", " + errorMsgBean.getMsg())
                                .setShowToast(true));
                    }

                    @Override
                    protected void onSuccess(Map<String, String> map) {
                        // SUCCESS is posted even when the map is null or the pay type is neither 1
                        // nor 2. For example, pay type 3 ends with no payment LiveData firing.
                        loadState.postValue(State.getInstance(State.SUCCESS));
                        if (map != null) {
                            if (req.getPayType() == 1) {
                                requestWxPay.postValue(map);
                            } else if (req.getPayType() == 2) {
                                requestAliPay.postValue(map);
                            }
                        }
                    }
                }));
    }

    //查询支付结果
    public void queryOrder(PreOrderReq req) {
        // The status query is issued only after a one second timer fires. The timer stream is
        // composed with ServiceGenerator.uiScheduler() and the loading transformer before flatMap.
        addDisposable(Observable.timer(1, TimeUnit.SECONDS)
                .compose(ServiceGenerator.uiScheduler())
                .compose(LoadingTransHelper.loadingState(loadState))
                .flatMap(aLong -> RentCarHttpMethods.getInstance().queryRightsOrderStatus(req.getPayType(), req.getTradeNo()))
                .subscribeWith(new NullAbleObserver<QueryOrderResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // Reuses the gotoPay error prefix, so toasts from the status query read
                        // the same as pre-order ones.
                        loadState.postValue(State.getInstance(State.ERROR).setMsg("gotoPay error:"
                                + errorMsgBean.getCode() + ", " + errorMsgBean.getMsg())
                                .setShowToast(true));
                    }

                    @Override
                    protected void onSuccess(QueryOrderResp queryOrderResp) {
                        loadState.postValue(State.getInstance(State.SUCCESS));
                        // SUCCESS is posted first and then replaced by an error toast unless
                        // payStatus is exactly 1. For example, payStatus 0 or a null response both
                        // end as 查询结果：支付失败 and leave queryOrderRespMutableLiveData unchanged.
                        if (queryOrderResp == null || queryOrderResp.getPayStatus() != 1) {
                            loadState.postValue(State.getInstance(State.ERROR).setMsg("查询结果：支付失败").setShowToast(true));
                        } else {
                            queryOrderRespMutableLiveData.postValue(queryOrderResp);
                        }
                    }
                }));
    }

}
