/*
 * Settings screen for one car, opened either from the car list with a CarListBean or from the
 * firmware prompt with a CarVersionUpdataMsg. getCarSid and the nickname label prefer the list
 * bean, while startUpdate prefers the prompt data for the Bluetooth address and the versions. Row
 * taps open the nickname editor for a result, the update screen, or the move-alarm and checkup
 * screens by class name. Unbinding asks for confirmation and goes through MyCarSettingModel, whose
 * answer comes back to unBindScuess or unBindFail.
 */
package com.weldalix.batterystation.android.mycar.mycarsetting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.entity.CarVersionUpdataMsg;
import com.weldalix.batterystation.android.mycar.mycarsetting.mvpmpdel.IMyCarSettingModel;
import com.weldalix.batterystation.android.mycar.mycarsetting.mvpmpdel.MyCarSettingModel;
import com.weldalix.batterystation.android.mycar.mycarsetting.mvpview.IMyCarSettingView;
import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * 车辆设置：车辆昵称、固件升级、异动报警、车辆体检、解绑车辆。
 * 车辆来自 car_list_bean；从首页的固件升级提示进入时（map_entry_status 为 1）带着 map_entry_carsetting_data，直接打开固件升级。
 */
public class MyCarSettingActivity extends BaseActivity implements View.OnClickListener, IMyCarSettingView {

    /**
     * 异动报警、车辆体检按类名打开（与 IntentActivityMethod 一样）
     */
    private static final String PACKAGE = "com.weldalix.batterystation.android.";

    /**
     * Null when the screen is opened from the update prompt without a list entry.
     */
    private CarListBean mCarListBean;
    private CarVersionUpdataMsg mUpdataMsg;
    private TextView tvCarName;
    private IMyCarSettingModel mSettingModel;

    @Override
    public String title() {
        return getString(R.string.scooter_setting_title);
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSettingModel = new MyCarSettingModel();
        mCarListBean = getIntent().getParcelableExtra("car_list_bean");
        mUpdataMsg = (CarVersionUpdataMsg) getIntent().getSerializableExtra("map_entry_carsetting_data");
        setContentView(R.layout.activity_my_car_setting);
        // 车辆体检要用车辆信息（car_list_bean），从升级提示进入时没有，不显示这一项
        findViewById(R.id.ll_car_setting_checkup).setVisibility(mCarListBean != null ? View.VISIBLE : View.GONE);
        // If neither extra is present, the label keeps its layout text.
        if (mCarListBean != null) {
            tvCarName.setText(mCarListBean.getNickName());
        } else if (mUpdataMsg != null) {
            tvCarName.setText(mUpdataMsg.getNickName());
        }
        // The extra defaults to 0, so only an explicit 1 together with prompt data opens the
        // update screen at once. That screen starts on top of this one, so going back from it
        // lands on these settings.
        if (getIntent().getIntExtra("map_entry_status", 0) == 1 && mUpdataMsg != null) {
            startUpdate();
        }
    }

    @Override
    public void initUIView() {
        tvCarName = findViewById(R.id.tv_car_setting_name);
        findViewById(R.id.ll_car_setting_name).setOnClickListener(this);
        findViewById(R.id.ll_car_setting_update).setOnClickListener(this);
        findViewById(R.id.ll_car_setting_move_alarm).setOnClickListener(this);
        findViewById(R.id.ll_car_setting_checkup).setOnClickListener(this);
        findViewById(R.id.btn_car_setting_unbind).setOnClickListener(this);
    }

    /**
     * The car number is taken from the list bean, then from the prompt data, then left null; every
     * screen launched from here gets its car number this way.
     */
    private String getCarSid() {
        if (mCarListBean != null) {
            return mCarListBean.getsID();
        }
        return mUpdataMsg != null ? mUpdataMsg.getSID() : null;
    }

