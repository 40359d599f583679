/*
 * Connects a manual code entry view to a presenter that looks up car details by imei, takes a
 * scooter by its codes, fetches short rental types and adds a short rental order. The view
 * receives results, prompts and errors, and its short rental callbacks get the imei along with the
 * result.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.QrLongRentCarDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface RentCarManualInputContract {

    interface View extends BaseView {

        void showPop(String title, String msg);

        void showNextSurePop(String msg, String msg2, String btnCancel, String btnNext);

        void takeScooterByQrSuccess(String result);

        void takeScooterByQrSuccessNeedAddBattery(String result);

        void showErrorInfo();

        void getQrLongRentCarDetailSuccess(QrLongRentCarDetailResp result);

        void showGetShortCarFailCallPhonePop(String phone, String message);

        void shortRentCarAddOrderSuccess(AddOrderResp result, String imei);

        void getShortRentTypeSuccess(QrLongRentCarDetailResp result, String imei);

    }

    abstract class Presenter extends MVPBasePresenter<RentCarManualInputContract.View> {

        public abstract void getQrLongRentCarDetail(String rentCarImei);

        /**
         * The three codes are all strings, so callers must keep the sn, goodscode, enginecode
         * order; swapping them still compiles.
         */
        public abstract void takeScooterByQr(String sn, String goodscode,
                                             String enginecode);

        /**
         * Needs the detail response together with the chosen RentalTypeBean and the imei.
         */
        public abstract void shortRentCarAddOrder(QrLongRentCarDetailResp result,
                                                  RentalTypeBean mMRentalType,
                                                  String mImei);

        public abstract void getShortRentType(String imei);

    }

}
