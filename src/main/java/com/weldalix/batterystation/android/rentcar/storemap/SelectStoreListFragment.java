/*
 * Shows a paged, searchable list of stores sorted around a position, plus a header with the
 * current address that can be refreshed by a one-shot location fix. The presenter loads each page
 * from the page index and size, the search text and a latitude and longitude, where a missing own
 * fix falls back to the app-wide position. A search runs when the keyboard's search or Enter key
 * is pressed, or when the field is emptied. The locate button asks for location permissions and
 * hands a LocationPermissionCallback that calls startLocating. startLocating depends on the
 * location client built by initLocationClient inside initUIViews. The title bar's right action
 * opens the store map.
 */
package com.weldalix.batterystation.android.rentcar.storemap;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentSelectStoreListBinding;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.rentcar.StoreInfoFrament;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.SelectStoreListContract;
import com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp;
import com.weldalix.batterystation.android.rentcar.presente.SelectStoreListPresenter;
import com.weldalix.batterystation.android.ui.base.MVPListSupportFragment;
import com.weldalix.batterystation.android.util.MyLocationListener;
import com.weldalix.batterystation.android.util.StringUtil;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class SelectStoreListFragment extends MVPListSupportFragment<SelectStoreListContract.View, SelectStoreListPresenter> implements SelectStoreListContract.View,View.OnClickListener {

    /**
     * Set in onCreateDataBindingView; every other member that touches views assumes that inflation
     * has already run.
     */
    private FragmentSelectStoreListBinding binding;

    /**
     * Built once in initLocationClient with the single-fix option; startLocating restarts this
     * same instance rather than making a new one.
     */
    private MyLocationListener myLocationListener;

    /**
     * Zero until a fix with a non-empty address arrives; initPageData treats zero as "no own fix
     * yet".
     */
    private double mLongitude;
    private double mLatitude;

    public static SelectStoreListFragment getInstance() {
        return new SelectStoreListFragment();
    }

    /**
     * Rows use the item_select_store_view layout and receive the presenter, so row bindings can
     * call back into it.
     */
    @Override
    protected BaseQuickAdapter createAdapter() {
        return new SingleDataBindingUseAdapter<StoreByMapResp, SelectStoreListPresenter>(R.layout.item_select_store_view,mPresenter){
            @Override
            public void convert(BaseViewHolder helper, StoreByMapResp item,ViewDataBinding binding) {
                super.convert(helper, item,binding);
            }
        }; 
    }
    @Override
    protected RecyclerView getRecyclerView() {
        return binding.rv;
    }

    @Override
    public String title() {
        return "门店";
    }

    @Override
    public void onRightAction() {
        super.onRightAction();
        // Opens the map with the default arguments, so it shows the normal title bar rather than
        // the in-home one.
        start(StoreMapActivity.getInstance());
    }

    @Override
    protected SelectStoreListPresenter createPresenter() {
        return new SelectStoreListPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_select_store_list;
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle bundle){
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Starts the pull-to-refresh animation as soon as the page first becomes visible, so the
        // first page loads without a user gesture.
        getRefreshLayout().autoRefresh();
    }

    // Falls back to the app-wide position until a location fix has been received
    @Override
    protected void initPageData() {
        // Example: before any fix mLatitude is 0, so MyApplication.mLatitude is sent; after a fix
        // at 30.5 that value is sent instead. A real coordinate of exactly 0 also falls back.
        mPresenter.getPageData(pageIndex,
                pageSize,
                mLatitude==0?MyApplication.mLatitude:mLatitude,
                mLongitude==0?MyApplication.mLongitude:mLongitude,
                binding.storeSearchEd.getText().toString());
    }

    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);
        // Puts the location icon on the right end of the title bar; tapping it reaches
        // onRightAction.
        binding.includeTitle.topRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_loacl, 0);

        // Shows the app-wide address until the first successful fix replaces it.
        binding.setAddress(MyApplication.mAddress);

        binding.storeSearchEd.setOnEditorActionListener((v, actionId, event) -> {
            // The event is null for plain IME actions, so it is null-checked before the hardware
            // Enter key code is read.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                addDisposable(Observable.just(binding.storeSearchEd.getText().toString().trim()).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(s -> refreshData()));
                // Hiding the keyboard and dropping focus after the search makes the list visible
                // again. Returning true consumes the key so the field does not handle it as well.
                hideSoftInput();
                binding.storeSearchEd.clearFocus();
                return true;
            }
            return false;
        });

        binding.storeSearchEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The filter passes only an empty, trimmed text, so typing never triggers a
                // reload. Clearing the field reloads the unfiltered list without the user pressing
                // search.
                addDisposable(Observable.just(binding.storeSearchEd.getText().toString().trim())
                        .filter(s1 -> s1.isEmpty()).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(s1 -> refreshData()));
            }
        });

        // Must run before the locate button's listener is set, because startLocating dereferences
        // the client this creates.
        initLocationClient();

        binding.startLocation.setOnClickListener(view -> {
            String[] locationPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            // The rationale and title strings are shown by the permission helper. Starting the fix
            // is left to the callback, which calls back into startLocating.
            ContextExtKt.showRequestPermissions(requireContext(), locationPermissions, "获取自身位置，需要定位相关权限", "定位",
                    new LocationPermissionCallback(this));
        });
    }

    public void initLocationClient() {
        // On the first call this builds the single-fix client, attaches the result listener and
        // starts it; on later calls it only restarts the existing client. In both cases whatever
        // onStart returns is added as a lifecycle observer.
        getLifecycle().addObserver(myLocationListener != null ? myLocationListener.onStart() : (myLocationListener = MyLocationListener.getInstance().setLocationOption(MyLocationListener.getOnceLocationClientOption())
            .setLocationListener(location -> {
                // Runs for every result, errors included, so the button label set by startLocating
                // always goes back to the retry text.
                binding.startLocation.setText("重新定位");
                if (null != location && location.getErrorCode() == 0) {
                    // A successful fix is applied only when it has an address and both coordinates
                    // are non-zero. Example: error code 0 with an empty address keeps the previous
                    // address and coordinates.
                    if (StringUtil.isNotEmpty(location.getAddress()) && location.getLongitude() != 0 && location.getLatitude() != 0) {
                        binding.setAddress(location.getAddress());
                        mLongitude = location.getLongitude();
                        mLatitude = location.getLatitude();
                    }
                } else if (null == location) {
                    Log.e("AmapError", "location Error, location is null");
                } else {
                    StringBuilder sb = new StringBuilder();
                    // In this branch location is non-null and carries a non-zero error code.
                    sb.append("location Error, ErrCode:")
                            .append(location.getErrorCode())
                            .append(", errInfo:")
                            .append(location.getErrorInfo());
                    Log.e("AmapError", sb.toString());
                }
            }).onStart()));
    }

    /**
     * Called through LocationPermissionCallback. It restarts the existing single-fix client and
     * shows the in-progress label until the listener replaces it.
     */
    public Unit startLocating() {
        myLocationListener.onStart();
        binding.startLocation.setText("正在定位...");
        return null;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Pushes the store detail fragment for the given store id onto this fragment's stack.
     */
    @Override
    public void openStoreInfoView(String id){
        start(StoreInfoFrament.getInstance(id));
    }

}
