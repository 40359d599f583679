/*
 * Hosts the pickup result screen. With type 5, which is also the default, it loads
 * GetCarResultStatusFragment into the container and passes it the success and typeView extras that
 * getIntents packs.
 */
package com.weldalix.batterystation.android.rentcar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportActivity;
import com.weldalix.batterystation.android.util.StatusBarUtil;

public class RentCarQRResultActivity extends MVPSupportActivity {
    public static final int GET_CAR_BY_QR_RESULT = 5;

    /**
     * Packs the three extras onCreate reads. typeView and success reach the fragment only when
     * type equals GET_CAR_BY_QR_RESULT.
     */
    public static Intent getIntents(Context context, int type, int typeView,boolean success) {
        Intent intent = new Intent(context, RentCarQRResultActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("typeView", typeView);
        intent.putExtra("success",success);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_car_main);
        int type = getIntent().getIntExtra("type", GET_CAR_BY_QR_RESULT);
        if (type == GET_CAR_BY_QR_RESULT) {
            findViewById(R.id.rent_info_fr).setFitsSystemWindows(true);
            // Skips loading when the fragment is already present, for example after a recreation
            // restores it, so it is not added twice.
            if (findFragment(GetCarResultStatusFragment.class) == null) {
                loadRootFragment(R.id.rent_info_fr, GetCarResultStatusFragment.getInstance(getIntent().getBooleanExtra("success",false),getIntent().getIntExtra("typeView",0)));
            }
        }
        StatusBarUtil.StatusBarLightMode(this);
    }

    @Override
    protected MVPBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initUIView() {

    }
}
