/*
 * Shows a paged list of battery-swap records in a data-bound layout, with loading, paging and
 * refresh driven by the MVPBaseListFragment base class and the request made through
 * ElectricRecordListPresenter. The base class asks this fragment for its layout, adapter and
 * RecyclerView, and calls initPageData with its current pageIndex and pageSize whenever a page is
 * needed. onCreateDataBindingView must run before getRecyclerView or initUIViews, because both
 * read the binding it stores. Tapping a row opens RightsOrderDetailActivity for that record, and
 * every resume starts a fresh refresh.
 */
package com.weldalix.batterystation.android.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentElectricRecordListBinding;
import com.weldalix.batterystation.android.entity.ElectricRecordBean;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.orderdetail.RightsOrderDetailActivity;
import com.weldalix.batterystation.android.ui.base.MVPBaseListFragment;
import com.weldalix.batterystation.android.ui.contract.ElectricRecordListContract;
import com.weldalix.batterystation.android.ui.presenter.ElectricRecordListPresenter;

public class ElectricRecordListFragment extends MVPBaseListFragment<ElectricRecordListContract.View, ElectricRecordListPresenter>
        implements ElectricRecordListContract.View, View.OnClickListener {
    /**
     * Set in onCreateDataBindingView and null until then.
     */
    private FragmentElectricRecordListBinding binding;

    /**
     * The arguments are an empty Bundle, so no parameters are passed in.
     */
    public static ElectricRecordListFragment getInstance() {
        ElectricRecordListFragment fragment = new ElectricRecordListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_electric_record_list;
    }

    @Override
    protected ElectricRecordListPresenter createPresenter() {
        return new ElectricRecordListPresenter();
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        BaseQuickAdapter mAdapter = new SingleDataBindingNoPUseAdapter(R.layout.item_electric_record);
        // The listener casts the tapped item to ElectricRecordBean, so the data given to this
        // adapter must hold only that type. The shared MyConfiguration flag is cleared first, so
        // it is already false when the detail activity is created.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyConfiguration.isShowGoToMainBtn = false;
            ElectricRecordBean bean = (ElectricRecordBean) adapter.getData().get(position);
            startActivity(RightsOrderDetailActivity.getIntents(getActivity(), bean.getId()));
        });
        return mAdapter;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.rv;
    }

    @Override
    protected void initPageData() {
        // pageIndex and pageSize come from the base class's paging state.
        mPresenter.getElectricRecordList(pageIndex, pageSize);
    }


    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }


    @Override
    public void initUIViews() {
        // Binds the title bar include to the presenter so its layout can reach it.
        binding.includeTitle.setPresenter(mPresenter);
        initClicks();
        // Sets 0 as the start page index that the base class pages from.
        setDefaultStartPageIndex(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the detail activity, so the list reloads
        // each time the fragment becomes visible.
        getRefreshLayout().autoRefresh();

    }

    private void initClicks() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public String title() {
        // The title is a fixed literal rather than a string resource.
        return "换电记录";
    }

    @Override
    public void onBack() {
        // After the base handling, the host activity is finished, which closes the whole screen
        // and not only this fragment.
        super.onBack();
        getActivity().finish();
    }
}
