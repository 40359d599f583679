// Stand-in for AgentWeb (com.just.agentweb): builds a WebView inside the given parent with the app's settings
// and web client, loads a url, and passes lifecycle, cache clearing and reload on to the WebView. No progress
// indicator is drawn.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

public final class AgentWeb {
    private final WebView mWebView;
    private final WebLifeCycle mWebLifeCycle;
    private final UrlLoader mUrlLoader;

    private AgentWeb(AgentBuilder builder) {
        mWebView = new WebView(builder.mActivity);
        builder.mParent.addView(mWebView, builder.mLayoutParams);
        if (builder.mSettings != null) {
            builder.mSettings.toSetting(mWebView);
            if (builder.mSettings instanceof AbsAgentWebSettings) {
                ((AbsAgentWebSettings) builder.mSettings).bindAgentWebSupport(this);
            }
        } else {
            // With no settings object, this stub only turns JavaScript on; AgentWeb applies its
            // own default settings instead, such as DOM storage and a wide viewport.
            mWebView.getSettings().setJavaScriptEnabled(true);
        }
        mWebView.setWebViewClient(new DefaultWebClient(builder.mMiddleware, builder.mOpenOtherPageWays, builder.mInterceptUnknownUrl));
        mWebLifeCycle = new WebLifeCycle(mWebView);
        mUrlLoader = new UrlLoader(mWebView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    public WebView getWebView() {
        return mWebView;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    public UrlLoader getUrlLoader() {
        return mUrlLoader;
    }

    public AgentWeb clearWebCache() {
        mWebView.clearCache(true);
        return this;
    }

    /** readies the built AgentWeb; ready().go(url) loads the url */
    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        mUrlLoader.loadUrl(url);
        return this;
    }

    public static final class AgentBuilder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private IAgentWebSettings mSettings;
        private MiddlewareWebClientBase mMiddleware;
        private DefaultWebClient.OpenOtherPageWays mOpenOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        private boolean mInterceptUnknownUrl;

        private AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        /**
         * Does nothing here because the stub draws no progress bar; in AgentWeb this hides the
         * progress indicator shown over the page.
         */
        public AgentBuilder closeIndicator() {
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            mSettings = settings;
            return this;
        }

        public AgentBuilder useMiddlewareWebClient(MiddlewareWebClientBase middleware) {
            mMiddleware = middleware;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            mOpenOtherPageWays = openOtherPageWays;
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            mInterceptUnknownUrl = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }

    /** the WebView's pause/resume/destroy */
    public static final class WebLifeCycle {
        private final WebView mWebView;

        WebLifeCycle(WebView webView) {
            mWebView = webView;
        }

        public void onResume() {
            mWebView.onResume();
            mWebView.resumeTimers();
        }

        /**
         * Only the WebView itself is paused here; AgentWeb's lifecycle also calls pauseTimers,
         * just as onResume here calls resumeTimers.
         */
        public void onPause() {
            mWebView.onPause();
        }

        public void onDestroy() {
            mWebView.stopLoading();
            ViewParent parent = mWebView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.destroy();
        }
    }

    public static final class UrlLoader {
        private final WebView mWebView;

        UrlLoader(WebView webView) {
            mWebView = webView;
        }

        public void loadUrl(String url) {
            mWebView.loadUrl(url);
        }

        public void reload() {
            mWebView.reload();
        }
    }
}
