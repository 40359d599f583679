/*
 * Shows red packet entries in a RecyclerView inside a SmartRefreshLayout, with pull-down refresh
 * and pull-up load-more both going through requestDataList to the presenter. The presenter answers
 * through the IRedPacketLostView methods, which switch between the list, empty and no-network
 * layouts and end the refresh or load-more animation. isRefreshStatus links a request to its
 * answer: addData replaces the adapter rows after a refresh and appends them otherwise.
 * mIsCanPullUp, set from each successful answer, decides whether the next pull-up sends a request.
 */
package com.weldalix.batterystation.android.mywallet.redpacketlost;

import android.os.Bundle;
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
import com.weldalix.batterystation.android.mywallet.redpacketlost.mvppresent.RedPacketLostPresent;
import com.weldalix.batterystation.android.mywallet.redpacketlost.mvpview.IRedPacketLostView;
import com.weldalix.batterystation.android.ui.base.MVPBaseActivity;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：红包丢失
 */
public class RedPacketLostActivity extends MVPBaseActivity implements IRedPacketLostView, View.OnClickListener {
    RecyclerView mRecyView;
    RedPacketLostAdapter mAdapter;
    /**
     * Holds only the latest answer's filtered rows and is cleared on each addData; the adapter
     * keeps the full list.
     */
    List<RedPacketListBean.PageDataBean> mDataList;
    private RedPacketLostPresent mRedPacketPresenter;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Starts true so the first pull-up sends a request before any answer has set it.
     */
    private boolean mIsCanPullUp = true;
    private LinearLayout mNoNetLayout;
    private RelativeLayout mNoDataLayout;
    private boolean isRefreshStatus = false;

    /**
     * 获取Presenter
     * @return Presenter
     */
    @Override
    protected MVPBasePresenter createPresenter() {
        mRedPacketPresenter = new RedPacketLostPresent(Preferences.getInstance(this).getToken());
        return mRedPacketPresenter;
    }

    @Override
    public void initUIView() {

        ImageView mBackIv = findViewById(R.id.back_iv);
        mBackIv.setImageDrawable(getDrawable(R.mipmap.nav_back_icon_white));
        mBackIv.setOnClickListener(this);
        mSmartRefreshLayout = findViewById(R.id.swip_refresh);
        mRecyView = findViewById(R.id.recycler_container);
        mRecyView.setLayoutManager(new LinearLayoutManager(this));

        initItemView();
        mNoNetLayout = findViewById(R.id.no_net_layout);
        TextView noNetTryTv = findViewById(R.id.no_net_try_tv);
        noNetTryTv.setOnClickListener(this);
        mNoDataLayout = findViewById(R.id.no_data_layout);
        // Created before the first request because requestDataList reads its size.
        mDataList = new ArrayList<>();
        requestDataList(true);
        initListener();
    }

    private void initItemView() {
        mAdapter = new RedPacketLostAdapter(R.layout.item_red_racket_lost_recyview);
        mRecyView.setAdapter(mAdapter);
    }

    private void initListener() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestDataList(true);
                // Clears a no-more-data footer left by an earlier short page so pull-up works
                // again.
                refreshLayout.resetNoMoreData();
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mIsCanPullUp) {
                    requestDataList(false);
                } else {
                    // No request is sent; the footer just shows that no more data exists.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void requestDataList(boolean isRefresh) {
        isRefreshStatus = isRefresh;
        // Progress is shown only while mDataList is empty, as on the first load or after an answer
        // whose rows were all filtered out; the status value 2 and needRedPacket true are sent on
        // every call.
        if(mDataList.size() >0){
            mRedPacketPresenter.requestRedPacketList(this,isRefresh, mPreferences.getToken(),false,2,true);
        }else{
            mRedPacketPresenter.requestRedPacketList(this,isRefresh, mPreferences.getToken(),true,2,true);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.no_net_try_tv:
                requestDataList(true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_lost);
    }

    @Override
    public void showEmpty() {
        mNoNetLayout.setVisibility(View.GONE);
        mSmartRefreshLayout.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.VISIBLE);
        // Ends both animations as unsuccessful and clears isRefreshStatus so no stale refresh flag
        // survives.
        mSmartRefreshLayout.finishRefresh(false);
        mSmartRefreshLayout.finishLoadMore(false);
        isRefreshStatus = false;
    }

    @Override
    public void showFail() {
        mNoNetLayout.setVisibility(View.VISIBLE);
        mSmartRefreshLayout.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.GONE);
        mSmartRefreshLayout.finishRefresh(false);
        mSmartRefreshLayout.finishLoadMore(false);
        isRefreshStatus = false;
    }

    @Override
    public void addData(boolean isCanPull, List<RedPacketListBean.PageDataBean> list) {
        mSmartRefreshLayout.finishRefresh();
        // An empty page turns off pull-up unless isCanPull is set, as for a failed load-more.
        if (list.size() == 0 && !isCanPull) {
            mIsCanPullUp = false;
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // For a non-empty page the flag is taken as given, e.g. false for a page under the
            // model's page size, yet the footer only switches to no-more-data on the next pull-up.
            mIsCanPullUp = isCanPull;
            mSmartRefreshLayout.finishLoadMore();
        }
        // Entries without a red packet are dropped before display, e.g. 10 entries with 2 null red
        // packets give 8 rows; the pull-up decision above still used the unfiltered count.
        mDataList.clear();
        for(int i = 0;i< list.size();i++){
            if(null != list.get(i).getRedPacket()){
                mDataList.add(list.get(i));
            }
        }
        // After a refresh the rows replace the adapter's contents and the flag is cleared;
        // otherwise they are appended to the existing rows.
        if(!isRefreshStatus){
            mAdapter.addData(mDataList);
        }else{
            isRefreshStatus = false;
            mAdapter.replaceData(mDataList);
        }
    }


    @Override
    public void showNomal() {
        mNoNetLayout.setVisibility(View.GONE);
        mSmartRefreshLayout.setVisibility(View.VISIBLE);
        mNoDataLayout.setVisibility(View.GONE);
    }
}
