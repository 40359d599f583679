/*
 * Shows the paged history of the user's battery rights, requesting pages from getRightsHistory
 * with the base class's pageIndex and pageSize. Tapping an item's info view opens the same
 * centered explanation popup as the current-rights screen. The explainRequested flag ties each
 * popup to a tap: the click listener sets it before calling getBenefitExplain, and the observer
 * shows a popup only while the flag is set, clearing it first. initViews sets the start page index
 * to zero before the first refresh and loads once per view creation.
 */
package com.weldalix.batterystation.android.mywallet.batteryrights

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weldalix.batterystation.android.R
import com.weldalix.batterystation.android.common.mvvm.BaseNormalListVFragment
import com.weldalix.batterystation.android.databinding.FragmentMyBatteryRightsHistoryBinding
import com.weldalix.batterystation.android.entity.MyBatteryRightHistoryResp
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig

class MyBatteryRightsHistoryFragment :
    BaseNormalListVFragment<MyBatteryRightsViewModel, FragmentMyBatteryRightsHistoryBinding>() {

    /**
     * The flag is true only between a tap on an info view and the next emission of
     * benefitExplainInfoLiveData.
     */
    private var explainRequested = false

    private fun initObserver() {
        // A new view answers only its own taps, not one whose request failed before.
        explainRequested = false
        viewModel.userRightsHistoryData.observe(viewLifecycleOwner) {
            updateListItems(it)
        }

        // Unlike the current rights list, this observer never resets the value; a value still
        // held by the view model is only shown when it answers a tap on an item.
        viewModel.benefitExplainInfoLiveData.observe(viewLifecycleOwner) {
            if (!explainRequested) return@observe
            // The flag is cleared before the popup is built, so later emissions without a new tap
            // are ignored.
            explainRequested = false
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
            // A null value or a null explanation is shown as empty text.
            view.text = Html.fromHtml(it?.benefitExplain ?: "")
        }
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        val adapter: SingleDataBindingNoPUseAdapter<MyBatteryRightHistoryResp?> =
            object : SingleDataBindingNoPUseAdapter<MyBatteryRightHistoryResp?>(R.layout.my_battery_rights_history_view) {
                override fun convert(
                    helper: BaseViewHolder?,
                    item: MyBatteryRightHistoryResp?,
                    viewDataBinding: ViewDataBinding?
                ) {
                    super.convert(helper, item, viewDataBinding)
                    helper?.addOnClickListener(R.id.info)
                }
            }

        // The flag must be set before the request, so that the response's emission passes the
        // check in the observer.
        adapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            explainRequested = true
            // The cast expects every adapter item to be a MyBatteryRightHistoryResp at that
            // position.
            viewModel.getBenefitExplain((adapter.data[position] as MyBatteryRightHistoryResp).benefitPackageId)
        })

        return adapter
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.rv
    }

    override fun initPageData() {
        // The page arguments come from the base list fragment and start from the index set in
        // initViews.
        viewModel.getRightsHistory(pageIndex, pageSize)
    }

    override fun initViews(view: View?, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)

        // The start index is set before onRefresh, so the first request asks for page 0.
        setDefaultStartPageIndex(0)
        initObserver()
        initClicks()

        // The first page is loaded here, once for each new view, whereas the current-rights screen
        // reloads on every resume.
        onRefresh()
    }

    override fun onBack() {
        super.onBack()
        // When the back stack cannot be popped, the activity is finished instead.
        if (!NavHostFragment.findNavController(this).popBackStack()) {
            activity?.finish()
        }
    }

    private fun initClicks() {

    }

    override fun onCreateViewModel(): MyBatteryRightsViewModel {
        // The view model is scoped to this fragment, so its explanation LiveData is not shared
        // with the current-rights fragment.
        return ViewModelProvider(this).get(MyBatteryRightsViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_battery_rights_history
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun title(): Int {
        return R.string.textHistoryRights
    }

    companion object {

        fun getInstance(): MyBatteryRightsHistoryFragment {
            return MyBatteryRightsHistoryFragment()
        }
    }
}
