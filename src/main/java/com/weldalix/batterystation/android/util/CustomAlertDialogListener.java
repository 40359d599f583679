/*
 * Callback with one method per dialog button, positive and negative.
 */
package com.weldalix.batterystation.android.util;

/**
 * DialogUtil.showDialog 的按钮回调
 */
public interface CustomAlertDialogListener {

    void onPositiveButton();

    void onNegativeButton();
}
