package com.weldalix.batterystation.android.ui.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alipay.sdk.app.PayTask;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.alipay.PayResult;
import com.weldalix.batterystation.android.certification.facerecognition.FaceRecognitionActivity;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.FindStationListBean;
import com.weldalix.batterystation.android.entity.InvitationUrlBean;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpFailMessage;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.mybattery.MyBatteryActivity;
import com.weldalix.batterystation.android.mycar.ServiceOutletsMapActivity;
import com.weldalix.batterystation.android.mycombonew.MyComboNewActivity;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.selectcombo.SelectComboActivity;
import com.weldalix.batterystation.android.ui.activity.AboutActivity;
import com.weldalix.batterystation.android.ui.activity.AddOrEditAddressActivity;
import com.weldalix.batterystation.android.ui.activity.ErweimaActivity;
import com.weldalix.batterystation.android.ui.activity.FailureReportActivity;
import com.weldalix.batterystation.android.ui.activity.FeedbackActivity;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;
import com.weldalix.batterystation.android.ui.activity.NewsListActivity;
import com.weldalix.batterystation.android.ui.activity.PayCUserSucessActivity;
import com.weldalix.batterystation.android.ui.activity.ProfileActivity;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.activity.SettingActivity;
import com.weldalix.batterystation.android.ui.activity.WebActivity;
import com.weldalix.batterystation.android.ui.base.BaseFragment;
import com.weldalix.batterystation.android.ui.dialog.ActionSheetDialog;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.PackageManagerUtil;
import com.weldalix.batterystation.android.util.VersionManagementUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment that owns the web view and the header controls around it. It also holds the state of
 * the payment started from a page link until the order query ends.
 */
public class PromoteWebFragment extends BaseFragment {
    /**
     * finishActivity only closes the hosting activity when this is true. initView overwrites it
     * from the arguments, so a value given earlier through setData only decides whether the header
     * stays visible.
     */
    private boolean mCanFinishActivity;
    private boolean isOk = true;

    private BridgeWebView mWebView;
    private FrameLayout mContainer;
    private TextView tvTitle;
    private ImageView ivBack;
    private Bundle mBundle;

    /**
     * Start page from the arguments. It is also the fallback share link and the page the
     * no-network retry button reloads.
     */
    private String url = "";
    /**
     * The view's own user agent, and the same followed by the token, the app version and from=ehdApp, which
     * only own pages (MyConfiguration.isOwnUrl) are loaded with; see setUserAgent.
     */
    private String agent;
    private String tokenAgent;
    private ImageView ivShare;
    private String title;
    private String desc;
    /**
     * Link used by the share button and the shareAction page link. initView starts it as the start
     * URL, and the invitation request may replace it later. While it is empty the share button
     * does nothing.
     */
    private String invitationUrl = "";
    private String mActiviesId;
    /**
     * Entry type from the arguments, -1 when absent. Type 26 fetches an invitation URL. Types 27,
     * 28 and 30 hide sharing. Type 30 also registers the city handler, and only type 27 lets
     * submitQuestionnaireSuccess return a result.
     */
    private int entryfrom;

    private RelativeLayout mNONetLayout;
    private Button btnNONet;
    private RelativeLayout rl_head;
    private ImageView img_finish;
    /**
     * Tag on the Message that the Alipay thread posts, so mHandler knows that msg.obj holds the
     * SDK's result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Pending single-Uri callback from the openFileChooser variants. onActivityResult answers it
     * and clears it.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending Uri-array callback from onShowFileChooser. onActivityResultAboveL answers it and
     * clears it; it takes precedence over uploadMessage.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request code of the file chooser. onActivityResult ignores results carrying any other code.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;

    /**
     * Trade number of the latest pre-order. onPayResultEvent matches WeChat responses against it,
     * and queryOrder sends it to the server.
     */
    private String mTrade_no;
    /**
     * Pay type, package id and red packet id of the latest purchase, kept so the retry button of
     * the pay-fail dialog can repeat the same gotoMixPay call.
     */
    private String mPayType;
    private long mPcaketId;
    private String mRedPacketId;

