/*
 * Redraws a Glide source bitmap into a same-sized ARGB_8888 bitmap whose four corners are rounded
 * by one radius, given in dp and turned into pixels once in the constructor. transform ignores the
 * requested output size and passes straight to roundCrop, and getId keys Glide's cache by class
 * name plus the rounded radius.
 */
package com.weldalix.batterystation.android.custom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class GlideRoundConerTransform extends BitmapTransformation {
    /**
     * Per instance, so each transform keeps the radius set by its own constructor, and getId
     * reports that value.
     */
    private float radius = 4;

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, toTransform);
    }

    public GlideRoundConerTransform(Context context) {
        this(context, 4);
    }

    public GlideRoundConerTransform(Context context, int dp) {
        super(context);
        // The pixel radius is dp times the system screen density, so 4 dp at density 2.0 gives 8
        // px; the passed Context plays no part in it.
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        radius = dp * scale;
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // Reuses a pooled bitmap of the exact source size if one is free, and allocates one
        // otherwise.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // With the source as a CLAMP shader, drawing the rounded rectangle paints the source
        // pixels only inside the rounded outline and leaves the corners transparent.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // Rounding the radius means 8.2 px and 8.4 px both give an id ending in 8, so they share
        // cached results.
        return getClass().getName() + Math.round(radius);
    }
}
