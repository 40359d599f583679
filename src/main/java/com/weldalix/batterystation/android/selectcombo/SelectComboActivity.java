/*
 * Shows the packages on sale and sends the chosen one to the pay screen. initUIView finds the
 * views, builds the list adapter and makes the first request. requestSelectCombo fetches the list
 * with the stored token and shows one of three views alone: the list, the no-data view or the
 * no-network view. The retry button in the no-network view repeats the same request, and the back
 * button closes the screen.
 */
package com.weldalix.batterystation.android.selectcombo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.SelectComboBean;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.activity.MixturePayActivity;
import com.weldalix.batterystation.android.ui.base.BaseActivity;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 选择套餐：可购买的套餐列表，点一个套餐去收银台（MixturePayActivity）付款。
 */
public class SelectComboActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView mRecyView;
    private RelativeLayout mNoDataView;
    private LinearLayout mNoNetLayout;
    private BaseQuickAdapter<SelectComboBean, BaseViewHolder> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_combo);
    }

    @Override
    public void initUIView() {
        mRecyView = findViewById(R.id.recycler_container);
        mRecyView.setLayoutManager(new LinearLayoutManager(this));
        mNoDataView = findViewById(R.id.no_data_layout);
        mNoNetLayout = findViewById(R.id.no_net_layout);
        findViewById(R.id.no_net_try_tv).setOnClickListener(this);
        findViewById(R.id.select_combo_back).setOnClickListener(this);

        // Prices always get two decimals after the currency string: 9.9 becomes 9.90 and 12
        // becomes 12.00.
        DecimalFormat df = new DecimalFormat("0.00");
        mAdapter = new BaseQuickAdapter<SelectComboBean, BaseViewHolder>(R.layout.item_select_combo) {
            @Override
            protected void convert(BaseViewHolder helper, SelectComboBean item) {
                // The tag is shown only when the package has one. The original price is shown only
                // when it is higher than the current price, so a package with no discount shows a
                // single price.
                helper.setText(R.id.select_combo_name, item.getName())
                        .setText(R.id.select_combo_tag, item.getTag())
                        .setGone(R.id.select_combo_tag, !TextUtils.isEmpty(item.getTag()))
                        .setText(R.id.select_combo_remark, item.getRemark())
                        .setText(R.id.select_combo_price, getString(R.string.wallet_rmb) + df.format(item.getPrice()))
                        .setText(R.id.select_combo_original_price, getString(R.string.wallet_rmb) + df.format(item.getOriginal_price()))
                        .setGone(R.id.select_combo_original_price, item.getOriginal_price() > item.getPrice());
                ImageView img = helper.getView(R.id.select_combo_img);
                // With no picture URL the bundled image is used, and Glide's error() shows the
                // same image when loading the URL fails.
                if (TextUtils.isEmpty(item.getDetailPicture())) {
                    img.setImageResource(R.mipmap.times_combo_img);
                } else {
                    Glide.with(mContext).load(item.getDetailPicture()).error(R.mipmap.times_combo_img).into(img);
                }
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //去收银台购买这个套餐
                Intent intent = new Intent(SelectComboActivity.this, MixturePayActivity.class);
                // The package at the tapped position is sent under the key combo_to_pay, and the
                // receiving screen has to read that same key.
                intent.putExtra("combo_to_pay", mAdapter.getData().get(position));
                startActivity(intent);
            }
        });
        mRecyView.setAdapter(mAdapter);

        // The list is requested once while the views are set up; after that only the retry button
        // requests it again.
        requestSelectCombo();
    }

    /**
     * 可购买的套餐
     */
    private void requestSelectCombo() {
        SubscriberOnNextListener<List<SelectComboBean>> listener = new SubscriberOnNextListener<List<SelectComboBean>>() {
            @Override
            public void onNext(List<SelectComboBean> list) {
                // Any answer, even an empty one, hides the no-network view, so a retry that
                // succeeds clears it.
                mNoNetLayout.setVisibility(View.GONE);
                if (list == null || list.isEmpty()) {
                    mRecyView.setVisibility(View.GONE);
                    mNoDataView.setVisibility(View.VISIBLE);
                } else {
                    mNoDataView.setVisibility(View.GONE);
                    mRecyView.setVisibility(View.VISIBLE);
                    // replaceData swaps the whole list, so a repeated request does not add
                    // duplicate rows.
                    mAdapter.replaceData(list);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On any error the list and the empty view are both hidden, leaving only the
                // no-network view with its retry button.
                mRecyView.setVisibility(View.GONE);
                mNoDataView.setVisibility(View.GONE);
                mNoNetLayout.setVisibility(View.VISIBLE);
            }
        };
        // The request carries the token saved in mPreferences, and the listener above is wrapped
        // in a ProgressSubscriber built with this activity.
        HttpMethods.getInstance().SelectCombo(new ProgressSubscriber<>(listener, this), mPreferences.getToken());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_combo_back:
                finish();
                break;
            case R.id.no_net_try_tv://无网络重新加载
                requestSelectCombo();
                break;
        }
    }
}
