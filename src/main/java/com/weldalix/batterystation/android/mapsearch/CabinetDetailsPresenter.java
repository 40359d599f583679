/*
 * Works out battery numbers for the cabinet screen. getPidBattery loads the station detail by pID
 * and passes it to the view. It then calls getBatteryNumByVoltageType for each config entry whose
 * code equals the requested type, or 0 when that is -1; that method buckets the type's batteries
 * by state of charge and reports the counts. The view calls getBatteryCanChangeNum to map each
 * configured type code to the matching swappable count on its station record.
 */
package com.weldalix.batterystation.android.mapsearch;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.BatteryConfigEntry;
import com.weldalix.batterystation.android.entity.BatteryConfigSPEntry;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.entity.PidBatteryInfoBean;
import com.weldalix.batterystation.android.entity.PidBatteryResp;
import com.weldalix.batterystation.android.entity.StationDetailBean;
import com.weldalix.batterystation.android.entity.ValidBatteryBean;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;

import java.util.ArrayList;
import java.util.List;

public class CabinetDetailsPresenter extends CabinetDetailsContract.Presenter {


    /**
     * des  获取电池选择可更换的电池类型
     */
    public List<ValidBatteryBean> getBatteryCanChangeNum(BatteryStationInfo stationInfo) {
        // Station type 2 reads the Sirius battery config and any other type the general config,
        // both from Preferences.
        BatteryConfigSPEntry configSPEntry = null;
        if (stationInfo.getStationType() == 2)
            configSPEntry =Preferences.getInstance(MyApplication.myApplication).getSiriusBatteryConfigList();
        else
            configSPEntry =Preferences.getInstance(MyApplication.myApplication).getBatteryConfigList();
        // A missing config or list yields an empty list, so the grid shows nothing.
        if (configSPEntry==null)
            return new ArrayList<>();
        List<BatteryConfigEntry> list = configSPEntry.list;
        if (list == null)
            return new ArrayList<>();
        List<ValidBatteryBean> validBatteryBeans = new ArrayList<>();
        for (BatteryConfigEntry entry : list) {
            // Codes 0, 1, 2 and 3 read getValid, getValid48, getValid48c and getValid48d; any
            // other code is skipped. Rows keep the config order, e.g. codes 1 then 0 put the
            // getValid48 count first.
            switch (entry.getCode()) {
                case 0:
                    validBatteryBeans.add(new ValidBatteryBean(entry.getName(), stationInfo.getValid()));
                    break;
                case 3:
                    validBatteryBeans.add(new ValidBatteryBean(entry.getName(), stationInfo.getValid48d()));
                    break;
                case 2:
                    validBatteryBeans.add(new ValidBatteryBean(entry.getName(), stationInfo.getValid48c()));
                    break;
                case 1:
                    validBatteryBeans.add(new ValidBatteryBean(entry.getName(), stationInfo.getValid48()));
                    break;
            }
        }
        return validBatteryBeans;
    }

    @Override
    public void getBatteryNumByVoltageType(BatteryConfigEntry voltageType, StationDetailBean stationDetailBean) {
        // Every bucket starts at zero, so the early return reports zeros.
        PidBatteryInfoBean pidBatteryInfoBean = new PidBatteryInfoBean();
        // A null type or detail still reaches the view, with zero counts.
        if (stationDetailBean == null || voltageType == null) {
            //默认显示0个
            getView().getBatteryInfoVoltageTypeSuccess(voltageType, pidBatteryInfoBean);
            return;
        }

        if (stationDetailBean.getBattery() != null) {
            for (PidBatteryResp pidBatteryResp : stationDetailBean.getBattery()) {
                // Batteries match when getVoltageV2 equals the config code. Each one lands in the
                // first bucket it meets: over 90, else at least 81, else at least 50. For example
                // SOC 95, 85, 60 and 30 add one each to the three buckets, and the last is not
                // counted.
                if (pidBatteryResp.getVoltageV2() == voltageType.getCode()) {
                    //统计当前电池类型个数
                    if (pidBatteryResp.getSoc() > 90) {
                        pidBatteryInfoBean.setMoreThan90(pidBatteryInfoBean.getMoreThan90() + 1);
                    } else if (pidBatteryResp.getSoc() >= 81) {
                        pidBatteryInfoBean.setMoreThan81Less90(pidBatteryInfoBean.getMoreThan81Less90() + 1);
                    } else if (pidBatteryResp.getSoc() >= 50) {
                        pidBatteryInfoBean.setMoreThan50Less80(pidBatteryInfoBean.getMoreThan50Less80() + 1);
                    }
                }
            }
        }
        getView().getBatteryInfoVoltageTypeSuccess(voltageType, pidBatteryInfoBean);
    }
    @Override
    public void getPidBattery(String pID,int batteryType) {
        // The subscription is registered through addDisposable; results arrive in the observer
        // below.
        addDisposable(HttpMethods.getBatteryStationService().
                getStationDetail(pID).
                compose(ServiceGenerator.uiScheduler()).
                compose(ServiceGenerator.apiHttpTransData2()).
                compose(LoadingTransHelper.loadingDialog(getView().getLoading())).
                subscribeWith(new NullAbleObserver<StationDetailBean>() {

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // A failed request hides the charge panel through the view.
                        getView().getPidBatteryFail(errorMsgBean.getMsg());
                    }

                    @Override
                    protected void onSuccess(StationDetailBean response) {
                        // A null body becomes an empty StationDetailBean, so neither the view nor
                        // the counting step receives null.
                        getView().getStationDetailSuccess(response == null ? new StationDetailBean() : response);
                        int voltageType = batteryType;
                        if (voltageType ==-1)
                            voltageType = 0;
                        // A null config list is reported as a failure, and no counts are computed.
                        List<BatteryConfigEntry> list = Preferences.getInstance(MyApplication.myApplication).getBatteryConfigList().list;
                        if(list==null){
                            getView().getPidBatteryFail("电池类型获取失败");
                            return;
                        }
                        // Every entry with the matching code triggers a count and a view update.
                        // If none matches, no count callback is made and the charge panel stays as
                        // it was.
                        for (BatteryConfigEntry entry: list){
                            if (entry.getCode()==voltageType)
                                getBatteryNumByVoltageType(entry,response == null ? new StationDetailBean() : response);
                        }
                    }
                })
        );
    }

}
