/*
 * Wraps the endpoints of one service interface so that each screen makes a request with a single
 * method call instead of building it itself. The first use of the singleton builds two instances
 * of that interface, one per base URL, and only the main one is used by the wrapper methods. Most
 * wrappers that take a token add the bearer prefix to it. Each wrapper then passes the service's
 * HttpResult observable through toObservable, which applies the scheduler transformer and then the
 * unwrapping transformer; toSubscribe goes one step further and subscribes the caller's subscriber
 * at once. The picture-captcha download is the one call that skips both helpers and reads the raw
 * response body.
 */
package com.weldalix.batterystation.android.http;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.entity.AutoExpenseStatusBean;
import com.weldalix.batterystation.android.entity.BatteryConfigResp;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.entity.BenefitBean;
import com.weldalix.batterystation.android.entity.BenefitExplainInfo;
import com.weldalix.batterystation.android.entity.BenefitState;
import com.weldalix.batterystation.android.entity.BuriedPointBean;
import com.weldalix.batterystation.android.entity.CanBuyRightsInfoResp;
import com.weldalix.batterystation.android.entity.CheckNeedLivenessResp;
import com.weldalix.batterystation.android.entity.CityListBean;
import com.weldalix.batterystation.android.entity.ComboNoticeEntry;
import com.weldalix.batterystation.android.entity.ConfigEntry;
import com.weldalix.batterystation.android.entity.DepositInstallmentListResp;
import com.weldalix.batterystation.android.entity.DetailRefundFeeBean;
import com.weldalix.batterystation.android.entity.ElectricNotChargedEntry;
import com.weldalix.batterystation.android.entity.ElectricRecordResp;
import com.weldalix.batterystation.android.entity.ElectricityBillListEntry;
import com.weldalix.batterystation.android.entity.ElectrickHistoryBillDetailEntry;
import com.weldalix.batterystation.android.entity.ElectrickHistoryBillEntry;
import com.weldalix.batterystation.android.entity.EmergencyExchangeEntity;
import com.weldalix.batterystation.android.entity.ExchangeBatteryOrderListBean;
import com.weldalix.batterystation.android.entity.ExpireComboBean;
import com.weldalix.batterystation.android.entity.FeedBackListEntry;
import com.weldalix.batterystation.android.entity.HbBean;
import com.weldalix.batterystation.android.entity.HttpResult;
import com.weldalix.batterystation.android.entity.InstallmentOrderListResp;
import com.weldalix.batterystation.android.entity.InsuranceOrderDetailEntry;
import com.weldalix.batterystation.android.entity.IsConvertEntry;
import com.weldalix.batterystation.android.entity.LoginData;
import com.weldalix.batterystation.android.entity.MemberConfigBean;
import com.weldalix.batterystation.android.entity.MyAddressBean;
import com.weldalix.batterystation.android.entity.MyBatteryRightCanRefundResp;
import com.weldalix.batterystation.android.entity.MyBatteryRightHistoryResp;
import com.weldalix.batterystation.android.entity.MyBatteryRightResp;
import com.weldalix.batterystation.android.entity.MyComboBean;
import com.weldalix.batterystation.android.entity.MyRentInfo;
import com.weldalix.batterystation.android.entity.MyWalletBean;
import com.weldalix.batterystation.android.entity.MybatteryListBean;
import com.weldalix.batterystation.android.entity.OccupationBean;
import com.weldalix.batterystation.android.entity.OrderDetailHongHuBean;
import com.weldalix.batterystation.android.entity.OrderQueryBean;
import com.weldalix.batterystation.android.entity.PackRefundInfoResp;
import com.weldalix.batterystation.android.entity.PageContentData;
import com.weldalix.batterystation.android.entity.PayConfigBean;
import com.weldalix.batterystation.android.entity.PayMixcomboPayReq;
import com.weldalix.batterystation.android.entity.PrePayBean;
import com.weldalix.batterystation.android.entity.PreInsuranceUserInfo;
import com.weldalix.batterystation.android.entity.QueryPackagePeriodizationResp;
import com.weldalix.batterystation.android.entity.RealNameInfoResp;
import com.weldalix.batterystation.android.entity.RefundPayListBean;
import com.weldalix.batterystation.android.entity.RefundRecordListBean;
import com.weldalix.batterystation.android.entity.ReservationNumberResp;
import com.weldalix.batterystation.android.entity.RightsOrderDetailBean;
import com.weldalix.batterystation.android.entity.RightsPgBean;
import com.weldalix.batterystation.android.entity.SelectComboBean;
import com.weldalix.batterystation.android.entity.SignSwitchBean;
import com.weldalix.batterystation.android.entity.StartAliFreeDepositResp;
import com.weldalix.batterystation.android.entity.StartUnAliFreeDepositResp;
import com.weldalix.batterystation.android.entity.SyncEOrderResultEntry;
import com.weldalix.batterystation.android.entity.UserInfo;
import com.weldalix.batterystation.android.entity.UserPacketIncludeEntry;
import com.weldalix.batterystation.android.entity.VehicleCheckupReq;
import com.weldalix.batterystation.android.entity.VehicleCheckupResp;
import com.weldalix.batterystation.android.entity.VoltageEntry;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * 主服务的请求入口：每个请求在 io 线程发出、在主线程回调。code 600 之外的结果成为 ApiException；
 * 传入 ProgressSubscriber 的请求返回该订阅（可加入 addDisposable），其余请求返回 Observable 由调用方订阅。
 */
public class HttpMethods {

