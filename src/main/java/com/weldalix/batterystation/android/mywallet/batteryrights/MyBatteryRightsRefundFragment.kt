package com.weldalix.batterystation.android.mywallet.batteryrights

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldalix.batterystation.android.R
import com.weldalix.batterystation.android.common.mvvm.BaseNormalVFragment
import com.weldalix.batterystation.android.databinding.FragmentMyBatteryRightsRefundBinding
import com.weldalix.batterystation.android.entity.MyBatteryRightCanRefundResp
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter
import com.weldalix.batterystation.android.util.StringUtil
import com.weldalix.batterystation.android.util.ToastUtils

/**
 * Online refund of battery rights (the refund destination of the rights graph): the rights that can be refunded,
 * either only those not in force yet (status 2) or all of them, their total, and the request. Success goes back to
 * the rights list through its back stack entry under MyBatteryRightsFragment.REFUND_SUCCESS.
 */
class MyBatteryRightsRefundFragment :
    BaseNormalVFragment<MyBatteryRightsViewModel, FragmentMyBatteryRightsRefundBinding>() {

    private val adapter = SingleDataBindingNoPUseAdapter<MyBatteryRightCanRefundResp>(R.layout.my_battery_rights_refund_view)

    override fun initViews(view: View?, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        mBinding.rv.layoutManager = LinearLayoutManager(context)
        mBinding.rv.adapter = adapter
        mBinding.onlyRefundAwait.setOnClickListener { showChosen() }
        mBinding.refundAll.setOnClickListener { showChosen() }
        mBinding.reqRefundBtn2.setOnClickListener(this)
        viewModel.refundDetailData.observe(viewLifecycleOwner) {
            adapter.replaceData(it)
            showChosen()
        }
        viewModel.refundSuccessData.observe(viewLifecycleOwner) {
            NavHostFragment.findNavController(this).previousBackStackEntry?.savedStateHandle
                ?.set(MyBatteryRightsFragment.REFUND_SUCCESS, true)
            NavHostFragment.findNavController(this).popBackStack()
        }
        viewModel.refundErrorData.observe(viewLifecycleOwner) {
            ToastUtils.showShort(it?.msg)
        }
        viewModel.onlineRefundDetail()
    }

    /** The rights the refund covers by the way chosen: all, or only those not in force yet. */
    private fun chosen(): List<MyBatteryRightCanRefundResp> =
        adapter.data.filter { mBinding.refundAll.isChecked || it.status == 2 }

    private fun showChosen() {
        mBinding.totalNum.text = "¥" + StringUtil.numToEndTwo(chosen().sumOf { it.refundPrice })
    }

    override fun onNoDoubleClick(v: View?) {
        super.onNoDoubleClick(v)
        if (v?.id == R.id.reqRefundBtn2) {
            val ids = chosen().joinToString(",") { it.benefitConsumeId }
            if (ids.isEmpty()) {
                ToastUtils.showShort("没有可退款的权益")
                return
            }
            viewModel.benefitOnlineRefund(ids)
        }
    }

    override fun onBack() {
        super.onBack()
        NavHostFragment.findNavController(this).popBackStack()
    }

    override fun title(): Int = R.string.textRefund

    override fun getLayoutId(): Int = R.layout.fragment_my_battery_rights_refund

    override fun onCreateViewModel(): MyBatteryRightsViewModel = ViewModelProvider(this).get(MyBatteryRightsViewModel::class.java)
}
