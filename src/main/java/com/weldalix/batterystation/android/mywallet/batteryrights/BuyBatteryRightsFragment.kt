/*
 * Lets the user buy a battery-rights package with WeChat Pay or Alipay. initViews loads the
 * package through onRefresh, the loaded package then loads its HTML explanation, and once the
 * agreement box is ticked the pay button opens a pay-type popup. The chosen type goes to
 * viewModel.benefitPay. A WeChat response is handed to WXPayManager and its result comes back as
 * an EventBus BaseResp; an Alipay order string is paid on a worker thread and its result comes
 * back through mHandler. Both paths end in queryOrder with mTrade_no, and the success or failure
 * LiveData then shows the success popup, a retry dialog or a message, with payType and mTrade_no
 * the state shared across these steps.
 */
package com.weldalix.batterystation.android.mywallet.batteryrights

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.alipay.sdk.app.PayTask
import com.weldalix.batterystation.android.MyConfiguration
import com.weldalix.batterystation.android.R
import com.weldalix.batterystation.android.alipay.PayResult
import com.weldalix.batterystation.android.common.mvvm.BaseNormalVFragment
import com.weldalix.batterystation.android.databinding.FragmentBuyBatteryRightsBinding
import com.weldalix.batterystation.android.http.ApiException
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity
import com.weldalix.batterystation.android.ui.dialog.CustomDialog
import com.weldalix.batterystation.android.util.LogUtil
import com.weldalix.batterystation.android.util.ToastUtils
import com.weldalix.batterystation.android.view.BatterySelectPayTypePopup
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import razerdp.basepopup.BasePopupWindow
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig
import razerdp.util.SimpleAnimationUtils

