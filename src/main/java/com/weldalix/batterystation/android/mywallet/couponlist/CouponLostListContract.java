/*
 * Pairs an empty view interface, based on the shared base view, with an abstract presenter typed
 * to it; neither adds members.
 */
package com.weldalix.batterystation.android.mywallet.couponlist;

import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface CouponLostListContract {
    interface View extends BaseView {
    }
    abstract class Presenter extends MVPBasePresenter<CouponLostListContract.View> {

    }
}
