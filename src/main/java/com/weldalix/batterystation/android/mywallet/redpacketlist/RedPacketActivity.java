/*
 * Shows the user's red packets in a pull-to-refresh, load-more list and switches between the list,
 * a no-network layout and a no-data layout. initUIView wires up the views, creates mDataList,
 * makes the first refresh request and then installs the refresh listeners. Pull-down and the retry
 * button request with isRefresh true, and pull-up requests with false. The presenter answers
 * through addData, showFail, showEmpty and showNomal. isRefreshStatus is set when a request starts
 * and tells addData whether to replace or append the adapter contents. The header button, the
 * no-data link and the list footer open the unreceived and expired red-packet screens.
 */
package com.weldalix.batterystation.android.mywallet.redpacketlist;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.RedPacketListBean;
import com.weldalix.batterystation.android.mywallet.redpacketlist.mvppresent.RedPacketPresent;
import com.weldalix.batterystation.android.mywallet.redpacketlist.mvpview.IRedPacketView;
import com.weldalix.batterystation.android.mywallet.redpacketlost.RedPacketLostActivity;
import com.weldalix.batterystation.android.mywallet.redpacketunreceived.RedPacketUnreceivedActivity;
import com.weldalix.batterystation.android.ui.base.MVPBaseActivity;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RedPacketActivity extends MVPBaseActivity implements IRedPacketView, View.OnClickListener {


    /**
     * Typed as RedPacketPresent so that requestRedPacketList can be called with its list-specific
     * arguments; the same object is returned from createPresenter.
     */
    private RedPacketPresent mRedPacketPresenter;
    private SmartRefreshLayout mSmartRefreshLayout;

    RedPacketRecyViewAdapter mAdapter;
    RecyclerView mRecyView;

    private LinearLayout mNoNetLayout;

    private RelativeLayout mNoDataLayout;

    /**
     * Whether pull-up may ask for another page; it starts true and is reset from each addData
     * result.
     */
    private boolean mIsCanPullUp = true;

    /**
     * Set by requestDataList and read by addData to choose between replacing and appending;
     * showFail and showEmpty clear it.
     */
    private boolean isRefreshStatus = false;

    /**
     * Holds only the filtered entries of the latest delivered page, not the whole list, because
     * addData clears it each time; requestDataList and onLoadMore test its size.
     */
    List<RedPacketListBean.PageDataBean> mDataList;


    private void initItemView() {
        mAdapter = new RedPacketRecyViewAdapter(R.layout.item_red_racket_recyview);
        mRecyView.setAdapter(mAdapter);

        TextView textView = new TextView(RedPacketActivity.this);
        textView.setTextColor(Color.parseColor("#FF6B00"));
        textView.setTextSize(12);
        textView.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        textView.setPadding(10, 10, 10, 10);
        textView.setText("查看已失效红包");
        // The footer sits below all items and opens the same expired list as the no-data link.
        mAdapter.setFooterView(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RedPacketActivity.this, RedPacketLostActivity.class);
                startActivity(intent);
            }
        });
    }


    private void initListener() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // The request runs asynchronously; the refresh is finished when its result arrives
                // in addData, showFail or showEmpty.
                requestDataList(true);
                // Clears any no-more-data state left by addData or onLoadMore, so pull-up can
                // request pages again after a refresh.
                layout.resetNoMoreData();//恢复上拉状态

            }
        });
        //加载更多监听器
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mIsCanPullUp is false once a page has ended paging, so the footer shows
                // no-more-data instead of sending another request.
                if (mIsCanPullUp) {
                    requestDataList(false);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // This finishes the load from the current list size, not from the pending
                // response.
                if (mDataList.size() > 0) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }


    private void requestDataList(boolean isRefresh) {
        // Recorded before the request so that the asynchronous reply in addData knows which kind
        // of request it answers; a later request overwrites it.
        isRefreshStatus = isRefresh;
        // The fourth argument is false when the last delivered page kept entries and true while
        // mDataList is empty, as on the first call from initUIView; the other arguments are the
        // same in both branches.
        if (mDataList.size() > 0)
            mRedPacketPresenter.requestRedPacketList(this, isRefresh, mPreferences.getToken(), false, 0, true);
        else {
            mRedPacketPresenter.requestRedPacketList(this, isRefresh, mPreferences.getToken(), true, 0, true);
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_red_packet);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected MVPBasePresenter createPresenter() {
        // The presenter keeps this token, but each request still passes mPreferences.getToken()
        // again.
        mRedPacketPresenter = new RedPacketPresent(Preferences.getInstance(this).getToken());
        return mRedPacketPresenter;
    }

    @Override
    public void addData(boolean isRefresh, List<RedPacketListBean.PageDataBean> data) {
        // isRefresh is the model's can-pull-up flag. An empty page ends paging unless the flag is
        // set, as for a failed load-more that may be asked for again; otherwise the flag decides.
        if (data.size() == 0 && !isRefresh) {
            // For example, a load-more that returns 0 entries with the flag false stops further
            // pull-up and shows the no-more-data footer.
            mIsCanPullUp = false;
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else
            mIsCanPullUp = isRefresh;


        // Entries whose getRedPacket() is null are dropped, so a page of 10 with 2 null packets
        // adds 8 rows.
        mDataList.clear();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getRedPacket() != null)
                mDataList.add(data.get(i));
        }
        // A load-more appends the page. A refresh replaces the whole list and ends the refresh
        // spinner, which counts as success only if at least one entry survived the filter.
        if (!isRefreshStatus) {
            mAdapter.addData(mDataList);
        } else {
            // Cleared once the refresh reply is handled, so the flag does not stay set for later
            // replies.
            isRefreshStatus = false;
            mAdapter.replaceData(mDataList);
            mSmartRefreshLayout.finishRefresh(mDataList.size() > 0);
        }


    }

    @Override
    public void showFail() {

        // Failure hides the list and shows the retry layout; within this class only showNomal
        // makes the list visible again.
        mNoNetLayout.setVisibility(View.VISIBLE);
        mSmartRefreshLayout.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.GONE);
        isRefreshStatus = false;
        // Ends a running pull-down refresh as failed; onLoadMore has already finished any
        // load-more.
        mSmartRefreshLayout.finishRefresh(false);
    }

    @Override
    public void showEmpty() {
        mNoNetLayout.setVisibility(View.GONE);
        mSmartRefreshLayout.setVisibility(View.GONE);
        // An empty result shows the no-data layout, whose link opens the expired red packets.
        mNoDataLayout.setVisibility(View.VISIBLE);
        isRefreshStatus = false;
        mSmartRefreshLayout.finishRefresh(false);
    }


    @Override
    public void showNomal() {

        mNoNetLayout.setVisibility(View.GONE);
        mSmartRefreshLayout.setVisibility(View.VISIBLE);
        mNoDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void initUIView() {
        ImageView back = (ImageView) findViewById(R.id.activity_back);
        back.setImageDrawable(getDrawable(R.mipmap.nav_back_icon_white));
        back.setOnClickListener(this);
        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.swip_refresh);
        mRecyView = (RecyclerView) findViewById(R.id.recycler_container);
        mRecyView.setLayoutManager(new LinearLayoutManager(this));

        // Needs mRecyView to be set already, because the adapter is attached to it.
        initItemView();

        // 无网
        mNoNetLayout = (LinearLayout) findViewById(R.id.no_net_layout);
        TextView textTv = (TextView) findViewById(R.id.no_net_try_tv);
        textTv.setOnClickListener(this);

        // 无数据
        mNoDataLayout = (RelativeLayout) findViewById(R.id.no_data_layout);
        TextView addTv = (TextView) findViewById(R.id.to_lostactivity_tv);
        addTv.setOnClickListener(this);
        findViewById(R.id.home_actionbar_right).setOnClickListener(this);

        // Must come before requestDataList, which reads mDataList.size(), and before initListener,
        // whose load-more handler reads it as well.
        mDataList = new ArrayList<>();
        // The first load counts as a refresh, so its reply replaces the adapter contents.
        requestDataList(true);
        initListener();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_back:
                finish();
                break;
            case R.id.home_actionbar_right:

                Intent intent = new Intent(RedPacketActivity.this, RedPacketUnreceivedActivity.class);
                startActivity(intent);

                break;
            case R.id.no_net_try_tv:
                // Retry repeats a full refresh, which replaces whatever the list held.
                requestDataList(true);
                break;
            case R.id.to_lostactivity_tv:
                Intent intent0 = new Intent(RedPacketActivity.this, RedPacketLostActivity.class);
                startActivity(intent0);
                break;
        }
    }

}
