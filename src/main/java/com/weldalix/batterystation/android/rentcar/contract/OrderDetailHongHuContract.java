/*
 * Binds a view that receives an OrderDetailHongHuBean to a presenter with one request keyed by an
 * int order id.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.entity.OrderDetailHongHuBean;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface OrderDetailHongHuContract {

    interface View extends BaseView {

        /**
         * The bean comes from the app-wide entity package, not rentcar.entity like the other
         * response types here.
         */
        void getOrderDetailHongHuSuc(OrderDetailHongHuBean result);

    }

    abstract class Presenter extends MVPBasePresenter<OrderDetailHongHuContract.View> {

        public abstract void getOrderDetailHongHu(int orderId);

    }

}
