/*
 * Declares the store detail contract: the presenter requests a store by id with a latitude and
 * longitude, and the View receives the StoreDetailResp.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.StoreDetailResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface StoreInfoContract {
    
    interface  View extends BaseView{
        void getStoreDetailSuccess(StoreDetailResp data);
    }

    abstract class Presenter extends MVPBasePresenter<View> {

        public abstract void getStoreDetail(String id, double lat, double lon);
    }
}
