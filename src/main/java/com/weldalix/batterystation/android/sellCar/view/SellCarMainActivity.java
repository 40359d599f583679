/*
 * Hosts the sell-car screens. Callers build the intent with getCarListIntents, and onCreate reads
 * the open_type extra to decide which fragment goes into the R.id.fl container. Only the value
 * CAR_LIST loads a fragment; any other or absent value, which defaults to 0, leaves the container
 * empty.
 */
package com.weldalix.batterystation.android.sellCar.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.sellCar.contract.SellCarMainContract;
import com.weldalix.batterystation.android.sellCar.presenter.SellCarMainPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportActivity;

public class SellCarMainActivity extends MVPSupportActivity<SellCarMainContract.View, SellCarMainPresenter> implements SellCarMainContract.View {
    public static final String TYPE = "open_type";
    public static final int CAR_LIST = 1;

    public static Intent getCarListIntents(Context from) {
        Intent intent = new Intent(from, SellCarMainActivity.class);
        intent.putExtra(TYPE, CAR_LIST);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_car_main);
        int type = getIntent().getIntExtra(TYPE, 0);
        if (type == CAR_LIST) {
            // The findFragment check stops a second CarListFragment from being added when the
            // activity is recreated and the fragment manager has already restored one.
            if (findFragment(CarListFragment.class) == null) {
                loadRootFragment(R.id.fl, CarListFragment.getInstance());
            }
        }
    }

    @Override
    protected SellCarMainPresenter createPresenter() {
        return new SellCarMainPresenter();
    }
}
