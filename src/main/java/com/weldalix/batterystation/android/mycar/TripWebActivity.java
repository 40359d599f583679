package com.weldalix.batterystation.android.mycar;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.dialog.ActionSheetDialog;
import com.weldalix.batterystation.android.util.CutScreenWebViewUtils;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.VersionManagementUtil;
import com.weldalix.batterystation.android.view.ProgressWebView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.net.URLDecoder;

/**
 * Implements OnClickListener only for the retry button inside the no-network layout.
 */
public class TripWebActivity extends BaseActivity implements View.OnClickListener {

    private ProgressWebView mWebView;

    private RelativeLayout no_net_layout;
    private FrameLayout js_web_container;
    /**
     * Cleared by onReceivedError and set again only by the retry button, so onPageFinished, which
     * also fires after a failed load, does not bring a failed page back into view.
     */
    private boolean isOk = true;
    private String invitationUrl = "";
    /**
     * Loaded unless the base URL selects developUrl, and always the page the retry button reloads;
     * its host, together with the hosts of developUrl and preUrl, is the only host that is ever
     * sent user data.
     */
    private String url = "https://h5.scooter-trip.example/app/scootertrack/index.html";
    private String developUrl = "https://t-h5.scooter-trip.example/app/scootertrack/index.html";
    /**
     * preUrl is never loaded here; it only widens the host check in isOwnPage.
     */
    private String preUrl = "https://pre-h5.scooter-trip.example/app/scootertrack/index.html";

