package com.sensetime.liveness.silent.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Overlay drawn above the camera preview: everything outside the mask that a subclass builds is
 * dimmed, so the face is framed by the mask.
 */
public abstract class AbstractOverlayView extends View {

    private final Path mPath = new Path();

    public AbstractOverlayView(Context context) {
        super(context);
    }

    public AbstractOverlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractOverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Adds the mask's outline for a view of the given size to the (reset) path.
     */
    protected abstract void buildPath(@NonNull Path path, int w, int h);

    /**
     * The mask's bounds in view coordinates, for matching the face position against it.
     */
    public abstract Rect getMaskBounds();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mPath.reset();
        buildPath(mPath, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.clipOutPath(mPath);
        canvas.drawColor(Color.argb(153, 0, 0, 0));
        canvas.restore();
    }
}