    /**
     * 各平台的支付方式配置；android 为 "1" 时用二维码支付。未下发配置时各项为空，走各自的 SDK 支付。
     */
    public static PayConfigBean payConfig = new PayConfigBean();

    /**
     * Built once, when the holder constructs the instance, from the base URL that MyConfiguration
     * returns at that moment; this final field keeps that URL for the life of the process. Every
     * wrapper method in this class sends its request through this field.
     */
    private final BatteryStationService batteryStationService =
            ServiceGenerator.createService(BatteryStationService.class, MyConfiguration.getBaseUrl(), true);
    /**
     * Same service interface, built against the intelligent-service URL. No method in this class
     * calls it, so its endpoints are reached only through getIntelligentService, without the
     * scheduling or unwrapping that toObservable adds.
     */
    private final BatteryStationService intelligentService =
            ServiceGenerator.createService(BatteryStationService.class, MyConfiguration.getIntelligentServiceUrl(), true);

    /**
     * Private so that the field in SingletonHolder is the only instance and the two service
     * clients are never built twice.
     */
    private HttpMethods() {
    }

    /**
     * Holder idiom: the JVM initializes this nested class, and so constructs the instance, only on
     * the first getInstance call. Class initialization runs once even when several threads make
     * that first call together.
     */
    private static class SingletonHolder {
        /**
         * Constructing the instance builds both service clients, so the first getInstance call
         * pays that setup cost.
         */
        private static final HttpMethods INSTANCE = new HttpMethods();
    }

    public static HttpMethods getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Exposes the raw service for endpoints that have no wrapper here. Calls made through it skip
     * both transformers, so the caller gets HttpResult values and must choose its own threads and
     * check the result code itself.
     */
    public static BatteryStationService getBatteryStationService() {
        return getInstance().batteryStationService;
    }

    /**
     * 智能客服服务
     */
    public static BatteryStationService getIntelligentService() {
        // Like the getter above, this static call creates the singleton first if nothing has
        // touched it yet.
        return getInstance().intelligentService;
    }

    /**
     * 接收图片验证码的字节；出错时收到 onError
     */
    public interface IHttpStreamReceiver {
        /**
         * Receives the whole response body as one array. The bytes are read on the io thread and
         * delivered on the main thread.
         */
        void receiveData(byte[] data);

        /**
         * Receives any failure of the request or of the read. A Throwable that is not an Exception
         * arrives wrapped in a new Exception whose cause is the original.
         */
        void onError(Exception e);
    }

    private static String bearer(String token) {
        // Example: token "abc123" becomes "bearer abc123", with the lowercase prefix exactly as
        // written. A null token becomes "bearer null" through string concatenation, so a missing
        // token is not rejected here.
        return "bearer " + token;
    }

    /**
     * 订阅给 ProgressSubscriber，返回该订阅
     */
    private <T> Disposable toSubscribe(Observable<HttpResult<T>> observable, DisposableObserver<T> subscriber) {
        // subscribeWith returns the same observer it was given, so the Disposable returned is the
        // caller's own ProgressSubscriber. The request starts during this call, and disposing that
        // object cancels it and stops further callbacks.
        return toObservable(observable).subscribeWith(subscriber);
    }

    /**
     * Nothing runs until the returned Observable is subscribed, so the wrappers that return one
     * start no request on their own, and the caller owns the subscription and its disposal.
     */
    private <T> Observable<T> toObservable(Observable<HttpResult<T>> observable) {
        // The scheduler transformer is applied to the wrapped HttpResult stream first. Only then
        // does the second transformer turn it into a stream of T, so subscribers receive the
        // unwrapped data and never the HttpResult itself.
        return observable.compose(ServiceGenerator.<HttpResult<T>>uiScheduler())
                .compose(ServiceGenerator.<T>apiHttpTransData());
    }

    // ---------------------------------------------------------------- 账号

    /**
     * 取图片验证码，uuid 标识这一张验证码，登录短信验证时一并提交
     */
    public void getCaptcha(final IHttpStreamReceiver receiver, String uuid) {
        // Skips both helpers because the body is not an HttpResult: there is no code check and no
        // unwrapping, and errors reach the receiver as they are instead of as ApiException. map
        // sits upstream of observeOn, so body.bytes() reads the whole stream on the io thread. The
        // Disposable from subscribe is not kept or returned, so the caller cannot cancel this
        // download and the receiver is called whenever it ends.
        batteryStationService.getCaptcha(uuid)
                .map(body -> body.bytes())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(receiver::receiveData, e -> receiver.onError(e instanceof Exception ? (Exception) e : new Exception(e)));
    }

    public Disposable getLoginCode(ProgressSubscriber<Object> subscriber, Map<String, Object> params) {
        // The params map is forwarded unchanged with no token attached. Its keys and values are
        // whatever the caller put in, and nothing is checked here.
        return toSubscribe(batteryStationService.getLoginCode(params), subscriber);
    }

    public Disposable login(ProgressSubscriber<LoginData> subscriber, String phone, String code, String inviteCode) {
        // Sends no token. phone, code and inviteCode go as separate arguments, unchecked, and the
        // LoginData arrives in the subscriber's onNext.
        return toSubscribe(batteryStationService.login(phone, code, inviteCode), subscriber);
    }

    public Observable<String> oauthLogin(Map<String, Object> params) {
        // Unlike login, this wrapper returns an Observable, so nothing is sent until the caller
        // subscribes.
        return toObservable(batteryStationService.oauthLogin(params));
    }

