/*
 * Declares the contract between a QR-code car-rental screen and its presenter. The nested View
 * lists the callbacks a screen implements. The nested abstract Presenter is bound to that View
 * through MVPBasePresenter's type argument and lists the requests a concrete presenter must
 * supply. Request and callback names pair up, such as getMac with getMacSuccess and getMacFail,
 * getQrLongRentCarDetail with getQrLongRentCarDetailSuccess, and bindHelmet with bindHelmetSuccess
 * and bindHelmetFail. The implementing presenter decides which callback fires.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.entity.BindCarAndBatteryEnttity;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.QrLongRentCarDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.entity.ReqQRDataBean;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.Map;

public interface RentCarQRCodeContract {

    interface  View extends BaseView{
        /**
         * Receives a string-to-string map together with an sn string; the keys in the map are
         * chosen by the implementing presenter.
         */
        void getMacSuccess(Map<String,String> map, String sn);

        void getMacFail(String msg);

        void takeScooterByQrSuccess(String msg);

        void takeScooterByQrSuccessNeedAddBattery(String msg);

        void bindCarAndBatterySuc(BindCarAndBatteryEnttity enttity);

        void reStartQr();

        void getQrLongRentCarDetailSuccess(QrLongRentCarDetailResp data);

        void shortRentCarAddOrderSuccess(AddOrderResp data, String scooterSN);

        void getShortRentTypeSuccess(QrLongRentCarDetailResp data, String storeId, String scooterSN);

        void getShortRentTypeSuccessAndShowDialog(QrLongRentCarDetailResp data, String storeId, String scooterSN);

        void showNextSurePop(String dialogTitle, String dialogContent, String rightText, String leftText, String phone);

        void showPop(String msg);

        /**
         * showPop is overloaded: this form adds a dialog title to the message-only form above.
         */
        void showPop(String dialogTitle, String msg);

        void bindHelmetSuccess();

        void bindHelmetFail();

        void showGetShortCarFailCallPhonePop(String dialogTitle, String phone);
    }

    abstract class Presenter extends MVPBasePresenter<RentCarQRCodeContract.View> {

        public abstract void getMac(String code);

        public abstract void takeScooterByQr(String storeId, String code, String scooterSN, String key);

        public abstract void bindCarAndBattery(String carSN, String scooterSN, String key, int operatingStatus, String storeId);

        public abstract void getQrLongRentCarDetail(String carSN);

        /**
         * Takes the whole detail response plus the chosen RentalTypeBean, unlike
         * getQrLongRentCarDetail, which needs only a car SN.
         */
        public abstract void shortRentCarAddOrder(QrLongRentCarDetailResp data, RentalTypeBean rentalType, String storeId, String scooterSN);

        public abstract void getShortRentType(String carSN, String storeId, String scooterSN, double scooterDeposit);

        public abstract void bindHelmet(String helmetSn, ReqQRDataBean data);
    }
}
