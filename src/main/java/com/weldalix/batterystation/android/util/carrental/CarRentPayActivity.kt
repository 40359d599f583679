/*
 * Shows the car rental deposit and lets the user pay it with WeChat or Alipay, then confirms the
 * payment with the server. The chosen channel is held in isWx, which drives both the selection
 * icons and the payType code sent to preOrder and getPayResult. requestPay creates the order on
 * the server, stores its trade number in orderNo, then hands off to the WeChat SDK or to an Alipay
 * background thread. Both channels end in getPayResult: WeChat through a BaseResp event received
 * over EventBus, Alipay through mHandler.
 */
package com.weldalix.batterystation.android.util.carrental

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.alipay.sdk.app.PayTask
import com.weldalix.batterystation.android.R
import com.weldalix.batterystation.android.entity.CarRentalResult
import com.weldalix.batterystation.android.entity.PrePayBean
import com.weldalix.batterystation.android.http.HttpMethods
import com.weldalix.batterystation.android.http.NullAbleObserver
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager
import com.weldalix.batterystation.android.ui.activity.WebActivity
import com.weldalix.batterystation.android.ui.base.BaseActivity
import com.weldalix.batterystation.android.util.ToastUtils
import com.tencent.mm.opensdk.modelbase.BaseResp

import java.text.DecimalFormat
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//租车押金
class CarRentPayActivity : BaseActivity() {

    //是否是微信支付
    private var isWx = false
    /**
     * Stops requestPay from starting a second preOrder call while one is still in flight; both the
     * fail and the success callbacks clear it.
     */
    var isPay = false
    /**
     * Rental data read from the intent extra carRentalResult; it supplies the fee shown on screen
     * and the orderId sent to preOrder.
     */
    var result: CarRentalResult? = null
    /**
     * Trade number from the last preOrder reply, which getPayResult sends to the server; it comes
     * from out_trade_no for WeChat and from outTradeNo for Alipay.
     */
    var orderNo: String? = null

