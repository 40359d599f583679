/*
 * Lists the electricity records inside one time window, paging them with pull-to-refresh and
 * load-more, and opens a detail screen when a row is tapped. The window's start and end arrive as
 * long extras and are formatted to strings in onCreate. Without both, no request is made and the
 * empty view shows. requestDataList records whether the call is a refresh and passes the window
 * and token to the presenter. The view callbacks below then update the screen: addData merges a
 * returned page, while showEmpty, showFail and showNomal switch which of three areas is visible.
 * mDataList mirrors the adapter's rows, so a refresh replaces them and a load-more appends to
 * them.
 */
package com.weldalix.batterystation.android.electrick.electricbillhistorydetail;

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
import com.weldalix.batterystation.android.electrick.electricbilldetail.ElectricityBillDetailActivity;
import com.weldalix.batterystation.android.electrick.electricbillhistorydetail.mvppresent.ElectricityBillHistoryDetailPresent;
import com.weldalix.batterystation.android.electrick.electricbillhistorydetail.mvpview.IElectricityBillHistoryDetailView;
import com.weldalix.batterystation.android.electrick.electrictybillhistory.ElectricityBillHistoryListActivity;
import com.weldalix.batterystation.android.entity.ElectrickHistoryBillDetailEntry;
import com.weldalix.batterystation.android.ui.base.MVPBaseActivity;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ElectricityBillHistoryDetailActivity extends MVPBaseActivity implements IElectricityBillHistoryDetailView, View.OnClickListener {

    RecyclerView mRecyView;
    List<ElectrickHistoryBillDetailEntry.ContentBean> mDataList;
    ElectricityBillHistoryDetailAdapter mAdapter;
    /**
     * Becomes false once a page comes back empty without the can-pull-up flag. After that,
     * load-more only shows the no-more-data footer.
     */
    private boolean mIsCanPullUp = true;
    /**
     * Set by each requestDataList call and read by addData to choose between replacing and
     * appending rows.
     */
    private boolean isRefreshStatus = false;

    private LinearLayout mNoNetLayout;
    private RelativeLayout mNoDataLayout;
    private SmartRefreshLayout mSmartRefreshLayout;
    private ElectricityBillHistoryDetailPresent mBillPresenter;
    /**
     * Window bounds formatted with DateTimeUtil.defaultFormat. Each stays null if its extra is
     * missing.
     */
    private String btime;
    private String etime;


    @Override
    protected MVPBasePresenter createPresenter() {
        // The typed reference is kept so requestDataList can call the presenter's own method. The
        // token here is read once at creation, while each request also passes
        // mPreferences.getToken().
        mBillPresenter = new ElectricityBillHistoryDetailPresent(Preferences.getInstance(ElectricityBillHistoryDetailActivity.this).getToken());
        return mBillPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.transparencyBar(this);

        // -1 marks a missing extra, so a caller that really sends -1 is treated as missing too.
        long electricity_history_detail_btime = getIntent().getLongExtra("electricity_history_detail_btime", -1l);
        long electricity_history_detail_etime = getIntent().getLongExtra("electricity_history_detail_etime", -1L);

        if (electricity_history_detail_btime!=-1){
            btime = DateTimeUtil.getDateTimeString(DateTimeUtil.defaultFormat, electricity_history_detail_btime);
        }

        if (electricity_history_detail_etime!=-1){
            etime = DateTimeUtil.getDateTimeString(DateTimeUtil.defaultFormat, electricity_history_detail_etime);
        }

        setContentView(R.layout.activity_my_electricity_history_bill_detail);
    }

    @Override
    public void initUIView() {

        ImageView actionBarLeft = findViewById(R.id.home_actionbar_left);
        actionBarLeft.setOnClickListener(this);

        //下拉刷新
        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.swip_refresh);
        mRecyView = (RecyclerView) findViewById(R.id.recycler_container);
        mRecyView.setLayoutManager(new LinearLayoutManager(this));
        initItemView();

        //没有网络
        mNoNetLayout = (LinearLayout) findViewById(R.id.no_net_layout);
        TextView tvNoNetTry = (TextView) findViewById(R.id.no_net_try_tv);
        tvNoNetTry.setOnClickListener(this);

        //没有数据
        mNoDataLayout = (RelativeLayout) findViewById(R.id.no_data_layout);


        // Created before the first request, because requestDataList and addData both read it.
        mDataList = new ArrayList<>();
        // The first load counts as a refresh, so its reply replaces rows rather than appending
        // them.
        requestDataList(true);
        initListener();


    }

    private void initItemView() {
        mAdapter = new ElectricityBillHistoryDetailAdapter(R.layout.item_my_electricity_history_bill);
        mRecyView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only non-null rows open the detail screen. entry_type 1 makes
                // ElectricityBillDetailActivity read the bean as the history type.
                if (mAdapter.getData().get(position) != null) {
                    Intent intent = new Intent(ElectricityBillHistoryDetailActivity.this, ElectricityBillDetailActivity.class);
                    intent.putExtra("electric_detail_data", (Serializable) mAdapter.getData().get(position));
                    intent.putExtra("entry_type", 1);
                    startActivity(intent);
                }
            }
        });
    }


    private void initListener() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Finishes at once, judged by the rows held at this moment. finishRefresh(false)
                // marks the refresh as failed when none are held.
                requestDataList(true);
                if (mDataList.size() > 0) {
                    refreshlayout.finishRefresh();
                } else {
                    refreshlayout.finishRefresh(false);
                }

                // Re-enables load-more after an earlier no-more-data state.
                refreshlayout.resetNoMoreData();

            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                // Fetches the next page while paging is still allowed; otherwise it only shows the
                // no-more-data footer.
                if (mIsCanPullUp) {
                    requestDataList(false);
                } else {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                }

                // As with refresh, the result depends on how many rows are held right now, not on
                // the page just requested.
                if (mDataList.size() > 0) {
                    refreshlayout.finishLoadMore();
                } else {
                    refreshlayout.finishLoadMore(false);
                }

            }
        });

    }


    private void requestDataList(boolean isRefresh) {

        isRefreshStatus = isRefresh;
        if (null != btime && null != etime) {
            // The fourth argument is true only while mDataList is empty.
            if (mDataList.size() > 0) {
                mBillPresenter.requestElectricityBillList(this, isRefresh, mPreferences.getToken(), false, btime, etime);
            } else {
                mBillPresenter.requestElectricityBillList(this, isRefresh, mPreferences.getToken(), true, btime, etime);
            }
        } else {
            // Without both bounds there is nothing to ask for, so the empty view shows instead.
            showEmpty();
        }
    }


    /**
     * Worked example: a refresh returning 10 rows clears mDataList, adds the 10 and replaces the
     * adapter data. A following load-more of 5 rows appends them, so both hold 15.
     */
    @Override
    public void addData(boolean isCanPullUp, List<ElectrickHistoryBillDetailEntry.ContentBean> bean) {
        // An empty page ends paging unless isCanPullUp is set, as for a failed load-more.
        if (bean.size() == 0 && !isCanPullUp) {
            mIsCanPullUp = false;
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mIsCanPullUp = isCanPullUp;
        }
        // mDataList holds all rows shown, as the adapter does.
        if (isRefreshStatus) {
            mDataList.clear();
        }
        mDataList.addAll(bean);
        if (!isRefreshStatus) {
            mAdapter.addData(bean);
        } else {
            // Cleared here so the next reply appends, unless another refresh is requested first.
            isRefreshStatus = false;
            mAdapter.replaceData(mDataList);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.home_actionbar_left:
                this.finish();
                break;

            case R.id.home_actionbar_right:
                startActivity(new Intent(this, ElectricityBillHistoryListActivity.class));
                break;

            //没有网络状态的刷新
            case R.id.no_net_try_tv:
                requestDataList(true);
                break;

        }
    }

    /**
     * After each of these three callbacks, exactly one of the no-net, list and no-data areas is
     * visible.
     */
    @Override
    public void showEmpty() {
        mNoNetLayout.setVisibility(View.GONE);
        mSmartRefreshLayout.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.VISIBLE);
        // Drops a pending refresh, so a reply that arrives later is appended rather than replacing
        // rows.
        isRefreshStatus = false;
    }

    @Override
    public void showFail() {
        mNoNetLayout.setVisibility(View.VISIBLE);
        mSmartRefreshLayout.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.GONE);
        isRefreshStatus = false;
    }

    @Override
    public void showNomal() {
        // Leaves isRefreshStatus as it is, so an addData that follows still sees a pending
        // refresh.
        mNoNetLayout.setVisibility(View.GONE);
        mSmartRefreshLayout.setVisibility(View.VISIBLE);
        mNoDataLayout.setVisibility(View.GONE);
    }
}
