/*
 * Confirmation screen shown after a comment is submitted. Its close button ends the whole hosting
 * activity rather than going back a step. Whenever the fragment is destroyed, it posts a
 * RefreshOrderListEvent on the default EventBus so any subscriber can reload its orders. The title
 * is a fixed literal, and the presenter is used only for the title bar binding.
 */
package com.weldalix.batterystation.android.rentcar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentSubmitCommentsSuccessBinding;
import com.weldalix.batterystation.android.rentcar.contract.SubmitCommentsSuccessContract;
import com.weldalix.batterystation.android.rentcar.entity.RefreshOrderListEvent;
import com.weldalix.batterystation.android.rentcar.presente.SubmitCommentsSuccessPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;

import org.greenrobot.eventbus.EventBus;

public class SubmitCommentsSuccessFragment extends MVPSupportFragment<SubmitCommentsSuccessContract.View, SubmitCommentsSuccessPresenter> implements SubmitCommentsSuccessContract.View {
    private FragmentSubmitCommentsSuccessBinding binding;

    public static SubmitCommentsSuccessFragment getInstance() {
        return new SubmitCommentsSuccessFragment();
    }


    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);
        // Finishes the activity, so this screen and everything below it in the same activity close
        // together.
        binding.closeBtn.setOnClickListener(v -> {
            _mActivity.finish();
        });
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new RefreshOrderListEvent());
    }

    @Override
    protected SubmitCommentsSuccessPresenter createPresenter() {
        return new SubmitCommentsSuccessPresenter();
    }

    @Override
    public String title() {
        return "\u8bc4\u4ef7\u6210\u529f";
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_submit_comments_success;
    }
}
