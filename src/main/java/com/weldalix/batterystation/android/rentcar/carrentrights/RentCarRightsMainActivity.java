/*
 * Hosts the rent-car rights navigation graph. The static factories build intents that carry a type
 * flag, the rights plan id under "Data" and, optionally, gonePayBtn. initViews passes all of the
 * intent's extras to the NavController as the graph's start arguments, and it installs the graph
 * only when the type equals BUY_RIGHTS.
 */
package com.weldalix.batterystation.android.rentcar.carrentrights;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.common.mvvm.BaseNormalVActivity;
import com.weldalix.batterystation.android.databinding.ActivityRentCarRightsMainBinding;
import com.weldalix.batterystation.android.rentcar.carrentrights.viewmodel.RentCarRightsMainViewModel;
import com.weldalix.batterystation.android.util.StatusBarUtil;

public class RentCarRightsMainActivity extends BaseNormalVActivity<RentCarRightsMainViewModel, ActivityRentCarRightsMainBinding>
        implements View.OnClickListener {
    public static final String TYPE = "type";
    public static final int BUY_RIGHTS = 0;

    public static Intent getBuyRightsIntents(Context context, String rightsPlanId) {
        Intent starter = new Intent(context, RentCarRightsMainActivity.class);
        starter.putExtra(TYPE, BUY_RIGHTS);
        starter.putExtra("Data", rightsPlanId);
        return starter;
    }

    public static Intent getLookRightsInfoIntents(Context context, String rightsPlanId, boolean gonePayBtn) {
        Intent starter = new Intent(context, RentCarRightsMainActivity.class);
        // Uses the same type as the buy intent, so it differs only by the gonePayBtn extra, which
        // reaches the graph's start destination along with the other extras.
        starter.putExtra(TYPE, BUY_RIGHTS);
        starter.putExtra("Data", rightsPlanId);
        starter.putExtra("gonePayBtn", gonePayBtn);
        return starter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rent_car_rights_main;
    }

    @Override
    protected RentCarRightsMainViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(RentCarRightsMainViewModel.class);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding.setViewModel(viewModel);
        // Requires the layout to contain a NavHostFragment with this id, or the cast fails.
        NavHostFragment hostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        NavController navController = hostFragment.getNavController();
        // getIntExtra defaults to 0, which equals BUY_RIGHTS, so an intent with no type extra
        // still gets the buy graph, and any other value skips setGraph here.
        if (getIntent().getIntExtra(TYPE, 0) == BUY_RIGHTS) {
            navController.setGraph(R.navigation.nav_buy_rent_car_rights, getIntent().getExtras());
        }
        initClicks();
    }

    private void initClicks() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this);
    }
}
