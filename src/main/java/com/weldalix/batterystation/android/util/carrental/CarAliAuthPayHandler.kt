/*
 * Receives Alipay SDK results posted from a worker thread. On the thread whose Looper the Handler
 * was created on, it reports them by toast and calls queryOrderCall after an accepted result.
 */
package com.weldalix.batterystation.android.util.carrental

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.weldalix.batterystation.android.alipay.PayResult
import com.weldalix.batterystation.android.util.ToastUtils

class CarAliAuthPayHandler constructor(
    private val queryOrderCall: () -> Unit
     ) : Handler() {
    override fun handleMessage(msg: Message) {
        // msg.what picks the branch using the flag constants from
        // CarAliZMFreeDepositTimeoutNoticeDialog, and msg.obj must be the result map; any other
        // what value is ignored.
        when (msg.what) {
            CarAliZMFreeDepositTimeoutNoticeDialog.SDK_PAY_FLAG -> {
                val payResult = msg.obj as Map<String, String?>
                val result = PayResult(payResult)
                val resultStatus = result.resultStatus
                // Only a "9000" status with a non-null result calls queryOrderCall. Any other
                // status shows the memo if it is non-empty, and otherwise a fixed failure text.
                if (TextUtils.equals(resultStatus, "9000")) {
                    if (result.result != null) {
                        queryOrderCall.invoke()
                    }
                } else {
                    if (result.memo != null && result.memo.length > 0) {
                        ToastUtils.showShort("" + result.memo)
                    } else {
                        ToastUtils.showShort("支付失败")
                    }
                }
            }
            CarAliZMFreeDepositTimeoutNoticeDialog.SDK_AUTH_FLAG -> {
                val authResult = msg.obj as Map<String, String?>
                val result = PayResult(authResult)
                // The auth branch checks only the status, with no result check, before calling
                // queryOrderCall.
                if (TextUtils.equals(result.resultStatus, "9000")) {
                    ToastUtils.showShort("芝麻信用分免押金成功")
                    queryOrderCall.invoke()
                } else {
                    ToastUtils.showShort("芝麻信用分免押金失败，请重新选择")
                }
            }
        }
    }
}