    public Disposable logout(ProgressSubscriber<Object> subscriber, String token) {
        // Uses the token passed in rather than any stored value, so the caller decides which
        // session token goes with the request.
        return toSubscribe(batteryStationService.logout(bearer(token)), subscriber);
    }

    /**
     * 刷新用户信息，同时上报推送的 regId 与手机厂商
     */
    public Disposable updateToken(ProgressSubscriber<UserInfo> subscriber, String token) {
        // MyApplication.mRegId and mManufacturer are static values read at the moment of this
        // call. If they have not been filled in yet, whatever they hold then is sent, and only a
        // later call reports newer values.
        return toSubscribe(batteryStationService.updateToken(bearer(token), MyApplication.mRegId, MyApplication.mManufacturer), subscriber);
    }

    public Disposable getChangeCode(ProgressSubscriber<Object> subscriber, String token, String phone) {
        // Takes the token and the phone explicitly and forwards the phone without any format
        // check.
        return toSubscribe(batteryStationService.getChangeCode(bearer(token), phone), subscriber);
    }

    public Disposable updatePhone(ProgressSubscriber<Object> subscriber, String token, String phone, String code) {
        // phone and code are forwarded unchanged alongside the bearer token; this layer does not
        // link this call to getChangeCode in any way.
        return toSubscribe(batteryStationService.updatePhone(bearer(token), phone, code), subscriber);
    }

    public Observable<Object> getCheckLogout() {
        // This method and the two after it take no token argument, unlike logout above, and return
        // Observables that the caller must subscribe to.
        return toObservable(batteryStationService.getCheckLogout());
    }

    public Observable<String> getLogoutCode() {
        return toObservable(batteryStationService.getLogoutCode());
    }

    public Observable<String> getLogout(String code) {
        // The code is forwarded unchanged; this layer does not tie it to the value returned by
        // getLogoutCode.
        return toObservable(batteryStationService.getLogout(code));
    }

    public Disposable getAgreementMethod(ProgressSubscriber<Object> subscriber, String token) {
        // Sends only the bearer token; the Object result is passed to the subscriber as the server
        // returns it.
        return toSubscribe(batteryStationService.getAgreementMethod(bearer(token)), subscriber);
    }

    public Observable<String> setUserAgreementStateTrue(int agreeType) {
        // agreeType is forwarded as an int with no range check.
        return toObservable(batteryStationService.setUserAgreementStateTrue(agreeType));
    }

    public Observable<List<OccupationBean>> getProfessionList() {
        // Returns the list exactly as unwrapped, without sorting or filtering.
        return toObservable(batteryStationService.getProfessionList());
    }

    public Observable<MemberConfigBean> userConfigInfo() {
        return toObservable(batteryStationService.userConfigInfo());
    }

    public Observable<Object> authUserInfo(int channelType, long memberId, String authCode, int authType) {
        // memberId is a long and goes out unchanged together with channelType, authCode and
        // authType; nothing is validated here.
        return toObservable(batteryStationService.authUserInfo(channelType, memberId, authCode, authType));
    }

    // ---------------------------------------------------------------- 实名认证

    public Observable<RealNameInfoResp> getRealNameInfo() {
        return toObservable(batteryStationService.getRealNameInfo());
    }

    public Observable<Object> userVerified(String name, String idNumber, List<MultipartBody.Part> files) {
        // The file parts are built by the caller. This layer adds none and does not check that the
        // list holds any.
        return toObservable(batteryStationService.userVerified(name, idNumber, files));
    }

    public Observable<Object> faceRecognition(String code, String language, MultipartBody.Part image) {
        // Sends one image part together with code and language, all unchanged.
        return toObservable(batteryStationService.faceRecognition(code, language, image));
    }

    public Observable<Object> improveUserInfo(String eContact, String ePhone, String region, String address, int entryFrom) {
        // entryFrom is an int sent with the four contact and address strings; none of them are
        // checked here.
        return toObservable(batteryStationService.improveUserInfo(eContact, ePhone, region, address, entryFrom));
    }

    public Observable<CheckNeedLivenessResp> isNeedLiveness(String type) {
        // type is a String here and is forwarded as is.
        return toObservable(batteryStationService.isNeedLiveness(type));
    }

    // ---------------------------------------------------------------- 配置

    public Disposable getConfMethod(ProgressSubscriber<ConfigEntry> subscriber, String token) {
        // Delegates to the service method getConf, adding the bearer prefix to the token.
        return toSubscribe(batteryStationService.getConf(bearer(token)), subscriber);
    }

    public Disposable getCustomerPhoneMethod(ProgressSubscriber<Object> subscriber) {
        // Sends no token, so this call does not depend on a login.
        return toSubscribe(batteryStationService.getCustomerPhone(), subscriber);
    }

    public Observable<BatteryConfigResp> getMultiBatteryConfig() {
        // No arguments; the response is unwrapped to BatteryConfigResp.
        return toObservable(batteryStationService.getMultiBatteryConfig());
    }

    public Observable<String> getDeviceRecycling() {
        return toObservable(batteryStationService.getDeviceRecycling());
    }

    public Observable<Object> setDataCollection(BuriedPointBean req) {
        // The request object is passed whole; any of its fields the caller left unset go as they
        // are.
        return toObservable(batteryStationService.setDataCollection(req));
    }

    public Disposable getfeedbackQuestion(ProgressSubscriber<List<FeedBackListEntry>> subscriber) {
        // Needs no token; the list type decides how the subscriber receives the data.
        return toSubscribe(batteryStationService.getfeedbackQuestion(), subscriber);
    }

