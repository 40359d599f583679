/*
 * Declares the refund screen's contract: the presenter's refundDeposit takes a QueryDepositResp
 * plus an int measuredHeight, and the View exposes refundDepositSuccess as its only callback.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface RentCarRefundContract {
    interface View extends BaseView {
        void refundDepositSuccess();
    }

    abstract class Presenter extends MVPBasePresenter<RentCarRefundContract.View> {

        public abstract void refundDeposit(QueryDepositResp queryDepositResp, int measuredHeight);

    }
}
