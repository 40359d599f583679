/*
 * Runs the rental-order list screen: it loads paged orders, checks whether an order may be
 * renewed, fetches installment and coupon data for a renewal, creates the payment order and then
 * confirms payment by polling. Each request is an RxJava observable passed to addDisposable and
 * consumed by a NullAbleObserver, whose onFail and onSuccess send results to the view returned by
 * getView(). Renewal calls chain together: checkRenewOrderIsWithholding leads to installmentPay,
 * and for orders not of type 3 that goes on to getCouponList before the view gets agingPaySuccess.
 * gotoPay and onBalancePay end in queryOrder. An unpaid or failed answer there starts a three-tick
 * polling round, in which needToQueryOrder and queryOrderNext share the queryOrderCount and
 * queryOrderPaid fields.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import android.content.Intent;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.RentCarOrderListContract;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.BackStoreInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.CouponResp;
import com.weldalix.batterystation.android.rentcar.entity.DtoReq;
import com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.OrderListResp;
import com.weldalix.batterystation.android.rentcar.entity.PreOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.QueryOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.RentFeeInstallmentBean;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.ScooterInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.StagingInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;
import com.weldalix.batterystation.android.sellCar.entity.ProductDetailResp;
import com.weldalix.batterystation.android.ui.activity.QrcodePayActivity;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.NetworkUtils;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Only getCarInfo's failure path and the order-query callbacks check isViewDetached before
 * touching the view; the other callbacks call getView() directly.
 */
public class RentCarOrderListPresenter extends RentCarOrderListContract.Presenter {