    public Observable<Object> updateFailureReport(String token, Map<String, Object> param) {
        // The token goes to the service as it was given, without the bearer prefix that the other
        // token-taking wrappers add, so the caller supplies the exact value to send.
        return toObservable(batteryStationService.updateFailureReport(token, param));
    }

    // ---------------------------------------------------------------- 电柜与城市

    public Disposable getPowerStation(ProgressSubscriber<List<BatteryStationInfo>> subscriber, String token,
                                      double latitude, double longitude, double radius, long status, String cityCode) {
        // latitude, longitude and radius are doubles passed straight through, status is a long and
        // cityCode a String; there is no range or null check.
        return toSubscribe(batteryStationService.getPowerStation(bearer(token), latitude, longitude, radius, status, cityCode), subscriber);
    }

    public Disposable getPowerStationSn(ProgressSubscriber<String> subscriber, String sn) {
        // Sends only sn, with no token.
        return toSubscribe(batteryStationService.getPowerStationSn(sn), subscriber);
    }

    public Observable<Map<String, String>> getStationLabelList() {
        // The map is returned as unwrapped, so its keys and values come straight from the server.
        return toObservable(batteryStationService.getStationLabelList());
    }

    public Disposable getOpenCityList(ProgressSubscriber<List<CityListBean>> subscriber) {
        // Sends no token; the subscriber receives the list.
        return toSubscribe(batteryStationService.getOpenCityList(), subscriber);
    }

    public Disposable getiSOpenCPacket(ProgressSubscriber<Integer> subscriber, String token, String cityCode) {
        // The Integer result is handed to the subscriber unchanged; this layer does not interpret
        // it.
        return toSubscribe(batteryStationService.getiSOpenCPacket(bearer(token), cityCode), subscriber);
    }

    public Disposable getVoltageMethod(ProgressSubscriber<VoltageEntry> subscriber, String token) {
        // Delegates to getVoltage with the bearer token.
        return toSubscribe(batteryStationService.getVoltage(bearer(token)), subscriber);
    }

    public Disposable getPowerHb(ProgressSubscriber<HbBean> subscriber, String token) {
        // Takes only the token; the subscriber receives an HbBean.
        return toSubscribe(batteryStationService.getPowerHb(bearer(token)), subscriber);
    }

    // ---------------------------------------------------------------- 预约与换电

    public Disposable orderBattery(ProgressSubscriber<String> subscriber, String token, String duid, int type,
                                   int lastOrderId, int battType, int familyStatus) {
        // type, lastOrderId, battType and familyStatus are all ints forwarded unchanged after
        // duid.
        return toSubscribe(batteryStationService.orderBattery(bearer(token), duid, type, lastOrderId, battType, familyStatus), subscriber);
    }

    public Disposable orderBatteryQuery(ProgressSubscriber<OrderQueryBean> subscriber, String token, String duid, String transNo) {
        // duid and transNo are Strings sent unchanged with the bearer token.
        return toSubscribe(batteryStationService.orderBatteryQuery(bearer(token), duid, transNo), subscriber);
    }

    public Disposable cancleOrder(ProgressSubscriber<Integer> subscriber, String token, String duid, int type) {
        // Takes the same token, duid and type as cancleOrderQuery below and differs in the
        // endpoint and in the result: an Integer here and an Object there.
        return toSubscribe(batteryStationService.cancleOrder(bearer(token), duid, type), subscriber);
    }

    public Disposable cancleOrderQuery(ProgressSubscriber<Object> subscriber, String token, String duid, int type) {
        // Same arguments as cancleOrder; only the endpoint and the Object result differ.
        return toSubscribe(batteryStationService.cancleOrderQuery(bearer(token), duid, type), subscriber);
    }

    public Disposable getMyRent(ProgressSubscriber<MyRentInfo> subscriber, String token) {
        // Needs only the token; the subscriber receives a MyRentInfo.
        return toSubscribe(batteryStationService.getMyRent(bearer(token)), subscriber);
    }

    public Observable<ReservationNumberResp> queryReservationNumber(int familyStatus) {
        // Takes only familyStatus, with no token argument.
        return toObservable(batteryStationService.queryReservationNumber(familyStatus));
    }

    public Disposable OrderScan(ProgressSubscriber<String> subscriber, String token, String qrcodeId, int pageId,
                                int battId, int flag, int orderType, int familyStatus) {
        // Forwards qrcodeId and the five int arguments in the order the service method declares
        // them.
        return toSubscribe(batteryStationService.orderScan(bearer(token), qrcodeId, pageId, battId, flag, orderType, familyStatus), subscriber);
    }

    public Disposable OrderScanQuery(ProgressSubscriber<String> subscriber, String token, String qrcodeId, String transNo) {
        // qrcodeId and transNo are sent unchanged with the bearer token.
        return toSubscribe(batteryStationService.orderScanQuery(bearer(token), qrcodeId, transNo), subscriber);
    }

    public Disposable getsyncEOrder(ProgressSubscriber<List<SyncEOrderResultEntry>> subscriber, String token, Map<String, Object> params) {
        // The params map goes through unchanged; the result is a list of SyncEOrderResultEntry.
        return toSubscribe(batteryStationService.getsyncEOrder(bearer(token), params), subscriber);
    }

    public Observable<ExchangeBatteryOrderListBean> getExchangeBatteryOrderList(int page, int pageSize) {
        // page and pageSize are forwarded as given; this layer does not decide whether paging
        // starts at 0 or 1.
        return toObservable(batteryStationService.getExchangeBatteryOrderList(page, pageSize));
    }

