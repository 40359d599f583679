/*
 * Draws a row of rounded dots for a paged banner, with the selected dot stretched into a bar.
 * setPageCount sets the number of dots and asks for a new measure, because the width depends on
 * the count. onPageSelected only moves the highlight and redraws. onMeasure and onDraw share
 * contentWidth, so the measured size and the centred drawing agree.
 */
package com.weldalix.batterystation.android.rentcar.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Dot row under a banner: one dot per page, the selected page's dot wide and dark, the others
 * small and light.
 */
public class BannerIndicatorView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDotSize;
    private final float mSelectWidth;
    private final float mGap;
    private int mPageCount;
    private int mSelected;

    public BannerIndicatorView(Context context) {
        this(context, null);
    }

    public BannerIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are given in dp and turned into pixels with the screen density: 4dp dots, a 12dp
        // selected bar and 4dp gaps.
        float density = getResources().getDisplayMetrics().density;
        mDotSize = 4 * density;
        mSelectWidth = 12 * density;
        mGap = 4 * density;
    }

    public void setPageCount(int pageCount) {
        mPageCount = pageCount;
        mSelected = 0;
        // requestLayout is needed because the wanted width changes with the count. invalidate
        // redraws with the highlight back on the first dot.
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        // 有循环轮播时位置可能超出页数，取余
        mSelected = mPageCount > 0 ? position % mPageCount : 0;
        // For example, with 3 pages a looping banner at position 7 lights dot 1.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (getPaddingLeft() + getPaddingRight() + contentWidth());
        int height = (int) (getPaddingTop() + getPaddingBottom() + mDotSize);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float contentWidth() {
        // The width is the selected bar plus one dot and one gap for each other page. For 3 pages
        // that is 12 + 2 × (4 + 4) = 28dp, and it is 0 with no pages.
        return mPageCount <= 0 ? 0 : mSelectWidth + (mPageCount - 1) * (mDotSize + mGap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPageCount <= 0) {
            return;
        }
        // Starting half the spare width in centres the row in whatever size the parent gave.
        float x = (getWidth() - contentWidth()) / 2f;
        float top = (getHeight() - mDotSize) / 2f;
        for (int i = 0; i < mPageCount; i++) {
            float w = i == mSelected ? mSelectWidth : mDotSize;
            mPaint.setColor(i == mSelected ? Color.parseColor("#333333") : Color.parseColor("#CCCCCC"));
            canvas.drawRoundRect(x, top, x + w, top + mDotSize, mDotSize / 2f, mDotSize / 2f, mPaint);
            // Advancing by this dot's own width lets the wider selected bar push the following
            // dots right.
            x += w + mGap;
        }
    }
}
