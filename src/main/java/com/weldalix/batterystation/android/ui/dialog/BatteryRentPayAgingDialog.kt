/*
 * Presents a payment-method picker for a rental order and runs the chosen payment: balance alone,
 * or WeChat or Alipay with or without balance. The chosen method becomes a type code sent to a
 * pre-pay request. A balance-only result finishes at once, while WeChat and Alipay results hand
 * their parameters to the matching SDK. WeChat replies arrive as an EventBus event and Alipay
 * replies through a Handler; both end in an order query that reuses the trade number and type code
 * cached by the pre-pay step. Requests are held in a CompositeDisposable and released, together
 * with the event subscription and pending messages, in onDestroy.
 */
package com.weldalix.batterystation.android.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.google.gson.Gson
import com.weldalix.batterystation.android.MyApplication
import com.weldalix.batterystation.android.R
import com.weldalix.batterystation.android.alipay.PayResult
import com.weldalix.batterystation.android.http.ApiException
import com.weldalix.batterystation.android.http.HttpMethods
import com.weldalix.batterystation.android.http.NullAbleObserver
import com.weldalix.batterystation.android.http.ServiceGenerator
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager
import com.weldalix.batterystation.android.rentcar.weight.SelectPayTypeDialog
import com.weldalix.batterystation.android.util.NetworkUtils
import com.weldalix.batterystation.android.util.StringUtil
import com.weldalix.batterystation.android.util.ToastUtils
import com.orhanobut.logger.Logger
import com.tencent.mm.opensdk.modelbase.BaseResp

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import com.alipay.sdk.app.PayTask
import com.weldalix.batterystation.android.http.HttpFailMessage
import com.weldalix.batterystation.android.util.LogUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Instances are meant to come from getInstance, so that onCreateDialog finds the amount, balance
 * and order keys in the arguments Bundle.
 */
class BatteryRentPayAgingDialog : DialogFragment() {

    /**
     * Called after a confirmed payment or after an API error on the pre-pay call; set to null in
     * onDestroy.
     */
    var listener: OnPayResultListener? = null
    /**
     * Created lazily by addDisposable and reset to null by removeAllDisposable, so code reading it
     * must allow for null.
     */
    var mCompositeDisposable: CompositeDisposable? = null

    /**
     * Type code of the latest pre-pay attempt, sent again by queryOrderMix so the query names the
     * same payment mix.
     */
    private var mPayType: String? = null
    var orderId: String? = ""
    var orderType: String? = ""
    /**
     * Filled from out_trade_no in the pre-pay response; WeChat events are checked against it and
     * the order query sends it.
     */
    var tradeNo: String? = ""

    /**
     * Message code that the Alipay worker thread posts and mHandler matches.
     */
    internal val SDK_PAY_FLAG = 1

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        orderId = arguments?.getString("orderId")
        orderType = arguments?.getString("orderType")

        // The amount and balance are read with !!, so a dialog without these arguments throws
        // here. The balance option needs both amount above zero and showWalletBalance true; for
        // example, amount 0.0 with the flag true still hides it.
        var dialog = SelectPayTypeDialog(requireActivity(),
                arguments?.getDouble("amount")!!,
                arguments?.getDouble("walletBalance")!!,
                arguments?.getDouble("amount")?.let { it > 0 } == true && arguments?.getBoolean("showWalletBalance", false) == true)

        // Outside taps are ignored, so the picker closes only through a payment choice or cancel.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnSelectPayTypeListener(object : SelectPayTypeDialog.OnSelectPayTypeListener {
            override fun onWxPay(balance: Boolean, dialog: Dialog) {
                // With balance ticked, the codes "bc" and "bd" combine balance with the
                // third-party channel; otherwise the plain "c" or "d" is sent.
                if (balance) {
                    gotoInsuranceMixPay("bc", orderType)
                } else {
                    gotoInsuranceMixPay("c", orderType)
                }
            }

            override fun onZfbPay(balance: Boolean, dialog: Dialog) {

                if (balance) {
                    gotoInsuranceMixPay("bd", orderType)
                } else {
                    gotoInsuranceMixPay("d", orderType)
                }
            }

            override fun onBalancePay(dialog: Dialog) {
                gotoInsuranceMixPay("b", orderType)
            }

