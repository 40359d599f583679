/*
 * Couples an empty view interface with an empty abstract presenter, so only the base types'
 * members apply.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface OrderPaymentContract {

    interface View extends BaseView {
    }

    abstract class Presenter extends MVPBasePresenter<OrderPaymentContract.View> {
    }

}
