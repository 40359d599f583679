/*
 * Screen that lists the user's electricity bills under a summary header showing amount, price,
 * count and energy, with pull-to-refresh and load-more. On start it fetches the summary. A success
 * fills the header, or removes it when the response is null, and then starts a refresh of the bill
 * list through the presenter. This class implements the list's view callbacks addData, showEmpty,
 * showFail and showNomal. A summary failure shows the no-network view, and its retry button runs
 * the same sequence again.
 */
package com.weldalix.batterystation.android.electrick.myelectricitybill;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.weldalix.batterystation.android.electrick.electrictybillhistory.ElectricityBillHistoryListActivity;
import com.weldalix.batterystation.android.electrick.myelectricitybill.mvppresent.ElectricityBillListPresent;
import com.weldalix.batterystation.android.electrick.myelectricitybill.mvpview.IElectricityBillListView;
import com.weldalix.batterystation.android.entity.ElectricNotChargedEntry;
import com.weldalix.batterystation.android.entity.ElectricityBillListEntry;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.base.MVPBaseActivity;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.views.CommonDialog;
import com.weldalix.batterystation.android.util.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ElectricityBillListActivity extends MVPBaseActivity implements IElectricityBillListView, View.OnClickListener {

    private SmartRefreshLayout mSmartRefreshLayout;
    ElectricityBillListAdapter mAdapter;
    List<ElectricityBillListEntry.ContentBean> mDataList;

    RecyclerView mRecyView;
    private RelativeLayout mNoDataLayout;
    private LinearLayout mNoNetLayout;
    private ElectricityBillListPresent mBillPresenter;
    /**
     * Whether a load-more should send a request. It starts true and is updated on each addData
     * call.
     */
    private boolean mIsCanPullUp = true;
    /**
     * Set by the latest requestDataList. It tells addData whether to replace the rows or append to
     * them, and it is cleared once a refresh result is applied or the empty or fail view is shown.
     */
    private boolean isRefreshStatus = false;

    private View header;
    private TextView my_electricity_bill_header_money;
    private TextView my_electricity_bill_header_price;
    private TextView my_electricity_bill_header_times;
    private TextView my_electricity_bill_header_degree_number;

    /**
     * The header text views found here are filled later by the summary request.
     */
    private void initItemView() {
        mAdapter = new ElectricityBillListAdapter(R.layout.item_my_electricity_bill);
        mRecyView.setAdapter(mAdapter);

        // Inflated with the RecyclerView as parent for its layout params but not attached, because
        // setHeaderView places it in the adapter.
        header = LayoutInflater.from(this).inflate(R.layout.electricity_billlist_activity_header, mRecyView, false);
        my_electricity_bill_header_money = header.findViewById(R.id.my_electricity_bill_header_money);
        my_electricity_bill_header_price = header.findViewById(R.id.my_electricity_bill_header_price);
        my_electricity_bill_header_times = header.findViewById(R.id.my_electricity_bill_header_times);
        my_electricity_bill_header_degree_number = header.findViewById(R.id.my_electricity_bill_header_degree_number);

        mAdapter.setHeaderView(header);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the tapped row as a Serializable extra and
                // entry_type 0. The cast throws if the row type does not implement Serializable.
                if (mAdapter.getData().get(position) != null) {
                    Intent intent = new Intent(ElectricityBillListActivity.this, ElectricityBillDetailActivity.class);
                    intent.putExtra("electric_detail_data", (Serializable) mAdapter.getData().get(position));
                    intent.putExtra("entry_type",0);
                    startActivity(intent);
                }
            }
        });

    }

    private void initListener() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh runs right after the request is issued, and success is judged by
                // the rows already held: an empty list marks the refresh as failed.
                requestDataList(true);
                if (mDataList.size() > 0) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishRefresh(false);
                }

                // Clears any earlier no-more-data state, so load-more works again after a refresh.
                refreshLayout.resetNoMoreData();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Once paging is off, the footer switches to no-more-data and no request is sent.
                if (mIsCanPullUp) {
                    requestDataList(false);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // As with refresh, the outcome reported is based on the rows held when the request
                // is issued, not on the new page.
                if (mDataList.size() > 0) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Records whether this request is a refresh, so addData knows whether to replace the rows or
     * append them.
     */
    private void requestDataList(boolean isRefreshStatus) {
        this.isRefreshStatus = isRefreshStatus;
        if (mDataList.size()>0){
            mBillPresenter.requestElectricityBillList(this, isRefreshStatus, mPreferences.getToken(), false);
        }else { //没有缓存可以显示传递true，显示等待加载dialog
            mBillPresenter.requestElectricityBillList(this, isRefreshStatus, mPreferences.getToken(), true);
        }
    }

    /**
     * Loads the summary shown in the header. The list refresh starts only from its success, so a
     * summary failure shows the no-network view and no list request is made.
     */
    private void requestElectricityNotCharge(String token) {
        // In this class, only showEmpty, showFail and showNomal dismiss this dialog.
        if (mloadingDialog != null){
            mloadingDialog.show();
        }

        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<ElectricNotChargedEntry>() {
            @Override
            public void onNext(ElectricNotChargedEntry msg) {
                requestDataList(true);

                if (msg != null){

                    // Money, price and energy use two decimals in the default locale, so money
                    // 12.5 shows ¥12.50. The count is cast to int, so 4.0 shows 4次.
                    my_electricity_bill_header_money.setText("¥" + String.format("%.2f", msg.getMoney()));
                    my_electricity_bill_header_price.setText(String.format("%.2f", msg.getPrice()) + "元/度");
                    my_electricity_bill_header_times.setText(((int)msg.getCount()) + "次");
                    my_electricity_bill_header_degree_number.setText(String.format("%.2f", msg.getEnergy()) + "度");

                }else {
                    // A null summary removes the header view from the adapter. Later summary
                    // responses only set its texts.
                    mAdapter.removeHeaderView(header);
                }

            }

            @Override
            public void onError(Throwable e) {
                showFail();
            }

        };

        // The request goes through the shared HttpMethods instance, with this activity as the
        // subscriber's context.
        HttpMethods.getInstance().electricityNotCharge(new ProgressSubscriber<>(subscriberOnNextListener, this, null), token);
    }


    @Override
    public void addData(boolean isCanPullUp, List<ElectricityBillListEntry.ContentBean> msg) {
        // An empty page stops paging unless the flag is set, as for a failed load-more.
        if (msg.size() == 0 && !isCanPullUp){
            mIsCanPullUp = false;
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }else {
            mIsCanPullUp = isCanPullUp;
        }

        // mDataList holds all rows shown; its size is what decides
        // whether a wait dialog appears.
        if (isRefreshStatus) {
            // A refresh drops all earlier rows before the new page is added.
            mDataList.clear();
        }
        mDataList.addAll(msg);

        // A load-more adds only the new page to the adapter, while a refresh hands the whole
        // rebuilt list to replaceData. For example, 20 rows plus a load-more of 10 gives 30 in
        // both places, and a refresh returning 5 leaves 5 in both.
        if (!isRefreshStatus) {
            mAdapter.addData(msg);
        } else {
            // Cleared so that the next page from a load-more is appended.
            isRefreshStatus = false;
            mAdapter.replaceData(mDataList);
        }
    }


    @Override
    protected MVPBasePresenter createPresenter() {
        // The presenter is built with the stored token and kept in mBillPresenter for the list
        // requests.
        mBillPresenter = new ElectricityBillListPresent(Preferences.getInstance(this).getToken());
        return mBillPresenter;
    }

    @Override
    public void initUIView() {
        ImageView actionBarBack = findViewById(R.id.actionbar_back);
        actionBarBack.setImageDrawable(getDrawable(R.mipmap.back_img));
        actionBarBack.setOnClickListener(this);

        findViewById(R.id.home_actionbar_right).setOnClickListener(this);


        mSmartRefreshLayout = findViewById(R.id.swip_refresh);
        mRecyView = findViewById(R.id.recycler_container);
        mRecyView.setLayoutManager(new LinearLayoutManager(this));
        initItemView();
        mNoNetLayout = findViewById(R.id.no_net_layout);
        findViewById(R.id.no_net_try_tv).setOnClickListener(this);
        mNoDataLayout = findViewById(R.id.no_data_layout);


        // Created before requestElectricityNotCharge and initListener, because both the summary
        // success and the refresh and load-more handlers read its size.
        mDataList = new ArrayList<>();

        requestElectricityNotCharge(mPreferences.getToken());

        initListener();


    }

    @Override
    public void onClick(View v) {
        // Back closes the screen, retry runs the summary-then-list sequence again, and the right
        // action opens the history screen.
        switch (v.getId()) {
            case R.id.actionbar_back: {
                finish();
            }
            break;
            case R.id.no_net_try_tv: {
                requestElectricityNotCharge(mPreferences.getToken());
            }
            break;
            case R.id.home_actionbar_right:
                startActivity(new Intent(this, ElectricityBillHistoryListActivity.class));
                break;
        }
    }

    private Dialog mloadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        // Built once and cancelable. requestElectricityNotCharge shows it only when it is not
        // null.
        if (mloadingDialog == null) {
            mloadingDialog = CommonDialog.createLoadingDialog(this, null);
            mloadingDialog.setCancelable(true);
        }
        setContentView(R.layout.activity_my_electricity_bill);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Each show method dismisses the wait dialog and makes exactly one of the no-network, list or
     * no-data layouts visible.
     */
    @Override
    public void showEmpty() {
        if (mloadingDialog != null){
            mloadingDialog.dismiss();
        }

        mNoNetLayout.setVisibility(View.GONE);
        mSmartRefreshLayout.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.VISIBLE);
        // Cleared so that a later result is not treated as a refresh.
        isRefreshStatus = false;

    }

    @Override
    public void showFail() {
        if (mloadingDialog != null){
            mloadingDialog.dismiss();
        }

        mNoNetLayout.setVisibility(View.VISIBLE);
        mSmartRefreshLayout.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.GONE);
        isRefreshStatus = false;
    }

    @Override
    public void showNomal() {
        // Leaves isRefreshStatus unchanged, because addData has already cleared it after a
        // refresh.
        if (mloadingDialog != null){
            mloadingDialog.dismiss();
        }

        mNoNetLayout.setVisibility(View.GONE);
        mSmartRefreshLayout.setVisibility(View.VISIBLE);
        mNoDataLayout.setVisibility(View.GONE);
    }
}
