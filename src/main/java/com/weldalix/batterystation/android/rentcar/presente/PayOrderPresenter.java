/*
 * Drives the rental-car payment screen. It sends order, payment, deposit, coupon, authorization
 * and withholding requests as observables, registers each with addDisposable, shows a loading
 * dialog on each one, and reports results back through view callbacks. A typical path starts with
 * getAddOrderReq building the request and addOrder sending it. If authorization was requested, the
 * view opens it and checkAliAuthResult confirms it, removing the deposit from the amount due;
 * gotoPay or onBalancePay then pays. getEnergyCharge feeds getCouponList, and renewOrder runs a
 * withholding pre-check before realRenewOrder. The class keeps no fields; state lives in the
 * request and response objects that callers pass in, which several methods change in place.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import android.content.Intent;

import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.contract.PayOrderContract;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.AliAuthDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.CheckUserHaveRentRightsResp;
import com.weldalix.batterystation.android.rentcar.entity.CouponResp;
import com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean;
import com.weldalix.batterystation.android.rentcar.entity.PreOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean;
import com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp;
import com.weldalix.batterystation.android.rentcar.entity.RenewOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;
import com.weldalix.batterystation.android.rentcar.entity.UpdateUserBankCardReq;
import com.weldalix.batterystation.android.ui.activity.QrcodePayActivity;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no state of its own. Every callback reaches the screen through getView() when the request
 * finishes, so each one depends on the view the base presenter supplies at that time.
 */
public class PayOrderPresenter extends PayOrderContract.Presenter {

