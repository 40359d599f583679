/*
 * Order-detail screen that gives the MVP base activity its title and a presenter. It sets no
 * layout and registers no listeners of its own.
 */
package com.weldalix.batterystation.android.sellCar.view;

import android.os.Bundle;
import android.view.View;

import com.weldalix.batterystation.android.sellCar.contract.GoodsOrderDetailContract;
import com.weldalix.batterystation.android.sellCar.presenter.GoodsOrderDetailPresenter;
import com.weldalix.batterystation.android.ui.base.MVPBaseActivity;

public class GoodsOrderDetailActivity extends MVPBaseActivity<GoodsOrderDetailContract.View, GoodsOrderDetailPresenter>
        implements GoodsOrderDetailContract.View, View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public String title() {
        return "订单详情";
    }

    @Override
    protected GoodsOrderDetailPresenter createPresenter() {
        // The base class calls this hook to get a presenter, and each activity instance receives a
        // new one.
        return new GoodsOrderDetailPresenter();
    }

    @Override
    public void onClick(View view) {

    }
}
