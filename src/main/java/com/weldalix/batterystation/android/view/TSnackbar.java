/*
 * A message bar added as a child of a given parent view and removed after a delay. make builds the
 * bar with its text; show adds it once at the top or bottom and (re)starts the timed dismiss on a
 * main-thread handler; dismiss cancels the timer and removes the bar. getView exposes the inner
 * horizontal layout so callers can add their own views.
 */
package com.weldalix.batterystation.android.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 从屏幕顶部（或底部）出现的提示条，内容可加自定义View，到时自动消失
 */
public class TSnackbar {

    /**
     * Only LENGTH_SHORT gives the short delay; any other value, LENGTH_LONG included, gives the
     * long one.
     */
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;
    /**
     * Only APPEAR_FROM_BOTTOM_TO_TOP places the bar at the bottom; any other value puts it at the
     * top.
     */
    public static final int APPEAR_FROM_TOP_TO_DOWN = 0;
    public static final int APPEAR_FROM_BOTTOM_TO_TOP = 1;

    private static final int SHORT_DURATION_MS = 1500;
    private static final int LONG_DURATION_MS = 2750;

    private final ViewGroup mParent;
    private final SnackbarLayout mView;
    private final int mDuration;
    private final int mAppearDirection;
    /**
     * Bound to the main looper, so the timed dismiss runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks finds the one posted earlier.
     */
    private final Runnable mDismissRunnable = this::dismiss;

    private TSnackbar(ViewGroup parent, int duration, int appearDirection) {
        mParent = parent;
        mDuration = duration;
        mAppearDirection = appearDirection;
        mView = new SnackbarLayout(parent.getContext());
    }

    /**
     * Only this factory builds instances, and the bar is not shown until show is called.
     */
    public static TSnackbar make(ViewGroup parent, String text, int duration, int appearDirection) {
        TSnackbar snackbar = new TSnackbar(parent, duration, appearDirection);
        snackbar.mView.mMessageView.setText(text);
        return snackbar;
    }

    public TSnackbar setBackgroundColor(int color) {
        mView.setBackgroundColor(color);
        return this;
    }

    public View getView() {
        return mView;
    }

    public void show() {
        // Adds the bar only once; calling show again while it is up just restarts the timer.
        if (mView.getParent() == null) {
            // The gravity places the bar only where the parent lays children out as a FrameLayout
            // does.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    mAppearDirection == APPEAR_FROM_BOTTOM_TO_TOP ? Gravity.BOTTOM : Gravity.TOP);
            mParent.addView(mView, lp);
        }
        mHandler.removeCallbacks(mDismissRunnable);
        // LENGTH_SHORT stays up 1500 ms, and anything else 2750 ms.
        mHandler.postDelayed(mDismissRunnable, mDuration == LENGTH_SHORT ? SHORT_DURATION_MS : LONG_DURATION_MS);
    }

    public void dismiss() {
        // Clears the pending dismiss so that, after an early dismiss, a new show is not cut short
        // by the old timer.
        mHandler.removeCallbacks(mDismissRunnable);
        if (mView.getParent() != null) {
            mParent.removeView(mView);
        }
    }

    /**
     * 提示条的内容区，横向排列，默认只有一行文字
     */
    public static class SnackbarLayout extends LinearLayout {

        private final TextView mMessageView;

        public SnackbarLayout(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            // 12 dp in pixels on every side.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            setPadding(padding, padding, padding, padding);
            mMessageView = new TextView(context);
            mMessageView.setTextColor(0xFFFFFFFF);
            // Zero width with weight 1 lets the text take the space that views added later through
            // getView leave free.
            addView(mMessageView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
