/*
 * Hosts MyAddressFragment in the rent_info_fr container and passes it a flag saying whether the
 * screen was opened to select an address. Callers build the launch intent with getIntents, and
 * onCreate forwards its flag to the fragment.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportActivity;
import com.weldalix.batterystation.android.ui.fragment.MyAddressFragment;

public class MyAddressActivity extends MVPSupportActivity {

    private static final String DATA = "isSelectAddress";

    /**
     * The boolean is stored under the isSelectAddress key and read back in onCreate, with false as
     * the default when absent.
     */
    public static Intent getIntents(Context packageContext, boolean isSelectAddress) {
        Intent intent = new Intent(packageContext, MyAddressActivity.class);
        intent.putExtra(DATA, isSelectAddress);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_car_main);
        // The fragment is loaded as root only when none is found, so a recreated activity does not
        // add a second copy.
        MyAddressFragment fragment = findFragment(MyAddressFragment.class);
        if (fragment == null) {
            loadRootFragment(R.id.rent_info_fr, MyAddressFragment.getInstance(getIntent().getBooleanExtra(DATA, false)));
        }
    }

    @Override
    protected MVPBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initUIView() {

    }
}
