/*
 * Draws a circular progress indicator: a background ring, then a progress arc or pie slice swept
 * clockwise from the top, then a filled black needle through the centre. The constructor reads
 * colours, ring width, max and style from XML attributes, with fallbacks. setProgress clamps the
 * value and posts a redraw, and onDraw rebuilds the picture from the current fields. The colour
 * and width setters only store the value, so their changes show on the next redraw. Half the width
 * serves as both centre coordinates, so the drawing assumes a square view.
 */
package com.weldalix.batterystation.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.util.DensityUtil;

/**
 * Description : 圆形进度条
 */
public class RoundProgressBar extends View {

    /**
     * Shared by every draw step in onDraw, and each step sets colour, style and width before
     * drawing.
     */
    private Paint paint = new Paint();

    private Path path = new Path();
    private Context mContext;
    private TypedArray mTypedArray;


    /**
     * 颜色值 int 型
     */
    private int roundColor;         //圆环背景颜色
    private int roundProgressColor; //圆环进度条颜色
    private int textColor;          //文字颜色

    /**
     * 字体大小 float 型
     */
    private float textSize;         //字体大小

    private float roundWidth;       //圆环宽度

    /**
     * 最大进度 int 型
     */
    private int max;
    /**
     * 当前进度 int 型
     */
    private int progress;           //进度值
    /**
     * 是否显示中间的进度
     */
    private boolean textIsDisplayable;

    /**
     * 进度条风格 int 型
     */
    private int style;

    public int getCricleColor() {
        return roundColor;
    }

    public int getCricleProgressColor() {
        return roundProgressColor;
    }

    public synchronized int getProgress() {
        return progress;
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Fallbacks apply when the XML omits a value or attrs is null: blue ring, green text, 15 px
     * text, 5 px ring, max 100 and STROKE style. getDimension returns pixels, so XML dp values are
     * converted, while the fallbacks are raw pixels. The TypedArray is recycled at the end, so it
     * must not be read after construction.
     */
    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
        roundColor = mTypedArray.getColor(R.styleable.RoundProgressBar_roundColor, Color.BLUE);
        roundProgressColor = mTypedArray.getColor(R.styleable.RoundProgressBar_roundProgressColor, Color.parseColor("#F4F4F4"));
        textColor = mTypedArray.getColor(R.styleable.RoundProgressBar_textColor, Color.GREEN);
        textSize = mTypedArray.getDimension(R.styleable.RoundProgressBar_textSize, 15);
        roundWidth = mTypedArray.getDimension(R.styleable.RoundProgressBar_roundWidth, 5);
        max = mTypedArray.getInteger(R.styleable.RoundProgressBar_max, 100);
        textIsDisplayable = mTypedArray.getBoolean(R.styleable.RoundProgressBar_textIsDisplayable, true);
        style = mTypedArray.getInt(R.styleable.RoundProgressBar_style, STROKE);
        mTypedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int centre = getWidth() / 2;        //获取圆心的x坐标
        int radius;
        // Insets the circle so the stroke stays inside the view. For width 100 and roundWidth 5,
        // centre is 50 and radius is (int)47.5 - 2 = 45.
        radius = (int) (centre - roundWidth / 2) - 2;
        //================================绘制灰色填充圆环===============================
        paint.setColor(roundColor);
        paint.setStyle(Paint.Style.STROKE);
        // The background ring is drawn 2 px thinner than the progress arc, so the arc covers it
        // where they overlap.
        paint.setStrokeWidth(roundWidth - 2);   // 设置圆环的宽度
        paint.setAntiAlias(true);  //消除锯齿
        canvas.drawCircle(centre, centre, radius, paint); //画出圆环
        //================================绘制灰色填充圆环===============================

        //================================绘制进度==================================
        paint.setStrokeWidth(roundWidth); //设置圆环的宽度
        paint.setColor(roundProgressColor);  //设置进度的颜色
        // The bounds reach one pixel past the radius on every side. With centre 50 and radius 45,
        // the oval spans 4 to 96.
        RectF oval = new RectF(centre - radius - 1, centre - radius - 1, centre + radius + 1, centre + radius + 1);  //用于定义的圆弧的形状和大小的界限
        // Any style value other than FILL falls through to the stroke arc.
        switch (style) {
            case STROKE:
            default: {
                paint.setStyle(Paint.Style.STROKE);
                /**
                 * 参数：
                 * oval：外切矩形
                 * startAngle：开始角度
                 * sweepAngle：转过的角度
                 * useCenter：是否画成扇形
                 * paint：画笔
                 */
                canvas.drawArc(oval, -90, 360 * progress / max, false, paint);  //根据进度画圆弧
                break;
            }
            case FILL: {
                // With FILL, useCenter is true, so drawArc draws a pie slice from the centre
                // instead of a ring segment.
                paint.setStyle(Paint.Style.FILL);
                //根据进度画出动态扇形图
                canvas.drawArc(oval, -90, 360 * progress / max, true, paint);
                break;
            }
        }
        //================================绘制进度=================================

        //================================绘制中心点=================================

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);

        // The needle runs along the vertical centre line from 7 dp below the top to 7 dp above the
        // bottom. Side points 4 dp off centre give it width. The bottom y is 2 * centre, which
        // equals the view height only when the view is square.
        path.moveTo(centre, DensityUtil.dp2px(mContext, 7));//顶       头位置 内侧
        path.lineTo(centre, centre - DensityUtil.dp2px(mContext, 1));//右       竖线右侧上方
        path.lineTo(centre + DensityUtil.dp2px(mContext, 4), centre - DensityUtil.dp2px(mContext, 2));//头右侧 头位置
        path.lineTo(centre, 2 * centre - DensityUtil.dp2px(mContext, 7));//底部    头位置内侧
        path.lineTo(centre, centre + DensityUtil.dp2px(mContext, 1));//左       竖线左侧
        path.lineTo(centre - DensityUtil.dp2px(mContext, 4), centre + DensityUtil.dp2px(mContext, 2));//左       左侧头位置
        path.close();//闭合
        canvas.drawPath(path, paint);
        //================================绘制中心点=================================

    }

    public void setCricleColor(int cricleColor) {
        this.roundColor = cricleColor;
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.roundProgressColor = cricleProgressColor;
    }

    /**
     * Negative values clamp to 0. Above max, progress is clamped to max and a redraw is posted.
     * postInvalidate lets this be called off the
     * UI thread. The sweep is 360 * progress / max in integer maths, e.g. 25 of 100 gives 90
     * degrees.
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            progress = 0;
        }
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            postInvalidate(); //子线程中调用
        }
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    /**
     * These are the values of the style attribute read in the constructor and switched on in
     * onDraw.
     */
    public static final int STROKE = 0;
    public static final int FILL = 1;
}
