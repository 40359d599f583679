/*
 * Hosts EmergencyExchangeFragment in the rent_info_fr container of the shared rent layout and has
 * no presenter of its own.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.os.Bundle;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportActivity;
import com.weldalix.batterystation.android.ui.fragment.EmergencyExchangeFragment;

/**
 * 紧急换电记录：在 rent_info_fr 容器中装入 EmergencyExchangeFragment
 */
public class EmergencyExchangeActivity extends MVPSupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_car_main);
        // After a configuration change the existing fragment is restored, so a new root is loaded
        // only when none is found; loading again would stack a second copy.
        if (findFragment(EmergencyExchangeFragment.class) == null) {
            loadRootFragment(R.id.rent_info_fr, EmergencyExchangeFragment.getInstance());
        }
    }

    @Override
    protected MVPBasePresenter createPresenter() {
        // A null presenter is allowed, because MVPBaseActivity skips attachView and detachView
        // when createPresenter returns null.
        return null;
    }

    @Override
    public void initUIView() {

    }
}
