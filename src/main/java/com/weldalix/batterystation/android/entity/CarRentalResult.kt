/*
 * Parcelable rental result holding a nullable deposit fee and order id, both defaulting to zero.
 */
package com.weldalix.batterystation.android.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CarRentalResult(
    //押金
    val depositFee: Double? = 0.0,
    //订单id
    val orderId: Long? = 0L,
) : Parcelable
