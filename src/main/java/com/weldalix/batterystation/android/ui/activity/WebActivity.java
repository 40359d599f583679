package com.weldalix.batterystation.android.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.FindStationListBean;
import com.weldalix.batterystation.android.entity.LoginOut;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.mycar.ServiceOutletsMapActivity;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.VersionManagementUtil;

import java.net.URLDecoder;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class WebActivity extends BaseActivity {

    /**
     * Intent extra key for one of the type values below; initUIView and onPrepareOptionsMenu both
     * read it, and a missing extra counts as TYPE_VALUE_USER_GUIDE.
     */
    public static final String TYPE_KEY = "web_type";

    /**
     * Page types selectable through TYPE_KEY, numbered 1 to 15; each picks a URL and usually a
     * title in initUIView, and a value outside these falls to the default branch, which shows the
     * user guide page.
     */
    public static final int TYPE_VALUE_USER_GUIDE = 1;
    public static final int TYPE_VALUE_RECHARGE_DEAL = 2;
    public static final int TYPE_VALUE_EVALUATIVE_FEEDBACK = 3;
    public static final int TYPE_VALUE_USER_AGREEMENT = 4;
    public static final int TYPE_VALUE_DEPOSIT_INSTRUCTIONS = 5;
    public static final int TYPE_VALUE_OFFICIAL_WEB = 6;
    public static final int TYPE_VALUE_REFIT_ADDRESS = 7;
    public static final int TYPE_VALUE_COMBO_EXPLAIN = 8;
    public static final int TYPE_VALUE_EXCHANGE_COURSE = 9;
    public static final int HTML_TRANSPORT_INFORMATION = 10;
    public static final int HTML_ORDER_PAY = 11;
    public static final int TYPE_VALUE_USER_AGREEMENT_NEW = 12;
    public static final int TYPE_VALUE_BUY_COMBO_AGREEMENT = 13;
    public static final int TYPE_VALUE_DEPOSIT_INSTRUCTIONS_OFFLINE = 14;
    public static final int TYPE_VALUE_USER_PROTOCOL_GATHER = 15;




    /**
     * Parent of the web view built in code; onDestroy empties it before destroying the view.
     */
    private FrameLayout mContainer;

    /**
     * Built in initUIView instead of inflated, and set to null in onDestroy after destroy; onStop
     * and onDestroy test for null before touching it.
     */
    private BridgeWebView mWebView;
    TextView mTittleTv;

    private ImageView backImg;
    /**
     * Page type kept from the intent so the back handlers and the agree/refuse links can single
     * out TYPE_VALUE_USER_AGREEMENT_NEW.
     */
    private int type;
    /**
     * The entry_from extra, -1 when absent; only 23 and 25 change what back, agree and refuse do,
     * and only together with TYPE_VALUE_USER_AGREEMENT_NEW.
     */
    private int entryfrom;
    /**
     * The view's own user agent, and the same followed by the token, the app version and from=ehdApp, which
     * only own pages (MyConfiguration.isOwnUrl) are loaded with; see setUserAgent.
     */
    private String agent;
    private String tokenAgent;


    /**
     * Set when the page reports progress 100 and never reset to false, so once one load completes
     * the share item stays eligible to show.
     */
    boolean isFinish = false;

    /**
     * Builds the view, picks URL and title from the type, wires back navigation, chooses the user
     * agent for the first URL before loading it, then installs the link-routing client and the
     * progress/title client.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initUIView() {
        mContainer = (FrameLayout) findViewById(R.id.js_web_container);
        mTittleTv = (TextView) findViewById(R.id.tv_common_title);
        backImg = (ImageView) findViewById(R.id.ivBackButton);
        mWebView = new BridgeWebView(this);
        mContainer.addView(mWebView);
        // Read before the type switch so the back handler and link client can check it for any
        // type.
        entryfrom = getIntent().getIntExtra("entry_from", -1);

        backImg.setImageResource(R.mipmap.back_icon);

        // A missing extra selects the user guide page.
        type = getIntent().getIntExtra(TYPE_KEY, TYPE_VALUE_USER_GUIDE);
        String url = "";
        String titletext = "";
        switch (type) {
            case TYPE_VALUE_USER_GUIDE: {
                url = "http://img.example/app/userGuide/index.html";
                titletext = "\u7528\u6237\u6307\u5357";
                break;
            }

            case TYPE_VALUE_RECHARGE_DEAL: {
                url = "http://img.example/app/protocol/RechargeProtocol.html";
                titletext = "\u5145\u503c\u534f\u8bae";
                break;
            }
            case HTML_ORDER_PAY: {
                url = "https://img.example/app/protocol/motorRentProtocol.html";
                titletext = "e\u6362\u7535\u79df\u8d41\u670d\u52a1\u534f\u8bae";
                break;
            }
            case TYPE_VALUE_USER_AGREEMENT: {
                url = "http://img.example/app/protocol/UserProtocol.html";
                titletext = "\u7528\u6237\u534f\u8bae";
                break;
            }
            case TYPE_VALUE_DEPOSIT_INSTRUCTIONS: {
                url = "http://img.example/app/protocol/DepositProtocol.html";
                titletext = "\u62bc\u91d1\u534f\u8bae";
                break;
            }
            case TYPE_VALUE_OFFICIAL_WEB: {
                url = "https://www.site.example";
                titletext = "\u5b98\u7f51";
                break;
            }
            // The URL carries the first four characters of the app's city code plus the stored
            // latitude and longitude; a city code that is empty or shorter than 4 characters is
            // sent as an empty cityCode, e.g. 310115 gives cityCode=3101.
            case TYPE_VALUE_REFIT_ADDRESS: {
                String HTML = MyConfiguration.getRefitAddressHTML();
                String cityCode = "";
                if (!TextUtils.isEmpty(MyApplication.mCityCode) && MyApplication.mCityCode.length() >= 4) {
                    cityCode = MyApplication.mCityCode.substring(0, 4);
                }
                url = HTML + "?cityCode=" + cityCode + "&lat=" + MyApplication.mLatitude + "&lon=" + MyApplication.mLongitude;
                // Registers the getUserSelectCityInfo bridge handler; this happens before loadUrl
                // runs further down, so the handler exists by the time the page loads.
                openOneMap();
                titletext = "\u670d\u52a1\u7f51\u70b9";
                break;
            }
            case TYPE_VALUE_COMBO_EXPLAIN: {
                // Status 4 selects the configured description page; any other status uses the
                // fixed page.
                if (MyApplication.mCUserpacketStatus == 4) {
                    url = MyConfiguration.getTypeValueCcomboDescripHtml();
                } else {
                    url = "https://img.example/app/protocol/packageSpec.html";
                }
                titletext = "\u5957\u9910\u8bf4\u660e";
                break;
            }
            case TYPE_VALUE_EXCHANGE_COURSE: {
                url = "https://img.example/app/h52/h5-2.html";
                titletext = "\u6362\u7535\u6559\u7a0b";
                break;
            }
            case HTML_TRANSPORT_INFORMATION: {
                url = "https://img.example/app/protocol/motorUsage.html";
                titletext = "\u7528\u8f66\u987b\u77e5";
                break;
            }
            // No title is set here, so the title bar starts empty until onReceivedTitle fills it
            // from the page.
            case TYPE_VALUE_USER_AGREEMENT_NEW: {
                url = "https://img.example/app/protocol/protocolInterface.html";
                break;
            }
            case TYPE_VALUE_BUY_COMBO_AGREEMENT: {
                url = MyConfiguration.get_buy_combo_agreement_html();
                titletext = "\u5957\u9910\u534f\u8bae";
                break;
            }
            case TYPE_VALUE_USER_PROTOCOL_GATHER: {
                // Prefers the city code saved in preferences; a stored "0" counts as no value, and
                // then the app's current city code is used instead.
                String cityCodeT = Preferences.getInstance(MyApplication.myApplication).getUserCitiCode();
                if ("0".equals(cityCodeT))
                    cityCodeT = null;
                if (TextUtils.isEmpty(cityCodeT))
                    cityCodeT = MyApplication.mCityCode;
                url = MyConfiguration.get_user_protocol_gather_url() + "?cityCode=" + cityCodeT;
                titletext = "\u6cd5\u5f8b\u6761\u6b3e\u53ca\u9690\u79c1\u653f\u7b56";
                break;
            }
            case TYPE_VALUE_DEPOSIT_INSTRUCTIONS_OFFLINE: {
                // Appends the stored phone number as the phone query parameter.
                url = MyConfiguration.getBATTERY_AND_INTELLIGENT_CONTROL_STATEMENT() + "?phone=" + mPreferences.getPhone();
                titletext = "\u7535\u6c60\u53ca\u667a\u6167\u4e2d\u63a7\u4f7f\u7528\u58f0\u660e";
                break;
            }
            // Unknown type values get the same page and title as the user guide.
            default: {
                url = "http://img.example/app/userGuide/index.html";
                titletext = "\u7528\u6237\u6307\u5357";
            }
        }

        mTittleTv.setText(titletext);

        // Same order as onBackPressed: page history comes first, so the result and logout paths
        // run only when the view cannot go back.
        backImg.setOnClickListener(v -> {

            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else if (type == TYPE_VALUE_USER_AGREEMENT_NEW && entryfrom == 23) {
                setResultMethod(false);
            } else if (type == TYPE_VALUE_USER_AGREEMENT_NEW && entryfrom == 25) {
                setUserLogintOutMethod();
            } else
                finish();
        });
        WebSettings settings = mWebView.getSettings();
        // Read before any override, so agent holds the view's plain user agent and tokenAgent is
        // built on top of it.
        agent = settings.getUserAgentString();
        settings.setAppCacheEnabled(false);
        settings.setJavaScriptEnabled(true);
        tokenAgent = agent + "token=" + mPreferences.getToken() + "&appversion=" + VersionManagementUtil.getVersion(this) + "&from=ehdApp";
        // Must precede loadUrl: the user agent set at load time is the one sent with the first
        // page's requests.
        setUserAgent(mWebView, url);
        settings.setLoadsImagesAutomatically(true);
        mWebView.loadUrl(url);

        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load rather than proceeding.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.d("jmjm" + url);
                if (url.startsWith("yy://")) {
                    // JsBridge messages are handled by the bridge client
                    return super.shouldOverrideUrlLoading(view, Common.toUtf8(URLDecoder.decode(url)));

                } else if (url.startsWith("tel:")) {
                    // tel: links are handed to the system through a view intent and are not loaded
                    // in the page.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    // The user agent is chosen again for every followed link, so leaving an own
                    // page for another site drops the token from the user agent.
                    setUserAgent(view, url);
                    view.loadUrl(url);
                } else if (url.startsWith("WELDALIX://agreeUserProtocol") || url.startsWith("weldalix://agreeUserProtocol")) {
                    // For the new-agreement type, entry 23 records agreement in the app state and
                    // returns a true result, and entry 25 sends the agreement to the server; any
                    // other case only closes the page.
                    if (type == TYPE_VALUE_USER_AGREEMENT_NEW && entryfrom == 23) {
                        MyApplication.UserProtocolStatus = true;

                        setResultMethod(true);
                    } else if (type == TYPE_VALUE_USER_AGREEMENT_NEW && entryfrom == 25) {
                        getAgreementMethod();
                    } else
                        finish();

                } else if (url.startsWith("WELDALIX://refuseUserProtocol") || url.startsWith("weldalix://refuseUserProtocol")) {
                    // Refusal mirrors agreement: entry 23 records refusal and returns false, and
                    // entry 25 clears the token and opens the login screen.
                    if (type == TYPE_VALUE_USER_AGREEMENT_NEW && entryfrom == 23) {
                        MyApplication.UserProtocolStatus = false;
                        setResultMethod(false);
                    } else if (type == TYPE_VALUE_USER_AGREEMENT_NEW && entryfrom == 25) {
                        setUserLogintOutMethod();
                    } else
                        finish();
                } else if (url.startsWith("weldalix://openWebView")) {
                    int index = url.indexOf("url=");
                    String openurl = "";
                    if (index > 0) {
                        openurl = url.substring(index + 4);
                    }
                    openurl = Common.decodeKeepingBarePercent(openurl);
                    // The opened URL goes through setUserAgent like any other navigation, so it
                    // carries the token only if it is an own page.
                    setUserAgent(mWebView, openurl);
                    mWebView.loadUrl(openurl);
                }
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only completion changes state; invalidateOptionsMenu makes onPrepareOptionsMenu
                // run again so the share item can appear.
                if (newProgress == 100) {
                    isFinish = true;
                    invalidateOptionsMenu();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's own title replaces the one chosen in initUIView whenever the page
                // reports a title.
                mTittleTv.setText(title);
            }
        });
    }

    @Override
    public void onBackPressed() {

        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else if (type == TYPE_VALUE_USER_AGREEMENT_NEW && entryfrom == 23) {
            setResultMethod(false);
        } else if (type == TYPE_VALUE_USER_AGREEMENT_NEW && entryfrom == 25) {
            setUserLogintOutMethod();
        } else
            finish();
    }

    /**
     * Set before each page the view loads: the token goes in the user agent only for an own page, as the user
     * agent goes with every request of the page. The pages an own page embeds get the same user agent.
     */
    private void setUserAgent(WebView view, String pageUrl) {
        view.getSettings().setUserAgentString(MyConfiguration.isOwnUrl(pageUrl) ? tokenAgent : agent);
    }

    /**
     * Returns the agree/refuse outcome under web_user_back_to_login_result_status with result code
     * 24, then closes; it is reached only for the new-agreement type with entry_from 23.
     */
    private void setResultMethod(boolean state) {
        Intent intent = new Intent();
        intent.putExtra("web_user_back_to_login_result_status", state);
        setResult(24, intent);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_web, which supplies the container, title and back views that
        // initUIView looks up.
        setContentView(R.layout.activity_web);
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Always adds the share item; onPrepareOptionsMenu decides whether it is visible.
        getMenuInflater().inflate(R.menu.activity_web_menu, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // The view is detached from its container before destroy, and clearCache(true) also
        // removes the cache files on disk.
        if (mWebView != null) {
            mContainer.removeAllViews();
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The share item asks the page for its station list through openMap.
            case R.id.action_share:
                openMap();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The share item is visible only on the service-outlet page, and only after a load has
        // reached 100 percent.
        int type = getIntent().getIntExtra(TYPE_KEY, TYPE_VALUE_USER_GUIDE);
        if (type == TYPE_VALUE_REFIT_ADDRESS && isFinish) {
            menu.findItem(R.id.action_share).setVisible(true);
        } else {
            menu.findItem(R.id.action_share).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onStop() {
        if (mWebView != null) {
            // Stops any page load in progress when the activity is no longer visible.
            mWebView.stopLoading();
        }
        super.onStop();
    }

    /**
     * Runs the page's a() function and parses its result as a JSON list of stations for the map
     * screen. evaluateJavascript hands back the result JSON-encoded, so a string result arrives
     * wrapped in quotes with its inner quotes escaped. Backslashes are stripped and the outer
     * quotes cut off before Gson parses it, e.g. "[{\"x\":1}]" in quotes becomes [{"x":1}]. An
     * empty result does nothing.
     */
    public void openMap() {
        mWebView.evaluateJavascript("javascript:a()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

                try {
                    if (!TextUtils.isEmpty(value)) {
                        value = value.replaceAll("\\\\", "");
                        if (value.startsWith("\""))
                            value = value.substring(1, value.length() - 1);
                        // Any parse or start failure is caught and only logged, so the tap then
                        // has no visible effect.
                        ArrayList<FindStationListBean> findStationListBeans = new Gson().fromJson(value, new TypeToken<ArrayList<FindStationListBean>>() {
                        }.getType());
                        startActivity(ServiceOutletsMapActivity.getIntents(WebActivity.this, ServiceOutletsMapActivity.class, findStationListBeans));
                    }
                } catch (Exception e) {
                    LogUtil.e(e.getMessage());
                }
            }
        });
    }

    public void openOneMap() {
        // Lets the page send one station as JSON; it is wrapped in a one-item list, or an empty
        // list when Gson yields null, and the map screen is opened with it. Empty data opens
        // nothing.
        mWebView.registerHandler("getUserSelectCityInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (!TextUtils.isEmpty(data)) {
                    FindStationListBean findStationListBean = new Gson().fromJson(data, FindStationListBean.class);
                    ArrayList<FindStationListBean> findStationListBeans = new ArrayList<>();
                    if (findStationListBean != null)
                        findStationListBeans.add(findStationListBean);
                    startActivity(ServiceOutletsMapActivity.getIntents(WebActivity.this, ServiceOutletsMapActivity.class, findStationListBeans));
                }
            }
        });
    }


    /**
     * Marks the protocol as agreed in the app state before the request, then sends the agreement
     * with the stored token; the page closes whether the request succeeds or fails.
     */
    private void getAgreementMethod() {
        MyApplication.UserProtocolStatus = true;
        SubscriberOnNextListener listener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                finish();
            }

            @Override
            public void onError(Throwable e) {
                finish();
            }
        };
        HttpMethods.getInstance().getAgreementMethod(new ProgressSubscriber<>(listener, this), mPreferences.getToken());
    }

    /**
     * Clears the stored token, posts a LoginOut event on the default EventBus, and starts the
     * login screen; this activity is not finished here.
     */
    private void setUserLogintOutMethod() {
        mPreferences.setToken(null);
        EventBus.getDefault().post(new LoginOut());
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }
}
