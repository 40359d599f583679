/*
 * Declares the vehicle deposit payment contract for a short rent order, from payment through
 * pickup. The presenter requests payment, queries its result, pays from balance, loads and cancels
 * the order, applies for free charge, and checks Alipay authorization and car pickup. The view
 * answers each through matching callbacks, such as requestWxPay with separate app, partner,
 * prepay, package, nonce, timestamp and sign fields, or requestAliPay with a parameter map. Query
 * results split three ways into success, failure and cancellation.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.PreOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.QueryOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.Map;

//车押金支付界面
public interface DepositPaymentContract {
    public interface View extends BaseView {

        void requestWxPay(String appid, String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign);

        void requestAliPay(Map<String, String> map);

        void onQueryOrderSuccess(QueryOrderResp queryOrderInfo);

        void onQueryOrderFaild();

        void onQueryOrderIsCancle();

        void onBalancePaySuccess();

        void getShortRentOrderDetailSuccess(ShortRentUsingDetailResp resp);

        void cancelOrderSuccess();

        void shortRentApplyPaySuccess(AddOrderResp order);

        void applyFreeChargeSuccess();

        void finishOrder();

        /**
         * The presenter drives the loading dialog directly through this and showLoadingDialog.
         */
        void dismissLoadingDialog();

        void openCarBackingView(String shortRentOrderNo);

        void showReturnDepositGuide(String depositRefundGuide);

        void showLoadingDialog();

        void openAliAuth(AddOrderResp order);

        void checkAliAuthSuccess(AddOrderResp order);

        /**
         * The auth and pickup checks each report through a success and a failure callback.
         */
        void checkAliAuthFaild();
        void checkGetCarSuccess();
        void checkGetCarFaild();
    }

    public abstract class Presenter extends MVPBasePresenter<DepositPaymentContract.View> {

        public abstract void gotoPay(PreOrderReq map);

        public abstract void queryOrder(PreOrderReq orderReq, int state);

        public abstract void onBalancePay(PreOrderReq preOrder);

        public abstract void getShortRentOrderDetail(String shortRentOrderNo);

        public abstract void getShortRentOrderDetailCheckNextPage(String shortOrderIsSubmit, ShortRentUsingDetailResp resp);

        public abstract void cancelOrder(String shortOrderNo);

        public abstract void shortRentApplyPay(String shortRentOrderNo);

        public abstract void cancelPay(String shortRentOrderNo);
        public abstract void applyFreeCharge(String shortRentOrderNo);
        /**
         * Shares its name with the view's no-argument checkGetCarSuccess. This presenter version
         * takes the order number, and the view one reports the positive outcome.
         */
        public abstract void checkGetCarSuccess(String shortRentOrderNo);
        public abstract void checkAliAuthResult(AddOrderResp order);
        public abstract void getShortOrderAliAuth(String shortRentOrderNo);
    }
}
