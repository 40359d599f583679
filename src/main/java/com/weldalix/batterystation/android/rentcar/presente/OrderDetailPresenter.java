/*
 * Presenter behind an order detail screen: it runs renewal and installment payment, pay requests,
 * balance pay with payment-status polling, refunds, car image upload with a per-order image cache
 * in SharedPreferences, cancel reasons, comments and invoices. Renewal runs
 * checkRenewOrderIsWithholding, then agingPay, then getCouponList, which hands the installment
 * data and coupons to the view; addInstallmentOrder then asks the view for a pay type.
 * onBalancePay confirms through queryOrder, which falls back to a polling round in
 * needToQueryOrder and queryOrderNext. The polling round shares the queryOrderCount and
 * queryOrderDone fields. Every request is registered through addDisposable, and results go back
 * through getView().
 */
package com.weldalix.batterystation.android.rentcar.presente;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.entity.RedPacketHttpResult;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.OrderDetailContract;
import com.weldalix.batterystation.android.rentcar.entity.CancleOrderReasonResp;
import com.weldalix.batterystation.android.rentcar.entity.CommentsInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.CouponResp;
import com.weldalix.batterystation.android.rentcar.entity.DtoReq;
import com.weldalix.batterystation.android.rentcar.entity.GoodsCommentsInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.InvoiceDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean;
import com.weldalix.batterystation.android.rentcar.entity.PreOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.QueryOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.SendImageReq;
import com.weldalix.batterystation.android.rentcar.entity.StagingInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.UploadImgResp;
import com.weldalix.batterystation.android.ui.activity.QrcodePayActivity;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.NetworkUtils;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;
import com.weldalix.batterystation.android.util.image.FileUtils;
import com.weldalix.batterystation.android.util.image.SelectImageFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Each callback calls getView() directly. Only the query and polling callbacks check
 * isViewDetached first.
 */
public class OrderDetailPresenter extends OrderDetailContract.Presenter {
    /**
     * Number of responses handled in the current polling round. needToQueryOrder resets it to 1,
     * and queryOrderNext raises it on each non-final miss; at 3 the round ends with
     * onQueryOrderFaild.
     */
    int queryOrderCount = 1;

    /** Set once a poll in the current round sees the order paid; needToQueryOrder clears it. */
    private boolean queryOrderDone = false;

