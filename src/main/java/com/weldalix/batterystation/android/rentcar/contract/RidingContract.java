/*
 * Declares the contract between a riding screen and its presenter. The abstract Presenter, typed
 * on this View, declares requests for a MAC lookup, fence lists, beacon reports, short-rent return
 * applications and order detail. It also declares setCarFlameout and setCarLockCabin, keyed by
 * scooterSN and a usageState string, and a car-list request. The View declares the matching
 * callbacks, such as getMacSuccess, getFenceListBySnSuccess and shortRentApplyReturnSuccess, plus
 * dialog and navigation hooks.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.amap.api.location.DPoint;
import com.weldalix.batterystation.android.rentcar.entity.BeaconBean;
import com.weldalix.batterystation.android.rentcar.entity.FenceResp;
import com.weldalix.batterystation.android.rentcar.entity.RentApplyReturnResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface RidingContract {
    
    interface  View extends BaseView{

        void carStateRiding();

        void carStateStopRiding();

        void onlyStopScanScooter();

        void stopScanScooter();

        void getMacSuccess(Map<String,String> macMap);

        void onCloseView();

        /**
         * Gets the fence list together with a map from each FenceResp to its list of DPoint, the
         * AMap location point type.
         */
        void getFenceListBySnSuccess(List<FenceResp> mFenceList, Map<FenceResp, List<DPoint>> mFencePointDPointList);

        void getFenceListBySnIsEmptySuccess();

        void addSnReadBeacon(boolean isBeaconOpen);

        void shortRentApplyReturnSuccess(RentApplyReturnResp data);

        void showReturnFailDialog(String msg);

        void showSelectToFailureToReportPop(RentApplyReturnResp data);

        void returnFailCanCallPhone(String dialogTitle, String storeTel);

        void openPaymentView(ShortRentUsingDetailResp data);

        void openCarBackingView(ShortRentUsingDetailResp data);

        void getShortRentOrderDetailSuccess(ShortRentUsingDetailResp data);

        void showDispatchCostDialog(double needPayAmount);

        void showConfirmToReachTheCarDialog();

        void showOpeningSuccessDialog();
    }

    abstract class Presenter extends MVPBasePresenter<RidingContract.View> {

        public abstract void getMac(String code);

        public abstract void getFenceListBySn(String carSN);

        /**
         * Takes a HashMap of BeaconBean values keyed by string rather than a plain Map, so callers
         * must pass that concrete class.
         */
        public abstract void addSnReadBeacon(HashMap<String, BeaconBean> msg, String carSN);

        public abstract void shortRentApplyReturn(String orderId, String latitude, String longitude);

        /**
         * The Integer agreeDispatchFee may be null; the shorter overload omits it.
         */
        public abstract void shortRentApplyReturn(String orderId, String latitude, String longitude, Integer agreeDispatchFee);

        public abstract void getShortRentOrderDetail(String mOfficeOrderId, boolean showPayCostDialog);

        public abstract void setCarFlameout(String scooterSN, String usageState);

        public abstract void setCarLockCabin(String scooterSN, String usageState);

        public abstract void getMyCarList();
    }
}