    /**
     * Creates a pre-order and then pays by one of two routes. Either it opens a QR-code payment
     * screen, or it passes the signed parameters to the view so the view can call the WeChat or
     * Alipay SDK.
     */
    @Override
    public void gotoPay(PreOrderReq preOrderReq) {
        addDisposable(RentCarHttpMethods.getInstance()
                .preOrder(preOrderReq)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<Map<String, String>>() {

                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        // Errors of type 3000 put the numeric code in the message, and other
                        // errors show only the server text. In both cases the label reads WXPay
                        // when payType is 1 and ALIPay for any other value.
                        if (bean.getType() == 3000) {
                            int code = bean.getCode();
                            if (preOrderReq.getPayType() == 1) {
                                showErrorView("gotoWXPay error:" + code
                                                + ", " + bean.getMsg(),
                                        true, false, false);
                            } else {
                                showErrorView("gotoALIPay error:" + code
                                        + ", " + bean.getMsg(), true, false, false);
                            }
                        } else {
                            if (preOrderReq.getPayType() == 1) {
                                showErrorView("gotoWXPay error:" + bean.getMsg(), true, false, false);
                            } else {
                                showErrorView("gotoALIPay error:" + bean.getMsg(), true, false, false);
                            }
                        }
                    }

                    @Override
                    protected void onSuccess(Map<String, String> stringStringMap) {
                        // A null map ends the call with no view callback at all.
                        if (stringStringMap != null) {
                            // The QR route is chosen by the global pay config alone, whatever
                            // payType is. For example, config "1" opens the QR screen even when
                            // payType is 1.
                            boolean useQrcode = "1".equals(HttpMethods.payConfig.getAndroid());
                            if (useQrcode) {
                                // The QR response uses camelCase keys such as outTradeNo, while
                                // the native WeChat branch below reads snake_case keys such as
                                // out_trade_no.
                                String outTradeNo = stringStringMap.get("outTradeNo");
                                String amount = stringStringMap.get("amount");
                                // The screen opens only when amount is present, because
                                // Integer.valueOf needs a numeric string; "1500", for example,
                                // becomes the extra 1500. When amount is missing, nothing is
                                // opened and no error is shown.
                                if (amount != null) {
                                    Intent intent = new Intent(getView().getActivity(), QrcodePayActivity.class);
                                    intent.putExtra("outTradeNo", outTradeNo);
                                    intent.putExtra("amount", Integer.valueOf(amount));
                                    // The payType extra is normalized: 1 stays 1, and any other
                                    // request value is sent as 2.
                                    intent.putExtra("payType", preOrderReq.getPayType() == 1 ? 1 : 2);
                                    intent.putExtra("type", 1);
                                    getView().getActivity().startActivity(intent);
                                }
                            } else {
                                // In the native route only payType 1 and 2 are handled. Any other
                                // value leaves the response unused and calls no view method.
                                if (preOrderReq.getPayType() == 1) {
                                    LogUtil.d("gotoWXPay result:" + stringStringMap);
                                    String nonceStr = stringStringMap.get("nonce_str");
                                    String outTradeNo = stringStringMap.get("out_trade_no");
                                    String packageValue = stringStringMap.get("package");
                                    String sign = stringStringMap.get("sign");
                                    String partnerid = stringStringMap.get("partnerid");
                                    String prepayId = stringStringMap.get("prepay_id");
                                    String timestamp = stringStringMap.get("timestamp");
                                    LogUtil.d("wx pay prepayid=" + prepayId + ", nonce_str=" + nonceStr + ", partnerid=" + partnerid
                                            + ", trade_no=" + outTradeNo);
                                    // Arguments go in the order of the view's requestWxPay
                                    // signature. The dialog is dismissed only after the parameters
                                    // are handed off.
                                    getView().requestWxPay(partnerid, prepayId, packageValue, nonceStr,
                                            timestamp, sign, outTradeNo);
                                    getView().dismissDialog();
                                } else if (preOrderReq.getPayType() == 2) {
                                    getView().requestAliPay(stringStringMap);
                                    getView().dismissDialog();
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * Runs only after a successful payment, with a wallet balance above zero and an order response
     * present; in every other case it returns silently. On success it reports the same
     * onBalancePaySuccess callback that onBalancePay uses.
     */
    @Override
    public void cancelRenew(PreOrderReq preOrderReq, AddOrderResp addOrderResp, boolean paySuccess) {
        if (paySuccess && preOrderReq != null && preOrderReq.getWalletBalance() > 0 && addOrderResp != null) {
            // These raw-service calls pass the API version "v1" and compose their own UI scheduler
            // and response-data transformer. The data transformer comes after the loading dialog
            // in the chain.
            addDisposable(RentCarHttpMethods.getRentCarService()
                    .cancelRenew("v1", addOrderResp.getSubOrderId())
                    .compose(ServiceGenerator.uiScheduler())
                    .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                    .compose(ServiceGenerator.apiHttpTransData())
                    .subscribeWith(new NullAbleObserver<Object>() {
                        @Override
                        protected void onFail(ErrorMsgBean error) {
                            getView().onError(error, true, false);
                        }

                        @Override
                        protected void onSuccess(Object s) {
                            getView().onBalancePaySuccess();
                        }
                    }));
        }
    }

    /**
     * Pays the pre-order from the wallet balance through the raw service with version "v1".
     * Failures go to onError, and success goes to onBalancePaySuccess.
     */
    @Override
    public void onBalancePay(final PreOrderReq preOrderReq) {
        addDisposable(RentCarHttpMethods.getRentCarService()
                .balancePay("v1", preOrderReq)
                .compose(ServiceGenerator.uiScheduler())
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .compose(ServiceGenerator.apiHttpTransData())
                .subscribeWith(new NullAbleObserver<Object>() {

                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        getView().onError(error, true, false);
                    }

                    @Override
                    protected void onSuccess(Object s) {
                        getView().onBalancePaySuccess();
                    }
                }));
    }

    /**
     * Queries the deposit held for the rental.
     */
    @Override
    public void getRentCarRefund() {

        addDisposable(RentCarHttpMethods.getInstance()
                .queryDeposit()
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<QueryDepositResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        showErrorView(bean);
                    }

                    @Override
                    protected void onSuccess(QueryDepositResp queryDepositResp) {
                        // The success view is shown even for a null body, but the refund callback
                        // runs only with a non-null response.
                        getView().showSuccessView();
                        if (null != queryDepositResp) {
                            getView().getRentCarRefundSuccess(queryDepositResp);
                        }
                    }
                }));
    }

    /**
     * Changes the passed request in place before sending it: coupon fields, price plan, deposit
     * pay mode, authorization flag and withholding flag. The success callback then chooses between
     * a finished order and starting authorization.
     */
    @Override
    public void addOrder(AddOrderReq date, boolean isCheckUserAuth, boolean isBalanceDeposit,
                         ScooterDetailResp scooterDetailResp, Boolean checkedWithhold, CouponResp couponResp) {
        // A null request reports an error and sends nothing.
        if (date == null) {
            getView().onError("数据为空", true, false, false);
            return;
        }
        // With no coupon the id is null and the source is 0.
        date.setCouponId(couponResp != null ? couponResp.getId() : null);
        date.setCouponSource(couponResp != null ? couponResp.getCouponSource() : 0);
        // A plan or deposit mode of 0 is sent as 1, while any other value is kept. For example,
        // pricePlan 0 becomes 1 and pricePlan 2 stays 2.
        if (scooterDetailResp != null) {
            date.setPricePlan(scooterDetailResp.getPricePlan() == 0 ? 1 : scooterDetailResp.getPricePlan());
            date.setDepositPayMode(scooterDetailResp.getDepositPayMode() == 0 ? 1 : scooterDetailResp.getDepositPayMode());
        }
        // The authorization flag is written only when a deposit is owed. With depositFee 0 the
        // field keeps whatever the caller set, and that value still decides the branches below.
        if (date.getDepositFee() > 0) {
            date.setAliAuth(isCheckUserAuth ? 1 : 0);
        }
        // A null Boolean counts as not checked, so it is sent as 0.
        date.setWithholdFlag(checkedWithhold != null && checkedWithhold ? 1 : 0);
        addDisposable(RentCarHttpMethods.getInstance().addOrder(date)
                .compose(LoadingTransHelper.loadingDialog((getView().getActivity())))
                .subscribeWith(new NullAbleObserver<AddOrderResp>() {

                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        // Code 752 gets its own dialog with the server message, and any other code
                        // goes to onError.
                        if (bean.getCode() == 752) {
                            getView().showFailDialog("无法租赁", bean.getMsg());
                        } else {
                            getView().onError(bean, true, false);
                        }
                        // Whatever the error, a request that asked for authorization also tells
                        // the view the authorization failed, so the screen can reset that state.
                        if (date.getAliAuth() == 1) {
                            getView().checkAliAuthFaild();
                        }
                    }

                    @Override
                    protected void onSuccess(AddOrderResp addOrderResp) {
                        if (null == addOrderResp) {
                            getView().onError("数据为空", true, false, false);
                            return;
                        }
                        // With aliAuth 0 the order is complete. Otherwise the view opens
                        // authorization with this response, and checkAliAuthResult is expected to
                        // receive it back.
                        if (date.getAliAuth() == 0) {
                            getView().addOrderSuccess(addOrderResp);
                        } else {
                            getView().openAliAuth(addOrderResp);
                        }
                    }
                }));
    }

    /**
     * Confirms authorization using the four identifiers from the addOrder response. Only a status
     * exactly equal to "SUCCESS" counts as authorized. A null argument returns without any view
     * callback.
     */
    @Override
    public void checkAliAuthResult(AddOrderResp openAliAuthDate) {
        if (openAliAuthDate == null) {
            return;
        }
        addDisposable(RentCarHttpMethods.getInstance().queryAliAuthDetail(openAliAuthDate.getAuthNo(),
                openAliAuthDate.getOutOrderNo(), openAliAuthDate.getOutRequestNo(), openAliAuthDate.getOperationId())
                .compose(LoadingTransHelper.loadingDialog((getView().getActivity())))
                .subscribeWith(new NullAbleObserver<AliAuthDetailResp>() {

                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        getView().onError(bean, true, false);
                        getView().checkAliAuthFaild();
                    }

                    @Override
                    protected void onSuccess(AliAuthDetailResp aliAuthDetailResp) {
                        if (aliAuthDetailResp == null || aliAuthDetailResp.getStatus() == null
                                || !aliAuthDetailResp.getStatus().equals("SUCCESS")) {
                            getView().onError("授权失败", true, false, false);
                            getView().checkAliAuthFaild();
                        } else {
                            // The amounts are adjusted before checkAliAuthSuccess so that the view
                            // receives the reduced fee.
                            setNeedPayFee(openAliAuthDate);
                            getView().checkAliAuthSuccess(openAliAuthDate);
                        }
                    }
                }));
    }

