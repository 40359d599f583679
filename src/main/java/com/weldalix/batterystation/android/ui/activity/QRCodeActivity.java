/*
 * Scan screen built on the ZXing embedded CaptureManager and a DecoratedBarcodeView. The caller's
 * type extra picks the title and is forwarded to ManualInputNewActivity. A manual entry that comes
 * back is relayed to the caller either unchanged or, for fault types, rewrapped under another key
 * and result code. Lifecycle, state-saving and permission callbacks are forwarded to the
 * CaptureManager, and the torch listener keeps the flash icon and isTorchOn in step with the real
 * torch state.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * 扫码页面：IntentIntegrator.setCaptureActivity(QRCodeActivity.class) 打开。
 * 扫码结果由 CaptureManager 按 zxing 的方式返回给调用方；
 * 手动输入（ManualInputNewActivity）的编号以结果码 234567、键 "manual_input" 返回，
 * 故障上报的扫码类型（6 电池、7 车辆、8 电柜）以结果码 34、键 "qr_type_fault_input_msg" 返回。
 */
public class QRCodeActivity extends BaseActivity implements DecoratedBarcodeView.TorchListener {

    /**
     * Request code for the manual-input page, checked in onActivityResult.
     */
    private static final int MANUAL_REQUEST_CODE = 1001;
    /** 手动输入返回给调用方的结果码 */
    public static final int MANUAL_RESULT_CODE = 234567;
    /** 故障上报手动输入返回的结果码 */
    public static final int FAULT_MANUAL_RESULT_CODE = 34;

    private CaptureManager captureManager;
    private DecoratedBarcodeView barcodeView;
    private ImageView ivFlash;
    /**
     * Set only by onTorchOn and onTorchOff, so it follows the state the view reports rather than
     * the last button press.
     */
    private boolean isTorchOn;
    /** 调用方传入的扫码类型，见各调用处的 addExtra("type", …) */
    private int type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate, so it is already set when setContentView triggers
        // initUIView, which uses it to choose the title.
        type = getIntent().getIntExtra("type", 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        // barcodeView is already assigned here because setContentView ran initUIView. Creating the
        // CaptureManager before setContentView would hand it a null view.
        captureManager = new CaptureManager(this, barcodeView);
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();
    }

    @Override
    public void initUIView() {
        barcodeView = findViewById(R.id.qr_code_barcode_view);
        barcodeView.setTorchListener(this);
        findViewById(R.id.qr_code_back).setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.qr_code_title);
        // Types 2 and 6 get the battery title, and types 8, 1 and 9 get the station title. Any
        // other value, including the default 0, gets the generic title.
        title.setText(type == 2 || type == 6 ? R.string.qr_code_title_battery
                : type == 8 || type == 1 || type == 9 ? R.string.qr_code_title_station
                : R.string.qr_code_title);
        findViewById(R.id.qr_code_manual_input).setOnClickListener(this::gotoManualInput);
        ivFlash = findViewById(R.id.qr_code_flash);
        // On devices without a camera flash the button is hidden.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            ivFlash.setVisibility(View.GONE);
        }
        // The icon is not changed here; it changes when the view reports the new state through
        // onTorchOn or onTorchOff.
        ivFlash.setOnClickListener(v -> {
            if (isTorchOn) {
                barcodeView.setTorchOff();
            } else {
                barcodeView.setTorchOn();
            }
        });
    }

    /**
     * 手动输入编号，类型原样带给输入页以选择提示图和文字
     */
    public void gotoManualInput(View view) {
        Intent intent = new Intent(this, ManualInputNewActivity.class);
        intent.putExtra("type", type);
        startActivityForResult(intent, MANUAL_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another code, or without data, are ignored, and the scan page stays open.
        if (requestCode == MANUAL_REQUEST_CODE && resultCode == MANUAL_RESULT_CODE && data != null) {
            // For fault types 6, 7 and 8 the text under manual_input is copied into a new Intent
            // under the fault key. All other types return the input page's Intent as received.
            if (type == 6 || type == 7 || type == 8) {
                Intent intent = new Intent();
                intent.putExtra("qr_type_fault_input_msg", data.getStringExtra("manual_input"));
                setResult(FAULT_MANUAL_RESULT_CODE, intent);
            } else {
                setResult(MANUAL_RESULT_CODE, data);
            }
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onTorchOn() {
        isTorchOn = true;
        ivFlash.setImageResource(R.mipmap.flash_open);
    }

    @Override
    public void onTorchOff() {
        isTorchOn = false;
        ivFlash.setImageResource(R.mipmap.flash_close);
    }
}
