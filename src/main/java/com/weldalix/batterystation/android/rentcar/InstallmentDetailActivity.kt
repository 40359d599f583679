/*
 * Shows one installment order, fetched by the id passed in the launch Intent, and lets the user
 * pay the next period, copy the order number, bind a battery or cancel the order. initViews stores
 * the click handlers, calls initData to ask InstallmentViewModel for the detail, registers the
 * LiveData observers and builds two lists. The detail observer fills the header and both lists,
 * and keeps the response in data for the pay flow. Paying, cancelling and the pay dialog's result
 * callbacks each end by calling initData again, so the screen redraws from a fresh response rather
 * than being patched in place.
 */
package com.weldalix.batterystation.android.rentcar

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseViewHolder
import com.weldalix.batterystation.android.R
import com.weldalix.batterystation.android.common.mvvm.BaseNormalVActivity
import com.weldalix.batterystation.android.databinding.ActivityInstallmentDetailBinding
import com.weldalix.batterystation.android.entity.InstallmentOrderDetailResp
import com.weldalix.batterystation.android.entity.PeriodizationDetailedList
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter
import com.weldalix.batterystation.android.rentcar.viewmodel.InstallmentViewModel
import com.weldalix.batterystation.android.ui.activity.BuyBatteryScuessGuideActivity
import com.weldalix.batterystation.android.ui.dialog.BatteryRentPayAgingDialog
import com.weldalix.batterystation.android.util.DateTimeUtil
import com.weldalix.batterystation.android.util.StatusBarUtil
import com.weldalix.batterystation.android.util.StringUtil
import com.weldalix.batterystation.android.util.ToastUtils

import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig

class InstallmentDetailActivity : BaseNormalVActivity<InstallmentViewModel, ActivityInstallmentDetailBinding>() {

    companion object {
        /**
         * Extra key read by getIntentExtras; callers should launch through
         * startInstallmentDetailActivity so the Long is stored under this key.
         */
        const val PERIODIZATION_ID = "periodizationId"

        fun startInstallmentDetailActivity(context: Context, periodizationId: Long) {
            val intent = Intent(context, InstallmentDetailActivity::class.java)
            intent.putExtra(PERIODIZATION_ID, periodizationId)
            context.startActivity(intent)
        }
    }


