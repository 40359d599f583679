/*
 * Lists emergency battery-exchange records page by page, using the MVPListSupportFragment base
 * class and EmergencyExchangePresenter. The binding is created in onCreateDataBindingView. Then
 * onViewCreated sets the start page index, wires the header to the presenter and requests the
 * first page through initPageData. Each row layout is also bound with the presenter, so both the
 * rows and the header can call into it. The first load happens once each time the view is created,
 * not on every resume.
 */
package com.weldalix.batterystation.android.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentEmergencyExchangeBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingUseAdapter;
import com.weldalix.batterystation.android.ui.base.MVPListSupportFragment;
import com.weldalix.batterystation.android.ui.contract.EmergencyExchangeContract;
import com.weldalix.batterystation.android.ui.presenter.EmergencyExchangePresenter;

public class EmergencyExchangeFragment extends MVPListSupportFragment<EmergencyExchangeContract.View, EmergencyExchangePresenter> implements EmergencyExchangeContract.View {
    private FragmentEmergencyExchangeBinding databinding;


    /**
     * The arguments are an empty Bundle.
     */
    public static EmergencyExchangeFragment getInstance() {
        EmergencyExchangeFragment fragment = new EmergencyExchangeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String title() {
        return getString(R.string.emergency_record_title);
    }

    @Override
    protected EmergencyExchangePresenter createPresenter() {
        return new EmergencyExchangePresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_emergency_exchange;
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        databinding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return databinding.getRoot();
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The presenter is passed to the adapter so each item layout can bind to it.
        return new SingleDataBindingUseAdapter(R.layout.item_emergency_exchange_record,mPresenter);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return databinding.mRecyclerView;
    }

    @Override
    protected void initPageData() {
        // Sends the base class's current pageIndex and pageSize.
        mPresenter.getEmergencyExchangeRecord(pageIndex, pageSize);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Done before initPageData so the start index is in place for the first request.
        setDefaultStartPageIndex(0);
        // Gives the header layout access to the presenter.
        databinding.head.setPresenter(mPresenter);
        initPageData();
    }

    @Override
    public void initUIViews() {

    }

    @Override
    public void getEmergencyExchangeRecordSuc() {

    }

}
