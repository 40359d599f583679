/*
 * Pairs an empty ItemsBaseView view with an abstract presenter bound to it, adding nothing of its
 * own.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

//优惠券列表界面
public interface CouponListContract {
    public interface View extends ItemsBaseView {

    }

    public abstract class Presenter extends MVPBasePresenter<CouponListContract.View> {

    }
}
