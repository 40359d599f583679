/*
 * Real-name certification screen that inflates its layout through data binding and hands the
 * presenter to the included title bar; no other views are wired here.
 */
package com.weldalix.batterystation.android.rentcar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentRentCarCertificationBinding;
import com.weldalix.batterystation.android.rentcar.contract.RentCarCertificationContract;
import com.weldalix.batterystation.android.rentcar.presente.RentCarCertificationPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;

public class RentCarCertificationFragment extends MVPSupportFragment<RentCarCertificationContract.View, RentCarCertificationPresenter> implements RentCarCertificationContract.View {

    private FragmentRentCarCertificationBinding binding;


    public static RentCarCertificationFragment getInstance() {
        return new RentCarCertificationFragment();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_rent_car_certification;
    }

    @Override
    public String title() {
        return "实名认证";
    }

    @Override
    public void initUIViews() {
        // The included title layout gets the presenter so that actions bound in that layout reach
        // it. The binding must already exist from onCreateDataBindingView.
        binding.includeTitle.setPresenter(mPresenter);
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    protected RentCarCertificationPresenter createPresenter() {
        return new RentCarCertificationPresenter();
    }


}
