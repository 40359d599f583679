/*
 * Shows a non-cancelable notice that a credit-based deposit waiver has expired, and lets the user
 * either open the deposit payment screen or authorize again through the Alipay SDK. Authorizing
 * runs a chain of steps: getAliZMPreOrderHttp fetches an order string and stores it in zmData, a
 * worker thread hands that string to PayTask, and mHandler reads the SDK result. mHandler then
 * calls queryOrderAliZM, which uses the order numbers in zmData and dismisses the dialog on
 * success. Requests are collected in mCompositeDisposable and disposed in onDestroy.
 */
package com.weldalix.batterystation.android.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.fragment.app.DialogFragment
import com.alipay.sdk.app.PayTask
import com.weldalix.batterystation.android.R
import com.weldalix.batterystation.android.alipay.AliPayResult
import com.weldalix.batterystation.android.alipay.PayResult
import com.weldalix.batterystation.android.entity.StartAliFreeDepositResp
import com.weldalix.batterystation.android.http.HttpMethods
import com.weldalix.batterystation.android.http.NullAbleObserver
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper
import com.weldalix.batterystation.android.rentbattery.pay.RentBateryPayActivity
import com.weldalix.batterystation.android.util.GsonUtils
import com.weldalix.batterystation.android.util.LogUtil
import com.weldalix.batterystation.android.util.ToastUtils
import com.orhanobut.logger.Logger
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 描述: 芝麻信用授权免押金已过期
 */
class AliZMFreeDepositTimeoutNoticeDialog : DialogFragment() {
    private val SDK_PAY_FLAG = 1
    /**
     * The worker thread tags its message with this value, and mHandler ignores any message
     * carrying a different what.
     */
    private val SDK_AUTH_FLAG = 2

    /**
     * Sent as a string to startAliFreeDeposit. A null value turns into the text "null" through
     * Kotlin's toString on a nullable Int.
     */
    var code: Int? = null

