/*
 * Shows the result screen after a rights card purchase. It reads the purchased plan id from the
 * arguments that the introduction fragment set before navigating here. It then offers two actions:
 * returning through the navigation back stack, or opening the car list where the rights coupon can
 * be used.
 */
package com.weldalix.batterystation.android.rentcar.carrentrights.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.base.library.utils.StringUtil;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.common.delegate.ToolBarEventDefaults;
import com.weldalix.batterystation.android.common.mvvm.BaseNormalVFragment;
import com.weldalix.batterystation.android.databinding.FragmentBuyRightsSuccessBinding;
import com.weldalix.batterystation.android.rentcar.RentCarMainActivity;
import com.weldalix.batterystation.android.rentcar.carrentrights.viewmodel.BuyRightsSuccessViewModel;

public class BuyRightsSuccessFragment extends BaseNormalVFragment<BuyRightsSuccessViewModel, FragmentBuyRightsSuccessBinding> implements View.OnClickListener {

    /**
     * Null when the fragment is opened without a "rightsPlanId" argument, in which case the goods
     * button does nothing.
     */
    private String rightsPlanId;

    public static BuyRightsSuccessFragment getInstance() {
        BuyRightsSuccessFragment fragment = new BuyRightsSuccessFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private void initClicks() {
        mBinding.lookGoods.setOnClickListener(this);
        mBinding.back.setOnClickListener(this);
    }


    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        mBinding.setViewModel(viewModel);
        // Assumes arguments exist; getInstance and the introduction fragment both supply a bundle.
        rightsPlanId = getArguments().getString("rightsPlanId", null);
        initClicks();
    }

    @Override
    public int title() {
        return R.string.text_pay_sucess;
    }

    @Override
    public void onBack() {
        ToolBarEventDefaults.onBack(this);
        if (!Navigation.findNavController(getActivity(), R.id.topBack).popBackStack()) {
            getActivity().finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBack();
                break;
            case R.id.lookGoods:
                // Guards against starting the car list with an empty or missing plan id.
                if (StringUtil.isNotEmpty(rightsPlanId)) {
                    startActivity(RentCarMainActivity.getCanUseRightsCouponCarList(getActivity(), rightsPlanId));
                }
                break;
        }

    }

    @Override
    protected BuyRightsSuccessViewModel onCreateViewModel() {
        // Activity-scoped, so the same instance is returned for every fragment of this activity
        // that asks for it.
        return new ViewModelProvider(getActivity()).get(BuyRightsSuccessViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_rights_success;
    }
}
