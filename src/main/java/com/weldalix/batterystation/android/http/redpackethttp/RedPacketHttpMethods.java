/*
 * Wraps the red-packet HTTP service in one lazily built shared object whose methods each call a
 * single RedPacketService endpoint. Most methods add "bearer " to the access token and unwrap the
 * RedPacketHttpResult envelope with HttpRedPacketResultFunc, so observers get only the data or an
 * ApiException. Some methods subscribe at once, either through toRedPacketSubscribe or through
 * ServiceGenerator.uiScheduler() with subscribeWith. Others return an unsubscribed Observable,
 * unwrapped by ServiceGenerator.apiRedPacketTransData, which the caller must subscribe to. Both
 * service instances are built once with the singleton and shared by every call.
 */
package com.weldalix.batterystation.android.http.redpackethttp;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.entity.AdvertisementResp;
import com.weldalix.batterystation.android.entity.AllTimeNewsEntry;
import com.weldalix.batterystation.android.entity.BannerActivitiesEntry;
import com.weldalix.batterystation.android.entity.CheckMedalEntry;
import com.weldalix.batterystation.android.entity.CounponListEntry;
import com.weldalix.batterystation.android.entity.CouponCanUseToPayEntry;
import com.weldalix.batterystation.android.entity.CouponDetailBean;
import com.weldalix.batterystation.android.entity.CouponRechargeGoodsInfo;
import com.weldalix.batterystation.android.entity.FindStationListBean;
import com.weldalix.batterystation.android.entity.FreeExchangeEntry;
import com.weldalix.batterystation.android.entity.GetFreeExchangeEntry;
import com.weldalix.batterystation.android.entity.GetRePacketCashEntry;
import com.weldalix.batterystation.android.entity.HomeAdvertisementEntry;
import com.weldalix.batterystation.android.entity.InvitationAppInfoEntry;
import com.weldalix.batterystation.android.entity.InvitationUrlBean;
import com.weldalix.batterystation.android.entity.Menu618Entry;
import com.weldalix.batterystation.android.entity.NewsDetailEntry;
import com.weldalix.batterystation.android.entity.NewsListEntry;
import com.weldalix.batterystation.android.entity.PayOrderPoint;
import com.weldalix.batterystation.android.entity.PromoteDetailBean;
import com.weldalix.batterystation.android.entity.PromoteListEntry;
import com.weldalix.batterystation.android.entity.PromoteNewListEntry;
import com.weldalix.batterystation.android.entity.PullNewActivitiesEntry;
import com.weldalix.batterystation.android.entity.RePacketCashDetailEntry;
import com.weldalix.batterystation.android.entity.ReceivedEntry;
import com.weldalix.batterystation.android.entity.RedCashPacketEntry;
import com.weldalix.batterystation.android.entity.RedPacketDetailBean;
import com.weldalix.batterystation.android.entity.RedPacketHttpResult;
import com.weldalix.batterystation.android.entity.RedPacketListBean;
import com.weldalix.batterystation.android.entity.UnReadNewCountBean;
import com.weldalix.batterystation.android.entity.UseByBottomEntry;
import com.weldalix.batterystation.android.entity.UserHeartBeatEntity;
import com.weldalix.batterystation.android.entity.UserRechargeFindOneResp;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.rentcar.entity.CouponResp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

public class RedPacketHttpMethods
{
    /**
     * Built from the red-packet base URL when the singleton is constructed. Every endpoint method
     * except checkShowAdvertisementList uses this instance, and getRedPacketService hands it to
     * outside callers. The trailing true goes straight to ServiceGenerator.createService.
     */
    private RedPacketService redPacketService = ServiceGenerator.createService(RedPacketService.class, MyConfiguration.getRedPacketBaseUrl(), true);
    /**
     * Same interface and base URL, created with an extra argument 3 for createService. Only
     * checkShowAdvertisementList uses this instance, so changing how it is built affects that one
     * call alone.
     */
    private RedPacketService redPacketService2 = ServiceGenerator.createService(RedPacketService.class, MyConfiguration.getRedPacketBaseUrl(), true, 3);
    private Retrofit retrofit;

