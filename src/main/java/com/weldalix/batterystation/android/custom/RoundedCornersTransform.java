/*
 * Crops the centre of a Glide bitmap to the aspect ratio of the requested output size and rounds
 * only the chosen corners. The constructor takes Glide's shared bitmap pool and the radius, and
 * setNeedCorner picks which corners stay rounded. All four flags start false, so every corner
 * comes out square unless setNeedCorner is called before Glide runs transform. transform works out
 * the crop size, centres the source with a shader offset, draws a rounded rectangle and then
 * paints a square over each corner left unflagged. getId folds the radius and flags into the cache
 * key.
 */
package com.weldalix.batterystation.android.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class RoundedCornersTransform implements Transformation<Bitmap> {
    private BitmapPool mBitmapPool;
    private float radius;
    private boolean isLeftTop;
    private boolean isRightTop;
    private boolean isLeftBottom;
    private boolean isRightBotoom;

    public RoundedCornersTransform(Context context, float radius) {
        // The pool comes from the process-wide Glide instance, and transform draws its output into
        // bitmaps taken from it.
        this.mBitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    @Override
    public String getId() {
        // Key includes radius and corner flags, so instances with different settings keep separate
        // cached results.
        return getClass().getName() + "-" + radius + "-" + isLeftTop + "-" + isRightTop + "-"
                + isLeftBottom + "-" + isRightBotoom;
    }

    /**
     * A true flag keeps that corner rounded and a false flag squares it; the flags also change
     * getId, so set them before the transform is used.
     */
    public void setNeedCorner(boolean isLeftTop, boolean isRightTop, boolean isLeftBottom, boolean isRightBotoom) {
        this.isLeftTop = isLeftTop;
        this.isRightTop = isRightTop;
        this.isLeftBottom = isLeftBottom;
        this.isRightBotoom = isRightBotoom;
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap bitmap = resource.get();
        int targetWidth;
        int targetHeight;
        // A wide target keeps the full source width and derives the height from the target ratio,
        // shrinking both if that height is too tall: source 1000x800 with output 400x200 gives
        // 1000x500, but source 1000x400 gives 800x400.
        if (outWidth > outHeight) {
            targetWidth = bitmap.getWidth();
            float scale = (float) outHeight / outWidth;
            targetHeight = (int) (targetWidth * scale);
            if (targetHeight > bitmap.getHeight()) {
                targetHeight = bitmap.getHeight();
                targetWidth = (int) (targetHeight * ((float) outWidth / outHeight));
            }
        } else if (outWidth < outHeight) {
            targetHeight = bitmap.getHeight();
            float scale = (float) outWidth / outHeight;
            targetWidth = (int) (targetHeight * scale);
            if (targetWidth > bitmap.getWidth()) {
                targetWidth = bitmap.getWidth();
                targetHeight = (int) (targetWidth * ((float) outHeight / outWidth));
            }
        } else {
            // Square target uses the shorter source side for both sides, so it fits inside the source.
            targetWidth = Math.min(bitmap.getWidth(), bitmap.getHeight());
            targetHeight = targetWidth;
        }
        // scale the configured radius to the cropped bitmap without changing it for later calls
        float cornerRadius = radius * ((float) targetHeight / outHeight);
        Bitmap mBitmap = mBitmapPool.get(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        if (mBitmap == null) {
            mBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(mBitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Half the cropped-away size on each axis centres the crop: a 1000-wide source cut to 800
        // gives dx 100, and shifting the shader left by 100 draws the middle of the source.
        int dx = (bitmap.getWidth() - targetWidth) / 2;
        int dy = (bitmap.getHeight() - targetHeight) / 2;
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        // Filling the corner square with the same shader paints the source pixels back over the
        // rounded cut-out, which leaves that corner square.
        if (!isLeftTop) {
            canvas.drawRect(0, 0, cornerRadius, cornerRadius, paint);
        }
        if (!isRightTop) {
            canvas.drawRect(canvas.getWidth() - cornerRadius, 0, canvas.getWidth(), cornerRadius, paint);
        }
        if (!isLeftBottom) {
            canvas.drawRect(0, canvas.getHeight() - cornerRadius, cornerRadius, canvas.getHeight(), paint);
        }
        if (!isRightBotoom) {
            canvas.drawRect(canvas.getWidth() - cornerRadius, canvas.getHeight() - cornerRadius, canvas.getWidth(), canvas.getHeight(), paint);
        }
        // Wrapping the bitmap with the pool lets Glide put it back into the pool when the resource
        // is released.
        return BitmapResource.obtain(mBitmap, mBitmapPool);
    }
}
