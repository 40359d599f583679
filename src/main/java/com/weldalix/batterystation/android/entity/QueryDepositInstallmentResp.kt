/*
 * Holds a single integer flag from a deposit-installment query response.
 */
package com.weldalix.batterystation.android.entity

data class QueryDepositInstallmentResp(var isDepositPeriodization: Int)
