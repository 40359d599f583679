/*
 * Shows one battery-swap cabinet: its name, serial number, opening hours and photos, how many
 * batteries of each configured type can be swapped, and a count of one type's batteries by charge
 * level. onCreate reads the station and coordinates from the intent, sets up the grid and the
 * banner, then asks the presenter for the station detail. The presenter answers through
 * getStationDetailSuccess, which fills the grid, and then through getBatteryInfoVoltageTypeSuccess
 * or getPidBatteryFail, which show or hide the charge panel. The voltage picker recounts from the
 * stored detail, so it only acts after that first answer. Reservation and the top-right action
 * post a SearchBatteryEntry on the default EventBus and close the screen; navigation passes both
 * coordinate pairs to DialogUtil.
 */
package com.weldalix.batterystation.android.mapsearch;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.weight.GlideImageLoader;
import com.weldalix.batterystation.android.databinding.ActivityCabinetDetailsBinding;
import com.weldalix.batterystation.android.entity.BatteryConfigEntry;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.entity.PidBatteryInfoBean;
import com.weldalix.batterystation.android.entity.SearchBatteryEntry;
import com.weldalix.batterystation.android.entity.StationDetailBean;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.ui.activity.FullScreenBitmapListActivity;
import com.weldalix.batterystation.android.ui.base.MVPBaseActivity;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.DialogUtil;
import com.weldalix.batterystation.android.view.SelectVoltageTypeDialog;
import com.orhanobut.logger.Logger;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * des  机柜详情
 */

public class CabinetDetailsActivity extends MVPBaseActivity<CabinetDetailsContract.View, CabinetDetailsPresenter> implements CabinetDetailsContract.View, View.OnClickListener {
    @Override
    protected CabinetDetailsPresenter createPresenter() {
        return new CabinetDetailsPresenter();
    }
    /**
     * Created in onCreate by setContentView; every view access goes through it.
     */
    private ActivityCabinetDetailsBinding binding;
    /**
     * Created on the first tap of the voltage label and reused afterwards, with its list refreshed
     * on each tap.
     */
    private SelectVoltageTypeDialog selectVoltagePop;
    /**
     * Null until the detail request succeeds; while it is null, picks in the voltage dialog are
     * ignored.
     */
    private StationDetailBean stationDetailBean;
    private SingleDataBindingNoPUseAdapter bindingNoPUseAdapter;
    /**
     * Caller's coordinates from the intent, 0 when absent. They are the start point for navigation
     * and are copied into the reservation event.
     */
    private double latitude;
    private double longitude;
    /**
     * Station passed in the "data" extra; onCreate reads its pID, name and serial number directly,
     * so the intent must carry it.
     */
    private BatteryStationInfo selectStationInfo;
    /**
     * Copy of the banner's current image URLs. The banner click handler reads it to open the
     * full-screen viewer at the tapped position.
     */
    private ArrayList<String> bitmapUrlList = new ArrayList<>();
    /**
     * -1 means no voltage type chosen.
     */
    private int batteryType = -1;
    /**
     * Builds the launch intent. The extra keys here must match those read in onCreate, and
     * voltageType is read back as batteryType.
     */
    public static Intent getIntents(Context context, BatteryStationInfo selectStationInfo, int voltageType,double latitude,double longitude) {
        Intent intent = new Intent(context, CabinetDetailsActivity.class);
        intent.putExtra("data", selectStationInfo);
        intent.putExtra("batteryType", voltageType);
        intent.putExtra("latitude",latitude);
        intent.putExtra("longitude",longitude);
        return intent;
    }

