/*
 * Presenter for the main map screen, sitting between the view and the data sources. Most map,
 * order, scan, notice, city, battery-list and advertisement requests are forwarded to a
 * MainMapModel, usually with the token read from Preferences, and the presenter passes itself as
 * the listener. The model answers through the Empty, Fail and Success callbacks, which drop the
 * result when the view is detached and otherwise call the matching view method. The remaining
 * methods call HttpMethods, RentCarHttpMethods or RedPacketHttpMethods directly as RxJava streams,
 * register each Disposable with addDisposable, and report through NullAbleObserver's onSuccess and
 * onFail. A few helpers build strings and counts from the battery configuration cached in
 * Preferences.
 */
package com.weldalix.batterystation.android.mainmap.mainpresent;

import android.content.Context;
import android.text.TextUtils;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.BatteryConfigEntry;
import com.weldalix.batterystation.android.entity.BatteryConfigSPEntry;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.entity.BenefitBean;
import com.weldalix.batterystation.android.entity.BenefitState;
import com.weldalix.batterystation.android.entity.CheckNeedLivenessResp;
import com.weldalix.batterystation.android.entity.CityListBean;
import com.weldalix.batterystation.android.entity.ComboNoticeEntry;
import com.weldalix.batterystation.android.entity.FindStationListBean;
import com.weldalix.batterystation.android.entity.HomeAdvertisementEntry;
import com.weldalix.batterystation.android.entity.MyRentInfo;
import com.weldalix.batterystation.android.entity.MybatteryListBean;
import com.weldalix.batterystation.android.entity.NonPaymentBean;
import com.weldalix.batterystation.android.entity.OrderQueryBean;
import com.weldalix.batterystation.android.entity.PidBatteryInfoBean;
import com.weldalix.batterystation.android.entity.PidBatteryResp;
import com.weldalix.batterystation.android.entity.ReservationNumberResp;
import com.weldalix.batterystation.android.entity.StationDetailBean;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.mainmap.mainpmodel.IMainMapModel;
import com.weldalix.batterystation.android.mainmap.mainpmodel.MainMapModel;
import com.weldalix.batterystation.android.mainmap.mainview.IMainMapView;
import com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.OrderListResp;
import com.weldalix.batterystation.android.rentcar.entity.RentCarOrderFreezeCardResp;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.util.GsonUtils;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements one listener interface per model request family, so the single presenter instance can
 * be handed to every MainMapModel request as its callback target.
 */
