/*
 * Shows the user's coupons as a paged, pull-to-refresh list. getCouponList requests the page held
 * in pageIndex, and its callback either replaces the list (page 1) or appends to it, then advances
 * pageIndex. Because of that, refresh, the retry button and refreshCoupon all reset pageIndex to 1
 * first, while load-more uses it as the last response left it. The same callback switches between
 * the list, an empty layout and a no-network layout, and drives the refresh layout's no-more-data
 * state. Taps on a row's city limit view can open a reused dialog listing all cities.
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
import com.weldalix.batterystation.android.ui.base.MVPBaseFragment;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.stream.Collectors;

public class CouponListFragment extends MVPBaseFragment {
    /**
     * Next page to request, starting at 1; only a non-null successful response advances it.
     */
    private int pageIndex = 1;
    /**
     * Number of items per page, sent with each request.
     */
    private static final int pageSize = 15;
    private SmartRefreshLayout mSmartRefreshLayout;
    private CouponListAdapter mAdapter;
    private RecyclerView mRecyView;
    /**
     * Built on first use and reused afterwards, with its message replaced each time.
     */
    private CustomDialog mMoreCityDialog;
    private RelativeLayout mNoDataLayout;
    private RelativeLayout mNONetLayout;
    private Button btnNONet;
    private CouponListActivityBinding binding;
    @Override
    protected MVPBasePresenter createPresenter() {
        // No presenter; this screen calls the HTTP layer directly.
        return null;
    }

    @Override
    public int getContentLayout() {
        return R.layout.coupon_list_activity;
    }

    private void getCouponList() {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<CounponListEntry>() {
            @Override
            public void onError(Throwable e) {
                // Both animations are stopped, since the request may come from either a refresh or
                // a load-more. On page 1 an ApiException shows the empty layout and any other
                // error shows the no-network layout; on later pages the list already shown is
                // kept.
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                if (pageIndex == 1) {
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
                // A null body on page 1 counts as no data; on a later page it ends loading with no
                // more data. In both cases pageIndex is not advanced.
                if (counponListEntry == null) {
                    if (pageIndex == 1) {
                        mSmartRefreshLayout.setVisibility(View.GONE);
                        mNONetLayout.setVisibility(View.GONE);
                        mNoDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    mNoDataLayout.setVisibility(View.GONE);
                    mNONetLayout.setVisibility(View.GONE);
                    mSmartRefreshLayout.setVisibility(View.VISIBLE);
                    if (pageIndex == 1) {
                        // An empty first page hides the list and shows the empty layout without
                        // replacing the adapter data.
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
                        mAdapter.addData(counponListEntry.getPageData());
                    }

                    // For example, with pageCount 3, loading page 3 gives 3 >= 3 and marks the
                    // end; loading page 2 clears the end mark, so load-more stays active.
                    if (pageIndex >= counponListEntry.getPageCount()) {
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mSmartRefreshLayout.resetNoMoreData();
                    }
                    // Advanced after each non-null response, so the next load-more asks for the
                    // following page.
                    pageIndex++;
                }
            }
        };
        // The token, page and page size go with each request; the progress subscriber is given the
        // context and forwards the result to the listener above.
        RedPacketHttpMethods.getInstance().getCouponList(new ProgressSubscriber(onNextListener, getContext()), mPreferences.getToken(), pageIndex, pageSize,0,true);
    }

    @Override
    public void initUIViews() {
        binding.includeTitle.getRoot().setVisibility(View.GONE);
        mSmartRefreshLayout = getView().findViewById(R.id.swip_refresh);
        mRecyView = getView().findViewById(R.id.recycler_container);
        mRecyView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CouponListAdapter(R.layout.item_coupon_recyview);

        // Child clicks come only from views the adapter registered; position indexes into the
        // adapter's current data.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tvLimitCity) {
                CounponListEntry.PageDataBean item = mAdapter.getData().get(position);
                CounponListEntry.PageDataBean.CouponBean bean = item.getCoupon();
                TextView tvLimitCity = view.findViewById(R.id.tvLimitCity);
                // 仅在文本包含“更多”时弹出完整的城市列表
                if (bean != null && bean.getLimitCitys() != null && tvLimitCity.getText().toString().contains("更多")) {
                    // The full list is rebuilt from the coupon's cities in the same form as the
                    // row text.
                    List<String> cityNames = bean.getLimitCitys().stream()
                            .map(CounponListEntry.PageDataBean.CouponBean.LimitCitys::getName)
                            .collect(Collectors.toList());
                    String cityStrings = TextUtils.join("、", cityNames);
                    showMoreCityDialog("限" + cityStrings + " 使用");
                }
            }
        });
        mRecyView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the end mark before reloading lets load-more work again after an
                // earlier last page.
                refreshLayout.resetNoMoreData();
                pageIndex = 1;
                getCouponList();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests whatever page pageIndex holds after the last successful response.
                getCouponList();
            }
        });

        // These are looked up before the first request below, because the callbacks switch these
        // layouts.
        mNoDataLayout = getView().findViewById(R.id.no_data_layout);
        mNONetLayout = getView().findViewById(R.id.no_net_layout);
        btnNONet = getView().findViewById(R.id.btn_no_net);

        // Retry reloads from the first page.
        btnNONet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageIndex = 1;
                getCouponList();
            }
        });
        // The first load runs only after every view and listener above is set up.
        getCouponList();
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field so initUIViews can reach the included title through the binding.
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    /**
     * Public entry point for reloading from the first page; the response settles the end mark
     * again.
     */
    public void refreshCoupon(){
        pageIndex = 1;
        getCouponList();
    }

    /**
     * Shows the message in a non-cancelable dialog that only its button dismisses.
     */
    public void showMoreCityDialog(String message) {
        if (mMoreCityDialog == null) {
            mMoreCityDialog = new CustomDialog.Builder(getActivity())
                    .setMessage(message)
                    .setIKnowButton("我知道了", (dialog, which) -> dialog.dismiss())
                    .create();
            mMoreCityDialog.setCancelable(false);
            TextView textView = mMoreCityDialog.findViewById(R.id.tvDialogMessage);
            textView.setMovementMethod(LinkMovementMethod.getInstance()); // 启用滚动
        }
        // Set on every call, because the builder's message applies only when the dialog is first
        // created.
        TextView textView2 = (TextView)mMoreCityDialog.findViewById(R.id.tvDialogMessage);
        textView2.setText(message);
        mMoreCityDialog.show();
    }
}