    /**
     * Stays 0 when the Intent has no extra, and that 0 is still sent to getPeriodizationdetail and
     * cancelOrder.
     */
    private var mPeriodizationId: Long = 0
    /**
     * Empty until a detail response arrives; the copy button does nothing while it is empty.
     */
    private var mOrderSerialNumber: String = ""
    private lateinit var mInstallmentAdapter: SingleDataBindingNoPUseAdapter<PeriodizationDetailedList>
    private lateinit var mInstallmentPayTimeAdapter: SingleDataBindingNoPUseAdapter<PeriodizationDetailedList>
    /**
     * Latest detail response, shared by the observer, showPayDialog and the agingPay click; null
     * until the first response.
     */
    var data : InstallmentOrderDetailResp ?= null
    /**
     * Three observers: the order detail redraws the screen, the wallet result opens the pay dialog
     * with its amount, and a cancel result triggers a reload.
     */
    fun addObserver(){
        viewModel.mInstallmentOrderDetailLiveData.observe(this){
            data = it
            // Header and pay-button state by order status; codes outside 0 to 5 only set the
            // status text and leave the other views as they were.
            when(it.status){
                0 -> {
                    mBinding.tvInstallmentStatus.text = "分期中"
                    mBinding.agingPay.visibility = View.VISIBLE
                    mBinding.tvDesc.text = "套餐分期购买成功~"
                }
                1 -> {
                    mBinding.tvInstallmentStatus.text = "已完成"
                    mBinding.agingPay.visibility = View.GONE
                    mBinding.tvDesc.text = "换电套餐购买成功~"
                }
                2 -> {
                    mBinding.tvInstallmentStatus.text = "已退款"
                    mBinding.agingPay.visibility = View.GONE
                }
                3 -> {
                    mBinding.tvInstallmentStatus.text = "已逾期"
                    mBinding.agingPay.visibility = View.VISIBLE
                    mBinding.tvDesc.text = "套餐分期购买已逾期，请尽快支付分期金额~"
                }
                4 -> {
                    mBinding.tvInstallmentStatus.text = "待付款"
                    mBinding.tvCancelOrder.visibility = View.VISIBLE
                    mBinding.tvDesc.text = "请尽快完成支付，否则订单自动取消"
                }
                5 -> {
                    mBinding.tvInstallmentStatus.text = "已取消"
                    mBinding.tvDesc.text = "该订单已于${DateTimeUtil.getDateTimeString(null, it.closeTime)}取消。"
                    mBinding.agingPay.visibility = View.VISIBLE
                }
                else -> mBinding.tvInstallmentStatus.text = "分期中"
            }
            // type 1 versus any other type also decides companyCode and whether the battery-bind
            // button may show.
            mBinding.tvItemName.text = if (it.type == 1) "电池押金" else "套餐押金"
            mBinding.tvVehicleFrame.text = it.discountName
            mBinding.tvVehicleFramePrice.text = "¥" + StringUtil.numToEndTwo(it.discountPrice)
            mBinding.tvOrderSerialNumber.text = getString(R.string.exchange_order_detail_order_serial_number, it.orderNumber)
            mOrderSerialNumber = it.orderNumber
            mBinding.tvOrderTime.text = getString(R.string.exchange_order_detail_order_time, DateTimeUtil.getDateTimeString("", it.createTime.toLong()))
            // The installment count is the size of the period list, so an empty list shows 0.
            mBinding.tvInstallment.text = getString(R.string.str_count_installment, it.periodizationDetailedList.size.toString())
            // Set again after the status switch, so only status 4 leaves the cancel button
            // visible, whatever the switch set earlier.
            mBinding.tvCancelOrder.visibility = if (it.status == 4) View.VISIBLE else View.GONE
            // Both discount views hide for a zero or negative discount; the amount text is still
            // written, just not shown.
            mBinding.tvDiscountAmount.visibility = if (it.discountAmount > 0) View.VISIBLE else View.GONE
            mBinding.tvDiscountAmountValue.visibility = if (it.discountAmount > 0) View.VISIBLE else View.GONE
            mBinding.tvDiscountAmountValue.text = "- ¥" + StringUtil.numToEndTwo(it.discountAmount)
            mBinding.tvCommodityPrice.text = "¥" + StringUtil.numToEndTwo(it.discountPrice)
            mBinding.tvActualPayment.text = getString(R.string.exchange_order_detail_actual_payment, StringUtil.numToEndTwo(it.totalPaidAmount))

            // The first list shows every period; the second keeps only periods with a finishTime
            // above 0, so it lists just the ones that were paid.
            mInstallmentAdapter.replaceData(it.periodizationDetailedList)
            val listSecond = it.periodizationDetailedList.filter { second ->
                second.finishTime > 0
            }
            mInstallmentPayTimeAdapter.replaceData(listSecond)
            // Only when type is 1 and hasBind is 0.
            mBinding.tvBingBattery.visibility = if (it.hasBind == 0 && it.type == 1) View.VISIBLE else View.GONE
            // Statuses 1 and 5 hide the whole bottom bar; every other status shows it.
            mBinding.cvBottom.visibility = if (it.status == 1 || it.status == 5) View.GONE else View.VISIBLE
        }
        // Fired by requestMyRemainingSum, which the agingPay click calls only for type 2 orders.
        viewModel.myWalletBeanLiveData.observe(this){
            showPayDialog(it.amount)
        }
        // Any cancel result reloads the detail, which hides the cancel button once the status
        // changes from 4.
        viewModel.mCancelInstallmentOrderLiveData.observe(this){
            initData()
        }
    }