public class MainMapPresent extends MVPBasePresenter<IMainMapView> implements
        IMainMapPresent, MainMapModel.Noticelistener, MainMapModel.BatteryStationlistener,
        MainMapModel.CancleOrderBatterylistener, MainMapModel.CancleOrderBatteryQuerylistener,
        MainMapModel.HaveOrderedlistener, MainMapModel.NotFetchBatterylistener,
        MainMapModel.OrderBatterylistener, MainMapModel.OrderBatteryQuerylistener,
        MainMapModel.ScanResultlistener, MainMapModel.ScanResultQuerylistener,
        MainMapModel.GetOpenCityListlistener, MainMapModel.GetMyBatteryListListener, MainMapModel.GetHomeAdvertisementListener {

    /**
     * Created once in the constructor and reused for every model request; the presenter never
     * replaces it.
     */
    private IMainMapModel mMainMapModel;
    /**
     * Passed to every model call, used to read the token from Preferences, and used as the
     * loading-dialog host in getRentCarNeedToTakeCarOrderInfo.
     */
    private Context mContext;

    /**
     * No request is made here, so nothing reaches the view until a request method is called and
     * the view is attached.
     */
    public MainMapPresent(Context context) {
        mContext = context;
        mMainMapModel = new MainMapModel();
    }

    /**
     * Each model callback starts with the same detach check, so a reply that arrives after the
     * view has been detached is dropped rather than delivered to a screen that is gone.
     */
    @Override
    public void getCancleOrderBatteryDataEmpty() {
        if (isViewDetached()) return;
        getView().showGetCancleOrederBEmptyView();
    }

    @Override
    public void getCancleOrderBatteryDataFail(Throwable e) {
        if (isViewDetached()) return;
        getView().showGetCancleOrderBFailView(e);
    }

    @Override
    public void getCancleOrderBatteryDataScuess(Integer info) {
        if (isViewDetached()) return;
        getView().showGetCancleOrederBScuessView(info);
    }

    @Override
    public void getCancleOrderBatteryQueryDataEmpty() {
        if (isViewDetached()) return;
        getView().showGetCancleOrderBQueryEmptyView();
    }

    @Override
    public void getCancleOrderBatteryQueryDataFail(Throwable e) {
        if (isViewDetached()) return;
        getView().showGetCancleOrderBQueryFailView(e);
    }

    @Override
    public void getCancleOrderBatteryQueryDataScuess() {
        if (isViewDetached()) return;
        getView().showGetCancleOrderBQueryScuessView();
    }

    @Override
    public void getHaveOrderedDataEmpty() {
        if (isViewDetached()) return;
        getView().showGetHaveOrderedBEmptyView();
    }

    @Override
    public void getHaveOrderedDataFail(Throwable e) {
        if (isViewDetached()) return;
        getView().showGetHaveOrderedBFailView(e);
    }

    @Override
    public void getHaveOrderedDataScuess(MyRentInfo info) {
        if (isViewDetached()) return;
        getView().showGetHaveOrderedBScuessView(info);
    }

    /**
     * Notice callbacks follow the same pattern; the success view receives the ComboNoticeEntry
     * unchanged.
     */
    @Override
    public void getNoticeDataEmpty() {
        if (isViewDetached()) return;
        getView().showGetNoticeEmptyView();
    }

    @Override
    public void getNoticeDataFail(Throwable e) {
        if (isViewDetached()) return;
        getView().showGetNoticeFailView(e);
    }

    @Override
    public void getOpenCityListDataFail(Throwable e) {
        if (isViewDetached()) return;
        getView().showGetOPenCityListFailView(e);
    }

    @Override
    public void getOpenCityListEmpty() {
        if (isViewDetached()) return;
        getView().showGetOPenCityListEmptyView();
    }

    @Override
    public void getOpenCityListScuess(List<CityListBean> info) {
        if (isViewDetached()) return;
        getView().showGetOPenCityListScuessView(info);
    }

    @Override
    public void getNoticeDataScuess(ComboNoticeEntry info) {
        if (isViewDetached()) return;
        getView().showGetNoticeScuessView(info);
    }

    @Override
    public void getScanResultlDataEmpty() {
        if (isViewDetached()) return;
        getView().showGetScanResultEmptyView();
    }

    @Override
    public void getScanResultlDataFail(Throwable e) {
        if (isViewDetached()) return;
        getView().showGetScanResultFailView(e);
    }

    /**
     * The scan result string is forwarded as received; its meaning is left to the view.
     */
    @Override
    public void getScanResultlDataScuess(String info) {
        if (isViewDetached()) return;
        getView().showGetScanResultScuessView(info);
    }

    @Override
    public void getNotFetchBatteryDataEmpty() {
        if (isViewDetached()) return;
        getView().showGetNotFetchBEmptyView();
    }

    @Override
    public void getNotFetchBatteryDataFail(Throwable e) {
        if (isViewDetached()) return;
        getView().showGetNotFetchBFailView(e);
    }

    /**
     * The not-fetched-battery result is a Double and is passed on without rounding or checks.
     */
    @Override
    public void getNotFetchBatteryDataScuess(Double info) {
        if (isViewDetached()) return;
        getView().showGetNotFetchBScuessView(info);
    }

    @Override
    public void getOrderBatteryDataEmpty() {
        if (isViewDetached()) return;
        getView().showGetOrederBEmptyView();
    }

    @Override
    public void getOrderBatteryDataFail(Throwable e) {
        if (isViewDetached()) return;
        getView().showGetOrderBFailView(e);
    }

    @Override
    public void getOrderBatteryDataScuess(String info) {
        if (isViewDetached()) return;
        getView().showGetOrederBScuessView(info);
    }

    @Override
    public void getOrderBatteryQueryDataEmpty() {
        if (isViewDetached()) return;
        getView().showGetOrderBQueryEmptyView();
    }

    @Override
    public void getOrderBatteryQueryDataFail(Throwable e) {
        if (isViewDetached()) return;
        getView().showGetOrderBQueryFailView(e);
    }

    @Override
    public void getOrderBatteryQueryDataScuess(OrderQueryBean info) {
        if (isViewDetached()) return;
        getView().showGetOrderBQueryScuessView(info);
    }

    @Override
    public void getScanResultlQueryDataEmpty() {
        if (isViewDetached()) return;
        getView().showGetScanResultQueryEmptyView();
    }

    @Override
    public void getScanResultlQueryDataFail(Throwable e) {
        if (isViewDetached()) return;
        getView().showGetScanResultQueryFailView(e);
    }

    @Override
    public void getScanResultlQueryDataScuess() {
        if (isViewDetached()) return;
        getView().showGetScanResultQueryScuessView();
    }

    @Override
    public void getBatteryStationDataEmpty() {
        if (isViewDetached()) return;
        getView().showGetBStationListEmptyView();
    }

    @Override
    public void getBatteryStationDataFail(Throwable e) {
        if (isViewDetached()) return;
        getView().showGetBStationListFailView(e);
    }

    /**
     * The station list from the model is handed on as is; filtering for empty results happens in
     * the model, which calls the Empty callback instead.
     */
    @Override
    public void getBatteryStationDataScuess(List<BatteryStationInfo> info) {
        if (isViewDetached()) return;
        getView().showGetBStationListScuessView(info);
    }

    /**
     * The token is read from Preferences at the time of each call rather than stored in a field,
     * so every request uses whatever token is saved when it is sent.
     */
    @Override
    public void requestGetBatteryStationList(double latitude, double longitude, double radius, long status, String cityCode) {
        mMainMapModel.requestGetBatteryStationList(Preferences.getInstance(mContext).getToken(), mContext, latitude, longitude, radius, status, cityCode, this);
    }

    @Override
    public void requestGetHaveOrdered() {
        mMainMapModel.requestGetHaveOrdered(mContext, Preferences.getInstance(mContext).getToken(), this);
    }

    @Override
    public void requestGetNotFetchBattery() {
        mMainMapModel.requestGetNotFetchBattery(mContext, Preferences.getInstance(mContext).getToken(), this);
    }

    @Override
    public void requestGetOrderBattery(String duid, int type, int lastOrderId, int battType) {
        mMainMapModel.requestGetOrderBattery(mContext, Preferences.getInstance(mContext).getToken(), duid, type, lastOrderId, battType, this);
    }

    @Override
    public void requestGetOrderBatteryQuery(String duid, String transNo) {
        mMainMapModel.requestGetOrderBatteryQuery(mContext, Preferences.getInstance(mContext).getToken(), duid, transNo, this);
    }

    @Override
    public void requestGetScanResult(String qrcodeId, int pageId, int battId, int flag, int orderType) {
        mMainMapModel.requestGetScanResult(mContext, Preferences.getInstance(mContext).getToken(), qrcodeId, pageId, battId, flag, orderType, this);
    }

    @Override
    public void requestGetScanResultQuery(String qrcodeId, String transNo) {
        mMainMapModel.requestGetScanResultQuery(mContext, Preferences.getInstance(mContext).getToken(), qrcodeId, transNo, this);
    }


    @Override
    public void requestGetCancleOrderBatteryQuery(String duid, int type) {
        mMainMapModel.requestGetCancleOrderBatteryQuery(mContext, Preferences.getInstance(mContext).getToken(), duid, type, this);
    }

    @Override
    public void requestGetNotice() {
        mMainMapModel.requestGetNotice(mContext, Preferences.getInstance(mContext).getToken(), this);
    }

    /**
     * Unlike most requests, the open-city list is requested without a token.
     */
    @Override
    public void requestGetOpenCityList() {
        mMainMapModel.requestGetOPEnCityList(mContext, this);
    }

    @Override
    public void requestMyBatteryList() {
        mMainMapModel.requestGetMyBatteryList(mContext, Preferences.getInstance(mContext).getToken(), this);
    }

    /**
     * These three callbacks serve requestMyBatteryList; they are named with a View suffix but
     * still only forward after the detach check.
     */
    @Override
    public void getMyBatteryListScuessView(MybatteryListBean info) {
        if (isViewDetached()) return;
        getView().showGetMyBatteryListScuessView(info);
    }

    @Override
    public void getMyBatteryListFailView(Throwable e) {
        if (isViewDetached()) return;
        getView().showGetMyBatteryListFailView(e);
    }

    @Override
    public void getMyBatteryListEmptyView() {
        if (isViewDetached()) return;
        getView().showGetMyBatteryListEmptyView();
    }

    @Override
    public void requestGetCancleOrderBattery(String duid, int type) {
        mMainMapModel.requestGetCancleOrderBattery(mContext, Preferences.getInstance(mContext).getToken(), duid, type, this);
    }

    @Override
    public void getHomeAdvertisementScuessView(HomeAdvertisementEntry info) {
        if (isViewDetached()) return;
        getView().showGetHomeAdvertisementScuessView(info);
    }

    /**
     * The advertisement request also goes out without a token; only success and fail callbacks
     * exist for it, with no empty case.
     */
    @Override
    public void requestGetHomeAdvertisement() {
        mMainMapModel.requestGetHomeAdvertisement(mContext, this);
    }

    @Override
    public void getHomeAdvertisementFailView(Throwable e) {
        if (isViewDetached()) return;
        getView().showGetHomeAdvertisementFail(e);
    }

    /**
     * Builds a label listing the configured battery types with each type's available count at this
     * station. Stations whose type is 2 use the Sirius config list and all others use the regular
     * list. A missing list gives an empty string. Each config entry adds a segment that starts
     * with two spaces. For example, entries coded 0 named A and 1 named B, with valid 3 and
     * valid48 5, give "  A/3个  B/5个". The result therefore has leading spaces and follows the
     * config order.
     */
    public String getBatteryCanChangeNum(BatteryStationInfo item) {
        BatteryConfigSPEntry batteryConfigList;
        if (item.getStationType() == 2) {
            batteryConfigList = Preferences.getInstance(MyApplication.myApplication).getSiriusBatteryConfigList();
        } else {
            batteryConfigList = Preferences.getInstance(MyApplication.myApplication).getBatteryConfigList();
        }
        if (batteryConfigList == null || batteryConfigList.list == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (BatteryConfigEntry batteryConfigEntry : batteryConfigList.list) {
            int code = batteryConfigEntry.getCode();
            // Only codes 0 to 3 map to a station count field; an entry with any other code adds
            // nothing to the label.
            switch (code) {
                case 0:
                    stringBuffer.append("  ").append(batteryConfigEntry.getName()).append("/").append(item.getValid()).append("个");
                    break;
                case 1:
                    stringBuffer.append("  ").append(batteryConfigEntry.getName()).append("/").append(item.getValid48()).append("个");
                    break;
                case 2:
                    stringBuffer.append("  ").append(batteryConfigEntry.getName()).append("/").append(item.getValid48c()).append("个");
                    break;
                case 3:
                    stringBuffer.append("  ").append(batteryConfigEntry.getName()).append("/").append(item.getValid48d()).append("个");
                    break;
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Shared fallback for the rent-car lookup: it either opens the my-car dialog or shows the
     * message as a short toast. The message is never shown when the dialog is chosen.
     */
    private void getRentCarOrderInfoError(boolean nextShowDialog, String msg) {
        if (nextShowDialog) {
            getView().startToMyCarDialog();
        } else {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * Fetches the user's rent-car orders with fixed query arguments and a loading dialog on
     * mContext. It then acts on the first order whose status is "1". With nextShowDialog true it
     * shows the get-car dialog for that order; otherwise it opens the order info screen. Failures,
     * an empty list and a list with no such order all go through getRentCarOrderInfoError.
     */
    public void getRentCarNeedToTakeCarOrderInfo(boolean nextShowDialog) {
        Disposable disposable = RentCarHttpMethods.getInstance().getOrderList(Preferences.getInstance(MyApplication.myApplication).getUserID() + "", null, null, "1", null, 5, 1, 0)
                .compose(LoadingTransHelper.loadingDialog(mContext))
                .subscribeWith(new NullAbleObserver<OrderListResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean responeThrowable) {
                        getRentCarOrderInfoError(nextShowDialog, responeThrowable.getMsg());
                    }

                    @Override
                    protected void onSuccess(OrderListResp orderListResp) {
                        // A null response or content that StringUtil.isNotEmpty rejects goes to
                        // the fallback with a fixed message, so the view is told even when there
                        // is nothing to show.
                        if (orderListResp == null || !StringUtil.isNotEmpty(orderListResp.getContent())) {
                            getRentCarOrderInfoError(nextShowDialog, "暂无待取车订单");
                            return;
                        }
                        List<OrderListInfoBean> content = orderListResp.getContent();
                        for (OrderListInfoBean bean : content) {
                            // The first matching order wins and the method returns right away;
                            // later orders with the same status are ignored.
                            if (bean.getOrderStatus().equals("1")) {
                                if (nextShowDialog) {
                                    getView().showRentCarUserGetCarDialog(bean.getOrderId());
                                } else {
                                    getView().openRentCarOrderInfoActivity(bean.getOrderId());
                                }
                                return;
                            }
                        }
                        getRentCarOrderInfoError(nextShowDialog, "暂无待取车订单");
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Fetches the rights-package info for the given identifier and reports its single price. Only
     * a strictly positive price counts as success: a null body, 0 or a negative price all take the
     * fail callback. A network failure first shows the error and then also calls the same fail
     * callback, so the view always gets exactly one outcome.
     */
    public void getSiriusReplacementPrice(String identifier) {
        Disposable disposable = HttpMethods.getInstance().getRightsPackageInfo(identifier)
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<BenefitBean>() {
                    @Override
                    protected void onFail(ErrorMsgBean responeThrowable) {
                        getView().onError(responeThrowable, true, false);
                        getView().getSiriusReplacementPriceFail();
                    }

                    @Override
                    protected void onSuccess(BenefitBean benefitBean) {
                        if (benefitBean != null && benefitBean.getSinglePrice() > 0d) {
                            getView().getSiriusReplacementPriceSuccess(benefitBean.getSinglePrice());
                        } else{
                            getView().getSiriusReplacementPriceFail();
                        }
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Refreshes the stored rights-package flag without a loading dialog. A failed request stores
     * 0. A null body leaves the stored value unchanged.
     */
    public void getBatteryRightState(int type) {
        Disposable disposable = HttpMethods.getInstance().getIsRightsPackage()
                .subscribeWith(new NullAbleObserver<BenefitState>() {
                    @Override
                    protected void onFail(ErrorMsgBean responeThrowable) {
                        Preferences.getInstance().setRightsPackageUser(0);
                    }

                    @Override
                    protected void onSuccess(BenefitState benefitState) {
                        if (benefitState != null) {
                            Preferences.getInstance().setRightsPackageUser(benefitState.isBenefitUser);
                            // The view is notified only when the caller passed type 11; for other
                            // types the result is only saved to Preferences.
                            if (type == 11) {
                                getView().getIsRightsPackageUserSuc();
                            }
                        }
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Loads service stores for a city. On failure the view still gets its success callback with an
     * empty list after the error is shown, and a null body is also replaced by an empty list, so
     * the view always receives a list. The method returns whatever addDisposable returns, so the
     * caller can dispose this one request.
     */
    public Disposable getServiceStoreList(String cityId, int screen, double lat, double lng, String keyword, int pageNum) {
        // City ids longer than four characters are cut to their first four; for example 123456
        // becomes 1234. Null or shorter ids are sent unchanged.
        if(cityId!=null&&cityId.length()>4){
            cityId = cityId.substring(0,4);
        }
        Disposable disposable = RedPacketHttpMethods.getInstance().getServiceStoreList(cityId, screen, lat, lng, keyword, pageNum)
                .subscribeWith(new NullAbleObserver<List<FindStationListBean>>() {
                    @Override
                    protected void onFail(ErrorMsgBean responeThrowable) {
                        getView().onError(responeThrowable, true, false);
                        getView().getServiceStoreListSuccess(new ArrayList());
                    }

                    @Override
                    protected void onSuccess(List<FindStationListBean> list) {
                        getView().getServiceStoreListSuccess(list == null ? new ArrayList() : list);
                    }
                });
        return addDisposable(disposable);
    }

    /**
     * Asks whether an unpaid statement exists. Failure reports null, and success reports the bean
     * parsed by getNonPaymentBean(String), which is also null unless the parsed bean is payable.
     * The view therefore sees null for both "nothing owed" and "request failed".
     */
    public void isExistUnpayStatement() {
        Disposable disposable = HttpMethods.getInstance().isExistUnpayStatement()
                .subscribeWith(new NullAbleObserver<String>() {
                    @Override
                    protected void onFail(ErrorMsgBean responeThrowable) {
                        getView().isExistUnpayStatementSuccess(null);
                    }

                    @Override
                    protected void onSuccess(String s) {
                        getView().isExistUnpayStatementSuccess(getNonPaymentBean(s));
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Expects e to be an ApiException whose result is a String, because both casts are made
     * without checks. A null throwable returns null before any cast.
     */
    public NonPaymentBean getNonPaymentBean(Throwable e) {
        if (e == null) return null;
        String result = (String) ((ApiException) e).getResult();
        return getNonPaymentBean(result);
    }

    /**
     * Returns a bean only when the text is non-empty, parses to a non-null bean, has an amount
     * above 0 and a status other than 1. For example, amount 20 with status 0 is returned, while
     * amount 20 with status 1, or amount 0, gives null.
     */
    public NonPaymentBean getNonPaymentBean(String result) {
        if (!TextUtils.isEmpty(result)) {
            NonPaymentBean nonPaymentBean = GsonUtils.fromGson(result, NonPaymentBean.class);
            if (nonPaymentBean != null && nonPaymentBean.getAmount() > 0 && nonPaymentBean.getStatus() != 1) {
                return nonPaymentBean;
            }
        }
        return null;
    }

    /**
     * Queries the reservation number using the family status stored in Preferences, with a loading
     * dialog. A null body is reported as an error with a fixed message, so
     * queryReservationNumberSuccess only ever receives a non-null response.
     */
    public void queryReservationNumber() {
        Disposable disposable = HttpMethods.getInstance().queryReservationNumber(Preferences.getInstance().getUserFamilyStatus())
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<ReservationNumberResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().onError(errorMsgBean,true,false);
                    }

                    @Override
                    protected void onSuccess(ReservationNumberResp reservationNumberResp) {
                        if(reservationNumberResp==null){
                            getView().onError("数据为空",true,false,false);
                            return;
                        }
                        getView().queryReservationNumberSuccess(reservationNumberResp);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Checks whether face verification is needed for the given type, sending the type as a string.
     * On failure only the error is shown and neither face-recognition path is taken.
     */
    public void checkIsNeedLiveness(int type,int form){
        Disposable disposable = HttpMethods.getInstance().isNeedLiveness(String.valueOf(type))
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<CheckNeedLivenessResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().onError(errorMsgBean,true,false);
                    }

                    @Override
                    protected void onSuccess(CheckNeedLivenessResp resp) {
                        // Only an auth stage of exactly 2 opens face recognition, passing type,
                        // form and that stage along. A null response or any other stage takes the
                        // no-recognition path.
                        if(resp!=null&&resp.getAuthStage()==2){
                            getView().openFaceRecognitionView(type,form,resp.getAuthStage());
                        }else{
                            getView().onUnFaceRecognitionView(type,form);
                        }
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Loads station detail for stationNo and then counts batteries by charge for one voltage type.
     * The chain applies the UI scheduler, then the apiHttpTransData2 transform, then the loading
     * dialog. On success the view first receives the detail, with an empty StationDetailBean in
     * place of null, and then the per-type counts.
     */
    public void getPidBattery(String stationNo, int type) {
        Disposable disposable = HttpMethods.getBatteryStationService().getStationDetail(stationNo)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData2())
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<StationDetailBean>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().getPidBatteryFail(errorMsgBean.getMsg());
                    }

                    @Override
                    protected void onSuccess(StationDetailBean stationDetailBean) {
                        getView().getStationDetailSuccess(stationDetailBean==null?new StationDetailBean():stationDetailBean);
                        int voltageType = type;
                        // A type of -1 is treated as code 0, so a caller with no specific type
                        // gets counts for the code-0 battery type.
                        if (type == -1) {
                            voltageType = 0;
                        }
                        // Reads the regular config list even for Sirius stations; if its list is
                        // null the view gets a fail message, after it has already received the
                        // station detail.
                        List<BatteryConfigEntry> batteryConfigList = Preferences.getInstance(MyApplication.myApplication).getBatteryConfigList().list;
                        if (batteryConfigList == null) {
                            getView().getPidBatteryFail("电池类型获取失败");
                            return;
                        }
                        // Counts are sent once for each config entry whose code equals
                        // voltageType. No match means no counts callback, and duplicate codes
                        // cause repeated callbacks.
                        for (BatteryConfigEntry mBatteryConfigSPEntry : batteryConfigList) {
                            if (mBatteryConfigSPEntry.getCode() == voltageType) {
                                getBatteryNumByVoltageType(mBatteryConfigSPEntry,stationDetailBean==null?new StationDetailBean():stationDetailBean);
                            }
                        }
                    }
                });
        addDisposable(disposable);
    }


    /**
     * Counts batteries whose voltageV2 equals the config entry's code into three state-of-charge
     * bands. A null station or entry still reports an all-default bean, so the view always gets a
     * callback.
     */
    public void getBatteryNumByVoltageType(BatteryConfigEntry bean,StationDetailBean stationDetailBean) {
        PidBatteryInfoBean mPidBatteryInfoBean = new PidBatteryInfoBean();
        if (stationDetailBean == null||bean==null) {
            getView().getBatteryInfoVoltageTypeSuccess(bean, mPidBatteryInfoBean);
            return;
        }

        List<PidBatteryResp> batteryRespList = stationDetailBean.getBattery();
        if (batteryRespList != null) {
            for (PidBatteryResp item : batteryRespList) {
                if (item.getVoltageV2() == bean.getCode()) {
                    // Bands are checked from highest down: above 90, then 81 to 90, then 50 to 80,
                    // and anything below 50 is not counted. For example, SoC values 95, 90, 81,
                    // 80, 50 and 49 give 1, 2 and 2, and the 49 is dropped.
                    if (item.getSoc() > 90) {
                        mPidBatteryInfoBean.setMoreThan90(mPidBatteryInfoBean.getMoreThan90() + 1);
                    } else if (item.getSoc() >= 81) {
                        mPidBatteryInfoBean.setMoreThan81Less90(mPidBatteryInfoBean.getMoreThan81Less90() + 1);
                    } else if (item.getSoc() >= 50) {
                        mPidBatteryInfoBean.setMoreThan50Less80(mPidBatteryInfoBean.getMoreThan50Less80() + 1);
                    }
                }
            }
        }
        getView().getBatteryInfoVoltageTypeSuccess(bean, mPidBatteryInfoBean);
    }

    /**
     * Fetches the rent-car freeze-card state with a loading dialog. On failure showErrorView runs
     * and then the fail callback. On success the response goes to the view without a null check,
     * so the view must handle a null body.
     */
    public void getRentCarOrderFreezeCard(){
        Disposable disposable = RentCarHttpMethods.getInstance().getRentCarOrderFreezeCard()
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<RentCarOrderFreezeCardResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        showErrorView(errorMsgBean,false,false);
                        getView().getRentCarOrderFreezeCardFail();
                    }

                    @Override
                    protected void onSuccess(RentCarOrderFreezeCardResp freezeCardResp) {
                        getView().getRentCarOrderFreezeCardSuccess(freezeCardResp);
                    }
                });
        addDisposable(disposable);
    }
}
