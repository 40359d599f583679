/*
 * Lets the user choose a price range by dragging two handles along a track. setDatas sets the
 * range, step and listener and moves the handles to both ends, and setCircleMoveCoordinateByValue
 * places them from code. On a touch down a handle is chosen into mDragging. Each move snaps the
 * finger's x to a step with xToValue, and onDraw maps both values back to x with valueToX.
 */
package com.weldalix.batterystation.android.rentcar.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Price range bar: a track from minValue to maxValue with two round handles. Dragging a handle
 * moves it in steps of sliceValue (the left one never passes the right one) and reports the pair
 * of values to the OnMoveValueListener.
 */
public class RangeBarView extends View {

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mLineHeight;
    private int minValue;
    private int maxValue = 1;
    private int sliceValue = 1;
    private int leftValue;
    private int rightValue = 1;
    /** 0 无, 1 拖动左边圆, 2 拖动右边圆 */
    private int mDragging;
    private OnMoveValueListener mListener;

    public RangeBarView(Context context) {
        this(context, null);
    }

    public RangeBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 10 * density;
        mLineHeight = 3 * density;
        mCirclePaint.setColor(Color.parseColor("#275D9D"));
    }

    public void setDatas(int minValue, int maxValue, int sliceValue, OnMoveValueListener listener) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.sliceValue = sliceValue;
        // The handles go back to the full range every time the data is set, and the listener is
        // not called for this.
        this.leftValue = minValue;
        this.rightValue = maxValue;
        this.mListener = listener;
        invalidate();
    }

    /**
     * Puts the handles on the given values (kept inside the range and in order) without calling
     * the listener.
     */
    public void setCircleMoveCoordinateByValue(int left, int right) {
        // Left is clamped into min..max and right into left..max, so crossed input puts both on
        // left. For a range of 0 to 100, (80, 30) gives 80 and 80.
        leftValue = Math.max(minValue, Math.min(left, maxValue));
        rightValue = Math.max(leftValue, Math.min(right, maxValue));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getPaddingTop() + getPaddingBottom() + mRadius * 2);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float startX() {
        return getPaddingLeft() + mRadius;
    }

    private float trackWidth() {
        // The width is at least 1 px, so the divisions in valueToX and xToValue stay finite before
        // the view has a width.
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - mRadius * 2);
    }

    private float valueToX(int value) {
        // A range where min equals max is divided by 1 instead of 0, which puts both handles at
        // the start.
        return startX() + trackWidth() * (value - minValue) / Math.max(1, maxValue - minValue);
    }

    /** x 换算成金额，按 sliceValue 取整到最近的一档 */
    private int xToValue(float x) {
        // Example: with a range of 0 to 1000, step 100, startX 20 and a 300 px track, x = 185
        // gives ratio 0.55 and value 550. Then step = round(5.5) = 6, so the result is 600. A
        // finger past either end is held there by the clamp.
        float ratio = Math.max(0, Math.min(1, (x - startX()) / trackWidth()));
        float value = minValue + ratio * (maxValue - minValue);
        int step = Math.round((value - minValue) / sliceValue);
        // Rounding can overshoot when the range is not a multiple of the step. For 0 to 950 with
        // step 100, 950 rounds up to 1000 and is clamped back to 950.
        return Math.min(maxValue, minValue + step * sliceValue);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + mRadius;
        float leftX = valueToX(leftValue);
        float rightX = valueToX(rightValue);
        mLinePaint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawRect(startX(), cy - mLineHeight / 2, startX() + trackWidth(), cy + mLineHeight / 2, mLinePaint);
        mLinePaint.setColor(Color.parseColor("#275D9D"));
        canvas.drawRect(leftX, cy - mLineHeight / 2, rightX, cy + mLineHeight / 2, mLinePaint);
        canvas.drawCircle(leftX, cy, mRadius, mCirclePaint);
        canvas.drawCircle(rightX, cy, mRadius, mCirclePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                // 按下时取离得近的那个圆
                // 两个圆重合时按手指所在一侧选，在最小值处取右圆，在最大值处取左圆
                mDragging = leftValue == rightValue
                        ? (rightValue == maxValue || (leftValue != minValue && x < valueToX(leftValue)) ? 1 : 2)
                        : (Math.abs(x - valueToX(leftValue)) <= Math.abs(x - valueToX(rightValue)) ? 1 : 2);
                getParent().requestDisallowInterceptTouchEvent(true);
                // Moving on the down as well makes a tap on the track jump the chosen handle to
                // that spot.
                moveTo(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With the handle cleared, moves that arrive without a new down do nothing in
                // moveTo.
                mDragging = 0;
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveTo(float x) {
        int value = xToValue(x);
        if (mDragging == 1) {
            // Each handle stops at the other, so leftValue never exceeds rightValue. A move that
            // lands on the current step returns early, so the listener only hears real changes.
            value = Math.min(value, rightValue);
            if (value == leftValue) return;
            leftValue = value;
        } else if (mDragging == 2) {
            value = Math.max(value, leftValue);
            if (value == rightValue) return;
            rightValue = value;
        } else {
            return;
        }
        invalidate();
        if (mListener != null) {
            mListener.onMoveValue(leftValue, rightValue);
        }
    }

    public interface OnMoveValueListener {
        void onMoveValue(int left, int right);
    }
}
