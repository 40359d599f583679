/*
 * Pairs a paged, sortable car-list view with its presenter. The presenter fetches pages and a
 * price range and supplies the type and comprehensive option lists. The view gets the price range
 * back through getPriceRangeSuccess.
 */
package com.weldalix.batterystation.android.sellCar.contract;

import com.weldalix.batterystation.android.rentcar.entity.PriceRangResp;
import com.weldalix.batterystation.android.rentcar.entity.SelectTypePopBean;
import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

public interface CarListContract {

    interface View extends ItemsBaseView {
        void getPriceRangeSuccess(PriceRangResp priceRangResp);
    }

    abstract class Presenter extends MVPBasePresenter<View> {
        /**
         * pageNum and pageSize select the page; the remaining strings carry the sort and filter
         * choices for that page.
         */
        public abstract void getDataList(int pageNum, int pageSize, String sortBy, String brandId,
                                         String type, String productNo, String sortType);

        public abstract List<SelectTypePopBean> getTypeList();

        public abstract List<SelectTypePopBean> getComprehensiveList();

        public abstract void getPriceRange();
    }
}
