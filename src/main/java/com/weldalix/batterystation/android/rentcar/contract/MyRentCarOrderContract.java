/*
 * Pairs an empty view interface with an empty abstract presenter, relying wholly on BaseView and
 * MVPBasePresenter.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface MyRentCarOrderContract {

    interface View extends BaseView {
    }

    abstract class Presenter extends MVPBasePresenter<MyRentCarOrderContract.View> {
    }
}
