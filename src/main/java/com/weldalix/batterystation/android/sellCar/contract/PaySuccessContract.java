/*
 * Ties a payment-success view to its presenter; neither side declares methods beyond its base
 * type.
 */
package com.weldalix.batterystation.android.sellCar.contract;

import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface PaySuccessContract {

    interface View extends BaseView {

    }

    abstract class Presenter extends MVPBasePresenter<View> {

    }
}