    //分期支付
    @Override
    public void agingPay(OrderDetailBean orderBean) {
        Observable<StagingInfoResp> observable;
        // Order type 3 (goods) asks renewBuyGoodsInstallment with a DtoReq that wraps the order
        // id. Every other type asks getRenewInstallmentInfo with the bare id string.
        if (orderBean.getOrderType() == 3) {
            observable = RentCarHttpMethods.getInstance().renewBuyGoodsInstallment(new DtoReq(String.valueOf(orderBean.getOrderId())));
        } else {
            observable = RentCarHttpMethods.getInstance().getRenewInstallmentInfo(String.valueOf(orderBean.getOrderId()));
        }
        addDisposable(observable
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<StagingInfoResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean e) {
                        showErrorView(e, true, false);
                    }

                    @Override
                    protected void onSuccess(StagingInfoResp resp) {
                        if (resp != null && orderBean != null) {
                            // Copies the order's signed-protocol flag onto the response, because
                            // getCouponList reads resp.isSignedProtocol() to decide whether to
                            // send a service amount.
                            resp.setSignedProtocol(orderBean.isSignedProtocol());
                            // Goods orders stop here and skip the coupon lookup entirely.
                            if (orderBean.getOrderType() == 3) {
                                getView().agingPaySellGoodsSuccess(resp);
                                return;
                            }
                            // Amount and coupon type depend on the signed flag, using the first
                            // installment. For example, with packageFee 12000 and rentFee 9000, a
                            // signed order sends amount 120.0, type 1 and service 90.0, and an
                            // unsigned order sends amount 90.0, type 2 and service 90.0. An empty
                            // installment list gives 0 for each value.
                            getCouponList(orderBean.getAgentId(), orderBean.isSignedProtocol() ? resp.getInstallmentList().size() > 0 ? resp.getInstallmentList().get(0).getPackageFee() / 100.0 : 0
                                            : resp.getInstallmentList().size() > 0 ? resp.getInstallmentList().get(0).getRentFee() / 100.0 : 0,
                                    orderBean.isSignedProtocol() ? 1 : 2, resp, orderBean.getScooterId(), resp.getInstallmentList().size() > 0 ? resp.getInstallmentList().get(0).getRentFee() / 100.0 : 0);
                        } else {
                            showErrorView("数据异常", true, false, false);
                        }
                    }
                }));
    }

    //获取可用优惠券
    public void getCouponList(String agentId, double amount, int couponUseType, StagingInfoResp resp, String scooterId, double serviceAmount) {
        // The service amount is sent only for signed orders and is replaced by 0 otherwise. The
        // last argument is always null here.
        addDisposable(RedPacketHttpMethods.getInstance()
                .getRentCarCouponList(agentId, amount, couponUseType, scooterId, resp.isSignedProtocol() ? serviceAmount : 0, null)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<ArrayList<CouponResp>>() {
                    @Override
                    protected void onFail(ErrorMsgBean e) {
                        showErrorView(e, true, false);
                        // A coupon lookup failure still calls agingPaySuccess with a null list, so
                        // the view gets the installment data and can go on without coupons.
                        getView().agingPaySuccess(resp, null);
                    }

                    @Override
                    protected void onSuccess(ArrayList<CouponResp> couponRespArrayList) {
                        getView().agingPaySuccess(resp, couponRespArrayList);
                    }
                })
        );
    }

    @Override
    public void addInstallmentOrder(OrderDetailBean orderBean, String couponId, CouponResp couponResp) {
        DtoReq dtoReq = new DtoReq();
        dtoReq.setOrderId(String.valueOf(orderBean.getOrderId()));
        // With no selected CouponResp, the coupon source is 0. couponId is passed as given and may
        // be null.
        dtoReq.setCouponSource(couponResp != null ? couponResp.getCouponSource() : 0);
        dtoReq.setCouponId(couponId);
        addDisposable(RentCarHttpMethods.getInstance()
                .renewInstallment(dtoReq)
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<StagingInfoResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean e) {
                        // Error code 754 on an order of type 1 gets a titled dialog showing the
                        // server's message. Every other failure goes through the generic error
                        // view.
                        if (e.getCode() == 754 && orderBean.getOrderType() == 1) {
                            getView().showKnowDialog("当前订单无法续租", e.getMsg());
                        } else {
                            showErrorView(e, true, false);
                        }
                    }

                    @Override
                    protected void onSuccess(StagingInfoResp resp) {
                        if (resp != null) {
                            // The returned installment data goes to the view, which lets the user
                            // pick a pay type.
                            getView().showSelectPayTypeDialog(resp);
                        } else {
                            showErrorView("数据异常", true, false, false);
                        }
                    }
                }));
    }

    @Override
    public void checkRenewOrderIsWithholding(final OrderDetailBean orderBean) {
        //提前续租一次调用
        if (orderBean.getOrderType() == 3) {
            agingPay(orderBean);
        } else {
            addDisposable(RentCarHttpMethods.getInstance()
                    .checkRenewOrderIsWithholding(String.valueOf(orderBean.getOrderId()))
                    .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                    .subscribeWith(new NullAbleObserver<Object>() {
                        @Override
                        protected void onFail(ErrorMsgBean e) {
                            // A failure of type 3000 goes to renewLeaseEarly with the server
                            // message and the order. Failures of other types only show the error.
                            if (e.getType() == 3000) {
                                getView().renewLeaseEarly(e.getMsg(), orderBean);
                            } else {
                                showErrorView(e, true, false);
                            }
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            // When the check passes, the flow continues to agingPay, so a
                            // non-goods renewal makes two loading-wrapped requests in a row.
                            agingPay(orderBean);
                        }
                    }));
        }
    }

    @Override
    public void gotoPay(final PreOrderReq preOrderReq) {
        // preOrder returns a flat string map. Which keys are read depends on the pay config and on
        // payType below.
        addDisposable(RentCarHttpMethods.getInstance().preOrder(preOrderReq)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<Map<String, String>>() {
                    @Override
                    protected void onFail(ErrorMsgBean e) {
                        // Errors of type 3000 add the numeric code to the message. PayType 1 is
                        // labelled gotoWXPay and any other value gotoALIPay.
                        if (e.getType() == 3000) {
                            int code = e.getCode();
                            if (preOrderReq.getPayType() == 1) {
                                showErrorView("gotoWXPay error:" + code + ", " + e.getMsg(), true, false, false);
                            } else {
                                showErrorView("gotoALIPay error:" + code + ", " + e.getMsg(), true, false, false);
                            }
                        } else {
                            if (preOrderReq.getPayType() == 1) {
                                showErrorView("gotoWXPay error:" + e.getMsg(), true, false, false);
                            } else {
                                showErrorView("gotoALIPay error:" + e.getMsg(), true, false, false);
                            }
                        }
                    }

                    @Override
                    protected void onSuccess(Map<String, String> result) {
                        if (result != null) {
                            // When the pay config's Android value is "1", payment opens
                            // QrcodePayActivity instead of the in-app pay calls. This path reads
                            // only the outTradeNo and amount keys.
                            if ("1".equals(HttpMethods.payConfig.getAndroid())) {
                                String outTradeNo = result.get("outTradeNo");
                                String amount = result.get("amount");
                                // Without an amount, nothing is started. Otherwise the amount
                                // string is parsed to an Integer, so "1500" becomes 1500.
                                if (amount != null) {
                                    Intent intent = new Intent(getView().getActivity(), QrcodePayActivity.class);
                                    intent.putExtra("outTradeNo", outTradeNo);
                                    intent.putExtra("amount", Integer.valueOf(amount));
                                    // PayType 1 is passed as 1, and any other payType as 2.
                                    intent.putExtra("payType", preOrderReq.getPayType() == 1 ? 1 : 2);
                                    intent.putExtra("type", 1);
                                    getView().getActivity().startActivity(intent);
                                }
                            } else {
                                // The in-app path reads snake_case keys for payType 1 and passes
                                // the whole map for payType 2. Any other payType leaves the result
                                // unused.
                                if (preOrderReq.getPayType() == 1) {
                                    LogUtil.d("gotoWXPay result:" + result);
                                    String nonceStr = result.get("nonce_str");
                                    String outTradeNo = result.get("out_trade_no");
                                    String packageValue = result.get("package");
                                    String sign = result.get("sign");
                                    String partnerid = result.get("partnerid");
                                    String prepayid = result.get("prepay_id");
                                    String timestamp = result.get("timestamp");
                                    LogUtil.d("wx pay prepayid=" + prepayid + ", nonce_str=" + nonceStr + ", partnerid=" + partnerid + ", trade_no=" + outTradeNo);
                                    getView().requestWxPay(partnerid, prepayid, packageValue, nonceStr, timestamp, sign, outTradeNo);
                                    //等下回调给结果 dismiss
                                    getView().dismissDialog();
                                } else if (preOrderReq.getPayType() == 2) {
                                    getView().requestAliPay(result);
                                    //等下回调给结果 dismiss
                                    getView().dismissDialog();
                                }
                            }
                        }
                    }
                })
        );
    }


    @Override
    public void queryOrder(final PreOrderReq preOrderReq) {
        // A single status check with its own loading dialog. Anything short of a confirmed payment
        // falls back to a polling round.
        addDisposable(RentCarHttpMethods.getInstance().queryOrder(preOrderReq)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<QueryOrderResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean e) {
                        // The view may be gone by the time the response arrives, so nothing is
                        // touched after detach.
                        if (isViewDetached()) {
                            return;
                        }
                        // The failure is shown first, and then polling still starts, so a network
                        // error does not end the payment check.
                        getView().onError(e, true, false);
                        needToQueryOrder(preOrderReq);
                    }

                    @Override
                    protected void onSuccess(QueryOrderResp result) {
                        if (isViewDetached()) {
                            return;
                        }
                        // A null body or any payStatus other than 1 counts as not yet paid and
                        // starts polling. Only payStatus 1 reaches onQueryOrderSuccess.
                        if (result == null || result.getPayStatus() != 1) {
                            needToQueryOrder(preOrderReq);
                        } else {
                            getView().onQueryOrderSuccess(result);
                        }
                    }
                })
        );
    }

    @Override
    public void onBalancePay(final PreOrderReq preOrderReq) {
        // Calls the raw service with version "v1" and adds the scheduler, loading and
        // response-unwrapping transformers itself, instead of using a RentCarHttpMethods wrapper.
        addDisposable(RentCarHttpMethods.getRentCarService().balancePay("v1", preOrderReq)
                .compose(ServiceGenerator.uiScheduler())
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .compose(ServiceGenerator.apiHttpTransData())
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean e) {
                        getView().onError(e, true, false);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        // After a successful balance payment, the dialog is closed and the payment
                        // is confirmed through queryOrder instead of being assumed.
                        getView().dismissDialog();
                        queryOrder(preOrderReq);
                    }
                })
        );
    }

    public void needToQueryOrder(final PreOrderReq preOrderReq) {
        // The dialog opened here is dismissed by queryOrderNext only when the round ends without a
        // success.
        getView().showLoadingDialog();
        // Resetting both fields starts a new round. Calling this again while a round is still
        // running also resets the counters the older polls read.
        queryOrderCount = 1;
        queryOrderDone = false;
        // poll the order status up to three times, once per second
        addDisposable(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Each tick starts its own request without waiting for the last one.
                    // queryOrderCount therefore counts responses in arrival order, not ticks.
                    queryOrderNext(preOrderReq);
                }, throwable -> {
                }));
    }

    public void queryOrderNext(final PreOrderReq preOrderReq) {
        // There is no loading transformer here, because the round-wide dialog from
        // needToQueryOrder stands in for it.
        addDisposable(RentCarHttpMethods.getInstance().queryOrder(preOrderReq)
                .subscribeWith(new NullAbleObserver<QueryOrderResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean e) {
                        if (isViewDetached()) {
                            return;
                        }
                        // Once a poll has succeeded, late failures from the same round are
                        // dropped.
                        if (queryOrderDone) {
                            return;
                        }
                        // Every failed poll before a success is reported to the view, not just the last one.
                        getView().onError(e, true, false);
                        // Trace: unpaid moves the count from 1 to 2, a failure moves it from 2 to
                        // 3, and the third miss sees 3, closes the dialog and reports
                        // onQueryOrderFaild. If the second response is paid, queryOrderDone is set
                        // and the third response is ignored.
                        if (queryOrderCount >= 3) {
                            getView().dismissLoadingDialog();
                            getView().onQueryOrderFaild();
                        } else {
                            queryOrderCount++;
                        }
                    }

                    @Override
                    protected void onSuccess(QueryOrderResp result) {
                        if (isViewDetached()) {
                            return;
                        }
                        // Late responses after the first success are ignored, so
                        // onQueryOrderSuccess fires at most once per round.
                        if (queryOrderDone) {
                            return;
                        }
                        if (result == null || result.getPayStatus() != 1) {
                            // An unpaid or null result is a miss counted like a failure, but no
                            // error is shown to the view.
                            if (queryOrderCount >= 3) {
                                getView().dismissLoadingDialog();
                                getView().onQueryOrderFaild();
                            } else {
                                queryOrderCount++;
                            }
                        } else {
                            // Later polls in the same round still run after a success, but only
                            // the first success is passed to the view.
                            queryOrderDone = true;
                            getView().onQueryOrderSuccess(result);
                        }
                    }
                })
        );
    }


    @Override
    public void refund(final String reason, OrderDetailBean bean) {
        Observable<Object> observable;
        // Goods orders (type 3) refund through refundGoods, and other orders through refund. Both
        // take the order id as a string.
        if (bean.getOrderType() == 3) {
            observable = RentCarHttpMethods.getInstance().refundGoods(bean.getOrderId() + "", reason);
        } else {
            observable = RentCarHttpMethods.getInstance().refund(bean.getOrderId() + "", reason);
        }
        addDisposable(observable.compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean e) {
                        showErrorView(e, true, false);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        // After the refund, the cached image list for the order is removed.
                        // setEditImg then finds no saved list and sends its "[]" fallback, so the
                        // server's edited images are cleared too.
                        setSPEditImgData(bean.getOrderId(), null);
                        setEditImg(bean.getOrderId());
                        getView().refundSuccess(bean);
                    }
                }));
    }

    @Override
    public void setEditImg(int orderId) {
        // Reads the JSON list that setSPEditImgData stored under "carImgUrls" plus the order id.
        // An empty value is sent as "[]".
        String carImgs = getSPEditImgData(orderId);
        addDisposable(RentCarHttpMethods.getRentCarService()
                .setEditImg("v1", StringUtil.isEmpty(carImgs) ? "[]" : carImgs, orderId + "")
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData())
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean e) {
                        // Failures are reported with different flags from most calls here. A
                        // success needs no action.
                        getView().onError(e, false, false);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                    }
                }));
    }


    @Override
    public void setSPEditImgData(int orderId, List<SendImageReq> imgFilePaths) {
        // Only entries of type 0 are kept, and only their paths are stored.
        List<String> keys = new ArrayList<>();
        if (imgFilePaths != null) {
            for (SendImageReq imgFilePath : imgFilePaths) {
                if (imgFilePath.getType() == 0) {
                    keys.add(imgFilePath.getPath());
                }
            }
        }
        // A null list removes the key outright. An empty list, or one with no type-0 entries,
        // stores "[]". For order 42, the key is "carImgUrls42". apply() writes asynchronously.
        if (imgFilePaths == null) {
            MyApplication.isCutSharedPreferences.edit().remove("carImgUrls" + orderId).apply();
        } else {
            Gson gson = new Gson();
            MyApplication.isCutSharedPreferences.edit().putString("carImgUrls" + orderId, gson.toJson(keys)).apply();
        }
    }


    @Override
    public void upLoadImageFile(File file) {
        // Logs the size before compression, so it can be compared with the size logged after
        // compression.
        Logger.i("filesize start=" + file.length());
        // Compression and the upload request run on the io scheduler. uiScheduler brings the
        // result back for the view.
        Observable<RedPacketHttpResult<UploadImgResp>> observable = SelectImageFactory.compressImage(file, getView().getActivity())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(file1 -> {
                    Logger.i("filesize end=" + file1.length());
                    List<MultipartBody.Part> files = new ArrayList<>();
                    //上传文件是二进制的形式
                    RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
                    // The compressed file goes up as a single multipart part named "files", with
                    // the file name built by FileUtils.customPushFileName.
                    files.add(MultipartBody.Part.createFormData("files", FileUtils.customPushFileName(file1), body));
                    return RentCarHttpMethods.getRentCarService2().uploadImgMulti(files);
                });
        // apiRedPacketTransData unwraps the RedPacketHttpResult envelope to the UploadImgResp
        // passed to onSuccess.
        addDisposable(observable
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData())
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<UploadImgResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean e) {
                        getView().onError(e, true, false);
                    }

                    @Override
                    protected void onSuccess(UploadImgResp o) {
                        // A response without a url list is shown as an upload failure toast, not
                        // as an error.
                        if (o != null && o.getUrls() != null) {
                            getView().upLoadImageFileSuccess(o.getUrls());
                        } else {
                            ToastUtils.showShort("上传失败");
                        }
                    }
                }));
    }

    @Override
    public String getSPEditImgData(int orderId) {
        // Returns "" when nothing is stored for the order.
        return MyApplication.isCutSharedPreferences.getString("carImgUrls" + orderId, "");
    }

    @Override
    public List<String> getSPEditImgData(OrderDetailBean o, String editImgArryStr) {
        // Picks where the image list comes from, and returns null when neither source has data.
        Gson gson = new Gson();
        String sPEditImgData = getSPEditImgData(o.getOrderId());
        List<String> oldCarImgUrls;
        // Only while the order status is 1 does a non-empty local cache win. For example, with
        // status 1 and a cache of ["a"], the result is [a].
        if (o.getOrderStatus() == 1 && StringUtil.isNotEmpty(sPEditImgData)) {
            oldCarImgUrls = gson.fromJson(sPEditImgData, new TypeToken<List<String>>() {
            }.getType());
        } else {
            // In every other case the local cache is removed first, and the list is parsed from
            // editImgArryStr instead.
            setSPEditImgData(o.getOrderId(), null);
            if (StringUtil.isNotEmpty(editImgArryStr)) {
                oldCarImgUrls = gson.fromJson(editImgArryStr, new TypeToken<List<String>>() {
                }.getType());
            } else {
                oldCarImgUrls = null;
            }
        }
        return oldCarImgUrls;
    }

    @Override
    public void addItem(SendImageReq sendImageReq) {
        // The request object is ignored. Adding an image only opens the view's picker popup.
        getView().showSelectImgPop();
    }

    @Override
    public void deleteItem(SendImageReq sendImageReq) {
        getView().deleteItem(sendImageReq);
    }

    @Override
    public void showImage(SendImageReq sendImageReq) {
        getView().showImage(sendImageReq);
    }

    @Override
    public void dictList() {
        // Reads the "order_cancel_reason" dictionary, a map from reason key to reason text.
        addDisposable(RentCarHttpMethods.getInstance()
                .dictList("order_cancel_reason")
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<Map<String, String>>() {
                    @Override
                    protected void onFail(ErrorMsgBean e) {
                        // A 404 goes straight to the confirm dialog without showing an error.
                        if (e.getCode() == 404) {
                            getView().showSureDialog();
                        } else {
                            // Other errors are shown first. The confirm dialog follows only when
                            // the network is available.
                            getView().onError(e, true, false);
                            //如果有网络提醒，否则不提醒只吐司
                            if (NetworkUtils.isNetAvailable(MyApplication.myApplication)) {
                                getView().showSureDialog();
                            }
                        }
                    }

                    @Override
                    protected void onSuccess(Map<String, String> map) {
                        //直接把map转成模型集合 然后交给界面
                        if (StringUtil.isEmpty(map) || StringUtil.isEmpty(map.keySet())) {
                            ToastUtils.showShort("数据为空");
                            getView().showSureDialog();
                        } else {
                            List<CancleOrderReasonResp> cancleReasonList = new ArrayList<>();
                            // Each key and its text become one reason, in the map's iteration
                            // order.
                            for (String key : map.keySet()) {
                                cancleReasonList.add(new CancleOrderReasonResp(key, map.get(key)));
                            }
                            if (cancleReasonList.size() > 0) {
                                getView().onShowSelectCancleReasonDialog(cancleReasonList);
                            } else {
                                ToastUtils.showShort("数据为空");
                                getView().showSureDialog();
                            }
                        }
                    }
                }));
    }

    @Override
    public void getMyComment(int orderId, String orderId2, int orderType) {
        // Goods orders (type 3) read goods comments, and other orders read order comments. Only
        // the int orderId is sent.
        if (orderType == 3) {
            addDisposable(RentCarHttpMethods.getInstance().getGoodsCommentsInfo(orderId + "")
                    .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                    .subscribeWith(new NullAbleObserver<GoodsCommentsInfoResp>() {
                        @Override
                        protected void onFail(ErrorMsgBean e) {
                            getView().onError(e, true, false);
                        }

                        @Override
                        protected void onSuccess(GoodsCommentsInfoResp o) {
                            // A null body is ignored silently, so the view gets no callback.
                            if (o != null) {
                                getView().getGoodsCommentsInfoSuccess(o);
                            }
                        }
                    })
            );
        } else {
            addDisposable(RentCarHttpMethods.getInstance().getCommentsInfo(orderId + "")
                    .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                    .subscribeWith(new NullAbleObserver<CommentsInfoResp>() {
                        @Override
                        protected void onFail(ErrorMsgBean e) {
                            getView().onError(e, true, false);
                        }

                        @Override
                        protected void onSuccess(CommentsInfoResp o) {
                            if (o != null) {
                                getView().getCommentsInfoSuccess(o);
                            }
                        }
                    })
            );
        }

    }

    @Override
    public void getInvoiceDetail(int orderId) {
        addDisposable(RentCarHttpMethods.getInstance().getInvoiceDetail(orderId + "")
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<InvoiceDetailResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean e) {
                        showErrorView(e, true, false);
                    }

                    @Override
                    protected void onSuccess(InvoiceDetailResp invoiceDetailResp) {
                        // A null body opens the add-invoice view, and a non-null body opens the
                        // detail view.
                        if (invoiceDetailResp == null) {
                            getView().openAddInvoiceView();
                        } else {
                            getView().openInvoiceDetailView(invoiceDetailResp);
                        }
                    }
                }));
    }
}
