/*
 * Shows the outcome of a vehicle checkup. getInstance packs the response, the car and a fromType
 * into the arguments. initUIViews reads them back, binds the response and asks the presenter to
 * turn it into list rows. With no rows it inflates the normal-result stub. Otherwise it inflates
 * the exception stub, whose rows can place a phone call, open car settings or open the move alarm
 * screen. SHOWCHECKRESULT marks a fresh checkup and SHOWHISTORY a past one, and only a fresh
 * checkup shows the back-to-check button.
 */
package com.weldalix.batterystation.android.mycar.vehiclecheckup;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentVehicleCheckupResultBinding;
import com.weldalix.batterystation.android.databinding.ViewVehicleCheckupExceptionBinding;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.entity.VehicleCheckupBean;
import com.weldalix.batterystation.android.entity.VehicleCheckupResp;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.intentactivity.IntentActivityMethod;
import com.weldalix.batterystation.android.mycar.mycarmain.MyCarMoveAlarm;
import com.weldalix.batterystation.android.mycar.vehiclecheckup.contract.VehicleCheckupResultContract;
import com.weldalix.batterystation.android.mycar.vehiclecheckup.presenter.VehicleCheckupResultPresenter;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.DensityUtil;

import java.util.List;

import kotlin.Unit;

public class VehicleCheckupResultFragment extends MVPSupportFragment<VehicleCheckupResultContract.View, VehicleCheckupResultPresenter> implements VehicleCheckupResultContract.View, View.OnClickListener {
    public static final String VEHICLECHECKUPRESP = "VehicleCheckupResp2";
    public static final String CARLISTBEAN = "carListBean2";
    public static final String FROMTYPE = "fromType";
    public static final int SHOWCHECKRESULT = 0;
    public static final int SHOWHISTORY = 1;
    private FragmentVehicleCheckupResultBinding binding;
    /**
     * Set only when the exception ViewStub is first inflated and null before that; initRv depends
     * on it being set.
     */
    private ViewVehicleCheckupExceptionBinding vehicleCheckupExceptionBinding;
    private SingleDataBindingNoPUseAdapter<VehicleCheckupBean> adapter;
    /**
     * Car the checkup belongs to; it may be null, and then the car-settings button does nothing.
     */
    private CarListBean carListBean;
    /**
     * Holds SHOWCHECKRESULT or SHOWHISTORY, read from the arguments in initUIViews.
     */
    private int fromType;
    private boolean success;

    /**
     * initUIViews reads all three of these argument keys back, so the fragment expects to be built
     * through this factory.
     */
    public static VehicleCheckupResultFragment getInstance(VehicleCheckupResp vehicleCheckupResp, CarListBean carListBean, int fromType) {
        VehicleCheckupResultFragment resultFragment = new VehicleCheckupResultFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(VEHICLECHECKUPRESP, vehicleCheckupResp);
        bundle.putParcelable(CARLISTBEAN, carListBean);
        bundle.putInt(FROMTYPE, fromType);
        resultFragment.setArguments(bundle);
        return resultFragment;
    }

