/*
 * Draws a strip of slanted segments, ten by default, and fills as many of them in orange as the
 * percentage covers, leaving the rest grey. The percentage comes from the percentum styleable
 * attribute at construction (default 0), or from setPercentum, which data binding calls for
 * percentum_bv. Both paths turn the percentage into selectCount, the number of filled segments,
 * which onDraw reads. onMeasure takes the preferred width from the segment widths, the gaps and
 * the padding, and the height from the padding alone; it stores the height that each segment path
 * spans.
 */
package com.weldalix.batterystation.android.rentcar.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import com.weldalix.batterystation.android.R;
import com.orhanobut.logger.Logger;

@BindingMethods({@BindingMethod(attribute = "percentum_bv", method = "setPercentum", type = BatteryView.class)})
public class BatteryView extends View {
    private static final float DEFAULT_PERCENTUM = 0.0f;
    private int count;
    private float distance;
    private int r;
    private int height;
    Path path;
    private float percentum;
    private Paint mPaint = null;
    private int width;
    private int selectCount = 0;
    // The width of each segment's bottom edge; it is also the amount each top edge is shifted to
    // the right, which produces the slant.
    private float singleWidth = dip2px(3.0f);

    public BatteryView(Context context) {
        this(context, null);
    }

    public BatteryView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatteryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.count = 10;
        // The space between one segment's end and the next segment's start.
        this.distance = dip2px(2.0f);
        this.r = dip2px(1.0f);
        this.percentum = 0.0f;
        this.path = new Path();
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BatteryView);
        this.percentum = typedArray.getFloat(R.styleable.BatteryView_percentum, 0.0f);
        typedArray.recycle();
        // The count is truncated, so 45 percent of 10 segments is 4.5, which becomes 4 filled
        // segments.
        this.selectCount = (int) ((this.percentum / 100.0f) * this.count);
        init();
    }

    private int dip2px(float dipValue) {
        return (int) ((getResources().getDisplayMetrics().density * dipValue) + 0.5f);
    }

    private int px2dip(float pxValue) {
        return (int) ((pxValue / getResources().getDisplayMetrics().density) + 0.5f);
    }

    @Override // android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int realWidth;
        int realHeight;
        int widthModelSpec = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSpec = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightModeSpec = View.MeasureSpec.getMode(heightMeasureSpec);
        int HeightSpec = View.MeasureSpec.getSize(heightMeasureSpec);
        // The extra singleWidth in (count + 1) makes room for the slant of the last segment. For
        // example, at density 2 a segment is 6px and a gap is 4px, giving 6*11 + 4*10 = 106px plus
        // padding.
        float width = getPaddingLeft() + getPaddingRight() + (this.singleWidth * (this.count + 1)) + (this.distance * this.count);
        float height = getPaddingTop() + getPaddingBottom();
        // Uses the same EXACTLY / AT_MOST / UNSPECIFIED choice as BatteryPowerView, with the
        // segment-based width as the preferred size.
        if (widthModelSpec != 1073741824) {
            if (widthModelSpec == Integer.MIN_VALUE) {
                realWidth = (int) Math.min(widthSpec, width);
            } else {
                realWidth = (int) width;
            }
        } else {
            realWidth = widthSpec;
        }
        if (heightModeSpec != 1073741824) {
            if (heightModeSpec == Integer.MIN_VALUE) {
                realHeight = (int) Math.min(HeightSpec, height);
            } else {
                realHeight = (int) height;
            }
        } else {
            realHeight = HeightSpec;
        }
        this.width = realWidth;
        this.height = realHeight;
        Logger.i("宽 onMeasure----> " + realWidth);
        Logger.i("高 onMeasure----> " + realHeight);
        setMeasuredDimension(realWidth, realHeight);
    }

    private void drawRect(Canvas canvas) {
        this.mPaint.setColor(Color.parseColor("#FF8D59"));
        for (int i = 0; i < this.selectCount; i++) {
            float left = (this.distance * i) + (this.singleWidth * i);
            float right = (this.distance * i) + (this.singleWidth * (i + 1));
            canvas.save();
            canvas.drawColor(Color.parseColor("#FF8D59"));
            this.path.reset();
            this.path.moveTo(this.singleWidth + left, 0.0f);
            this.path.lineTo(left, this.height);
            this.path.lineTo(right, this.height);
            this.path.lineTo(this.singleWidth + right, 0.0f);
            canvas.clipPath(this.path);
            canvas.drawColor(Color.parseColor("#FFFFFF"));
            canvas.restore();
        }
    }

    // Segment i begins at i*(distance + singleWidth). With 6px segments and 4px gaps, segment 2
    // spans 20 to 26 at the bottom and 26 to 32 at the top.
    private void drawDot(Canvas canvas) {
        this.mPaint.setColor(Color.parseColor("#CFCECC"));
        for (int i = 0; i < this.count; i++) {
            float left = (this.distance * i) + (this.singleWidth * i);
            float right = (this.distance * i) + (this.singleWidth * (i + 1));
            // Saving and restoring around each segment keeps the clip of one segment from
            // narrowing the next one.
            canvas.save();
            this.path.reset();
            this.path.moveTo(this.singleWidth + left, 0.0f);
            this.path.lineTo(left, this.height);
            this.path.lineTo(right, this.height);
            this.path.lineTo(this.singleWidth + right, 0.0f);
            canvas.clipPath(this.path);
            // The first selectCount segments are orange and all later ones are grey.
            if (i < this.selectCount) {
                canvas.drawColor(Color.parseColor("#FF8D59"));
            } else {
                canvas.drawColor(Color.parseColor("#CFCECC"));
            }
            // This second parallelogram is the first one shifted right by singleWidth. It is
            // intersected with the current clip, so the white fill only reaches where the two
            // shapes overlap.
            this.path.reset();
            this.path.moveTo(this.singleWidth + this.singleWidth + left, 0.0f);
            this.path.lineTo(this.singleWidth + left, this.height);
            this.path.lineTo(this.singleWidth + right, this.height);
            this.path.lineTo(this.singleWidth + this.singleWidth + right, 0.0f);
            canvas.clipPath(this.path);
            canvas.drawColor(Color.parseColor("#FFFFFF"));
            canvas.restore();
        }
    }

    private void init() {
        this.mPaint = new Paint();
        this.mPaint.setAntiAlias(true);
        this.mPaint.setDither(true);
        this.mPaint.setColor(Color.parseColor("#CFCECC"));
        this.mPaint.setStyle(Paint.Style.FILL);
    }

    @Override // android.view.View
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only drawDot runs on each draw pass.
        drawDot(canvas);
    }

    // Values above 100 are clamped to 100, so 150 fills all 10 segments; 25 percent gives 2.
    public void setPercentum(float percentum) {
        if (percentum >= 100.0f) {
            percentum = 100.0f;
        }
        this.percentum = percentum;
        this.selectCount = (int) ((this.percentum / 100.0f) * this.count);
        Logger.i("selectCount onMeasure----> " + this.selectCount);
        // A redraw alone is enough, because the measured size does not depend on the percentage.
        invalidate();
    }
}
