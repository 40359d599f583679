/*
 * Links a view with an order-added callback and a failure prompt to a presenter whose single
 * request takes a QrLongRentCarDetailResp.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.QrLongRentCarDetailResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface GradientBillingInstructionsContract {

    interface View extends BaseView {

        void getAddOrderRespEvent(AddOrderResp result);

        /**
         * Takes a phone number as well as the message, so the view can show both in one prompt.
         */
        void showGetShortCarFailCallPhonePop(String phone, String message);

    }

    abstract class Presenter extends MVPBasePresenter<GradientBillingInstructionsContract.View> {

        public abstract void shortRentCarAddOrder(QrLongRentCarDetailResp result);

    }

}
