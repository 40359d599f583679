/*
 * Presents the manual-input rental screen by sending four rental requests through
 * RentCarHttpMethods and passing each outcome back to the view from getView(). Each request gets
 * the same pipeline: a loading dialog is composed around it, it is subscribed with a
 * NullAbleObserver, and the subscription is handed to addDisposable. When an error is not an
 * ApiException, the presenter shows a network or generic message and reports the throwable to
 * BuriedPointManager. shortRentCarAddOrder copies credit fields from a detail response, so callers
 * pass the response obtained from getShortRentType or getQrLongRentCarDetail.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import android.text.TextUtils;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.contract.RentCarManualInputContract;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.AddShortOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.QrLongRentCarDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.util.BuriedPointManager;
import com.weldalix.batterystation.android.util.NetworkUtils;
import com.weldalix.batterystation.android.util.StringUtil;

/**
 * getView() and addDisposable come from the contract's Presenter base class, so the view must be
 * attached before any request method runs.
 */
public class RentCarManualInputPresenter extends RentCarManualInputContract.Presenter {
    @Override
    public void getQrLongRentCarDetail(String sn) {
        // The subscription returned by subscribeWith is registered with addDisposable, which lets
        // the base presenter dispose of it along with the presenter.
        addDisposable(RentCarHttpMethods.getInstance().getQrLongRentCarDetail(sn)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<QrLongRentCarDetailResp>() {
                    @Override
                    public void onError(Throwable e) {
                        // The base observer's handler runs first, and then the view gets its own
                        // reaction.
                        super.onError(e);
                        // Server-side API errors show their own message plus the error info view
                        // and are not sent to BuriedPointManager.
                        if (e instanceof ApiException) {
                            getView().onError(((ApiException) e).getMessage(), true, false, false);
                            getView().showErrorInfo();
                        } else {
                            // Other throwables show "check network" when no connection is
                            // available and a generic request-error text otherwise.
                            if (!NetworkUtils.isNetAvailable(MyApplication.myApplication)) {
                                getView().onError("请检查网络", true, false, false);
                            } else {
                                getView().onError("请求出错", true, false, false);
                            }
                            // MyConfiguration.isOnline() picks the first constant of the pair and
                            // otherwise the second; each request method reports with its own pair.
                            int catchedExceptionType = MyConfiguration.isOnline() ? 196095 : 196094;
                            BuriedPointManager.postCatchedException(e, catchedExceptionType);
                        }
                    }

                    @Override
                    protected void onSuccess(QrLongRentCarDetailResp qrLongRentCarDetailResp) {
                        // A null response calls nothing on the view, so the screen gets neither
                        // success nor error feedback.
                        if (qrLongRentCarDetailResp != null) {
                            getView().getQrLongRentCarDetailSuccess(qrLongRentCarDetailResp);
                        }
                    }

                    // Left empty, so a failure that arrives here gives the view no feedback from
                    // this method.
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {

                    }
                }));
    }

    @Override
    public void getShortRentType(String sn) {
        // Uses the general QR detail request with a null second argument, which returns the same
        // response type as the long-rent detail.
        addDisposable(RentCarHttpMethods.getInstance().getQrCarDetail(sn, null)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<QrLongRentCarDetailResp>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof ApiException) {

                            getView().onError(((ApiException) e).getMessage(), true, false, false);
                            getView().showErrorInfo();
                        } else {
                            if (!NetworkUtils.isNetAvailable(MyApplication.myApplication)) {
                                getView().onError("请检查网络", true, false, false);
                            } else {
                                getView().onError("请求出错", true, false, false);
                            }
                            int catchedExceptionType = MyConfiguration.isOnline() ? 196082 : 196081;
                            BuriedPointManager.postCatchedException(e, catchedExceptionType);
                        }
                    }

                    @Override
                    protected void onSuccess(QrLongRentCarDetailResp longRentCar) {
                        // The callback also requires a non-null rental type list, and it passes sn
                        // back so the view can place the order for the same vehicle.
                        if (longRentCar != null && longRentCar.getRentalTypeDetailVOS() != null) {
                            getView().getShortRentTypeSuccess(longRentCar, sn);
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {

                    }
                }));
    }

    @Override
    public void shortRentCarAddOrder(QrLongRentCarDetailResp data, RentalTypeBean rentalTypeBean, String sn) {
        // The order's user label is the stored user name, or the stored phone when that name is
        // null or empty.
        String nicknameOrPhone;
        String nickName = Preferences.getInstance(MyApplication.myApplication).getUserName();
        if (TextUtils.isEmpty(nickName)) {
            nicknameOrPhone = Preferences.getInstance(MyApplication.myApplication).getPhone();
        } else {
            nicknameOrPhone = nickName;
        }
        // The request body combines the chosen rental type, the user label and the vehicle sn.
        addDisposable(RentCarHttpMethods.getInstance().addShortRentOrderNew(new AddShortOrderReq(rentalTypeBean, nicknameOrPhone, sn))
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<AddOrderResp>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Unlike the other methods, errors here are only reported and show no
                        // message on the view; user-facing failures go through onFail below.
                        int catchedExceptionType = MyConfiguration.isOnline() ? 196092 : 196091;
                        BuriedPointManager.postCatchedException(e, catchedExceptionType);

                    }

                    @Override
                    protected void onFail(ErrorMsgBean data) {
                        // Codes 731 and 732 open a popup that offers a phone call, using a title
                        // looked up with index 1 and the code, and the server's msg as the
                        // content.
                        if (data.getCode() == 731 || data.getCode() == 732) {
                            String getshortCarTitle = ViewBindinAdapter.getGetShortCarPopTitleOrInfo(1, data.getCode());
                            String contentStr = data.getMsg();
                            getView().showGetShortCarFailCallPhonePop(getshortCarTitle, contentStr);
                        } else {
                            // For any other code, type 3000 first shows the error info view, and
                            // then every such failure goes to the view's onError.
                            if (data.getType() == 3000) {
                                getView().showErrorInfo();
                            }
                            getView().onError(data, true, false);
                        }

                    }

                    @Override
                    protected void onSuccess(AddOrderResp orderInfo) {
                        if (orderInfo != null) {
                            //添加是否支持信用分和信用分分数
                            orderInfo.setSupportCreditScore(data.isSupportCreditScore());
                            orderInfo.setCreditScore(data.getCreditScore());
                            getView().shortRentCarAddOrderSuccess(orderInfo, sn);
                        }
                    }
                }));
    }

    @Override
    public void takeScooterByQr(String sn, String goodscode, String enginecode) {
        addDisposable(RentCarHttpMethods.getInstance().takeScooterByQr(sn, goodscode, enginecode, null)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof ApiException) {
                            ApiException exception = (ApiException) e;
                            // The title is looked up with index 0 once up front, and the branches
                            // below use it, though the 721 branch does not.
                            String title = ViewBindinAdapter.getGetCarPopTitleorInfo(0, exception.getCode());
                            // Code 719 asks the user to confirm, using content looked up with
                            // index 1, and passes sn and goodscode so the next step can repeat
                            // them.
                            if (exception.getCode() == 719) {
                                String contentview = ViewBindinAdapter.getGetCarPopTitleorInfo(1, exception.getCode());
                                getView().showNextSurePop(sn, goodscode, title, contentview);
                            } else if(exception.getCode() == 721){
                                // Code 721 arrives as an error but is routed to a success callback
                                // that needs a battery to be added.
                                getView().takeScooterByQrSuccessNeedAddBattery(sn);
                            }else if (exception.getCode() == 723) {
                                // Code 723 shows the looked-up title with the server message as
                                // content.
                                getView().showPop(title, e.getMessage());
                            } else {
                                // Any other code shows a popup only if the lookup gives a
                                // non-empty title, and otherwise falls back to the plain error
                                // message and error info view.
                                if (StringUtil.isNotEmpty(title)) {
                                    String contentview = ViewBindinAdapter.getGetCarPopTitleorInfo(1, exception.getCode());
                                    getView().showPop(title, contentview);
                                } else {
                                    getView().onError(exception.getMessage(), true, false, false);
                                    getView().showErrorInfo();
                                }
                            }
                        } else {
                            if (!NetworkUtils.isNetAvailable(MyApplication.myApplication)) {
                                getView().onError("请检查网络", true, false, false);
                            } else {
                                getView().onError("请求出错", true, false, false);
                            }
                            int catchedExceptionType = MyConfiguration.isOnline() ? 196076 : 196075;
                            BuriedPointManager.postCatchedException(e, catchedExceptionType);
                        }
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        // The payload is ignored and only sn is handed to the view.
                        getView().takeScooterByQrSuccess(sn);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {

                    }
                }));
    }
}