    /**
     * Holder-class idiom: the JVM initializes this nested class, and so builds INSTANCE, on its
     * first use only. Class initialization runs once even when several threads reach it at the
     * same moment.
     */
    private static class RedPacketSingletonHolder
    {
        private static final RedPacketHttpMethods INSTANCE = new RedPacketHttpMethods();
    }

    /**
     * Returns the same object on every call. The first call to this method or to
     * getRedPacketService triggers construction of both service fields.
     */
    public static RedPacketHttpMethods getInstance()
    {
        return RedPacketSingletonHolder.INSTANCE;
    }

    /**
     * Static shortcut to the primary service for code that calls endpoints directly. Such code
     * handles the raw RedPacketHttpResult envelope itself and skips HttpRedPacketResultFunc.
     */
    public static RedPacketService getRedPacketService() {
        return RedPacketSingletonHolder.INSTANCE.redPacketService;
    }

    /**
     * Private, so the holder's INSTANCE is the only object. Both service fields are set by their
     * initializers before this empty body runs.
     */
    private RedPacketHttpMethods()
    {


    }

    /**
     * Emits the data of a successful result (code 1), or fails with an ApiException otherwise.
     */
    private class HttpRedPacketResultFunc<T> implements Function<RedPacketHttpResult<T>, ObservableSource<T>>
    {

        @Override
        public ObservableSource<T> apply(RedPacketHttpResult<T> redPacketHttpResult) throws Exception
        {
            // Only a result code of exactly 1 counts as success; every other value, including 0,
            // takes the error branch. For example, code 1 with data D gives onNext(D) and then
            // onComplete, while code 5 with message M gives onError(ApiException(5, M)).
            if (redPacketHttpResult.getResultCode() == 1)
            {
                // A successful envelope without data becomes an empty stream: the observer gets
                // onComplete and never onNext. Success handling placed only in onNext will not run
                // for such replies.
                if (redPacketHttpResult.getData() == null) {
                    return Observable.empty();
                }
                // Observable.create waits for a subscriber, then delivers the data once and
                // completes. The try block sends any exception thrown while delivering to onError
                // instead of letting it escape the emitter.
                ObservableOnSubscribe<T> onSubscribe = subscriber -> {
                    try {
                        subscriber.onNext(redPacketHttpResult.getData());
                        subscriber.onComplete();
                    } catch (Exception e) {
                        subscriber.onError(e);
                    }

                };

                return Observable.create(onSubscribe);
            }
            else
            {
                // The server's code and message travel inside the ApiException. Transport errors
                // from the service call never reach this function, because flatMap passes upstream
                // errors straight to onError, so the observer can tell the two kinds apart by
                // type.
                return Observable.error(new ApiException(redPacketHttpResult.getResultCode(), redPacketHttpResult.getResultMsg()));
            }
        }
    }

    /**
     * Subscribes at once, so the request starts when the calling method runs. Work and
     * unsubscription happen on the io scheduler, and callbacks arrive on the Android main thread.
     * Nothing is returned, so the caller must keep the observer it passed in if it wants to cancel
     * later.
     */
    private <T> void toRedPacketSubscribe(Observable<T> o, DisposableObserver<T> s) {
        o
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }

    /**
     * The activity id is passed unchanged, and no token is sent with this call.
     */
    public void getIncShareTimes(DisposableObserver<Object> disposableObserver, String activityId) {
        // The observer sees an untyped Object payload. A code-1 reply with no data arrives as
        // completion alone.
        Observable<RedPacketHttpResult<Object>> observable = redPacketService.getIncShareTimes(activityId);
        toRedPacketSubscribe(observable.flatMap(new HttpRedPacketResultFunc<>()),disposableObserver);
    }

