/*
 * Turns error payloads carried by an ApiException into payment prompts: a re-authorization dialog
 * for an expired credit deposit waiver, an overdue-installment dialog, and unpaid-fee or
 * purchase-success dialogs. Each helper reads the exception's result string or takes a JSON string
 * directly, parsing it with GsonUtils where JSON is expected. A dialog is shown only when the
 * context is an AppCompatActivity. The companion helpers fall back to a short toast when they
 * cannot show a dialog, while the two unpaid-fee methods show nothing in that case.
 */
package com.weldalix.batterystation.android.util

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import com.weldalix.batterystation.android.R
import com.weldalix.batterystation.android.entity.BatteryDepositProjectResp
import com.weldalix.batterystation.android.entity.NonPaymentBean
import com.weldalix.batterystation.android.http.ApiException
import com.weldalix.batterystation.android.rentcar.InstallmentDetailActivity
import com.weldalix.batterystation.android.ui.dialog.AliZMFreeDepositTimeoutNoticeDialog
import com.weldalix.batterystation.android.ui.dialog.CustomDialog
import com.weldalix.batterystation.android.ui.dialog.FreeSecretMessageDialog

class SiriusPaymentUtil {

    companion object {
        /**
         * 信用免押过期时弹出重新授权的弹窗
         *
         * @param context Context
         * @param e ApiException，result 为押金方案的 json
         */
        @JvmStatic
        fun openAliZmTimeOutDialog(
            context: Context?,
            e: Throwable
        ) {
            // The exception must be an ApiException whose result is a String, and here that string
            // is the deposit plan JSON.
            val result: String = (e as ApiException).result as String
            if (!TextUtils.isEmpty(result)) {
                val depositProjectResp =
                    GsonUtils.fromGson(result, BatteryDepositProjectResp::class.java)
                // Only a parsed response with a deposit section gets the dialog, which needs the
                // response code plus the deposit amount and type; otherwise control falls through
                // to the toast.
                if (depositProjectResp?.deposit != null) {
                    val code = depositProjectResp.code
                    // supportFragmentManager exists only on AppCompatActivity, so any other
                    // context, or null, ends at the toast.
                    if (context is AppCompatActivity) {
                        AliZMFreeDepositTimeoutNoticeDialog.getInstance(
                            code,
                            depositProjectResp.deposit.amount,
                            depositProjectResp.deposit.type
                        )
                            .show(context.supportFragmentManager, "AliZMFreeDepositTimeoutNoticeDialog")
                        return
                    }
                }
            }
            ToastUtils.showShort("信用免押过期")
        }

        /**
         * Here result is not JSON but an id, which is parsed with toLong only when the pay button
         * is tapped and then passed to InstallmentDetailActivity. A type of 715 selects the
         * deposit-installment title and message, and any other value, such as 716, selects the
         * package-installment wording.
         */
        @JvmStatic
        fun openBatterOrderDetailDialog(
            context: Context?,
            e: Throwable,
            type: Int
        ) {
            val result: String = (e as ApiException).result as String
            if (!TextUtils.isEmpty(result)) {
                if (context is AppCompatActivity) {
                    CustomDialog.Builder(context)
                        .setTitle(if (type == 715) "押金分期已逾期" else "套餐分期已逾期")
                        .setMessage(if (type == 715) "您好，您的押金分期已逾期，请支付押金分期后使用换电服务。" else "您好，您的套餐分期已逾期，请支付套餐分期后使用换电服务。")
                        .settvDialogMessageGravity(Gravity.CENTER)
                        .setPositiveButton(context.getString(R.string.pay_now)) { dialog, _ ->
                            InstallmentDetailActivity.startInstallmentDetailActivity(
                                context,
                                result.toLong()
                            )
                            dialog.dismiss()
                        }
                        .setNegativeButton("稍后处理") { dialog, _ ->
                            dialog.dismiss()
                        }.setCanceledOnTouchOutside(false)
                        .create().show()
                    return
                }
            }
            // Reached when result is empty or the context is not an AppCompatActivity; the toast
            // reuses the title chosen by type.
            ToastUtils.showShort(if (type == 715) "押金分期已逾期" else "套餐分期已逾期")
        }
    }

    /**
     * 显示未支付的弹窗
     *
     * @param context
     * @param e
     */
    fun showNonPaymentDialog(context: Context?, e: Throwable) {
        // Any cast or parse failure is caught and only printed, so the caller gets neither a
        // dialog nor a toast.
        try {
            val result: String = (e as ApiException).result as String
            if (!TextUtils.isEmpty(result)) {
                val nonPaymentBean: NonPaymentBean? =
                    GsonUtils.fromGson(result, NonPaymentBean::class.java)
                // The dialog opens only for an outstanding fee. Amount 5 with status 0 opens it,
                // while amount 0, or amount 5 with status 1, does nothing.
                if (nonPaymentBean != null) {
                    //有费用未支付
                    if (nonPaymentBean.amount > 0 && nonPaymentBean.status != 1) {
                        if (context is AppCompatActivity) {
                            FreeSecretMessageDialog.newInstance(result, 0)
                                .show(context.supportFragmentManager, "tag")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies the same check as showNonPaymentDialog, but takes the JSON directly instead of from
     * an exception and passes 1 instead of 0 as the dialog's second argument.
     */
    fun jumpToRightsOrderDetailActivity(context: Context?, jsonStr: String?) {
        try {
            if (!TextUtils.isEmpty(jsonStr)) {
                val nonPaymentBean: NonPaymentBean? =
                    GsonUtils.fromGson(jsonStr, NonPaymentBean::class.java)
                if (nonPaymentBean != null) {
                    //有费用未支付
                    if (nonPaymentBean.amount > 0 && nonPaymentBean.status != 1) {
                        if (context is AppCompatActivity) {
                            FreeSecretMessageDialog.newInstance(jsonStr, 1)
                                .show(context.supportFragmentManager, "tag")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 购买成功弹窗
     *
     * @param context
     */
    fun showBuyRightSucDialog(context: Context) {
        // Uses the one-argument newInstance and requires context to be an AppCompatActivity, with
        // no fallback.
        FreeSecretMessageDialog.newInstance(1)
            .show((context as AppCompatActivity).supportFragmentManager, "tag")
    }
}