    /**
     * Builds the full period list and the paid-period list. Both adapters fill their rows in
     * convert from PeriodizationDetailedList items.
     */
    private fun initInstallmentRecycle() {
        mBinding.rvInstallment.layoutManager = LinearLayoutManager(this)
        mInstallmentAdapter = object : SingleDataBindingNoPUseAdapter<PeriodizationDetailedList>(R.layout.item_buy_battery_installment_layout) {
            override fun convert(holder: BaseViewHolder, item: PeriodizationDetailedList) {
                super.convert(holder, item)
                holder.setText(R.id.tvTimes, "第" + item.num + "期")
                holder.setText(R.id.tvDays, "${item.cycle}天")
                // Period status codes 0 to 3 get a label; any other code shows an empty text.
                holder.setText(R.id.tvPayStatus, when(item.status){
                    0 -> "待支付"
                    1 -> "已支付"
                    2 -> "已逾期"
                    3 -> "已取消"
                    else -> ""
                })
                holder.setText(R.id.tvMoney, StringUtil.numToEndTwoMinZero(item.amount))
            }
        }
        mBinding.rvInstallment.adapter = mInstallmentAdapter

        mBinding.rvPayTime.layoutManager = LinearLayoutManager(this)
        mInstallmentPayTimeAdapter = object : SingleDataBindingNoPUseAdapter<PeriodizationDetailedList>(R.layout.item_installment_order_detail_time_layout) {
            override fun convert(holder: BaseViewHolder, item: PeriodizationDetailedList) {
                super.convert(holder, item)
                holder.setText(R.id.tvTimes, "第" + item.num + "期：")
                // An empty mix clears the pay-way text. A known one-letter code gets a
                // payment-method label, and an unknown code still shows the bare suffix.
                if (TextUtils.isEmpty(item.mix)) {
                    holder.setText(R.id.tvPayWay, "")
                } else {
                    val tvPayWay = when (item.mix) {
                        "a" -> "红包"
                        "b" -> "余额"
                        "c" -> "微信"
                        "d" -> "支付宝"
                        "e" -> "小程序"
                        else -> ""
                    }
                    val text = "${tvPayWay}支付"
                    holder.setText(R.id.tvPayWay, text)
                }

                holder.setText(
                    R.id.tvPayTimes,
                    DateTimeUtil.getDateTimeString("", item.finishTime)
                )
            }
        }
        mBinding.rvPayTime.adapter = mInstallmentPayTimeAdapter
    }

    /**
     * ViewModelProvider keeps one InstallmentViewModel per activity across configuration changes.
     */
    override fun onCreateViewModel(): InstallmentViewModel {
        return ViewModelProvider(this).get(InstallmentViewModel::class.java)
    }

    /**
     * 获取数据
     */
    override fun getIntentExtras(intent: Intent) {
        super.getIntentExtras(intent)
        // Default 0 when the extra is absent.
        mPeriodizationId = intent.getLongExtra(PERIODIZATION_ID, 0)

    }

