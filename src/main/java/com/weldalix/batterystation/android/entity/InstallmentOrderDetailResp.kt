/*
 * Holds one installment order's detail as a plain data class: money fields as Double, status and
 * type codes as Int, and a nested PeriodizationDetailedList list, with createTime as a String but
 * closeTime as a Long.
 */
package com.weldalix.batterystation.android.entity

data class InstallmentOrderDetailResp(
    var discountName: String,
    var orderNumber: String,
    var totalPaidAmount: Double,
    var createTime: String,
    var periodizationDetailedList: List<PeriodizationDetailedList>,
    var periodizationId: String,
    var discountPrice: Double,
    var type: Int,
    var periodizationNum: Int,
    var status: Int,
    var paymentType: Int,
    var discountAmount: Double,
    var payAmount: Double,
    var hasBind: Int,
    var closeTime: Long
)
