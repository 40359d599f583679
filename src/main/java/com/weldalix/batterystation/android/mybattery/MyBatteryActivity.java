/*
 * Shows the user's batteries. initUIView asks MyBatteryPresent for the list, and the presenter
 * answers through IMyBatteryView. It calls BatteryListShow then addData for data, noBatteryShow
 * when the result is empty, and getBatteryFail on error. Each of these shows one of the list, the
 * no-data view and the no-network view, and hides the other two. addData rebuilds the whole
 * adapter from three optional sections. A BatteryListChange event or the retry button requests the
 * list again.
 */
package com.weldalix.batterystation.android.mybattery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.BatteryListChange;
import com.weldalix.batterystation.android.entity.MyBatteryListNewEntry;
import com.weldalix.batterystation.android.mybattery.mvppresent.MyBatteryPresent;
import com.weldalix.batterystation.android.mybattery.mvpview.IMyBatteryView;
import com.weldalix.batterystation.android.rentcar.RentCarMainActivity;
import com.weldalix.batterystation.android.ui.activity.BindActivity;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;
import com.weldalix.batterystation.android.ui.base.MVPBaseActivity;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的电池：中控押金（退押金进退电页）、已租借的电池（未领取的去领取或去绑定）和可租借的电池押金，点“去租借”付该押金。
 * 电池列表变化（付押金、绑定、退押金后的 BatteryListChange）时重新请求。
 */
public class MyBatteryActivity extends MVPBaseActivity implements IMyBatteryView, View.OnClickListener {

    private MyBatteryPresent mMyBatteryPresent;
    private RecyclerView mRecyView;
    private RelativeLayout mNoDataView;
    private LinearLayout mNoNetLayout;

    @Override
    protected MVPBasePresenter createPresenter() {
        // initUIView and the click handlers use this field, so they rely on createPresenter having
        // run before them.
        mMyBatteryPresent = new MyBatteryPresent(this);
        return mMyBatteryPresent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_battery);
    }

    @Override
    public void initUIView() {
        mRecyView = findViewById(R.id.recycler_container);
        mRecyView.setLayoutManager(new LinearLayoutManager(this));
        mNoDataView = findViewById(R.id.no_data_layout);
        mNoNetLayout = findViewById(R.id.no_net_layout);
        findViewById(R.id.no_net_try_tv).setOnClickListener(this);
        findViewById(R.id.my_battery_back).setOnClickListener(this);

        // This is the first load; later reloads come from the retry button and from
        // BatteryListChange.
        mMyBatteryPresent.requestBatteryMsgList();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatteryListChange(BatteryListChange change) {
        // The event is handled on the main thread. If a request is already running, MyBatteryModel
        // drops this one, so a burst of events costs a single request.
        mMyBatteryPresent.requestBatteryMsgList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_battery_back:
                finish();
                break;
            case R.id.no_net_try_tv://无网络重新加载
                mMyBatteryPresent.requestBatteryMsgList();
                break;
        }
    }

    @Override
    public void addData(MyBatteryListNewEntry battery) {
        List<MyBatteryMultipleItem> items = new ArrayList<>();
        // 超级中控押金
        if (battery.getScooterDepositAmount() > 0) {
            // Only a positive scooter deposit adds this section: a title row and one row with the
            // amount. An amount of 0 or less leaves the section out.
            items.add(new MyBatteryMultipleItem(MyBatteryMultipleItem.RENT_CONTROL_TEXT));
            items.add(new MyBatteryMultipleItem(MyBatteryMultipleItem.CONTROL_DEPOSIT, battery.getScooterDepositAmount()));
        }
        // 已租借的电池
        if (battery.getBatteryOrderList() != null && !battery.getBatteryOrderList().isEmpty()) {
            items.add(new MyBatteryMultipleItem(MyBatteryMultipleItem.RENT_BATTERY_TEXT));
            // Adds one row per rented battery order after the title; a null or empty list adds
            // nothing.
            for (MyBatteryListNewEntry.BatteryOrderListBean order : battery.getBatteryOrderList()) {
                items.add(new MyBatteryMultipleItem(MyBatteryMultipleItem.BATTERY_ORDERED_LIST, order));
            }
        }
        // 可租借的电池：不能租借时只留标题，不给按钮
        if (battery.getDepositProductList() != null && !battery.getDepositProductList().isEmpty()) {
            // When can_rent_battery is 1, each deposit product is listed under a title with its
            // button. Any other value adds a single RENT_ITEM_NOTHING_LLYT row, so two products
            // with can_rent_battery 0 give one row.
            if (battery.getCan_rent_battery() == 1) {
                items.add(new MyBatteryMultipleItem(MyBatteryMultipleItem.RENT_TEXT_TITLE_LLYT));
                for (MyBatteryListNewEntry.DepositProductListBean product : battery.getDepositProductList()) {
                    items.add(new MyBatteryMultipleItem(MyBatteryMultipleItem.BATTERY_CAN_ORDER_LIST, product));
                }
            } else {
                items.add(new MyBatteryMultipleItem(MyBatteryMultipleItem.RENT_ITEM_NOTHING_LLYT));
            }
        }
        // A new adapter on each call means a reload replaces every row instead of merging with the
        // old ones.
        MyBatteryMultiAdapter adapter = new MyBatteryMultiAdapter(items);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the items list built above; each button id appears only in the
                // row type that carries the data its branch reads.
                MyBatteryMultipleItem item = (MyBatteryMultipleItem) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.deposit_btn://去租借：付这一档的押金
                        // Passes the product's num, not its code. The presenter looks up that num
                        // in its last list and pays with the first matching product's code.
                        mMyBatteryPresent.requestBatteryBuy(item.getDepositProductList().getNum());
                        break;
                    case R.id.control_deposit_btn://退中控押金
                        startActivity(RentCarMainActivity.getIntents(MyBatteryActivity.this, RentCarMainActivity.REFUND_BATTERY_CONTROL));
                        break;
                    case R.id.not_fetch_mark:
                        // The stored flag, not the tapped row, picks the target, so every
                        // not-fetched row leads to the same screen.
                        if (mPreferences.getUserCanFetchBatteryStatus()) {
                            //去领取：回到地图找柜子取电
                            Intent intent = new Intent(MyBatteryActivity.this, HomeActivity.class);
                            intent.putExtra("fragment_type", HomeActivity.TAB_INDICTOR_ONE_INDEX);
                            startActivity(intent);
                        } else {
                            //去绑定：扫电池码绑定
                            startActivity(new Intent(MyBatteryActivity.this, BindActivity.class));
                        }
                        break;
                }
            }
        });
        mRecyView.setAdapter(adapter);
    }

    @Override
    public void noBatteryShow() {
        // The model reports empty for a null entry, or for one with no orders, no products and no
        // positive deposit.
        mRecyView.setVisibility(View.GONE);
        mNoNetLayout.setVisibility(View.GONE);
        mNoDataView.setVisibility(View.VISIBLE);
    }

    @Override
    public void BatteryListShow() {
        mRecyView.setVisibility(View.VISIBLE);
        mNoNetLayout.setVisibility(View.GONE);
        mNoDataView.setVisibility(View.GONE);
    }

    @Override
    public void getBatteryFail() {
        // Any request failure ends here, and the retry button in this layout requests the list
        // again.
        mRecyView.setVisibility(View.GONE);
        mNoDataView.setVisibility(View.GONE);
        mNoNetLayout.setVisibility(View.VISIBLE);
    }
}
