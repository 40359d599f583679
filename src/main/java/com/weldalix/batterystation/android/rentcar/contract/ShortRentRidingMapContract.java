/*
 * Declares the contract for the short-rent riding map. The presenter loads order detail with or
 * without a loading indicator, and takes an already fetched detail through initUsingDetailData. It
 * also fetches fences by car SN and turns a BackStoreInfoResp into point info. The View receives
 * fences, back points and point details.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.amap.api.location.DPoint;
import com.amap.api.maps.model.LatLng;
import com.weldalix.batterystation.android.rentcar.entity.BackStoreInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.FenceResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;
import java.util.Map;

public interface ShortRentRidingMapContract {
    interface  View extends BaseView{

        /**
         * Each fence is given twice, as LatLng map points and as DPoint location points, both
         * keyed by the same FenceResp.
         */
        void getFenceListBySnSuccess(List<FenceResp> mFenceList, Map<FenceResp, List<LatLng>> mFencePointList, Map<FenceResp, List<DPoint>> mFencePointDPointList);

        void getFenceListBySnIsEmptySuccess();

        void openPaymentView(ShortRentUsingDetailResp data);

        void openCarBackingView(ShortRentUsingDetailResp data);

        void getShortRentOrderDetailSuccess(ShortRentUsingDetailResp data);

        void onCloseView();

        void getMapShortRentBackPointSuccess(List<BackStoreInfoResp> data);

        void showPointInfo(List<String> storeImgList, String storeStreet, double distance, double pCFee);
    }

    abstract class Presenter extends MVPBasePresenter<ShortRentRidingMapContract.View> {

        public abstract void getShortRentOrderDetail(String orderId, boolean showLoading);

        public abstract void initUsingDetailData(ShortRentUsingDetailResp data);

        public abstract void getFenceListBySn(String carSn);

        public abstract void getPointInfo(BackStoreInfoResp backStoreInfoResp);
    }

}
