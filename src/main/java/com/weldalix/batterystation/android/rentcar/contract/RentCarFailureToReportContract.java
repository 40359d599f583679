/*
 * Connects a fault reporting view to a presenter that submits a report and manages the images
 * attached to it. The presenter adds, shows, deletes and uploads SendImageReq items, and the view
 * declares matching showImage, deleteItem, showSelectImgPop and upLoadImageFileSuccess callbacks
 * plus success signals for the report and a free charge.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.SendImageReq;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.io.File;
import java.util.List;

public interface RentCarFailureToReportContract {

    interface View extends BaseView {

        void checkShortRentOrderDetailSuccess();

        void openCarBackingView(ShortRentUsingDetailResp result);

        void showImage(SendImageReq result);

        void setFaultScooterSuccess();

        void applyFreeChargeSuccess();

        void deleteItem(SendImageReq sendImageReq);

        void showSelectImgPop();

        void upLoadImageFileSuccess(List<String> result);

    }

    abstract class Presenter extends MVPBasePresenter<RentCarFailureToReportContract.View> {

        /**
         * Receives the whole SendImageReq list in one call, alongside the imei, reason text and
         * bind id as strings.
         */
        public abstract void putFailureToReport(String imei, String resonStr, String bindId, List<SendImageReq> failureToReportImgList);

        public abstract void addItem(SendImageReq sendImageReq);

        public abstract void showImage(SendImageReq item);

        public abstract void deleteItem(SendImageReq sendImageReq);

        public abstract void upLoadImageFile(File compressToFile);

    }

}
