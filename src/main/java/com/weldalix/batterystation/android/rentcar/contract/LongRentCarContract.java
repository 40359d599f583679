/*
 * Ties a rental home view to a presenter that loads banners, recommended cars, details for a
 * scanned QR code, a nearby store, the user's current long rental and a rights plan banner. Every
 * presenter method returns void, so results reach the screen through view callbacks, which pair
 * success methods with failure and empty-page ones such as checkUserHaveLongRentCarFaild and
 * noPageDataList.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.BannerResp;
import com.weldalix.batterystation.android.rentcar.entity.BannerRightsPlanResp;
import com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.QrLongRentCarDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.ScooterBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterListResp;
import com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

public interface LongRentCarContract {

    interface View extends BaseView {

        /**
         * Overloaded with the List<ScooterBean> version below, so an implementation must provide
         * both, and a call with a bare null argument is ambiguous and will not compile without a
         * cast.
         */
        void getDataListSuccess(ScooterListResp result);

        void getDataListSuccess(List<ScooterBean> result);

        void openMoreCarView();

        void getBannerListSuccess(List<BannerResp> result, List<String> result2);

        void noPageDataList();

        void getHostCarListSuccess(List<ScooterBean> result);

        void openHostCarView();

        void getQrLongRentCarDetailSuccess(QrLongRentCarDetailResp result);

        void getNearStoreSuccess(StoreByMapResp result);

        void checkUserHaveLongRentCarSuccess(OrderListInfoBean result);

        void checkUserHaveLongRentCarFaild();

        void onShowBannerRightsPlan(BannerRightsPlanResp result);

        void onDateRecommendCarList();

    }

    abstract class Presenter extends MVPBasePresenter<LongRentCarContract.View> {

        public abstract void getBannerList(boolean showLoading);

        public abstract void getRecommendCarList(int page, int pageSize);

        public abstract void getQrLongRentCarDetail(String qrCode);

        public abstract void getNearStore(boolean needLoc);

        public abstract void checkUserHaveLongRentCar();

        public abstract void bannerRightsPlan();

    }

}