    public Observable<OrderDetailHongHuBean> getExchangeBatteryOrderDetail(int orderId) {
        // orderId is an int here.
        return toObservable(batteryStationService.getExchangeBatteryOrderDetail(orderId));
    }

    public Disposable getEmergencyInElectricityTimes(ProgressSubscriber<Map<String, Integer>> subscriber, int serviceType, int familyStatus) {
        // Takes no token; the subscriber receives a Map from String to Integer.
        return toSubscribe(batteryStationService.getEmergencyInElectricityTimes(serviceType, familyStatus), subscriber);
    }

    public Observable<EmergencyExchangeEntity> getEmergencyExchangeRecord(int page, int pageSize) {
        // page and pageSize are forwarded unchanged.
        return toObservable(batteryStationService.getEmergencyExchangeRecord(page, pageSize));
    }

    public Observable<ElectricRecordResp> getElectricRecordList(int page, int pageSize) {
        // Same paging pair as the record lists above, forwarded unchanged.
        return toObservable(batteryStationService.getElectricRecordList(page, pageSize));
    }

    public Disposable getwholeOffLineRent(ProgressSubscriber<Object> subscriber, String token, Map<String, Object> params) {
        // params is forwarded with the bearer token; the Object result is not read here.
        return toSubscribe(batteryStationService.getwholeOffLineRent(bearer(token), params), subscriber);
    }

    public Disposable getOffLineCodeMethod(ProgressSubscriber<Object> subscriber, String token, String code, int familyStatus) {
        // code and familyStatus are passed unchanged to the service method getOffLineCode.
        return toSubscribe(batteryStationService.getOffLineCode(bearer(token), code, familyStatus), subscriber);
    }

    // ---------------------------------------------------------------- 电池

    public Disposable myBatteryList(ProgressSubscriber<MybatteryListBean> subscriber, String token, int familyStatus) {
        // familyStatus is the only argument besides the token.
        return toSubscribe(batteryStationService.myBatteryList(bearer(token), familyStatus), subscriber);
    }

    public Disposable myBatteryNotFetch(ProgressSubscriber<Double> subscriber, String token) {
        // The Double result reaches the subscriber as unwrapped; no rounding is done here.
        return toSubscribe(batteryStationService.myBatteryNotFetch(bearer(token)), subscriber);
    }

    public Disposable addBattery(ProgressSubscriber<String> subscriber, String token, String batteryCode, int type, int familyStatus) {
        // batteryCode, type and familyStatus are forwarded in that order after the token.
        return toSubscribe(batteryStationService.addBattery(bearer(token), batteryCode, type, familyStatus), subscriber);
    }

    public Observable<IsConvertEntry> setIsConvertMethod(int status) {
        // Delegates to the service method setIsConvert and returns its unwrapped IsConvertEntry.
        return toObservable(batteryStationService.setIsConvert(status));
    }

    public Disposable refundControlDepositPay(ProgressSubscriber<Object> subscriber, String token, String sn) {
        // sn is sent unchanged with the bearer token.
        return toSubscribe(batteryStationService.refundControlDepositPay(bearer(token), sn), subscriber);
    }

    public Disposable getRefundPayList(ProgressSubscriber<RefundPayListBean> subscriber, String token) {
        // Takes only the token; the subscriber receives a RefundPayListBean.
        return toSubscribe(batteryStationService.getRefundPayList(bearer(token)), subscriber);
    }

    public Disposable refundPay(ProgressSubscriber<Object> subscriber, String token, String id) {
        // id is a String here and is forwarded unchanged.
        return toSubscribe(batteryStationService.refundPay(bearer(token), id), subscriber);
    }

    // ---------------------------------------------------------------- 套餐

    public Disposable SelectCombo(ProgressSubscriber<List<SelectComboBean>> subscriber, String userId) {
        // Identifies the user by userId rather than a bearer token.
        return toSubscribe(batteryStationService.selectCombo(userId), subscriber);
    }

    public Disposable MyCombo(ProgressSubscriber<List<MyComboBean>> subscriber, String userId, int familyStatus) {
        // userId and familyStatus are forwarded unchanged.
        return toSubscribe(batteryStationService.myCombo(userId, familyStatus), subscriber);
    }

    public Disposable notice(ProgressSubscriber<ComboNoticeEntry> subscriber, String token) {
        // Uses the bearer token, unlike the userId-based calls on either side of it.
        return toSubscribe(batteryStationService.notice(bearer(token)), subscriber);
    }

    public Disposable autoContractCombo(ProgressSubscriber<Boolean> subscriber, String userId, boolean open) {
        // open is sent as a boolean; the Boolean result goes to the subscriber unchanged.
        return toSubscribe(batteryStationService.autoContractCombo(userId, open), subscriber);
    }

    public Disposable autoContractComboStatus(ProgressSubscriber<AutoExpenseStatusBean> subscriber, String userId) {
        // Takes only userId and returns the unwrapped AutoExpenseStatusBean.
        return toSubscribe(batteryStationService.autoContractComboStatus(userId), subscriber);
    }

    public Disposable cancleLowerCombo(ProgressSubscriber<Object> subscriber, String id) {
        // Sends only id, with neither a token nor a userId.
        return toSubscribe(batteryStationService.cancleLowerCombo(id), subscriber);
    }

    public Disposable getExpirePackageList(ProgressSubscriber<ExpireComboBean> subscriber, String token, int page, int pageSize) {
        // page and pageSize are sent after the bearer token.
        return toSubscribe(batteryStationService.getExpirePackageList(bearer(token), page, pageSize), subscriber);
    }

