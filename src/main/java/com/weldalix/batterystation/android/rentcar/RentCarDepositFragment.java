/*
 * Shows the rental deposit, taken either from a QueryDepositResp passed in the arguments or
 * fetched through the presenter. A fetched result arrives in getRentCarRefundSuccess and replaces
 * the bound data. The title bar's right action opens the deposit record list, and the
 * openDepositRefund callback pushes the refund screen. The deposit is fetched again each time the
 * fragment becomes visible, so the display reflects changes made on screens opened from here.
 */
package com.weldalix.batterystation.android.rentcar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentRentCarDepositBinding;
import com.weldalix.batterystation.android.rentcar.contract.RentCarDepositContract;
import com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp;
import com.weldalix.batterystation.android.rentcar.presente.RentCarDepositPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;

public class RentCarDepositFragment extends MVPSupportFragment<RentCarDepositContract.View, RentCarDepositPresenter> implements RentCarDepositContract.View {
    private FragmentRentCarDepositBinding binding;


    public static RentCarDepositFragment getInstance() {
        return new RentCarDepositFragment();
    }

    /**
     * The response travels as a Parcelable under the data key, and onLazyInitView reads it back.
     */
    public static RentCarDepositFragment getInstance(QueryDepositResp date) {
        RentCarDepositFragment fragment = new RentCarDepositFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", date);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    protected RentCarDepositPresenter createPresenter() {
        return new RentCarDepositPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_rent_car_deposit;
    }

    @Override
    public String title() {
        return "租车押金";
    }

    @Override
    public void initUIViews() {

    }

    @Override
    protected ViewStub getNoNetViewStub() {
        return null;
    }

    @Override
    protected ViewStub getNoDataViewStub() {
        return null;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Removes the app bar's elevation shadow.
        binding.include.appBarLayout.setElevation(0);
        binding.include.topRight.setText("明细");
        // The root and the included title layout both get the presenter, so their bound clicks go
        // to it.
        binding.setPresenter(mPresenter);
        binding.include.setPresenter(mPresenter);
        // the no-argument factory leaves the arguments unset
        binding.setDate(getArguments() != null ? (QueryDepositResp) getArguments().getParcelable("data") : null);
        // The first load fetches, with true, only when nothing was passed in.
        if (binding.getDate() == null) {
            mPresenter.getRentCarRefund(true);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Fetches with false every time the fragment becomes visible, including after returning
        // from the record or refund screens.
        mPresenter.getRentCarRefund(false);
    }

    @Override
    public void onRightAction() {
        super.onRightAction();
        // Pushes the deposit record list on top of this fragment.
        start(RentCarDepositRecordListFragment.getInstance(null));
    }

    @Override
    public void openDepositRefund(QueryDepositResp date) {
        // Contract callback that pushes the refund screen with the given deposit.
        start(RentCarRefundFragment.getInstance(date));
    }

    @Override
    public void getRentCarRefundSuccess(QueryDepositResp date) {
        binding.setDate(date);
    }
}
