/*
 * Declares a paged list contract for a store's cars. Unlike StoreAllRentCarContract,
 * getStoreCarList takes page number and size first and the store id last.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface StoreAllSellCarContract {
    
    interface  View extends ItemsBaseView {
    }

    abstract class Presenter extends MVPBasePresenter<View> {

        public abstract void getStoreCarList(int pageNo, int pageSize, String mStoreId);
    }
}