    /**
     *用户礼包
     */
    public void getRedPacketListMethod(DisposableObserver<RedPacketListBean> getRedPacketListMethod , String accessToken, int page, int pageSize, int status, boolean withStore) {
        // The token is sent as "bearer " plus the raw value, so passing "abc" produces "bearer
        // abc". A token that already carries the prefix would end up with it twice. page,
        // pageSize, status and withStore reach the service unchanged.
        Observable<RedPacketHttpResult<RedPacketListBean>> observable = redPacketService.getRedPacketList("bearer "+accessToken,page, pageSize, status, withStore);
        toRedPacketSubscribe(observable.flatMap(new HttpRedPacketResultFunc<>()),getRedPacketListMethod);
    }


    /**
     * The payload is untyped, so the observer receives whatever object the response data was
     * converted into, or only onComplete when that data is null.
     */
    public void getCouponMethod(DisposableObserver<Object> disposableObserver , String accessToken, String couponId) {
        Observable<RedPacketHttpResult<Object>> observable = redPacketService.getCoupon("bearer "+accessToken,couponId);
        toRedPacketSubscribe(observable.flatMap(new HttpRedPacketResultFunc<>()),disposableObserver);
    }

    /**
     * Unlike the toRedPacketSubscribe methods, this one gets its scheduling from
     * ServiceGenerator.uiScheduler(), applied after the code-1 check. subscribeWith returns the
     * same observer as the Disposable, so the caller can dispose either one.
     */
    public Disposable getReceivedMethod(DisposableObserver<ReceivedEntry> getReceivedMethod , String accessToken, int bizType, String id) {
        Observable<RedPacketHttpResult<ReceivedEntry>> observable = redPacketService.getReceived("bearer "+accessToken,bizType,id);
        return  observable.flatMap(new HttpRedPacketResultFunc<>()).compose(ServiceGenerator.uiScheduler()).subscribeWith(getReceivedMethod);

    }



    /**
     * bizType and couponDetailId are forwarded unchanged, and the reply is unwrapped to an untyped
     * Object.
     */
    public Disposable getReceivedDetailMethod(DisposableObserver<Object> getReceivedDetailMethod , String accessToken, int bizType, String couponDetailId) {
        Observable<RedPacketHttpResult<Object>> observable = redPacketService.getReceivedDetail("bearer "+accessToken,bizType,couponDetailId);
        return  observable.flatMap(new HttpRedPacketResultFunc<>()).compose(ServiceGenerator.uiScheduler()).subscribeWith(getReceivedDetailMethod);

    }

    /**
     * Follows the getReceivedMethod pattern: the code-1 check runs first, then uiScheduler, and
     * the returned Disposable is the observer that was passed in.
     */
    public Disposable RedeNews(DisposableObserver<Object> disposableObserver , String accessToken, String id) {
        Observable<RedPacketHttpResult<Object>> observable = redPacketService.RedeNews("bearer "+accessToken,id);
        return  observable.flatMap(new HttpRedPacketResultFunc<>()).compose(ServiceGenerator.uiScheduler()).subscribeWith(disposableObserver);
    }



    /**
     * queryParams is handed over whole. Its keys and values are whatever the caller put in the
     * map; this method adds only the bearer token.
     */
    public Disposable getRedPacketRecodeMethod(DisposableObserver<Object> getRedPacketRecodeMethod , String accessToken,Map<String, Object> queryParams) {
        Observable<RedPacketHttpResult<Object>> observable = redPacketService.getRedPacketRecode("bearer "+accessToken,queryParams);
        return  observable.flatMap(new HttpRedPacketResultFunc<>()).compose(ServiceGenerator.uiScheduler()).subscribeWith(getRedPacketRecodeMethod);
    }
    /**
     * Passes accessToken as given, without the "bearer " prefix most methods add, so the caller
     * must supply it in the form this endpoint expects.
     */
    public void getUserHeartList(DisposableObserver<List<UserHeartBeatEntity>> disposableObserver, String accessToken) {
        Observable<RedPacketHttpResult<List<UserHeartBeatEntity>>> observable = redPacketService.getUserHeartList(accessToken);
        toRedPacketSubscribe(observable.flatMap(new HttpRedPacketResultFunc<>()),disposableObserver);
    }