    public Disposable getUserPacketIncludeMethod(ProgressSubscriber<UserPacketIncludeEntry> subscriber, String token, String code) {
        // code is forwarded unchanged to the service method getUserPacketInclude.
        return toSubscribe(batteryStationService.getUserPacketInclude(bearer(token), code), subscriber);
    }

    public Disposable getUserPacketDescriptionMethod(ProgressSubscriber<List<String>> subscriber, String token, String code) {
        // Same token and code as the previous call; the result is a list of Strings.
        return toSubscribe(batteryStationService.getUserPacketDescription(bearer(token), code), subscriber);
    }

    public Observable<FreezeCardEntity> getFreezeCardList(int type, int page, int pageSize) {
        // type, page and pageSize are forwarded unchanged.
        return toObservable(batteryStationService.getFreezeCardList(type, page, pageSize));
    }

    public Observable<String> setFreezeCard(int id) {
        // Takes the same int id as setUnFreezeCard and differs from it only in the endpoint.
        return toObservable(batteryStationService.setFreezeCard(id));
    }

    public Observable<String> setUnFreezeCard(int id) {
        // The counterpart of setFreezeCard, with an identical argument.
        return toObservable(batteryStationService.setUnFreezeCard(id));
    }

    public Observable<Object> packRefundPreApply(Map<String, Object> params) {
        // Takes the same map type as packRefundApply; this layer does not enforce any order
        // between the two calls.
        return toObservable(batteryStationService.packRefundPreApply(params));
    }

    public Observable<Object> packRefundApply(Map<String, Object> params) {
        // params is forwarded as is; the Object result is not read here.
        return toObservable(batteryStationService.packRefundApply(params));
    }

    public Observable<RefundRecordListBean> packRefundRecord(Map<String, Object> params) {
        // Paging and filters travel inside the params map rather than as separate arguments.
        return toObservable(batteryStationService.packRefundRecord(params));
    }

    public Observable<PackRefundInfoResp> getPackRefundInfo(String id) {
        // id is a String and is forwarded unchanged.
        return toObservable(batteryStationService.getPackRefundInfo(id));
    }

    public Observable<List<DetailRefundFeeBean>> getDetailRefundFee(String applyId) {
        // Returns the unwrapped list, which may be empty if the server sends none.
        return toObservable(batteryStationService.getDetailRefundFee(applyId));
    }

    public Observable<String> getApplicationRefund(long refundAmount, String refundReason) {
        // refundAmount is a long and refundReason a String, both forwarded unchanged.
        return toObservable(batteryStationService.getApplicationRefund(refundAmount, refundReason));
    }

    // ---------------------------------------------------------------- 分期

    public Observable<QueryPackagePeriodizationResp> queryPackagePeriodization(int groupCode) {
        // groupCode is the only argument.
        return toObservable(batteryStationService.queryPackagePeriodization(groupCode));
    }

    public Observable<List<DepositInstallmentListResp>> getPackageInstallmentList(Map<String, Object> params) {
        // params goes through unchanged; the result is a list of DepositInstallmentListResp.
        return toObservable(batteryStationService.getPackageInstallmentList(params));
    }

    public Observable<InstallmentOrderListResp> getPeriodizationList(int pageIndex, int pageSize) {
        // pageIndex and pageSize are forwarded as given.
        return toObservable(batteryStationService.getPeriodizationList(pageIndex, pageSize));
    }

    public Observable<Object> cancelInstallmentOrder(long periodizationId) {
        // periodizationId is a long and is forwarded unchanged.
        return toObservable(batteryStationService.cancelInstallmentOrder(periodizationId));
    }

    // ---------------------------------------------------------------- 支付

    /**
     * 套餐支付下单：type 为支付面板（含 c 为微信、含 d 为支付宝），pid 套餐，rid 红包，withElectricity 为 1 时一并支付电费
     */
    public Disposable mixPayPreOrder(ProgressSubscriber<Map<String, String>> subscriber, String token, String type, long pid,
                                     String rid, int withElectricity, String couponId) {
        // Only the token is changed. rid and couponId are Strings sent exactly as given, so a null
        // value is passed on.
        return toSubscribe(batteryStationService.mixPayPreOrder(bearer(token), type, pid, rid, withElectricity, couponId), subscriber);
    }

    public Disposable mixPrePay(ProgressSubscriber<Map<String, String>> subscriber, String token, Map<String, Object> params) {
        // Calls the service method MixPrePay with the bearer token and the caller's map.
        return toSubscribe(batteryStationService.MixPrePay(bearer(token), params), subscriber);
    }

    public Disposable mixPayOrderQuery(ProgressSubscriber<Object> subscriber, String token, String tradeNo, String payType) {
        // tradeNo and payType are both Strings here and are sent unchanged.
        return toSubscribe(batteryStationService.MixPayQueryOrder(bearer(token), tradeNo, payType), subscriber);
    }

    public Observable<Map<String, String>> getPayMixcomboPay(PayMixcomboPayReq req) {
        // The request object is passed whole; the result is a String-to-String map.
        return toObservable(batteryStationService.getPayMixcomboPay(req));
    }

    public Disposable getMixElecPayMethod(ProgressSubscriber<Map<String, String>> subscriber, String token, String type) {
        // Delegates to getMixElecPay with the bearer token and the type String.
        return toSubscribe(batteryStationService.getMixElecPay(bearer(token), type), subscriber);
    }

    public Observable<Map<String, String>> payPackage(Map<String, Object> params) {
        // The params map is forwarded unchanged; no token argument is added here.
        return toObservable(batteryStationService.payPackage(params));
    }

