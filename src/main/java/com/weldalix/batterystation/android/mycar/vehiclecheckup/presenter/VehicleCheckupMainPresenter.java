/*
 * Runs two checkup requests through the shared HttpMethods singleton and routes each outcome to
 * the view. getVehicleCheckup shows the stored result either as the latest result or as history,
 * depending on fromType. insertData stamps the end time, fills defaults, uploads, then shows the
 * reply in both places. Both requests show the view's loading dialog and are registered with
 * addDisposable, so a view must be attached when they are called.
 */
package com.weldalix.batterystation.android.mycar.vehiclecheckup.presenter;

import com.weldalix.batterystation.android.entity.VehicleCheckupReq;
import com.weldalix.batterystation.android.entity.VehicleCheckupResp;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.mycar.vehiclecheckup.contract.VehicleCheckupMainContract;
import com.orhanobut.logger.Logger;


public class VehicleCheckupMainPresenter extends VehicleCheckupMainContract.Presenter {

    @Override
    public void getVehicleCheckup(final int fromType) {
        addDisposable(HttpMethods.getInstance().getVehicleCheckup()
                .compose(LoadingTransHelper.<VehicleCheckupResp>loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<VehicleCheckupResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsg) {
                        showErrorView(errorMsg, true , false);
                    }

                    @Override
                    protected void onSuccess(VehicleCheckupResp vehicleCheckupResp) {
                        getView().showSuccessView();
                        // fromType 1 shows the response as the latest result; any other value, for
                        // example 0, takes the history branch below.
                        if (fromType == 1) {//最新的检测结果
                            getView().vehicleCheckupSuccess(vehicleCheckupResp);
                        } else {
                            // A null response, or one whose start or end time is 0 or negative,
                            // reaches the view as null, so no history item is shown; e.g.
                            // startTime 5000 with endTime 0 passes null.
                            getView().showHistoryItemView(//startTime，endTime有一个为0都不显示历史记录
                                    vehicleCheckupResp == null || vehicleCheckupResp.getEndTime() <= 0 || vehicleCheckupResp.getStartTime() <= 0 ? null : vehicleCheckupResp);
                        }

                    }
                }));
    }

    @Override
    public void insertData(final VehicleCheckupReq vehicleCheckupReq) {
        // A null request cannot be uploaded, so the view gets an error and returns to the prepare
        // state without any network call.
        if (vehicleCheckupReq == null) {
            getView().onError("数据异常,请重新检测！", true, false , false);
            getView().showPrepareView();
            return;
        }
        // The end time is taken here, before logging and upload, and is later copied onto the
        // server response in onSuccess.
        vehicleCheckupReq.setEndTime(System.currentTimeMillis());
        Logger.i("bleTest VehicleCheckupReq= " + vehicleCheckupReq.toString());
        // Each missing status among these five is filled with 2 before upload, so none of them is
        // sent as null.
        vehicleCheckupReq.setScooterActive(vehicleCheckupReq.getScooterActive() == null ? 2 : vehicleCheckupReq.getScooterActive());
        vehicleCheckupReq.setAlarm(vehicleCheckupReq.getAlarm() == null ? 2 : vehicleCheckupReq.getAlarm());
        vehicleCheckupReq.setBlackout(vehicleCheckupReq.getBlackout() == null ? 2 : vehicleCheckupReq.getBlackout());
        vehicleCheckupReq.setVehicleLock(vehicleCheckupReq.getVehicleLock() == null ? 2 : vehicleCheckupReq.getVehicleLock());
        vehicleCheckupReq.setBatteryCheck(vehicleCheckupReq.getBatteryCheck() == null ? 2 : vehicleCheckupReq.getBatteryCheck());
        // A battery's status hinges on its serial number: a null SN forces status 1, otherwise the
        // existing status is kept.
        vehicleCheckupReq.setBatterySn1Status(vehicleCheckupReq.getBatterySn1() == null ? 1 : vehicleCheckupReq.getBatterySn1Status());
        vehicleCheckupReq.setBatterySn2Status(vehicleCheckupReq.getBatterySn2() == null ? 1 : vehicleCheckupReq.getBatterySn2Status());
        Logger.i("bleTest end result VehicleCheckupReq= " + vehicleCheckupReq.toString());
        addDisposable(HttpMethods.getInstance().setVehicleCheckup(vehicleCheckupReq)
                .compose(LoadingTransHelper.<VehicleCheckupResp>loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<VehicleCheckupResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsg) {
                        showErrorView(errorMsg, true , false);
                        getView().showPrepareView();
                    }

                    @Override
                    protected void onSuccess(VehicleCheckupResp vehicleCheckupResp) {
                        // A null body counts as an error, but unlike onFail this path does not
                        // call showPrepareView.
                        if (vehicleCheckupResp == null) {
                            showErrorView("数据异常！", true , false , false);
                            return;
                        }
                        getView().showPrepareView();
                        // The reply's end time is replaced with the client time stamped before
                        // upload, so both views show that moment.
                        vehicleCheckupResp.setEndTime(vehicleCheckupReq.getEndTime());
                        getView().vehicleCheckupSuccess(vehicleCheckupResp);
                        getView().showHistoryItemView(vehicleCheckupResp);
                    }
                }));
    }

}
