/*
 * Declares the MVP pair for the checkup result screen, whose presenter turns one checkup response
 * into list entries; its view adds nothing beyond the base view.
 */
package com.weldalix.batterystation.android.mycar.vehiclecheckup.contract;

import com.weldalix.batterystation.android.entity.VehicleCheckupBean;
import com.weldalix.batterystation.android.entity.VehicleCheckupResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

public interface VehicleCheckupResultContract {
    abstract class Presenter extends MVPBasePresenter<VehicleCheckupResultContract.View> {
        public abstract List<VehicleCheckupBean> initRvData(VehicleCheckupResp vehicleCheckupResp, boolean isLastHistory);
    }

    interface View extends BaseView {
    }
}