    /**
     * 固件升级：车辆的蓝牙地址、编号，从升级提示进入时还带上提示里的版本
     */
    private void startUpdate() {
        Intent intent = new Intent(this, MyCarUPdateActivity.class);
        intent.putExtra("battery_car_sid", getCarSid());
        // 版本未知时为空（升级页按这些版本向服务端查询，查询参数不能为 null），连上蓝牙后升级页会读到车辆的实际版本
        for (String key : new String[]{"entry_car_updata_version", "entry_car_updata_fwversion", "entry_car_updata_hwversion",
                "entry_car_updata_pmsfwversion", "entry_car_updata_pmshwversion"}) {
            intent.putExtra(key, "");
        }
        // Prompt data wins over the bean here. Only three of the version keys can be filled, so
        // the two PMS keys stay empty, and a null fw_version leaves its key as an empty string.
        // Non-null firmware and hardware versions go through String.valueOf.
        if (mUpdataMsg != null) {
            intent.putExtra("macaddress", mUpdataMsg.getMacAddress());
            if (mUpdataMsg.getVersion() != null) {
                intent.putExtra("entry_car_updata_version", mUpdataMsg.getVersion());
            }
            if (mUpdataMsg.getFw_version() != null) {
                intent.putExtra("entry_car_updata_fwversion", String.valueOf(mUpdataMsg.getFw_version()));
            }
            if (mUpdataMsg.getHw_version() != null) {
                intent.putExtra("entry_car_updata_hwversion", String.valueOf(mUpdataMsg.getHw_version()));
            }
        } else if (mCarListBean != null) {
            intent.putExtra("macaddress", mCarListBean.getMacAddress());
        }
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_car_setting_name) {
            Intent intent = new Intent(this, CarNameSettingActivity.class);
            intent.putExtra("battery_car_sid", getCarSid());
            // Request code 13 pairs with result code 14, which onActivityResult checks.
            startActivityForResult(intent, 13);
        } else if (id == R.id.ll_car_setting_update) {
            startUpdate();
        } else if (id == R.id.ll_car_setting_move_alarm) {
            // The screen is resolved by name, here PACKAGE plus mycar.mycarmain.MyCarMoveAlarm;
            // without a list bean the move status sent is 0.
            Intent intent = new Intent().setClassName(this, PACKAGE + "mycar.mycarmain.MyCarMoveAlarm");
            intent.putExtra("car_sid", getCarSid());
            intent.putExtra("car_move_status", mCarListBean != null ? mCarListBean.getMove_status() : 0);
            startActivity(intent);
        } else if (id == R.id.ll_car_setting_checkup) {
            // The row is already hidden when there is no bean, and this check also keeps a tap
            // from sending a null bean.
            if (mCarListBean != null) {
                Intent intent = new Intent().setClassName(this, PACKAGE + "mycar.vehiclecheckup.VehicleCheckupMainActivity");
                intent.putExtra("CarListBean", mCarListBean);
                startActivity(intent);
            }
        } else if (id == R.id.btn_car_setting_unbind) {
            // A null negative listener just closes the dialog; only the positive button unbinds.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.scooter_unbind_confirm)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The sn comes from the bean first and otherwise from the prompt data;
                            // the model sends it under the imei key.
                            String sn = mCarListBean != null ? mCarListBean.getSn() : mUpdataMsg.getSn();
                            mSettingModel.requestUnBindCar(MyCarSettingActivity.this, sn, getCarSid(),
                                    new MyCarSettingModel.UnbindCarListener() {
                                        @Override
                                        public void onUnbindSuccess() {
                                            unBindScuess();
                                        }

                                        @Override
                                        public void onUnbindFail(Throwable e) {
                                            unBindFail(e);
                                        }
                                    });
                        }
                    }).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold. The new name also goes into the bean, so the checkup
        // screen, which receives the bean, sees it.
        if (requestCode == 13 && resultCode == 14 && data != null) {
            String name = data.getStringExtra("NickName");
            tvCarName.setText(name);
            if (mCarListBean != null) {
                mCarListBean.setNickName(name);
            }
        }
    }

    @Override
    public void unBindScuess() {
        // The setCarUptataStatus flag is stored as false before the success message is shown and
        // the screen finishes.
        mPreferences.setCarUptataStatus(false);
        showSnackbar("解绑成功");
        finish();
    }

    /**
     * The model has already shown the error message, and the screen stays open.
     */
    @Override
    public void unBindFail(Throwable e) {
    }
}
