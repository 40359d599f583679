/*
 * Shows the family-account web page in a JSBridge web view and hands that page the signed-in
 * user's details. initUIView sets up the view, builds the two user agents, sends every navigation
 * through shouldOverrideUrlLoading, registers the getEhdUserInfo handler and then loads the
 * configured home page. The token, in the user agent and in the user info, is only given to a page
 * whose scheme, host and port match the home page, as isFamilyAccountPage checks. The back image
 * and the device back key both step back through the view's history and finish the activity only
 * when there is none.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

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


public class KinshipWebActivity extends BaseActivity {

    private BridgeWebView kinship_webview;
    /**
     * The view's own user agent, and the same followed by the token, the app version and from=ehdApp, which
     * only own pages (isFamilyAccountPage) are loaded with; see setUserAgent.
     */
    private String agent;
    private String tokenAgent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kinship_web_activity);

    }

    /**
     * The code parameter is used as the dialog title; showPrompt passes its chosen success or
     * error title here. Both buttons only dismiss the dialog.
     */
    private void showdialog(String code, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(KinshipWebActivity.this);
        builder.setTitle(code);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void initUIView() {

        kinship_webview = findViewById(R.id.kinship_webview);

        kinship_webview.getSettings().setJavaScriptEnabled(true);
        kinship_webview.getSettings().setLoadsImagesAutomatically(true);
        kinship_webview.getSettings().setAppCacheEnabled(false);
        agent = kinship_webview.getSettings().getUserAgentString();
        // Built once, so the token read here is the one sent for the whole life of this activity.
        tokenAgent = agent + "token=" + mPreferences.getToken() + "&appversion=" + VersionManagementUtil.getVersion(this) + "&from=ehdApp";
        kinship_webview.getSettings().setSupportZoom(true);
        ImageView backimg = findViewById(R.id.kinship_back_img);

        backimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same rule as onBackPressed: go back in the web history first, and close the
                // screen only when there is none.
                if (kinship_webview.canGoBack()) {
                    kinship_webview.goBack();
                    return;
                }

                finish();
            }
        });
        kinship_webview.setWebViewClient(new BridgeWebViewClient(kinship_webview) {


            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                LogUtil.d("jmjm=" + url);
                String decode = Common.decodeKeepingBarePercent(url);
                if (decode.startsWith("yy://")) {
                    String uRLChangeToUTF8Encode = Common.toUtf8(decode);
                    return super.shouldOverrideUrlLoading(webView, uRLChangeToUTF8Encode);
                } else if (decode.startsWith("http:") || decode.startsWith("https:")) {
                    // The original URL, not the decoded one, is loaded, and the user agent is
                    // chosen for it before the request goes out.
                    setUserAgent(webView, url);
                    webView.loadUrl(url);
                } else if (decode.startsWith("weldalix://showPrompt")) {
                    // If any of the three parts is missing, no dialog is shown and the URL is
                    // still consumed.
                    if (decode.contains("code=") && decode.contains("&") && decode.contains("message=")) {
                        // code and message may come in either order; a code that is not the number 1,
                        // or not a number, is an error
                        String code = decode.substring(decode.indexOf("code=")+5).split("&")[0];
                        String message = decode.substring(decode.indexOf("message=")+8).split("&code=")[0];
                        String codetitle = "";
                        // "1", "01" and "+1" match, so they get the success title; "10", "02" and
                        // "ok" do not, so they get the error title.
                        if (code.matches("\\+?0*1")){
                            codetitle = "成功提示";
                        }else {
                            codetitle = "错误提示";
                        }

                        showdialog(codetitle,message);
                    }

                }
                return true;
            }

        });
        String url = MyConfiguration.getFamilyAccountHTML();

        kinship_webview.registerHandler("getEhdUserInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtil.d("jmjm" + data);
                // For any other page the handler returns without calling function, so the page's
                // callback never gets an answer.
                if (!isFamilyAccountPage(kinship_webview.getUrl())) {
                    return;
                }

                // Each value is joined with "", which turns it into a String; a null becomes the
                // text "null".
                User user = new User();
                user.phone = Preferences.getInstance(KinshipWebActivity.this).getPhone() + "";
                user.avatarPath = Preferences.getInstance(KinshipWebActivity.this).getAvatar() + "";
                user.token = Preferences.getInstance(KinshipWebActivity.this).getToken() + "";
                user.name = Preferences.getInstance(KinshipWebActivity.this).getUserName() + "";
                user.userID = Preferences.getInstance(KinshipWebActivity.this).getUserID() + "";

                // Gson turns the fields into a JSON object keyed phone, avatarPath, token, name
                // and userID.
                function.onCallBack("" + user.toString());
            }
        });


        // The user agent must be set before loadUrl so that the first request already carries the
        // matching agent.
        setUserAgent(kinship_webview, url);
        kinship_webview.loadUrl(url);

    }

    /**
     * Set before each page the view loads: the token goes in the user agent only for an own page, as the user
     * agent goes with every request of the page. The pages an own page embeds get the same user agent.
     */
    private void setUserAgent(WebView view, String pageUrl) {
        view.getSettings().setUserAgentString(isFamilyAccountPage(pageUrl) ? tokenAgent : agent);
    }

    private boolean isFamilyAccountPage(String pageUrl) {
        if (pageUrl == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri home = Uri.parse(MyConfiguration.getFamilyAccountHTML());
        return home.getHost() != null && home.getHost().equalsIgnoreCase(page.getHost())
                && home.getScheme() != null && home.getScheme().equalsIgnoreCase(page.getScheme())
                && home.getPort() == page.getPort();
    }

    @Override
    public void onBackPressed() {


        if (kinship_webview.canGoBack()) {
            kinship_webview.goBack();
            return;
        }

        finish();
    }



    /**
     * Only used to build the JSON reply for getEhdUserInfo; toString serializes the whole object
     * with Gson.
     */
    static class User {
        String phone;
        String avatarPath;
        String token;
        String name;
        String userID;

        @Override
        public String toString() {


            return new Gson().toJson(User.this);
        }
    }
}
