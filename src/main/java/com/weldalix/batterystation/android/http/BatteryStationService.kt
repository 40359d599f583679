/*
 * Declares a Retrofit suspend endpoint that fetches one installment bill's details by its id,
 * returning the response wrapped in HttpResult.
 */
package com.weldalix.batterystation.android.http

import com.weldalix.batterystation.android.entity.HttpResult
import com.weldalix.batterystation.android.entity.InstallmentOrderDetailResp
import retrofit2.http.GET
import retrofit2.http.Query

interface BatteryStationServiceKt {
    //获取分期账单详情
    @GET("power/periodization/detail")
    suspend fun getPeriodizationdetail(@Query("periodizationId")periodizationId: Long): HttpResult<InstallmentOrderDetailResp>
}
