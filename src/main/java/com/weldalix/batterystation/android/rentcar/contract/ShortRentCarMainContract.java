/*
 * Declares the contract for the short-rent entry screen. Its presenter loads one order's detail by
 * id. The View can open the map, the payment view or openCarBackingView, or receive the
 * ShortRentUsingDetailResp directly.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface ShortRentCarMainContract {

    interface  View extends BaseView{

        void openShortRentCarMap();

        void openPaymentView(ShortRentUsingDetailResp data);

        void openCarBackingView(ShortRentUsingDetailResp data);

        void getShortRentOrderDetailSuccess(ShortRentUsingDetailResp data);
    }

    abstract class Presenter extends MVPBasePresenter<View> {

        public abstract void getShortRentOrderDetail(String orderId);

    }
}
