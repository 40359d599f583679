/*
 * Defines how the order-confirmation screen and its presenter talk to each other. The presenter
 * loads installment plans, checks withhold signing, creates the buy order, starts payment and
 * queries the order. The view receives the outcomes through its callbacks: a created order, an
 * Alipay or WeChat pay request, a query result or failure, or a prompt for real-name verification.
 * The view also shows and dismisses loading dialogs around these steps.
 */
package com.weldalix.batterystation.android.sellCar.contract;

import com.weldalix.batterystation.android.entity.MyAddressBean;
import com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean;
import com.weldalix.batterystation.android.rentcar.entity.PreOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean;
import com.weldalix.batterystation.android.rentcar.entity.QueryOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;
import com.weldalix.batterystation.android.sellCar.entity.BuyGoodsOrderResp;
import com.weldalix.batterystation.android.sellCar.entity.ProductDetailResp;
import com.weldalix.batterystation.android.sellCar.entity.SpecificationsBean;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.Map;

public interface ConfirmOrderContract {

    interface View extends BaseView {

        //需要窗口模拟等待
        void showLoadingDialog();

        void dismissLoadingDialog();

        void userNoWithholdSigned(boolean needautoPay);

        void userIsAlreadyWithholdSigned();

        void dismissDialog();

        void getSpecificationsListSuccess(PriceInstallmentPlanBean installmentPlanBean);

        void startOpenAliWithholdView(Map<String, String> params);

        void addBuyGoodsOrderSuccess(BuyGoodsOrderResp buyGoodsOrderResp);

        void requestAliPay(final Map<String, String> stringMap);

        /**
         * Receives the WeChat payment fields as separate strings, so the view builds the payment
         * request from them itself.
         */
        void requestWxPay(String appId, String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign);

        //查询订单
        void onQueryOrderSuccess(QueryOrderResp queryOrderResp);

        void onQueryOrderFaild();

        void showRealNameDialog();

        void startOpenAliWithholdViewFail();

    }

    abstract class Presenter extends MVPBasePresenter<View> {

        public abstract void getSpecificationsList(final SpecificationsBean specificationsBean);

        public abstract void checkUserWithholdSigned(boolean needautoPay);

        /**
         * Takes everything the order needs in a single call. useBalance is a boxed Boolean, so
         * callers may pass null, unlike the primitive flags beside it.
         */
        public abstract void addBuyGoodsOrder(ProductDetailResp mProductDetailBean,
                                              SpecificationsBean specificationsBean, InstallmentDetailsBean installmentDetailsBean,
                                              boolean finalIsHomeDelivery, StorePointsBean scootershopStore, MyAddressBean addressBean,
                                              boolean useCreditPayEnable,
                                              String userAutoPayTime,
                                              int fixedDeposit,
                                              Boolean useBalance);

        /**
         * gotoPay and queryOrder take the same PreOrderReq type, so one request object can start a
         * payment and later check its result.
         */
        public abstract void gotoPay(PreOrderReq preOrderReq);

        public abstract void queryOrder(PreOrderReq preOrderReq);

        public abstract void startWithholdSigned();//跳转支付宝签约
    }
}
