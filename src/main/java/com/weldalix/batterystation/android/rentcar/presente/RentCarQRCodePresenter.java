/*
 * Drives the QR-code rental screen by turning scans, vehicle data and battery ids into requests,
 * sending them with a loading dialog and passing each outcome to the contract's view. Each method
 * builds its request from its arguments or stored Preferences, sends it through one of the HTTP
 * singletons, and registers the subscription with addDisposable. getShortRentType gives the view a
 * detail response and a joined battery id string, the same kinds of values shortRentCarAddOrder
 * and takeScooterByQr accept. Exceptions from most requests go to BuriedPointManager with a code
 * chosen by whether MyConfiguration reports online.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import android.text.TextUtils;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.BindCarAndBatteryEnttity;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.carhttp.CarHttpMethods;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.http.ruiqihttp.QuiQiHttpMethods;
import com.weldalix.batterystation.android.http.ruiqihttp.entity.BindHelmetReq;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.contract.RentCarQRCodeContract;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.AddShortOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.QrLongRentCarDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.RentOrderChangeEvent;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.entity.ReqQRDataBean;
import com.weldalix.batterystation.android.util.BuriedPointManager;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.NetworkUtils;
import com.weldalix.batterystation.android.util.StringUtil;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RentCarQRCodePresenter extends RentCarQRCodeContract.Presenter {


    @Override
    public void bindCarAndBattery(String batteryIDA, String batteryIDB, String sMac, int scooterType, String sn) {
        // The array always has two entries, so a missing second battery is still sent as a null or
        // empty slot.
        String[] batteryIds = {batteryIDA, batteryIDB};
        Map<String, Object> map = new HashMap<>();
        // The server keys differ from the parameter names: the MAC goes under "token", the scooter
        // type under "zone" and the serial under "sID".
        map.put("token", sMac);
        map.put("zone", scooterType);
        map.put("sID", sn);
        map.put("batteries", batteryIds);
        addDisposable(CarHttpMethods.getInstance().bindCarAndBattery(map)
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<BindCarAndBatteryEnttity>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The reporting code only depends on the online or offline configuration,
                        // so both environments log the same failure under separate codes.
                        if (MyConfiguration.isOnline()) {
                            BuriedPointManager.postCatchedException(e, 196070);
                        } else {
                            BuriedPointManager.postCatchedException(e, 196069);
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        LogUtil.e("BindCarAndBatteryEnttity : " + error.getMsg());
                        // Failures reported by the server are shown through the view's error
                        // handler; only thrown exceptions reach the reporting branch above.
                        getView().onError(error, true, false);
                    }

                    @Override
                    protected void onSuccess(BindCarAndBatteryEnttity enttity) {
                        LogUtil.e("BindCarAndBatteryEnttity : " + enttity.toString());
                        getView().bindCarAndBatterySuc(enttity);

                    }
                }));
    }

    @Override
    public void bindHelmet(String helmetMac, ReqQRDataBean scanCode) {
        BindHelmetReq req = new BindHelmetReq();
        req.setHelmetMac(helmetMac);
        // The stored user id is converted to a string because the helmet request carries it as
        // text.
        req.setUserId(String.valueOf(Preferences.getInstance().getUserID()));
        // Vehicle MAC and serial come from the scanned code, so the scan must already be parsed
        // before the helmet is paired.
        req.setVehicleMac(scanCode.getMacAddress());
        req.setVehicleSn(scanCode.getSn());
        addDisposable(
                QuiQiHttpMethods.getInstance().bindHelmet(req)
                        .compose(LoadingTransHelper.loadingDialog(getView().getActivity(), false, "匹配数据上传中..."))
                        .subscribeWith(
                                new NullAbleObserver<Object>() {
                                    @Override
                                    protected void onFail(ErrorMsgBean error) {
                                        // The generic error is shown first, then bindHelmetFail
                                        // lets the view undo its pairing state.
                                        getView().onError(error, true, false);
                                        getView().bindHelmetFail();
                                    }

                                    @Override
                                    protected void onSuccess(Object o) {
                                        getView().bindHelmetSuccess();
                                    }
                                }));
    }

    @Override
    public void getMac(String sn) {
        Map<String, Object> map = new HashMap<>();
        map.put("sn", sn);
        // The "v2" version value is sent with every lookup so the server answers in the format
        // this observer expects, a string-to-string map.
        map.put("version", "v2");
        addDisposable(CarHttpMethods.getInstance().getMac(map)
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<Map<String, String>>() {
                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        getView().onError(error, true, false);
                        getView().getMacFail(sn);
                    }

                    @Override
                    protected void onSuccess(Map<String, String> macMap) {
                        // An empty or null map counts as a failure: the view gets a fixed message
                        // and the same getMacFail callback as a server error, with the serial so
                        // it knows which vehicle failed.
                        if (StringUtil.isNotEmpty(macMap)) {
                            getView().getMacSuccess(macMap,sn);
                        } else {
                            getView().onError("mac地址为空", true, false, false);
                            getView().getMacFail(sn);
                        }
                    }
                }));
    }

    @Override
    public void getQrLongRentCarDetail(String sn) {
        addDisposable(RentCarHttpMethods.getInstance().getQrLongRentCarDetail(sn)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<QrLongRentCarDetailResp>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Server errors are shown but not reported; only other exceptions reach
                        // BuriedPointManager below.
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            // Code 100805 gets a fixed multi-line explanation with three suggested
                            // remedies instead of the server's own message.
                            if (apiException.getCode() == 100805) {
                                getView().showPop("当前车辆无法出租", "当前车辆录入商品已下架，请联系商家处理\n可尝试以下方法来解决：\n" +
                                        "1.更换车辆，扫码租另外一辆车。\n" +
                                        "2.联系商家重新上架该车辆录入商品。\n" +
                                        "3.联系商家更改该车辆录入商品");
                            } else {
                                getView().showPop(apiException.getMessage());
                            }
                        } else {
                            // Non-server errors are told apart by connectivity: with no network
                            // the message asks the user to check it, otherwise a plain
                            // request-failed text is shown.
                            if (!NetworkUtils.isNetAvailable(MyApplication.myApplication)) {
                                getView().showPop("请求出错,请检查网络");
                            } else {
                                getView().showPop("请求出错");
                            }
                            if (MyConfiguration.isOnline()) {
                                BuriedPointManager.postCatchedException(e, 196095);
                            } else {
                                BuriedPointManager.postCatchedException(e, 196094);
                            }
                        }
                    }

                    // Left empty because every user-visible failure for this request is handled in
                    // onError.
                    @Override
                    protected void onFail(ErrorMsgBean error) {

                    }

                    @Override
                    protected void onSuccess(QrLongRentCarDetailResp detailbean) {
                        getView().getQrLongRentCarDetailSuccess(detailbean);
                    }
                }));
    }

    @Override
    public void getShortRentType(String scanCode, String batteryIDA, String batteryIDB, double remainDistance) {
        // Counts non-empty battery ids, so the result is 0, 1 or 2.
        int batCount = 0;
        if (StringUtil.isNotEmpty(batteryIDA)) {
            batCount++;
        }
        if (StringUtil.isNotEmpty(batteryIDB)) {
            batCount++;
        }
        Logger.i("bleTest: getShortRentType" + remainDistance);
        // Remaining distance is sent per battery; without batteries none is sent
        addDisposable(RentCarHttpMethods.getInstance().getQrCarDetail(scanCode, batCount > 0 ? Double.valueOf(remainDistance / batCount) : null)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<QrLongRentCarDetailResp>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The response can arrive after the screen has gone, so both callbacks
                        // return early rather than touch a detached view.
                        if (isViewDetached()) {
                            return;
                        }
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            // A server error without a message falls back to a fixed
                            // request-failed text.
                            getView().showPop(apiException.getMessage() == null ? "请求出错" : apiException.getMessage());
                        } else {
                            if (!NetworkUtils.isNetAvailable(MyApplication.myApplication)) {
                                getView().showPop("请求出错,请检查网络");
                            } else {
                                getView().showPop("请求出错");
                            }
                            if (MyConfiguration.isOnline()) {
                                BuriedPointManager.postCatchedException(e, 196082);
                            } else {
                                BuriedPointManager.postCatchedException(e, 196081);
                            }
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean error) {

                    }

                    @Override
                    protected void onSuccess(QrLongRentCarDetailResp detailbean) {
                        if (isViewDetached()) {
                            return;
                        }
                        // A response without rental type details is treated as empty data, since
                        // the view needs that list to offer rental options.
                        if (detailbean == null || detailbean.getRentalTypeDetailVOS() == null) {
                            getView().showPop("数据为空！");
                            return;
                        }
                        // Joins the ids the server expects: both present gives "A,B", only one
                        // gives that id alone, neither gives an empty string.
                        StringBuilder batteryId = new StringBuilder();
                        if (StringUtil.isNotEmpty(batteryIDA)) {
                            batteryId.append(batteryIDA);
                            if (StringUtil.isNotEmpty(batteryIDB)) {
                                batteryId.append("," + batteryIDB);
                            }
                        } else if (StringUtil.isNotEmpty(batteryIDB)) {
                            batteryId.append(batteryIDB);
                        }
                        // Fixed-point vehicles go to the variant that also shows a dialog; others
                        // go straight to the plain success callback.
                        if (detailbean.isFixedPoint()) {
                            getView().getShortRentTypeSuccessAndShowDialog(detailbean, scanCode, batteryId.toString());
                        } else {
                            getView().getShortRentTypeSuccess(detailbean, scanCode, batteryId.toString());
                        }
                    }
                }));
    }

    @Override
    public void shortRentCarAddOrder(QrLongRentCarDetailResp qrLongRentCarDetailResp, RentalTypeBean rentalTypeBean, String vehicleSns, String batteryId) {
        String customerName = Preferences.getInstance(MyApplication.myApplication).getUserName();
        // The username is used as the contact value when it is set; only an empty name falls back
        // to the stored phone number.
        String contactPhone = TextUtils.isEmpty(customerName) ? Preferences.getInstance(MyApplication.myApplication).getPhone() : customerName;
        addDisposable(RentCarHttpMethods.getInstance().addShortRentOrderNew(new AddShortOrderReq(rentalTypeBean, contactPhone, vehicleSns, batteryId))
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<AddOrderResp>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (MyConfiguration.isOnline()) {
                            BuriedPointManager.postCatchedException(e, 196092);
                        } else {
                            BuriedPointManager.postCatchedException(e, 196091);
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        // Codes 731 and 732 get a pop-up with a call option, titled from
                        // ViewBindinAdapter with selector 1 and using the server message as body;
                        // other codes show only the message.
                        if (error.getCode() == 731 || error.getCode() == 732) {
                            String title = ViewBindinAdapter.getGetShortCarPopTitleOrInfo(1, error.getCode());
                            String info = error.getMsg();
                            getView().showGetShortCarFailCallPhonePop(title, info);
                        } else {
                            getView().showPop(error.getMsg());
                        }
                    }

                    @Override
                    protected void onSuccess(AddOrderResp addOrderResp) {
                        // A null body is treated as empty data so the view never gets a null
                        // order.
                        if (addOrderResp == null) {
                            getView().showPop("数据为空！");
                            return;
                        }
                        // The credit score fields are copied from the detail fetched earlier, so
                        // qrLongRentCarDetailResp must be non-null by the time this succeeds.
                        addOrderResp.setSupportCreditScore(qrLongRentCarDetailResp.isSupportCreditScore());
                        addOrderResp.setCreditScore(qrLongRentCarDetailResp.getCreditScore());
                        getView().shortRentCarAddOrderSuccess(addOrderResp, vehicleSns);
                    }
                }));
    }

    @Override
    public void takeScooterByQr(String scanCode, String orderSn, String confirm, String batteryId) {

        addDisposable(RentCarHttpMethods.getInstance().takeScooterByQr(scanCode, orderSn, confirm + "", batteryId)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<Object>() {

                    @Override
                    protected void onSuccess(Object o) {
                        // Posts an order-change event before updating the view, so other EventBus
                        // subscribers learn the rental changed even if this screen then restarts
                        // scanning.
                        EventBus.getDefault().post(new RentOrderChangeEvent(true));
                        getView().takeScooterByQrSuccess(scanCode);
                        // A confirm value of "1" marks a confirmed retry; scanning restarts after
                        // it on success and on failure.
                        if (confirm != null && confirm.equals("1")) {
                            getView().reStartQr();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            // A non-empty title for selector 0 marks a known error code; selector
                            // 1 supplies the body text for the generic case.
                            String title = ViewBindinAdapter.getGetCarPopTitleorInfo(0, apiException.getCode());
                            if (StringUtil.isNotEmpty(title)) {
                                if (apiException.getCode() == 719) {
                                    // Code 719 asks the user to confirm, passing scan code, order
                                    // and battery id so the view can call takeScooterByQr again.
                                    getView().showNextSurePop(scanCode, orderSn, title, ViewBindinAdapter.getGetCarPopTitleorInfo(1, apiException.getCode()),batteryId);
                                } else if (apiException.getCode() == 721) {
                                    // Code 721 is sent to a success path that also asks the user
                                    // to add a battery.
                                    getView().takeScooterByQrSuccessNeedAddBattery(scanCode);
                                } else if ((apiException.getCode() == 723)){
                                    // Code 723 keeps the mapped title but shows the exception's
                                    // own message as the body.
                                    getView().showPop(title,e.getMessage());
                                } else {
                                    getView().showPop(title, ViewBindinAdapter.getGetCarPopTitleorInfo(1, apiException.getCode()));
                                }
                            } else {
                                // Unknown codes show the server message, or a fixed
                                // take-car-failed text when it is null.
                                getView().showPop(apiException.getMessage() == null ? "取车失败" : apiException.getMessage());
                            }
                        } else {
                            if (!NetworkUtils.isNetAvailable(MyApplication.myApplication)) {
                                getView().showPop("请求出错,请检查网络");
                            } else {
                                getView().showPop("请求出错");
                            }
                            if (MyConfiguration.isOnline()) {
                                BuriedPointManager.postCatchedException(e, 196076);
                            } else {
                                BuriedPointManager.postCatchedException(e, 196075);
                            }
                        }
                        // Runs after every error branch so a confirmed retry always returns to
                        // scanning.
                        if (confirm != null && confirm.equals("1")) {
                            getView().reStartQr();
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean error) {

                    }
                }));
    }
}
