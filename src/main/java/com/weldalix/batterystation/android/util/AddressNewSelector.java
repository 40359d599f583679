/*
 * Holds only the callback interface fired when the selector dialog closes.
 */
package com.weldalix.batterystation.android.util;

/**
 * 省市区选择
 */
public class AddressNewSelector {

    /**
     * 选择框关闭时回调
     */
    public interface OnDialogCloseListener {
        void dialogclose();
    }
}
