/*
 * Pairs an empty view interface with an abstract presenter bound to it, adding nothing to BaseView
 * or MVPBasePresenter.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

//车辆服务主界面
public interface BlankRentCarMainContract {
    public interface View extends BaseView {
    }

    public abstract class Presenter extends MVPBasePresenter<BlankRentCarMainContract.View> {
    }
}
