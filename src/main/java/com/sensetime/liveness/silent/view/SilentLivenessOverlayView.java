/*
 * Draws an overlay whose mask is a rectangle inset by ten percent of the view's width and height
 * on each side, and reports that rectangle as integer bounds.
 */
package com.sensetime.liveness.silent.view;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SilentLivenessOverlayView extends AbstractOverlayView {

    /**
     * The rectangle is reused and overwritten by each buildPath call; until buildPath runs it
     * stays empty, so getMaskBounds returns an all-zero rect.
     */
    private RectF mRectF = new RectF();

    public SilentLivenessOverlayView(Context context) {
        super(context);
    }

    public SilentLivenessOverlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SilentLivenessOverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void buildPath(@NonNull Path path, int w, int h) {
        // For a 1000 by 800 view, the rectangle is left 100, top 80, right 900, bottom 720.
        mRectF.set(w * 0.1f, h * 0.1f, w * 0.9f, h * 0.9f);
        path.addRect(mRectF, Path.Direction.CCW);
    }

    @Override
    public Rect getMaskBounds() {
        Rect rect = new Rect();
        // The float edges are rounded to the nearest integers into a new Rect, so callers cannot
        // alter the stored rectangle.
        mRectF.round(rect);
        return rect;
    }
}
