package com.weldalix.batterystation.android.sellCar.contract;

import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

/**
 * Contract for the car sales main screen. It adds nothing to the base view and presenter.
 */
public interface SellCarMainContract {

    interface View extends BaseView {

    }

    abstract class Presenter extends MVPBasePresenter<View> {


    }
}
