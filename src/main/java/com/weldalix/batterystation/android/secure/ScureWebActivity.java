package com.weldalix.batterystation.android.secure;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.VersionManagementUtil;

import java.net.URLDecoder;

public class ScureWebActivity extends BaseActivity {

    /**
     * Intent extra key for the page type. The values 1 to 8 below pick the title and URL in
     * setTittleAndURL, and any other value leaves both empty.
     */
    public static final String SCURE_TYPE_KEY = "scure_web_type";
    public static final int TYPE_VALUE_MY_POLICY = 1;
    public static final int TYPE_VALUE_CLAIMS_PROCESS = 2;
    public static final int TYPE_VALUE_INSURANCE_CLAUSE = 3;
    public static final int TYPE_VALUE_INSURANCE_INFORMATION = 4;
    public static final int TYPE_VALUE_PLATFORM_SERVICE_AGREEMENT = 5;
    public static final int TYPE_VALUE_BATTERY_USE_AGREEMENT = 6;
    public static final int TYPE_VALUE_INSURANCE_CONFIM = 7;
    public static final int TYPE_VALUE_INSURANCE_USER_MESSAGE = 8;

    /**
     * Read once in onCreate from SCURE_TYPE_KEY, and 0 if the extra is absent.
     */
    private int mType;
    private BridgeWebView mWebview;
    private BridgeWebView mNewWebview;
    private FrameLayout mContainer;
    private TextView tv_tittle;
    /**
     * Start URL for types 6 and 7, taken from the intent extra "jump_url" in onCreate. That read
     * replaces this default, with null if the extra is missing.
     */
    private String jump_url = "";
    /**
     * The view's own user agent, and the same followed by the token, the app version and from=ehdApp, which
     * only own pages are loaded with; see setUserAgent.
     */
    private String agent;
    private String tokenAgent;

    /**
     * Sets the header for mType and returns the start URL. It also runs when the stack falls back
     * to the main view, to restore the title a pushed page replaced. For example, type 3 gives the
     * bikeagreement page with its clause title, and type 1 gives an empty URL.
     */
    private String setTittleAndURL() {
        String url = "";
        String tittle = "";
        switch (mType) {
            case TYPE_VALUE_MY_POLICY:
                url = "";
                tittle = "我的保单";
                break;
            case TYPE_VALUE_CLAIMS_PROCESS:
                url = "https://static.example/app/insurance/claim.html";
                tittle = "理赔流程";
                break;
            case TYPE_VALUE_INSURANCE_CLAUSE:
                url = "https://static.example/app/protocol/bikeagreement.html";
                tittle = "电动自行车盗抢保险条款";
                break;
            case TYPE_VALUE_INSURANCE_INFORMATION:
                url = "https://static.example/app/protocol/batteryagreement.html";
                tittle = "电池盗抢保险条款";
                break;
            case TYPE_VALUE_PLATFORM_SERVICE_AGREEMENT:
                url = "https://static.example/app/protocol/usufructtransfer.html";
                tittle = "受益权转让协议";
                break;
            case TYPE_VALUE_BATTERY_USE_AGREEMENT:
                url = jump_url;
                tittle = "电池使用费说明";
                break;
            case TYPE_VALUE_INSURANCE_CONFIM:
                url = jump_url;
                tittle = "电池盗抢险";
                break;
            case TYPE_VALUE_INSURANCE_USER_MESSAGE:
                url = MyConfiguration.getTypeValueInsuranceUserMessageHtml();
                tittle = "投保人信息";
                break;
        }
        tv_tittle.setText(tittle);
        return url;
    }

