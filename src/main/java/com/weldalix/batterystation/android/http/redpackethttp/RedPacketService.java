/*
 * Declares the HTTP API for rewards and promotions as a Retrofit interface: red packets, coupons,
 * cash and free-exchange rewards, news, adverts, invitations and activity checks. Retrofit turns
 * each annotated method into a request. Relative paths resolve against the base URL of the
 * Retrofit instance that creates it. Every call returns an Observable of RedPacketHttpResult
 * wrapping that endpoint's payload type. Most methods take the Authorization token as a per-call
 * header, but a few declare none. Callers pass the token on each call, and the interface keeps no
 * state between calls.
 */
package com.weldalix.batterystation.android.http.redpackethttp;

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
import com.weldalix.batterystation.android.rentcar.entity.CouponResp;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation from these annotations at runtime. Each method only describes
 * one request, and nothing is sent until the returned Observable is subscribed. Most methods also
 * add a static JSON Content-Type header, even GET calls that carry no body.
 */
public interface RedPacketService {
    /**
     * The id is URL-encoded into the path segment. A null id makes Retrofit reject the call
     * instead of sending it.
     */
    @GET("activity/{id}")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<RedPacketDetailBean>> getRedPacketDetail(
            @Header("Authorization") String Authorization, @Path("id") String id);

    /**
     * The body object is serialized by the converter registered on the Retrofit instance, so any
     * type it can write is accepted. The response payload is left untyped.
     */
    @POST("redPacket/record")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<Object>> getRedPacketRecode(
            @Header("Authorization") String Authorization, @Body Object id);

    /**
     * Paging and filters go in the query string in parameter order. For example, pageIndex 1,
     * pageSize 20, status 0 and received true yield
     * ?pageIndex=1&pageSize=20&status=0&received=true.
     */
    @GET("redPacket/record/myList")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<RedPacketListBean>> getRedPacketList(
            @Header("Authorization") String Authorization,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize,
            @Query("status") int status,
            @Query("received") boolean received);

    /**
     * The whole list comes back in one response, since no paging parameters are sent.
     */
    @GET("recharge/app/list")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<List<CouponRechargeGoodsInfo>>> getRechargeList(
            @Header("Authorization") String Authorization);

    /**
     * Uses the same paging scheme as the red packet list, plus the cash and scooterLife flags,
     * each sent as the literal true or false. The overload of the same name further down takes a
     * different parameter list and calls a different path.
     */
    @GET("coupon/record/my-list")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<CounponListEntry>> getCouponList(
            @Header("Authorization") String Authorization,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize,
            @Query("status") int status,
            @Query("received") boolean received,
            @Query("cash") boolean cash,
            @Query("scooterLife") boolean scooterLife);

    /**
     * Only the id selects the coupon. It is substituted into the path under coupon/heartbeat.
     */
    @GET("coupon/heartbeat/{id}")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<CouponDetailBean>> getCouponDetail(
            @Header("Authorization") String Authorization, @Path("id") String id);

    /**
     * The query key is publishStatus even though the Java parameter is spelled differently. Only
     * the annotation value reaches the server.
     */
    @GET("promotion")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<PromoteListEntry>> getPromotionList(
            @Header("Authorization") String Authorization,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize,
            @Query("publishStatus") int pubblishStatus,
            @Query("app") boolean app);

    /**
     * Fetches one promotion by id, following the same heartbeat path pattern as the coupon and
     * news detail calls.
     */
    @GET("promotion/heartbeat/{id}")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<PromoteDetailBean>> getPromoteDetail(
            @Header("Authorization") String Authorization, @Path("id") String id);

    /**
     * No query parameters are sent. The user is identified only through the Authorization header.
     */
    @GET("heartbeat/list")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<List<UserHeartBeatEntity>>> getUserHeartList(
            @Header("Authorization") String Authorization);

    /**
     * The status, app and news filters are sent alongside paging. Booleans are written as true or
     * false in the query string.
     */
    @GET("news")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<NewsListEntry>> getNewsList(
            @Header("Authorization") String Authorization,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize,
            @Query("status") int status,
            @Query("app") boolean app,
            @Query("news") boolean news);

    /**
     * Fetches a single news item by id. Marking it read is a separate call to the news/read path.
     */
    @GET("news/heartbeat/{id}")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<NewsDetailEntry>> getNewsDetail(
            @Header("Authorization") String Authorization, @Path("id") String id);

    /**
     * Mark a news item as read
     */
    @GET("news/read/{id}")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<Object>> RedeNews(
            @Header("Authorization") String Authorization, @Path("id") String id);

