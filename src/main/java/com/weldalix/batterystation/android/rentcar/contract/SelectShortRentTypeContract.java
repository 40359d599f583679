/*
 * Declares the contract for choosing a short-rent type. The presenter's shortRentCarAddOrder takes
 * the chosen RentalTypeBean, a car SN and a store id. The View either receives an AddOrderResp or
 * gets a title and phone for a failure pop-up.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface SelectShortRentTypeContract {
    
    interface  View extends BaseView{

        void getAddOrderRespEvent(AddOrderResp data);

        void showGetShortCarFailCallPhonePop(String dialogTitle, String phone);
    }

    abstract class Presenter extends MVPBasePresenter<SelectShortRentTypeContract.View> {

         public abstract void shortRentCarAddOrder(RentalTypeBean rentalTypeBean, String carSN, String storeId);
    }
}
