/*
 * Shows a screen listing the single payable coupon whose id matches the "coupon_id" intent extra.
 * onCreate stores that id and sets the layout, and initUIView wires the back button, the retry
 * text and the list, then asks the presenter for the coupon list. The presenter answers through
 * showEmpty, showFail, showNomal and addData. Each show method makes exactly one of three views
 * visible: the no-network layout, the list or the no-data layout. requestDataList uses the
 * presenter built in createPresenter, and addData relies on coupon_id being set in onCreate.
 */
package com.weldalix.batterystation.android.mywallet.coupontopay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.CouponCanUseToPayEntry;
import com.weldalix.batterystation.android.mywallet.coupontopay.mvppresent.CouponToPayPresent;
import com.weldalix.batterystation.android.mywallet.coupontopay.mvpview.ICouponToPayView;
import com.weldalix.batterystation.android.ui.base.MVPBaseActivity;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.ArrayList;
import java.util.List;

public class CouponToPayActivity extends MVPBaseActivity implements ICouponToPayView,View.OnClickListener{

    private RecyclerView mRecyView;
    private LinearLayout mNoNetLayout;
    private RelativeLayout mNoDataLayout;
    /**
     * Set in createPresenter and used by every data request, including retries from the no-network
     * view.
     */
    private CouponToPayPresent mRedPacketPresenter;
    /**
     * Id taken from the launching intent; addData keeps only the entry with this id.
     */
    private String coupon_id;
    private CouponToPayAdapter mAdapter;
    @Override
    protected MVPBasePresenter createPresenter() {
        mRedPacketPresenter = new CouponToPayPresent(Preferences.getInstance(CouponToPayActivity.this).getToken());
        return mRedPacketPresenter;
    }

    @Override
    public void initUIView() {
        ImageView mBack = findViewById(R.id.left_button);
        mBack.setImageDrawable(getDrawable(R.mipmap.nav_back_icon_white));
        mBack.setOnClickListener(this);

        mRecyView = findViewById(R.id.recycler_container);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyView.setLayoutManager(linearLayoutManager);

        initItemView();

        mNoNetLayout = findViewById(R.id.no_net_layout);
        TextView mNoNetTryTv = findViewById(R.id.no_net_try_tv);
        mNoNetTryTv.setOnClickListener(this);

        mNoDataLayout = findViewById(R.id.no_data_layout);

        // Loads data as soon as the views exist, so the first response can toggle the three
        // layouts already found above.
        requestDataList();
    }

    private void initItemView() {
        mAdapter = new CouponToPayAdapter(R.layout.item_coupon_to_pay_recyview);
        mRecyView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.left_button:
                finish();
                break;
            case R.id.no_net_try_tv:
                // Retry re-sends the same request; the presenter's callback then picks which
                // layout to show.
                requestDataList();
                break;
            default:
                break;
        }
    }

    private void requestDataList() {
        mRedPacketPresenter.requestCouponToPayList(this,mPreferences.getToken());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        coupon_id = intent.getStringExtra("coupon_id");
        setContentView(R.layout.activity_coupon_to_pay);
    }

    @Override
    public void showEmpty() {
        mNoNetLayout.setVisibility(View.GONE);
        mRecyView.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFail() {
        mNoNetLayout.setVisibility(View.VISIBLE);
        mRecyView.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNomal() {
        mNoNetLayout.setVisibility(View.GONE);
        mRecyView.setVisibility(View.VISIBLE);
        mNoDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void addData(List<CouponCanUseToPayEntry> list) {
        // Builds a fresh list holding at most one entry. For ids ["a","b","c"] and coupon_id "b"
        // it holds only "b"; with no match it stays empty and the adapter shows nothing.
        List<CouponCanUseToPayEntry> mListData = new ArrayList<>();
        for (int i = 0; i <list.size() ; i++) {
            if (list.get(i).getId().equals(coupon_id)){
                mListData.add(list.get(i));
                // Stops at the first match, so a duplicate id further on is ignored.
                break;
            }
        }
        mAdapter.replaceData(mListData);
    }

}