    @SuppressLint("SetTextI18n")
    public override fun initUIView() {
        findViewById<TextView>(R.id.home_actionbar_text).text = "租车押金"
        val payNumTv = findViewById<TextView>(R.id.rent_pay_num)
        val df = DecimalFormat("0.00")
        // depositFee is divided by 100 and shown with two decimals, so 29900 is displayed as
        // 299.00.
        payNumTv.text = df.format(result?.depositFee?.div(100.0))
        findViewById<TextView>(R.id.rent_battery_bottom_desc_tv).text = "• e换电不会以任何形式要求您输入银行账户和密码\n• 请不要注销缴纳押金的微信或者微信账号，否则押金不能正常退回"

        // isWx starts false, so Alipay is shown as selected until the user taps the WeChat panel.
        setPayUI()
        findViewById<ImageView>(R.id.home_actionbar_menu).setOnClickListener { finish() }
        findViewById<LinearLayout>(R.id.zfbpay_panel).setOnClickListener {
            isWx = false
            setPayUI()
        }
        findViewById<LinearLayout>(R.id.wxpay_panel).setOnClickListener {
            isWx = true
            setPayUI()
        }
        findViewById<TextView>(R.id.deposit_protocol_tv).setOnClickListener { depositProtocol() }
        findViewById<Button>(R.id.btn_pay).setOnClickListener {
            // Payment only starts once the deposit agreement checkbox is ticked; otherwise a
            // notice dialog explains why nothing happened.
            if (findViewById<CheckBox>(R.id.checkbox).isChecked) {
                requestPay()
            } else showSelectXieYiDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        result = intent.getParcelableExtra<CarRentalResult?>("carRentalResult")
        setContentView(R.layout.activity_car_rent)
        // Paired with the unregister in onDestroy, so WeChat pay events reach this activity only
        // while it is alive.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Handles the WeChat SDK response on the main thread. A user cancel only shows a message,
     * while any other code, including errors, leads to the server status check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResultEvent(baseResp: BaseResp) {
        if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            showSnackbar("用户取消支付")
            return
        }
        //支付结果确认
        getPayResult()
    }

    //支付宝支付结果
    var mHandler = CarAliAuthPayHandler {
        // The Alipay thread posts its result here; the result map itself is not read, and the
        // order status is asked of the server instead.
        getPayResult()
    }

    //押金协议
    private fun depositProtocol() {
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra("web_type", 5)
        startActivity(intent)
    }

    fun requestPay() {
        if (isPay) return
        isPay = true
        val parms = HashMap<String, Any>()
        // Falls back to 0 when result or its orderId is null.
        parms["orderId"] = result?.orderId ?: 0L
        // 1 means WeChat and 2 means Alipay; getPayResult sends the same code, so both calls must
        // follow the same isWx.
        parms["payType"] = if (isWx) 1 else 2
        addDisposable(HttpMethods.getInstance().preOrder(parms)
                .compose(LoadingTransHelper.loadingDialog(this))
                .subscribeWith(object : NullAbleObserver<PrePayBean?>() {
                    override fun onFail(e: ErrorMsgBean) {
                        isPay = false
                        ToastUtils.showShort(e.msg)
                    }

                    override fun onSuccess(data: PrePayBean?) {
                        isPay = false
                        data?.let {
                            //微信
                            if (isWx) {
                                orderNo = data.out_trade_no
                                // The payment outcome comes back later as a BaseResp, which
                                // onPayResultEvent handles.
                                val msgApi = WXPayManager.getInstance(applicationContext)
                                msgApi.requestPay(
                                    data.partnerid, data.prepay_id, data.`package`, data.nonce_str, data.timestamp?.toString(), data.sign,
                                    data.out_trade_no
                                )
                            } else {
                                orderNo = data.outTradeNo
                                // payV2 blocks until the Alipay flow ends, so it runs on a new
                                // thread, and the result map is posted to mHandler with what = 1.
                                val runnable = Runnable {
                                    val alipay = PayTask(this@CarRentPayActivity)
                                    val result: Map<String, String> = alipay.payV2(data.orderStr, true)
                                    //结果交给mHandler处理
                                    val msg = Message()
                                    msg.what = 1
                                    msg.obj = result
                                    mHandler.sendMessage(msg)
                                }
                                val payThread = Thread(runnable)
                                payThread.start()
                            }
                        }
                    }
                }))
    }

    private fun getPayResult() {
        // Queries the order status using orderNo and the current channel. On failure it shows a
        // toast and the fail dialog; on success it closes the activity.
        addDisposable(HttpMethods.getInstance().getPayResult(orderNo, if (isWx) 1 else 2)
                .compose(LoadingTransHelper.loadingDialog(this))
                .subscribeWith(object : NullAbleObserver<Any?>() {
                    override fun onFail(e: ErrorMsgBean) {
                        ToastUtils.showShort(e.msg) //支付失败
                        showPayFailDialog()
                    }

                    override fun onSuccess(data: Any?) {
                        ToastUtils.showShort("租车押金支付成功")
                        finish()
                    }
                }))
    }

    private fun setPayUI() {
        //对支付的选择
        findViewById<ImageView>(R.id.wx_flag).setBackgroundResource(if (isWx) R.mipmap.wx_button_check else R.mipmap.wx_button_uncheck)
        // The two icons always show opposite states, so exactly one channel looks selected.
        findViewById<ImageView>(R.id.zfb_flag).setBackgroundResource(if (isWx) R.mipmap.wx_button_uncheck else R.mipmap.wx_button_check)
    }

    private fun showSelectXieYiDialog() {
        val alertDialog = AlertDialog.Builder(this).also {
            it.setTitle("提示")
            it.setMessage("未勾选《押金协议》无法支付")
            it.setPositiveButton(
                getString(R.string.yes)
            ) { dialog, _ -> dialog.dismiss() }
            it.show()
        }
    }

    /**
     * Returns the dialog after showing it. The repay text retries requestPay with the current
     * channel, and the close icon only dismisses the dialog.
     */
    fun showPayFailDialog(): Dialog {
        val view = LayoutInflater.from(this).inflate(R.layout.pay_fail_dialog_layout, null, false)
        val dialog = Dialog(this, R.style.dialog_style)
        dialog.setContentView(view)
        val closeImg = view.findViewById<ImageView>(R.id.pay_fail_dialog_close_img)
        closeImg.setOnClickListener {
            dialog.dismiss()
        }
        val repayTv = view.findViewById<TextView>(R.id.repayment_tv)
        repayTv.setOnClickListener {
            // Returns at once if isPay is still set from an earlier request.
            requestPay()
            dialog.dismiss()
        }
        dialog.show()
        return dialog
    }
}
