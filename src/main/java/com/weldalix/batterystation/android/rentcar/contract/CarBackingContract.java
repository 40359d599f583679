/*
 * Declares the car return contract. The presenter loads a short rent order detail by order number
 * and delivers it through getShortRentOrderDetailSuccess. Both sides declare click handlers taking
 * an Android View: onClick on the view and onClicks on the presenter.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

//还车界面
public interface CarBackingContract {
    public interface View extends BaseView {
        void getShortRentOrderDetailSuccess(ShortRentUsingDetailResp resp);

        void onClick(android.view.View view);
    }

    public abstract class Presenter extends MVPBasePresenter<CarBackingContract.View> {

        public abstract void getShortRentOrderDetail(String carBackingOrderNo);

        public abstract void onClicks(android.view.View view);
    }
}
