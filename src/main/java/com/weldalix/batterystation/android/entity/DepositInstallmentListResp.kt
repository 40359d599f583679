package com.weldalix.batterystation.android.entity

/**
 * 使用分期抵扣押金的，分期列表
 * 正常数据默认第一期，待支付状态，购买权益，押金列表首期默认状态更改为已支付
 * 其余分期状态更改为待支付
 * 支付后 状态变为已支付
 */
data class DepositInstallmentListResp(
    var num	:Int,//int	第几期
    var cycle: Int,//押金分期期限单位为月
    var amount: Double,//则此期需要缴纳的金额
    var status	: Int,//int	订单状态：-1：待支付  ，1：已支付
)
