/*
 * Shows a paged list of expired coupons, with separate layouts for the list, an empty result and a
 * network failure. initUIViews finds the views and wires pull-to-refresh, load-more and the retry
 * button, then makes the first request. Every path fetches data through getCouponList, which
 * requests page pageIndex with pageSize items. Its callback decides which layout is visible,
 * replaces or appends adapter data, and advances the shared pageIndex after each non-null
 * response. Tapping a coupon's limit-city label can open one reused dialog that lists all of that
 * coupon's cities.
 */
package com.weldalix.batterystation.android.mywallet.couponlist;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.CouponListActivityBinding;
import com.weldalix.batterystation.android.entity.CounponListEntry;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.stream.Collectors;

public class CouponLostListFragment extends MVPSupportFragment<CouponLostListContract.View, CouponLostListPresenter> implements CouponLostListContract.View {

    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyView;
    private RelativeLayout mNoDataLayout;
    private RelativeLayout mNONetLayout;
    private Button btnNONet;
    private CouponLostListAdapter mAdapter;

    /**
     * Next page to request, counting from 1. Refresh and retry reset it to 1, and each non-null
     * response increments it, so a value of 1 inside the callback means the response is a first
     * page.
     */
    private int pageIndex = 1;
    /**
     * Number of items requested per page, sent with every request.
     */
    private static final int pageSize = 15;

    private CouponListActivityBinding binding;
    /**
     * Created on the first call to showMoreCityDialog and reused by every later call.
     */
    private CustomDialog mMoreCityDialog;

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding kept here is used in initUIViews for the title include; the other views are
        // looked up through getView(), which returns the root created here.
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    protected CouponLostListPresenter createPresenter() {
        return new CouponLostListPresenter();
    }


    @Override
    public int getContentLayout() {
        return R.layout.coupon_list_activity;
    }

