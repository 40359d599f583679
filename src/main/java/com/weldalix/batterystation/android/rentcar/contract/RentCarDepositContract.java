/*
 * Binds a deposit view to a presenter that queries the rental deposit refund and opens the refund
 * flow.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface RentCarDepositContract {

    interface View extends BaseView {

        void getRentCarRefundSuccess(QueryDepositResp result);
        
        void openDepositRefund(QueryDepositResp result);

    }

    abstract class Presenter extends MVPBasePresenter<RentCarDepositContract.View> {

        public abstract void getRentCarRefund(boolean isShowDialog);

        /**
         * Shares its name and QueryDepositResp parameter with View.openDepositRefund, but it is a
         * separate member on the presenter.
         */
        public abstract void openDepositRefund(QueryDepositResp result);

    }

}
