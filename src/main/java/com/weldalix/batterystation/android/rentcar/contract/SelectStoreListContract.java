/*
 * Declares a paged store-picker contract. The presenter fetches a page by page number, page size,
 * latitude, longitude and keyword. The View, an ItemsBaseView, can open a store's info by id.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface SelectStoreListContract {
    
    interface  View extends ItemsBaseView {

        void openStoreInfoView(String id);
    }

    abstract class Presenter extends MVPBasePresenter<View> {

        public abstract void getPageData(int page, int pageSize, double lat, double lon, String keyword);
    }
}
