// Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb): AgentWeb's WebViewClient. http(s) pages load in
// the WebView; other schemes are not handed to other apps (with DISALLOW) and, when intercepted, not loaded.
// The other callbacks go to the app's middleware client.
package com.just.agentweb;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DefaultWebClient extends WebViewClient {
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }

    private final WebViewClient mMiddleware;
    private final OpenOtherPageWays mOpenOtherPageWays;
    private final boolean mInterceptUnknownUrl;

    DefaultWebClient(WebViewClient middleware, OpenOtherPageWays openOtherPageWays, boolean interceptUnknownUrl) {
        mMiddleware = middleware;
        mOpenOtherPageWays = openOtherPageWays;
        mInterceptUnknownUrl = interceptUnknownUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return mMiddleware != null && mMiddleware.shouldOverrideUrlLoading(view, url);
        }
        // another app's scheme: never opened with DISALLOW; not loaded when unknown urls are intercepted
        return mOpenOtherPageWays == OpenOtherPageWays.DISALLOW || mInterceptUnknownUrl;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (mMiddleware != null) {
            mMiddleware.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (mMiddleware != null) {
            mMiddleware.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (mMiddleware != null) {
            mMiddleware.onReceivedSslError(view, handler, error);
        } else {
            handler.cancel();
        }
    }
}