    /**
     * Yes/no alert in which both buttons only dismiss it.
     */
    private void showdialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ScureWebActivity.this);
        builder.setTitle(title);
        builder.setMessage(message);

        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();
    }


    @Override
    public void initUIView() {

        // The main view is created in code and is the container's first child. Views pushed by
        // openWebView sit above it.
        mContainer = (FrameLayout)this.findViewById(R.id.js_web_container);
        mWebview = new BridgeWebView(this);
        mContainer.addView(mWebview);
        tv_tittle = (TextView) findViewById(R.id.tv_tittle);
        // JavaScript has to be on for the bridge and the getEhdUserInfo handler.
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setLoadsImagesAutomatically(true);
        mWebview.getSettings().setAppCacheEnabled(false);
        mWebview.getSettings().setSupportZoom(true);
        // The default agent is read before any override, so agent stays the plain value.
        // tokenAgent is appended to it with no separator.
        agent = mWebview.getSettings().getUserAgentString();
        tokenAgent = agent + "token=" + mPreferences.getToken() + "&appversion=" + VersionManagementUtil.getVersion(this) + "&from=ehdApp";//扩展浏览器User-Agent
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Same steps as onBackPressed: pop the top pushed view, else go back in history,
                // else close.
                if(mContainer.getChildCount() > 1) {
                    WebView top = (WebView) mContainer.getChildAt(mContainer.getChildCount() - 1);
                    mContainer.removeView(top);
                    top.destroy();
                    if(mContainer.getChildCount() == 1)
                    setTittleAndURL();
                } else {
                    if (mWebview.canGoBack()) {
                        mWebview.goBack();
                    } else {
                        finish();
                    }
                }
            }
        });
        // Computed before the clients are built, so the closures below capture it as the start URL
        // for isStartSite.
        String url = setTittleAndURL();

        mWebview.setWebViewClient(new BridgeWebViewClient(mWebview) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Only type 7 replaces the fixed title with the loaded page's own title.
                if(mType == TYPE_VALUE_INSURANCE_CONFIM) {
                    String title = view.getTitle();
                    if(!TextUtils.isEmpty(title))
                    tv_tittle.setText(title);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url_jmjm) {

                LogUtil.d("jmjm=" + url_jmjm);

                String url_jm;
                try {
                    // The one-argument decode throws IllegalArgumentException on a malformed %
                    // escape, and then the raw URL is tested instead.
                    url_jm = URLDecoder.decode(url_jmjm);
                } catch (IllegalArgumentException e) {
                    url_jm = url_jmjm;
                }

                if (url_jm.startsWith("yy://")) {
                    url_jmjm = Common.toUtf8(url_jm);
                    return super.shouldOverrideUrlLoading(view, url_jmjm);
                } else if (url_jm.startsWith("http:") || url_jm.startsWith("https:") ) {
                    // The user agent is chosen again for each new page against the start URL, so a
                    // page on another host or scheme loads without the token.
                    setUserAgent(view, url_jmjm, url);
                    view.loadUrl(url_jmjm);

                    return true;
                } else if(url_jm.startsWith("WELDALIX://addPolicyInfoSuccess") || url_jm.startsWith("weldalix://addPolicyInfoSuccess")) {
                    finish();
                } else if(url_jm.startsWith("weldalix://showPrompt")) {
                    if(url_jm.contains("code=") && url_jm.contains("&") && url_jm.contains("message=")) {
                        String code = url_jm.substring(url_jm.indexOf("code=") + 5).split("&")[0];//注意start是code=后一个
                        String message = url_jm.substring(url_jm.indexOf("message=") + 8).split("&code=")[0];

                        Toast.makeText(ScureWebActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                } else if(url_jm.startsWith("weldalix://openWebView")) {
                    // Takes everything after url= as the new page, decoded once more at load.
                    // Without url=, newURL stays empty.
                    String newURL = "";
                    int start = url_jm.indexOf("url=");
                    if(start > 0) {
                        newURL = url_jm.substring(start + 4);
                    }

                    // The new view is stacked over the main one. Its page title drives the header
                    // until back removes it.
                    BridgeWebView newWebview = new BridgeWebView(ScureWebActivity.this);
                    mContainer.addView(newWebview);
                    newWebview.setWebViewClient(new BridgeWebViewClient(newWebview) {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            String title = view.getTitle();
                            if(!TextUtils.isEmpty(title))
                            tv_tittle.setText(title);
                        }
                    });

                    newWebview.loadUrl(URLDecoder.decode(newURL));
                }

                // Every case not returned above, unknown schemes included, is consumed here, so
                // the view does not load it.
                return true;
            }
        });
        // Answers the page's request with the user's data as JSON. If the main view is not on the
        // start site, it returns without calling back, so the page gets no reply.
        mWebview.registerHandler("getEhdUserInfo", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtil.d("jmjm" + data);
                if (!isStartSite(mWebview.getUrl(), url)) {
                    return;
                }
                User user = new User();
                // Each value is concatenated to "", so a null preference becomes the text "null".
                user.phone = "" + Preferences.getInstance(ScureWebActivity.this).getPhone();
                user.avatarPath = "" + Preferences.getInstance(ScureWebActivity.this).getAvatar();
                user.token = "" + Preferences.getInstance(ScureWebActivity.this).getToken();
                user.name = "" + Preferences.getInstance(ScureWebActivity.this).getUserName();
                user.userID = "" + Preferences.getInstance(ScureWebActivity.this).getUserID();
                function.onCallBack(user.toString());
            }

        });

        // The first page is compared with itself, so it always loads with tokenAgent.
        setUserAgent(mWebview, url, url);
        mWebview.loadUrl(url);
    }

    /**
     * Set before each page the view loads: the token goes in the user agent only for an own page (isStartSite), as
     * the user agent goes with every request of the page. The pages an own page embeds get the same user agent.
     */
    private void setUserAgent(WebView view, String pageUrl, String startUrl) {
        view.getSettings().setUserAgentString(isStartSite(pageUrl, startUrl) ? tokenAgent : agent);
    }

    /** An own page: one with the host and scheme of the start page startUrl, the only pages given the user's data. */
    private static boolean isStartSite(String pageUrl, String startUrl) {
        Uri page = Uri.parse(String.valueOf(pageUrl));
        Uri start = Uri.parse(String.valueOf(startUrl));
        return TextUtils.equals(page.getHost(), start.getHost()) && TextUtils.equals(page.getScheme(), start.getScheme());
    }

    @Override
    public void onBackPressed() {

        // Pops and destroys only the topmost pushed view. When just the main view is left, its
        // title is restored.
        if(mContainer.getChildCount() > 1) {
            WebView top = (WebView) mContainer.getChildAt(mContainer.getChildCount() - 1);
            mContainer.removeView(top);
            top.destroy();
            if(mContainer.getChildCount() == 1)
                setTittleAndURL();
        } else {
            if (mWebview.canGoBack()) {
                mWebview.goBack();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        jump_url = getIntent().getStringExtra("jump_url");
        // 0 when absent, which matches no case in setTittleAndURL.
        mType = getIntent().getIntExtra(SCURE_TYPE_KEY, 0);
        setContentView(R.layout.scure_confirm_activity);
    }

    @Override
    protected void onDestroy() {
        // mContainer is null if initUIView never ran. Otherwise every web view, the main one
        // included, is removed and destroyed before the activity goes.
        if (mContainer != null) {
            while (mContainer.getChildCount() > 0) {
                WebView child = (WebView) mContainer.getChildAt(0);
                mContainer.removeView(child);
                child.destroy();
            }
        }
        super.onDestroy();
    }

    /**
     * Serialized by Gson under the field names below, giving the JSON that getEhdUserInfo sends to
     * the page.
     */
    static class User {

        String userID;
        String token;
        String name;
        String avatarPath;
        String phone;

        @Override
        public String toString() {
            return new Gson().toJson(this);
        }
    }
}
