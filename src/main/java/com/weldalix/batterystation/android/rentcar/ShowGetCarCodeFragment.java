/*
 * Displays the pickup-code page for one order. getInstance stores the OrderDetailBean in the
 * fragment arguments, onCreateDataBindingView inflates the data binding, and initUIViews reads the
 * bean back and binds it, along with the presenter for the title bar. Because isBindEventBusHere
 * returns true, the fragment also receives HbBean events on the main thread and answers some of
 * them with a back press on the host activity.
 */
package com.weldalix.batterystation.android.rentcar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentShowGetCarCodeBinding;
import com.weldalix.batterystation.android.entity.HbBean;
import com.weldalix.batterystation.android.rentcar.contract.ShowGetCarCodeContract;
import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean;
import com.weldalix.batterystation.android.rentcar.presente.ShowGetCarCodePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShowGetCarCodeFragment extends MVPSupportFragment<ShowGetCarCodeContract.View, ShowGetCarCodePresenter> implements ShowGetCarCodeContract.View {


    /**
     * Assigned in onCreateDataBindingView and read in initUIViews, so it depends on the view
     * having been inflated first.
     */
    private FragmentShowGetCarCodeBinding binding;

    public static ShowGetCarCodeFragment getInstance(OrderDetailBean orderDetailBean) {

        ShowGetCarCodeFragment fragment = new ShowGetCarCodeFragment();
        Bundle args = new Bundle();
        args.putParcelable("orderDetailBean", orderDetailBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_show_get_car_code;
    }

    @Override
    protected ShowGetCarCodePresenter createPresenter() {

        return new ShowGetCarCodePresenter();
    }

    @Override
    public void initUIViews() {
        // Reads the bean under the same key that getInstance wrote. This needs the arguments set
        // by getInstance; without them getArguments() returns null here.
        binding.setBean(getArguments().getParcelable("orderDetailBean"));
        binding.includeTitle.setPresenter(mPresenter);
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public String title() {
        return "取车码取车";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHbEventE(HbBean hbBean) {
        // Values 301 and 302 take the same path: onBackPressed is called only when type is also 1,
        // and any other val or type is ignored. For example, val 302 with type 1 backs out, while
        // val 302 with type 2 does nothing.
        if (hbBean.getVal() == 301) {
            if (hbBean.getType() == 1) {
                _mActivity.onBackPressed();
            }
        } else if (hbBean.getVal() == 302) {
            if (hbBean.getType() == 1) {
                _mActivity.onBackPressed();
            }
        }

    }
}
