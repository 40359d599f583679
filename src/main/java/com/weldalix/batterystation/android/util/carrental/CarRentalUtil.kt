/*
 * Turns a credit deposit-free timeout error into a notice: the error payload is parsed into rental
 * data and shown in a dialog, with a toast as the fallback.
 */
package com.weldalix.batterystation.android.util.carrental

import android.content.Context
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.weldalix.batterystation.android.entity.CarRentalResult
import com.weldalix.batterystation.android.http.ApiException
import com.weldalix.batterystation.android.util.GsonUtils
import com.weldalix.batterystation.android.util.ToastUtils

object CarRentalUtil {

    fun openAliZmTimeOutDialog(context: Context?, e: Throwable){
        // The throwable must be an ApiException whose result is a JSON string. An empty string
        // skips the dialog and falls through to the toast, as does a context that is not an
        // AppCompatActivity.
        val parms = (e as ApiException).result as String
        if (!TextUtils.isEmpty(parms)) {
            val carRentalResult = GsonUtils.fromGson(parms, CarRentalResult::class.java)
            if (context is AppCompatActivity) {
                val carAliZMFreeDepositTimeoutNoticeDialog = CarAliZMFreeDepositTimeoutNoticeDialog.getInstance(carRentalResult)
                // The dialog is added to the fragment manager under the companion class name as
                // its tag.
                carAliZMFreeDepositTimeoutNoticeDialog.show(context.supportFragmentManager,
                    CarAliZMFreeDepositTimeoutNoticeDialog.Companion::class.java.name)
                return
            }
        }
        ToastUtils.showShort("信用免押过期")
    }
}
