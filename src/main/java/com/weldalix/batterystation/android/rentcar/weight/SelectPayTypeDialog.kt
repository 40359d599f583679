/*
 * A bottom-sheet dialog for choosing how to pay an order: from the wallet balance ("ye"), through
 * zfb, or through WeChat, where a third-party method may be combined with a partial balance. All
 * selection state lives in the binding variables. The secondary constructor seeds them and wires
 * the click handlers; the primary constructor only inflates the layout, so a dialog built with it
 * has no working buttons. The confirm button reads the flags and reports the choice to `listener`,
 * which must be set by then or taps do nothing.
 */
package com.weldalix.batterystation.android.rentcar.weight

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.weldalix.batterystation.android.MyApplication
import com.weldalix.batterystation.android.databinding.PopupSelectPayTypeDialog2Binding
import com.weldalix.batterystation.android.mywallet.freezecard.CustomBottomSheetDialog
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager
import com.weldalix.batterystation.android.util.ToastUtils

class SelectPayTypeDialog(context: Context) : CustomBottomSheetDialog(context) {
    private val binding: PopupSelectPayTypeDialog2Binding
    var listener: OnSelectPayTypeListener? = null

    init {
        binding = PopupSelectPayTypeDialog2Binding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
    }

    /**
     *
     * @param needPayFee 需要支付金额
     * @param walletBalance 钱包的可用余额
     * @param useBalance 是否可以使用钱包的可用余额
     */
    constructor(context: Context, needPayFee: Double, walletBalance: Double, useBalance: Boolean?) : this(
        context
    ) {
        // A null `useBalance` counts as not allowed, which makes the `!!` reads below safe.
        binding.useBalance = useBalance ?: false
        binding.zfbSelect = false
        binding.yeSelect = false
        binding.wxSelect = false
        binding.orderPayNum = 0.0
        binding.balanceNum = 0.0

        binding.orderPayNum = needPayFee
        binding.balanceNum = walletBalance

        // Picks the starting selection. For example, with fee 50, balance 30 and balance allowed,
        // both ye and zfb start selected so they combine. With balance 60, only ye is selected.
        // With a balance of 0, or balance not allowed, only zfb is selected.
        if (binding.useBalance!!) {
            if (binding.balanceNum!! > 0) {
                binding.yeSelect = true
                //白条不够了，选择可以支付宝，微信
                if (binding.balanceNum!! < binding.orderPayNum!!)
                    binding.zfbSelect = true
            } else
                binding.zfbSelect = true
        } else
            binding.zfbSelect = true

        // When the balance covers the order, ye behaves as an exclusive radio option that can't be
        // unselected. Otherwise it toggles as an add-on next to a third-party method.
        binding.yeFlag.setOnClickListener {
            if (binding.orderPayNum!! <= binding.balanceNum!!) {
                binding.wxSelect = false
                binding.zfbSelect = false
                if (binding.yeSelect!!)
                    return@setOnClickListener
                binding.yeSelect = true
            } else {
                binding.yeSelect = !binding.yeSelect!!
            }
        }
        // zfb and WeChat are mutually exclusive. Ye is cleared only when the balance alone would
        // cover the order, so a partial balance stays combined.
        binding.zfbFlag.setOnClickListener {
            if (binding.zfbSelect!!)
                return@setOnClickListener
            binding.zfbSelect = !binding.zfbSelect!!
            binding.wxSelect = false
            if (binding.orderPayNum!! <= binding.balanceNum!! && binding.useBalance!!)
                binding.yeSelect = false
        }
        binding.wxFlag.setOnClickListener {
            if (binding.wxSelect!!)
                return@setOnClickListener
            binding.wxSelect = !binding.wxSelect!!
            binding.zfbSelect = false
            if (binding.orderPayNum!! <= binding.balanceNum!! && binding.useBalance!!)
                binding.yeSelect = false
        }
        // Checks in a fixed order: zfb, then WeChat, then balance only. The ye flag is passed
        // along so the listener knows whether to combine. The dialog never dismisses itself; it
        // hands itself to the listener.
        binding.surePayTv.setOnClickListener {
            if (binding.zfbSelect!!) {
                listener?.onZfbPay(binding.yeSelect!!, this)
            } else if (binding.wxSelect!!) {
                // Stops here, without calling the listener, when WeChat pay isn't supported on the
                // device.
                if (!WXPayManager.getInstance(MyApplication.myApplication).isSupport) {
                    ToastUtils.showShort("您还没有安装微信或微信版本过低")
                    return@setOnClickListener
                }
                listener?.onWxPay(binding.yeSelect!!, this)
            } else if (binding.useBalance!! && binding.yeSelect!!) {
                // Paying from balance alone needs full coverage. With balance 30 and order 50 and
                // no third-party method chosen, a toast is shown instead.
                if (binding.balanceNum!! >= binding.orderPayNum!!)
                    listener?.onBalancePay(this)
                else {
                    ToastUtils.showShort("钱包可用余额不足")
                    return@setOnClickListener
                }
            } else
                ToastUtils.showShort("请选择支付方式")
        }
        // Closing is also left to the listener; the dialog stays open if none is set.
        binding.closeImg.setOnClickListener {
            listener?.onCancel(this)
        }
    }

    /**
     * Same as assigning `listener`, but returns the dialog so calls can be chained.
     */
    fun setOnSelectPayTypeListener(listener: OnSelectPayTypeListener?): SelectPayTypeDialog? {
        this.listener = listener
        return this
    }

    interface OnSelectPayTypeListener {
        fun onBalancePay(dialog: Dialog)

        /**
         * @param balance 是否使用白条支付
         */
        fun onZfbPay(balance: Boolean, dialog: Dialog)

        /**
         * @param balance 是否使用白条支付
         */
        fun onWxPay(balance: Boolean, dialog: Dialog)

        fun onCancel(dialog: Dialog)
    }
}