    @Override
    protected VehicleCheckupResultPresenter createPresenter() {
        return new VehicleCheckupResultPresenter();
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned root view is attached by the fragment
        // framework itself.
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public String title() {
        return "车辆体检";
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_vehicle_checkup_result;
    }

    @Override
    protected boolean getEnableLoadMore() {
        return false;
    }

    /**
     * The top-right title action opens the customer-service consultation page in
     * PromoteWebActivity, titled as customer consultation.
     */
    @Override
    public void onRightAction() {
        super.onRightAction();
        startActivity(PromoteWebActivity.getIntents(_mActivity, false,
                -1, MyConfiguration.getCustomerServiceConsultationHTML(),
                "客服咨询", null, null));
    }

    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);
        // Shows the customer-service icon at the end side of the top-right title view.
        binding.includeTitle.topRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_black_kefu, 0);
        // A missing key falls back to SHOWHISTORY, which hides the back-to-check button.
        fromType = getArguments().getInt(FROMTYPE, SHOWHISTORY);
        VehicleCheckupResp vehicleCheckupResp = getArguments().getParcelable(VEHICLECHECKUPRESP);
        carListBean = getArguments().getParcelable(CARLISTBEAN);
        binding.setData(vehicleCheckupResp);
        // The second argument tells the presenter whether this is a fresh checkup result rather
        // than history.
        List<VehicleCheckupBean> data = mPresenter.initRvData(binding.getData(), fromType == SHOWCHECKRESULT);
        // Null and empty are treated alike: no abnormal items means the all-normal view.
        if (data == null || data.size() == 0) {
            showNormalView();
        } else {
            showExceptionView(data);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons wired up during stub inflation reach here. checkBackTv returns to
        // the previous fragment, and backHomeBtn leaves this screen for home.
        switch (v.getId()) {
            case R.id.checkBackTv:
                pop();
                break;
            case R.id.backHomeBtn:
                Intent intent = new Intent(_mActivity, HomeActivity.class);
                intent.putExtra("fragment_type", HomeActivity.TAB_INDICTOR_ONE_INDEX);
                startActivity(intent);
                // Finishing the host activity drops the checkup flow once the home screen has been
                // started.
                _mActivity.finish();
                break;
        }
    }

    public void showExceptionView(@NonNull List<VehicleCheckupBean> data) {
        binding.includeTitle.getRoot().setBackgroundColor(getResources().getColor(R.color.color_f8));
        // A ViewStub can be inflated only once, so this guard lets the method run again while the
        // listener and binding are set up a single time.
        if (!binding.vehicleCheckupException.isInflated()) {
            View inflate = binding.vehicleCheckupException.getViewStub().inflate();
            inflate.findViewById(R.id.checkBackTv).setOnClickListener(this);
            vehicleCheckupExceptionBinding = (ViewVehicleCheckupExceptionBinding) binding.vehicleCheckupException.getBinding();
        }

        // Back-to-check is offered only for a fresh result and never when viewing history.
        vehicleCheckupExceptionBinding.checkBackTv.setVisibility(fromType == SHOWCHECKRESULT ? View.VISIBLE : View.GONE);
        initRv(data);
    }

    public void showNormalView() {
        if (!binding.vehicleCheckupNormal.isInflated()) {
            View inflate = binding.vehicleCheckupNormal.getViewStub().inflate();
            inflate.findViewById(R.id.backHomeBtn).setOnClickListener(this);
        }
    }

    private void initRv(List<VehicleCheckupBean> data) {
        vehicleCheckupExceptionBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SingleDataBindingNoPUseAdapter<>(R.layout.item_vehicle_checkup_info_view);
        // A row acts only when isShowBtn is true, and button types other than 4, 5, 7 and 9 are
        // ignored.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            VehicleCheckupBean vehicleCheckupBean = (VehicleCheckupBean) baseQuickAdapter.getData().get(i);
            Intent intent = null;
            if (vehicleCheckupBean.isShowBtn()) {
                switch (vehicleCheckupBean.getBtnType()) {
                    case 5:
                    case 7:
                        // Types 5 and 7 both place a phone call, going through a CALL_PHONE
                        // permission request whose callback, CallPhonePermissionAction, calls back
                        // into callPhone.
                        String[] permission = new String[]{Manifest.permission.CALL_PHONE};
                        ContextExtKt.showRequestPermissions(requireContext(), permission, "拨打电话，需要申请拨打电话等权限", "拨打电话", new CallPhonePermissionAction(this));
                        break;
                    case 9:
                        // Skipped when no car was passed in.
                        if (carListBean != null) {
                            IntentActivityMethod.carActivitytoCarSettingActivity(getContext(), carListBean);
                        }
                        break;
                    case 4:
                        // Skipped when no car was passed in.
                        if (carListBean != null) {
                            intent = new Intent(getContext(), MyCarMoveAlarm.class);
                            intent.putExtra("car_sid", carListBean.getsID());
                            intent.putExtra("car_move_status", 1);
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
        vehicleCheckupExceptionBinding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row gets a 10 dp gap above it, converted to pixels for the device density,
                // so the first row is offset as well.
                int spaceHeight = DensityUtil.dp2px(getContext(), 10.0F);
                outRect.top = spaceHeight;
            }
        });
        vehicleCheckupExceptionBinding.rv.setAdapter(adapter);
        // setNewData replaces any rows the adapter held with the presenter's list.
        adapter.setNewData(data);
    }

    /**
     * Returns null where Kotlin expects Unit; the callers ignore the value.
     */
    private Unit doCallPhone() {
        Common.callPhone(getContext());
        return null;
    }

    /**
     * Public so that CallPhonePermissionAction, the callback handed to showRequestPermissions, can
     * trigger the call.
     */
    public Unit callPhone() {
        doCallPhone();
        return null;
    }
}
