/*
 * Single no-argument callback, registered through Loading.setOnCancelListener.
 */
package com.base.library.base;

/**
 * 用户取消加载提示时回调
 */
public interface OnCancelListener {

    void onCancel();
}
