/*
 * Generic container that picks the fragment to show from an int extra in its launch Intent.
 * Callers build that Intent through getElectricRecordListIntents, which sets the type. onCreate
 * reads the type back and loads ElectricRecordListFragment into rent_info_fr. The
 * EmptyStubPresenter returned by createPresenter is attached by MVPBaseActivity.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.base.MVPSupportActivity;
import com.weldalix.batterystation.android.ui.contract.EmptyStubContract;
import com.weldalix.batterystation.android.ui.fragment.ElectricRecordListFragment;
import com.weldalix.batterystation.android.ui.presenter.EmptyStubPresenter;

/**
 * 空壳页面：只在 rent_info_fr 容器中装入 Intent 指定的 Fragment（目前为换电记录列表）
 */
public class EmptyStubActivity extends MVPSupportActivity<EmptyStubContract.View, EmptyStubPresenter> implements EmptyStubContract.View {

    /**
     * These are the extra key and the only type value that is recognized. A missing extra reads as
     * 0, which matches no type and leaves the container empty.
     */
    private static final String FRAGMENT_TYPE = "fragmentType";
    private static final int TYPE_ELECTRIC_RECORD_LIST = 1;

    /**
     * 换电记录列表
     */
    public static Intent getElectricRecordListIntents(Context context) {
        Intent intent = new Intent(context, EmptyStubActivity.class);
        intent.putExtra(FRAGMENT_TYPE, TYPE_ELECTRIC_RECORD_LIST);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_car_main);
        // The fragment is loaded only for type 1, and only when no ElectricRecordListFragment has
        // been restored. For example, after a rotation the restored fragment is kept.
        if (getIntent().getIntExtra(FRAGMENT_TYPE, 0) == TYPE_ELECTRIC_RECORD_LIST
                && findFragment(ElectricRecordListFragment.class) == null) {
            loadRootFragment(R.id.rent_info_fr, ElectricRecordListFragment.getInstance());
        }
    }

    @Override
    protected EmptyStubPresenter createPresenter() {
        return new EmptyStubPresenter();
    }

    @Override
    public void initUIView() {

    }
}