    /**
     * The observer receives an UnReadNewCountBean, or completion alone if the data is null. The
     * returned Disposable cancels the request.
     */
    public Disposable getUnreadNewsCount(DisposableObserver<UnReadNewCountBean> getUnreadNewsCountMethod , String accessToken) {
        Observable<RedPacketHttpResult<UnReadNewCountBean>> observable = redPacketService.getUnreadNewsCount("bearer "+accessToken);
        return  observable.flatMap(new HttpRedPacketResultFunc<>()).compose(ServiceGenerator.uiScheduler()).subscribeWith(getUnreadNewsCountMethod);
    }

    /**
     * userId is sent along with the prefixed token. The result comes through the uiScheduler path,
     * and the returned observer doubles as the Disposable.
     */
    public Disposable getuseByBottom(DisposableObserver<UseByBottomEntry> disposableObserver , String accessToken,String userId) {
        Observable<RedPacketHttpResult<UseByBottomEntry>> observable = redPacketService.getuseByBottom("bearer "+accessToken, userId);
        return  observable.flatMap(new HttpRedPacketResultFunc<>()).compose(ServiceGenerator.uiScheduler()).subscribeWith(disposableObserver);
    }



    /**
     * Subscribes at once through toRedPacketSubscribe, and the detail for id is delivered on the
     * main thread.
     */
    public void getNewsDetailMethod(DisposableObserver<NewsDetailEntry> disposableObserver, String accessToken, String id) {
        Observable<RedPacketHttpResult<NewsDetailEntry>> observable = redPacketService.getNewsDetail("bearer "+accessToken,id);
        toRedPacketSubscribe(observable.flatMap(new HttpRedPacketResultFunc<>()),disposableObserver);
    }


    /**
     * Only page and pageSize come from the caller. The three trailing arguments are fixed at 1,
     * true and true, so every call sends the same values for them.
     */
    public Disposable getNewsList(DisposableObserver<NewsListEntry> disposableObserver, String accessToken,int page, int pageSize) {
        Observable<RedPacketHttpResult<NewsListEntry>> observable = redPacketService.getNewsList("bearer "+accessToken,page,pageSize,1,true,true);
        return  observable.flatMap(new HttpRedPacketResultFunc<>()).compose(ServiceGenerator.uiScheduler()).subscribeWith(disposableObserver);
    }


    /**
     * Takes only the token and uses the same uiScheduler and subscribeWith pattern as the other
     * Disposable-returning methods.
     */
    public Disposable getAllTimeNewsDetailMethod(DisposableObserver<AllTimeNewsEntry> disposableObserver, String accessToken) {

        Observable<RedPacketHttpResult<AllTimeNewsEntry>> observable = redPacketService.getAllTimeNewsDetail("bearer " + accessToken);
        return observable.flatMap(new HttpRedPacketResultFunc<>()).compose(ServiceGenerator.uiScheduler()).subscribeWith(disposableObserver);
    }
    /**
     * The payload is an untyped Object, and no handle is returned, so cancelling depends on the
     * observer the caller kept.
     */
    public void gethomePageUrl(DisposableObserver<Object> disposableObserver, String accessToken, String userId) {
        Observable<RedPacketHttpResult<Object>> observable = redPacketService.gethomePageUrl("bearer "+accessToken,userId);
        toRedPacketSubscribe(observable.flatMap(new HttpRedPacketResultFunc<>()),disposableObserver);
    }


