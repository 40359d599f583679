/*
 * Shows a paged list of expired packages with pull-to-refresh and load-more. It sends requests
 * through ExpirePresent and gets results back through the IExpireView callbacks. initUIView binds
 * the views, reads the token, issues the first request, then sets the adapter and listeners.
 * addData appends each page, or replaces all rows after a pull-to-refresh. showNomal, showEmpty
 * and showFail switch which of the list, no-data and no-network layouts is visible, while
 * isRefreshStatus is state shared between the refresh listener and the callbacks.
 */
package com.weldalix.batterystation.android.mycombonew.expireCombo;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.ExpireComboBean;
import com.weldalix.batterystation.android.mycombonew.expireCombo.mvppresent.ExpirePresent;
import com.weldalix.batterystation.android.mycombonew.expireCombo.mvpview.IExpireView;
import com.weldalix.batterystation.android.ui.base.MVPBaseActivity;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ExpireComboActivity extends MVPBaseActivity implements IExpireView,View.OnClickListener{

    /**
     * Holds only the most recently delivered page, not every row, because addData clears it before
     * adding; its size therefore tells whether the last response had items.
     */
    private List<ExpireComboBean.ContentBean> mDataList = new ArrayList<>();
    private ExpirePresent mExpirePresent;
    private RecyclerView mRecyView;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Cleared when a page comes back empty and otherwise taken from the flag passed to addData;
     * while false, load-more sends no request and shows the no-more-data footer.
     */
    private boolean mIsCanPullUp = true;
    private ExpireRecyViewAdapter mExpireAdapter;
    private RelativeLayout mNoDataView;
    private LinearLayout mNoNetLayout;
    private String mToken;
    /**
     * Set by a pull-to-refresh so the next addData replaces rows instead of appending them;
     * addData, showEmpty, showFail and showLoading clear it so it applies to one result only.
     */
    private boolean isRefreshStatus = false;

    private void initAdapter(){
        mExpireAdapter = new ExpireRecyViewAdapter(R.layout.item_expire_combo);
        mRecyView.setAdapter(mExpireAdapter);
    }

    private void initData() {
        requestDataList(true);
    }

    private void initListener(){

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Must be set before the request so that its response replaces the adapter rows
                // rather than being appended to them.
                isRefreshStatus = true;
                requestDataList(true);
                // The refresh animation ends right away, judged on the page held at this moment
                // rather than on the response just requested.
                if(mDataList.size()>0) {
                    refreshlayout.finishRefresh();
                }
                else{
                    refreshlayout.finishRefresh(false);
                }
                // Re-enables the load-more footer after an earlier no-more-data state, since a
                // refresh request starts paging over.
                refreshlayout.resetNoMoreData();
            }

        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener(){

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Asks for the next page only while the last page suggested more data; otherwise
                // it marks the footer as finished without a request.
                if(mIsCanPullUp){
                    requestDataList(false);
                }
                else{
                    refreshlayout.finishLoadMoreWithNoMoreData();

                }

                if(mDataList.size()>0){
                    refreshlayout.finishLoadMore();

                }
                else{
                    refreshlayout.finishLoadMore(false);

                }

            }
        });
    }

    /**
     * Requests a progress indicator only when no page is held. For example, the first load with an
     * empty list passes true, while a load-more after a 20-item page passes false.
     */
    private void requestDataList(boolean isRefresh) {
        if (mDataList.size() >0 ) {
            mExpirePresent.requestExpireRecord(isRefresh,mToken,false);
        } else {
            mExpirePresent.requestExpireRecord(isRefresh,mToken,true);
        }
    }

    @Override
    public void addData(boolean isCanPullUp, List<ExpireComboBean.ContentBean> dataList) {
        // An empty page marks the end of the list, so load-more is turned off whatever isCanPullUp
        // says.
        if(dataList.size()==0){
            mIsCanPullUp = false;
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();

        }
        else{
            mIsCanPullUp = isCanPullUp;

        }
        mDataList.clear();
        mDataList.addAll(dataList);

        // For load-more the page is appended; after a refresh it replaces all rows and the flag is
        // cleared.
        if(!isRefreshStatus) {
            mExpireAdapter.addData(mDataList);
        }else{
            isRefreshStatus = false;
            mExpireAdapter.replaceData(mDataList);
        }
    }

    @Override
    protected MVPBasePresenter createPresenter() {
        mExpirePresent = new ExpirePresent(this);
        return mExpirePresent;

    }

    /**
     * initData runs before initAdapter, so the first response must not arrive before the adapter
     * is set, or mExpireAdapter is still null in addData.
     */
    @Override
    public void initUIView() {
        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.swip_refresh_charge);
        // With auto load-more off, the next page is requested only when the user pulls up at the
        // bottom.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);

        mRecyView = (RecyclerView) findViewById(R.id.recycler_container);
        mRecyView.setLayoutManager(new LinearLayoutManager(this));

        mNoDataView = (RelativeLayout)findViewById(R.id.no_data_layout);

        mNoNetLayout = (LinearLayout)findViewById(R.id.no_net_layout);
        TextView tryText = (TextView) findViewById(R.id.no_net_try_tv);
        tryText.setOnClickListener(this);

        findViewById(R.id.expired_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The token must be read before initData, since every request passes it.
        mToken = mPreferences.getToken();

        initData();

        initAdapter();

        initListener();

    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){
            // The retry link on the no-network layout repeats the request with isRefresh set to
            // true.
            case R.id.no_net_try_tv: //重新获取
                requestDataList(true);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expire_combo);
    }

    @Override
    public void showEmpty() {
        mNoNetLayout.setVisibility(View.GONE);

        mSmartRefreshLayout.setVisibility(View.GONE);

        mNoDataView.setVisibility(View.VISIBLE);
        isRefreshStatus = false;
    }

    @Override
    public void showFail() {
        // The no-network layout replaces the list only when there are no rows to show; with rows
        // already loaded, a failure leaves the list visible.
        if(mExpireAdapter == null || mExpireAdapter.getItemCount()<=0) {

            mSmartRefreshLayout.setVisibility(View.GONE);

            mNoDataView.setVisibility(View.GONE);

            mNoNetLayout.setVisibility(View.VISIBLE);
        }
        isRefreshStatus = false;
    }

    @Override
    public void showLoading() {
        isRefreshStatus = false;

    }

    @Override
    public void showNomal() {
        mNoNetLayout.setVisibility(View.GONE);

        mSmartRefreshLayout.setVisibility(View.VISIBLE);

        mNoDataView.setVisibility(View.GONE);

    }


}
