/*
 * Declares the refund application contract. The presenter's getApplicationRefund takes an order id
 * and a short rent refund flag string, and the view gets the result string through
 * getApplicationRefundSuc.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

//申请退款界面
public interface ApplicationRefundContract {
    public interface View extends BaseView {
        void getApplicationRefundSuc(String result);

    }

    public abstract class Presenter extends MVPBasePresenter<ApplicationRefundContract.View> {
        public abstract void getApplicationRefund(long orderId, String shortRentIsRefund);

    }
}
