/*
 * Shows the user's current battery rights packages in a list and links to buying, history and
 * refund screens. The whole list is reloaded through the view model on every resume. Tapping an
 * item's info view calls getBenefitExplain. The result arrives on benefitExplainInfoLiveData,
 * which the observer shows in a centered popup and then sets back to null. Buying is refused while
 * the loaded list holds two or more entries. When the current back-stack entry's savedStateHandle
 * receives true under REFUND_SUCCESS, a non-cancelable success dialog is shown and the flag is
 * reset to false.
 */
package com.weldalix.batterystation.android.mywallet.batteryrights

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weldalix.batterystation.android.R
import com.weldalix.batterystation.android.common.mvvm.BaseNormalListVFragment
import com.weldalix.batterystation.android.databinding.FragmentMyBatteryRightsBinding
import com.weldalix.batterystation.android.entity.MyBatteryRightResp
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter
import com.weldalix.batterystation.android.ui.dialog.CustomDialog
import com.weldalix.batterystation.android.util.Common
import com.weldalix.batterystation.android.util.ToastUtils
import com.orhanobut.logger.Logger
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig

class MyBatteryRightsFragment :
    BaseNormalListVFragment<MyBatteryRightsViewModel, FragmentMyBatteryRightsBinding>() {

    /**
     * Each row is bound by super.convert. The row's info view is then registered as a child-click
     * target, so taps on it reach the item-child listener set below.
     */
    override fun createAdapter(): RecyclerView.Adapter<*> {
        val adapter: SingleDataBindingNoPUseAdapter<MyBatteryRightResp?> =
            object : SingleDataBindingNoPUseAdapter<MyBatteryRightResp?>(R.layout.item_my_battery_rights_info_view) {
                override fun convert(
                    helper: BaseViewHolder?,
                    item: MyBatteryRightResp?,
                    viewDataBinding: ViewDataBinding?
                ) {
                    super.convert(helper, item, viewDataBinding)
                    helper?.addOnClickListener(R.id.info)
                }
            }

        // The position indexes adapter.data, and the cast expects every item to be a
        // MyBatteryRightResp. The explanation is not returned here; it arrives later on
        // benefitExplainInfoLiveData.
        adapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            viewModel.getBenefitExplain((adapter.data[position] as MyBatteryRightResp).benefitPackageId)
        })

        return adapter
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.rv
    }

    /**
     * The whole list is loaded without page arguments, which is why load-more is switched off in
     * initViews.
     */
    override fun initPageData() {
        viewModel.getUserBatteryRights()
    }

    override fun initViews(view: View?, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        // The top-right title text labels the action that onRightAction handles by navigating to
        // the refund fragment.
        mBinding.includeTitle.topRight.text = "权益退款"
        getStatusView().setEnableLoadMore(false)

        initObserver()
        initClicks()
    }


    private fun initClicks() {
        mBinding.buyRights.setOnClickListener(this)
        mBinding.historyRights.setOnClickListener(this)
    }

    private fun initObserver() {
        // Each emitted list is handed to updateListItems, so the list comes from the latest value
        // and not from the adapter's earlier contents.
        viewModel.userHaveBuyRightsData.observe(viewLifecycleOwner) {
            updateListItems(it)
        }

        viewModel.benefitExplainInfoLiveData.observe(viewLifecycleOwner) {
            Logger.i("MyBatteryRightsFragment benefitExplainInfoLiveData")
            // Null is the value this observer writes back after showing a popup, so the emission
            // caused by that reset is skipped here.
            if (it == null)
                return@observe

            val popupWindow = QuickPopupBuilder.with(context)
                .contentView(R.layout.dialog_rights_state)
                .config(
                    QuickPopupConfig().gravity(Gravity.CENTER)
                        .dismissOnOutSideTouch(true)
                        .outSideTouchable(true)
                        .withClick(R.id.ivDismiss, View.OnClickListener {

                        }, true)
                ).build()

            popupWindow.showPopupWindow()
            val view = popupWindow.contentView.findViewById<TextView>(R.id.tvRightsContent)

            // A null explanation is shown as empty text; otherwise its HTML markup is rendered by
            // Html.fromHtml.
            view.text = Html.fromHtml(it.benefitExplain ?: "")
            // Reset so the popup is not shown again for the same value
            viewModel.benefitExplainInfoLiveData.value = null
        }
    }

    override fun onBack() {
        super.onBack()
        // popBackStack returns false when nothing is left to pop, for example on the graph's start
        // destination, and then the hosting activity is finished instead.
        if (!NavHostFragment.findNavController(this).popBackStack()) {
            activity?.finish()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buyRights -> {
                // The limit counts the loaded entries. With two entries loaded, a tap shows the
                // toast and does not navigate. While the value is still null before the first
                // load, navigation goes ahead.
                if (viewModel.userHaveBuyRightsData.value != null && viewModel.userHaveBuyRightsData.value!!.size >= 2) {
                    ToastUtils.showShort("您账户内已有2个换电权益，请权益过期后再来购买！")
                    return
                }
                Navigation.findNavController(requireView())
                    .navigate(MyBatteryRightsFragmentDirections.openBuyBatteryRightsFragment())
            }
            R.id.historyRights -> {
                Navigation.findNavController(requireView())
                    .navigate(MyBatteryRightsFragmentDirections.openMyBatteryRightsHistoryFragment())
            }
        }
    }

    /**
     * The observer uses the back-stack entry as its lifecycle owner, so it is registered once per
     * fragment instance rather than once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        NavHostFragment.findNavController(this).currentBackStackEntry?.let { entry ->
            entry.savedStateHandle.getLiveData<Boolean>(
                REFUND_SUCCESS
            )
                .observe(entry) { success ->
                    if (success != null && success) {
                        // The dialog tells the user that the refund request was submitted and that
                        // the money is returned by the original route within seven working days.
                        showSuccessDialog("您的套餐退款申请已提交，预计7个工作日内原路退回！如有疑问请拨打客服电话！")
                        // Writing false makes a later delivery of the same LiveData fail the check
                        // above, so the dialog is not shown twice.
                        entry.savedStateHandle.set(REFUND_SUCCESS, false)
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // A refresh on every resume makes the list reflect purchases or refunds made on the
        // screens opened from here.
        onRefresh()
    }

    override fun onRightAction() {
        super.onRightAction()
        Navigation.findNavController(requireView())
            .navigate(MyBatteryRightsFragmentDirections.openMyBatteryRightsRefundFragment())
    }

    override fun onCreateViewModel(): MyBatteryRightsViewModel {
        // The ViewModelProvider is scoped to this fragment, so this fragment gets its own view
        // model instance, separate from the activity's.
        return ViewModelProvider(this).get(MyBatteryRightsViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_battery_rights
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun title(): Int {
        return R.string.textBatteryRights
    }

    /**
     * Both buttons dismiss the dialog first; the positive button then starts a phone call through
     * Common.callPhone.
     */
    fun showSuccessDialog(msg: String) {
        val dialog: CustomDialog = CustomDialog.Builder(activity)
            .setTitle("申请成功")
            .setMessage(msg)
            .setNegativeButton("我知道了") { dialog, which -> dialog.dismiss() }
            .setPositiveButton("拨打客服电话") { dialog, which ->
                dialog.dismiss()
                Common.callPhone(context)
            }
            .setCanceledOnTouchOutside(false)
            .create()
        // This works together with setCanceledOnTouchOutside(false), so that only the two buttons
        // can close the dialog.
        dialog.setCancelable(false)
        dialog.show()
    }

    companion object {

        fun getInstance(): MyBatteryRightsHistoryFragment {
            return MyBatteryRightsHistoryFragment()
        }

        /**
         * This is the savedStateHandle key observed in onCreate; only the value true triggers the
         * success dialog.
         */
        const val REFUND_SUCCESS = "showRefundSuccessDialog"
    }
}
