/*
 * Declares the MVP pair for the vehicle checkup main screen. The presenter either fetches the
 * current checkup result or uploads a finished checkup. It then reports back through the view,
 * which shows the result or a history item, or resets to the prepare state.
 */
package com.weldalix.batterystation.android.mycar.vehiclecheckup.contract;

import com.weldalix.batterystation.android.entity.VehicleCheckupReq;
import com.weldalix.batterystation.android.entity.VehicleCheckupResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;


public interface VehicleCheckupMainContract {
    abstract class Presenter extends MVPBasePresenter<VehicleCheckupMainContract.View> {
        public abstract void getVehicleCheckup(int fromType);//获取车辆当前的检测结果

        public abstract void insertData(VehicleCheckupReq vehicleCheckupReq);//检测流程结束，插入数据
    }

    interface View extends BaseView {


        void showHistoryItemView(VehicleCheckupResp vehicleCheckupResp);

        void vehicleCheckupSuccess(VehicleCheckupResp vehicleCheckupResp);

        void showPrepareView();
    }

}
