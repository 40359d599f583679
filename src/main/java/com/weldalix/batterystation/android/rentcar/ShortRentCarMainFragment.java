/*
 * Frames the short-rent screen: a header with an app bar and a switch text, plus a child
 * ShortRentCarFrament loaded into rent_info_fr with an optional short-rent order id. Tapping the
 * switch text calls showHideFragment(0) on the parent, cast to RentCarMainFrament, so this
 * fragment must be hosted inside that parent.
 */
package com.weldalix.batterystation.android.rentcar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentShortRentCarMainBinding;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;

public class ShortRentCarMainFragment extends MVPSupportFragment {
    private FragmentShortRentCarMainBinding binding;

    public static ShortRentCarMainFragment getInstance() {
        return new ShortRentCarMainFragment();
    }

    @Override
    protected MVPBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_short_rent_car_main;
    }

    @Override
    public void initUIViews() {
        binding.shortRentCarLongTv.setOnClickListener(this::onClicks);
    }

    /**
     * Stores the order id under "shortRentOrderId", which onLazyInitView passes on to the child.
     */
    public static ShortRentCarMainFragment getInstance(String shortRentOrderId) {
        ShortRentCarMainFragment shortCarListFragment = new ShortRentCarMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shortRentOrderId", shortRentOrderId);
        shortCarListFragment.setArguments(bundle);
        return shortCarListFragment;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Skips loading when the child already exists, as after a restore; the arguments are null
        // when the no-argument getInstance was used, and the child then gets a null id.
        if (findChildFragment(ShortRentCarFrament.class) == null) {
            Bundle args = getArguments();
            loadRootFragment(R.id.rent_info_fr, ShortRentCarFrament.getInstance(args != null ? args.getString("shortRentOrderId", null) : null));
        }
        // Elevation is given in pixels and is set here as well as in onViewCreated.
        binding.appBarLayout.setElevation(8);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.appBarLayout.setElevation(8);
    }

    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.short_rent_car_long_tv:
                ((RentCarMainFrament) getParentFragment()).showHideFragment(0);
                break;
        }
    }
}
