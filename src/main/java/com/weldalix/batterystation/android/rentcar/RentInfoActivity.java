/*
 * Hosts one of several detail screens in a single activity, picking the fragment from the integer
 * type extra. Callers build the launching Intent with one of the static factories, which store the
 * type with an id and either an sn string or a parcelable RentalTypeBean. onCreate reads the same
 * keys back and loads the matching fragment into the rent_info_fr container. Activity results are
 * passed on to the car detail fragment when it is present.
 */
package com.weldalix.batterystation.android.rentcar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.sellCar.view.ProductDetailsFragment;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportActivity;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.StatusBarUtil;

public class RentInfoActivity extends MVPSupportActivity {
    /**
     * Extra keys shared by the factories and onCreate; the type constants below are the values
     * stored under TYPE and must match the cases of the switch in onCreate.
     */
    public static final String ID = "id";
    public static final String SN = "sn";
    public static final String TYPE = "open_type";
    public static final int STORE_INFO = 1;
    public static final int CAR_INFO = 2;
    public static final int CAR_INFO_OPEN_RENT_TYPE = 3;
    public static final int STORE_INFO_NO_SCOOTER = 4;
    public static final int SELL_PRODUCT_DETAIL_TYPE = 5;


    public static Intent getIntents(Context context, int type, String id, String sn) {
        Intent intent = new Intent(context, RentInfoActivity.class);
        intent.putExtra(RentInfoActivity.TYPE, type);
        intent.putExtra(RentInfoActivity.ID, id);
        intent.putExtra(RentInfoActivity.SN, sn);
        return intent;
    }

    /**
     * Used for CAR_INFO_OPEN_RENT_TYPE: the bean goes under the literal key "putRentalTypeBean",
     * which onCreate reads back, so both strings must change together.
     */
    public static Intent getIntents2(Context context, int type, String id,RentalTypeBean bean) {
        Intent intent = new Intent(context, RentInfoActivity.class);
        intent.putExtra(RentInfoActivity.TYPE, type);
        intent.putExtra(RentInfoActivity.ID, id);
        intent.putExtra("putRentalTypeBean", bean);
        return intent;
    }

    public static Intent getSellProductDetailsIntents(Context context, String id) {
        Intent intent = new Intent(context, RentInfoActivity.class);
        intent.putExtra(RentInfoActivity.TYPE, SELL_PRODUCT_DETAIL_TYPE);
        intent.putExtra(RentInfoActivity.ID, id);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results delivered to the activity are handed to CarInfoFrament by hand so it can react
        // to them; when no such fragment is loaded, the result goes no further.
        if (findFragment(CarInfoFrament.class) != null) {
            Fragment fragment = (MVPSupportFragment) findFragment(CarInfoFrament.class);
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected MVPBasePresenter createPresenter() {
        // The activity has no presenter of its own.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_info);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        // A missing extra yields 0, which matches no case, so the container stays empty.
        int type = getIntent().getIntExtra(RentInfoActivity.TYPE, 0);

        // Each branch first looks for an existing fragment of that class, because after recreation
        // the fragment manager restores the earlier one and loading again would stack a duplicate.
        switch (type) {
            case CAR_INFO:
                // 租车详情页面加载
                if (findFragment(CarInfoFrament.class) == null) {
                    // CAR_INFO builds the fragment from id and sn through getInstances, while
                    // CAR_INFO_OPEN_RENT_TYPE below uses getInstance with the id and the parcelled
                    // RentalTypeBean and never reads the sn extra.
                    loadRootFragment(R.id.rent_info_fr, CarInfoFrament.getInstances(getIntent().getStringExtra(RentInfoActivity.ID), getIntent().getStringExtra(RentInfoActivity.SN)));
                }
                break;
            case STORE_INFO:
                // 网点详情页面加载
                if (findFragment(StoreInfoFrament.class) == null) {
                    loadRootFragment(R.id.rent_info_fr, StoreInfoFrament.getInstance(getIntent().getStringExtra(RentInfoActivity.ID)));
                }
                break;
            case CAR_INFO_OPEN_RENT_TYPE:
                // 选择租赁方式页面加载
                if (findFragment(CarInfoFrament.class) == null) {
                    loadRootFragment(R.id.rent_info_fr, CarInfoFrament.getInstance(getIntent().getStringExtra(RentInfoActivity.ID),
                            (RentalTypeBean) getIntent().getParcelableExtra("putRentalTypeBean")));
                }
                break;
            case STORE_INFO_NO_SCOOTER:
                // 网点详情页面加载
                if (findFragment(StoreInfoFrament.class) == null) {
                    // Same fragment class as STORE_INFO, but created with false as a second
                    // argument.
                    loadRootFragment(R.id.rent_info_fr, StoreInfoFrament.getInstance(getIntent().getStringExtra(RentInfoActivity.ID), false));
                }
                break;
            case SELL_PRODUCT_DETAIL_TYPE:
                // 商品详情页面加载
                if (findFragment(ProductDetailsFragment.class) == null) {
                    loadRootFragment(R.id.rent_info_fr, ProductDetailsFragment.getInstance(getIntent().getStringExtra(RentInfoActivity.ID)));
                }
                break;
        }


    }

    @Override
    public void initUIView() {

    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }
}
