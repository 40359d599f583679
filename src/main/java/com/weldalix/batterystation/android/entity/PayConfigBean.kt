/*
 * Holds one nullable pay-config string per client platform, each defaulting to null.
 */
package com.weldalix.batterystation.android.entity

data class PayConfigBean(
    val android: String? = null,
    val ios: String? = null,
    val wxXcx: String? = null
)
