/*
 * Shows the scan-to-rent-car screen, with the title bar's back button hidden and a scan icon on
 * its right action. That action starts a QR scan for a long-term car rental.
 * onCreateDataBindingView assigns the binding that initUIViews dereferences, so the base fragment
 * has to call them in that order. The presenter built by createPresenter is handed to the title
 * bar binding.
 */
package com.weldalix.batterystation.android.rentcar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;

import com.google.zxing.integration.android.IntentIntegrator;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentBlankRentCarMainBinding;
import com.weldalix.batterystation.android.rentcar.contract.BlankRentCarMainContract;
import com.weldalix.batterystation.android.rentcar.presente.BlankRentCarMainPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link BlankRentCarMainFragment#getInstance} factory method to
 * create an instance of this fragment.
 */
public class BlankRentCarMainFragment extends MVPSupportFragment<BlankRentCarMainContract.View, BlankRentCarMainPresenter> implements BlankRentCarMainContract.View {
    private FragmentBlankRentCarMainBinding binding;



    public static BlankRentCarMainFragment getInstance() {
        return new BlankRentCarMainFragment();
    }

    @Override
    public String title() {
        return "扫码租车";
    }

    @Override
    public void initUIViews() {
        binding.rentCarRefundTitle.setPresenter(mPresenter);
        // INVISIBLE rather than GONE keeps the back button's space, so the title layout does not
        // shift.
        binding.rentCarRefundTitle.topBack.setVisibility(View.INVISIBLE);
        // The arguments are start, top, end and bottom, and 0 means no drawable, so only the end
        // side shows the scan icon.
        binding.rentCarRefundTitle.topRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.mipmap.ic_scan,0);
    }




    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onRightAction() {
        super.onRightAction();
        // forSupportFragment sends the scan result back to this fragment rather than the activity.
        // The extras travel in the intent to RentCarQRCodeActivity, with the type marking a
        // long-rental scan. Orientation is unlocked so the scanner can rotate.
        IntentIntegrator.forSupportFragment(this)
                .setOrientationLocked(false)
                .addExtra("type", RentCarQRCodeActivity.QR_TYPE_RENT_LONG_CAR)
                .addExtra("setResultInThis", true)
                .addExtra("isOpenInThis",true)
                .setCaptureActivity(RentCarQRCodeActivity.class)
                .initiateScan();
    }

    @Override
    protected BlankRentCarMainPresenter createPresenter() {
        return new BlankRentCarMainPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_blank_rent_car_main;
    }

    /**
     * Returning null gives the base class no no-network stub to inflate for this screen.
     */
    @Override
    protected ViewStub getNoNetViewStub() {
        return null;
    }

    /**
     * Likewise no empty-data stub is supplied.
     */
    @Override
    protected ViewStub getNoDataViewStub() {
        return null;
    }
}
