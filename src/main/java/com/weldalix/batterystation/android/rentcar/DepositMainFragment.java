/*
 * Holds the deposit screen as a child fragment inside the fl container of its own data-bound
 * layout. It has no list or view logic of its own: the layout is inflated in
 * onCreateDataBindingView and the child is added in initUIViews.
 */
package com.weldalix.batterystation.android.rentcar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentDepositMainBinding;
import com.weldalix.batterystation.android.rentcar.contract.DepositMainContract;
import com.weldalix.batterystation.android.rentcar.presente.DepositMainPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;

import org.jetbrains.annotations.NotNull;

public class DepositMainFragment extends MVPSupportFragment<DepositMainContract.View, DepositMainPresenter> implements DepositMainContract.View {
    private FragmentDepositMainBinding binding;

    public static DepositMainFragment getInstance() {
        return new DepositMainFragment();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_deposit_main;
    }

    @Override
    protected DepositMainPresenter createPresenter() {
        return new DepositMainPresenter();
    }

    @Override
    public void initUIViews() {
        // The child is added only when none is already attached, so if this runs again, for
        // example after the system restored the child, no second copy is stacked on top.
        if (findFragment(RentCarDepositFragment.class) == null) {
            loadRootFragment(R.id.fl, RentCarDepositFragment.getInstance());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected View onCreateDataBindingView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, and the root is returned to the fragment machinery.
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }
}
