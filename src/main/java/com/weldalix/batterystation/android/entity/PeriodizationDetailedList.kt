package com.weldalix.batterystation.android.entity

/**
 * Every field except mix lacks a default, so parsing needs all of them present.
 */
data class PeriodizationDetailedList(
    var amount: Double,  //金额
    var finishTime: Long,  //还款时间
    var cycle: Int,  //期限
    var num: Int,  //期数
    var status: Int,  //状态
    var mix: String
)
