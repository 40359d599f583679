/*
 * Shows a paged list of transaction reminder messages using the same base list fragment flow as
 * OrderNotificationFragment. The layout is inflated and bound first, then a refresh loads pages
 * through the presenter with the literal type 2. An empty result shows this screen's own empty
 * text. Unlike the order screen, rows have no click handling.
 */
package com.weldalix.batterystation.android.msgcenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentTransactionRemindBinding;
import com.weldalix.batterystation.android.msgcenter.contract.TransactionRemindContract;
import com.weldalix.batterystation.android.msgcenter.presenter.TransactionRemindPresenter;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.ui.base.MVPBaseListFragment;

/**
 * The generic base ties this view to TransactionRemindPresenter, which supplies mPresenter.
 */
public class TransactionRemindFragment extends MVPBaseListFragment<TransactionRemindContract.View, TransactionRemindPresenter>
        implements TransactionRemindContract.View {

    private FragmentTransactionRemindBinding binding;


    @Override
    protected BaseQuickAdapter createAdapter() {
        // No item click listener is set, so tapping a row does nothing here.
        return new SingleDataBindingNoPUseAdapter<>(R.layout.item_transaction_remind);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        // Depends on onCreateDataBindingView having assigned binding before the base class asks
        // for the list.
        return binding.rv;
    }

    @NonNull
    @Override
    protected TransactionRemindPresenter createPresenter() {
        return new TransactionRemindPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_transaction_remind;
    }

    @Override
    protected void initPageData() {

        // Same request as the order screen except for the third argument, 2 instead of 4.
        mPresenter.getTransactionRemindList(pageIndex, pageSize, 2);
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);

        return binding.getRoot();
    }

    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);
        // Triggers the first load as soon as the views are ready.
        getRefreshLayout().autoRefresh();

    }

    @Override
    public String title() {
        return getString(R.string.msg_center_transaction_remind);
    }

    @Override
    public void onBack() {
        // Throws IllegalStateException from Navigation if no view with id top_back holds a
        // NavController.
        NavController navController = Navigation.findNavController(getActivity(), R.id.top_back);
        navController.navigateUp();

    }

    @Override
    public void onEmpty() {
        super.onEmpty();

        // Guards against an empty layout that has no no_data_tv view.
        if (getNoDataLayout().findViewById(R.id.no_data_tv) != null)
            ((TextView) getNoDataLayout().findViewById(R.id.no_data_tv)).setText(getString(R.string.msg_center_no_transition_remind));
    }




}
