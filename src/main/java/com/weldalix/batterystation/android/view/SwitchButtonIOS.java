/*
 * Draws an iOS-style toggle: a rounded track, an accent-coloured fill that grows with the knob,
 * and a white knob that slides between the ends. A tap inside the view, or a call to setChecked,
 * flips mChecked, sets the animation counter to 1 and notifies the listener. onDraw then steps the
 * counter down by 0.1 per frame and derives the knob offset from it. onMeasure fixes the height at
 * 0.55 of the width, and that height sets the corner radius and knob size.
 */
package com.weldalix.batterystation.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.weldalix.batterystation.android.R;

/**
 * @description :  仿Ios自定义开关
 */
public class SwitchButtonIOS extends View {

    private Paint mPaint = new Paint();
    /**
     * 按钮高宽比例
     */
    private final static double MBTNHEIGHT = 0.55;

    /**
     * The knob radius is half the height minus twice this value.
     */
    private final static int OFFSET = 3;//滑块小圆的偏移

    public interface OnCheckedChangeListener {
        void OnCheckedChanged(boolean isChecked);
    }

    /**
     * 当前选框高度
     */
    private int mHeight;

    /**
     * 默认颜色
     */
    private int mUnCheckedColor;

    /**
     * 开启状态背景颜色
     */
    private int mCheckedColor;

    /**
     * 开关是否为开启状态
     */
    private boolean mChecked;

    /**
     * 动画路程
     */
    private float mAnimateNum;

    /**
     * Called from both taps and setChecked, with the new state.
     */
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public SwitchButtonIOS(Context context) {
        this(context, null);
    }

    public SwitchButtonIOS(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchButtonIOS);
        mUnCheckedColor = typedArray.getColor(R.styleable.SwitchButtonIOS_unCheckedColor, Color.parseColor("#F0F0F0"));
        mCheckedColor = typedArray.getColor(R.styleable.SwitchButtonIOS_checkedColor, Color.parseColor("#FA894E"));
        typedArray.recycle();
    }

    public OnCheckedChangeListener getOnCheckedChangeListener() {
        return mOnCheckedChangeListener;
    }

    public boolean isChecked() {
        return mChecked;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);

        Rect mBackgroundRect = new Rect(0, 0, getWidth(), getHeight());//初始化rect范围
        RectF mBackgroundRectF = new RectF(mBackgroundRect);
        mPaint.setColor(mUnCheckedColor);

        // The corner radius is half the measured height, so the ends of the track are semicircles.
        canvas.drawRoundRect(mBackgroundRectF, mHeight / 2, mHeight / 2, mPaint);//画小圆角背景
        canvas.save();
        float mOffset = getWidth() - getHeight();
        // With width 100 and height 55 the travel is 45. After switching on, counter 1 gives
        // offset 0, 0.9 gives 4.5, and so on until 0 gives 45 at the right end. Switching off runs
        // the same values in reverse.
        mOffset = (mChecked ? (1.0f - mAnimateNum) : mAnimateNum) * mOffset;
        // The counter drops by 0.1 per frame and is clamped at 0, so a slide takes about ten
        // frames.
        mAnimateNum = (mAnimateNum - .1f > 0.0f) ? (mAnimateNum - .1f) : 0.0f;
        // The accent fill runs from the left edge to the knob's right edge, so at offset 0 only
        // the track shows.
        if (mOffset != 0) {
            Rect mForegroundRect = new Rect(0, 0, (int) (getHeight() + mOffset), getHeight());
            RectF mForegroundRectF = new RectF(mForegroundRect);
            mPaint.setColor(mCheckedColor);
            canvas.drawRoundRect(mForegroundRectF, mHeight / 2, mHeight / 2, mPaint);
        }

        // Shifts the canvas so the knob circle, defined at the left end, lands at the current
        // offset.
        canvas.translate(mOffset, 0f);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(getHeight() / 2, getHeight() / 2, getHeight() / 2 - OFFSET * 2, mPaint);
        // invalidate schedules another frame to continue the slide. The paint is reset first, and
        // onDraw sets style and anti-aliasing again at its start.
        if (mAnimateNum >= 0) {
            mPaint.reset();
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height comes from the width alone, e.g. width 100 gives 55; the height spec is not
        // read.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = (int) (width * MBTNHEIGHT);
        setMeasuredDimension(width, mHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://按下事件
                // Consuming DOWN is needed to receive UP, and only an UP inside the view toggles
                // the switch.
                return true;
            case MotionEvent.ACTION_UP://松开事件
                // A release outside the bounds skips the toggle, so the user can slide off the
                // view to abort.
                if (event.getX() < 0 || event.getX() > getWidth()
                        || event.getY() < 0 || event.getY() > getHeight()) {
                    break;
                }
                mAnimateNum = 1;
                mChecked = !mChecked;
                if (mOnCheckedChangeListener != null) {
                    mOnCheckedChangeListener.OnCheckedChanged(mChecked);
                }
                invalidate();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 标记当前选状态 true开 false关
     */
    public void setChecked(boolean checked) {
        // Setting the current state returns early, with no animation and no callback.
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;
        // 动画进度条
        mAnimateNum = 1;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.OnCheckedChanged(checked);
        }
        invalidate();
    }

    /**
     * 状态变化回调事件
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener mOnCheckedChangeListener) {
        this.mOnCheckedChangeListener = mOnCheckedChangeListener;
    }
}