    /**
     * Both bizType and id are substituted into the path, so bizType 2 and id "abc" give
     * reward/receive/2/abc. As a POST with no body parameter, Retrofit sends an empty request
     * body.
     */
    @POST("reward/receive/{bizType}/{id}")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<ReceivedEntry>> getReceived(
            @Header("Authorization") String Authorization,
            @Path("bizType") int bizType,
            @Path("id") String id);

    /**
     * Shares the path shape of getReceived but is a GET under heartbeat. The payload stays
     * untyped.
     */
    @GET("heartbeat/{bizType}/{id}")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<Object>> getReceivedDetail(
            @Header("Authorization") String Authorization,
            @Path("bizType") int bizType,
            @Path("id") String id);

    /**
     * The cash id travels as the cashId query parameter, not in the body, so the POST body is
     * empty.
     */
    @POST("cash/record")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<GetRePacketCashEntry>> getRePacketCash(
            @Header("Authorization") String Authorization,
            @Query("cashId") String id);

    /**
     * Fetches detail for one cash reward by id embedded in the path.
     */
    @GET("cash/heartbeat/{id}")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<RePacketCashDetailEntry>> getRePacketCashDetail(
            @Header("Authorization") String Authorization, @Path("id") String id);

    /**
     * Fetches detail for one free-exchange reward by id embedded in the path.
     */
    @GET("free/heartbeat/{id}")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<FreeExchangeEntry>> getFreeExChangeDayDetail(
            @Header("Authorization") String Authorization, @Path("id") String id);

    /**
     * Uses the same pattern as the cash claim: a POST with the id in the freeId query parameter
     * and an empty body.
     */
    @POST("free/record")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<GetFreeExchangeEntry>> getFreeExChangeDay(
            @Header("Authorization") String Authorization,
            @Query("freeId") String id);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL, unlike the relative paths around it. The redeem code is URL-encoded
     * into the last segment.
     */
    @GET("/coupon/redeem/receive/coupon/{redeemCode}")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<Object>> exchangeCoupon(
            @Header("Authorization") String Authorization, @Path("redeemCode") String redeemCode);

    /**
     * A null userId leaves the parameter out of the URL rather than sending an empty value. This
     * call returns a single advert.
     */
    @GET("app-advertisement/use")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<AdvertisementResp>> getAdvertisement(
            @Header("Authorization") String Authorization,
            @Query("userId") String userId
    );

    /**
     * Takes the same inputs as getAdvertisement but returns a list of adverts from the useList
     * path.
     */
    @GET("app-advertisement/useList")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<List<AdvertisementResp>>> getAdvertisementList(
            @Header("Authorization") String Authorization,
            @Query("userId") String userId
    );

    /**
     * getCanUseRedPacket calls the same path and adds goodsId. This variant sends only the goods
     * type.
     */
    @GET("coupon/usable/{goodsType}")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<List<CouponCanUseToPayEntry>>> getCouponCanUseToPay(
            @Header("Authorization") String Authorization,
            @Path("goodsType") int goodsType);

    /**
     * goodsId is an int query parameter, so it is always sent, with 0 when the caller has no
     * specific goods.
     */
    @GET("coupon/usable/{goodsType}")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<List<CouponCanUseToPayEntry>>> getCanUseRedPacket(
            @Header("Authorization") String Authorization,
            @Path("goodsType") int goodsType,
            @Query("goodsId") int goodsId);

    /**
     * The payload is untyped, so callers must interpret the returned object themselves.
     */
    @GET("power/homePageUrl")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<Object>> gethomePageUrl(
            @Header("Authorization") String Authorization,
            @Query("userId") String userId);

    /**
     * Returns only a count wrapper, which is lighter than fetching the news list to compute unread
     * items.
     */
    @GET("readnews/unreadcount")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<UnReadNewCountBean>> getUnreadNewsCount(
            @Header("Authorization") String Authorization);

    /**
     * Get the coupon list of e-bike
     */
    @GET("coupon/record/usable/scooterLife")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<ArrayList<CouponResp>>> getCouponList(
            @Query("agentId") String agentId,
            @Query("price") double price,
            @Query("agentType") int agentType,
            @Query("packageId") String packageId,
            @Query("rentPrice") double rentPrice,
            @Query("userIdentity") Integer userIdentity
    );

    /**
     * Get the number of coupons
     */
    @GET("coupon/record/count")
    Observable<RedPacketHttpResult<Integer>> getCouponCount(
            @Query("userIdentity") Integer userIdentity);