    /**
     * page and pageSize are forwarded with no fixed extra arguments, unlike getPromoteList below.
     */
    public void getPromotionNewList(DisposableObserver<PromoteNewListEntry> disposableObserver, String accessToken, int page, int pageSize) {
        Observable<RedPacketHttpResult<PromoteNewListEntry>> observable = redPacketService.getPromotionNewList("bearer "+accessToken,page,pageSize);
        toRedPacketSubscribe(observable.flatMap(new HttpRedPacketResultFunc<>()),disposableObserver);
    }

    /**
     * Appends fixed arguments 1 and true after the caller's page and pageSize.
     */
    public void getPromoteList(DisposableObserver<PromoteListEntry> getPromotionListMethod, String accessToken, int page, int pageSize) {
        Observable<RedPacketHttpResult<PromoteListEntry>> observable = redPacketService.getPromotionList("bearer "+accessToken,page,pageSize,1,true);
        toRedPacketSubscribe(observable.flatMap(new HttpRedPacketResultFunc<>()),getPromotionListMethod);
    }

    /**
     * A successful reply holding an empty list is still non-null data, so the observer receives
     * that empty list through onNext rather than bare completion.
     */
    public void getRechargeList(DisposableObserver<List<CouponRechargeGoodsInfo>> disposableObserver, String accessToken) {
        Observable<RedPacketHttpResult<List<CouponRechargeGoodsInfo>>> observable = redPacketService.getRechargeList("bearer "+accessToken);
        toRedPacketSubscribe(observable.flatMap(new HttpRedPacketResultFunc<>()),disposableObserver);
    }


    /**
     * goodsType and goodsId are forwarded unchanged, and the data arrives as a list of
     * RedCashPacketEntry.
     */
    public void getRedCashMethod(DisposableObserver<List<RedCashPacketEntry>> getRedCashMethod, String accessToken, int goodsType, int goodsId) {
        Observable<RedPacketHttpResult<List<RedCashPacketEntry>>> observable = redPacketService.getRedCashMethod("bearer "+accessToken,goodsType,goodsId);
        toRedPacketSubscribe(observable.flatMap(new HttpRedPacketResultFunc<>()),getRedCashMethod);
    }


    /**
     * Another endpoint that receives the token without the "bearer " prefix.
     */
    public void getCheckMedalMethod(DisposableObserver<CheckMedalEntry> getCheckMedalMethod, String accessToken) {
        Observable<RedPacketHttpResult<CheckMedalEntry>> observable = redPacketService.getCheckMedal(accessToken);
        toRedPacketSubscribe(observable.flatMap(new HttpRedPacketResultFunc<>()),getCheckMedalMethod);
    }

    /**
     * redId is forwarded unchanged. getRePacketCashDetailMethod below takes the same kind of id
     * but calls a separate endpoint with the same unwrapping.
     */
    public void getRePacketCashMethod(DisposableObserver<GetRePacketCashEntry> getRePacketCashMethod, String accessToken, String redId) {
        Observable<RedPacketHttpResult<GetRePacketCashEntry>> observable = redPacketService.getRePacketCash("bearer "+accessToken,redId);
        toRedPacketSubscribe(observable.flatMap(new HttpRedPacketResultFunc<>()),getRePacketCashMethod);
    }

    public void getRePacketCashDetailMethod(DisposableObserver<RePacketCashDetailEntry> getRePacketCashDetailMethod, String accessToken, String redId) {
        Observable<RedPacketHttpResult<RePacketCashDetailEntry>> observable = redPacketService.getRePacketCashDetail("bearer "+accessToken,redId);
        toRedPacketSubscribe(observable.flatMap(new HttpRedPacketResultFunc<>()),getRePacketCashDetailMethod);
    }