            // Dismissing the fragment also closes the SelectPayTypeDialog it returned from
            // onCreateDialog.
            override fun onCancel(dialog: Dialog) {
                dismiss()
            }

        })
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so onPayResultEvent receives events only
        // while the fragment exists.
        EventBus.getDefault().register(this)
    }

    /**
     *
     * @param payType b代表余额支付， c微信支付， d阿里支付
     */
    fun gotoInsuranceMixPay(payType: String, orderType: String?) {
        // The network is checked before mPayType is cached, so an offline tap leaves the previous
        // type in place.
        if (!isNetworkAvaliable()) {
            Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show()
            return
        }
        this.mPayType = payType //缓存支付方式，查询订单时使用
        // contains("c") matches both "c" and "bc"; if WeChat is unsupported, the method returns
        // before any pre-pay request is sent.
        if (payType.contains("c")) {
            if (!WXPayManager.getInstance(this.context?.applicationContext).isSupport) {
                Toast.makeText(context, getString(R.string.not_install_wx), Toast.LENGTH_SHORT)
                        .show()
                return
            }
        }
        // The request body carries the type code, the order type, and orderId under the key payId.
        val hashMap = HashMap<String, Any?>()
        hashMap["type"] = payType
        hashMap["orderType"] = orderType
        hashMap["payId"] = orderId
        // The subscription is tracked so that onDestroy disposes it if the fragment goes away
        // before the reply arrives.
        addDisposable(
                HttpMethods.getBatteryStationService().MixPrePay(null, hashMap)
                        .compose(ServiceGenerator.uiScheduler())
                        .compose(ServiceGenerator.apiHttpTransData2())
                        .compose(LoadingTransHelper.loadingDialog(requireContext()))
                        .subscribeWith(object : NullAbleObserver<Any>() {
                            override fun onFail(e: ErrorMsgBean?) {
                                // Each listed code shows a fixed message and other codes go to
                                // HttpFailMessage; every API error then calls onFail and closes
                                // the dialog. Non-API errors only show a message and leave the
                                // picker open for another try.
                                if (e is ApiException) {
                                    when (e.code) {
                                        606 -> showSnackbar("系统处理异常")
                                        626 -> {
                                            showSnackbar("余额不足")
                                        }
                                        605 -> showSnackbar("套餐不存在"!!)
                                        640 -> showSnackbar("优惠券不存在")
                                        641 -> showSnackbar("支付金额不足"!!)
                                        631 -> {
                                            showSnackbar("请使用完当前套餐，再购买新的套餐")
                                        }
                                        else -> {
                                            HttpFailMessage.showfailMessage(context, null, e as Throwable?)
                                        }
                                    }
                                    listener?.onFail()
                                    dismiss()
                                } else {
                                    showSnackbar("error:${e?.msg}")
                                }
                            }

                            override fun onSuccess(o: Any?) {
                                // The body is treated as a string map of payment parameters; a
                                // null body is taken as success with no further step.
                                val result = o as Map<String, String>?
                                if (result != null) {
                                    // The same contains tests route "c" and "bc" to WeChat and "d"
                                    // and "bd" to Alipay.
                                    if (payType.contains("c")) {
                                        LogUtil.d("gotoWXPay result:$result")
                                        val nonce_str = result["noncestr"]
                                        val trade_no = result["out_trade_no"]
                                        val packageValue = result["package"]
                                        val sign = result["sign"]
                                        val partnerid = result["partnerid"]
                                        val prepayid = result["prepayid"]
                                        val timestamp = result["timestamp"]

                                        // Stored before WeChat is launched so onPayResultEvent can
                                        // match the reply to this trade.
                                        tradeNo = trade_no
                                        LogUtil.d("wx pay prepayid=$prepayid, nonce_str=$nonce_str, partnerid=$partnerid, trade_no=$trade_no")
                                        WXPayManager.getInstance(context?.applicationContext)
                                                .requestPay(partnerid, prepayid, packageValue, nonce_str, timestamp, sign, trade_no)
                                    } else if (payType.contains("d")) {
                                        val orderStr = result["orderStr"]
                                        tradeNo = result["out_trade_no"]
                                        // payV2 blocks until Alipay returns, so it runs on a new
                                        // thread and posts the result map to mHandler.
                                        val payRunnable = Runnable {
                                            // 构造PayTask 对象
                                            val alipay = PayTask(requireActivity())
                                            // 调用支付接口，获取支付结果
                                            val result = alipay.payV2(orderStr, true)
                                            val msg = Message()
                                            msg.what = SDK_PAY_FLAG
                                            msg.obj = result
                                            mHandler.sendMessage(msg)
                                        }
                                        // 异步调用
                                        val payThread = Thread(payRunnable)
                                        payThread.start()
                                    } else if (payType == "b") {
                                        showSnackbar("购买成功")
                                        listener?.onSuccess()
                                        dismiss()
                                    }
                                } else {
                                    listener?.onSuccess()
                                    dismiss()
                                }

                            }
                        })
                )
    }

    /**
     * Checks availability against the application instance rather than the fragment's context.
     */
    fun isNetworkAvaliable(): Boolean {
        return NetworkUtils.isNetAvailable(MyApplication.myApplication)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResultEvent(baseResp: BaseResp) {
        // Events for which checkPayResult returns false, given the current tradeNo, are ignored.
        if (!WXPayManager.checkPayResult(baseResp, tradeNo)) {
            return
        }
        // Any outcome except user cancel, including WeChat error codes, goes on to the server
        // query, whose reply decides the message shown.
        if (baseResp.errCode != BaseResp.ErrCode.ERR_USER_CANCEL) {
            queryOrderMix()
        } else {
            Toast.makeText(context, "用户取消支付", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 查询订单支付结果
     */
    private fun queryOrderMix() {
        // Depends on tradeNo and mPayType from gotoInsuranceMixPay; before any pre-pay reply these
        // still hold "" and null.
        val observable = HttpMethods.getBatteryStationService()
                .MixPayQueryOrder(null, tradeNo, mPayType)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData2())
                .compose(LoadingTransHelper.loadingDialog(requireContext()))
                .subscribeWith(object : NullAbleObserver<Any>() {
                    override fun onFail(e: ErrorMsgBean?) {

                        // Unlike the pre-pay path, query failures leave the dialog open and do not
                        // call listener.onFail.
                        if (e is ApiException) {
                            when (e.code) {
                                617 -> Toast.makeText(context, R.string.pay_fail, Toast.LENGTH_SHORT).show()
                                606 -> {
                                    Toast.makeText(context, "系统处理异常", Toast.LENGTH_SHORT).show()
                                }
                                else -> {
                                    if (!TextUtils.isEmpty(e.message)) {
                                        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }
                        } else {
                            Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onSuccess(obj: Any?) {
                        Toast.makeText(context, R.string.pay_scuess, Toast.LENGTH_SHORT).show()
                        listener?.onSuccess()
                        dismiss()
                    }
                })
        addDisposable(observable)
    }


    /**
     * 异步支付宝回调处理
     */
    var mHandler: Handler = object : Handler() {
        // A Handler built with no arguments binds to the Looper of the thread that creates the
        // fragment, which is where this runs.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    val o = msg.obj
                    val payResult = PayResult(o as Map<String, String>)
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    val gson = Gson()
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                    } else {
                        // A non-success status shows Alipay's memo when one is present, otherwise
                        // the generic failure text.
                        if (payResult.memo != null && payResult.memo.isNotEmpty()) {
                            Toast.makeText(context, "" + payResult.memo, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(context, R.string.pay_fail, Toast.LENGTH_SHORT).show()
                        }

                    }
                    // The query runs for every status, including failures, so only the server's
                    // answer closes the dialog with success.
                    queryOrderMix()
                }
            }
        }
    }

    /**
     * Recreates the container when it is null or already disposed, so adds after
     * removeAllDisposable are still tracked. A null disposable is returned without being added.
     */
    fun addDisposable(disposable: Disposable?): Disposable? {
        if (mCompositeDisposable == null || mCompositeDisposable!!.isDisposed) {
            mCompositeDisposable = CompositeDisposable()
        }
        disposable?.let { mCompositeDisposable!!.add(it) }
        Logger.i("DialogFragment addDisposable" + mCompositeDisposable!!.size())
        return disposable
    }

    fun removeDisposable(disposable: Disposable?) {
        if (mCompositeDisposable != null && disposable != null) {
            mCompositeDisposable!!.remove(disposable)
        }
    }

    fun removeAllDisposable() {
        Logger.i("DialogFragment removeAllDisposable")
        if (null != mCompositeDisposable) {
            // dispose cancels every tracked request; setting the field to null lets a later
            // addDisposable start a fresh container.
            mCompositeDisposable!!.dispose()
            mCompositeDisposable!!.clear()
            mCompositeDisposable = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        removeAllDisposable()
        // Drops any pending Alipay result so handleMessage does not run against a destroyed
        // fragment.
        mHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        listener = null
    }

    /**
     * 显示Toast提示
     */
    fun showSnackbar(text: String?) {
        // Null or empty text shows nothing.
        if (StringUtil.isNotEmpty(text)) {
            ToastUtils.showShort(text)
        }
    }

    /**
     * Returns this so the call can be chained after getInstance.
     */
    fun setOnSelectPayTypeListener(listener: OnPayResultListener?): BatteryRentPayAgingDialog {
        this.listener = listener
        return this
    }

    companion object {
        /**
         * price is stored under "amount", and both doubles are always written, which
         * onCreateDialog's !! reads require; orderId may be null.
         */
        fun getInstance(orderId: String?, price: Double, walletBalance: Double, showWalletBalance: Boolean, orderType: String): BatteryRentPayAgingDialog {
            val dialog = BatteryRentPayAgingDialog()
            val param = Bundle()
            param.putString("orderId", orderId)
            param.putDouble("amount", price)
            param.putDouble("walletBalance", walletBalance)
            param.putBoolean("showWalletBalance", showWalletBalance)
            param.putString("orderType", orderType)
            dialog.arguments = param
            return dialog
        }
    }

    /**
     * onSuccess follows a balance-only payment, a null pre-pay body or a confirmed order query;
     * onFail follows only an API error on the pre-pay call.
     */
    interface OnPayResultListener {
        fun onSuccess()
        fun onFail()
    }
}
