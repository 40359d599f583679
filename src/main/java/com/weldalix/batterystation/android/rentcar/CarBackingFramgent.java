/*
 * Shows a short-rental car order during its return and keeps reloading its detail until the
 * presenter reports none. initUIViews reads the order id from the arguments, loads the detail, and
 * starts a one-second RxJava ticker that reloads it about once a minute while the fragment is
 * visible. Pull-to-refresh reloads at once and restarts that count. A null detail posts EventBus
 * events and then pops the fragment or presses back. The stored detail supplies the worker phone
 * for the call button, which first asks for the call permission.
 */
package com.weldalix.batterystation.android.rentcar;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentCarBackingBinding;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.contract.CarBackingContract;
import com.weldalix.batterystation.android.rentcar.entity.RentOrderChangeEvent;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarOrderFinishEvent;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarRefreashEvent;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.rentcar.presente.CarBackingPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CarBackingFramgent#getInstance} factory method to
 * create an instance of this fragment.
 */
public class CarBackingFramgent extends MVPSupportFragment<CarBackingContract.View, CarBackingPresenter> implements CarBackingContract.View, View.OnClickListener {
    private FragmentCarBackingBinding binding;
    /**
     * Grows by 1000 on each tick, so it counts milliseconds since the ticker started.
     */
    long currentMillers = 0;
    ShortRentUsingDetailResp data;
    private String orderId;

    private DisposableObserver<Long> subscribe;
    /**
     * Ticks since the last automatic reload. The first tick comes at 0 s and count reaches 60
     * after the tick at 59 s, so the tick at 60 s resets it and reloads.
     */
    int count = 0;
    /**
     * Read from the arguments with false as the default. It hides the title bar and makes the
     * fragment pop itself instead of pressing back when the order ends.
     */
    private boolean hindTitle;
    private boolean isPop;


    public static CarBackingFramgent getInstance(String orderId) {
        CarBackingFramgent fragment = new CarBackingFramgent();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the one-argument factory, plus the hindTitle flag.
     */
    public static CarBackingFramgent getInstance(String orderId, boolean hindTitle) {
        CarBackingFramgent fragment = new CarBackingFramgent();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putBoolean("hindTitle", hindTitle);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initUIViews() {
        binding.setPresenter(mPresenter);
        getView().findViewById(R.id.use_book_car_title_back).setOnClickListener(this);
        // Arguments must come from a getInstance factory; a fragment created without them fails
        // here.
        orderId = getArguments().getString("orderId");
        hindTitle = getArguments().getBoolean("hindTitle",false);
        binding.orderPaymentTitle.setVisibility(hindTitle?View.GONE:View.VISIBLE);
        // The fake status bar is shown and padded to the status bar height only when the title bar
        // is shown.
        if(!hindTitle){
            binding.fakeStatusBar.setVisibility(View.VISIBLE);
            ViewBindinAdapter.setPaddingStatusBarHeights(binding.fakeStatusBar,"");
        }
        mPresenter.getShortRentOrderDetail(orderId);
        binding.carBackingSwip.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        // The work runs on the io scheduler but is observed on the main thread, so onNext changes
        // count and calls the presenter on the UI thread.
        subscribe = Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Long>() {
            @Override
            public void onNext(Long aLong) {
                currentMillers += 1000;
                if(count>=60){
                    count = 0;
                    if(isSupportVisible()){
                        mPresenter.getShortRentOrderDetail(orderId);
                    }else {
                        // Keeping count at 60 retries on every following tick, so the reload runs
                        // on the first tick after the fragment becomes visible again.
                        count = 60;
                    }
                }else {
                    count++;
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private Unit callWorkerPhone(String phone) {
        Common.callPhone("拨打商家电话", phone, getActivity());
        return null;
    }

    /**
     * Passes a CarBackingInvoker holding this fragment and the phone as the callback for the
     * permission request.
     */
    public void checkAndCall(final String phone) {
        String manifestPermission = Manifest.permission.CALL_PHONE;
        ContextExtKt.showRequestPermissions(requireContext(), new String[]{manifestPermission}
                , "拨打电话，需要申请拨打电话等权限", "拨打电话", new CarBackingInvoker(this, phone));
    }

    // Invoked once the call permission has been granted
    public Unit onCallPermissionGranted(String phone) {
        callWorkerPhone(phone);
        return null;
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return binding.carBackingSwip;
    }

    @Override
    public void getShortRentOrderDetailSuccess(ShortRentUsingDetailResp data) {
        showSuccessView();
        // A null detail is handled as the end of the order, and the first event is posted in both
        // exit paths.
        if (data == null) {
            //刷新需要用车、也行界面
            EventBus.getDefault().post(new RentOrderChangeEvent(true));
            // Embedded without a title, the fragment only pops itself. Otherwise it also posts
            // refresh and finish events and leaves through the activity's back press.
            if (hindTitle) {
                pop();
            } else {
                //刷新主界面租车列表
                EventBus.getDefault().post(new ShortRentCarRefreashEvent(true));
                EventBus.getDefault().post(new ShortRentCarOrderFinishEvent());
                _mActivity.onBackPressed();
            }
        }
        // The detail is stored even when null, so afterwards the call button's null check blocks
        // dialling.
        this.data = data;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_car_backing;
    }

    @Override
    protected ViewStub getNoDataViewStub() {
        return null;
    }

    @Override
    protected ViewStub getNoNetViewStub() {
        return null;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.use_book_car_title_back:
                _mActivity.onBackPressed();
                break;
            case R.id.car_backing_call_phone:
                // Dials only once a detail has loaded and carries a non-empty worker phone.
                if (data != null && !StringUtil.isEmpty(data.getWorkerPhone())) {
                    checkAndCall(data.getWorkerPhone());
                }
                break;
        }
    }


    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops the ticker from calling the presenter after the fragment is
        // destroyed.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if(isPop){
            pop();
        }
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        mPresenter.getShortRentOrderDetail(orderId);
        // Resetting count makes the ticker wait another full 60 ticks after a manual refresh.
        count = 0;
    }

    @Override
    protected CarBackingPresenter createPresenter() {
        return new CarBackingPresenter();
    }
}