    /**
     * @param id Coupon ID
     */
    @POST("coupon/record")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<Object>> getCoupon(@Header("Authorization") String Authorization,
                                                      @Query("couponId") String id);

    /**
     * Uses the findActivityList path with paging only and no status or app filters, unlike
     * getPromotionList.
     */
    @GET("promotion/findActivityList")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<PromoteNewListEntry>> getPromotionNewList(
            @Header("Authorization") String Authorization,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize);

    /**
     * Service stations on the map
     */
    @GET("service-station/map/findList")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<List<FindStationListBean>>> getServiceStoreList(
            @Query("cityCode") String cityCode,
            @Query("stationType") int stationType,
            @Query("longitude") double longitude,
            @Query("latitude") double latitude,
            @Query("fuzzyQuery") String fuzzyQuery,
            @Query("radius") int radius
    );

    /**
     * Invitation activity URL
     */
    @GET("promotion/invitationurl")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<InvitationUrlBean>> getInvitationurl(
            @Header("Authorization") String Authorization,
            @Query("invActId") String id
    );

    /**
     * Personal center activity
     */
    @GET("promotion/findPersonalCentreActivity")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<BannerActivitiesEntry>> getBannerActivities(
            @Header("Authorization") String Authorization
    );

    /**
     * cityCode is sent as a query parameter, and the invitation info returned depends on it.
     */
    @GET("invitation/app/info")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<InvitationAppInfoEntry>> getInvitationAppInfo(
            @Header("Authorization") String Authorization,
            @Query("cityCode") String cityCode
    );

    /**
     * Activity check
     */
    @GET("check/{activityId}")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<Boolean>> getCheckActivityId(
            @Header("Authorization") String Authorization,
            @Path("activityId") String param
    );

    /**
     * Takes no arguments beyond the token. The medal result is derived server-side from the
     * authenticated user.
     */
    @GET("check/medal")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<CheckMedalEntry>> getCheckMedal(
            @Header("Authorization") String Authorization
    );

    /**
     * Each map entry becomes its own query parameter in the map's iteration order, which HashMap
     * does not fix. A null key or value makes Retrofit fail the call.
     */
    @GET("app-advertisement/useByHome")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<HomeAdvertisementEntry>> getHomeAdvertisement(
            @Header("Authorization") String Authorization,
            @QueryMap HashMap<String, String> map
    );

    /**
     * Share count statistics
     */
    @GET("promotion/incShareTimes")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<Object>> getIncShareTimes(
            @Query("activityId") String activityId
    );

    /**
     * Sends no parameters other than the token and returns one AllTimeNewsEntry.
     */
    @GET("app-position")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<AllTimeNewsEntry>> getAllTimeNewsDetail(
            @Header("Authorization") String Authorization
    );

    /**
     * orderAmount is a String and is sent exactly as given, so decimal formatting is up to the
     * caller. No Authorization header is declared here.
     */
    @GET("user/point/pay/order")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<PayOrderPoint>> getPointPayOrder(
            @Query("packageId") String packageId,
            @Query("orderAmount") String orderAmount
    );

    /**
     * Fetches the invitation activity data using only the token.
     */
    @GET("promotion/invitation")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<PullNewActivitiesEntry>> getPullNewActivities(
            @Header("Authorization") String Authorization
    );

    /**
     * Mirrors getCanUseRedPacket's parameters but targets usableByCash and returns
     * RedCashPacketEntry items instead.
     */
    @GET("coupon/usableByCash/{goodsType}")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<List<RedCashPacketEntry>>> getRedCashMethod(
            @Header("Authorization") String Authorization,
            @Path("goodsType") int goodsType,
            @Query("goodsId") int goodsId);

    /**
     * Returns a single recharge record for the authenticated user, with no query parameters.
     */
    @GET("user-recharge/findOne")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<UserRechargeFindOneResp>> userRechargeFindOne(
            @Header("Authorization") String Authorization
    );

    /**
     * 618 popup
     */
    @GET("/draw618/sdk/popup")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<Boolean>> sdkPopup(
    );

    /**
     * Advertising Banner Bottom
     */
    @GET("app-advertisement/useByBottom")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<UseByBottomEntry>> getuseByBottom(
            @Header("Authorization") String Authorization,
            @Query("userId") String userId
    );

    /**
     * 618 activity navigation bar query
     */
    @GET("app/menu/findAll")
    @Headers("Content-Type:application/json")
    Observable<RedPacketHttpResult<List<Menu618Entry>>> getmenu618List(
            @Header("Authorization") String Authorization
    );
}
