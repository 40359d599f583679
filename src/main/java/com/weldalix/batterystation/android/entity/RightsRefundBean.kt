/*
 * Holds one refund record for a purchased benefit: its timestamps, status, validity days and the
 * price, deposit and fee amounts.
 */
package com.weldalix.batterystation.android.entity

data class RightsRefundBean(
    var finishTime: Long,//完成时间
    var createTime: Long,
    var effectiveDays: Int,
    var benefitName: String,
    var startTime: Long,
    var id: Long,
    var status: Int,
    var salesPrice: Double,//退款金额
    var depositPrice: Double,//退回押金
    var serviceFee: Double,//服务费
    var benefitPrice:Double//权益价格
)
