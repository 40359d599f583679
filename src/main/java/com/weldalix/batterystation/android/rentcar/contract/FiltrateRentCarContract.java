/*
 * Pairs a filtering screen's view callbacks with an abstract presenter bound to that view through
 * MVPBasePresenter's type parameter. The presenter mixes methods that return SelectTypePopBean
 * lists directly with void requests whose results have to reach the screen through the view's
 * success callbacks.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.PriceRangResp;
import com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp;
import com.weldalix.batterystation.android.rentcar.entity.SelectTypePopBean;
import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

public interface FiltrateRentCarContract {

    interface View extends ItemsBaseView {

        void getPriceRangeSuccess(PriceRangResp result);

        void getScooterTypeFiltrateSuccess(List<ScooterTypeResp> result);

        void getScooterTypeSuccess(List<SelectTypePopBean> result);

    }

    abstract class Presenter extends MVPBasePresenter<FiltrateRentCarContract.View> {

        public abstract List<SelectTypePopBean> getComprehensiveList(int itemSelectIndex);

        public abstract List<SelectTypePopBean> getTypeList(int itemSelectIndex);

        public abstract List<SelectTypePopBean> getDepositTypeList();

        /**
         * Of the eleven arguments only page, type and pageSize are ints; the rest, longitude
         * included, are strings, so callers format values such as lng before the call and must
         * keep the positional order, since swapping two string arguments still compiles.
         */
        public abstract void getDataList(int page, String lng, int type, int pageSize,
                                         String idSet, String priceRangeName,
                                         String depositName,String rentTime,String batteryType,
                                         String area, String brandId);

        public abstract void getPriceRange();

        public abstract void getScooterType(int scooterType,String lng);

    }

}
