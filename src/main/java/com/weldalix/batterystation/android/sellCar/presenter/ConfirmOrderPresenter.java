/*
 * Drives order confirmation: it validates and submits a purchase order, loads the installment plan
 * for a chosen specification, starts payment, confirms payment status, and checks or starts
 * withholding authorization. Each request goes through the rent-car HTTP client, is registered
 * with addDisposable, and pushes its result to the view. After payment, queryOrder makes one
 * checked query. If that query fails or the order is not yet paid, needToQueryOrder starts a
 * polling round of three queries one second apart via queryOrderNext. The round shares
 * queryOrderCount and queryOrderDisposable to decide when to stop.
 */
package com.weldalix.batterystation.android.sellCar.presenter;

import android.content.Intent;

import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.MyAddressBean;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean;
import com.weldalix.batterystation.android.rentcar.entity.PreOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean;
import com.weldalix.batterystation.android.rentcar.entity.QueryOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;
import com.weldalix.batterystation.android.sellCar.contract.ConfirmOrderContract;
import com.weldalix.batterystation.android.sellCar.entity.BuyGoodsOrderReq;
import com.weldalix.batterystation.android.sellCar.entity.BuyGoodsOrderResp;
import com.weldalix.batterystation.android.sellCar.entity.ProductDetailResp;
import com.weldalix.batterystation.android.sellCar.entity.SpecificationsBean;
import com.weldalix.batterystation.android.ui.activity.QrcodePayActivity;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ConfirmOrderPresenter extends ConfirmOrderContract.Presenter{
    /**
     * Counts replies received in the current polling round, starting at 1; needToQueryOrder resets
     * it, and queryOrderNext increments it after each unpaid or failed reply until it reaches 3.
     */
    int queryOrderCount = 1;

    /**
     * Holds the interval of the latest polling round so a paid reply can cancel the remaining
     * ticks; it is also registered with addDisposable, and each new round overwrites it.
     */
    private Disposable queryOrderDisposable;

    @Override
    public void addBuyGoodsOrder(ProductDetailResp productDetailResp, SpecificationsBean specificationsBean, InstallmentDetailsBean installmentDetailsBean,
                                 boolean isFullPayment, StorePointsBean storePointsBean, MyAddressBean myAddressBean,
                                 boolean isHomeDelivery, String deliveryDate, int rentUnitCount, Boolean withholdFlag) {

        // The checks run in a fixed order and each one stops the submission: real-name status must
        // equal 1 before anything else is looked at, so an unverified user sees the dialog even if
        // the form is incomplete.
        if(Preferences.getInstance().getRealNameStatus() != 1){
            getView().showRealNameDialog();
            return;
        }

        // Address and date are required only for home delivery; store pickup skips this check and
        // may leave myAddressBean null.
        if(isHomeDelivery && (myAddressBean == null || StringUtil.isEmpty(deliveryDate))){
            ToastUtils.showShort("请填写收货地址和送货日期");
            return;
        }

        if(productDetailResp == null || specificationsBean == null || storePointsBean == null){
            ToastUtils.showShort("数据异常");
            return;
        }

        BuyGoodsOrderReq buyGoodsOrderReq = new BuyGoodsOrderReq();
        buyGoodsOrderReq.setRentUnitCount(rentUnitCount);
        // The per-unit fee comes from the specification for full payment and from the installment
        // details otherwise, narrowed to int by the cast; in the installment case
        // installmentDetailsBean is read without a null check, so callers must supply it.
        buyGoodsOrderReq.setRentUnitFee((int)(isFullPayment ? specificationsBean.getAmount() : installmentDetailsBean.getAmount()));
        buyGoodsOrderReq.setScooterId(productDetailResp.getId());
        buyGoodsOrderReq.setDeliveryDate(deliveryDate);
        buyGoodsOrderReq.setDispatchFee((int)productDetailResp.getLogisticsFees());
        buyGoodsOrderReq.setHomeDelivery(isHomeDelivery);
        buyGoodsOrderReq.setPricePlan(isFullPayment ? 1 : 2);//price_plain 1为全款 2为分期
        if(myAddressBean!= null){
            // Region and street address are joined with no separator, so the receiver address is
            // exactly the region text followed by the address text.
            buyGoodsOrderReq.setReceiverAddr(myAddressBean.getRegion() + myAddressBean.getAddress());
            buyGoodsOrderReq.setReceiverName(myAddressBean.getUsername());
            buyGoodsOrderReq.setReceiverPhone(myAddressBean.getPhone());
        }
        buyGoodsOrderReq.setInstallmentPlanId(specificationsBean.getInstallmentPlanId());
        buyGoodsOrderReq.setSpecificationName(specificationsBean.getName());
        buyGoodsOrderReq.setTakeStoreId(storePointsBean.getId());
        // A null withholdFlag is sent as 0, the same as false.
        buyGoodsOrderReq.setWithholdFlag((withholdFlag!= null && withholdFlag) ? 1 : 0);

        addDisposable(RentCarHttpMethods.getInstance().addBuyGoodsOrder(buyGoodsOrderReq)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<BuyGoodsOrderResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        showErrorView(bean,true,false);
                    }

                    @Override
                    protected void onSuccess(BuyGoodsOrderResp addBuyGoodsOrderResp) {
                        // onSuccess can receive null, so an empty body is caught here and shown as
                        // a toast instead of reaching the view.
                        if(addBuyGoodsOrderResp == null){
                            ToastUtils.showShort("返回数据为空");
                            return;
                        }
                        getView().addBuyGoodsOrderSuccess(addBuyGoodsOrderResp);
                    }
                }));
    }

    @Override
    public void getSpecificationsList(SpecificationsBean specificationsBean) {
        if(specificationsBean == null){
            showErrorView("数据异常",false,false,true);
            return;
        }

        // Only installment specifications trigger a request; for any other specification the
        // method does nothing and the view gets no callback.
        if(specificationsBean.isInstallment()){
            addDisposable(RentCarHttpMethods.getInstance().getSpecificationsList(specificationsBean.getInstallmentPlanId())
                    .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                    .subscribeWith(new NullAbleObserver<PriceInstallmentPlanBean>() {
                        @Override
                        protected void onFail(ErrorMsgBean bean) {
                            showErrorView(bean);
                        }

                        @Override
                        protected void onSuccess(PriceInstallmentPlanBean priceInstallmentPlanBean) {
                            // A missing plan or empty installment details is shown as an error
                            // view rather than handed on; showSuccessView runs before the data
                            // callback, so the success state is in place when the plan arrives.
                            if(priceInstallmentPlanBean == null || StringUtil.isEmpty(priceInstallmentPlanBean.getInstallmentDetails())){
                                showErrorView("分期方案为空",false,false,true);
                                return;
                            }
                            getView().showSuccessView();
                            getView().getSpecificationsListSuccess(priceInstallmentPlanBean);
                        }
                    }));
        }
    }

    @Override
    public void gotoPay(PreOrderReq preOrderReq) {
        addDisposable(RentCarHttpMethods.getInstance().preOrder(preOrderReq)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<Map<String, String>>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        // Type 3000 errors include the numeric code in the message, while other
                        // types include only the text; payType 1 labels the message as the WX path
                        // and any other value as the Ali path.
                        if (bean.getType() == 3000) {
                            int errorCode = bean.getCode();
                            if (preOrderReq.getPayType() == 1) {
                                showErrorView("gotoWXPay error:" + errorCode + ", " + bean.getMsg(), true, false,false);
                            } else {
                                showErrorView("gotoALIPay error:" + errorCode + ", " + bean.getMsg(), true, false,false);
                            }
                        }else {
                            if (preOrderReq.getPayType() == 1) {
                                showErrorView("gotoWXPay error:" + bean.getMsg(), true, false,false);
                            } else {
                                showErrorView("gotoALIPay error:" + bean.getMsg(), true, false,false);
                            }
                        }
                    }

                    @Override
                    protected void onSuccess(Map<String, String> result) {
                        if (result != null) {
                            // payConfig decides the route: when its Android value is "1", the user
                            // goes to a QR-code payment screen; otherwise the result goes to the
                            // view's WX or Ali request, chosen by payType.
                            boolean isOpenQRCodePay = "1".equals(HttpMethods.payConfig.getAndroid());
                            if (isOpenQRCodePay) {
                                String outTradeNo = result.get("outTradeNo");
                                String amount = result.get("amount");
                                // Without an amount no screen opens; Integer.valueOf needs amount
                                // to be a decimal integer string and throws NumberFormatException
                                // otherwise.
                                if (amount != null) {
                                    Intent intent = new Intent(getView().getActivity(), QrcodePayActivity.class);
                                    intent.putExtra("outTradeNo", outTradeNo);
                                    intent.putExtra("amount", Integer.valueOf(amount));
                                    // payType is normalized for the QR screen: 1 stays 1 and every
                                    // other value becomes 2, while type is the fixed value 1.
                                    intent.putExtra("payType",preOrderReq.getPayType() == 1? 1 : 2);
                                    intent.putExtra("type",1);
                                    getView().getActivity().startActivity(intent);
                                }
                            } else {
                                if (preOrderReq.getPayType() == 1) {
                                    LogUtil.d("gotoWXPay result:" + result);
                                    // The map keys are read exactly as they appear in the
                                    // pre-order reply, and a missing key simply yields null for
                                    // that argument.
                                    String nonce_str = result.get("nonce_str");
                                    String out_trade_no = result.get("out_trade_no");
                                    String aPackage = result.get("package");
                                    String sign = result.get("sign");
                                    String partnerid = result.get("partnerid");
                                    String prepay_id = result.get("prepay_id");
                                    String timestamp = result.get("timestamp");


                                    LogUtil.d("wx pay prepayid=" + prepay_id
                                            + ", nonce_str=" + nonce_str
                                            + ", partnerid=" + partnerid
                                            + ", trade_no="+out_trade_no);
                                    getView().requestWxPay(partnerid, prepay_id, aPackage, nonce_str, timestamp, sign, out_trade_no);
                                    getView().dismissDialog();
                                } else if (preOrderReq.getPayType() == 2) {
                                    getView().requestAliPay(result);
                                    getView().dismissDialog();
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * Starts a polling round: the loading dialog stays up while an interval emits at 0, 1 and 2
     * seconds (take(3)), and each tick fires queryOrderNext on the main thread. Resetting
     * queryOrderCount first makes the replies of this round count from 1; errors from the interval
     * itself are ignored.
     */
    public void needToQueryOrder(PreOrderReq preOrderReq) {
        getView().showLoadingDialog();
        queryOrderCount = 1;
        addDisposable(queryOrderDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).take(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(c -> {
                            queryOrderNext(preOrderReq);
                        },
                        e -> {
                        }));
    }

    @Override
    public void queryOrder(PreOrderReq preOrderReq) {
        // Makes the single checked query after payment; unlike the polling queries, it shows its
        // own loading dialog.
        addDisposable(RentCarHttpMethods.getInstance().queryOrder(preOrderReq)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<QueryOrderResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        if (isViewDetached()) {
                            return;
                        }
                        showErrorView(bean, true, false);
                        // A failure is shown and then handed to a polling round, so one failed
                        // check leads to up to three more queries.
                        needToQueryOrder(preOrderReq);
                    }

                    @Override
                    protected void onSuccess(QueryOrderResp orderResult) {
                        if (isViewDetached()) {
                            return;
                        }
                        // payStatus 1 is the only value treated as paid; a null result or any
                        // other status starts polling.
                        if (orderResult != null && orderResult.getPayStatus() == 1) {
                            getView().onQueryOrderSuccess(orderResult);
                        } else {
                            needToQueryOrder(preOrderReq);
                        }
                    }
                }));
    }

    public void queryOrderNext(PreOrderReq preOrderReq) {
        // Polling query: no loading transformer is attached because needToQueryOrder already shows
        // the dialog, and the outcome is judged against queryOrderCount.
        addDisposable(RentCarHttpMethods.getInstance().queryOrder(preOrderReq)
                .subscribeWith(new NullAbleObserver<QueryOrderResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        if (isViewDetached()) {
                            return;
                        }
                        showErrorView(bean, true, false);
                        // Failures and unpaid replies advance the same counter, so the third such
                        // reply ends the round. For example, replies 1 and 2 move the count from 1
                        // to 2 to 3, and reply 3 closes the dialog and reports failure.
                        if (queryOrderCount >= 3) {
                            getView().dismissLoadingDialog();
                            getView().onQueryOrderFaild();
                        } else {
                            queryOrderCount++;
                        }
                    }

                    @Override
                    protected void onSuccess(QueryOrderResp orderResult) {
                        if (isViewDetached()) {
                            return;
                        }
                        // A paid result stops the remaining ticks of the round and reports
                        // success.
                        if (orderResult != null && orderResult.getPayStatus() == 1) {
                            // The field is null until a round has started in this presenter, so it
                            // is checked before disposing.
                            if (queryOrderDisposable != null) {
                                queryOrderDisposable.dispose();
                            }
                            getView().onQueryOrderSuccess(orderResult);
                        } else {
                            // The counter follows replies in the order they arrive, not the ticks,
                            // so the third non-paid reply of the round ends it whichever tick it
                            // came from.
                            if (queryOrderCount >= 3) {
                                getView().dismissLoadingDialog();
                                getView().onQueryOrderFaild();
                            } else {
                                queryOrderCount++;
                            }
                        }
                    }
                }));
    }

    @Override
    public void startWithholdSigned() {
        // Uses the view's getLoading() rather than its activity for the loading dialog; a failure
        // both shows the error and reports it through startOpenAliWithholdViewFail.
        addDisposable(RentCarHttpMethods.getInstance().startSigned()
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<String>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        showErrorView(bean,true,false);
                        getView().startOpenAliWithholdViewFail();
                    }

                    @Override
                    protected void onSuccess(String sign) {
                        // The returned sign string is wrapped in a new map under the key
                        // sign_params, the form that startOpenAliWithholdView takes.
                        Map<String,String> params = new HashMap<>();
                        params.put("sign_params",sign);
                        getView().startOpenAliWithholdView(params);
                    }
                })
        );
    }

    @Override
    public void checkUserWithholdSigned(boolean isHaveInstallment) {
        addDisposable(RentCarHttpMethods.getInstance().checkUserSigned()
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        // Any failure, whether a transport error or a server refusal, is read as
                        // not signed, and isHaveInstallment is passed through unchanged.
                        getView().userNoWithholdSigned(isHaveInstallment);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        // The success payload is not inspected; reaching onSuccess at all is taken
                        // to mean the user has already signed.
                        getView().userIsAlreadyWithholdSigned();
                    }
                })
        );
    }
}
