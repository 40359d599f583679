/*
 * Shows a paged list of promotion entries fetched through RedPacketHttpMethods, driven by a
 * SmartRefreshLayout. Pull-to-refresh restarts at page 1 and load-more asks for the next page;
 * both go through getPromoteList, whose callback fills the list and switches between the list, an
 * empty-data view and a no-network view. The field pageIndex is shared by every request path and
 * holds the page to ask for next. A successful response advances it, while an error leaves it in
 * place, so a retry requests the same page. Tapping an active entry opens PromoteWebActivity with
 * a url carrying the user's phone and the entry id.
 */
package com.weldalix.batterystation.android.msgcenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.PromoteNewListEntry;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.adapter.PromoteListAdapter;
import com.weldalix.batterystation.android.ui.base.MVPBaseFragment;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.util.BuriedPointManager;
import com.weldalix.batterystation.android.util.LogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ActivityNotificationFragment extends MVPBaseFragment {

    /**
     * Next page to request, counting from 1. Refresh and the retry views reset it to 1, and only
     * onNext increments it.
     */
    private int pageIndex = 1;
    private RecyclerView mRecyView;
    private PromoteListAdapter mAdapter;
    private static final int pageSize = 15;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RelativeLayout mNoDataLayout;
    private RelativeLayout mNONetLayout;
    private TextView noDataTv;
    private Button btnNONet;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    protected MVPBasePresenter createPresenter() {
        // No presenter is used; getPromoteList calls the HTTP layer directly.
        return null;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_activity_notification;
    }

    @Override
    public void initUIViews() {
        // The back arrow navigates up from the current destination of the navigation graph.
        getView().findViewById(R.id.top_back).setOnClickListener(v -> Navigation.findNavController(getActivity(), R.id.top_back).navigateUp());
        TextView title = getView().findViewById(R.id.top_title);
        title.setText(getString(R.string.msg_center_activity_notification));
        mSmartRefreshLayout = getView().findViewById(R.id.swip_refresh);

        mRecyView = getView().findViewById(R.id.recycler_container);

        mRecyView.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new PromoteListAdapter(R.layout.item_promote_list_recyview);

        mRecyView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PromoteNewListEntry.PageDataBean item = mAdapter.getItem(position);
                // Only entries with a non-empty h5url and status 1 react to taps; other taps do
                // nothing.
                if (item != null && !TextUtils.isEmpty(item.getH5url())) {
                    if (item.getStatus() == 1) {
                        Intent intent = new Intent(getContext(), PromoteWebActivity.class);
                        intent.putExtra("entrytype", 26);
                        intent.putExtra("id", mAdapter.getItem(position).getId());
                        intent.putExtra("title", mAdapter.getItem(position).getTitle());
                        String h5url = mAdapter.getItem(position).getH5url();
                        // Picks the query separator. A url that already has a query gets phone and
                        // lotteryID appended with '&'; otherwise they start a new query with '?'.
                        if (h5url.contains("?"))
                            intent.putExtra("url", h5url + "&phone=" + mPreferences.getPhone() + "&lotteryID=" + mAdapter.getItem(position).getId());
                        else
                            intent.putExtra("url", h5url + "?phone=" + mPreferences.getPhone() + "&lotteryID=" + mAdapter.getItem(position).getId());
                        intent.putExtra("desc", mAdapter.getItem(position).getDesc());
                        // The tracking event id is the raw h5url joined to the entry id with '&',
                        // built without the phone and id parameters added above.
                        intent.putExtra(PromoteWebActivity.FROM_EVENT_ID,
                                mAdapter.getItem(position).getH5url() + "&" + mAdapter.getItem(position).getId());
                        intent.putExtra(PromoteWebActivity.FROM_EVENT_TYPE, BuriedPointManager.ACTIVITY_CENTER_STATUS);
                        startActivity(intent);
                    }
                }

            }
        });

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears any earlier no-more-data state so load-more works again after a refresh.
                // pageIndex must be reset before the request because getPromoteList reads it.
                refreshLayout.resetNoMoreData();
                pageIndex = 1;
                getPromoteList();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getPromoteList();
            }
        });

        mNoDataLayout = getView().findViewById(R.id.no_data_layout);
        noDataTv = getView().findViewById(R.id.no_data_tv);
        // Both the empty view and the no-network button retry from page 1 without going through
        // the refresh layout.
        mNoDataLayout.setOnClickListener(view -> {
            pageIndex = 1;
            getPromoteList();

        });
        mNONetLayout = getView().findViewById(R.id.no_net_layout);
        btnNONet = getView().findViewById(R.id.btn_no_net);
        btnNONet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageIndex = 1;
                getPromoteList();
            }
        });

        // Triggers the refresh listener, so the first page loads as soon as the views are set up.
        mSmartRefreshLayout.autoRefresh();
    }

    private void getPromoteList() {

        // Callback shared by every request. It reads pageIndex when the response arrives to tell a
        // first page from an appended one.
        SubscriberOnNextListener<PromoteNewListEntry> onNextListener = new SubscriberOnNextListener<PromoteNewListEntry>() {
            @Override
            public void onCancel() {
                // A cancelled request stops both the refresh and the load-more indicators, since
                // either could be running.
                super.onCancel();
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onNext(PromoteNewListEntry entry) {
                mNoDataLayout.setVisibility(View.GONE);
                mNONetLayout.setVisibility(View.GONE);
                mSmartRefreshLayout.setVisibility(View.VISIBLE);
                if (pageIndex == 1) {
                    //refresh
                    if (entry != null) {
                        // An empty first page hides the list and shows the no-data view instead;
                        // the adapter keeps its old items.
                        if (entry.getPageData().size() == 0) {

                            //数据为0 层局不可见
                            mSmartRefreshLayout.setVisibility(View.GONE);
                            mNONetLayout.setVisibility(View.GONE);
                            mNoDataLayout.setVisibility(View.VISIBLE);
                        } else {


                            // Drops entries with no card image, walking backwards so that removing
                            // index i does not shift entries still to be checked. Only first pages
                            // are filtered this way.
                            for (int i = entry.getPageData().size() - 1; i >= 0; i--) {
                                String cardImgUrl = entry.getPageData().get(i).getCardImgUrl();
                                if (TextUtils.isEmpty(cardImgUrl)) {
                                    entry.getPageData().remove(i);
                                }

                            }

                            mAdapter.replaceData(entry.getPageData());
                        }
                    }
                    mSmartRefreshLayout.finishRefresh();


                } else {
                    //load more
                    mSmartRefreshLayout.finishLoadMore();
                    if (entry != null) {
                        // Later pages are appended unfiltered.
                        mAdapter.addData(entry.getPageData());
                    }

                }

                // With pageCount 3, loading page 3 makes 3 >= 3 true and load-more is disabled;
                // pageIndex then becomes 4. A null entry keeps load-more enabled.
                if (entry != null && pageIndex >= entry.getPageCount()) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.resetNoMoreData();
                }
                pageIndex++;

            }

            @Override
            public void onError(Throwable e) {
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                // Only a failed first page switches views: an ApiException shows the no-data view
                // and any other error shows the no-network view. A failed later page leaves the
                // list as it is.
                if (pageIndex == 1) {
                    if (e instanceof ApiException) {
                        mSmartRefreshLayout.setVisibility(View.GONE);
                        mNONetLayout.setVisibility(View.GONE);
                        mNoDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        //网络连接错误 ，没有网络
                        mSmartRefreshLayout.setVisibility(View.GONE);
                        mNoDataLayout.setVisibility(View.GONE);
                        mNONetLayout.setVisibility(View.VISIBLE);
                    }
                }

                LogUtil.i("######  getNewsList  " + e);
            }
        };

        // Requests page pageIndex with 15 items, using the stored token, and passes the listener
        // above in a ProgressSubscriber.
        RedPacketHttpMethods.getInstance().getPromotionNewList(new ProgressSubscriber<PromoteNewListEntry>(onNextListener, getContext(), null), mPreferences.getToken(), pageIndex, pageSize);
    }

}
