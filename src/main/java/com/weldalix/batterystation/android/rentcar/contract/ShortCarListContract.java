/*
 * Declares a short-rent car list contract whose View adds nothing to ItemsBaseView. The presenter
 * fetches cars for a store id with a page size and an int callBackType.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface ShortCarListContract {
    
    interface  View extends ItemsBaseView{
    }

    abstract class Presenter extends MVPBasePresenter<ShortCarListContract.View> {

        public abstract void getShortRentCarList(String storeId, int pageSize, int callBackType);
    }
}
