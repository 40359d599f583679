/*
 * Renders a WebView onto a white-backed bitmap tall enough for its whole page, not only the
 * visible part.
 */
package com.weldalix.batterystation.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.webkit.WebView;

/**
 * 网页截图：按网页内容的整体高度画出 WebView
 */
public class CutScreenWebViewUtils {

    public static Bitmap getWebViewBitmap(Context context, WebView webView) {
        int width = Math.max(webView.getWidth(), 1);
        float scale = context.getResources().getDisplayMetrics().density;
        // getContentHeight is in dp, hence the density factor: 2000 at density 3 gives 6000 px;
        // the max with the view height and 1 keeps createBitmap from getting a zero size.
        int height = Math.max((int) (webView.getContentHeight() * scale), Math.max(webView.getHeight(), 1));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        webView.draw(canvas);
        return bitmap;
    }
}
