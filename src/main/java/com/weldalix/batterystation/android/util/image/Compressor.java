/*
 * Shrinks an image file for upload: it decodes at a power-of-two sample size, scales the bitmap
 * down to fit 612x816 keeping its aspect ratio, and writes it as JPEG into the app cache. Both
 * overloads return the written files, and the list form keeps nulls in place.
 */
package com.weldalix.batterystation.android.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传前压缩图片：缩小到不超过 612x816，按 JPEG（质量 80）写到缓存目录
 */
public class Compressor {

    private static final int MAX_WIDTH = 612;
    private static final int MAX_HEIGHT = 816;
    private static final int QUALITY = 80;

    /**
     * Output root inside the app's cache directory, which the system may clear.
     */
    private final File cacheDir;

    public Compressor(Context context) {
        cacheDir = new File(context.getCacheDir(), "images");
    }

    public File compressToFile(File imageFile) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating the pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        int sampleSize = 1;
        // Doubles the sample size only while one more halving would keep both sides at or above
        // the limit: a 4000x3000 photo gives 2 (decoded at 2000x1500), since 3000 / 4 = 750 is
        // below 816.
        while (options.outWidth / (sampleSize * 2) >= MAX_WIDTH && options.outHeight / (sampleSize * 2) >= MAX_HEIGHT) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        // A file that cannot be decoded as an image ends here with an IOException.
        if (bitmap == null) {
            throw new IOException("cannot decode " + imageFile);
        }
        // The smaller ratio makes both sides fit: for 2000x1500, min(612/2000, 816/1500) = 0.306,
        // giving 612x459; Math.max keeps each side at least 1 pixel.
        float scale = Math.min((float) MAX_WIDTH / bitmap.getWidth(), (float) MAX_HEIGHT / bitmap.getHeight());
        // Only shrinks; an image already inside the limits keeps its size.
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // createScaledBitmap may hand back the same bitmap, which must then not be recycled.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        // One folder per source path, named by the path's hash, so equal file names from different
        // folders do not overwrite each other; compressing the same source again replaces the
        // earlier output.
        File dir = new File(cacheDir, Integer.toHexString(imageFile.getAbsolutePath().hashCode()));
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File out = new File(dir, imageFile.getName());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            // Recycled in finally so the pixels are freed even when writing fails.
            bitmap.recycle();
        }
        return out;
    }

    public List<File> compressToFile(List<File> imageFiles) throws IOException {
        List<File> files = new ArrayList<>();
        for (File file : imageFiles) {
            // An IOException on any file aborts the whole list.
            files.add(file == null ? null : compressToFile(file));
        }
        return files;
    }
}