    // 授权数据
    var zmData: StartAliFreeDepositResp? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when no arguments are set. Bundle.getInt returns 0 when the key is missing.
        code = arguments?.getInt("rent_code")
    }

    /**
     * The negative button opens the deposit payment screen, the positive button starts
     * authorization, and the cancel button only dismisses the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = CustomDialog.Builder(activity)
            .setTitle("信用免押已过期")
            .setMessage("您好，信用免押金服务授权已过期，请再次授权或者缴纳电池押金才能继续使用换电服务。")
            .setCanceledOnTouchOutside(false)
            .setNegativeButton(
                "缴纳电池押金"
            ) { di, i ->
                val intent = Intent(context, RentBateryPayActivity::class.java)
                // Passes on the three values stored by getInstance, so the payment screen gets the
                // same rent code, amount and entry value.
                intent.putExtra("rent_money", arguments?.getDouble("rent_money"))
                intent.putExtra("rent_code", arguments?.getInt("rent_code"))
                intent.putExtra("entry_activity", arguments?.getInt("entry_activity"))
                startActivity(intent)
                di.dismiss()
            }
            .setPositiveButton("马上授权") { di, i -> getAliZMPreOrderHttp() }
            .setCancelButton { di, i -> di.dismiss() }
            .create()
        // Both the Dialog and the fragment are made non-cancelable, so back presses and outside
        // taps do nothing. Only a button or a successful query closes the dialog.
        dialog.setCancelable(false)
        isCancelable = false
        dialog.show()
        return dialog
    }


    companion object {
        /**
         * Use this factory so that onCreate and the deposit button find their values under the
         * keys they read.
         */
        fun getInstance(code: Int, price: Double, type: Int): AliZMFreeDepositTimeoutNoticeDialog {
            val dialog = AliZMFreeDepositTimeoutNoticeDialog()
            val bundle = Bundle()
            bundle.putInt("rent_code", code)
            bundle.putDouble("rent_money", price)
            bundle.putInt("entry_activity", type)
            dialog.arguments = bundle
            return dialog
        }
    }


    var AliZMPreOrderHttpRequest = false
    fun getAliZMPreOrderHttp() {
        // Set before the request and cleared in both onFail and onSuccess, so taps while a request
        // is pending are ignored.
        if (AliZMPreOrderHttpRequest) return
        AliZMPreOrderHttpRequest = true
        addDisposable(
            HttpMethods.getInstance().startAliFreeDeposit(code.toString())
                .compose(LoadingTransHelper.loadingDialog(requireActivity()))
                .subscribeWith(object : NullAbleObserver<StartAliFreeDepositResp>() {
                    override fun onFail(e: ErrorMsgBean) {
                        AliZMPreOrderHttpRequest = false
                        if (e.type == com.base.library.net.exception.ErrorMsgBean.API_TYPE_ERROR) {
                            // An API error with code 635 shows a string resource. Every other API
                            // error, and every non-API error, shows the server message.
                            if (e.code == 635) {
                                ToastUtils.showShort(R.string.two_battery_limt)
                            } else {
                                ToastUtils.showShort(e.msg)
                            }
                        } else {
                            ToastUtils.showShort(e.msg)
                        }
                    }

                    override fun onSuccess(t: StartAliFreeDepositResp?) {
                        AliZMPreOrderHttpRequest = false
                        // Saved because queryOrderAliZM later reads out_order_no and
                        // out_request_no from this object.
                        zmData = t
                        // the Alipay SDK call blocks, so it runs off the main thread
                        Thread {
                            val payTask = PayTask(requireActivity())
                            val result =
                                payTask.payV2(
                                    t?.orderStr, true
                                )
                            // The result goes back through mHandler so the toasts and the next
                            // request run on the handler's thread, not on the worker.
                            val msg = Message()
                            msg.what = SDK_AUTH_FLAG
                            msg.obj = result
                            mHandler.sendMessage(msg)
                        }.start()
                    }
                })
        )
    }

    /**
     * Created with the no-argument Handler constructor, so it posts to the Looper of the thread
     * that builds the fragment.
     */
    var mHandler: Handler = object : Handler() {
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_AUTH_FLAG) {
                // payV2 returns a Map, which PayResult wraps to expose the status, memo and result
                // fields.
                @Suppress("UNCHECKED_CAST") val payResult = PayResult(msg.obj as Map<String?, String?>)
                val resultStatus = payResult.getResultStatus()
                LogUtil.i("######   $resultStatus")
                // Only the status "9000" reaches the JSON parsing. Any other status shows the SDK
                // memo, or a fixed retry message when the memo is null or empty.
                if (TextUtils.equals(resultStatus, "9000")) {
                    if (payResult.result != null) {
                        // The result string is parsed as JSON into AliPayResult. The inner status
                        // switch runs only when the freeze response code equals "10000"; otherwise
                        // sub_msg is shown, falling back to msg.
                        val aliResult = GsonUtils.fromGson(payResult.result, AliPayResult::class.java)
                        if (aliResult != null) {
                            if (aliResult.alipay_fund_auth_order_app_freeze_response != null) {
                                if (TextUtils.equals(
                                        "10000",
                                        aliResult.alipay_fund_auth_order_app_freeze_response.code
                                    )
                                ) {
                                    val result =
                                        aliResult.alipay_fund_auth_order_app_freeze_response.status
                                    when (result) {
                                        "CLOSED" -> {
                                            ToastUtils.showShort("你已取消了支付")
                                        }
                                        "INIT" -> {
                                            ToastUtils.showShort(" INIT 未完成")
                                        }
                                        "SUCCESS" -> {
                                            result.equals("SUCCESS")
                                        }
                                    }

                                } else {
                                    ToastUtils.showShort(
                                        aliResult.alipay_fund_auth_order_app_freeze_response.sub_msg
                                            ?: aliResult.alipay_fund_auth_order_app_freeze_response.msg
                                    )
                                }


                            }
                        }
                        // Runs whenever the status is "9000" and result is non-null, whatever the
                        // parse produced. For example, the inner status "CLOSED" shows the cancel
                        // toast and the query still runs.
                        queryOrderAliZM()
                    }
                } else {
                    if (payResult.memo != null && payResult.memo!!.isNotEmpty()) {
                        ToastUtils.showShort("" + payResult.memo)
                    } else {
                        ToastUtils.showShort("芝麻信用分免押金失败，请重新选择")
                    }
                }
            }
        }
    }

    private fun queryOrderAliZM() {
        // The handler message can arrive after the fragment is detached, and requireActivity would
        // then throw, so the method returns early.
        if (!isAdded) return
        addDisposable(
            HttpMethods.getInstance()
                .queryAliFreeDepositData(1, zmData?.out_order_no, zmData?.out_request_no)
                .compose(LoadingTransHelper.loadingDialog(requireActivity()))
                .subscribeWith(object : NullAbleObserver<Any?>() {
                    override fun onFail(e: ErrorMsgBean) {
                        ToastUtils.showShort(e.msg)
                    }

                    override fun onSuccess(t: Any?) {
                        ToastUtils.showShort(R.string.pay_scuess)
                        // Closes the dialog only after the server query succeeds. On failure the
                        // server message is shown and the dialog stays open.
                        dismiss()
                    }
                })
        )
    }


    var mCompositeDisposable: CompositeDisposable? = null

    fun addDisposable(disposable: Disposable?): Disposable? {
        // A new container is built when the field is null or disposed, because removeAllDisposable
        // nulls it out and a disposed CompositeDisposable cancels anything added to it.
        if (mCompositeDisposable == null || mCompositeDisposable?.isDisposed == true) mCompositeDisposable =
            CompositeDisposable()
        if (disposable != null) {
            mCompositeDisposable!!.add(disposable)
        }
        Logger.i("DialogFragment addDisposable" + mCompositeDisposable!!.size())
        return disposable
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending requests so their callbacks do not run against a destroyed fragment.
        removeAllDisposable()
    }

    fun removeAllDisposable() {
        Logger.i("DialogFragment removeAllDisposable")
        if (mCompositeDisposable != null) {
            mCompositeDisposable!!.dispose()
            mCompositeDisposable!!.clear()
            // Clearing the field lets a later addDisposable start a fresh container instead of
            // reusing the disposed one.
            mCompositeDisposable = null
        }
    }

}
