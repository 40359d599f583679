/*
 * Ties an order list view to a presenter that pages orders, loads car and goods information, opens
 * the pay screen, pays by balance, WeChat Pay, Alipay or installments, checks renewal withholding
 * and queries order status. Presenter methods return void, so each result comes back through the
 * view, and several view callbacks take an OrderListInfoBean alongside their result.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.CouponResp;
import com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.PreOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.QueryOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.StagingInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;
import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.ArrayList;
import java.util.Map;

public interface RentCarOrderListContract {

    interface View extends ItemsBaseView {

        void showKnowDialog(String title, String content);

        void dismissDialog();

        /**
         * Beyond the staging info and coupons it gets an int months value and the order bean, and
         * the coupons must come as an ArrayList.
         */
        void agingPaySuccess(StagingInfoResp result, ArrayList<CouponResp> couponList, int months, OrderListInfoBean orderInfoBound);

        void agingPaySellGoodsSuccess(StagingInfoResp result, OrderListInfoBean orderInfoBound);

        void dismissLoadingDialog();

        void showLoadingDialog();

        /**
         * Passes everything the pay screen needs; rentalCount is the number of rental units and
         * oldOrderId names the order.
         */
        void openPayOrderActivity(AddOrderReq data2, ArrayList<StorePointsBean> storePointsBeanList, StorePointsBean storePointsBeanSelect, ScooterDetailResp data, RentalTypeBean data1, int rentalCount, String oldOrderId);

        void onQueryOrderSuccess(QueryOrderResp respInfoRespBaseResp);

        void onQueryOrderFaild();

        void showInFreezeDialog();

        void shouSelectRentTimePopup(ScooterDetailResp result, OrderListInfoBean orderInfoBound);

        void showScooterIsOver(String scooterId);

        void openCarInfoView(String scooterId);

        void openGoodsInfoView(String goodsId);

        void renewLeaseEarly(String goodsId, String scooterId, OrderListInfoBean orderInfoBound);

        void showSelectPayTypeDialog(StagingInfoResp result, OrderListInfoBean orderInfoBound);

        void requestWxPay(String appid, String partnerid
                , String prepayid, String noncestr
                , String timestamp, String packageAll, String sign);

        void requestAliPay(Map<String, String> result);

        void clearCouponCache();

    }

    abstract class Presenter extends MVPBasePresenter<RentCarOrderListContract.View> {

        /**
         * All filters, including the start and end times, are strings, with only page and pageSize
         * as ints; the seven positional arguments must stay in this order.
         */
        public abstract void getOrderList(String data, String keyStartTime,
                                          String keyEndTime, String type,
                                          String useType, int page, int pageSize);

        /**
         * Takes the Preferences object and the location as double longitude and latitude, plus an
         * int opType.
         */
        public abstract void getCarInfo(OrderListInfoBean orderInfoBound,
                                        Preferences preferences,
                                        double lng,
                                        double lat, int opType);

        /**
         * Takes the same rentalCount argument as the view's openPayOrderActivity, which needs many
         * more values.
         */
        public abstract void openPayOrderActivity(ScooterDetailResp result, OrderListInfoBean orderInfoBound, RentalTypeBean mMRentalType, int rentalCount);

        public abstract void onBalancePay(PreOrderReq param);

        public abstract void gotoPay(PreOrderReq param);

        /**
         * Takes a String, unlike OrderDetailContract's setEditImg, which takes an int order id.
         */
        public abstract void setEditImg(String item);

        public abstract void getGoodsInfo(String orderInfoBoundId);

        /**
         * installmentPay and addInstallmentOrder both take a string named data with the order
         * bean; only addInstallmentOrder also takes a coupon.
         */
        public abstract void installmentPay(String data, OrderListInfoBean orderInfoBound);

        public abstract void addInstallmentOrder(OrderListInfoBean orderInfoBound, String data, CouponResp data2);

        /**
         * Takes the order number as a string together with the order bean.
         */
        public abstract void checkRenewOrderIsWithholding(String orderSn, OrderListInfoBean orderInfoBound);

        public abstract void queryOrder(PreOrderReq param);

    }

}
