/*
 * Shows whether a scan to pick up or return a car succeeded. The factory stores a success flag and
 * a type in the fragment arguments. `initUIViews` copies both into the layout binding, and `title`
 * reads the type to pick the heading. Both buttons simply go back.
 */
package com.weldalix.batterystation.android.rentcar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentGetCarResultStatusBinding;
import com.weldalix.batterystation.android.rentcar.contract.GetCarResultStatusContract;
import com.weldalix.batterystation.android.rentcar.presente.GetCarResultStatusPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;

public class GetCarResultStatusFragment extends MVPSupportFragment<GetCarResultStatusContract.View, GetCarResultStatusPresenter> implements GetCarResultStatusContract.View {
    /**
     * These are the values for the "typeView" argument. `title` only tests for BACKCAR, so any
     * other value, GETCAR included, gets the pickup heading.
     */
    public static final int GETCAR = 1;
    public static final int BACKCAR = 0;

    private FragmentGetCarResultStatusBinding binding;

    /**
     * isSuccess must be non-null, because it is unboxed when passed to putBoolean.
     */
    public static GetCarResultStatusFragment getInstance(Boolean isSuccess, int type) {
        GetCarResultStatusFragment fragment = new GetCarResultStatusFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones read in `initUIViews` and `title`. A fragment created
        // without this factory has no arguments, so those reads would fail.
        bundle.putInt("typeView", type);
        bundle.putBoolean("success", isSuccess);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment framework attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);
        boolean success = getArguments().getBoolean("success");
        binding.setSuccess(success);//扫码成功或者失败
        binding.setType(getArguments().getInt("typeView"));//取车或者还车
        // Both result buttons do the same thing: a back press leaves this result screen.
        binding.getCarRSBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });

        binding.getCarRSBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
    }

    @Override
    public String title() {
        return getArguments().getInt("typeView") == BACKCAR ? "扫码还车" : "扫码取车";
    }

    @Override
    protected GetCarResultStatusPresenter createPresenter() {
        return new GetCarResultStatusPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_get_car_result_status;
    }
}
