/*
 * Single callback that receives the clicked View.
 */
package com.base.library.base.delegate;

import android.view.View;

/**
 * 点击错误布局（重试）
 */
public interface StateViewClickListener {

    void onStateViewClick(View v);
}