    public Observable<Map<String, String>> getPayQrCode(Map<String, Object> params) {
        // Returns the unwrapped map from the service's getPayQrCode.
        return toObservable(batteryStationService.getPayQrCode(params));
    }

    public Disposable wxPayPreOrderUserActivation(ProgressSubscriber<Map<String, String>> subscriber, String token, int groupCode, int id) {
        // This wrapper and the next two call the same activation pre-order endpoint and differ
        // only in the channel literal: "wx" here, then "zfb" and "up".
        return toSubscribe(batteryStationService.activationPreOrder(bearer(token), "wx", groupCode, id), subscriber);
    }

    public Disposable zfbPayOrderUserActivation(ProgressSubscriber<Map<String, String>> subscriber, String token, int groupCode, int id) {
        // Same as the previous wrapper with the "zfb" channel.
        return toSubscribe(batteryStationService.activationPreOrder(bearer(token), "zfb", groupCode, id), subscriber);
    }

    public Disposable upPayOrderUserActivation(ProgressSubscriber<Map<String, String>> subscriber, String token, int groupCode, int id) {
        // Same endpoint with the "up" channel.
        return toSubscribe(batteryStationService.activationPreOrder(bearer(token), "up", groupCode, id), subscriber);
    }

    public Disposable wxPayOrderQuery(ProgressSubscriber<Object> subscriber, String token, String tradeNo) {
        // Passes null as the fourth argument because only the zfb query supplies a second trade
        // number.
        return toSubscribe(batteryStationService.activationPayQuery(bearer(token), "wx", tradeNo, null), subscriber);
    }

    /**
     * aliTradeNo 为支付宝返回的交易号
     */
    public Disposable zfbPayOrderQuery(ProgressSubscriber<Object> subscriber, String token, String tradeNo, String aliTradeNo) {
        // Sends both tradeNo and aliTradeNo with the "zfb" channel.
        return toSubscribe(batteryStationService.activationPayQuery(bearer(token), "zfb", tradeNo, aliTradeNo), subscriber);
    }

    public Disposable upPayOrderQuery(ProgressSubscriber<Object> subscriber, String token, String tradeNo) {
        // Uses the "up" channel, with null in the fourth argument as in the wx query.
        return toSubscribe(batteryStationService.activationPayQuery(bearer(token), "up", tradeNo, null), subscriber);
    }

    public Observable<PrePayBean> preOrder(Map<String, Object> params) {
        // params is forwarded; the result is unwrapped to a PrePayBean.
        return toObservable(batteryStationService.preOrder(params));
    }

    public Observable<Object> getPayResult(String orderNo, int payType) {
        // payType is an int here, while mixPayOrderQuery takes it as a String.
        return toObservable(batteryStationService.getPayResult(orderNo, payType));
    }

    public Disposable getMyAmount(ProgressSubscriber<MyWalletBean> subscriber, String token) {
        // Takes only the token; the subscriber receives a MyWalletBean.
        return toSubscribe(batteryStationService.getMyAmount(bearer(token)), subscriber);
    }

    // ---------------------------------------------------------------- 电费

    public Disposable electricityNotCharge(ProgressSubscriber<ElectricNotChargedEntry> subscriber, String token) {
        // Needs only the token and returns an ElectricNotChargedEntry.
        return toSubscribe(batteryStationService.electricityNotCharge(bearer(token)), subscriber);
    }

    public Disposable electricityBillDetail(ProgressSubscriber<ElectricityBillListEntry> subscriber, String token, int page, int pageSize) {
        // page and pageSize are forwarded after the bearer token.
        return toSubscribe(batteryStationService.electricityBillDetail(bearer(token), page, pageSize), subscriber);
    }

    public Disposable electricityBillHistory(ProgressSubscriber<ElectrickHistoryBillEntry> subscriber, String token, int page, int pageSize) {
        // Uses the same paging pair as electricityBillDetail, sent to a different endpoint.
        return toSubscribe(batteryStationService.electricityBillHistory(bearer(token), page, pageSize), subscriber);
    }

    public Disposable electricityBillHistoryDetail(ProgressSubscriber<ElectrickHistoryBillDetailEntry> subscriber, String token,
                                                   int page, int pageSize, String btime, String etime) {
        // btime and etime are Strings sent unchanged; their format is not checked here.
        return toSubscribe(batteryStationService.electricityBillHistoryDetail(bearer(token), page, pageSize, btime, etime), subscriber);
    }

    // ---------------------------------------------------------------- 支付宝免押与代扣

    public Observable<StartAliFreeDepositResp> startAliFreeDeposit(String code) {
        // code is forwarded unchanged; the result is a StartAliFreeDepositResp.
        return toObservable(batteryStationService.startAliFreeDeposit(code));
    }

    public Observable<StartAliFreeDepositResp> startCarAliFreeDeposit(String orderId) {
        // Returns the same response type as startAliFreeDeposit but takes an orderId.
        return toObservable(batteryStationService.startCarAliFreeDeposit(orderId));
    }

    public Observable<Object> queryAliFreeDepositData(int type, String outOrderNo, String outRequestNo) {
        // type, outOrderNo and outRequestNo are forwarded in that order.
        return toObservable(batteryStationService.queryAliFreeDepositData(type, outOrderNo, outRequestNo));
    }

    public Observable<StartUnAliFreeDepositResp> startAliUnFreeDeposit(String refundId) {
        // refundId is forwarded as a String.
        return toObservable(batteryStationService.startAliUnFreeDeposit(refundId));
    }

