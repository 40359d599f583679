/*
 * Coordinator behavior that fades a Toolbar's background from transparent to opaque white. The
 * amount of fade follows how far the view it depends on has moved.
 */
package com.weldalix.batterystation.android.rentcar.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.weldalix.batterystation.android.util.DensityUtil;

public class RentCarTitleBehavior extends CoordinatorLayout.Behavior<Toolbar> {


    public RentCarTitleBehavior() {
    }

    public RentCarTitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull Toolbar child,
                                   @NonNull View dependency) {
        return super.layoutDependsOn(parent, child, dependency);
    }

    int alpha = 0;
    /**
     * Fade distance of 80dp: a dependency top of 0 gives a transparent background, and 80dp or
     * more gives a fully opaque one.
     */
    int height = DensityUtil.dp2px(80);
    float scale = 0;

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull Toolbar child,
                                          @NonNull View dependency) {
        // Uses the absolute value, so a view pushed upward (negative top) still counts as distance
        // travelled.
        float top = Math.abs(dependency.getTop());
        // Past 80dp, alpha is held at 255. Example: top 40dp gives scale 0.5 and alpha
        // 127.
        if (height >= top) {
            scale = top / height;
            alpha = scale <= 1 ? (int) (scale * 255) : 255;
        } else {
            alpha = 255;
        }
        // The colour stays white and only the alpha changes, so the toolbar fades in rather than
        // changing hue.
        child.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
        return super.onDependentViewChanged(parent, child, dependency);
    }
}
