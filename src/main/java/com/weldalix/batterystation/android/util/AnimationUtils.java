/*
 * Builds 300 ms vertical slide animations measured in pixels: one moves a view down from distance
 * above into place, the other moves it up by distance from its place.
 */
package com.weldalix.batterystation.android.util;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 弹窗动画：从上往下移入、从下往上移出（距离为像素）
 */
public class AnimationUtils {

    private static final long DURATION = 300;

    public static Animation getFromTheTopDown(float distance) {
        Animation animation = new TranslateAnimation(0, 0, -distance, 0);
        animation.setDuration(DURATION);
        return animation;
    }

    /**
     * Without fillAfter the view jumps back to its layout position when this animation ends.
     */
    public static Animation getFromTheDownTop(float distance) {
        Animation animation = new TranslateAnimation(0, 0, 0, -distance);
        animation.setDuration(DURATION);
        return animation;
    }
}
