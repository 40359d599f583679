/*
 * Declares the short-rent car screen's contract. The presenter lists cars by city code page by
 * page, loads map entries around a point and loads one order's detail. The View declares list,
 * empty-list and map callbacks plus three ways to continue from an order detail.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.MapShortRentResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

public interface ShortRentCarContract {
    
    interface  View extends BaseView{

        void openPaymentView(ShortRentUsingDetailResp data);

        void openCarBackingView(ShortRentUsingDetailResp data);

        void getShortRentCarListSuccess(List<ShortRentCarResp> mShortCarList);

        void getShortRentCarListEmpty();

        void getMapShortRentSuccess(List<MapShortRentResp> data);

        void getOpenRidingView(ShortRentUsingDetailResp data);

    }

    abstract class Presenter extends MVPBasePresenter<View> {

        public abstract void getShortRentCarList(String cityCode, int pageNo, int pageSize);

        /**
         * Takes longitude first, then latitude, the reverse of the order used by RidingContract's
         * shortRentApplyReturn.
         */
        public abstract void getMapShortRent(double longitude, double latitude);

        public abstract void getShortRentOrderDetail(String orderId);

    }
}
