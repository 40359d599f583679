/*
 * Wraps a response that carries its installment orders as one content list of
 * InstallmentOrderContent items.
 */
package com.weldalix.batterystation.android.entity

data class InstallmentOrderListResp(var content: List<InstallmentOrderContent>)
