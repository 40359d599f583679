/*
 * Binds an empty view interface to an empty abstract presenter, leaving all behaviour to BaseView
 * and MVPBasePresenter.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface GetCarResultStatusContract {

    interface View extends BaseView {

    }

    abstract class Presenter extends MVPBasePresenter<GetCarResultStatusContract.View> {

    }

}