    /**
     * 芝麻授权成功后免押: 从应付金额中扣除押金, 并将应付押金置为0
     */
    private void setNeedPayFee(AddOrderResp openAliAuthDate) {
        // Example: needPayFee 5000 and needPayDepositFee 2000 become 3000 and 0. Because the
        // deposit is then 0, a second call changes nothing.
        if (openAliAuthDate.getNeedPayDepositFee() > 0) {
            openAliAuthDate.setNeedPayFee(openAliAuthDate.getNeedPayFee() - openAliAuthDate.getNeedPayDepositFee());
            openAliAuthDate.setNeedPayDepositFee(0);
        }
    }

    /**
     * 获取电费
     */
    @Override
    public void getEnergyCharge(final ScooterDetailResp scooterDetailResp, final RentalTypeBean rentalTypeBean, int rentalCount) {
        // Works out a rental day count, asks the server for the energy charge for that many days,
        // and then loads coupons using that charge. With plan 2 and no installment plans, days
        // stays 0 and "0" is sent.
        int days = 0;
        // Every plan other than 2 needs a rental type to get a day count, because the else branch
        // below reads rentalTypeBean. Plan 2 can go on without one.
        if (scooterDetailResp != null && scooterDetailResp.isSignedProtocol() &&
                (scooterDetailResp.getPricePlan() == 2 || rentalTypeBean != null)) {
            if (scooterDetailResp.getPricePlan() == 2) {
                if (scooterDetailResp.getPriceInstallmentPlans().size() > 0) {
                    // For plan 2 the day count is taken from the first detail of the first
                    // installment plan.
                    PriceInstallmentPlanBean priceInstallmentPlanBean = scooterDetailResp.getPriceInstallmentPlans().get(0);
                    List<InstallmentDetailsBean> installmentDetailsBeans = priceInstallmentPlanBean.getInstallmentDetails();
                    InstallmentDetailsBean installmentDetailsBean = installmentDetailsBeans.get(0);
                    days = installmentDetailsBean.getDays();
                }
            } else {
                int uintty = rentalTypeBean.getUnit();
                int cycle = rentalTypeBean.getCycle();
                // A cycle of 0 is treated as 1, the same default getAddOrderReq uses for
                // rentUnitNum.
                if (cycle == 0) {
                    cycle = 1;
                }
                // The day count comes from the adapter's getRentDayString, using the rental unit,
                // the cycle and the number of units chosen.
                days = ViewBindinAdapter.getRentDayString(uintty, cycle, rentalCount);
            }
            addDisposable(RentCarHttpMethods.getInstance()
                    .getEnergyCharge(String.valueOf(days), scooterDetailResp.getId())
                    .compose(LoadingTransHelper.loadingDialog((getView().getActivity())))
                    .subscribeWith(new NullAbleObserver<Double>() {

                        @Override
                        protected void onFail(ErrorMsgBean bean) {
                            showErrorView(bean);
                        }

                        @Override
                        protected void onSuccess(Double aDouble) {
                            getView().showSuccessView();
                            // A null or zero charge shows the success view and loads no coupons.
                            // Otherwise the charge is divided by 100 for the coupon query, so 250
                            // becomes 2.5. The signed flag is always 1 here, because this branch
                            // requires a signed protocol.
                            if (aDouble != null && aDouble != 0) {
                                getView().showEnergyCharge(aDouble);
                                // The rental-fee argument is the first installment amount divided
                                // by 100 for plan 2, and amount times count divided by 100 for
                                // other plans. For example, 1200 × 3 gives 36.0, and 0 is used
                                // when the rental type is absent.
                                getCouponList(scooterDetailResp.getAgentId(), aDouble / 100, scooterDetailResp.isSignedProtocol()
                                        ? 1 : 2, scooterDetailResp.getId(),
                                        (scooterDetailResp.isSignedProtocol() ? (scooterDetailResp.getPricePlan() == 2 ? (
                                                scooterDetailResp.getPriceInstallmentPlans().size() > 0 ? scooterDetailResp.getPriceInstallmentPlans().get(0).getInstallmentDetails().get(0).getAmount() / 100. : 0) :
                                                (rentalTypeBean != null ? (rentalTypeBean.getAmount() * rentalCount) / 100. : 0)) : 0), null);
                            }
                        }
                    }));
        } else {
            // Without a signed protocol, or with a plan other than 2 and no rental type, no energy charge is
            // requested. The rental fee is passed as the energy fee argument instead. Example:
            // amount 3000 × 2 units becomes 60.0.
            if (scooterDetailResp != null) {
                // The signed flag is 2 for an unsigned scooter. In that case the last rental-fee
                // argument is 0, so the fee is passed only through the energy fee argument.
                getCouponList(scooterDetailResp.getAgentId(), scooterDetailResp.getPricePlan() == 2
                                ? (scooterDetailResp.getPriceInstallmentPlans().size() > 0 ?
                                scooterDetailResp.getPriceInstallmentPlans().get(0).getInstallmentDetails().get(0).getAmount() / 100. : 0) :
                                (rentalTypeBean != null ? (rentalTypeBean.getAmount() * rentalCount) / 100. : 0), scooterDetailResp.
                                isSignedProtocol() ? 1 : 2, scooterDetailResp.getId(),
                        (scooterDetailResp.isSignedProtocol() ? (scooterDetailResp.getPricePlan() == 2 ? (
                                scooterDetailResp.getPriceInstallmentPlans().size() > 0 ? scooterDetailResp.getPriceInstallmentPlans().get(0).getInstallmentDetails().get(0).getAmount() / 100. : 0) :
                                (rentalTypeBean != null ? (rentalTypeBean.getAmount() * rentalCount) / 100. : 0)) : 0), null);
            }
        }
    }

