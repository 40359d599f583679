/*
 * Pairs the cabinet-detail screen with its presenter: the presenter loads the station detail by
 * pID, counts batteries per voltage type and reports back through the three View callbacks.
 */
package com.weldalix.batterystation.android.mapsearch;

import com.weldalix.batterystation.android.entity.BatteryConfigEntry;
import com.weldalix.batterystation.android.entity.PidBatteryInfoBean;
import com.weldalix.batterystation.android.entity.StationDetailBean;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface CabinetDetailsContract {
    interface View extends BaseView {
        void getBatteryInfoVoltageTypeSuccess(BatteryConfigEntry configEntry, PidBatteryInfoBean pidBatteryInfoBean);
        void getPidBatteryFail(String msg);
        void getStationDetailSuccess(StationDetailBean stationDetailBean);
    }

    abstract class Presenter extends MVPBasePresenter<View> {
        public abstract void getBatteryNumByVoltageType(BatteryConfigEntry voltageType,StationDetailBean stationDetailBean);
        /**
         * A voltageType of -1 means no type chosen; the presenter then counts code 0.
         */
        public abstract void getPidBattery(String pid,int voltageType);
    }
}
