/*
 * Shows the user's unreceived red packets in a list that supports pull-to-refresh and load-more,
 * and lets each packet be claimed. Requests go through the presenter. Results come back through
 * addData or the empty and fail callbacks, which end the refresh and load-more animations.
 * isRefreshStatus is set by every request and decides whether delivered rows replace the adapter's
 * contents or are appended. Claiming a packet calls the server directly and marks the row received
 * on success.
 */
package com.weldalix.batterystation.android.mywallet.redpacketunreceived;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.RedPacketListBean;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.mywallet.redpacketunreceived.mvppresent.RedPacketUnreceivedPresent;
import com.weldalix.batterystation.android.mywallet.redpacketunreceived.mvpview.IRedPacketUnreceivedView;
import com.weldalix.batterystation.android.ui.base.MVPBaseActivity;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.util.LogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedPacketUnreceivedActivity extends MVPBaseActivity implements IRedPacketUnreceivedView, View.OnClickListener {
    private SmartRefreshLayout mSmartRefreshLayout;

   RecyclerView mRecyView;
   RedPacketUnreceivedAdapter mAdapter;
    private RelativeLayout mNoDataLayout;
    private LinearLayout mNoNetLayout;
    private RedPacketUnreceivedPresent mRedPacketPresenter;
    /**
     * Starts true so the first load-more is sent before any response arrives; after that it
     * follows the flag passed to addData.
     */
    private boolean mIsCanPullUp = true;

    List<RedPacketListBean.PageDataBean> mDataList;

    @Override
    protected MVPBasePresenter createPresenter() {
        // The token is read once here for the presenter; the requests below read it again from
        // mPreferences.
        mRedPacketPresenter = new RedPacketUnreceivedPresent(Preferences.getInstance(this).getToken());
        return mRedPacketPresenter;
    }

    @Override
    public void initUIView() {
        ImageView figureBack = (ImageView) findViewById(R.id.toolbar_left_back_iv);
        figureBack.setImageDrawable(getDrawable(R.mipmap.nav_back_icon_white));
        figureBack.setOnClickListener(this);

        mSmartRefreshLayout = findViewById(R.id.swip_refresh);
        mRecyView = findViewById(R.id.recycler_container);
        mRecyView.setLayoutManager(new LinearLayoutManager(this));
        initItemView();

        mNoNetLayout = findViewById(R.id.no_net_layout);
        TextView tryTv = findViewById(R.id.no_net_try_tv);
        tryTv.setOnClickListener(this);
        mNoDataLayout =  findViewById(R.id.no_data_layout);

        mDataList=new ArrayList<>();
        // The first request is a refresh, and mDataList is still empty, so it runs with the
        // progress indicator.
        requestDataList(true);

        initListener();
    }

    private void initItemView() {
        mAdapter = new RedPacketUnreceivedAdapter(R.layout.item_red_racket_unreceived_recyview);
        mRecyView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_get) {
                    // The position is looked up in the adapter, which holds every row shown.
                    getRedPacket((RedPacketListBean.PageDataBean) adapter.getItem(position));
                }
            }
        });
    }

    private void initListener(){
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestDataList(true);
                // Clears any no-more-data state left by earlier load-mores, so pulling up works
                // again after the refresh.
                refreshlayout.resetNoMoreData();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mIsCanPullUp) {
                    requestDataList(false);
                } else {
                    // No request is sent; the footer is switched to its no-more-data state.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });

    }
    private boolean isRefreshStatus=false;
    private void requestDataList(boolean isRefresh) {
        isRefreshStatus=isRefresh;
        // The progress indicator is shown only while the last delivered batch is empty, as before
        // the first result. Sort 0 and descending false are always sent.
        if(mDataList.size()>0) mRedPacketPresenter.requestRedPacketList(RedPacketUnreceivedActivity.this, isRefresh, mPreferences.getToken(), false, 0, false);
        else mRedPacketPresenter.requestRedPacketList(RedPacketUnreceivedActivity.this, isRefresh, mPreferences.getToken(), true, 0, false);
    }

    @Override
    public void addData(boolean isCanUpPull, List<RedPacketListBean.PageDataBean> result) {
        // An empty result ends load-more unless the model still allows it (a failed load-more).
        if (result.size() == 0 && !isCanUpPull) {
            mIsCanPullUp=false;
            // An empty final page still ends the refresh as failed before the footer is marked as
            // having no more data.
            mSmartRefreshLayout.finishRefresh(false);
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }else {
            mIsCanPullUp=isCanUpPull;
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
        // mDataList holds only the latest batch, not the whole list; the adapter keeps all the
        // rows.
        mDataList.clear();
        mDataList.addAll(result);
        // A load-more appends the batch. A refresh replaces the rows and clears the flag, so a
        // refresh that delivers 3 rows after 1000 were shown leaves 3.
        if(!isRefreshStatus)mAdapter.addData(mDataList);
        else {
            isRefreshStatus=false;
            mAdapter.replaceData(mDataList);
        }
    }

    private void getRedPacket(RedPacketListBean.PageDataBean item) {
        // The claim request carries only the packet's activityId.
        Map<String, Object> params = new HashMap<>();
        params.put("activityId", item.getActivityId());
        SubscriberOnNextListener<Object> redPacketRecodeBeanSubscriberOnNextListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object result) {
                LogUtil.i("#####   " + result);
                // The claim is recorded on the packet only after the server accepts it; the adapter
                // then shows its row as received and no longer clickable.
                item.setReceived(true);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // A failed claim is only logged; the item stays unreceived, so its button can be
                // tapped again.
                LogUtil.i("#####   " + e);
            }
        };
        RedPacketHttpMethods.getInstance().getRedPacketRecodeMethod(new ProgressSubscriber<Object>(redPacketRecodeBeanSubscriberOnNextListener, this), mPreferences.getToken(), params);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout set here provides every view that initUIView looks up by id.
        setContentView(R.layout.activity_red_packet_unreceived);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left_back_iv:
                this.finish();
                break;
            case R.id.no_net_try_tv:
                // Retry sends a refresh request.
                requestDataList(true);
                break;
        }
    }

    @Override
    public void showEmpty() {
        mNoNetLayout.setVisibility(View.GONE);
        mSmartRefreshLayout.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.VISIBLE);
        mSmartRefreshLayout.finishRefresh(false);
        mSmartRefreshLayout.finishLoadMore(false);
        // Cleared so a stale refresh flag is not carried over; the next request sets it again.
        isRefreshStatus=false;
    }
    @Override
    public void showNomal() {
        // Only switches visibility; addData ends the animations.
        mNoNetLayout.setVisibility(View.GONE);
        mSmartRefreshLayout.setVisibility(View.VISIBLE);
        mNoDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        mNoNetLayout.setVisibility(View.VISIBLE);
        mSmartRefreshLayout.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.GONE);
        mSmartRefreshLayout.finishRefresh(false);
        mSmartRefreshLayout.finishLoadMore(false);
        // Ends both animations as failed, whichever request caused the failure, and leaves the
        // retry layout showing.
        isRefreshStatus=false;
    }
}
