/*
 * Shows the electricity bill history as a pull-to-refresh list and opens the detail screen for a
 * tapped bill. A refresh sets isRefreshStatus and asks the presenter for data. The reply comes
 * back through addData, which replaces the rows, while load-more replies are appended.
 * mIsCanPullUp, set from each reply, decides whether a pull asks for more. The three show methods
 * switch which of the list, no-data and no-network layouts is visible.
 */
package com.weldalix.batterystation.android.electrick.electrictybillhistory;

import android.content.Intent;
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
import com.weldalix.batterystation.android.electrick.electricbillhistorydetail.ElectricityBillHistoryDetailActivity;
import com.weldalix.batterystation.android.electrick.electrictybillhistory.mvppresent.ElectricityBillHistoryListPresent;
import com.weldalix.batterystation.android.electrick.electrictybillhistory.mvpview.IElectricityBillHistoryListView;
import com.weldalix.batterystation.android.entity.ElectrickHistoryBillEntry;
import com.weldalix.batterystation.android.ui.base.MVPBaseActivity;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ElectricityBillHistoryListActivity extends MVPBaseActivity implements IElectricityBillHistoryListView, View.OnClickListener {

    RecyclerView mRecyView;
    ElectricityBillHistoryListAdapter mAdapter;
    /**
     * Rows currently shown, in order; they are cleared only when a refresh reply arrives.
     */
    List<ElectrickHistoryBillEntry.ContentBean> mDataList;
    private SmartRefreshLayout mSmartRefreshLayout;
    private LinearLayout mNoNetLayout;
    private RelativeLayout mNoDataLayout;
    private ElectricityBillHistoryListPresent mBillPresenter;

    /**
     * Starts true so the first load-more is sent before any reply has set it.
     */
    private boolean mIsCanPullUp = true;
    /**
     * Set when a refresh is sent and cleared by the next reply, so addData knows whether to
     * replace the rows or append them.
     */
    private boolean isRefreshStatus = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electricity_history);
    }

    @Override
    public void initUIView() {
        ImageView backImage = findViewById(R.id.common_back_image);
        backImage.setImageDrawable(getDrawable(R.mipmap.nav_back_icon_white));
        backImage.setOnClickListener(this);
        mSmartRefreshLayout = findViewById(R.id.swip_refresh);
        mRecyView = findViewById(R.id.recycler_container);
        mRecyView.setLayoutManager(new LinearLayoutManager(this));
        initItemView();
        mNoNetLayout = findViewById(R.id.no_net_layout);
        TextView tryText = findViewById(R.id.no_net_try_tv);
        tryText.setOnClickListener(this);
        mNoDataLayout = findViewById(R.id.no_data_layout);
        // mDataList must exist before requestDataList runs, because that method reads its size to
        // choose the dialog flag.
        mDataList = new ArrayList<>();
        requestDataList(true);
        initListener();
    }

    private void initItemView(){
        mAdapter = new ElectricityBillHistoryListAdapter(R.layout.item_my_electricity_history_bill);
        mRecyView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's btime and etime are passed as extras to the detail activity.
                Intent intent = new Intent(ElectricityBillHistoryListActivity.this, ElectricityBillHistoryDetailActivity.class);
                intent.putExtra("electricity_history_detail_btime",mAdapter.getData().get(position).getBtime());
                intent.putExtra("electricity_history_detail_etime",mAdapter.getData().get(position).getEtime());
                startActivity(intent);
            }
        });

    }

    private void initListener() {
        // 下拉刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
//                获取加载新数据
                requestDataList(true);
                // The indicator closes at once, before the reply arrives: it reports success if
                // rows are already held and failure if not.
                if (mDataList.size() > 0 ){
                    refreshlayout.finishRefresh();
                }else {
                    refreshlayout.finishRefresh(false);
                }
                // Clears any no-more-data state left by an earlier load-more, so the footer works
                // again after a refresh.
                refreshlayout.resetNoMoreData();
            }
        });
        // 上拉加载更多
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
//                获取加载数据
                if (mIsCanPullUp) {
                    requestDataList(false);
                }else{
                    refreshlayout.finishLoadMoreWithNoMoreData();
                }
                // As with refresh, the footer closes right away, based on the rows already held
                // rather than on this request's reply.
                if (mDataList.size() > 0 ){
                    refreshlayout.finishLoadMore();
                }else {
                    refreshlayout.finishLoadMore(false);
                }
            }
        });
    }

    private void requestDataList(boolean isRefresh){
        // A load-more sent while a refresh reply is still pending must not clear the refresh flag.
        isRefreshStatus = isRefresh || isRefreshStatus;
        // The dialog flag is true only while no rows are held, so only a load into an empty list
        // asks for the dialog.
        if (mDataList.size() > 0){
            mBillPresenter.requestElectricityHistoryBillList(this,isRefresh,mPreferences.getToken(),false);
        }else {
            mBillPresenter.requestElectricityHistoryBillList(this,isRefresh,mPreferences.getToken(),true);
        }
    }


    @Override
    public void addData(boolean isCanPullUp, List<ElectrickHistoryBillEntry.ContentBean> recordData) {
        // An empty page forces paging off unless the presenter's flag is set, as for a failed
        // load-more.
        if (recordData.size() == 0 && !isCanPullUp){
            mIsCanPullUp = false;
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }else {
            mIsCanPullUp = isCanPullUp;
        }
        // mDataList holds all rows shown, as the adapter does.
        if (isRefreshStatus) {
            mDataList.clear();
        }
        mDataList.addAll(recordData);
        if (!isRefreshStatus){
            mAdapter.addData(recordData);
        }else {
            isRefreshStatus = false;
            mAdapter.replaceData(mDataList);
        }
    }

    @Override
    protected MVPBasePresenter createPresenter() {
        // This must run before any requestDataList call, because that method uses mBillPresenter.
        mBillPresenter = new ElectricityBillHistoryListPresent(Preferences.getInstance(this).getToken());
        return mBillPresenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showEmpty() {
        mNoNetLayout.setVisibility(View.GONE);
        mSmartRefreshLayout.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.VISIBLE);
        // Clearing the flag here means that a later load-more reply, after the empty screen, is
        // appended instead of replacing the list.
        isRefreshStatus = false;
    }

    @Override
    public void showFail() {
        mNoNetLayout.setVisibility(View.VISIBLE);
        mSmartRefreshLayout.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.GONE);
        // The same reasoning as in showEmpty applies after the no-network screen.
        isRefreshStatus = false;
    }

    @Override
    public void showNomal() {
        mNoNetLayout.setVisibility(View.GONE);
        // Unlike the other two states, this leaves the refresh flag alone, because addData clears
        // it.
        mSmartRefreshLayout.setVisibility(View.VISIBLE);
        mNoDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.common_back_image:
                finish();
                break;
            // Retry runs a refresh, so its reply replaces whatever rows are held.
            case R.id.no_net_try_tv:
                requestDataList(true);
                break;
        }
    }
}
