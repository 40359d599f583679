/*
 * Shows a paged list of news bulletins with pull-to-refresh and load-more, fetched through
 * RedPacketHttpMethods. The field pageIndex is the shared cursor: getNewsList always requests the
 * page at pageIndex, and its onNext advances it after each handled page, while refresh and the
 * retry button reset it to 1. addDateTitle gives each item a formatted time string and gives a
 * year-month header only to the first item of each new month, carrying the last header across
 * pages. Tapping an item marks it read locally, reports the read to the server through ReadNews,
 * and opens its H5 url in PromoteWebActivity.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.NewsListEntry;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.adapter.NewsListAdapter;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.util.BuriedPointManager;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.NotificationUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class NewsListActivity extends BaseActivity {
    private RelativeLayout mNONetLayout;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyView;
    private RelativeLayout mNoDataLayout;
    private TextView noDataTv;
    private Button btnNONet;
    private NewsListAdapter mAdapter;
    /**
     * One-based number of the next page to request; it moves forward only in onNext after a page
     * is handled.
     */
    private int pageIndex = 1;
    /**
     * Page size sent with every list request.
     */
    private static final int pageSize = 15;
    /**
     * Last year-month header handed out; it starts empty so the first dated item always gets a
     * header, and it is cleared again when page 1 is loaded.
     */
    String dateTitle = "";
    /**
     * Scratch values for addDateTitle; dateString is left holding the last item's formatted time.
     */
    String dateString;
    String dateTitleTemp;
    String dateTemp[];

    /**
     * Reports the item as read; both callbacks only log, so a failed call leaves the local read
     * flag set.
     */
    private void ReadNews(String id) {
        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<Object>() {

            @Override
            public void onError(Throwable throwable) {
                LogUtil.i("#####ReadNews  onError  " + throwable);
            }

            @Override
            public void onNext(Object result) {
                LogUtil.i("#####ReadNews  onNext  " + result);
            }
        };

        addDisposable(RedPacketHttpMethods.getInstance().RedeNews(
                new ProgressSubscriber(subscriberOnNextListener,
                        this, null), mPreferences.getToken(), id));
    }

    @Override
    public void initUIView() {
        // Uses the same result code as onBackPressed, so the caller sees the same result whichever
        // way the screen is left.
        findViewById(R.id.top_back).setOnClickListener(v -> {
            setResult(33);
            finish();
        });
        ((TextView) findViewById(R.id.top_title))
                .setText(getString(R.string.msg_center_news_bulletin));
        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.swip_refresh);
        mRecyView = (RecyclerView) findViewById(R.id.recycler_container);
        mRecyView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewsListAdapter(R.layout.item_news_list_recyview);
        mRecyView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //setIsRead
                NewsListEntry.PageDataBean  pageDataBean = (NewsListEntry.PageDataBean)adapter.getData().get(position);
                // The model is marked read and the row redrawn before the network call, so the
                // change shows at once.
                pageDataBean.setRead(true);
                mAdapter.notifyItemChanged(position);
                if (mAdapter.getItem(position) != null)
                ReadNews(mAdapter.getItem(position).getId());
                // Only items with a non-empty H5 url open a page; other items are just marked
                // read.
                if (mAdapter.getItem(position) != null && mAdapter.getItem(position).getH5url() != null && !"".equals(mAdapter.getItem(position).getH5url())) {
                    String url;
                    // The id is appended with "&" when the url already has a query and with "?"
                    // otherwise, e.g. "a?x=1" becomes "a?x=1&lotteryID=7" and "a" becomes
                    // "a?lotteryID=7".
                    if (mAdapter.getItem(position).getH5url().contains("?")){
                        url = mAdapter.getItem(position).getH5url()
                                + "&lotteryID=" +  mAdapter.getItem(position).getId();
                    } else {
                        url = mAdapter.getItem(position).getH5url()
                                + "?lotteryID=" +  mAdapter.getItem(position).getId();
                    }

                    Intent intent = new Intent(NewsListActivity.this, PromoteWebActivity.class);
                    intent.putExtra("id", mAdapter.getItem(position).getId());
                    intent.putExtra("title", mAdapter.getItem(position).getTitle());
                    intent.putExtra("desc", mAdapter.getItem(position).getDesc());
                    intent.putExtra("url", url);
                    // The event id is the raw H5 url, "&" and the id joined, whatever query the
                    // url already has.
                    intent.putExtra(PromoteWebActivity.FROM_EVENT_ID,
                            mAdapter.getItem(position).getH5url() + "&" + mAdapter.getItem(position).getId());
                    intent.putExtra(PromoteWebActivity.FROM_EVENT_TYPE, BuriedPointManager.ANNOUNCEMENT_LIST_STATUS);
                    startActivity(intent);
                    // Recolors the title view directly, on top of the notifyItemChanged above.
                    TextView textView = (TextView) mAdapter.getViewByPosition(mRecyView, position,R.id.tv_title);
                    textView.setTextColor(Color.parseColor("#A5A5A5"));
                }
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state and restarts at page 1, so onNext replaces the
                // list instead of appending.
                refreshLayout.resetNoMoreData();
                pageIndex = 1;
                getNewsList();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the current pageIndex, which the previous onNext already advanced.
                getNewsList();
            }
        });

        mNoDataLayout = (RelativeLayout) findViewById(R.id.no_data_layout);
        noDataTv = (TextView) findViewById(R.id.no_data_tv);
        mNONetLayout = (RelativeLayout) findViewById(R.id.no_net_layout);
        btnNONet = (Button) findViewById(R.id.btn_no_net);
        btnNONet.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry restarts at page 1; a successful onNext hides the no-network
                        // layout and shows the list again.
                        pageIndex = 1;
                        getNewsList();
                    }
                });

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_list);
        // The response callbacks use the refresh layout and the state layouts, so those views must
        // be bound before a reply arrives.
        getNewsList();
        checkAppEnabledNotification();
    }

    private void checkAppEnabledNotification() {
        // The dialog appears only while notifications are off and the saved flag is still true;
        // the flag is cleared after showing, so it is shown at most once.
        if (NotificationUtil.checkEnabledNotification() || !mPreferences.getShowOpenNoticeSwitchDiaolog()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("您还没有开通消息通知哦");
        builder.setMessage("打开系统通知，套餐到期提醒等消息不错过！");
        // Empty handler; the dialog closes on the button by itself.
        builder.setNegativeButton("取消", (dialog, which) -> {
        });
        builder.setPositiveButton("立即开启", (dialog, which) -> {
            NotificationUtil.goNotificationSetting(getActivity());
            dialog.dismiss();
        });
        builder.create().show();
        mPreferences.setShowOpenNoticeSwitchDiaolog(false);
    }

    private void getNewsList() {
        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<NewsListEntry>() {

            @Override
            public void onError(Throwable throwable) {
                // Both are finished because the failed request may have come from either a refresh
                // or a load-more.
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                // Only a page-1 failure swaps the list for a state layout: ApiException shows the
                // no-data layout, any other throwable the no-network layout. A later page failing
                // keeps the items already loaded.
                if (pageIndex == 1) {
                    if (throwable instanceof ApiException) {
                        mSmartRefreshLayout.setVisibility(View.GONE);
                        mNONetLayout.setVisibility(View.GONE);
                        mNoDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        mSmartRefreshLayout.setVisibility(View.GONE);
                        mNoDataLayout.setVisibility(View.GONE);
                        mNONetLayout.setVisibility(View.VISIBLE);
                    }
                }

                LogUtil.i("######  getNewsList  " + throwable);
            }

            @Override
            public void onNext(NewsListEntry entry) {
                // A null entry returns without finishing the refresh or load-more and without
                // advancing pageIndex.
                if (entry == null)
                    return;
                mNoDataLayout.setVisibility(View.GONE);
                mNONetLayout.setVisibility(View.GONE);
                mSmartRefreshLayout.setVisibility(View.VISIBLE);
                LogUtil.i("######  getNewsList  " + entry.getPageData().size());
                // An empty page 1 shows the no-data layout; otherwise the date state is cleared so
                // headers restart, and the list is replaced.
                if (pageIndex == 1) {
                    if (entry.getPageData().size() == 0) {
                        mSmartRefreshLayout.setVisibility(View.GONE);
                        mNONetLayout.setVisibility(View.GONE);
                        mNoDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        dateString = "";
                        dateTitle = "";
                        addDateTitle(entry);
                        mAdapter.replaceData(entry.getPageData());
                    }
                    mSmartRefreshLayout.finishRefresh();
                } else {
                    mSmartRefreshLayout.finishLoadMore();
                    // Later pages continue from the previous page's dateTitle, so a month spanning
                    // two pages gets one header.
                    addDateTitle(entry);
                    mAdapter.addData(entry.getPageData());
                }
                // E.g. with pageCount 3, after page 3 is handled 3 >= 3 ends loading, and
                // pageIndex then becomes 4.
                if (pageIndex >= entry.getPageCount()) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.resetNoMoreData();
                }
                pageIndex++;

            }
        };

        addDisposable(RedPacketHttpMethods.getInstance().getNewsList(
                new ProgressSubscriber(subscriberOnNextListener,
                        this), mPreferences.getToken(), pageIndex, pageSize));
    }

    @Override
    public void onBackPressed() {
        setResult(33);
        finish();
    }

    /**
     * Mutates the beans of the entry in place before they reach the adapter, using the fields
     * dateTitle and dateString as state carried between calls.
     */
    private void addDateTitle(NewsListEntry entry) {
        for (NewsListEntry.PageDataBean pageDataBean : entry.getPageData()) {
            // A publish time of 0 counts as no time: both date fields are blanked.
            if (pageDataBean.getPublishTime() != 0) {
                // The assignment also updates the dateString field used below.
                pageDataBean.setDateString(dateString = DateTimeUtil.getDateTimeString(null,
                        pageDataBean.getPublishTime()));
                if (!TextUtils.isEmpty(dateString)) {
                    // Only strings with a space and a dash are split: the part before the first
                    // space is split on "-", and its first two pieces fill the year and month of
                    // the header.
                    if (dateString.contains(" ") && dateString.contains("-")) {
                        dateTemp = dateString.split(" ")[0].split("-");
                        dateTitleTemp = String.format("%s年%s月", dateTemp[0], dateTemp[1]);
                        // A header is set only when the year-month differs from the last one, so
                        // items in a run of the same month get no new title.
                        if (!dateTitle.equals(dateTitleTemp)) {
                            pageDataBean.setDateTitle(dateTitleTemp);
                            dateTitle = dateTitleTemp;
                        }
                    }
                }
            } else {
                pageDataBean.setDateString("");
                pageDataBean.setDateTitle("");
            }
        }
    }


}
