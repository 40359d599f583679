/*
 * Carries the prepay fields used to start a payment. Every field is nullable, with an empty or
 * zero default.
 */
package com.weldalix.batterystation.android.entity

data class PrePayBean(
    val nonce_str: String? = "",
    val out_trade_no: String? = "",
    val `package`: String? = "",
    val partnerid: String? = "",
    val prepay_id: String? = "",
    val sign: String? = "",
    val timestamp: Long?  = 0,
    val orderStr: String? = "",
    val outTradeNo: String? = ""
)