    /**
     * 初始化控件
     */
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        ViewBindinAdapter.setStatusBarHeight(mBinding.clHead.clHead, "")
        StatusBarUtil.transparencyBar(this)
        mBinding.clHead.clHead.setBackgroundResource(R.drawable.bg_rectangle_gradient_orange)
        mBinding.clHead.tvTitle.text = getString(R.string.exchange_order_detail_title)
        mBinding.clHead.ivBack.setOnClickListener {
            finish()
        }
        // The activity itself is the listener, so these four clicks arrive in onNoDoubleClick.
        mBinding.tvCopyOrderSerialNumber.setOnClickListener(this)
        mBinding.agingPay.setOnClickListener(this)
        mBinding.tvBingBattery.setOnClickListener(this)
        mBinding.tvCancelOrder.setOnClickListener(this)
        // The request goes out before the observers and adapters are set up.
        initData()
        addObserver()
        initInstallmentRecycle()
    }

    fun initData() {
        viewModel.getPeriodizationdetail(mPeriodizationId)
    }

    /**
     * size is the wallet amount for type 2 orders and 0.0 for all others. The dialog gets the
     * amount of the first unpaid or overdue period, not the order total.
     */
    private fun showPayDialog(size : Double){
        // Takes the first period that is unpaid (0) or overdue (2); firstOrNull returns null
        // when no period matches, so the null check below shows the toast in that case.
        val amount = data?.periodizationDetailedList?.firstOrNull { it.status == 0 || it.status == 2 }?.amount
        if (data == null || amount == null || data?.periodizationId == null) {
            ToastUtils.showShort("数据为空，请刷新重试")
            return
        }
        val periodizationId = data?.periodizationId
        // second is true only for type 2. companyCode is "20" for type 1 and "21" for any other
        // type, including a null type.
        val second = data?.type == 2
        val companyCode = if (data?.type == 1) "20" else "21"
        // The dialog is added under a fixed tag, and both of its callbacks reload the detail so
        // the period statuses shown match the server.
        BatteryRentPayAgingDialog.getInstance(periodizationId, amount, size, second, companyCode)
            .setOnSelectPayTypeListener(object : BatteryRentPayAgingDialog.OnPayResultListener {
                override fun onSuccess() {
                    // onRefresh comes from the base activity; on success it runs before the detail
                    // reload.
                    onRefresh()
                    initData()
                }

                override fun onFail() {
                    initData()
                }

            })
            .show(supportFragmentManager, "BatteryRentPayAgingDialog")
    }

    /**
     * Reached only through the base class's double-click filter, so rapid repeat taps are not
     * handled twice.
     */
    override fun onNoDoubleClick(v: View) {
        super.onNoDoubleClick(v)
        when (v.id) {
            R.id.tvCopyOrderSerialNumber -> {
                if (mOrderSerialNumber.isNotEmpty()) {
                    val cm : ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    // A null label is passed, so the clip carries only the order number text.
                    val mClipData  = ClipData.newPlainText(null,mOrderSerialNumber)
                    cm.setPrimaryClip(mClipData)
                    ToastUtils.showShort(R.string.exchange_order_detail_copy_suc)
                }
            }
            R.id.agingPay -> {
                // Shadows the field with a non-null local; the tap is ignored until a detail has
                // loaded.
                val data = this.data ?: return
                // Type 2 first fetches the wallet balance, and the dialog opens from the
                // myWalletBeanLiveData observer. Other types open it at once with a 0.0 balance.
                if (data.type == 2) {
                    viewModel.requestMyRemainingSum()
                } else {
                    showPayDialog(0.0)
                }
            }
            R.id.tvBingBattery -> {
                startActivity(Intent(this,BuyBatteryScuessGuideActivity::class.java))
            }

            R.id.tvCancelOrder -> {
                // A centered confirm popup that closes on an outside touch; both buttons dismiss
                // it, and only pop_sure sends the cancel.
                val popup =  QuickPopupBuilder.with(this)
                    .contentView(R.layout.pop_rent_car_cancle_or_sure)
                    .config(QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .dismissOnOutSideTouch(true)
                        .outSideTouchable(true)
                        .withClick(R.id.pop_cancle, {}, true)
                        .withClick(R.id.pop_sure, {
                            // Reads mPeriodizationId when tapped, and the result comes back
                            // through mCancelInstallmentOrderLiveData.
                            viewModel.cancelOrder(mPeriodizationId)
                        }, true)
                    )
                    .build()
                popup.showPopupWindow()
                // The title, message and confirm label are set on the shared popup layout after it
                // is built, which reuses that layout for this order-cancel text.
                popup.contentView.findViewById<TextView>(R.id.title).text = "取消订单"
                popup.contentView.findViewById<TextView>(R.id.pop_info)
                    .apply {
                        gravity = Gravity.CENTER
                        text = "您好，确认要取消分期订单？"
                    }
                popup.contentView.findViewById<TextView>(R.id.pop_sure).text ="确认"
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        // The layout the base activity inflates to create mBinding.
        return R.layout.activity_installment_detail
    }
}