    @Override
    public String title() {
        return "已失效优惠券";
    }

    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);
        mSmartRefreshLayout = getView().findViewById(R.id.swip_refresh);
        mRecyView = getView().findViewById(R.id.recycler_container);
        mRecyView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CouponLostListAdapter(R.layout.item_coupon_lost_recyview);
        mRecyView.setAdapter(mAdapter);

        // Only taps on tvLimitCity are handled; clicks on any other child view fall through and do
        // nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tvLimitCity:
                    CounponListEntry.PageDataBean.CouponBean couponBean = mAdapter.getData().get(position).getCoupon();
                    TextView tvLimitCity = view.findViewById(R.id.tvLimitCity);
                    // The dialog opens only if the coupon has a city list and the label text
                    // contains "更多"; otherwise the tap has no effect.
                    if (couponBean != null && couponBean.getLimitCitys() != null && tvLimitCity.getText().toString().contains("更多")) {
                        // Joins the city names with "、" between a fixed prefix and suffix, so
                        // cities A and B give "限A、B 使用".
                        String citys = "限" + TextUtils.join("、", couponBean.getLimitCitys().stream().map(CounponListEntry.PageDataBean.CouponBean.LimitCitys::getName).collect(Collectors.toList())) + " 使用";
                        showMoreCityDialog(citys);
                    }
                    break;
                default:
                    break;
            }
        });

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the no-more-data flag left by the last page, so load-more works again
                // after the list is reloaded from page 1.
                refreshLayout.resetNoMoreData();
                pageIndex = 1;
                getCouponList();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Uses pageIndex as it stands, because onNext has already advanced it past the
                // last loaded page.
                getCouponList();
            }
        });

        mNoDataLayout = getView().findViewById(R.id.no_data_layout);
        mNONetLayout = getView().findViewById(R.id.no_net_layout);
        btnNONet = getView().findViewById(R.id.btn_no_net);
        // Retry restarts from page 1, so a successful response replaces the list and hides the
        // no-network layout.
        btnNONet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageIndex = 1;
                getCouponList();
            }
        });

        ((TextView) getView().findViewById(R.id.to_lostactivity_tv)).setVisibility(View.GONE);
        ((TextView) getView().findViewById(R.id.no_data_tv)).setText("您暂时没用已失效优惠券");
        // Loads the first page as soon as the views are wired.
        getCouponList();
    }

    private void getCouponList() {
        SubscriberOnNextListener listener = new SubscriberOnNextListener<CounponListEntry>() {
            @Override
            public void onError(Throwable e) {
                // Both finish calls are made because the same callback serves refresh and
                // load-more, and either spinner may be active.
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                // A failure on a later page leaves the loaded list visible; only a first-page
                // failure switches layouts.
                if (pageIndex == 1) {
                    // An ApiException shows the no-data layout, and any other Throwable shows the
                    // no-network layout.
                    if (e instanceof ApiException) {
                        mSmartRefreshLayout.setVisibility(View.GONE);
                        mNONetLayout.setVisibility(View.GONE);
                        mNoDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        mSmartRefreshLayout.setVisibility(View.GONE);
                        mNoDataLayout.setVisibility(View.GONE);
                        mNONetLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onNext(CounponListEntry counponListEntry) {
                if (counponListEntry != null) {
                    mNoDataLayout.setVisibility(View.GONE);
                    mNONetLayout.setVisibility(View.GONE);
                    mSmartRefreshLayout.setVisibility(View.VISIBLE);
                    if (pageIndex == 1) {
                        // An empty first page shows the no-data layout instead of the list. The
                        // code after this still stops the refresh spinner and advances pageIndex.
                        if (counponListEntry.getPageData().size() == 0) {
                            mSmartRefreshLayout.setVisibility(View.GONE);
                            mNONetLayout.setVisibility(View.GONE);
                            mNoDataLayout.setVisibility(View.VISIBLE);
                        } else {
                            mAdapter.replaceData(counponListEntry.getPageData());
                        }
                        mSmartRefreshLayout.finishRefresh();
                    } else {
                        mSmartRefreshLayout.finishLoadMore();
                        // Items from later pages are appended after the ones already shown.
                        mAdapter.addData(counponListEntry.getPageData());

                    }
                    // With a pageCount of 3, loading page 3 gives 3 >= 3, which disables
                    // load-more; pageIndex then becomes 4.
                    if (pageIndex >= counponListEntry.getPageCount()) {
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mSmartRefreshLayout.resetNoMoreData();
                    }
                    pageIndex++;
                } else {
                    mSmartRefreshLayout.finishRefresh();
                    mSmartRefreshLayout.finishLoadMore();
                    if (pageIndex == 1) {
                        mSmartRefreshLayout.setVisibility(View.GONE);
                        mNONetLayout.setVisibility(View.GONE);
                        mNoDataLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        // Sends the stored token, the current page, the page size, the constant 2 and true.
        // ProgressSubscriber delivers the result to the listener above.
        RedPacketHttpMethods.getInstance().getCouponList(new ProgressSubscriber(listener, getContext()), mPreferences.getToken(), pageIndex, pageSize, 2, true);
    }


    public void showMoreCityDialog(String msg) {
        // The dialog is built once. Because it is not cancelable, only its button dismisses it.
        if (mMoreCityDialog == null) {
            mMoreCityDialog = new CustomDialog.Builder(getActivity())
                    .setMessage(msg)
                    .setIKnowButton("我知道了", (iDialog, position) -> {
                        iDialog.dismiss();
                    })
                    .create();
            mMoreCityDialog.setCancelable(false);
            ((TextView) mMoreCityDialog.findViewById(R.id.tvDialogMessage)).setMovementMethod(LinkMovementMethod.getInstance());
        }
        // The dialog is reused, so its message is refreshed on every call
        ((TextView) mMoreCityDialog.findViewById(R.id.tvDialogMessage)).setText(msg);
        mMoreCityDialog.show();
    }


}