    private final static int REQUSET_CODE_WRITE_EXTERNAL_STORAGE = 120;
    /**
     * The view's own user agent, and the same followed by the token, the app version and from=ehdApp, which
     * only own pages (isOwnPage) are loaded with; see setUserAgent.
     */
    private String agent;
    private String tokenAgent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trip_web_actovoty);
    }


    /**
     * Created in a field initializer, so it is bound to the looper of the thread that builds the
     * activity, the main thread. eSwapGoJs calls arrive on a WebView background thread and are
     * handed over here, so mWebView is only touched on the main thread.
     */
    Handler mHandle = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case eSwapGoJs.MESSAGE_RING_SETTING:
                    // Answers only when the view still exists (onDestroy nulls it), the loaded
                    // page is https on one of the three known hosts, and the callback is a plain
                    // dotted identifier, so user data is never sent to a foreign page or spliced
                    // into arbitrary script.
                    if (null == mWebView || !isOwnPage(mWebView.getUrl())
                            || !(msg.obj instanceof String) || !isCallbackName((String) msg.obj)) {
                        break;
                    }
                    String name = "";
                    if (mPreferences.getUserName() != null) {
                        name = mPreferences.getUserName();
                    } else {
                        // Without a user name, a masked phone number is used: 13812345678 becomes
                        // 138****5678. Numbers of seven characters or fewer leave the name empty.
                        String phone = mPreferences.getPhone();
                        if (phone != null && phone.length() > 7) {
                            name = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
                        }
                    }
                    String avatar = "";
                    if (mPreferences.getAvatar() != null) {
                        avatar = mPreferences.getAvatar();
                    }
                    String token = "";
                    if (mPreferences.getToken() != null) {
                        token = mPreferences.getToken();
                    }
                    // Query-style payload, for example token=bearer
                    // abc&userid=42&avatar=&name=138****5678; a missing avatar or token becomes an
                    // empty string, while getUserID is used as returned.
                    String callback = "token=bearer " + token + "&userid=" + mPreferences.getUserID() + "&avatar=" + avatar + "&name=" + name;
                    // 转义用户数据中的反斜杠和单引号
                    String escapedCallback = callback.replace("\\", "\\\\").replace("'", "\\'");
                    LogUtil.d("jmjm" + msg.obj);
                    LogUtil.d("jmjm" + "javascript:" + msg.obj);

                    // Calls the page function with the escaped payload in single quotes, for
                    // example app.onUser('token=bearer abc&...&name=O\'Neil'); the escaping keeps
                    // a quote in user data from ending the string literal.
                    if (null != mWebView)
                        mWebView.loadUrl("javascript:" + msg.obj + "('" + escapedCallback + "')");
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // by default.
            return false;
        }
    });

    /**
     * Accepts only https URLs whose host equals, ignoring case, the host of url, developUrl or
     * preUrl; null URLs, URLs without a host, and http pages are rejected. Paths are not compared.
     */
    private boolean isOwnPage(String pageUrl) {
        if (pageUrl == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        String host = page.getHost();
        if (host == null || !"https".equalsIgnoreCase(page.getScheme())) {
            return false;
        }
        return host.equalsIgnoreCase(Uri.parse(url).getHost())
                || host.equalsIgnoreCase(Uri.parse(developUrl).getHost())
                || host.equalsIgnoreCase(Uri.parse(preUrl).getHost());
    }

    private boolean isCallbackName(String callbackName) {
        // Accepts identifiers joined by dots, such as onUser or window.app.onUser. Anything with
        // parentheses, quotes, spaces or a leading digit is rejected, so the name can be placed
        // directly before the call parentheses.
        return callbackName.matches("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");
    }


    @Override
    public void initUIView() {
        js_web_container = (FrameLayout) findViewById(R.id.js_web_container);
        // The WebView is built in code with the application context rather than the activity,
        // added to the container, and forced to render with a software layer.
        mWebView = new ProgressWebView(getApplicationContext());
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        js_web_container.addView(mWebView);

        no_net_layout = (RelativeLayout) findViewById(R.id.no_net_layout);
        Button btn_no_net = (Button) findViewById(R.id.btn_no_net);
        btn_no_net.setOnClickListener(this);

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setSupportZoom(true);

        // Appends the token, the app version and a from=ehdApp marker to the default user agent,
        // with no separator before token=; setUserAgent puts it in the view only for own pages.
        agent = settings.getUserAgentString();
        tokenAgent = agent + "token="
                + mPreferences.getToken()
                + "&appversion="
                + VersionManagementUtil.getVersion(this)
                + "&from=ehdApp";

        eSwapGoJs eswapgojs = new eSwapGoJs(this, mHandle);
        // Exposed to page script as eSwapGoJs; its eSwapGoUserInfo method is how the page requests
        // user info, which mHandle then answers.
        mWebView.addJavascriptInterface(eswapgojs, "eSwapGoJs");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (isOk) {
                    js_web_container.setVisibility(View.VISIBLE);
                    no_net_layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // A failed main page, not a single image or script, swaps in the no-network
                // layout and clears isOk.
                if (!request.isForMainFrame()) {
                    return;
                }
                js_web_container.setVisibility(View.GONE);
                no_net_layout.setVisibility(View.VISIBLE);
                isOk = false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.i("url = " + url);
                // Non-web schemes are app commands and are never handed to the system, while http
                // and https links are loaded in this same view. Every branch returns true, so the
                // WebView never navigates on its own.
                if (!(url.startsWith("http:") || url.startsWith("https:"))) {
                    if (url.startsWith("scooterapp://shareUrl")) {
                        int index = url.indexOf("url=");
                        if (index > 0 && url.length() > 4) {
                            invitationUrl = url.substring(index + 4);
                        }

                        if (!invitationUrl.isEmpty()) {
                            invitationUrl = URLDecoder.decode(invitationUrl);
                        }
                        // The page title becomes the share title; when there is no title, the
                        // stored phone number is used instead.
                        if (view.getTitle() == null) {
                            share(mPreferences.getPhone(), "");
                        } else {
                            share(view.getTitle(), "");
                        }

                    } else if (url.startsWith("scooterapp://backAction")) {
                        finish();
                    } else if (url.startsWith("scooterapp://openWebView")) {
                        Intent mIntent = new Intent(TripWebActivity.this, TripHistoryWebActivity.class);
                        // As with shareUrl, the text after url= is decoded and passed as
                        // trip_history_url; without url= an empty string is passed.
                        int index = url.indexOf("url=");
                        String tripUrl = "";
                        if (index > 0) {
                            tripUrl = url.substring(index + 4);
                        }
                        mIntent.putExtra("trip_history_url", URLDecoder.decode(tripUrl));
                        startActivity(mIntent);
                    }
                } else {
                    setUserAgent(view, url);
                    view.loadUrl(url);
                    return true;
                }
                return true;
            }
        });

        // A base URL equal to the development server address selects the test page; any other base
        // URL loads production.
        if (MyConfiguration.getBaseUrl().equals("http://203.0.113.72:8080/")) {
            setUserAgent(mWebView, developUrl);
            mWebView.loadUrl(developUrl);
        } else {
            setUserAgent(mWebView, url);
            mWebView.loadUrl(url);
        }
    }

    /**
     * Set before each page the view loads: the token goes in the user agent only for an own page, as the user
     * agent goes with every request of the page. The pages an own page embeds get the same user agent.
     */
    private void setUserAgent(WebView view, String pageUrl) {
        view.getSettings().setUserAgentString(isOwnPage(pageUrl) ? tokenAgent : agent);
    }

    /**
     * Shows an action sheet that cannot be cancelled. Item 0 shares invitationUrl as a link to a
     * chat session and item 1 shares it to the timeline; title becomes the message title and desc
     * its description. Both branches show a snackbar and stop if the WX SDK reports no support.
     */
    private void share(final String title, final String desc) {
        new ActionSheetDialog(TripWebActivity.this).builder().setCancelable(false).setCanceledOnTouchOutside(false)
                .addListener(new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        switch (which) {
                            case 0:
                                if (!WXPayManager.getInstance(getApplicationContext()).isSupport()) {
                                    showSnackbar("您还没有安装微信或微信版本过低");
                                } else {
                                    WXWebpageObject webpage = new WXWebpageObject();
                                    webpage.webpageUrl = invitationUrl;
                                    WXMediaMessage msg = new WXMediaMessage(webpage);
                                    msg.title = title;
                                    msg.description = desc;
                                    // The app logo is decoded again on every tap to serve as the
                                    // link thumbnail.
                                    Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.img_logo);
                                    msg.setThumbImage(thumb);
                                    WXPayManager.getInstance(getApplicationContext()).requestURLShare(msg, SendMessageToWX.Req.WXSceneSession);
                                }
                                break;
                            case 1:
                                if (!WXPayManager.getInstance(getApplicationContext()).isSupport()) {
                                    showSnackbar("您还没有安装微信或微信版本过低");
                                } else {
                                    WXWebpageObject webpage = new WXWebpageObject();
                                    webpage.webpageUrl = invitationUrl;
                                    WXMediaMessage msg = new WXMediaMessage(webpage);
                                    msg.title = title;
                                    msg.description = desc;
                                    Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.img_logo);
                                    msg.setThumbImage(thumb);
                                    WXPayManager.getInstance(getApplicationContext()).requestURLShare(msg, SendMessageToWX.Req.WXSceneTimeline);
                                }
                                break;
                        }

                    }
                }).show();
    }

    /**
     * Works like share, but shares a cropped screenshot of the WebView; x, y, width and height are
     * in dp and are converted by getBitmapFromView. Item 4 saves the crop to storage, using the
     * current time in milliseconds as the file name.
     */
    private void shareImage(final int x, final int y, final int width, final int height) {

        new ActionSheetDialog(TripWebActivity.this, true).builder().setCancelable(false).setCanceledOnTouchOutside(false)
                .addListener(new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        switch (which) {
                            case 0:
                                if (!WXPayManager.getInstance(getApplicationContext()).isSupport()) {
                                    showSnackbar("您还没有安装微信或微信版本过低");
                                } else {

                                    Bitmap mapIcon = getBitmapFromView(mWebView, x, y, width, height);
                                    WXImageObject imgObj = new WXImageObject(mapIcon);

                                    WXMediaMessage msg = new WXMediaMessage();
                                    msg.mediaObject = imgObj;
                                    // A 150 by 150 copy serves as the thumbnail; bmpToByteArray
                                    // compresses it to PNG bytes and then recycles it.
                                    Bitmap thumbBmp2 = Bitmap.createScaledBitmap(mapIcon, 150, 150, true);
                                    mapIcon.recycle();
                                    byte[] bytes = bmpToByteArray(thumbBmp2, true);
                                    msg.thumbData = bytes;
                                    WXPayManager.getInstance(getApplicationContext()).requestImgShare(msg, SendMessageToWX.Req.WXSceneSession);
                                }
                                break;
                            case 1:
                                if (!WXPayManager.getInstance(getApplicationContext()).isSupport()) {
                                    showSnackbar("您还没有安装微信或微信版本过低");
                                } else {
                                    Bitmap mapIcon = getBitmapFromView(mWebView, x, y, width, height);
                                    WXImageObject imgObj = new WXImageObject(mapIcon);

                                    WXMediaMessage msg = new WXMediaMessage();
                                    msg.mediaObject = imgObj;
                                    Bitmap thumbBmp = Bitmap.createScaledBitmap(mapIcon, 150, 150, true);
                                    mapIcon.recycle();
                                    byte[] bytes = bmpToByteArray(thumbBmp, true);
                                    msg.thumbData = bytes;
                                    WXPayManager.getInstance(getApplicationContext()).requestURLShare(msg, SendMessageToWX.Req.WXSceneTimeline);
                                }
                                break;
                            case 4:
                                //保存图片到本地
                                Bitmap mapIcon = getBitmapFromView(mWebView, x, y, width, height);
                                if ("create_bitmap_error".equals(saveMyBitmap(mapIcon, System.currentTimeMillis() + ""))) {
                                    showSnackbar("图片保存失败");
                                }
                                mapIcon.recycle();
                                break;
                        }
                    }
                }).show();
    }

    /**
     * Compresses to PNG, where the quality argument 100 has no effect because PNG is lossless,
     * then copies the bytes out. When needRecycle is true, bmp is recycled, so callers must not
     * use it afterwards.
     */
    public byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect, so this catch is not expected to run.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Writes bitmap as bitName.png at the root of /sdcard, registers it in the MediaStore image
     * collection, and asks the media scanner to scan the storage root. Returns the file path, or
     * create_bitmap_error if creating or writing the file throws; a MediaStore failure is only
     * logged and the path is still returned.
     */
    private String saveMyBitmap(Bitmap bitmap, String bitName) {


        File file = new File("/sdcard/" + bitName + ".png");
        try {
            // createNewFile returns false without error when the file already exists, and
            // FileOutputStream then overwrites it.
            file.createNewFile();
            FileOutputStream fOut = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
            } finally {
                fOut.close();
            }
        } catch (Exception e) {
            return "create_bitmap_error";
        }

        try {
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), bitName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        String sdcard = Environment.getExternalStorageDirectory().getPath();
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + sdcard));
        sendBroadcast(scannerIntent);
        return "/sdcard/" + bitName + ".png";
    }


    /**
     * Captures the whole WebView with CutScreenWebViewUtils and crops a region given in dp,
     * converting each value to pixels by density. Example: density 3, y 100 and height 200 give a
     * crop starting at row 300 that is 600 rows tall if the capture has at least 900 rows; with
     * 800 rows the height is cut to 800 - 300 = 500. A negative x or y starts the crop at 0.
     */
    public Bitmap getBitmapFromView(WebView web, int x, int y, int width, int height) {
        Bitmap bmp = CutScreenWebViewUtils.getWebViewBitmap(this, web);

        LogUtil.d("jmjm" + bmp.getWidth() + "--" + bmp.getHeight());
        DisplayMetrics  metrics = new DisplayMetrics();
        metrics = getApplicationContext().getResources().getDisplayMetrics();
        LogUtil.d("jmjm" +(int) (metrics.density * y));

        Matrix matrix = new Matrix();
        matrix.postTranslate(0, -(int) (metrics.density * y));

        if((int) (y * metrics.density) + (int) (height * metrics.density) <= bmp.getHeight()){
            return Bitmap.createBitmap(bmp, x > 0 ? (int) (x * metrics.density) : 0, y > 0 ? (int) (y * metrics.density) : 0, (int) (width * metrics.density), (int) (height * metrics.density));
        } else {
            return Bitmap.createBitmap(bmp, x > 0 ? (int) (x * metrics.density) : 0, y > 0 ? (int) (y * metrics.density) : 0, (int) (width * metrics.density), bmp.getHeight()-(int) (y * metrics.density));
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        // The back key steps back through the WebView history first and closes the screen only
        // when there is no history left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_no_net:
                // Resets isOk before reloading so the next onPageFinished shows the page again.
                // The retry always loads the production url, even when developUrl was loaded
                // first.
                isOk = true;
                setUserAgent(mWebView, url);
                mWebView.loadUrl(url);
                break;
        }
    }

    @Override
    protected void onStop() {
        if (mWebView != null) {
            // Stops any load still in progress once the screen is no longer visible.
            mWebView.stopLoading();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
            // Nulling the field makes any later handler message skip its work, through the null
            // checks in mHandle.
            mWebView = null;
        }
        super.onDestroy();
    }
}
