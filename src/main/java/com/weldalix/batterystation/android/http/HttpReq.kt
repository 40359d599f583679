/*
 * Keeps a single lazily created HttpReq, reached through instance, whose batteryStationService is
 * a Retrofit implementation of BatteryStationServiceKt built by ServiceGenerator against
 * MyConfiguration's base URL.
 */
package com.weldalix.batterystation.android.http

import com.weldalix.batterystation.android.MyConfiguration

class HttpReq private constructor() {
    //获取接口服务对象,实现业务获取
    var batteryStationService: BatteryStationServiceKt = ServiceGenerator.createServiceKt(
        BatteryStationServiceKt::class.java,
        MyConfiguration.getBaseUrl(), true
    )


    companion object {
        val instance: HttpReq
            get() = Holder.instance
    }

    /**
     * 通过静态内部类实现单例
     */
    private object Holder {
        val instance = HttpReq()
    }
}
