/*
 * Computes a 3D Y-axis rotation with a Camera on each frame. initialize records the view's center,
 * and applyTransformation turns progress into an angle and moves the pivot to that center.
 */
package com.weldalix.batterystation.android.ui.views;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

/**
 * 红包“开”按钮的翻转动画：绕控件中心的竖轴转三圈
 */
public class MyRotateAnimation extends Animation {

    private final Camera mCamera = new Camera();
    private float mCenterX;
    private float mCenterY;

    public MyRotateAnimation() {
        setDuration(1200);
        setInterpolator(new LinearInterpolator());
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        mCenterX = width / 2f;
        mCenterY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        Matrix matrix = t.getMatrix();
        mCamera.save();
        // Linear progress maps straight to the angle, 1080 degrees in total; e.g. halfway through
        // is 540.
        mCamera.rotateY(360 * 3 * interpolatedTime);
        mCamera.getMatrix(matrix);
        mCamera.restore();
        // Moves the center to the origin before rotating and back afterwards, so the turn happens
        // about the center rather than the left edge.
        matrix.preTranslate(-mCenterX, -mCenterY);
        matrix.postTranslate(mCenterX, mCenterY);
    }
}
