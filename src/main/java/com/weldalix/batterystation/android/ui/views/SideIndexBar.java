/*
 * Draws a fixed column of 28 index labels and turns presses and drags on it into index selections.
 * onSizeChanged and setNavigationBarHeight both set mItemHeight, the height of one cell, which
 * onDraw uses to place labels and onTouchEvent uses to map a touch's y to a cell. A touch entering
 * a new cell stores it in mCurrentIndex, shows its label in the optional overlay, calls the
 * listener and redraws it highlighted; lifting or cancelling clears the highlight and hides the
 * overlay.
 */
package com.weldalix.batterystation.android.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 城市列表右侧的字母索引条：按住或滑动时提示当前字母并回调
 */
public class SideIndexBar extends View {

    /**
     * Position in this array is the position passed to the listener: "定位" is 0, the letters are 1
     * to 26 and "#" is 27.
     */
    private static final String[] DEFAULT_INDEX_ITEMS = {"定位", "A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no cell is highlighted, both before any touch and after each release.
     */
    private int mCurrentIndex = -1;
    private float mItemHeight;
    private int navigationBarHeight;
    private TextView mOverlayTextView;
    private OnIndexTouchedChangedListener mOnIndexChangedListener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cells share only the height above the navigation bar, so h = 1540 with
        // navigationBarHeight = 140 gives 28 cells of 50 px; Math.max keeps it from going negative
        // when the bar is taller than the view.
        mItemHeight = (float) (Math.max(h - navigationBarHeight, 0)) / DEFAULT_INDEX_ITEMS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < DEFAULT_INDEX_ITEMS.length; i++) {
            mPaint.setColor(i == mCurrentIndex ? Color.parseColor("#FF6800") : Color.parseColor("#666666"));
            // ascent is negative and descent positive, so subtracting their half-sum centres the
            // glyphs vertically in the cell; cell 2 with 50 px cells is centred at y = 125.
            float baseline = mItemHeight * i + mItemHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(DEFAULT_INDEX_ITEMS[i], getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Truncating y / mItemHeight picks the cell, e.g. y = 120 with 50 px cells gives
                // 2, "B"; the guard avoids dividing by a zero height before layout.
                int index = mItemHeight > 0 ? (int) (event.getY() / mItemHeight) : -1;
                // Touches below the last cell are ignored, and a drag that stays inside one cell
                // calls the listener only once.
                if (index >= 0 && index < DEFAULT_INDEX_ITEMS.length && index != mCurrentIndex) {
                    mCurrentIndex = index;
                    if (mOverlayTextView != null) {
                        mOverlayTextView.setVisibility(VISIBLE);
                        mOverlayTextView.setText(DEFAULT_INDEX_ITEMS[index]);
                    }
                    if (mOnIndexChangedListener != null) {
                        mOnIndexChangedListener.onIndexChanged(DEFAULT_INDEX_ITEMS[index], index);
                    }
                    invalidate();
                }
                // Consuming ACTION_DOWN is what makes the view receive the following MOVE and UP
                // events.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release does not call the listener; it only clears the highlight and hides the
                // overlay.
                mCurrentIndex = -1;
                if (mOverlayTextView != null) {
                    mOverlayTextView.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * 底部导航栏高度，索引只排在导航栏以上
     */
    public void setNavigationBarHeight(int height) {
        this.navigationBarHeight = height;
        // Recomputed here because onSizeChanged runs only when the view's own size changes, not
        // when this value does.
        mItemHeight = (float) (Math.max(getHeight() - navigationBarHeight, 0)) / DEFAULT_INDEX_ITEMS.length;
        invalidate();
    }

    public SideIndexBar setOverlayTextView(TextView overlay) {
        this.mOverlayTextView = overlay;
        return this;
    }

    public SideIndexBar setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        this.mOnIndexChangedListener = listener;
        return this;
    }

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }
}
