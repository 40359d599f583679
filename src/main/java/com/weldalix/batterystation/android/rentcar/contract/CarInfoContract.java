/*
 * Declares the vehicle information contract. The presenter loads rent way options, vehicle detail,
 * and the vehicles for a city page by page, and each load has a matching success callback on the
 * view. Coupons and the store vehicle list also have separate empty callbacks. getAddOrderReq is
 * the only method that returns a value: it builds an AddOrderReq from the loaded vehicle detail,
 * the start and selected store points, preferences, rent type, coupon id and rental type.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.CarConfigInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.ReceiveCouponBean;
import com.weldalix.batterystation.android.rentcar.entity.RentOrBuyWayBean;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.ScooterListResp;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

//车辆信息界面
public interface CarInfoContract {
    public interface View extends BaseView {
        void getCouponReceiveListEmpty();//用于控制空页面

        /**
         * Takes two flags, one for whether the rights view is shown and one for whether the rights
         * are used; hindRightsView hides it.
         */
        void showRentRightsView(boolean isShow, boolean isUsed);
        void hindRightsView();

        void getCarConfigInfoSuccess(List<CarConfigInfoBean> listData);

        void getCarInfoSuccess(ScooterDetailResp resp);

        void onClicks(android.view.View view);

        void getRentWayDataSuccess(List<RentOrBuyWayBean> rentWayDatas);

        void getCouponReceiveListSuccess(List<ReceiveCouponBean> couponReceiveListSuc);

        void getScooterByStoreidSuccess(ScooterListResp resp);

        void getScooterByStoreidEmpty();
    }

    /**
     * getCarInfo takes the user's longitude and latitude along with the car serial number.
     */
    public abstract class Presenter extends MVPBasePresenter<CarInfoContract.View> {

        public abstract void getRentWayData();

        public abstract void getCarInfo(String carSn, double longitude, double latitude);

        public abstract void onClicks(android.view.View view);

        public abstract AddOrderReq getAddOrderReq(ScooterDetailResp mScooterResp, StorePointsBean startStorePointsBean,
                                                   StorePointsBean hasSelectBean, Preferences mPref, int mRentType,
                                                   String mCouponId, RentalTypeBean mRentalType);

        /**
         * Takes the city code as an int and a page number, with no page size. Results arrive
         * through getScooterByStoreidSuccess or getScooterByStoreidEmpty.
         */
        public abstract void getScooterByStoreid(int mCityCode, int pageNo);
    }
}
