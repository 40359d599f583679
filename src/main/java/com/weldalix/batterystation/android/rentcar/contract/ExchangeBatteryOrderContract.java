/*
 * Declares the battery swap order list contract on ItemsBaseView. The presenter fetches one page
 * by number and size, and getExchangeBatteryOrderListSuc signals completion without passing data.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface ExchangeBatteryOrderContract {
    public interface View extends ItemsBaseView {
        void getExchangeBatteryOrderListSuc();
    }

    public abstract class Presenter extends MVPBasePresenter<ExchangeBatteryOrderContract.View> {
        public abstract void getExchangeBatteryOrderList(int pageNo, int pageSize);
    }
}
