/*
 * Opens the freeze-card screen. It reuses a layout with a rent_info_fr container, makes the status
 * bar transparent with light-mode icons, and puts ValidFreezeCardFragment in that container as the
 * root fragment.
 */
package com.weldalix.batterystation.android.mywallet.freezecard;

import android.os.Bundle;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportActivity;
import com.weldalix.batterystation.android.util.StatusBarUtil;

public class FreezeCardActivity extends MVPSupportActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rent_car_main);

        //透明状态栏
        StatusBarUtil.transparencyBar(this);
        //状态栏图标颜色设置
        StatusBarUtil.StatusBarLightMode(this);

        // The status bar is transparent, so fitsSystemWindows pads the container and the fragment
        // content starts below the status bar.
        findViewById(R.id.rent_info_fr).setFitsSystemWindows(true);

        // The root fragment is loaded only when findFragment finds none, so a restored activity
        // does not stack a second copy.
        if (findFragment(ValidFreezeCardFragment.class) == null) {
            loadRootFragment(R.id.rent_info_fr, ValidFreezeCardFragment.getInstance());
        }
    }

    @Override
    public void initUIView() {

    }

    @Override
    protected MVPBasePresenter createPresenter() {
        // No presenter is created, so this activity makes no data calls of its own.
        return null;
    }
}
