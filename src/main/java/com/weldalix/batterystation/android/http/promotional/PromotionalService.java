/*
 * Declares the Retrofit endpoints for the coupon API, each returning an Observable of the server's
 * HttpResult wrapper. Retrofit builds the implementation from these annotations, and
 * PromotionalServiceMethods creates it and unwraps the results. Every parameter here travels as a
 * URL query parameter.
 */
package com.weldalix.batterystation.android.http.promotional;

import com.weldalix.batterystation.android.entity.HttpResult;
import com.weldalix.batterystation.android.entity.MerchantCouponResp;
import com.weldalix.batterystation.android.entity.PageListData;
import com.weldalix.batterystation.android.rentcar.entity.ReceiveCouponBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * PromotionalService 接口，列出需要请求的接口 API
 */
public interface PromotionalService {


    /**
     * The deptId argument is sent under the query name agentId, with goodsType and packageId sent
     * alongside it.
     */
    @GET("coupon/record/receive/list")
    Observable<HttpResult<List<ReceiveCouponBean>>> getCouponReceiveList(@Query("agentId") String deptId, @Query("goodsType") int goodsType, @Query("packageId") String packageId);

    @Headers("Content-Type: application/json")
    @POST("coupon/record/receive")
    Observable<HttpResult<ReceiveCouponBean>> receiveCoupon(@Query("couponId") String couponId);

    /**
     * Paged list of coupons. userIdentity is a boxed Integer, so a null value makes Retrofit leave
     * that query parameter out, while the int parameters are always sent.
     */
    @GET("coupon/record/myList")
    Observable<HttpResult<PageListData<MerchantCouponResp>>> getCouponList(@Query("pageIndex")  int pageIndex,
                                                                           @Query("pageSize")  int pageSize,
                                                                           @Query("couponId")  String couponId,
                                                                           @Query("platform")  String platform,
                                                                           @Query("status")  int status,
                                                                           @Query("userIdentity")  Integer userIdentity
                                                                                                               );


}
