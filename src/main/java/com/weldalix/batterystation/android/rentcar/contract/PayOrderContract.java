/*
 * Links a rental payment view to a presenter that creates, renews and cancels orders, pays through
 * WeChat Pay, Alipay or balance, checks purchase rights, Alipay authorisation and withholding
 * sign-up, and fetches the deposit refund and an energy charge. All presenter methods return void,
 * so each outcome comes back through one of the view's callbacks, several of which come in success
 * and failure pairs such as checkAliAuthSuccess and checkAliAuthFaild.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.AddOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.CouponResp;
import com.weldalix.batterystation.android.rentcar.entity.PreOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp;
import com.weldalix.batterystation.android.rentcar.entity.RenewOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.ArrayList;
import java.util.Map;

public interface PayOrderContract {

    interface View extends BaseView {

        void addOrderSuccess(AddOrderResp result);

        void requestWxPay(String appid, String partnerid
                , String prepayid, String noncestr
                , String timestamp, String packageAll, String sign);

        void requestAliPay(Map<String, String> result);

        void haveBuyRights(boolean canBuyAllGoods);

        void openAliAuth(AddOrderResp result);

        void onBalancePaySuccess();

        void checkAliAuthSuccess(AddOrderResp result);

        void checkAliAuthFaild();

        void renewOrderSuccess(AddOrderResp result);

        void userIsAlreadyWithholdSigned();

        /**
         * Takes a flag of the same name as checkUserWithholdSigned's argument.
         */
        void userNoWithholdSigned(boolean isShowDialog);

        void startOpenAliWithholdView(Map<String, String> result);

        void startOpenAliWithholdViewFail();

        void cancelOrderSuccess();

        /**
         * Gets the goods id plus the renewal request and coupon, the same pair that renewOrder
         * takes.
         */
        void renewLeaseEarly(String goodsId, RenewOrderReq param, CouponResp couponBean);

        void dismissDialog();

        /**
         * The coupons arrive as an ArrayList, not a List, binding implementers to that concrete
         * type.
         */
        void getCouponListSuccess(ArrayList<CouponResp> result);

        void checkHaveBuyRightsFail();

        /**
         * The charge arrives as a boxed Double, so it may be null and must be checked before
         * unboxing to a primitive.
         */
        void showEnergyCharge(Double result);

        void getRentCarRefundSuccess(QueryDepositResp result);

        void showFailDialog(String title, String msg);

    }

    abstract class Presenter extends MVPBasePresenter<PayOrderContract.View> {

        public abstract void gotoPay(PreOrderReq req);

        public abstract void checkHaveBuyRights(ScooterDetailResp result);

        public abstract void onBalancePay(PreOrderReq param);

        /**
         * isInstallment is a boxed Boolean while the two flags before it are primitives, so it can
         * be null and unboxing it unchecked would throw NullPointerException.
         */
        public abstract void addOrder(AddOrderReq addOrderReq, boolean isNeedCancelCurrentOrder,
                                      boolean isNeedConvertContinuousMonth, ScooterDetailResp result,
                                      Boolean isInstallment, CouponResp couponBean);

        public abstract void checkAliAuthResult(AddOrderResp result);

        public abstract void renewOrder(RenewOrderReq param, CouponResp couponBean);

        public abstract void checkUserWithholdSigned(boolean isShowDialog);

        public abstract void startWithholdSigned();

        public abstract void cancelOrder(String orderId);

        public abstract void getRentCarRefund();

        public abstract void cancelRenew(PreOrderReq param, AddOrderResp result, boolean needCancel);

        /**
         * rentalCount is the number of rental units the charge is worked out for.
         */
        public abstract void getEnergyCharge(ScooterDetailResp result, RentalTypeBean rentalTypeResp, int rentalCount);

    }

}
