/*
 * Shows a paged list of installment orders and lets the user open an order's detail screen or
 * cancel an order from its row. The base list fragment drives loading: initPageData asks
 * InstallmentViewModel for the page at pageIndex, and addObserver passes each list response's
 * content to updateListItems. Cancelling goes through a confirmation popup that calls cancelOrder.
 * The cancel result LiveData then triggers onRefresh, and onResume also calls onRefresh each time
 * the fragment comes back into view.
 */
package com.weldalix.batterystation.android.rentcar

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.weldalix.batterystation.android.R
import com.weldalix.batterystation.android.common.mvvm.BaseNormalListVFragment
import com.weldalix.batterystation.android.databinding.FragmentInstallmentLayoutBinding
import com.weldalix.batterystation.android.entity.InstallmentOrderContent
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter
import com.weldalix.batterystation.android.rentcar.viewmodel.InstallmentViewModel
import com.weldalix.batterystation.android.util.DateTimeUtil
import com.weldalix.batterystation.android.util.StringUtil
import com.orhanobut.logger.Logger
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig

class InstallmentFragment : BaseNormalListVFragment<InstallmentViewModel, FragmentInstallmentLayoutBinding>() {
    companion object {
        fun getInstance(): InstallmentFragment {
            return InstallmentFragment()
        }
    }

    /**
     * The base list fragment calls this to load the current page; pageIndex counts from zero
     * because initViews calls setDefaultStartPageIndex(0).
     */
    override fun initPageData() {
        viewModel.getPeriodizationList(pageIndex, pageSize)
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        val adapter: SingleDataBindingNoPUseAdapter<InstallmentOrderContent> = object : SingleDataBindingNoPUseAdapter<InstallmentOrderContent>(R.layout.item_installment_order_layout) {
            // Each row is bound through the data-binding adapter first, then its text, visibility
            // and image are set from the InstallmentOrderContent fields.
            override fun convert(helper: BaseViewHolder, item: InstallmentOrderContent, viewDataBinding: ViewDataBinding) {
                super.convert(helper, item, viewDataBinding)
                // Registering these two child views sends their taps to the item-child click
                // listener set below, which tells them apart by view id.
                helper.addOnClickListener(R.id.tvOrderCheckDetail)
                helper.addOnClickListener(R.id.tvCancelOrder)
                helper.setText(R.id.tvOrderName,item.discountName)
                helper.setText(R.id.tvOrderDate, DateTimeUtil.getDateTimeString("",item.createTime))
                helper.setText(R.id.tvOrderValue, StringUtil.numToEndTwo(item.amount))
                // Shows progress as current over total, e.g. currentNum 3 and periodizationNum 12
                // give "3/12".
                helper.setText(R.id.tvOrderNum,""+ item.currentNum+"/"+item.periodizationNum)
                // The progress count and its tip appear only for status 0, and the cancel button
                // only for status 4, so rows with any other status show just the status label.
                helper.setVisible(R.id.tvOrderNum,item.status==0)
                helper.setVisible(R.id.tvOrderNumTip,item.status==0)
                helper.setVisible(R.id.tvCancelOrder,item.status==4)
                when (item.status) {
                    0 ->
                        helper.setText(R.id.tvOrderStatus, "分期中：")
                    1 ->
                        helper.setText(R.id.tvOrderStatus, "已完成")
                    2 ->
                        helper.setText(R.id.tvOrderStatus, "已退款")
                    3 ->
                        helper.setText(R.id.tvOrderStatus, "已逾期")
                    4 ->
                        helper.setText(R.id.tvOrderStatus, "待付款")
                    5 ->
                        helper.setText(R.id.tvOrderStatus, "已取消")
                    else -> {
                        helper.setText(R.id.tvOrderStatus, "分期中")
                    }
                }
                // Only type 1 gets the first image; every other type value, including unexpected
                // ones, gets the second.
                if (item.type == 1) {
                    helper.setImageResource(R.id.ivImage, R.mipmap.times_combo_img)
                } else {
                    helper.setImageResource(R.id.ivImage, R.mipmap.order_combo)
                }
            }
        }
        // The position is used to look up the order in adapter.data at tap time, so the id comes
        // from the list that is currently bound.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvOrderCheckDetail -> {
                    InstallmentDetailActivity.startInstallmentDetailActivity(mActivity,adapter.data[position].id);
                }
                R.id.tvCancelOrder -> {
                    val orderId = adapter.data[position].id
                    val popup = QuickPopupBuilder.with(context)
                            .contentView(R.layout.pop_rent_car_cancle_or_sure)
                            .config(QuickPopupConfig()
                                    .gravity(Gravity.CENTER)
                                    .dismissOnOutSideTouch(true)
                                    .outSideTouchable(true)
                                    .withClick(R.id.pop_cancle, {}, true)
                                    .withClick(R.id.pop_sure, {
                                        // The id was taken when the popup opened, so confirm
                                        // cancels the row that was tapped even if the list has
                                        // since reloaded.
                                        viewModel.cancelOrder(orderId)
                                    }, true))
                            .build()
                    popup.showPopupWindow()
                    // The title, message and confirm button text are filled in after
                    // showPopupWindow by finding the views inside the popup's content layout.
                    popup.contentView.findViewById<TextView>(R.id.title).text = "取消订单"
                    val info = popup.contentView.findViewById<TextView>(R.id.pop_info)
                    info.gravity = Gravity.CENTER
                    info.text = "您好，确认要取消分期订单？"
                    popup.contentView.findViewById<TextView>(R.id.pop_sure).text = "确认"
                }
            }
            // This runs after the when block, so the tapped item is logged on every child click,
            // whichever view was hit.
            Logger.d("id:" + adapter.data[position])
        }
        return adapter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_installment_layout
    }

    override fun getRecyclerView(): RecyclerView {
        // mBinding is held by the base class under a more general type and is cast here to reach
        // mRecyclerView; the cast only holds while getLayoutId returns this layout.
        val rebinding: FragmentInstallmentLayoutBinding = mBinding as FragmentInstallmentLayoutBinding
        return rebinding.mRecyclerView
    }

    override fun onCreateViewModel(): InstallmentViewModel {
        return ViewModelProvider(this).get(InstallmentViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViews(view: View?, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        setDefaultStartPageIndex(0);
        addObserver()
    }

    fun addObserver() {
        // The cancel result itself is not read; it only triggers onRefresh so the cancelled
        // order's new state is fetched.
        viewModel.mInstallmentOrderListLiveData.observe(this) { installmentOrderResponse ->
            updateListItems(installmentOrderResponse.content)
        }
        viewModel.mCancelInstallmentOrderLiveData.observe(this) { baseResp ->
            onRefresh()
        }
    }

    override fun onResume() {
        // Because this runs on every resume, coming back from the detail activity opened from a
        // row also reloads the list.
        super.onResume()
        //重新获取一次订单
        onRefresh()
    }
}