    /**
     * 获取优惠券
     */
    public void getCouponList(String agentid, double energyfee, int signedProtocol,
                               String scooterId, double rentalFee, Integer couponSource) {
        // Sends the agent, fees, signed flag and scooter id to the coupon service. Both calls in
        // this class pass a null couponSource. The list from the server goes to the view exactly
        // as received.
        addDisposable(RedPacketHttpMethods.getInstance()
                .getRentCarCouponList(agentid, energyfee, signedProtocol, scooterId, rentalFee, couponSource)
                .compose(LoadingTransHelper.loadingDialog((getView().getActivity())))
                .subscribeWith(new NullAbleObserver<ArrayList<CouponResp>>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        // Uses the three-argument showErrorView. The other query methods here use
                        // the one-argument form, except startWithholdSigned and renewOrder, which
                        // also use three arguments.
                        showErrorView(bean, true, false);
                    }

                    @Override
                    protected void onSuccess(ArrayList<CouponResp> couponRespList) {
                        getView().getCouponListSuccess(couponRespList);
                    }
                }));
    }

    /**
     * 校验用户已购买的租车权益是否与该车辆的权益方案一致
     */
    @Override
    public void checkHaveBuyRights(ScooterDetailResp scooterDetailResp) {
        // A scooter without a rights plan id fails at once, without any request.
        if (scooterDetailResp == null || scooterDetailResp.getRightsPlanVo() == null ||
                StringUtil.isEmpty(scooterDetailResp.getRightsPlanVo().getId())) {
            getView().checkHaveBuyRightsFail();
            return;
        }
        addDisposable(RentCarHttpMethods.getInstance()
                .checkHasBuyRights()
                .compose(LoadingTransHelper.loadingDialog((getView().getLoading())))
                .subscribeWith(new NullAbleObserver<CheckUserHaveRentRightsResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean e) {
                        getView().onError(e);
                        getView().checkHaveBuyRightsFail();
                    }

                    @Override
                    protected void onSuccess(CheckUserHaveRentRightsResp checkHaveBuyRightsResp) {
                        // Reports true only when the server's plan id is non-empty and equal to
                        // the scooter's plan id. Any null along the way reports false.
                        getView().haveBuyRights(checkHaveBuyRightsResp != null &&
                                StringUtil.isNotEmpty(checkHaveBuyRightsResp.getRightsPlanId())
                                && scooterDetailResp != null && scooterDetailResp.getRightsPlanVo() != null &&
                                checkHaveBuyRightsResp.getRightsPlanId().equals(scooterDetailResp.getRightsPlanVo().getId()));
                    }
                }));
    }

    /**
     * 请求芝麻代扣
     */
    @Override
    public void startWithholdSigned() {
        // Fetches the signing parameters as one string from the server.
        addDisposable(RentCarHttpMethods.getInstance()
                .startSigned()
                .compose(LoadingTransHelper.loadingDialog((getView().getLoading())))
                .subscribeWith(new NullAbleObserver<String>() {
                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        showErrorView(error, true, false);
                        getView().startOpenAliWithholdViewFail();
                    }

                    @Override
                    protected void onSuccess(String value) {
                        // The string is wrapped in a map under "sign_params", the form
                        // startOpenAliWithholdView takes.
                        Map<String, String> map = new HashMap<>();
                        map.put("sign_params", value);
                        getView().startOpenAliWithholdView(map);
                    }
                }));
    }

    /**
     * check芝麻代扣是否已签约
     */
    @Override
    public void checkUserWithholdSigned(boolean finish) {
        // Any failure, including a network error, is reported as "not signed". The finish flag is
        // only passed through to the view.
        addDisposable(RentCarHttpMethods.getInstance()
                .checkUserSigned()
                .compose(LoadingTransHelper.loadingDialog((getView().getLoading())))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        getView().userNoWithholdSigned(finish);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        getView().userIsAlreadyWithholdSigned();
                    }
                }));
    }

    @Override
    public void renewOrder(RenewOrderReq renewOrderReq, CouponResp couponRespList) {
        // Checks the order's withholding state before renewing. Success renews at once; a
        // type-3000 failure hands the message and the original arguments to the view so it can
        // offer an early renewal.
        addDisposable(RentCarHttpMethods.getInstance()
                .checkRenewOrderIsWithholding(renewOrderReq.getOrderId())
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        if (bean.getType() == 3000) {
                            getView().renewLeaseEarly(bean.getMsg(), renewOrderReq, couponRespList);
                        } else {
                            // Failures of any other type show an error and do not renew.
                            showErrorView(bean, true, false);
                        }
                    }

                    @Override
                    protected void onSuccess(Object s) {
                        realRenewOrder(renewOrderReq, couponRespList);
                    }
                }));
    }

    /**
     * Fills the coupon fields the same way addOrder does, with a null id and source 0 when no
     * coupon is given, and then sends the renewal.
     */
    public void realRenewOrder(RenewOrderReq renewOrderReq, CouponResp couponRespList) {
        renewOrderReq.setCouponId(couponRespList != null ? couponRespList.getId() : null);
        renewOrderReq.setCouponSource(couponRespList != null ? couponRespList.getCouponSource() : 0);
        addDisposable(RentCarHttpMethods.getInstance().renewOrder(renewOrderReq)
                .compose(LoadingTransHelper.loadingDialog((getView().getActivity())))
                .subscribeWith(new NullAbleObserver<AddOrderResp>() {

                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        // Codes 753 and 754 each get their own dialog with the server message, and
                        // other codes go to onError.
                        if (bean.getCode() == 753) {
                            getView().showFailDialog("无法续租", bean.getMsg());
                        } else if (bean.getCode() == 754) {
                            getView().showFailDialog("当前订单无法续租", bean.getMsg());
                        } else {
                            getView().onError(bean, true, false);
                        }
                    }

                    @Override
                    protected void onSuccess(AddOrderResp addOrderResp) {
                        // A null body is reported as an error rather than passed to
                        // renewOrderSuccess.
                        if (null == addOrderResp) {
                            getView().onError("数据为空", true, false, false);
                            return;
                        }
                        getView().renewOrderSuccess(addOrderResp);
                    }
                }));
    }

    /**
     * 构建下单请求
     */
    public AddOrderReq getAddOrderReq(ScooterDetailResp scooterDetailResp, StorePointsBean storePointsBean, double depositFee,
                                      double orderTotalFee, int rentUnitCount, RentalTypeBean billingRuleFeeBean,
                                      String selectedProtocolName, UpdateUserBankCardReq bankCardReq) {
        AddOrderReq addOrderReq = new AddOrderReq();
        // The selected protocol name is stored as the SN code.
        addOrderReq.setSnCode(selectedProtocolName);
        addOrderReq.agentId = scooterDetailResp.getAgentId();
        addOrderReq.orderType = scooterDetailResp.getRentalWay() + "";
        addOrderReq.agentId = scooterDetailResp.getAgentId();
        addOrderReq.scooterId = scooterDetailResp.getId();
        // Uses the saved user name, or the saved phone number when the name is empty.
        addOrderReq.userName = StringUtil.isNotEmpty(Preferences.getInstance().getUserName()) ? Preferences.getInstance().getUserName() : Preferences.getInstance().getPhone();
        addOrderReq.takeStoreId = storePointsBean.getId();
        addOrderReq.takeStoreName = storePointsBean.getName();
        // Rental unit fields are filled only for a plan other than 2 that has a billing rule. Of
        // the successive rentUnitCode assignments, the last one wins, so the code sent is the
        // billing rule's unit.
        if (billingRuleFeeBean != null && scooterDetailResp.getPricePlan() != 2) {
            addOrderReq.rentUnitCode = "1";
            addOrderReq.rentUnitCode = scooterDetailResp.getRentalType() + "";
            // A cycle of 0 is sent as 1.
            addOrderReq.rentUnitNum = billingRuleFeeBean.getCycle() == 0 ? 1 : billingRuleFeeBean.getCycle();
            addOrderReq.rentUnitCode = billingRuleFeeBean.getUnit() + "";
            addOrderReq.setRentUnitFee(billingRuleFeeBean.getAmount());
        }
        addOrderReq.setAgentName(scooterDetailResp.getName());
        addOrderReq.takeStorePhone = storePointsBean.getContactPhone();
        addOrderReq.rentUnitCount = rentUnitCount;
        addOrderReq.baseServeFee = 0;
        addOrderReq.depositFee = depositFee;
        addOrderReq.couponFee = 0;
        // 1 when the scooter must be returned where it was taken (isConsistent), otherwise 0.
        addOrderReq.takeBackSame = scooterDetailResp.isConsistent() ? 1 : 0;
        addOrderReq.setOrderTotalFee(orderTotalFee);
        addOrderReq.rentUnitCount = rentUnitCount;
        addOrderReq.baseServeFee = 0;
        addOrderReq.setCreditScore(scooterDetailResp.getCreditScore());
        addOrderReq.setInsurance(scooterDetailResp.isInsurance());
        // Bank details are optional. Spaces in the card number are removed, so "6222 0000 1111" is
        // sent as "622200001111".
        if (bankCardReq != null) {
            addOrderReq.setRealName(bankCardReq.getRealName());
            addOrderReq.setBankCardNo(bankCardReq.getBankCardNo().replace(" ", ""));
        }
        return addOrderReq;
    }

    /**
     * Cancels the order by id. Failures go to onError, and success calls cancelOrderSuccess with
     * no data.
     */
    @Override
    public void cancelOrder(String orderId) {
        addDisposable(RentCarHttpMethods.getInstance()
                .cancelOrder(orderId)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        getView().onError(bean, true, false);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        getView().cancelOrderSuccess();
                    }
                }));
    }
}
