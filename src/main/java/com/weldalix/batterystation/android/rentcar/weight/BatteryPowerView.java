/*
 * Draws a horizontal battery icon with a rounded grey body, a rounded fill covering the given
 * percentage of the body's width, and a small cap on the right. onMeasure works out the body and
 * cap sizes from the measured size, and onDraw reads them, so nothing has a size to draw with
 * until measurement has run. The percentage comes from the percentum styleable attribute at
 * construction, or from setPercentum, which data binding calls for percentum_bv. The fill is green
 * above 30 percent and orange at 30 or below.
 */
package com.weldalix.batterystation.android.rentcar.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import com.weldalix.batterystation.android.R;
import com.orhanobut.logger.Logger;

@BindingMethods({@BindingMethod(attribute = "percentum_bv", method = "setPercentum", type = BatteryPowerView.class)})
public class BatteryPowerView extends View {
    // Used when the layout gives no percentum attribute; the constructor then replaces the field's
    // initial 50 with this value.
    private static final float DEFAULT_PERCENTUM = 90.0f;
    private int height;
    private float leftHeight;
    private float leftWight;
    private Paint mPaint;
    private float percentum = 50.0f;
    private Path path;
    private float rightHeadHeight;
    private float rightHeadWidth;
    private int width;
    // Horizontal gap in pixels between the body and the cap. Field initializers run after the
    // super constructor, so getResources is already usable here.
    private float distance = dip2px(1.0f);
    // Amount trimmed from the top and bottom of the cap's right edge, which turns the cap into a
    // trapezoid.
    private float rightDistance = dip2px(1.0f);
    // Corner radius shared by the body and the fill.
    private float round = dip2px(2.0f);

    public BatteryPowerView(Context context) {
        this(context, null);
    }

    public BatteryPowerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatteryPowerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The typed array from obtainStyledAttributes is read for percentum and then recycled.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BatteryView);
        this.percentum = typedArray.getFloat(R.styleable.BatteryView_percentum, DEFAULT_PERCENTUM);
        typedArray.recycle();
        init();
    }

    // Multiplies by the screen density, adds 0.5 and truncates, which rounds to the nearest pixel;
    // for example 2dp at density 2.75 gives 5.5 + 0.5 = 6.
    private int dip2px(float dipValue) {
        return (int) ((getResources().getDisplayMetrics().density * dipValue) + 0.5f);
    }

    private int px2dip(float pxValue) {
        return (int) ((pxValue / getResources().getDisplayMetrics().density) + 0.5f);
    }

    @Override // android.view.View
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBg(canvas, Color.parseColor("#EEEEEC"), this.leftWight);
        // The fill width is a share of the body width; for example a 157px body at 45 percent
        // gives 70.65px.
        float onePerWight = this.leftWight * (this.percentum / 100.0f);
        // The comparison is strict, so exactly 30 percent already draws orange.
        drawBg(canvas, Color.parseColor(((double) this.percentum) > 30.0d ? "#13E081" : "#FF6B00"), onePerWight);
        // The cap is drawn last, after the body and the fill.
        drawRightHeadBg(canvas, Color.parseColor("#EEEEEC"));
    }

    @Override // android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int realWidth;
        int realHeight;
        int widthModelSpec = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSpec = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightModeSpec = View.MeasureSpec.getMode(heightMeasureSpec);
        int HeightSpec = View.MeasureSpec.getSize(heightMeasureSpec);
        float width = getPaddingLeft() + getPaddingRight();
        float height = getPaddingTop() + getPaddingBottom();
        // 1073741824 is MeasureSpec.EXACTLY and Integer.MIN_VALUE is AT_MOST. EXACTLY takes the
        // parent's size. AT_MOST takes the smaller of the limit and the padding total, and
        // UNSPECIFIED takes just the padding total, so wrap_content leaves the view only as large
        // as its padding.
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
        // Both divisions are on ints. For a 170x40 view the cap is 20px tall and 10px wide.
        this.rightHeadHeight = realHeight / 2;
        this.rightHeadWidth = realWidth / 17;
        this.leftHeight = this.height;
        // Continuing the example with a 3px gap, the body is 170 - 10 - 3 = 157px wide.
        this.leftWight = (this.width - this.rightHeadWidth) - this.distance;
        Logger.i("宽 onMeasure----> " + realWidth);
        Logger.i("高 onMeasure----> " + realHeight);
        setMeasuredDimension(realWidth, realHeight);
    }

    private void drawRightHeadBg(Canvas canvas, @ColorInt int blackColor) {
        this.mPaint.setColor(blackColor);
        canvas.save();
        this.path.reset();
        // The cap's left edge starts right after the gap and spans rightHeadHeight, centred
        // vertically. Its right edge is shortened by rightDistance at top and bottom, and the
        // clipped path is then filled with the colour.
        this.path.moveTo(this.leftWight + this.distance, (this.height - this.rightHeadHeight) / 2.0f);
        this.path.lineTo(this.leftWight + this.distance, this.rightHeadHeight + ((this.height - this.rightHeadHeight) / 2.0f));
        this.path.lineTo(this.leftWight + this.distance + this.rightHeadWidth, this.rightHeadHeight - this.rightDistance + ((this.height - this.rightHeadHeight) / 2.0f));
        this.path.lineTo(this.leftWight + this.distance + this.rightHeadWidth, ((this.height - this.rightHeadHeight) / 2.0f) + this.rightDistance);
        canvas.clipPath(this.path);
        canvas.drawColor(blackColor);
    }

    private void drawBg(Canvas canvas, @ColorInt int blackColor, float weight) {
        this.mPaint.setColor(blackColor);
        // Both layers are anchored at the top-left and use the full body height, so the fill
        // covers the body from the left edge.
        RectF enBatteryRectF = new RectF(0.0f, 0.0f, weight, this.leftHeight);
        canvas.drawRoundRect(enBatteryRectF, this.round, this.round, this.mPaint);
    }

    private void init() {
        this.mPaint = new Paint();
        this.mPaint.setAntiAlias(true);
        this.mPaint.setDither(true);
        this.mPaint.setColor(Color.parseColor("#CFCECC"));
        this.mPaint.setStyle(Paint.Style.FILL);
        this.mPaint.setFilterBitmap(true);
        this.path = new Path();
    }

    // Only the upper bound is clamped, so 120 becomes 100. invalidate asks for a redraw without
    // remeasuring, because the sizes do not depend on the percentage.
    public void setPercentum(float percentum) {
        if (percentum >= 100.0f) {
            percentum = 100.0f;
        }
        this.percentum = percentum;
        Logger.i("percentum onMeasure----> " + percentum);
        invalidate();
    }
}
