/*
 * Adds no behaviour of its own to RecyclerView; the three constructors pass straight to the
 * matching superclass ones, so the view can be created in code or inflated from XML with or
 * without a default style.
 */
package com.weldalix.batterystation.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 全屏大图列表用的RecyclerView
 */
public class CenterLocRecyclerView extends RecyclerView {

    public CenterLocRecyclerView(Context context) {
        super(context);
    }

    public CenterLocRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterLocRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