    /**
     * @param canFinishActivity true 点击左上角按钮finish fragment 否则加载上次页
     * @param needShare         false 隐藏分享按钮
     */
    public static PromoteWebFragment getInstances(boolean canFinishActivity, boolean needShare, int fromwhich, String url, String title, String activitedId, String desc) {
        PromoteWebFragment fragment = new PromoteWebFragment();
        // The keys written here must match those read in initView: entrytype, url, title, id,
        // desc, canFinishActivity and needShare.
        Bundle bundle = new Bundle();
        bundle.putInt("entrytype", fromwhich);
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putString("id", activitedId);
        bundle.putString("desc", desc);
        bundle.putBoolean("canFinishActivity", canFinishActivity);
        bundle.putBoolean("needShare", needShare);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Asks the red-packet API for the invitation link of an activity, sending the stored token. On
     * an error, or on a null bean or null link, invitationUrl falls back to the start URL. The
     * request is asynchronous, so a share made before it answers uses the start URL that initView
     * set.
     */
    private void getInvitationurl(String activitiesId) {
        SubscriberOnNextListener getApiResultListener = new SubscriberOnNextListener<InvitationUrlBean>() {
            @Override
            public void onError(Throwable e) {
                LogUtil.i("#####getInvitationurl  onError  " + e);
                invitationUrl = url;
            }

            @Override
            public void onNext(InvitationUrlBean invitationUrlBean) {
                if(invitationUrlBean != null &&
                        invitationUrlBean.getInvitationUrl() != null) {
                    invitationUrl = invitationUrlBean.getInvitationUrl();
                }
                else {
                    invitationUrl = url;
                }
            }
        };
        RedPacketHttpMethods.getInstance().getInvitationurl(new ProgressSubscriber(getApiResultListener
                , getActivity(), null), mPreferences.getToken(), activitiesId);
    }

    /**
     * Builds the client with the share title and description (tl, ds) used by the shareAction
     * link. fromwhere is the entry type that submitQuestionnaireSuccess checks. These are the
     * values passed in at creation time.
     */
    private BridgeWebViewClient getWebViewClint(String tl,String ds,int fromwhere, BridgeWebView bwv) {
        return new BridgeWebViewClient(bwv) {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Pages use a hardware layer while loading (see onPageStarted) and a software
                // layer once finished.
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                String title1 = view.getTitle();
                // An empty title leaves the previous header text in place.
                if (!TextUtils.isEmpty(title1)) {
                    if (title1.startsWith("http")) {//有时候获取到的网页标题为url，这时候统一显示为空格
                        tvTitle.setText(" ");
                    } else {
                        tvTitle.setText(title1);
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so such a page is never shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // The close button appears as soon as a page navigates through a link.
                if (img_finish != null)
                    img_finish.setVisibility(View.VISIBLE);
                LogUtil.d("url = " + url);
                // Prefixes are matched against the decoded URL, so encoded custom links still
                // match. The http(s) branch loads the raw url, not the decoded one.
                String decodeUrl = Common.decodeKeepingBarePercent(url);

                if (decodeUrl.startsWith("yy://")) {//链接不完整 运用内部拦截机制

                    return super.shouldOverrideUrlLoading(webView, Common.toUtf8(decodeUrl));
                }

                if (decodeUrl.startsWith("http:") || decodeUrl.startsWith("https:")) {
                    // The user agent is recomputed for the target before loading, so the token is
                    // only sent while an own page is shown. Returning true stops the view from
                    // also loading the URL itself.
                    setUserAgent(webView, url);
                    webView.loadUrl(url);
                    return true;
                } else if (decodeUrl.startsWith("WELDALIX://addPolicyInfoSuccess") ||
                        decodeUrl.startsWith("weldalix://addPolicyInfoSuccess")) {
                    // Each custom link is matched in two spellings, an all-caps and a lowercase
                    // scheme. A mixed-case scheme matches neither and falls through to the final
                    // return true, so it is swallowed without action. finishActivity does nothing
                    // when mCanFinishActivity is false.
                    finishActivity();
                } else if (decodeUrl.startsWith("WELDALIX://shareAction") ||
                        decodeUrl.startsWith("weldalix://shareAction")) {
                    // Shares the invitation link fetched for entry type 26. Until that request
                    // answers, or for other entry types, this is the start URL.
                    share(tl, ds, invitationUrl);//分享之前，APP需要根据活动ID获取邀请地址之后才能正常分享
                } else if (decodeUrl.startsWith("WELDALIX://app-links/news") ||
                        decodeUrl.startsWith("weldalix://app-links/news")) {
                    startActivity(new Intent(getActivity(), NewsListActivity.class));
                } else if (decodeUrl.startsWith("WELDALIX://app-links/userPackage") ||
                        decodeUrl.startsWith("weldalix://app-links/userPackage")) {
                    //我的套餐
                    Intent in = new Intent(getActivity(), MyComboNewActivity.class);
                    startActivity(in);
                } else if (decodeUrl.startsWith("WELDALIX://app-links/userBattery") ||
                        decodeUrl.startsWith("weldalix://app-links/userBattery")) {
                    startActivity(new Intent(getActivity(), MyBatteryActivity.class));
                } else if (decodeUrl.startsWith("WELDALIX://app-links/serviceOutlets") ||
                        decodeUrl.startsWith("weldalix://app-links/serviceOutlets")) {
                    startActivity(PromoteWebActivity.getRefitAddressIntents(getActivity()));
                } else if (decodeUrl.startsWith("WELDALIX://app-links/userCenter") ||
                        decodeUrl.startsWith("weldalix://app-links/userCenter")) {
                    Intent in1 = new Intent(getActivity(), ProfileActivity.class);
                    startActivity(in1);
                } else if (decodeUrl.startsWith("WELDALIX://app-links/Qrcode") ||
                        decodeUrl.startsWith("weldalix://app-links/Qrcode")) {
                    Intent in2 = new Intent(getActivity(), ErweimaActivity.class);
                    startActivity(in2);
                } else if (decodeUrl.startsWith("WELDALIX://app-links/feedback") ||
                        decodeUrl.startsWith("weldalix://app-links/feedback")) {
                    Intent in3 = new Intent(getActivity(), FeedbackActivity.class);
                    startActivity(in3);
                } else if (decodeUrl.startsWith("WELDALIX://app-links/setting") ||
                        decodeUrl.startsWith("weldalix://app-links/setting")) {
                    Intent in4 = new Intent(getActivity(), SettingActivity.class);
                    startActivity(in4);
                } else if (decodeUrl.startsWith("WELDALIX://app-links/aboutUS") ||
                        decodeUrl.startsWith("weldalix://app-links/aboutUS")) {
                    Intent in5 = new Intent(getActivity(), AboutActivity.class);
                    startActivity(in5);
                } else if (decodeUrl.startsWith("WELDALIX://app-links/guide") ||
                        decodeUrl.startsWith("weldalix://app-links/guide")) {
                    Intent intentuser = new Intent(getActivity(), WebActivity.class);
                    intentuser.putExtra("web_type", WebActivity.TYPE_VALUE_USER_GUIDE);
                    startActivity(intentuser);
                } else if (decodeUrl.startsWith("WELDALIX://app-links/userAgreement") ||
                        decodeUrl.startsWith("weldalix://app-links/userAgreement")) {
                    Intent intentuser = new Intent(getActivity(), WebActivity.class);
                    intentuser.putExtra("web_type", WebActivity.TYPE_VALUE_USER_AGREEMENT);
                    startActivity(intentuser);
                } else if (decodeUrl.startsWith("WELDALIX://app-links/depositAgreement") ||
                        decodeUrl.startsWith("weldalix://app-links/depositAgreement")) {
                    Intent intentuser = new Intent(getActivity(), WebActivity.class);
                    intentuser.putExtra("web_type", WebActivity.TYPE_VALUE_DEPOSIT_INSTRUCTIONS);
                    startActivity(intentuser);
                } else if (decodeUrl.startsWith("WELDALIX://app-links/rechargeAgreement") ||
                        decodeUrl.startsWith("weldalix://app-links/rechargeAgreement")) {
                    Intent intentuser = new Intent(getActivity(), WebActivity.class);
                    intentuser.putExtra("web_type", WebActivity.TYPE_VALUE_RECHARGE_DEAL);
                    startActivity(intentuser);
                } else if (decodeUrl.startsWith("WELDALIX://app-links/authentication") ||
                        decodeUrl.startsWith("weldalix://app-links/authentication")) {
                    // Face status 2 starts face verification. Otherwise, real-name status 0 starts
                    // real-name verification. Any other combination does nothing.
                    if (Preferences.getInstance().getFaceRealNameStatus() == 2) {
                        FaceRecognitionActivity.getIntentsVerifiedFaceBackStartHeart(getActivity(), 0, 0);
                    } else if (Preferences.getInstance().getRealNameStatus() == 0) {
                        FaceRecognitionActivity.getIntentsVerifiedBackStartHeart(getActivity());
                    }
                } else if (decodeUrl.startsWith("WELDALIX://app-links/addAddr") ||
                        decodeUrl.startsWith("weldalix://app-links/addAddr")) {
                    Intent in6 = new Intent(getActivity(), AddOrEditAddressActivity.class);
                    startActivity(in6);
                } else if (decodeUrl.startsWith("WELDALIX://app-links/buyPackage") ||
                        decodeUrl.startsWith("weldalix://app-links/buyPackage")) {
                    Intent in = new Intent(getActivity(), SelectComboActivity.class);
                    startActivity(in);
                } else if (decodeUrl.startsWith("tel:") ||
                        decodeUrl.startsWith("weldalix://tel:")) {
                    try {
                        String phoneNumber = decodeUrl.substring(decodeUrl.indexOf("tel:") + 4).trim();
                        checkAndCall(phoneNumber);
                    }catch (Exception e){
                        LogUtil.d("tel_exception:"+e.getMessage());
                    }
                } else if (decodeUrl.startsWith("WELDALIX://app-links/faultReport") ||
                        decodeUrl.startsWith("weldalix://app-links/faultReport")) {
                    // Only opens the report screen when a token is stored.
                    if (mPreferences.getToken() != null) {
                        startActivity(new Intent(getContext(), FailureReportActivity.class));
                    }
                } else if (decodeUrl.startsWith("WELDALIX://backAction") ||
                        decodeUrl.startsWith("weldalix://backAction")) {
                    // backAction tries the page history first, then removes the topmost extra view
                    // in the container, and finally closes the activity. The header back button
                    // checks the extra view before the history.
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        if (mContainer != null && mContainer.getChildCount() > 1) {
                            mContainer.removeView(mContainer.getChildAt(mContainer.getChildCount() - 1));
                        } else {
                            finishActivity();
                        }
                    }
                } else if (decodeUrl.startsWith("weldalix://showPrompt")) {
                    if (decodeUrl.contains("code=") && decodeUrl.contains("&")
                            && decodeUrl.contains("message=")) {
                        int messageIndex = decodeUrl.indexOf("message=") + 8;
                        String message = decodeUrl.substring(messageIndex);
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    }
                } else if (decodeUrl.startsWith("weldalix://openWebView")) {
                    // Takes everything after "url=" as the target, including any later &
                    // parameters. If "url=" is missing, an empty URL is passed. The page opens in
                    // a new PromoteWebActivity with sharing off.
                    int i = decodeUrl.indexOf("url=");
                    String targetUrl = "";
                    if (i > 0) {
                        targetUrl = decodeUrl.substring(i + 4);
                    }
                    final Intent intent = new Intent(getContext(), PromoteWebActivity.class);
                    intent.putExtra("needShare", false);
                    intent.putExtra("url", targetUrl);
                    startActivity(intent);

                } else if (decodeUrl.startsWith("WELDALIX://shareUrl") ||
                        decodeUrl.startsWith("weldalix://shareUrl")) {
                    //?url=" + shareUrl + "&title=" + shareTitle + "&desc=" + shareDesc;
                    if (decodeUrl.contains("url=") && decodeUrl.contains("&title=")
                            && decodeUrl.contains("&desc=")) {
                        int urlIndex = decodeUrl.indexOf("url=");
                        int titleIndex = decodeUrl.indexOf("&title=");
                        int descIndex = decodeUrl.indexOf("&desc=");
                        String shareUrl_ = decodeUrl.substring(urlIndex + 4, titleIndex);
                        String shareTitle_ = decodeUrl.substring(titleIndex + 7, descIndex);
                        String shareDesc_ = decodeUrl.substring(descIndex + 6);
                        share(shareTitle_, shareDesc_, shareUrl_);
                    }
                } else if (decodeUrl.startsWith("weldalix://hiddenShareAction") ||
                        decodeUrl.startsWith("WELDALIX://hiddenShareAction")) {
                    //?status=1/0
                    if (decodeUrl.contains("status=1")) {
                        if (ivShare != null) {
                            ivShare.setVisibility(View.INVISIBLE);
                        }
                    } else if (decodeUrl.contains("status=0")) {
                        if (ivShare != null) {
                            ivShare.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (decodeUrl.startsWith("weldalix://consumerRefundSucceed") || decodeUrl.startsWith("WELDALIX://consumerRefundSucceed")) {
                    // Opens HomeActivity on the tab given by TAB_INDICTOR_ONE_INDEX, then closes
                    // this activity if allowed.
                    Intent intent = new Intent(getActivity(), HomeActivity.class);
                    intent.putExtra("fragment_type", HomeActivity.TAB_INDICTOR_ONE_INDEX);
                    startActivity(intent);
                    finishActivity();
                } else if (decodeUrl.startsWith("weldalix://AppointmentSuccess") || decodeUrl.startsWith("WELDALIX://AppointmentSuccess")) {
                    finishActivity();
                } else if (decodeUrl.startsWith("WELDALIX://userNavigation?") || decodeUrl.startsWith("weldalix://userNavigation?")) {
                    //?lat=120&lon=30&addr=purpure
                    int lat = decodeUrl.indexOf("lat=");
                    int lon = decodeUrl.indexOf("&lon=");
                    int addr = decodeUrl.indexOf("&addr=");
                    if ((lat > 0) && (lat < lon) && (lon < addr) && (addr < decodeUrl.length())) {
                        String latitude = decodeUrl.substring(lat + 4, lon);
                        String longitude = decodeUrl.substring(lon + 5, addr);
                        try {
                            navi(Double.parseDouble(latitude), Double.parseDouble(longitude));
                        } catch (NumberFormatException e) {
                            Toast.makeText(getActivity(), "未获取到数据", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), "未获取到数据", Toast.LENGTH_SHORT).show();
                    }
                } else if (decodeUrl.startsWith("WELDALIX://consumerBuyBattery?") || decodeUrl.startsWith("weldalix://consumerBuyBattery?")) {
                    //?type=21add44&pid=1&rid=234234kihgjgj
                    int type = decodeUrl.indexOf("type=");
                    int pid = decodeUrl.indexOf("&pid=");
                    int rid = decodeUrl.indexOf("&rid=");
                    if ((type > 0) && (type < pid) && (pid < rid) && (rid < decodeUrl.length())) {
                        String type_ = decodeUrl.substring(type + 5, pid);
                        String pid_ = decodeUrl.substring(pid + 5, rid);
                        String rid_ = decodeUrl.substring(rid + 5);
                        try {
                            gotoMixPay(type_, Long.parseLong(pid_), rid_);
                        } catch (NumberFormatException e) {
                            Toast.makeText(getActivity(), "未获取到数据", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), "未获取到数据", Toast.LENGTH_SHORT).show();
                    }

                } else if (decodeUrl.startsWith("WELDALIX://submitQuestionnaireSuccess") ||
                        decodeUrl.startsWith("weldalix://submitQuestionnaireSuccess")) {
                    // Only entry type 27 reacts: it sets result code 29 with refund_ask_web_status
                    // true and closes. Every other entry type ignores this link.
                    if (fromwhere == 27) {
                        Intent intent = new Intent();
                        intent.putExtra("refund_ask_web_status", true);
                        getActivity().setResult(29, intent);
                        finishActivity();
                    }
                }
                return true;
            }
        };
    }


    /**
     * Payload returned to the page by getEhdUserInfo. Gson serialises it by field name, so
     * renaming a field changes the JSON key the page reads.
     */
    static class User {

        String token;
        double lat;
        double lon;
        String phone;
        String userID;
        String avatarPath;
        String citycode;
        String name;

        @Override
        public String toString() {
            return new Gson().toJson(this);
        }
    }


    /**
     * Starts a mixed payment. It returns early with no network and, for a type containing "c",
     * when WeChat is unsupported. Otherwise it asks the server for a pre-order. The result is
     * routed by the same substring test, "c" before "d", so a type containing both takes the
     * WeChat path.
     */
    private void gotoMixPay(String paytype, long packetid, String redpacketid) {
        if (!isNetworkAvaliable()) {
            Toast.makeText(getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // Saved before the request so the retry button in showPayFailDialog can repeat exactly
        // this purchase.
        mPayType = paytype;
        mPcaketId = packetid;
        mRedPacketId = redpacketid;

        if (paytype.contains("c")) {//wx
            WXPayManager wxPayManager = WXPayManager.getInstance(getActivity().getApplicationContext());
            boolean isSupported = wxPayManager.isSupport();
            if (!isSupported) {
                showSnackbar(getString(R.string.not_install_wx));
                return;
            }
        }

        SubscriberOnNextListener<Map<String, String>> getApiResultListener = new SubscriberOnNextListener<Map<String, String>>() {
            @Override
            public void onError(Throwable e) {
                // Each server code listed here gets its own snackbar. Other ApiException codes go
                // to HttpFailMessage, and non-API errors show their message.
                if (e instanceof ApiException) {
                    int errorcode = ((ApiException) e).getCode();
                    if (errorcode == 640) {
                        showSnackbar("优惠券不存在");
                    } else if (errorcode == 641) {
                        showSnackbar("支付金额不足");
                    } else if (errorcode == 626) {
                        showSnackbar("余额不足");
                    } else if (errorcode == 605) {
                        showSnackbar("套餐不存在");
                    } else if (errorcode == 606) {
                        showSnackbar("系统处理异常");
                    } else if (errorcode == 631) {
                        showSnackbar("请使用完当前套餐，再购买新的套餐");
                    } else {
                        HttpFailMessage.showfailMessage(getActivity(), null, e);
                    }
                } else {
                    showSnackbar("error:" + e.getMessage());
                }
            }

            @Override
            public void onNext(Map<String, String> result) {
                LogUtil.d("result:" + result);
                // A null result is treated as a finished purchase with no payment step. It sets
                // mCUserpacketStatus to 4, the same value a successful queryOrder sets, and
                // closes.
                if (result != null) {
                    if (paytype.contains("c")) {//wx
                        LogUtil.d("gotoWXPay result:" + result);
                        String nonce_str = result.get("noncestr");
                        String out_trade_no = result.get("out_trade_no");
                        String packageValue = result.get("package");
                        String sign = result.get("sign");
                        String partnerid = result.get("partnerid");
                        String prepayid = result.get("prepayid");
                        String timeStamp = result.get("timestamp");

                        // Saved so onPayResultEvent can recognise the WeChat response for this
                        // order, and so queryOrder asks about it.
                        mTrade_no = out_trade_no;
                        LogUtil.d("wx pay prepayid=" + prepayid + ", nonce_str=" + nonce_str + ", partnerid=" + partnerid + ", trade_no=" + out_trade_no);

                        WXPayManager wxPayManager = WXPayManager.getInstance(getActivity().getApplicationContext());
                        wxPayManager.requestPay(partnerid, prepayid, packageValue, nonce_str,
                                timeStamp, sign, out_trade_no);
                    } else if (paytype.contains("d")) {//支付宝
                        final String orderStr = result.get("orderStr");
                        mTrade_no = result.get("out_trade_no");
                        // payV2 waits for the payment to end, so it runs on a new thread. Its
                        // result map is posted to mHandler as an SDK_PAY_FLAG message to return to
                        // the handler's thread.
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(getActivity());
                                Map<String, String> result = alipay.payV2(orderStr, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }

                } else {
                    Toast.makeText(getActivity(), "购买成功", Toast.LENGTH_SHORT).show();
                    MyApplication.mCUserpacketStatus = 4;
                    finishActivity();
                }
            }

        };
        // Sends the token, pay type, package id and red packet id. The listener above runs when
        // the request ends.
        HttpMethods.getInstance().mixPayPreOrder(new ProgressSubscriber(getApiResultListener, getActivity())
                , mPreferences.getToken(), paytype, packetid, redpacketid, 0, null);

    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that
     * creates the fragment. Both SDK statuses call queryOrder, so the server's order state decides
     * what the user sees.
     */
    Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    Gson gson = new Gson();
                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        queryOrder();
                    } else {
                        queryOrder();
                    }
                }
                break;
                default:
                    break;
            }
        }
    };

    /**
     * Uses getView() and getArguments() throughout, so it can only run after the view exists and
     * arguments were set. initUIViews calls it.
     */
    private void initView() {
        rl_head = (RelativeLayout) getView().findViewById(R.id.rl_head);
        // The header is hidden only when neither the field (possibly set by setData) nor the
        // argument allows finishing.
        if (!mCanFinishActivity && !getArguments().getBoolean("canFinishActivity")) {
            rl_head.setVisibility(View.GONE);
        }

        ivBack = (ImageView) getView().findViewById(R.id.iv_back);
        ivShare = (ImageView) getView().findViewById(R.id.iv_share);
        tvTitle = (TextView) getView().findViewById(R.id.tv_title);
        img_finish = (ImageView) getView().findViewById(R.id.img_finish);
        img_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        mContainer = (FrameLayout) getView().findViewById(R.id.js_web_container);
        // The web view is created in code as the container's first child. Back handling treats any
        // later children as overlays to remove first.
        mWebView = new BridgeWebView(getActivity());
        mContainer.addView(mWebView);
        // Replaces any bundle given through setData with the arguments. All values read below come
        // from the arguments.
        mBundle = getArguments();
        mActiviesId = mBundle.getString("id");
        title = mBundle.getString("title");
        mCanFinishActivity = mBundle.getBoolean("canFinishActivity");
        url = mBundle.getString("url");
        desc = mBundle.getString("desc");
        entryfrom = mBundle.getInt("entrytype", -1);

        // Starts as the start URL. For entry type 26 with an activity id, the asynchronous
        // invitation request may replace it.
        invitationUrl = url;
        if (entryfrom == 26) {
            if (mActiviesId != null) {
                getInvitationurl(mActiviesId);
            }
        }

        // needShare defaults to true when absent. Entry types 27, 28 and 30 hide sharing
        // regardless.
        if (!mBundle.getBoolean("needShare", true) || entryfrom == 27 || entryfrom == 28 || entryfrom == 30) {
            ivShare.setVisibility(View.INVISIBLE);
            ivShare.setClickable(false);
        }
        if (entryfrom == 30) {
            // Must come after mWebView is created above, since it registers a bridge handler on
            // it.
            openOneMap();
        }

        // Removes the topmost overlay in the container first, then goes back in page history, then
        // closes the activity.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContainer.getChildCount() > 1) {
                    mContainer.removeView(mContainer.getChildAt(mContainer.getChildCount() - 1));
                } else {
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        finishActivity();
                    }
                }
            }
        });
        WebSettings ws = mWebView.getSettings();

        ws.setJavaScriptEnabled(true);
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);

        ws.setLoadsImagesAutomatically(true);
        agent = ws.getUserAgentString();
        // The extra text is appended to the default agent with no separator, for example
        // "<agent>token=abc&appversion=2.1&from=ehdApp". It must be built before the first
        // setUserAgent call below.
        tokenAgent = agent + "token=" + mPreferences.getToken()
                + "&appversion=" + VersionManagementUtil.getVersion(getActivity())+"&from=ehdApp";
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setSupportMultipleWindows(true);

        ws.setAppCacheEnabled(false);
        ws.setAllowFileAccess(true);

        ws.setSupportZoom(true);


        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes the back key only while page history exists. Otherwise it returns false
                // and the activity handles back.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
                        mWebView.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
        // Each file request stores its callback and opens the chooser. onShowFileChooser returns
        // true, so the page waits for the answer given in onActivityResult.
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }
        });
        // The client receives title, desc and entryfrom as they stand now, just after being read
        // from the arguments.
        mWebView.setWebViewClient(getWebViewClint(title,desc,entryfrom,mWebView));
        mWebView.registerHandler("getEhdUserInfo", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtil.d("jmjm" + data);
                // Answers only while the current page is an own page. Otherwise it returns without
                // calling function, and the page's callback never fires.
                if (!MyConfiguration.isOwnUrl(mWebView.getUrl())) {
                    return;
                }
                User user = new User();
                // The "" + prefix turns a missing value into text, so a null phone becomes the
                // string "null" in the JSON.
                user.phone = "" + Preferences.getInstance(getActivity()).getPhone();
                user.avatarPath = "" + Preferences.getInstance(getActivity()).getAvatar();
                user.token = "" + Preferences.getInstance(getActivity()).getToken();
                user.name = "" + Preferences.getInstance(getActivity()).getUserName();
                user.userID = "" + Preferences.getInstance(getActivity()).getUserID();

                if (!TextUtils.isEmpty(MyApplication.mCityCode) && MyApplication.mCityCode.length() >= 4) {
                    // Keeps the first four characters, so "330100" becomes "3301". A shorter or
                    // empty code gives "".
                    user.citycode = MyApplication.mCityCode.substring(0, 4);
                } else {
                    user.citycode = "";
                }

                user.lat = MyApplication.mLatitude;
                user.lon = MyApplication.mLongitude;
                function.onCallBack(user.toString());
            }

        });

        // Sets the user agent before the first load, so the token only goes out when the start URL
        // is an own page.
        setUserAgent(mWebView, url);
        mWebView.loadUrl(url);

        mNONetLayout = (RelativeLayout) getView().findViewById(R.id.no_net_layout);
        btnNONet = (Button) getView().findViewById(R.id.btn_no_net);
        btnNONet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the start URL, not the current page, with the user agent recomputed for
                // it.
                isOk = true;
                setUserAgent(mWebView, url);
                mWebView.loadUrl(url);
            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 分享之前，APP需要根据活动ID获取邀请地址之后才能正常分享
                if (invitationUrl.isEmpty()) {
                    return;
                }
                // Uses the title and description from the arguments with the current
                // invitationUrl.
                share(title, desc, invitationUrl);
            }
        });
    }

    /**
     * Set before each page the view loads: the token goes in the user agent only for an own page, as the user
     * agent goes with every request of the page. The pages an own page embeds get the same user agent.
     */
    private void setUserAgent(WebView view, String pageUrl) {
        view.getSettings().setUserAgentString(MyConfiguration.isOwnUrl(pageUrl) ? tokenAgent : agent);
    }

    /**
     * Shows the dialling prompt through Common.callPhone. Returns null as Unit for Kotlin-typed
     * callers such as dialPhone.
     */
    private Unit callPhoneNumber(String phoneNumber) {
        Common.callPhone("拨打电话", phoneNumber, "呼叫", "取消", getActivity());
        return null;
    }

    private void navi(double lat, double lon) {
        // Returns with a toast when neither map app checked by PackageManagerUtil is installed.
        // The dialog shows a row only for each installed app.
        if (!PackageManagerUtil.haveGaodeMap() && !PackageManagerUtil.haveBaiduMap()) {
            Toast.makeText(getActivity(), "请先安装高德地图或者百度地图", Toast.LENGTH_SHORT).show();
            return;
        }
        BottomSheetDialog mNavidialog = new BottomSheetDialog(getActivity());
        View mnavidialog = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_navi, null, false);
        LinearLayout gaoMapLayout = (LinearLayout) mnavidialog.findViewById(R.id.gao_map_llyt);
        LinearLayout baiduMapLayout = (LinearLayout) mnavidialog.findViewById(R.id.baidu_map_llyt);
        if (PackageManagerUtil.haveGaodeMap()) {
            gaoMapLayout.setVisibility(View.VISIBLE);
        } else {
            gaoMapLayout.setVisibility(View.GONE);
        }
        if (PackageManagerUtil.haveBaiduMap()) {
            baiduMapLayout.setVisibility(View.VISIBLE);
        } else {
            baiduMapLayout.setVisibility(View.GONE);
        }

        gaoMapLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first app gets only the destination. The second one below also gets the
                // current position stored in MyApplication.
                PackageManagerUtil.startGaodeApp(getActivity(), lat, lon);
                mNavidialog.dismiss();
            }
        });
        baiduMapLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PackageManagerUtil.startBaiduApp(getActivity(), MyApplication.mLatitude, MyApplication.mLongitude, lat, lon);
                mNavidialog.dismiss();
            }
        });
        mnavidialog.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNavidialog.dismiss();
            }
        });
        mNavidialog.setContentView(mnavidialog);

        // Clears the sheet frame's background so the inflated layout's own background shows. This
        // is done after setContentView, which places that frame in the window.
        mNavidialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        mNavidialog.show();
    }

    /**
     * Builds the Uri array for the page. Clip data items fill it first, but a data string, when
     * present, replaces them with a single Uri. A cancel or a null intent answers null. The
     * callback is cleared after answering so it is used once.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) {
            return;
        }

        Uri[] results = null;

        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item_ = clipData.getItemAt(i);
                        results[i] = item_.getUri();
                    }
                }

                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    /**
     * Accepts any MIME type. The pick returns through onActivityResult with
     * FILE_CHOOSER_RESULT_CODE.
     */
    private void openImageChooserActivity() {
        Intent openImageIntent = new Intent(Intent.ACTION_GET_CONTENT);
        openImageIntent.addCategory(Intent.CATEGORY_OPENABLE);
        openImageIntent.setType("*/*");
        startActivityForResult(Intent.createChooser(openImageIntent, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    /**
     * 查询订单状态
     */
    private void queryOrder() {
        SubscriberOnNextListener<Object> getApiResultListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    int errorcode = ((ApiException) e).getCode();
                    if (errorcode == 617) {
                        Toast.makeText(getActivity(), R.string.pay_fail, Toast.LENGTH_SHORT).show();
                        Dialog mPayfailDialog = showPayFailDialog();
                        mPayfailDialog.show();
                    } else if (errorcode == 618) {
                        Toast.makeText(getActivity(), "支付中", Toast.LENGTH_SHORT).show();
                    } else if (errorcode == 619) {
                        Toast.makeText(getActivity(), "未支付", Toast.LENGTH_SHORT).show();
                    } else if (errorcode == 620) {
                        Toast.makeText(getActivity(), "支付已关闭", Toast.LENGTH_SHORT).show();
                    } else if (errorcode == 605) {
                        Toast.makeText(getActivity(), "对象不存在", Toast.LENGTH_SHORT).show();
                    } else if (errorcode == 606) {
                        Toast.makeText(getActivity(), "系统处理异常", Toast.LENGTH_SHORT).show();
                        Dialog mPayfailDialog = showPayFailDialog();
                        mPayfailDialog.show();
                    } else if (errorcode == 631) {
                        Toast.makeText(getActivity(), "请使用完当前月套餐，再购买新的月套餐", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onNext(Object result) {
                Toast.makeText(getActivity(), R.string.pay_scuess, Toast.LENGTH_SHORT).show();
                MyApplication.mCUserpacketStatus = 4;
                startActivity(new Intent(getActivity(), PayCUserSucessActivity.class));
                finishActivity();
            }
        };
        HttpMethods.getInstance().mixPayOrderQuery(new ProgressSubscriber(getApiResultListener, getActivity(), false)
                , mPreferences.getToken(), mTrade_no, mPayType);

    }

    /**
     * Opens a non-cancelable sheet. Item 0 shares to a WeChat chat (WXSceneSession) and item 1 to
     * the timeline (WXSceneTimeline), each with the app logo as thumbnail. mActiviesId is stored
     * in MyApplication before sending; other items do nothing.
     */
    private void share(final String title, final String description, final String url) {
        new ActionSheetDialog(getActivity()).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addListener(new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        switch (which) {
                            case 0: {
                                if (!WXPayManager.getInstance(getActivity().getApplicationContext()).isSupport()) {
                                    showSnackbar("您还没有安装微信或微信版本过低");
                                } else {
                                    MyApplication.ActivitivesId = mActiviesId;
                                    WXWebpageObject webpage = new WXWebpageObject();
                                    webpage.webpageUrl = url;
                                    WXMediaMessage msg = new WXMediaMessage(webpage);
                                    msg.title = title;
                                    msg.description = description;
                                    Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.img_logo);
                                    msg.setThumbImage(thumb);
                                    WXPayManager.getInstance(getActivity().getApplicationContext()).requestURLShare(msg, SendMessageToWX.Req.WXSceneSession);
                                }

                                break;
                            }
                            case 1: {
                                if (!WXPayManager.getInstance(getActivity().getApplicationContext()).isSupport()) {
                                    showSnackbar("您还没有安装微信或微信版本过低");
                                } else {
                                    MyApplication.ActivitivesId = mActiviesId;
                                    WXWebpageObject webpage = new WXWebpageObject();
                                    webpage.webpageUrl = url;
                                    WXMediaMessage msg = new WXMediaMessage(webpage);
                                    msg.title = title;
                                    msg.description = description;
                                    Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.img_logo);
                                    msg.setThumbImage(thumb);
                                    WXPayManager.getInstance(getActivity().getApplicationContext()).requestURLShare(msg, SendMessageToWX.Req.WXSceneTimeline);
                                }
                                break;
                            }

                            default:
                                break;
                        }

                    }
                }).show();
    }

    /**
     * Simple alert whose only button dismisses it.
     */
    private void showdialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Requests CALL_PHONE through the Context extension with the given prompt texts, and hands
     * this fragment and the number to PromoteWebFragmentInvoker.
     */
    public void checkAndCall(String phoneNumber) {
        String[] permissions = {Manifest.permission.CALL_PHONE};
        ContextExtKt.showRequestPermissions(requireContext(), permissions, "拨打电话，需要申请拨打电话等权限", "拨打电话", new PromoteWebFragmentInvoker(this, phoneNumber));
    }

    /**
     * Does nothing when finishing is not allowed or the fragment is detached, so every "close"
     * link is a no-op in a host that disallows finishing.
     */
    public void finishActivity() {
        if (mCanFinishActivity && getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returns true for BaseFragment's EventBus binding, which onPayResultEvent depends on.
        // onDestroy unregisters.
        return true;
    }

    @Override
    public void initUIViews() {
        // From Android P on, a WebView data directory cannot be shared between processes. A
        // non-main process therefore gets its own suffix, and this must happen before initView
        // creates any WebView. Exceptions here are ignored.
        try {
            Context context = requireContext().getApplicationContext();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = MyApplication.getProcessName(context);
                if (!requireContext().getPackageName().equals(processName)) {
                    WebView.setDataDirectorySuffix(MyApplication.getProcessName(context) + ".promote");
                }
            }
        }catch (Exception e){
        }
        initView();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // With no pending callback nothing is answered. The array callback takes precedence
            // over the single-Uri one.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }


    @Override
    public void onDestroy() {
        // Detaches the web view from the container before destroying it. The field is then nulled,
        // so onStop and later checks skip it.
        if (mContainer != null) {
            mContainer.removeAllViews();
        }

        if (mWebView != null) {
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }

        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 调用微信支付回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BaseResp baseResp) {
        // checkPayResult filters out responses that do not belong to mTrade_no. Cancelled and
        // completed payments both go to queryOrder, which reports the server's state.
        if (!WXPayManager.checkPayResult(baseResp, mTrade_no)) {
            return;
        }

        if (baseResp.errCode != BaseResp.ErrCode.ERR_USER_CANCEL) {
            queryOrder();
        } else {
            //用户取消支付
            queryOrder();
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_promote_web;
    }

    @Override
    public void onStop() {
        // 中止加载
        if (mWebView != null) {
            mWebView.stopLoading();
        }
        super.onStop();
    }

    /**
     * Only entry type 30 registers this, from initView. The page sends city data as JSON, which is
     * parsed into a FindStationListBean and passed as a one-item list (empty if parsing gives
     * null) to the outlets map. Empty data is ignored.
     */
    public void openOneMap() {
        mWebView.registerHandler("getUserSelectCityInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (!TextUtils.isEmpty(data)) {
                    Gson gson = new Gson();
                    FindStationListBean bean = gson.fromJson(data, FindStationListBean.class);
                    ArrayList<FindStationListBean> list = new ArrayList<>();
                    if (bean != null) {
                        list.add(bean);
                    }
                    startActivity(ServiceOutletsMapActivity.getIntents(getActivity(), ServiceOutletsMapActivity.class, list));
                }
            }
        });
    }

    public void setData(Bundle bundle) {
        // Same as setData(bundle, true), allowing the activity to finish.
        setData(bundle, true);
    }

    /**
     * Builds the pay-fail dialog. Retry repeats gotoMixPay with the saved type, package id and red
     * packet id, then dismisses; cancel only dismisses.
     */
    public Dialog showPayFailDialog() {
        View mPayfailView = LayoutInflater.from(getActivity()).inflate(R.layout.pay_fail_dialog_layout, null, false);
        LinearLayout layout_ = (LinearLayout) mPayfailView.findViewById(R.id.pay_fail_dialog_layout);
        TextView retryButton_ = (TextView) mPayfailView.findViewById(R.id.pay_fail_dialog_button);
        ImageView cancelButton_ = (ImageView) mPayfailView.findViewById(R.id.pay_fail_dialog_cancel);

        Dialog mPayFailDialog = new Dialog(getActivity(),
                R.style.dialog_style);

        mPayFailDialog.setContentView(layout_);
        cancelButton_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPayFailDialog.dismiss();
            }
        });
        retryButton_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoMixPay(mPayType, mPcaketId, mRedPacketId);

                mPayFailDialog.dismiss();
            }
        });
        return mPayFailDialog;
    }

    /**
     * Stores the bundle and flag. initView later replaces both with the fragment arguments.
     */
    public void setData(Bundle bundle, boolean mCanFinishActivity) {
        this.mCanFinishActivity = mCanFinishActivity;
        this.mBundle = bundle;
    }

    /**
     * Public way to show the dialling prompt for a number, returning callPhoneNumber's Unit
     * result.
     */
    public Unit dialPhone(String phoneNumber) {
           return callPhoneNumber(phoneNumber);
    }
}