    @Override
    public void getOrderList(String orderStatus, String scooterId, String keyword, String renewFlag, String orderType, int pageNum, int page) {
        addDisposable(RentCarHttpMethods.getInstance()
                .getOrderList(orderStatus, scooterId, keyword, renewFlag, orderType, pageNum, page,1)
                .subscribeWith(new NullAbleObserver<OrderListResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        showErrorView(bean);
                    }

                    @Override
                    protected void onSuccess(OrderListResp resp) {
                        // A null response reaches the view as a null list, so updateListItems must
                        // accept null.
                        getView().updateListItems(resp == null?null:resp.getContent());
                    }
                }));
    }

    @Override
    public void getCarInfo(OrderListInfoBean item, Preferences preferences, double myLongitude, double myLatitude,int opType) {
        // The order of checks decides which dialog appears: a type-1 order with freezeDays above 0
        // gets the freeze dialog first, and only then does renewFlag -1 block renewal, both before
        // any request is sent.
        if (item.getFreezeDays() > 0 && item.getOrderType() == 1) {
            getView().showInFreezeDialog();
        } else if (item.getRenewFlag() == -1){//-1 无法续期
            getView().showKnowDialog("当前订单无法续租","因商家设置，您无法续租订单，请线下与商家沟通。");
        } else {
            // With an empty scooterId nothing happens: no request and no view call.
            if (!StringUtil.isEmpty(item.getScooterId())) {//租车骑行
                // Coordinates are sent as strings built by concatenation, e.g. 120.5 becomes
                // "120.5". opType 1 leads to the self-service rental page and any other value to
                // the rent-time popup.
                addDisposable(RentCarHttpMethods.getInstance().getScooterDetail( item.getScooterId(), "" + myLongitude, "" + myLatitude)
                        .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                        .subscribeWith(new NullAbleObserver<ScooterDetailResp>() {
                            @Override
                            protected void onFail(ErrorMsgBean bean) {
                                if (isViewDetached()) {
                                    return;
                                }
                                    // Only type-3000 failures use the server's code and message;
                                    // any other type gets one of two fixed messages, chosen by
                                    // whether the network is available.
                                    if (bean.getType() == 3000) {
                                        // Code 100805 gets the off-shelf renewal dialog only when
                                        // opType is 0; with opType 1, the message text alone
                                        // chooses the outcome.
                                        if(opType ==0 && bean.getCode() == 100805){
                                            getView().showKnowDialog("当前车辆无法续租", "当前车辆录入商品已下架，请联系商家处理\n可尝试以下方法来解决：\n1.联系商家重新上架该车辆录入商品。\n2.到期还车后重新租赁其它车辆");
                                        }else  if (opType == 1 ){
                                            // A message holding the off-shelf or sold-out wording
                                            // goes to showScooterIsOver with the server text, and
                                            // any other message becomes a plain error.
                                            if (bean.getMsg() != null && (bean.getMsg().contains("下架") || bean.getMsg().contains("售罄"))) {
                                                getView().showScooterIsOver(bean.getMsg());
                                            } else {
                                                getView().onError(bean.getMsg(),true,false,false);
                                            }
                                        } else {
                                            getView().onError( bean.getMsg(),true,false,false);
                                        }

                                    } else if (!NetworkUtils.isNetAvailable(MyApplication.myApplication)) {
                                        getView().onError("请检查网络",true,false,false);
                                    } else {
                                        getView().onError("请求出错",true,false,false);
                                    }
                                }


                            @Override
                            protected void onSuccess(ScooterDetailResp resp) {
                                // A null body only shows a toast; the view is not otherwise
                                // changed.
                                if (resp == null) {
                                    ToastUtils.showShort("数据为空，请求出错");
                                } else {
                                    // For opType 1, a sold-out detail shows the recommendation
                                    // message instead of opening the page. Other opTypes hand both
                                    // the detail and the original order to the rent-time popup.
                                    if (opType == 1){//跳到自助租车页面
                                        if (resp.isOverStatus()) {
                                            getView().showScooterIsOver("该商品已售罄，已为您推荐其它商品");
                                        } else {
                                            getView().openCarInfoView(item.getScooterId());
                                        }

                                    } else {
                                        getView().shouSelectRentTimePopup(resp, item);
                                    }
                                }

                            }

                        }));
            }
        }
    }

    @Override
    public void getGoodsInfo(String goodsCode) {
        // Sends the app's stored latitude and then longitude as strings. The page is opened with
        // the id from the response, not with goodsCode.
        addDisposable(RentCarHttpMethods.getInstance().getGoodsDetail(goodsCode,
                String.valueOf(MyApplication.mLatitude), String.valueOf(MyApplication.mLongitude))
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<ProductDetailResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        showErrorView(bean, true, false);
                    }

                    @Override
                    protected void onSuccess(ProductDetailResp resp) {
                        // A null body only shows a toast; a sold-out product shows the same
                        // recommendation message as the scooter path.
                        if (resp == null) {
                            ToastUtils.showShort("数据为空");
                        } else {
                            if (resp.isOverStatus()) {
                                getView().showScooterIsOver("该商品已售罄，已为您推荐其它商品");
                            } else {
                                getView().openGoodsInfoView(resp.getId());
                            }
                        }
                    }
                }));
    }

    @Override
    public void checkRenewOrderIsWithholding(String oldOrderId, OrderListInfoBean item) {
        // Type-3 orders skip the withholding check and go straight to installmentPay with the same
        // arguments.
        if (item.getOrderType() == 3){
            installmentPay(oldOrderId,item);
            return;
        }
        // A success with any body lets the renewal go on to installmentPay.
        addDisposable(RentCarHttpMethods.getInstance().checkRenewOrderIsWithholding(oldOrderId)
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        // A type-3000 failure goes to renewLeaseEarly with the server message, the
                        // old order id and the item; other failures are shown as errors.
                        if (bean.getType() == 3000){
                            getView().renewLeaseEarly( bean.getMsg(),oldOrderId,item);
                        } else {
                            showErrorView(bean, true, false);
                        }
                    }

                    @Override
                    protected void onSuccess(Object resp) {
                        installmentPay(oldOrderId,item);
                    }
                }));
    }

    @Override
    public void addInstallmentOrder(OrderListInfoBean item,String  couponId,CouponResp couponResp) {
        // The request carries the order id (null when item is null), the coupon source (0 when
        // couponResp is null) and couponId as given, which may be null.
        DtoReq dtoReq = new DtoReq();
        dtoReq.setOrderId(item == null?null:item.getOrderId());
        dtoReq.setCouponSource(couponResp == null?0:couponResp.getCouponSource());
        dtoReq.setCouponId(couponId);
        addDisposable(RentCarHttpMethods.getInstance().renewInstallment(dtoReq)
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<StagingInfoResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        // Failure code 754 on a type-1 order shows the server message in the
                        // cannot-renew dialog; any other failure goes through showErrorView.
                        if (bean.getCode() == 754 && item.getOrderType() == 1){
                            getView().showKnowDialog("当前订单无法续租",bean.getMsg());
                        } else {
                            showErrorView(bean, true, false);
                        }
                    }

                    @Override
                    protected void onSuccess(StagingInfoResp stagingInfoResp) {
                        // A null plan shows the generic data-error message instead of the pay-type
                        // dialog.
                        if (stagingInfoResp != null) {
                            getView().showSelectPayTypeDialog(stagingInfoResp,item);
                        } else {
                            showErrorView("数据异常", true, false, false);
                        }
                    }
                }));
    }

    @Override
    public void installmentPay(String orderId, OrderListInfoBean item) {
        // Type-3 orders request the goods-purchase installment plan through a DtoReq built from
        // the order id; all other types fetch the renewal installment info by order id.
        Observable<StagingInfoResp> observable = null;
        if ( item.getOrderType() == 3){
            observable = RentCarHttpMethods.getInstance().renewBuyGoodsInstallment(new DtoReq(orderId));
        } else {
            observable = RentCarHttpMethods.getInstance().getRenewInstallmentInfo(orderId);
        }

        addDisposable(observable
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<StagingInfoResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        showErrorView(bean, true, false);
                    }

                    @Override
                    protected void onSuccess(StagingInfoResp resp) {
                        // A null response or a null item both end in the generic data-error
                        // message.
                        if (resp != null  && item!= null) {
                            // Copies the order's signed flag into the response, so that
                            // getCouponList, which reads the flag from the response, agrees with
                            // the order.
                            resp.setSignedProtocol(item.isSignedProtocol());
                            if ( item.getOrderType() == 3){
                                getView().agingPaySellGoodsSuccess(resp,item);
                            } else {
                                // The coupon price is the first installment's packageFee when the
                                // order is signed, else its rentFee, divided by 100: 12345 becomes
                                // 123.45, and an empty list gives 0. rentalWay is 1 when signed
                                // and 2 otherwise. The last argument is the first rentFee in the
                                // same units.
                                getCouponList(item.getAgentId()
                                        , item.isSignedProtocol()?(resp.getInstallmentList().size() <=0 ?0:resp.getInstallmentList().get(0).getPackageFee()/100.0):(resp.getInstallmentList().size() <=0 ?0:resp.getInstallmentList().get(0).getRentFee()/100.0)
                                        , !item.isSignedProtocol()?2:1,resp,item.getOrderType(),item,item.isSignedProtocol(),item.getScooterId()
                                        ,resp.getInstallmentList().size() <=0 ?0:resp.getInstallmentList().get(0).getRentFee()/100.0);
                            }
                        } else {
                            showErrorView("数据异常", true, false, false);
                        }
                    }
                }));
    }

    /**
     * 获取红包/优惠券列表
     * @param agentId
     * @param rentPrice
     * @param rentalWay
     * @param rentFee 仅在已签约时传给接口，否则传0
     */
    public void getCouponList(String agentId,double rentPrice,int rentalWay,StagingInfoResp stagingInfoResp,int orderType, OrderListInfoBean item,boolean isSignedProtocol,String scooterId,double rentFee) {
        // Reads the signed state from stagingInfoResp, which installmentPay set from the order, so
        // rentFee is sent only for signed orders and 0.0 otherwise.
        addDisposable(RedPacketHttpMethods.getInstance().getRentCarCouponList(agentId,rentPrice,rentalWay,scooterId, (stagingInfoResp.isSignedProtocol()?rentFee:0.0),null)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<ArrayList<CouponResp>>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        showErrorView(bean, true, false);
                        // A coupon failure still calls agingPaySuccess with a null list after the
                        // error is shown, so the payment step goes on without coupons.
                        getView().agingPaySuccess(stagingInfoResp,null,orderType,item);
                    }

                    @Override
                    protected void onSuccess(ArrayList<CouponResp> resp) {
                        getView().agingPaySuccess(stagingInfoResp,resp,orderType,item);
                    }
                }));
    }

    @Override
    public void gotoPay(PreOrderReq preOrderReq) {
        addDisposable(RentCarHttpMethods.getInstance().preOrder(preOrderReq)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<Map<String, String>>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        // Type-3000 failures add the numeric code to the message. Both branches
                        // label the error by payType: 1 uses the WX label and any other value uses
                        // the ALI label.
                        if (bean.getType() == 3000) {
                            int errCode = bean.getCode();
                            if (preOrderReq.getPayType() == 1) {
                                showErrorView("gotoWXPay error:" + errCode + ", " + bean.getMsg(), true, false, false);
                            } else {
                                showErrorView( "gotoALIPay error:" + errCode + ", " + bean.getMsg(), true, false, false);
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
                    protected void onSuccess(Map<String, String> resp) {
                        if (resp != null) {
                            // When the pay config's Android flag is "1", payment goes through
                            // QrcodePayActivity instead of the requestWxPay or requestAliPay
                            // calls. No activity starts when amount is missing.
                            if ("1".equals(HttpMethods.payConfig.getAndroid())) {
                                String outTradeNo = resp.get("outTradeNo");
                                String amount = resp.get("amount");
                                if (amount != null) {
                                    Intent intent = new Intent(getView().getActivity(), QrcodePayActivity.class);
                                    intent.putExtra("outTradeNo", outTradeNo);
                                    // Integer.valueOf requires a whole-number string here; a value
                                    // such as "12.5" throws NumberFormatException inside the
                                    // success callback.
                                    intent.putExtra("amount", Integer.valueOf(amount));
                                    // Any payType other than 1 is passed to the QR page as 2.
                                    intent.putExtra("payType", preOrderReq.getPayType() == 1 ? 1 : 2);
                                    intent.putExtra("type", 1);
                                    getView().getActivity().startActivity(intent);
                                }
                            } else if (preOrderReq.getPayType() == 1) {
                                // payType 1 reads the prepay fields under their underscore and
                                // lowercase keys and passes them to requestWxPay. payType 2 passes
                                // the whole map to requestAliPay. Any other value does nothing.
                                LogUtil.d("gotoWXPay result:" + resp);
                                String nonce_str = resp.get("nonce_str");
                                String out_trade_no = resp.get("out_trade_no");
                                String packageName = resp.get("package");
                                String sign = resp.get("sign");
                                String partnerid = resp.get("partnerid");
                                String prepayid = resp.get("prepay_id");
                                String timestamp = resp.get("timestamp");
                                LogUtil.d("wx pay prepayid=" + prepayid + ", nonce_str=" + nonce_str + ", partnerid=" + partnerid + ", trade_no=" + out_trade_no);
                                getView().requestWxPay(partnerid, prepayid, packageName, nonce_str, timestamp, sign, out_trade_no);
                                // The dialog is dismissed only after the pay request has been
                                // handed to the view.
                                getView().dismissDialog();
                            } else if (preOrderReq.getPayType() == 2) {
                                getView().requestAliPay(resp);
                                getView().dismissDialog();
                            }
                        }
                    }
                }));
    }

    @Override
    public void setEditImg(String scooterId) {
        // Sends the scooter's saved image-url list, or "[]" when none is stored, under API version
        // "v1". Scheduling and response unwrapping come from uiScheduler and apiHttpTransData, not
        // the HttpMethods wrapper, so no loading dialog appears and a success changes nothing.
        String spData = getSPEditImgData(scooterId);
        addDisposable(RentCarHttpMethods.getRentCarService().setEditImg("v1", StringUtil.isEmpty(spData)?"[]":spData, "" + scooterId)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData())
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        // Failures are shown with both flags false, unlike most calls in this
                        // presenter.
                        showErrorView(bean, false, false);
                    }

                    @Override
                    protected void onSuccess(Object resp) {

                    }
                }));
    }

    /**
     * Reply counter for the current polling round, shared by every reply in that round and reset
     * to 1 by needToQueryOrder.
     */
    int queryOrderCount = 1;
    /**
     * Becomes true once a poll reply reports payStatus 1. It stops further ticks through takeWhile
     * and makes later replies in the same round return early.
     */
    boolean queryOrderPaid;
    @Override
    public void queryOrder(PreOrderReq preOrderReq) {
        // First, single payment check with a loading dialog. payStatus 1 counts as paid; any other
        // status, a null body or a failure starts a polling round.
        addDisposable(RentCarHttpMethods.getInstance().queryOrder(preOrderReq)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<QueryOrderResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        if (isViewDetached()) {
                            return;
                        }
                        // On failure the error is shown before the polling round begins.
                        showErrorView(bean, true, false);
                        needToQueryOrder(preOrderReq);
                    }

                    @Override
                    protected void onSuccess(QueryOrderResp resp) {
                        if (isViewDetached()) {
                            return;
                        }

                        if (resp != null && resp.getPayStatus() == 1) {
                            getView().onQueryOrderSuccess(resp);
                        } else {
                            needToQueryOrder(preOrderReq);
                        }
                    }
                }));
    }

    public void needToQueryOrder(PreOrderReq preOrderReq) {
        // Shows the loading dialog that queryOrderNext closes after the round's final unpaid
        // reply.
        getView().showLoadingDialog();
        // Both fields are reset before subscribing, because a previous round may have left
        // queryOrderPaid true, which would make takeWhile end the new round at once.
        queryOrderCount = 1;
        queryOrderPaid = false;
        // Ticks at 0, 1 and 2 seconds, so at most three queries are sent. takeWhile runs on the
        // main thread after observeOn and stops ticking once a reply has set queryOrderPaid.
        // Stream errors are swallowed by the empty error handler.
        addDisposable(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeWhile(aLong -> !queryOrderPaid)
                .subscribe(aLong-> queryOrderNext(preOrderReq),throwable->{

                }));
    }

    /**
     * One polling query. queryOrderCount is shared by every response in the round. Each unpaid or
     * failed reply raises it by one, and the reply that finds it at 3 closes the loading dialog
     * and reports failure. With three ticks, that is the third unpaid reply. A paid reply reports
     * success at once and ends the round, so later ticks and replies are ignored.
     */
    public void queryOrderNext(PreOrderReq preOrderReq) {
        addDisposable(RentCarHttpMethods.getInstance().queryOrder(preOrderReq)
                .subscribeWith(new NullAbleObserver<QueryOrderResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        if (isViewDetached()) {
                            return;
                        }
                        if (queryOrderPaid) {
                            return;
                        }
                        showErrorView(bean, true, false);
                        if (queryOrderCount >= 3) {
                            getView().dismissLoadingDialog();
                            getView().onQueryOrderFaild();
                        } else {
                            queryOrderCount++;
                        }
                    }

                    @Override
                    protected void onSuccess(QueryOrderResp resp) {
                        if (isViewDetached()) {
                            return;
                        }

                        if (queryOrderPaid) {
                            return;
                        }
                        if (resp != null && resp.getPayStatus() == 1) {
                            queryOrderPaid = true;
                            getView().onQueryOrderSuccess(resp);
                        } else {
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

    /**
     * Builds a renewal AddOrderReq from the scooter detail, the existing order, the chosen rental
     * plan and the user profile. It returns null only when the scooter detail is null, and it
     * needs mOrderListInfoBean, its take-store info, mRentalTypeBean and preferences to be
     * non-null.
     */
    public AddOrderReq getAddOrderReq(ScooterDetailResp mScooterDetailResp, OrderListInfoBean mOrderListInfoBean, RentalTypeBean mRentalTypeBean, int countLong, Preferences preferences) {
        if (mScooterDetailResp == null) {
            return null;
        } else {
            AddOrderReq createOrderReq = new AddOrderReq();
            createOrderReq.agentId = mScooterDetailResp.getAgentId();
            createOrderReq.orderType = "" + mScooterDetailResp.getRentalWay();
            createOrderReq.agentId = mScooterDetailResp.getAgentId();

            createOrderReq.scooterId = mOrderListInfoBean.getScooterId();
            ScooterInfoBean scooterInfoBean = new ScooterInfoBean();
            scooterInfoBean.setImg( mScooterDetailResp.getMainImgUrl());
            scooterInfoBean.setName( mScooterDetailResp.getName());
            // The battery text is the battery type number turned into a string.
            scooterInfoBean.setBattery( "" + mScooterDetailResp.getBatteryType());//车辆搭配（单电/双电/换电）
            // The avatar is sent only when non-empty, otherwise null; the user name falls back to
            // the phone number when it is empty.
            createOrderReq.setHeadImg(StringUtil.isNotEmpty(preferences.getAvatar()) ? preferences.getAvatar() : null);
            createOrderReq.userName = StringUtil.isNotEmpty(preferences.getUserName()) ? preferences.getUserName() : preferences.getPhone();

            createOrderReq.takeStoreId = mOrderListInfoBean.getTakeStoreId();
            createOrderReq.takeStoreName = mOrderListInfoBean.getTakeStoreInfoBean().getName();

            // rentUnitCode and the scooter's rentType are overwritten below: the request keeps the
            // plan's unit as rentUnitCode, and rentType ends as the detail's rental type.
            createOrderReq.rentUnitCode = "" + 1;
            scooterInfoBean.setRentType( "按月租");
            scooterInfoBean.setBatteryNum( "" + mScooterDetailResp.getBatteries());//电池数量

            createOrderReq.rentUnitCode = "" + mScooterDetailResp.getRentalType();
            // A plan cycle of 0 is sent as 1 unit, so a renewal never carries a unit number of 0.
            createOrderReq.rentUnitNum = mRentalTypeBean.getCycle() == 0 ? 1 : mRentalTypeBean.getCycle();
            createOrderReq.rentUnitCode  = "" + mRentalTypeBean.getUnit();
            createOrderReq.setAgentName(mScooterDetailResp.getName());
            scooterInfoBean.setRentType(""+mScooterDetailResp.getRentalType());
            createOrderReq.takeStorePhone = mOrderListInfoBean.getTakeStoreInfoBean().getPhone();
            createOrderReq.setScooterInfoBean(scooterInfoBean);


            createOrderReq.setRentUnitFee(mRentalTypeBean.getAmount());
            createOrderReq.rentUnitCount = countLong;
            // A renewal carries zero base service, deposit and coupon fees, and renew is true.
            createOrderReq.baseServeFee = 0;
            createOrderReq.depositFee = 0;
            createOrderReq.couponFee = 0;//0-没红包
            createOrderReq.renew = true;
            createOrderReq.setSupportCreditScore(mScooterDetailResp.isSupportCreditScore());


            // Links the new request to the order being renewed.
            createOrderReq.oldOrderId = mOrderListInfoBean.getOrderId();
            // Total is unit fee times count, e.g. a fee of 300 for 3 units gives 900, in the same
            // units as getRentUnitFee.
            createOrderReq.orderTotalFee = createOrderReq.getRentUnitFee() * createOrderReq.rentUnitCount;//总费用
            // takeBackSame is 1 when the detail reports isConsistent, else 0.
            createOrderReq.takeBackSame = mScooterDetailResp.isConsistent()?1:0;
            createOrderReq.setCreditScore(mScooterDetailResp.getCreditScore());
            createOrderReq.setInsurance(mScooterDetailResp.isInsurance());
            return createOrderReq;
        }
    }

    @Override
    public void openPayOrderActivity(ScooterDetailResp mScooterDetailResp, OrderListInfoBean mOrderListInfoBean, RentalTypeBean mRentalTypeBean, int countLong) {
        // Builds the pick-up store point from the order's take-store info and measures its
        // straight-line distance in metres from the app's stored position with AMapUtils.
        StorePointsBean storePointsBean = new StorePointsBean();
        BackStoreInfoResp takeStoreInfoBean = mOrderListInfoBean.getTakeStoreInfoBean();
        storePointsBean.setLongitude(takeStoreInfoBean.getLongitude());
        storePointsBean.setLatitude(takeStoreInfoBean.getLatitude());
        storePointsBean.setAddress(takeStoreInfoBean.getAddress());
        storePointsBean.setName(takeStoreInfoBean.getName());
        storePointsBean.setContactPhone(takeStoreInfoBean.getPhone());
        float distance = AMapUtils.calculateLineDistance(new LatLng(MyApplication.mLatitude, MyApplication.mLongitude), new LatLng(takeStoreInfoBean.getLatitude(), takeStoreInfoBean.getLongitude()));
        storePointsBean.setDistance(distance);

        // Turns off rental withholding on the caller's ScooterDetailResp before passing it on. The
        // first view argument is null and the old order id goes last.
        mScooterDetailResp.setRentalWithhold(false);
        getView().openPayOrderActivity( null,mScooterDetailResp.getReturnPoints(), storePointsBean, mScooterDetailResp, mRentalTypeBean, countLong,mOrderListInfoBean.getOrderId());
    }

    @Override
    public void onBalancePay(PreOrderReq preOrderReq) {
        // Pays from balance by posting the pre-order under API version "v1". The loading dialog is
        // attached before apiHttpTransData unwraps the response.
        addDisposable(RentCarHttpMethods.getRentCarService().balancePay("v1", preOrderReq)
                .compose(ServiceGenerator.uiScheduler())
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .compose(ServiceGenerator.apiHttpTransData())
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        getView().onError(bean, true, false);
                    }

                    @Override
                    protected void onSuccess(Object resp) {
                        // After success the dialog is closed and queryOrder runs with the same
                        // request, so balance payments are confirmed through the same
                        // check-then-poll path as other payments.
                        getView().dismissDialog();
                        queryOrder(preOrderReq);
                    }
                }));
    }

    public String getSPEditImgData(String scooterId){
        // Reads the key "carImgUrls" followed by the scooter id from the app's shared preferences,
        // with an empty string when absent. A null id makes the key end in "null".
        return MyApplication.isCutSharedPreferences.getString("carImgUrls" + scooterId, "");
    }
}
