/*
 * Declares Retrofit endpoints relative to the base URL the client was built with, each returning
 * an RxJava Observable of the HttpResult wrapper.
 */
package com.weldalix.batterystation.android.http.ruiqihttp;

import com.weldalix.batterystation.android.entity.HttpResult;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarPageListResult;
import com.weldalix.batterystation.android.http.ruiqihttp.entity.BindHelmetReq;
import com.weldalix.batterystation.android.http.ruiqihttp.entity.ViolationBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RuiQiService {
    /**
     * The Java parameter is named number, but it is sent as the "limit" query parameter next to
     * "page".
     */
    @GET("ruiqi/violation/list")
    Observable<HttpResult<RentCarPageListResult<ViolationBean>>> getViolationList(@Query("page") int page,
                                                                                  @Query("limit") int number);

    /**
     * 绑定头盔
     */
    @POST("open/helmet/bind")
    Observable<HttpResult<Object>> bindHelmet(@Body BindHelmetReq bindHelmetReq);

    /**
     * The phone number goes in the query string and the payload is a bare Integer.
     */
    @GET("open/companyUser/phoneTag")
    Observable<HttpResult<Integer>> checkCompanyUser(@Query("phone") String phone);

}
