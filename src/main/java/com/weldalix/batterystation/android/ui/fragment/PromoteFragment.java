/*
 * Shows a paged list of promotion entries with pull-to-refresh and load-more, and opens a web page
 * when an active entry is tapped. onLazyInitView binds the views, wires the listeners and starts
 * an automatic refresh; every listener ends in getPromoteList, which requests page pageIndex and,
 * on success, fills or extends the adapter and advances pageIndex. The shared pageIndex decides
 * whether a response replaces the list (page 1) or is appended to it, so each path that restarts
 * the list first sets it back to 1. A failed first page swaps the list for a no-data or no-network
 * placeholder, and tapping that placeholder retries.
 */
package com.weldalix.batterystation.android.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.PromoteNewListEntry;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.adapter.PromoteListAdapter;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.BuriedPointManager;
import com.weldalix.batterystation.android.util.LogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class PromoteFragment extends MVPSupportFragment {
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyView;
    private PromoteListAdapter mAdapter;
    /**
     * 1-based number of the next page to request; it is incremented only after a successful
     * response, so a failed load-more asks for the same page again.
     */
    private int pageIndex = 1;
    /**
     * Number of items asked for per request, sent to the server as the page size.
     */
    private static final int pageSize = 15;
    private RelativeLayout mNONetLayout;
    private Button btnNONet;
    private RelativeLayout mNoDataLayout;
    private TextView noDataTv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_promote_list;
    }


    /**
     * No presenter is used; getPromoteList calls the HTTP layer directly.
     */
    @Override
    protected MVPBasePresenter createPresenter() {
        return null;
    }

    /**
     * Views are bound in onLazyInitView instead.
     */
    @Override
    public void initUIViews() {

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);


        LinearLayout promoteLinear = getView().findViewById(R.id.promote_llyt);
        ViewBindinAdapter.setStatusBarHeightRLinLayoutParams(promoteLinear, null);

        mSmartRefreshLayout = getView().findViewById(R.id.swip_refresh);
        //RecyclerView
        mRecyView = getView().findViewById(R.id.recycler_container);
        mRecyView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new PromoteListAdapter(R.layout.item_promote_list_recyview);
        mRecyView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only entries with a non-empty H5 URL and status 1 open the web page; taps on
                // other entries do nothing.
                PromoteNewListEntry.PageDataBean pageDataBean = mAdapter.getItem(position);
                if(pageDataBean != null) {
                    if (!TextUtils.isEmpty(pageDataBean.getH5url())) {
                        if (pageDataBean.getStatus() == 1){
                            Intent intent = new Intent(getContext(),PromoteWebActivity.class);
                            intent.putExtra("entrytype",26);
                            intent.putExtra("id",mAdapter.getItem(position).getId());
                            intent.putExtra("title",mAdapter.getItem(position).getTitle());
                            String url = mAdapter.getItem(position).getH5url();
                            // Phone and lottery id are appended as query parameters, joined with &
                            // when the URL already has a query string and with ? otherwise; for
                            // example ".../p?a=1" becomes ".../p?a=1&phone=...&lotteryID=7".
                            if (url.contains("?")){
                                intent.putExtra("url",mAdapter.getItem(position).getH5url() + "&phone=" + mPreferences.getPhone() + "&lotteryID=" + mAdapter.getItem(position).getId());
                            }else{
                                intent.putExtra("url",mAdapter.getItem(position).getH5url() + "?phone=" + mPreferences.getPhone() + "&lotteryID=" + mAdapter.getItem(position).getId());
                            }
                            intent.putExtra("desc",mAdapter.getItem(position).getDesc());
                            // The tracking event id is the bare H5 URL and the entry id joined by
                            // "&", without the phone parameters added above.
                            intent.putExtra(PromoteWebActivity.FROM_EVENT_ID,
                                    mAdapter.getItem(position).getH5url() + "&"
                                    + mAdapter.getItem(position).getId());
                            intent.putExtra(PromoteWebActivity.FROM_EVENT_TYPE,BuriedPointManager.ACTIVITY_CENTER_STATUS);
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        //refresh
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears any earlier no-more-data state so that load-more works again once the
                // list restarts at page 1.
                refreshLayout.resetNoMoreData();
                pageIndex = 1;
                getPromoteList();
            }
        });

        // load more
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageIndex is left as it is, because the last successful response already moved
                // it to the next page.
                getPromoteList();
            }
        });

        mNoDataLayout = (RelativeLayout) getView().findViewById(R.id.no_data_layout);
        noDataTv = (TextView) getView().findViewById(R.id.no_data_tv);
        // Retrying from a placeholder restarts at the first page, so the response replaces the
        // list instead of being appended.
        mNoDataLayout.setOnClickListener(view -> {
            pageIndex = 1;
            getPromoteList();
        });

        mNONetLayout = (RelativeLayout) getView().findViewById(R.id.no_net_layout);
        btnNONet = (Button) getView().findViewById(R.id.btn_no_net);
        btnNONet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageIndex = 1;
                getPromoteList();
            }
        });


        // autoRefresh fires the refresh listener above, which performs the first load.
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * Builds a callback and sends the request for the current pageIndex with the stored token; the
     * callback reads pageIndex again when the response arrives, which is why it is only advanced
     * there.
     */
    private void getPromoteList() {
        SubscriberOnNextListener<PromoteNewListEntry> onNextListener = new SubscriberOnNextListener<PromoteNewListEntry>() {
            @Override
            public void onCancel() {
                super.onCancel();
                // Both spinners are stopped because the cancelled call may have come from either
                // gesture.
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
            }


            @Override
            public void onError(Throwable e) {
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                // Placeholders replace the list only on page 1, and a failed later page keeps the
                // items already shown; an ApiException shows the no-data layout and any other
                // error shows the no-network layout.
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
                LogUtil.i("######  getNewsList  " + e);
            }

            @Override
            public void onNext(PromoteNewListEntry entry) {
                // A successful response first brings the list back over both placeholders; an
                // empty first page hides it again just below.
                mNoDataLayout.setVisibility(View.GONE);
                mNONetLayout.setVisibility(View.GONE);
                mSmartRefreshLayout.setVisibility(View.VISIBLE);

                if (pageIndex == 1) {
                    if (entry != null) {
                        if (entry.getPageData().size() == 0) {
                            mSmartRefreshLayout.setVisibility(View.GONE);
                            mNONetLayout.setVisibility(View.GONE);
                            mNoDataLayout.setVisibility(View.VISIBLE);
                        } else {
                            // Entries without a card image URL are dropped before they reach the
                            // adapter; the loop walks backwards so that each removal does not
                            // shift the index of entries still to be checked.
                            for (int o = entry.getPageData().size()-1; o >= 0; o--){
                                if (TextUtils.isEmpty(entry.getPageData().get(o).getCardImgUrl())){
                                    entry.getPageData().remove(o);
                                }
                            }
                            mAdapter.replaceData(entry.getPageData());
                        }
                    }
                    mSmartRefreshLayout.finishRefresh();
                } else {
                    mSmartRefreshLayout.finishLoadMore();
                    if (entry != null) {
                        mAdapter.addData(entry.getPageData());
                    }
                }
                // Load-more stops once the page just loaded is the last; with pageCount 3, loading
                // page 3 gives 3 >= 3, so no-more-data is shown and pageIndex then becomes 4.
                if (entry != null && pageIndex >= entry.getPageCount()) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.resetNoMoreData();
                }
                pageIndex++;
            }
        };

        // The ProgressSubscriber forwards the result of the request to the callback above.
        ProgressSubscriber subscriber = new ProgressSubscriber(onNextListener, getContext(), null);
        RedPacketHttpMethods.getInstance().getPromotionNewList(subscriber, mPreferences.getToken(), pageIndex, pageSize);
    }
}
