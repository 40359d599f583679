package com.weldalix.batterystation.android.ui.activity;

/**
 * 二维码（扫一扫）：网页路由 weldalix://app-links/Qrcode 打开的扫码页，即 QRCodeActivity
 */
public class ErweimaActivity extends QRCodeActivity {
}
