/*
 * Declares the rights-order detail contract. The presenter loads an order by id, reads a wallet
 * balance for a currency and submits a single payment. The View declares a success and a failure
 * callback for each of these three requests.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.entity.MyWalletBean;
import com.weldalix.batterystation.android.entity.RightsOrderDetailBean;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.Map;

public interface RightsOrderDetailContract {
    
    interface  View extends BaseView{

        void getRightsOrderDetailSuc(RightsOrderDetailBean data);

        void getRightsOrderDetailFail();

        void getSinglePayResultSuc(Map<String, String> map);

        void getSinglePayResultFail(String msg);

        void getMyRemainingSumSuc(MyWalletBean data);

        void getMyRemainingSumFail();
    }

    abstract class Presenter extends MVPBasePresenter<RightsOrderDetailContract.View> {

        public abstract void getRightsOrderDetail(String orderId);

        public abstract void getMyRemainingSum(String currency);

        /**
         * Amounts and currencies are passed as strings, so any number formatting happens before
         * the call.
         */
        public abstract void singlePay(String orderId, String balanceCurrency, String balancePay, String cashierCurrency);
    }
}