    public Observable<String> agreementAliPageSign() {
        // No arguments; the String result is unwrapped.
        return toObservable(batteryStationService.agreementAliPageSign());
    }

    public Observable<Object> agreementUnSign(int channelNo) {
        // channelNo is an int sent unchanged.
        return toObservable(batteryStationService.agreementUnSign(channelNo));
    }

    public Observable<SignSwitchBean> getAgreementSignSwitch() {
        // Returns the unwrapped SignSwitchBean.
        return toObservable(batteryStationService.getAgreementSignSwitch());
    }

    // ---------------------------------------------------------------- 电池权益

    public Observable<String> isExistUnpayStatement() {
        // No arguments; the String result goes to the subscriber as unwrapped.
        return toObservable(batteryStationService.isExistUnpayStatement());
    }

    public Observable<RightsOrderDetailBean> getRightsOrderDetail(String id) {
        // id is a String here.
        return toObservable(batteryStationService.getRightsOrderDetail(id));
    }

    public Observable<Map<String, String>> singlePay(Map<String, Object> params) {
        // params goes through unchanged and a String map comes back.
        return toObservable(batteryStationService.singlePay(params));
    }

    public Observable<BenefitBean> getRightsPackageInfo(String identifier) {
        // identifier is forwarded as a String.
        return toObservable(batteryStationService.getRightsPackageInfo(identifier));
    }

    public Observable<List<RightsPgBean>> getRightsPgData(int groupCode) {
        // groupCode is an int; the result is a list of RightsPgBean.
        return toObservable(batteryStationService.getRightsPgData(groupCode));
    }

    public Observable<BenefitState> getIsRightsPackage() {
        // No arguments; returns the unwrapped BenefitState.
        return toObservable(batteryStationService.getIsRightsPackage());
    }

    public Observable<BenefitExplainInfo> getBenefitExplain(String id) {
        // id is forwarded unchanged.
        return toObservable(batteryStationService.getBenefitExplain(id));
    }

    public Observable<Object> benefitRefund(String id) {
        // The Object result is not read here.
        return toObservable(batteryStationService.benefitRefund(id));
    }

    public Observable<Map<String, String>> benefitPay(Map<String, Object> params) {
        // params goes through unchanged; the response map is returned as unwrapped.
        return toObservable(batteryStationService.benefitPay(params));
    }

    public Observable<List<MyBatteryRightCanRefundResp>> onlineRefundDetail() {
        // No arguments; the list may be empty.
        return toObservable(batteryStationService.onlineRefundDetail());
    }

    public Observable<Object> benefitOnlineRefund(String ids) {
        // ids is one String, passed unchanged; this layer neither splits it nor joins anything
        // into it.
        return toObservable(batteryStationService.benefitOnlineRefund(ids));
    }

    public Observable<CanBuyRightsInfoResp> buyRightsInfo() {
        // No arguments; returns a CanBuyRightsInfoResp.
        return toObservable(batteryStationService.buyRightsInfo());
    }

    public Observable<PageContentData<MyBatteryRightHistoryResp>> getUserRightsHistory(int pageIndex, int pageSize) {
        // pageIndex and pageSize are forwarded; the result is a PageContentData of history
        // entries.
        return toObservable(batteryStationService.getUserRightsHistory(pageIndex, pageSize));
    }

    public Observable<List<MyBatteryRightResp>> getUserHaveBuyRights() {
        // No arguments; returns a list of MyBatteryRightResp.
        return toObservable(batteryStationService.getUserHaveBuyRights());
    }

    // ---------------------------------------------------------------- 地址、保险、车辆体检

    public Disposable getMyAddress(ProgressSubscriber<List<MyAddressBean>> subscriber, String token) {
        // Needs only the token; the subscriber receives a list of addresses.
        return toSubscribe(batteryStationService.getMyAddress(bearer(token)), subscriber);
    }

    public Disposable saveMyAddress(ProgressSubscriber<String> subscriber, MyAddressBean address, String token) {
        // Takes the address before the token, while the service call receives the bearer token
        // first.
        return toSubscribe(batteryStationService.saveMyAddress(bearer(token), address), subscriber);
    }

    public Disposable deleteOneAddress(ProgressSubscriber<String> subscriber, String token, long id) {
        // id is a long, sent with the bearer token.
        return toSubscribe(batteryStationService.deleteOneAddress(bearer(token), id), subscriber);
    }

    public Observable<PreInsuranceUserInfo> getPInsuranceUser() {
        // No arguments; returns the unwrapped PreInsuranceUserInfo.
        return toObservable(batteryStationService.getPInsuranceUser());
    }

    public Disposable getUserInsuranceMethod(ProgressSubscriber<Object> subscriber, String token) {
        // Delegates to getUserInsurance with the bearer token.
        return toSubscribe(batteryStationService.getUserInsurance(bearer(token)), subscriber);
    }

    public Disposable getInsuranceOrderDetails(ProgressSubscriber<List<InsuranceOrderDetailEntry>> subscriber, String token) {
        // Only the token is sent; the result is a list of InsuranceOrderDetailEntry.
        return toSubscribe(batteryStationService.getInsuranceOrderDetails(bearer(token)), subscriber);
    }

    public Observable<VehicleCheckupResp> getVehicleCheckup() {
        // The read returns the same response type as setVehicleCheckup below.
        return toObservable(batteryStationService.getVehicleCheckup());
    }

    public Observable<VehicleCheckupResp> setVehicleCheckup(VehicleCheckupReq req) {
        // The request object is passed whole and a VehicleCheckupResp comes back.
        return toObservable(batteryStationService.setVehicleCheckup(req));
    }
}