    /**
     * freeId is forwarded unchanged. The detail counterpart below is keyed by its own id argument.
     */
    public void getFreeExChangeDayMethod(DisposableObserver<GetFreeExchangeEntry> getFreeExChangeDayMethod, String accessToken, String freeId) {
        Observable<RedPacketHttpResult<GetFreeExchangeEntry>> observable = redPacketService.getFreeExChangeDay("bearer "+accessToken,freeId);
        toRedPacketSubscribe(observable.flatMap(new HttpRedPacketResultFunc<>()),getFreeExChangeDayMethod);
    }

    public void getFreeExChangeDayDetailMethod(DisposableObserver<FreeExchangeEntry> getFreeExChangeDayDetailMethod, String accessToken, String id) {
        Observable<RedPacketHttpResult<FreeExchangeEntry>> observable = redPacketService.getFreeExChangeDayDetail("bearer "+accessToken,id);
        toRedPacketSubscribe(observable.flatMap(new HttpRedPacketResultFunc<>()),getFreeExChangeDayDetailMethod);
    }

    /**
     * couponSn is sent as given. Success reaches the observer as onNext with the returned data, or
     * as onComplete alone when the data is null; a non-1 code arrives as an ApiException.
     */
    public void exchangeCoupon(DisposableObserver<Object> exchangeCouponMethod, String accessToken, String couponSn) {
        Observable<RedPacketHttpResult<Object>> observable = redPacketService.exchangeCoupon("bearer "+accessToken,couponSn);
        toRedPacketSubscribe(observable.flatMap(new HttpRedPacketResultFunc<>()),exchangeCouponMethod);
    }


    /**
     * Detail lookup keyed by id. This method and the two that follow share the same bearer token
     * and toRedPacketSubscribe pattern and differ only in endpoint and payload type.
     */
    public void getRedPacketDetailMethod(DisposableObserver<RedPacketDetailBean> getRedPacketDetailMethod, String accessToken, String id) {
        Observable<RedPacketHttpResult<RedPacketDetailBean>> observable = redPacketService.getRedPacketDetail("bearer "+accessToken,id);
        toRedPacketSubscribe(observable.flatMap(new HttpRedPacketResultFunc<>()),getRedPacketDetailMethod);
    }

    public void getPromoteDetailMethod(DisposableObserver<PromoteDetailBean> disposableObserver, String accessToken, String id) {
        Observable<RedPacketHttpResult<PromoteDetailBean>> observable = redPacketService.getPromoteDetail("bearer "+accessToken,id);
        toRedPacketSubscribe(observable.flatMap(new HttpRedPacketResultFunc<>()),disposableObserver);
    }

    public void getCouponDetailMethod(DisposableObserver<CouponDetailBean> getCouponDetailMethod, String accessToken, String id) {
        Observable<RedPacketHttpResult<CouponDetailBean>> observable = redPacketService.getCouponDetail("bearer "+accessToken,id);
        toRedPacketSubscribe(observable.flatMap(new HttpRedPacketResultFunc<>()),getCouponDetailMethod);
    }


    /**
     * pageIndex, pageSize, status and couponStore come from the caller. The service always
     * receives true in the fifth and seventh argument positions, whatever the input.
     */
    public void getCouponList(DisposableObserver<CounponListEntry> disposableObserver, String accessToken, int pageIndex, int pageSize, int status, boolean couponStore) {
        Observable<RedPacketHttpResult<CounponListEntry>> observable = redPacketService.getCouponList("bearer "+accessToken,pageIndex,pageSize,status,true,couponStore,true);
        toRedPacketSubscribe(observable.flatMap(new HttpRedPacketResultFunc<>()),disposableObserver);
    }

    /**
     * Filters by both goodsType and goodsId, whereas getCouponCanUseToPayMethod below sends
     * goodsType only. Both deliver a list of CouponCanUseToPayEntry.
     */
    public void getCanUseRedPacketMethod(DisposableObserver<List<CouponCanUseToPayEntry>> getCanUseRedPacketMethod, String accessToken, int goodsType, int goodsId) {
        Observable<RedPacketHttpResult<List<CouponCanUseToPayEntry>>> observable = redPacketService.getCanUseRedPacket("bearer "+accessToken,goodsType,goodsId);
        toRedPacketSubscribe(observable.flatMap(new HttpRedPacketResultFunc<>()),getCanUseRedPacketMethod);
    }

