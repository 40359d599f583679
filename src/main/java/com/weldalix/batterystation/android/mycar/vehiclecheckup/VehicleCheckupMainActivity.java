/*
 * Hosts the vehicle checkup flow. The intent built by getIntents carries a CarListBean, and
 * onCreate passes it to a VehicleCheckupMainFragment loaded into the vehicleCheckupFr container.
 * The activity creates no presenter of its own.
 */
package com.weldalix.batterystation.android.mycar.vehiclecheckup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportActivity;

public class VehicleCheckupMainActivity extends MVPSupportActivity {

    public static final String CARLISTBEAN = "CarListBean";

    /**
     * Pairs with onCreate: the bean is stored as a Parcelable extra under CARLISTBEAN and read
     * back there with getParcelableExtra.
     */
    public static Intent getIntents(Context context, CarListBean carListBean) {
        Intent intent = new Intent(context, VehicleCheckupMainActivity.class);
        intent.putExtra(CARLISTBEAN, carListBean);
        return intent;
    }

    @Override
    protected MVPBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_checkup_main);
        VehicleCheckupMainFragment fragment = findFragment(VehicleCheckupMainFragment.class);
        // The root fragment is loaded only when findFragment finds no existing
        // VehicleCheckupMainFragment, so a recreated activity that already holds one does not add
        // a second copy.
        if (fragment == null) {
            CarListBean carListBean = getIntent().getParcelableExtra(CARLISTBEAN);
            loadRootFragment(R.id.vehicleCheckupFr, VehicleCheckupMainFragment.getInstance(carListBean));
        }
    }
}