class BuyBatteryRightsFragment: BaseNormalVFragment<MyBatteryRightsViewModel, FragmentBuyBatteryRightsBinding>() {
    /**
     * Taken from out_trade_no of the latest pay response, WeChat or Alipay; queryOrder and the
     * WeChat result check read it, so a newer payment replaces the older number.
     */
    var mTrade_no: String? = ""
    private val SDK_PAY_FLAG = 1
    /**
     * Pay-type codes passed both to benefitPay and to queryOrder: wx on the WeChat path, zfb on
     * the Alipay path.
     */
    val wx = "c"
    val zfb = "d"
    /**
     * Stays empty until the user picks in the popup; the retry button in showPayFailDialog reuses
     * it to repeat the same payment type.
     */
    var payType = ""
    /**
     * Receives the Alipay result posted from the pay thread, so the viewModel is called from the
     * handler's thread rather than from the worker thread.
     */
    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                // The payV2 result map is wrapped in PayResult only to read its status.
                val payResult = msg.obj as Map<String?, String?>
                val resultInfo = PayResult(payResult)
                resultInfo.result // 同步返回需要验证的信息
                val resultStatus = resultInfo.resultStatus
                // Both branches query the order, so the server's answer, not the SDK status,
                // decides whether success or failure is shown.
                if (TextUtils.equals(resultStatus, "9000")) {
                    viewModel.queryOrder(mTrade_no, zfb)
                } else {
                    // 判断resultStatus 为非“9000”则代表可能支付失败
                    viewModel.queryOrder(mTrade_no, zfb)
                }
            }
        }
    }


    private fun initClicks() {
        // The fragment itself is the listener; onClick dispatches on the view id.
        mBinding.readCB.setOnClickListener(this)
        mBinding.payBtn.setOnClickListener(this)
        mBinding.contract.setOnClickListener(this)
    }

    private fun initObserver() {
        // Fed by buyRightsInfo from onRefresh; binds the package for the layout and for later
        // payment, then requests its explanation by benefitPackageId.
        viewModel.canBuyRightsInfoRespData.observe(viewLifecycleOwner, Observer { t ->
            mBinding.setData(t)
            //获取权益说明
            viewModel.getBenefitExplain(t.benefitPackageId)
        }
        )


        viewModel.benefitExplainInfoLiveData.observe(viewLifecycleOwner, Observer { t ->
            mBinding.infoMsg.setText(Html.fromHtml(t?.benefitExplain ?: ""))

        }
        )
        // WeChat parameters arrive as a map under the keys read below; a missing key is passed on
        // as null.
        viewModel.benefitPayWXData.observe(viewLifecycleOwner, Observer { t ->
            val nonce_str = t["noncestr"]
            val trade_no = t["out_trade_no"]
            val packageValue = t["package"]
            val sign = t["sign"]
            val partnerid = t["partnerid"]
            val prepayid = t["prepayid"]
            val timestamp = t["timestamp"]

            // Saved before WeChat opens so onPayResultEvent can match the result to this trade and
            // query it.
            mTrade_no = trade_no

            LogUtil.d("wx pay prepayid=${prepayid}, nonce_str=${nonce_str}, partnerid=${partnerid}, trade_no=${trade_no}")

            WXPayManager.getInstance(context?.applicationContext).requestPay(
                partnerid,
                prepayid,
                packageValue,
                nonce_str,
                timestamp,
                sign,
                trade_no
            )
        }
        )

        viewModel.benefitPayZFBData.observe(viewLifecycleOwner, Observer { t ->
            val orderString = t["orderStr"]

            mTrade_no = t["out_trade_no"]
            // With an empty or absent orderStr no payment starts and nothing else happens,
            // although mTrade_no has already been replaced.
            if (!TextUtils.isEmpty(orderString)) {
                // payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands
                // its result to mHandler tagged with SDK_PAY_FLAG.
                val payThread = Thread {
                    val alipay = PayTask(activity)
                    val result = alipay.payV2(orderString, true)
                    val msg = Message()
                    msg.what = SDK_PAY_FLAG
                    msg.obj = result
                    mHandler.sendMessage(msg)
                }
                payThread.start()
            }
        }
        )

        viewModel.queryOrderSuccessData.observe(viewLifecycleOwner, Observer { t->

            ToastUtils.showShort("支付成功")
            showSuccessDialog()

        }
        )

        viewModel.queryOrderFailData.observe(viewLifecycleOwner, Observer { t->


            if (t is ApiException) {
                // Codes 606 and 617 each show a toast and the retry dialog; any other ApiException
                // opens a message dialog, but only when its message is non-empty.
                when (t.code) {
                    606 -> {
                        ToastUtils.showShort("系统处理异常")
                        val dialog = showPayFailDialog()
                        dialog?.show()
                    }

                    617 -> {
                        ToastUtils.showShort(R.string.pay_fail)
                        val dialog = showPayFailDialog()
                        dialog?.show()

                    }
                    else ->{
                        if (!TextUtils.isEmpty(t?.msg)) {
                            getBenefitPayResultFail(t.msg)
                        }
                    }
                    }
            } else {
                // Errors that are not ApiException get only a toast of their message.
                ToastUtils.showShort(t?.msg)
            }

        }
        )
    }

    private fun showSelectPayTypeDialog() {

        // Declared before the listener so its callbacks can dismiss the popup, which is only
        // assigned after the listener is built.
        var batterySelectPayTypePopup: BatterySelectPayTypePopup? = null

        val selectPayTypeListener = object : BatterySelectPayTypePopup.OnSelectPayTypeListener {
            override fun onWxPay(balance: Boolean, dialog: BasePopupWindow?) {
                batterySelectPayTypePopup?.dismiss()
                payType = wx
                // The response to benefitPay arrives on benefitPayWXData or benefitPayZFBData,
                // which continue the payment.
                viewModel.benefitPay(payType, mBinding.data?.benefitPackageId)

            }

            override fun onZfbPay(balance: Boolean, dialog: BasePopupWindow?) {
                batterySelectPayTypePopup?.dismiss()
                payType = zfb

                viewModel.benefitPay(payType, mBinding.data?.benefitPackageId)

            }

            override fun onCancel(dialog: BasePopupWindow?) {
                batterySelectPayTypePopup?.dismiss()
            }

            // The popup is opened without balance and without UnionPay, so these two are not offered
            // here; they only close it.
            override fun onYsfPay(balance: Boolean, dialog: BasePopupWindow?) {
                batterySelectPayTypePopup?.dismiss()
            }

            override fun onBalancePay(dialog: BasePopupWindow?) {
                batterySelectPayTypePopup?.dismiss()
            }
        }

        // The !! relies on onClick returning early when mBinding.data is null; the price shown
        // comes from the bound package.
        batterySelectPayTypePopup = BatterySelectPayTypePopup(context, mBinding.data!!.needPayPrice, 0.0, false, false)
        batterySelectPayTypePopup.setOnSelectPayTypeListener(selectPayTypeListener)
        batterySelectPayTypePopup.showPopupWindow()
    }

    fun getBenefitPayResultFail(msg: String?) {

        // Single-button dialog for an order-query error message; an outside touch also closes it.
        val dialog = CustomDialog.Builder(context).setMessage(msg).setCanceledOnTouchOutside(true).setIKnowButton { dialog, which -> dialog.dismiss() }.create()
        dialog.show()

    }

    override fun initViews(view: View?, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)

        initObserver();
        initClicks();
        // The agreement starts unticked whenever the view is built, so each visit needs a fresh
        // tick before paying.
        mBinding.readCB.isSelected = false
        onRefresh()

    }
    override fun onBack() {
        super.onBack()
        //返回
        if (!NavHostFragment.findNavController(this).popBackStack()) {
            activity?.finish()
        }
    }

    override fun title(): Int {
        return R.string.textBuyRights
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.readCB ->{
                // The selected state serves as the box's checked flag and flips on each tap.
                mBinding.readCB.setSelected(!mBinding.readCB.isSelected())
            }
            R.id.payBtn ->{
                if (!mBinding.readCB.isSelected()) {
                    ToastUtils.showShort("请确认勾选协议")
                    return
                }
                // Package data not loaded yet: the tap is ignored without a message.
                if (mBinding.data == null) {
                    return
                }

                this.showSelectPayTypeDialog()
            }
            R.id.contract ->{
                // Opens the agreement page from MyConfiguration in PromoteWebActivity.
                startActivity(PromoteWebActivity.getIntents(activity, false, -1, MyConfiguration.getRightsAgreement(), null, null, null))
            }
        }

    }


    override fun onCreateViewModel(): MyBatteryRightsViewModel = ViewModelProvider(this).get(MyBatteryRightsViewModel::class.java)

    override fun getLayoutId(): Int {
        return R.layout.fragment_buy_battery_rights
    }

    companion object {
        fun getInstance(): BuyBatteryRightsFragment = BuyBatteryRightsFragment()
    }

    /**
     * Returning true registers the fragment with EventBus so onPayResultEvent receives WeChat
     * results.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResultEvent(baseResp: BaseResp) {
        // A response that WXPayManager.checkPayResult rejects for the current mTrade_no is dropped
        // without querying.
        var checkPayResult = WXPayManager.checkPayResult(baseResp, mTrade_no)
        if (!checkPayResult) {
            return
        }
        // Cancelled or not, the order is queried, leaving the outcome to the server's answer.
        if (baseResp.errCode != BaseResp.ErrCode.ERR_USER_CANCEL) {
            viewModel.queryOrder(mTrade_no,wx)
        } else {
            viewModel.queryOrder(mTrade_no,wx)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onRefresh() {
        super.onRefresh()
        // Starts the loading chain whose result reaches canBuyRightsInfoRespData.
        viewModel.buyRightsInfo()
    }

    /**
     * 支付失败的弹框
     */
    fun showPayFailDialog(): Dialog? {
        // The view found as pay_fail_dialog_layout inside the inflated layout becomes the dialog's
        // content; the two children are found in the same inflated tree.
        val inflate = LayoutInflater.from(context).inflate(R.layout.pay_fail_dialog_layout, null, false)
        val pay_fail_dialog_layout : LinearLayout = inflate.findViewById(R.id.pay_fail_dialog_layout)
        val pay_fail_dialog_try_again : TextView = inflate.findViewById(R.id.pay_fail_dialog_try_again)
        val delImg : ImageView = inflate.findViewById(R.id.pay_fail_dialog_del)

        // context!! throws if the fragment is no longer attached when a query failure arrives.
        val dialog = Dialog(context!!, R.style.dialog_style)
        dialog.setContentView(pay_fail_dialog_layout)

        delImg.setOnClickListener {
            dialog.dismiss()
        }
        pay_fail_dialog_try_again.setOnClickListener{
            // Retry repeats benefitPay with the stored payType and package id, so the whole pay
            // flow runs again through the observers.
            viewModel.benefitPay(payType, mBinding.data?.benefitPackageId)
            dialog.dismiss()
        }
        return dialog
    }

    fun showSuccessDialog() {
        // The success popup ignores back presses and outside touches; only tvIKnow closes it, and
        // it calls onBack to leave the screen.
        val dialog  = QuickPopupBuilder.with(context)
            .contentView(R.layout.dialog_user_activation_pay_suc)
            .config(QuickPopupConfig()
                .gravity(Gravity.CENTER)
                .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                .backpressEnable(false)
                .dismissOnOutSideTouch(false)
                .outSideTouchable(false)
                .withClick(R.id.tvIKnow, View.OnClickListener { onBack() }, true)
            ).build()
        dialog.setBackPressEnable(false)
        val viewById: TextView = dialog.getContentView().findViewById(R.id.tvTip)
        // The tip text is set in code after build, before the popup is shown.
        viewById.setText(getString(R.string.pay_scuess))
        dialog.showPopupWindow()
    }
}