    public void getCouponCanUseToPayMethod(DisposableObserver<List<CouponCanUseToPayEntry>> couponCanUseToPayMethod, String accessToken, int goodsType) {
        Observable<RedPacketHttpResult<List<CouponCanUseToPayEntry>>> observable = redPacketService.getCouponCanUseToPay("bearer "+accessToken,goodsType);
        toRedPacketSubscribe(observable.flatMap(new HttpRedPacketResultFunc<>()),couponCanUseToPayMethod);
    }

    /**
     * invActId is forwarded unchanged, and the data arrives as an InvitationUrlBean.
     */
    public void getInvitationurl(DisposableObserver<InvitationUrlBean> getInvitationurlMethod, String accessToken, String invActId) {
        Observable<RedPacketHttpResult<InvitationUrlBean>> observable = redPacketService.getInvitationurl("bearer "+accessToken,invActId);
        toRedPacketSubscribe(observable.flatMap(new HttpRedPacketResultFunc<>()),getInvitationurlMethod);
    }


    /**
     * The return type is the raw DisposableObserver. subscribeWith returns the observer passed in,
     * so callers get their own object back after the request has already started.
     */
    public DisposableObserver getBannerActivities(DisposableObserver<BannerActivitiesEntry> disposableObserver, String accessToken) {
        Observable<RedPacketHttpResult<BannerActivitiesEntry>> observable = redPacketService.getBannerActivities("bearer "+accessToken);
        return  observable.flatMap(new HttpRedPacketResultFunc<>()).compose(ServiceGenerator.uiScheduler()).subscribeWith(disposableObserver);
    }

    /**
     * Same shape as getBannerActivities: it subscribes at once and returns the caller's own
     * observer.
     */
    public DisposableObserver getPullNewActivities(DisposableObserver<PullNewActivitiesEntry> getPullNewActivities, String accessToken) {
        Observable<RedPacketHttpResult<PullNewActivitiesEntry>> observable = redPacketService.getPullNewActivities("bearer "+accessToken);
        return  observable.flatMap(new HttpRedPacketResultFunc<>()).compose(ServiceGenerator.uiScheduler()).subscribeWith(getPullNewActivities);
    }


