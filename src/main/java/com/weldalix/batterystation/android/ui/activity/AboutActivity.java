/*
 * Shows the About screen with a back button, a title, the version text from VersionManagementUtil
 * and a service-phone entry. Tapping the phone entry goes through
 * ContextExtKt.showRequestPermissions for CALL_PHONE, and onPermissionGranted places the call
 * through Common.callPhone.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.VersionManagementUtil;

/**
 * 关于我们：显示应用名称和版本号，点击客服电话申请拨号权限后拨打客服电话
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity.setContentView calls initUIView right after inflating, so the views used
        // below already exist when initUIView runs.
        setContentView(R.layout.activity_about);
    }

    @Override
    public void initUIView() {
        findViewById(R.id.top_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.top_title)).setText(R.string.text_setting_about_us);
        ((TextView) findViewById(R.id.tvAboutVersion)).setText(getString(R.string.about_version, VersionManagementUtil.getVersion(this)));
        // The permission is requested only when the entry is tapped. The call passes a rationale
        // message, a title and an AboutActivityAction built around this activity.
        findViewById(R.id.tvAboutServicePhone).setOnClickListener(v ->
                ContextExtKt.showRequestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                        "拨打电话，需要申请拨打电话等权限", "拨打电话", new AboutActivityAction(this)));
    }

    /**
     * 拨号权限通过后拨打客服电话
     */
    public void onPermissionGranted() {
        Common.callPhone(this);
    }
}
