/*
 * Holds the prices, benefit package id and name, term in days and expiry of a purchasable benefit
 * as observable properties; each getter is marked bindable, so data binding generates ids for
 * layouts to reference.
 */
package com.weldalix.batterystation.android.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class CanBuyRightsInfoResp : BaseObservable() {

    /**
     * 优惠价estimated-amount
     */
    @get:Bindable
    var deductPrice: Double = 0.0

    /**
     * 购买的权益id
     */
    @get:Bindable
    var benefitPackageId: String = ""

    /**
     * 购买的权益名字
     */
    @get:Bindable
    var benefitName: String = ""

    /**
     * 权益官网优惠价deduct
     */
    @get:Bindable
    var benefitPrice: Double = 0.0

    /**
     * 销售价
     */
    @get:Bindable
    var salesPrice: Double = 0.0

    /**
     * 押金价格
     */
    @get:Bindable
    var depositPrice: Double = 0.0

    /**
     * 权益服务期限单位为 天
     */
    @get:Bindable
    var effectiveDays: Int = 0

    /**
     * 最终要付款的金额 payment-amount
     */
    @get:Bindable
    var needPayPrice: Double = 0.0

    /**
     * Expiry time as a Long; like the other numeric fields it defaults to zero.
     */
    @get:Bindable
    var finishTime: Long = 0L//到期时间
}
