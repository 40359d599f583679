/*
 * Turns one checkup response into the list of problem entries for the result screen, in a fixed
 * order: signal, GPS, activation, alarm, power-off, lock, two battery checks, controller charge,
 * then firmware. A null response yields an empty list.
 */
package com.weldalix.batterystation.android.mycar.vehiclecheckup.presenter;

import com.weldalix.batterystation.android.entity.VehicleCheckupBean;
import com.weldalix.batterystation.android.entity.VehicleCheckupResp;
import com.weldalix.batterystation.android.mycar.vehiclecheckup.contract.VehicleCheckupResultContract;

import java.util.ArrayList;
import java.util.List;

public class VehicleCheckupResultPresenter extends VehicleCheckupResultContract.Presenter  {

    @Override
    public List<VehicleCheckupBean> initRvData(VehicleCheckupResp result, boolean localCache) {
        List<VehicleCheckupBean> vehicleCheckupList = new ArrayList<>();
        if (result == null) {
            return vehicleCheckupList;
        }
        // Each check adds an entry only when its status is nonzero; status 2 picks the
        // read-failure title and any other nonzero value picks the problem title. For example,
        // signal 2 gives "GMS信号读取失败", 1 gives "GMS信号弱", and 0 adds nothing.
        if (result.getSignalStatus() != 0) {
            vehicleCheckupList.add(new VehicleCheckupBean(result.getSignalStatus() == 2 ? "GMS信号读取失败" : "GMS信号弱", result.getSignalDes(), false ,1));
        }
        if (result.getGpsStatus() != 0) {
            vehicleCheckupList.add(new VehicleCheckupBean(result.getGpsStatus() == 2 ? "GPS定位失败" : "GPS定位不准", result.getGpsDes(), false,2));
        }
        if (result.getScooterActiveStatus() != 0) {
            vehicleCheckupList.add(new VehicleCheckupBean(result.getScooterActiveStatus() == 2 ? "车辆激活状态读取失败" : "车辆未激活", result.getScooterActiveDes(), false,3));
        }
        if (result.getAlarmStatus() != 0) {
            // The third argument is true only when localCache is set and the status is exactly 1;
            // a status of 2 always gives false here.
            vehicleCheckupList.add(new VehicleCheckupBean(result.getAlarmStatus() == 2 ? "异动报警状态读取失败" : "异动报警已打开", result.getAlarmDes(), localCache && result.getAlarmStatus() == 1, 4));
        }
        if (result.getBlackoutStatus() != 0) {
            vehicleCheckupList.add(new VehicleCheckupBean(result.getBlackoutStatus() == 2 ? "断电状态读取失败" : "车辆已断电", result.getBlackoutDes(), localCache && result.getBlackoutStatus() == 1, 5));
        }
        if (result.getVehicleLockStatus() != 0) {
            vehicleCheckupList.add(new VehicleCheckupBean(result.getVehicleLockStatus() == 2 ? "车辆锁状态读取失败" : "车辆锁已关", result.getVehicleLockDes(), false,6));
        }
        if (result.getBatterySn1Status() != 0) {
            // Both battery entries use type 7, so a response with two nonzero battery statuses
            // yields two entries of the same type.
            vehicleCheckupList.add(new VehicleCheckupBean(result.getBatterySn1Status() == 2 ? "电池校验信息失败" : "电池校验", result.getBatterySn1Des(), localCache && result.getBatterySn1Status() == 1, 7));
        }
        if (result.getBatterySn2Status() != 0) {
            vehicleCheckupList.add(new VehicleCheckupBean(result.getBatterySn2Status() == 2 ? "电池校验信息失败" : "电池校验", result.getBatterySn2Des(), localCache && result.getBatterySn2Status() == 1, 7));
        }
        if (result.getScooterVoltageStatus() != 0) {
            vehicleCheckupList.add(new VehicleCheckupBean(result.getScooterVoltageStatus() == 2 ? "中控电量读取失败" : "中控电量不足", result.getScooterVoltageDes(), false,8));
        }
        // At most one firmware entry is added, taken from the first nonzero of the scooter, smart
        // and PMS version statuses. For example, scooter 0, smart 2 and PMS 1 adds just the smart
        // read-failure entry, with a false flag.
        if (result.getScooterVersionStatus() != 0) {
            vehicleCheckupList.add(new VehicleCheckupBean(result.getScooterVersionStatus() == 2 ? "固件版本读取失败" : "固件版本过低", result.getScooterVersionDes(), localCache && result.getScooterVersionStatus() == 1, 9));
        } else if (result.getSmartVersionStatus() != 0) {
            vehicleCheckupList.add(new VehicleCheckupBean(result.getSmartVersionStatus() == 2 ? "固件版本读取失败" : "固件版本过低", result.getSmartVersionDes(), localCache && result.getSmartVersionStatus() == 1, 9));
        } else if (result.getPmsVersionStatus() != 0) {
            vehicleCheckupList.add(new VehicleCheckupBean(result.getPmsVersionStatus() == 2 ? "固件版本读取失败" : "固件版本过低", result.getPmsVersionStatusDes(), localCache && result.getPmsVersionStatus() == 1, 9));
        }
        return vehicleCheckupList;
    }
}
