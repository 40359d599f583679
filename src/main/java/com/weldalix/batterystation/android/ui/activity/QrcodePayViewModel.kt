/*
 * Requests the text for a payment QR code from the server. The two methods differ only in the HTTP
 * client they use: the general one or the rent-car one. Each sends amount, outTradeNo and payType,
 * and reports progress through `loadState`. Each registers its subscription with `addDisposable`.
 * On success the `qrCode` value goes to `back`. On failure only a toast is shown, and `back` is
 * never called.
 */
package com.weldalix.batterystation.android.ui.activity

import com.base.library.base.mvvm.BaseViewModel
import com.weldalix.batterystation.android.http.HttpMethods
import com.weldalix.batterystation.android.http.NullAbleObserver
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods
import com.weldalix.batterystation.android.util.ToastUtils

class QrcodePayViewModel : BaseViewModel() {
    fun getPayQrCode(
        outTradeNo: String?, amount: Int, payType: Int, back: (qrcode: String) -> Unit
    ) {
        var params = hashMapOf<String, Any?>()
        params["amount"] = amount
        params["outTradeNo"] = outTradeNo
        params["payType"] = payType
        addDisposable(HttpMethods.getInstance().getPayQrCode(params)
            .compose(LoadingTransHelper.loadingState(loadState))
            .subscribeWith(object : NullAbleObserver<Map<String, String>>() {
                override fun onFail(e: ErrorMsgBean) {
                    ToastUtils.showShort(e.msg)
                }

                override fun onSuccess(t: Map<String, String>?) {
                    // A null map or a missing key gives an empty string, so `back` always receives
                    // a non-null value.
                    back(t?.get("qrCode") ?: "")
                }

            })
        )
    }

    fun getRentCarQrCode(
        outTradeNo: String?, amount: Int, payType: Int, back: (qrcode: String) -> Unit
    ) {
        var params = hashMapOf<String, Any?>()
        params["amount"] = amount
        params["outTradeNo"] = outTradeNo
        params["payType"] = payType
        // Same request and handling as `getPayQrCode`, sent through the rent-car client.
        addDisposable(RentCarHttpMethods.getInstance().getPayQrCode(params)
            .compose(LoadingTransHelper.loadingState(loadState))
            .subscribeWith(object : NullAbleObserver<Map<String, String>>() {
                override fun onFail(e: ErrorMsgBean) {
                    ToastUtils.showShort(e.msg)
                }

                override fun onSuccess(t: Map<String, String>?) {
                    back(t?.get("qrCode") ?: "")
                }

            })
        )
    }
}
