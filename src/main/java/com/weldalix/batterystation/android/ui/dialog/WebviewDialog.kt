/*
 * Adds a Context extension that asks the user to re-authorize the refund account. paymentType "2"
 * selects Alipay wording and opens the auth scheme with appId; any other value selects WeChat and
 * starts a WeChat login.
 */
package com.weldalix.batterystation.android.ui.dialog

import android.content.Context

import com.weldalix.batterystation.android.pay.wxpay.WXPayManager
import com.weldalix.batterystation.android.util.Common
import com.weldalix.batterystation.android.util.DensityUtil

fun Context.authorizeDialog(appId: String?, paymentType: String?, cllBack: () -> Unit) {
    val isZFB = paymentType == "2"
    CustomDialog.Builder(this)
            .setTitle("请重新授权")
            .setPadding(DensityUtil.dp2px(15f)).
                    setMessage("请重新授权${if (isZFB) "支付宝" else "微信"}账号，退款将会退回到该账号！仅有一次机会，请谨慎操作！")
            .setNegativeButton("取消") { dialog, which ->
                cllBack()
                // cllBack runs only on cancel, before the dialog closes; the authorize button
                // never calls it.
                dialog.dismiss()
            }.setPositiveButton("立即授权") { dialog, which ->
                if (isZFB) {
                    Common.openAuthScheme(this, appId)
                } else {
                    WXPayManager.getInstance(this).requestLogin()
                }
                dialog.dismiss()
            }.create().show()


}
