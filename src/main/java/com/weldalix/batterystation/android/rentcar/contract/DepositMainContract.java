/*
 * Pairs an empty view interface with an abstract presenter bound to it, adding nothing to BaseView
 * or MVPBasePresenter.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

//押金主界面
public interface DepositMainContract {
    public interface View extends BaseView {
    }

    public abstract class Presenter extends MVPBasePresenter<DepositMainContract.View> {
    }
}
