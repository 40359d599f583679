/*
 * Declares a plain View subclass with the two standard constructors; it adds no drawing, fields or
 * attributes of its own.
 */
package com.weldalix.batterystation.android.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 电池电量弧形进度条
 */
public class ColorArcProgressBar_ extends View {

    public ColorArcProgressBar_(Context context) {
        super(context);
    }

    public ColorArcProgressBar_(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