    /**
     * Returns without subscribing. Here uiScheduler is applied before the code-1 unwrapping, the
     * reverse of the other methods, so the envelope check runs after that transformer.
     */
    public Observable<AdvertisementResp> checkShowAdvertisement(String accessToken,
                                                                String userId) {
        return redPacketService.getAdvertisement("bearer " + accessToken,
                userId).compose(ServiceGenerator.uiScheduler()).flatMap(new HttpRedPacketResultFunc<>());
    }
    /**
     * Uses the second service instance and ServiceGenerator.apiRedPacketTransData in place of
     * HttpRedPacketResultFunc. The caller subscribes and is responsible for disposal.
     */
    public Observable<List<AdvertisementResp>> checkShowAdvertisementList(String accessToken,
                                                                String userId) {
        return redPacketService2.getAdvertisementList("bearer " + accessToken,
                userId).compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.apiRedPacketTransData());
    }

    /**
     * 首页广告
     */
    public void getHomeAdvertisementMethod(DisposableObserver<HomeAdvertisementEntry> getHomeAdvertisementMethod, String accessToken,HashMap<String, String> advertisementMap) {
        // The token is sent without a prefix, and the caller's map is passed through unchanged
        // alongside it.
        Observable<RedPacketHttpResult<HomeAdvertisementEntry>> observable = redPacketService.getHomeAdvertisement(accessToken,advertisementMap);
        toRedPacketSubscribe(observable.flatMap(new HttpRedPacketResultFunc<>()), getHomeAdvertisementMethod);
    }

    /**
     * Sends no token at all. City code, station type, coordinates, fuzzyQuery and isAli reach the
     * service as given.
     */
    public Observable<List<FindStationListBean>> getServiceStoreList(String cityCode,
                                                                     int stationType, double latitude, double longitude, String fuzzyQuery, int isAli) {
        // Returns a cold stream. The request is sent only when subscribed, and each extra
        // subscription sends it again.
        return redPacketService.getServiceStoreList(cityCode, stationType, latitude, longitude, fuzzyQuery, isAli)
                .compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.apiRedPacketTransData());
    }

    /**
     * Sends no token. packageId and orderAmount are passed as strings unchanged, and the envelope
     * is unwrapped by apiRedPacketTransData.
     */
    public Observable<PayOrderPoint> getPointPayOrder(String packageId,
                                                 String orderAmount) {
        return redPacketService.getPointPayOrder(packageId, orderAmount).compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    /**
     * authorization is passed exactly as given, so the caller supplies the full header value.
     * businessType is a boxed Integer, so a null from the caller reaches the service as is.
     */
    public Observable<ArrayList<CouponResp>> getRentCarCouponList(String authorization,
                                                                  double lat,
                                                                  int status,
                                                                  String couponRulesId,
                                                                  double lon,
                                                                  Integer businessType) {
        return redPacketService.getCouponList(authorization, lat, status, couponRulesId, lon, businessType)
                .compose(ServiceGenerator.uiScheduler()).compose(ServiceGenerator.apiRedPacketTransData());
    }

    /**
     * Sends no token; only businessType is forwarded.
     */
    public Observable<Integer> getCouponCount(Integer businessType) {
        return redPacketService.getCouponCount(businessType).compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    /**
     * authorization is used as given. The Boolean stream is returned for the caller to subscribe
     * to.
     */
    public Observable<Boolean> getCheckActivityIdMethod(DisposableObserver<Boolean> getCheckActivityId, String authorization, String activityId) {
        return redPacketService.getCheckActivityId(authorization,activityId).compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData());
    }

    /**
     * 邀请好友
     */
    public void getInvitationAppInfoMethod(DisposableObserver<InvitationAppInfoEntry> InvitationAppInfoMethod, String accessToken) {
        // Reads the static MyApplication.mCityCode when called, so the city sent is whatever that
        // field holds at that moment. The token is sent without the prefix.
        Observable<RedPacketHttpResult<InvitationAppInfoEntry>> observable = redPacketService.getInvitationAppInfo(accessToken, MyApplication.mCityCode);
        toRedPacketSubscribe(observable.flatMap(new HttpRedPacketResultFunc<>()),InvitationAppInfoMethod);
    }

    /**
     * 618活动
     */
    public void getmenu618ListMethod(DisposableObserver<List<Menu618Entry>> getmenu618ListMethod, String accessToken) {
        // Sends the prefixed token and delivers the data as a list of Menu618Entry through
        // toRedPacketSubscribe.
        Observable<RedPacketHttpResult<List<Menu618Entry>>> observable = redPacketService.getmenu618List("bearer "+accessToken);
        toRedPacketSubscribe(observable.flatMap(new HttpRedPacketResultFunc<>()),getmenu618ListMethod);
    }

    public void userRechargeFindOne(DisposableObserver<UserRechargeFindOneResp> userRechargeFindOneMethod, String accessToken) {
        // Sends the prefixed token, and a single UserRechargeFindOneResp is delivered on the main
        // thread.
        Observable<RedPacketHttpResult<UserRechargeFindOneResp>> observable = redPacketService.userRechargeFindOne("bearer "+accessToken );
        toRedPacketSubscribe(observable.flatMap(new HttpRedPacketResultFunc<>()),userRechargeFindOneMethod);
    }

}
