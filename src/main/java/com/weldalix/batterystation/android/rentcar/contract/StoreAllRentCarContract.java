/*
 * Declares a paged list contract for a store's scooters. The View adds nothing to ItemsBaseView,
 * and the presenter takes the store id first, then page number and size.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface StoreAllRentCarContract {
    
    interface  View extends ItemsBaseView {
    }

    abstract class Presenter extends MVPBasePresenter<StoreAllRentCarContract.View> {

        public abstract void getScooterByStoreid(String storeId, int pageNo, int pageSize);
    }
}
