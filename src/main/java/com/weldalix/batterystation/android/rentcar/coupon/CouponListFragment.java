/*
 * Shows the coupons handed in through fragment arguments, lets item taps keep at most one of them
 * selected, and hands the choice back to the hosting activity when the confirm button is pressed.
 * getInstance stores the list under the DATA key. onCreateDataBindingView inflates the binding
 * that getRecyclerView and initUIViews read, so it has to exist before either runs. onViewCreated
 * loads the list into the adapter and seeds selectCouponResp. The item click handler then updates
 * selectCouponResp, and onClick sends it back as the only result.
 */
package com.weldalix.batterystation.android.rentcar.coupon;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentCouponListBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.CouponListContract;
import com.weldalix.batterystation.android.rentcar.entity.CouponResp;
import com.weldalix.batterystation.android.rentcar.presente.CouponListPresenter;
import com.weldalix.batterystation.android.ui.base.MVPListSupportFragment;

import java.util.ArrayList;
import java.util.List;

public class CouponListFragment extends MVPListSupportFragment<CouponListContract.View, CouponListPresenter> implements CouponListContract.View, View.OnClickListener {
    private FragmentCouponListBinding binding;

    private List<CouponResp> list;
    /**
     * Key shared by getInstance, which writes the list, and onViewCreated, which reads it back.
     */
    private static final String DATA = "dataList";

    /**
     * Chosen coupon, or null when none is chosen; it is set from the initial list and from item
     * taps, and read by onClick.
     */
    private CouponResp selectCouponResp;

    @Override
    protected CouponListPresenter createPresenter() {
        return new CouponListPresenter();
    }

    @Override
    public String title() {
        return "选择优惠券";
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_coupon_list;
    }

    @Override
    protected void initPageData() {
    }


    private SingleDataBindingNoPUseAdapter<CouponResp> adapter;

    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new SingleDataBindingNoPUseAdapter(R.layout.item_coupon_list_view);
        // Taps clear every other coupon and toggle the tapped one. Example: A is selected and B is
        // tapped, so A turns off, B turns on and the selection is B; tapping B again turns it off
        // and the selection becomes null.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < adapter.getData().size(); i++) {
                CouponResp data = (CouponResp) adapter.getData().get(i);

                if (i != position) {
                    data.setSelect(false);
                } else {
                    data.setSelect(!data.isSelect());
                    selectCouponResp = data.isSelect() ? data : null;
                }
            }
        });
        return adapter;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.rv;
    }

    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);
        initClicks();
    }

    public static CouponListFragment getInstance(ArrayList<CouponResp> data) {
        CouponListFragment fragment = new CouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(DATA, data);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initClicks() {
        binding.sureBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sureBtn:
                // The result reuses the activity's own launching intent, so this extra replaces
                // the coupon list the activity was started with under "data". When nothing is
                // chosen, null is sent under that key.
                getActivity().setResult(Activity.RESULT_OK, getActivity().getIntent().putExtra("data", selectCouponResp));
                getActivity().finish();
                break;
        }
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments come from getInstance; if the list is missing, the adapter gets no data and
        // the selection stays null.
        list = getArguments().getParcelableArrayList(DATA);
        if (list != null) {
            // Only the first coupon already marked selected becomes the initial selection. Later
            // ones stay flagged but are not held in selectCouponResp.
            for (CouponResp bean : list) {
                if (bean.isSelect()) {
                    selectCouponResp = bean;
                    break;
                }
            }
            adapter.setNewData(list);
        }
    }
}
