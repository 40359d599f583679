package com.weldalix.batterystation.android.entity

/**
 * 多期订单
 */
data class InstallmentOrderContent (
    var id	:Long,
    var userId	:Long,
    var type	: Int,//产品type 支付页用到
    var amount: Double,//则此期需要缴纳的金额
    var status: Int,// "状态:-1:待支付 1:支付成功 2:支付失败 3:取消支付

    var periodizationNum: Int,//int	分期期数
    var orderNumber: String,//string
    var refundNo: String,//string	退款单号,枢纽生成

    var planId: String,//string	分期方案id
    var code: Long,//int	响应码,由枢纽生成:0成功,-1:微信下单异常,-2:支付宝下单异常,-3:下单失败,-4:取消失败,-5:获取app配置异常,-6:金额不能小于0

    var serviceId: Long,// 服务id，如押金为 押金Id ，权益为产品id
    var planTime: Long,// int	租期,单位月
    var finishTime: Long,// int	到期时间

    var createTime	: Long,// 创建时间
    var updateTime	: Long,// 更新时间

    var currentNum: Int,// int	当前期
    var discountName: String,// string	活动名称
)