    @Override
    public String title() {
        return "机柜详情";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cabinet_details);
        binding.includeTitle.setPresenter(mPresenter);
        binding.includeTitle.topRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_return_home, 0);
        Intent intent = getIntent();
        selectStationInfo = (BatteryStationInfo) intent.getSerializableExtra("data");
        latitude = intent.getDoubleExtra("latitude",0);
        longitude = intent.getDoubleExtra("longitude",0);
        // -1 is also the default when the caller passed no type.
        batteryType = intent.getIntExtra("batteryType", -1);
        // 110 is the map's "no type picked yet", no voltage type: taken as none.
        if (batteryType == Common.BATTERY_TYPE_MULTIPLE) {
            batteryType = -1;
        }
        initClicks();
        // Three-column grid of swappable counts per battery type, filled by
        // getStationDetailSuccess.
        bindingNoPUseAdapter = new SingleDataBindingNoPUseAdapter(R.layout.item_vaild_battery_num_view);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.rvBattery.setLayoutManager(layoutManager);
        binding.rvBattery.setAdapter(bindingNoPUseAdapter);
        // Order matters: type 0 installs the image loader, indicator and click handler on an empty
        // list and starts the banner, then type 1 swaps in the station's photos.
        showBanner(0);
        showBanner(1);
        // batteryType is the caller's choice, or -1 when none was passed; the presenter maps -1 to
        // code 0, so the first request then shows code 0 counts.
        mPresenter.getPidBattery(selectStationInfo.getpID(),batteryType);
        binding.tvBatteryCupboardAddress.setText(selectStationInfo.getName());
        binding.tvChangeBatteryCupboardSerialNum.setText(String.format("机柜编号：%s", selectStationInfo.getSn()));
        // Falls back to the default hours text when the station has none; otherwise DateTimeUtil
        // formats the stored value.
        binding.tvChangeBatteryCupboardFastigiumTime.setText(String.format("营业时间：%s", TextUtils.isEmpty(selectStationInfo.getBusinessHours()) ? getString(R.string.text_business_hours_default) : DateTimeUtil.getBusinessHours(selectStationInfo.getBusinessHours())));
    }

    private void initClicks() {
        binding.selectVoltageTv.setOnClickListener(this);
        binding.ivBatteryDetailTip.setOnClickListener(this);
        binding.tvBatteryCupboardNav.setOnClickListener(this);
        binding.tvReservation.setOnClickListener(this);
    }

    /**
     * Disclaimer that the counts may lag or be inaccurate; its only button just dismisses the
     * dialog.
     */
    private void showBatteryDetailTipDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setMessage("不保证数据的实时性准确性，可能会有误差，仅供参考！");
        builder.setIKnowButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        CustomDialog customDialog = builder.create();
        customDialog.show();
    }


    @Override
    public void getBatteryInfoVoltageTypeSuccess(BatteryConfigEntry configEntry, PidBatteryInfoBean pidBatteryInfoBean) {
        // Reveals the charge panel and fills its three counts for the chosen type, as bucketed by
        // the presenter: over 90, at least 81, at least 50. Batteries below 50 appear in none of
        // them.
        binding.batteryChargingV.setVisibility(View.VISIBLE);
        binding.selectVoltageTv.setText(configEntry.getName());
        binding.electricity90NumTv.setText(String.valueOf(pidBatteryInfoBean.getMoreThan90()));
        binding.electricity8190NumTv.setText(String.valueOf(pidBatteryInfoBean.getMoreThan81Less90()));
        binding.electricity5080NumTv.setText(String.valueOf(pidBatteryInfoBean.getMoreThan50Less80()));
    }

    @Override
    public void getPidBatteryFail(String msg) {
        // The message is not displayed; a failure only hides the charge panel.
        binding.batteryChargingV.setVisibility(View.GONE);
    }

    @Override
    public void getStationDetailSuccess(StationDetailBean stationDetailBean) {
        // Stored so later picks in the voltage dialog can recount from it without another request.
        this.stationDetailBean = stationDetailBean;
        // The grid counts come from the station passed in the intent, not from this response; the
        // presenter only chooses which per-type fields to show and how to label them.
        bindingNoPUseAdapter.replaceData(mPresenter.getBatteryCanChangeNum(selectStationInfo));
    }

    public void navi() {
        // Without a station there is no destination, so nothing is launched.
        if (selectStationInfo != null) {
            DialogUtil.navi(this, latitude,longitude,selectStationInfo.getLatitude(), selectStationInfo.getLongitude());
        }
    }

    @Override
    public void onBack() {
        super.onBack();
        finish();
    }

    @Override
    public void onRightAction() {
        super.onRightAction();
        // Posts a SearchBatteryEntry built with true, then closes; whatever subscribes to that
        // type on the default EventBus handles it.
        EventBus.getDefault().post(new SearchBatteryEntry(true));
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_voltage_tv:
                showSelectVoltagePop();
                break;
            case R.id.ivBatteryDetailTip:
                showBatteryDetailTipDialog();
                break;
            case R.id.tvBatteryCupboardNav://导航
                if (selectStationInfo != null) {
                    navi();
                }
                break;
            case R.id.tvReservation://立即预约
                // Hands the chosen station and the caller's coordinates to an EventBus subscriber
                // for booking, then closes this screen.
                SearchBatteryEntry searchBatteryEntry = new SearchBatteryEntry();
                searchBatteryEntry.setLatitude(latitude);
                searchBatteryEntry.setLongitude(longitude);
                searchBatteryEntry.setBatteryStationInfo(selectStationInfo);
                EventBus.getDefault().post(searchBatteryEntry);
                finish();
                break;
        }
    }

    /**
     * Type 0 configures and starts the banner and must run first; type 1 loads the station's
     * photos into it.
     */
    public void showBanner(int type) {
        if (type == 0) {
            ArrayList<String> imgList = new ArrayList<>();
            binding.mBanner.setImageLoader(new GlideImageLoader());
            //设置图片集合
            binding.mBanner.setImages(imgList);
            binding.mBanner.isAutoPlay(false);
            binding.mBanner.setIndicatorGravity(BannerConfig.CENTER);
            //设置点击事件
            binding.mBanner.setOnBannerListener(position -> {
                // With no photos, taps do nothing instead of opening an empty viewer.
                if (bitmapUrlList.size() <= 0) {
                    return;
                }
                startActivity(FullScreenBitmapListActivity.getIntent(getActivity(), bitmapUrlList, position));
            });
            binding.mBanner.start();
        } else {
            if (selectStationInfo != null) {
                ArrayList<String> imgList = new ArrayList<>();
                // Imgs holds comma-separated URLs, so "a.jpg,b.jpg" gives two slides; null or
                // empty gives an empty banner.
                if (!TextUtils.isEmpty(selectStationInfo.getImgs())) {
                    for (String img : selectStationInfo.getImgs().split(",")) {
                        imgList.add(img);
                    }
                }
                binding.mBanner.update(imgList);
                // Kept in step with the banner so that click positions index the same images.
                bitmapUrlList.clear();
                bitmapUrlList.addAll(imgList);
            }
        }
    }

    public void showSelectVoltagePop() {
        List<BatteryConfigEntry> list = null;
        // Station type 2 uses the Sirius config list and any other type the general one;
        // getBatteryCanChangeNum makes the same choice.
        if (selectStationInfo != null && selectStationInfo.getStationType() == 2)
            list = mPreferences.getSiriusBatteryConfigList().list;
         else
            list = mPreferences.getBatteryConfigList().list;
        // Without a config list there is nothing to pick from, so no dialog opens.
        if (list == null) {
            Logger.i("电池类型列表为空");
            return;
        }
        if (selectVoltagePop == null) {
            selectVoltagePop = new SelectVoltageTypeDialog(this, list).setOnSelectClickListener(electricityBattery -> {
                // Before the detail request succeeds the pick is dropped, and the label is not
                // changed either.
                if (stationDetailBean != null) {
                    binding.selectVoltageTv.setText(electricityBattery.getName());
                    mPresenter.getBatteryNumByVoltageType(electricityBattery, stationDetailBean);
                }

            });
        } else {
            selectVoltagePop.setData(list);
        }
        // Stops repeated taps from showing the same popup twice.
        if (!selectVoltagePop.isShowing()) {
            selectVoltagePop.showPopupWindow(binding.selectVoltageTv);
        }
    }
}
