package com.weldalix.batterystation.android.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.activation.UserActivationActivity;
import com.weldalix.batterystation.android.alipay.PayResult;
import com.weldalix.batterystation.android.certification.facerecognition.FaceRecognitionActivity;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.BuyComboScuessEntry;
import com.weldalix.batterystation.android.entity.FindStationListBean;
import com.weldalix.batterystation.android.entity.InvitationUrlBean;
import com.weldalix.batterystation.android.entity.PayMixcomboPayReq;
import com.weldalix.batterystation.android.entity.RefundAuthInfo;
import com.weldalix.batterystation.android.entity.UserInfo;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpFailMessage;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.mybattery.MyBatteryActivity;
import com.weldalix.batterystation.android.mycar.ServiceOutletsMapActivity;
import com.weldalix.batterystation.android.mycombonew.MyComboNewActivity;
import com.weldalix.batterystation.android.mywallet.couponlist.CouponActivity;
import com.weldalix.batterystation.android.mywallet.mywalletmian.MyWalletAtivity;
import com.weldalix.batterystation.android.pay.uppay.UpPayManager;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.rentcar.RentCarMainActivity;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.selectcombo.SelectComboActivity;
import com.weldalix.batterystation.android.sellCar.view.SellCarMainActivity;
import com.weldalix.batterystation.android.stationoffline.OffLineBatteryExchangeLastActivity;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.dialog.ActionSheetDialog;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.ui.dialog.WebviewDialogKt;
import com.weldalix.batterystation.android.ui.views.CommonDialog;
import com.weldalix.batterystation.android.util.BuriedPointManager;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.EmergencyExchangeUtil;
import com.weldalix.batterystation.android.util.HttpComonUtils;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.PackageManagerUtil;
import com.weldalix.batterystation.android.util.StatusBarUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;
import com.weldalix.batterystation.android.util.VersionManagementUtil;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.youth.banner.WeakHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;

public class PromoteWebActivity extends BaseActivity {

    /**
     * The what value of the message that an Alipay worker thread posts to mHandler once payV2
     * returns; mHandler only handles this value.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * The base view, created in initUIView as the first child of mContainer. It is never destroyed
     * by removeTopWebView, only in onDestroy. openOneMap registers its handler on this view, so it
     * must exist before any call to initWebSetting.
     */
    private BridgeWebView mWebView;
    /**
     * Loading dialog for the page-screenshot flow, shown while the hidden view renders.
     * mWeakHandler and onDestroy dismiss it.
     */
    private Dialog loadingDialog;
    /**
     * Shared loading dialog for the payment requests, created in onCreate with cancel turned off,
     * so only the pay callbacks can close it.
     */
    private Dialog mloadingDialog;
    private ImageView ivBack;
    private ImageView ivShare;
    /**
     * Holds the whole view stack. Its child count is the stack depth, and the hidden screenshot
     * view, while attached, counts as a child too.
     */
    private FrameLayout mContainer;
    private ImageView img_finish;
    private TextView tvTitle;
    private TextView tvRight;
    private String tvRightStr;
    /**
     * Set back to true when the no-network retry button is pressed.
     */
    private boolean isOk = true;

    private Button btnNONet;
    private RelativeLayout mNONetLayout;
    /**
     * Order number of the payment in progress, taken from the prepay response. queryOrder sends
     * it, and onPayResultEvent compares it with the WeChat response to accept only the matching
     * payment.
     */
    private String mTrade_no;
    /**
     * Letter string of the chosen pay method (see getPayPanel). It is sent to queryOrder and
     * reused by the retry button of showPayFailDialog.
     */
    private String mPayType;

    private String mPID;
    private String mdesc;
    private String mActivityId;

    private String mPayId; // 掉起保险支付所需的payld
    private String mRedPacketId; // 投保所需的rid
    private String mOrderType;

    /**
     * Package id of the last gotoMixPay call, kept so the retry button of showPayFailDialog can
     * repeat the same purchase.
     */
    private long mPcaketId;
    /**
     * Request of the last goComboMixPay call. The same object is reused on retry, with its type
     * overwritten by the current pay selection.
     */
    private PayMixcomboPayReq mPayMixcomboPayReq;

    /**
     * Off-screen view that loads a share page for a screenshot. At most one exists at a time; a
     * new screenshot request destroys the previous one first.
     */
    private BridgeWebView mWebViewInvisible;
    /**
     * Created only after the urgent-swap request answers. Until then onActivityResult skips it.
     */
    private EmergencyExchangeUtil emergencyExchangeUtil;

    /**
     * Re-entry guard of gotoMixPay. It is cleared in both the success and the error callback, so a
     * second tap while a request is open is ignored.
     */
    private boolean isRequestMixPayStatus = false;

    /**
     * Re-entry guard of gotoInsuranceMixPay, cleared on every callback path.
     */
    private boolean isRequestInsurancePayStatus = false;
    /**
     * Re-entry guard of goComboMixPay. Set just before the request and cleared on failure and at
     * the end of onSuccess.
     */
    private boolean isRequestComboMixPayStatus = false;
    private boolean requestMyRemainingSumStatus = false;

    /**
     * Pay-method flags of the bottom sheet. Alipay, WeChat and UpPay exclude one another; the
     * balance flag combines with them. getPayPanel reads them into the type letters.
     */
    private boolean PAY_TYPE_ZFB_SELECT = false;
    private boolean PAY_TYPE_WX_SELECT = false;
    private boolean PAY_TYPE_RS_USE = false;

    private boolean PAY_TYPE_UPPAY_SELECT = false;
    /**
     * Activity id from the "id" extra. It is the fallback id for invitation-link requests and is
     * copied to the application by applyActivityIdToApp before each WeChat share.
     */
    private String mActiviesId;
    private String mShareId;
    private boolean isopenInviteActivityStatus;
    /**
     * Guard that drops share taps while an invitation-link request is still open. Both callbacks
     * clear it.
     */
    private boolean isInvitationRequest;
    /**
     * URL that share sends. It starts as the page URL and is replaced by the server's invitation
     * URL when one comes back.
     */
    private String minvitationUrl = "";
    /**
     * Start URL from the "url" extra. The retry button reloads this URL rather than the current
     * page.
     */
    private String mUrl = "";
    /**
     * A view's own user agent, and the same followed by the token, the app version and from=ehdApp, which
     * only own pages (MyConfiguration.isOwnUrl) are loaded with; see setUserAgent.
     */
    private String agent;
    private String tokenAgent;
    private String mtitle;
    /**
     * Intent extra keys read in onCreate for the tracking event and in initIvRight for the
     * right-hand icon.
     */
    public static String FROM_EVENT_TYPE = "reqOpenFrom";
    public static String FROM_EVENT_ID = "reqOpenFromID";
    public static String NEED_IV_RIGHT = "needIvRight";


    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread. Results from Alipay worker threads are therefore handled on the UI thread
     * here.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by PayTask.payV2 on the worker thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /*
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult(); // 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    Gson gson = new Gson();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        queryOrder();
                    } else {
                        // 查询一次..
                        queryOrder();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    private int REQUEST_CODE_CHOOSE = 10001;
    String memberId = null;
    /**
     * Set when the user is sent to real-name verification. onResume then reloads the base page
     * once and clears it, so the page sees the new status.
     */
    private boolean isNeedReload;

    /**
     * Receives the delayed message from the page-screenshot flow. By the time it runs, the hidden
     * view has had four seconds to load.
     */
    private WeakHandler mWeakHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {

                // The hidden view may already be gone, for example after onDestroy, so the message
                // is dropped then.
                if (mWebViewInvisible == null) {
                    return false;
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // The full scheme URL, including shareurl=, is passed on along with the hidden
                // view.
                checkAndCreateBitmap(msg.obj.toString(), mWebViewInvisible);
            }
            return false;
        }
    });


    /**
     * Builds the header from the intent extras, creates the base web view inside mContainer, and
     * loads the start URL.
     */
    @Override
    public void initUIView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivShare = (ImageView) findViewById(R.id.iv_share);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        img_finish = (ImageView) findViewById(R.id.img_finish);
        RelativeLayout rl_head = findViewById(R.id.rl_head);
        img_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mContainer = (FrameLayout) findViewById(R.id.js_web_container);
        mWebView = new BridgeWebView(this);
        mContainer.addView(mWebView);

        mActiviesId = getIntent().getStringExtra("id");
        mtitle = getIntent().getStringExtra("title");
        mUrl = getIntent().getStringExtra("url");
        mdesc = getIntent().getStringExtra("desc");
        // The entry type defaults to -1 when the extra is missing. It drives the header style,
        // share visibility and the right-hand icon.
        entryfrom = getIntent().getIntExtra("entrytype", -1);
        tvRightStr = getIntent().getStringExtra("tvRight");
        // tvRight is looked up only when the "tvRight" extra is non-empty, so it stays null
        // otherwise. onBackPressed checks tvRightStr before touching it.
        if (!TextUtils.isEmpty(tvRightStr)) {
            tvRight = findViewById(R.id.tv_right);
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(tvRightStr);
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), EmergencyExchangeActivity.class);
                    startActivity(intent);
                }
            });
        }
        // Until an invitation request answers, sharing falls back to the page URL itself.
        minvitationUrl = mUrl;
        // needShare defaults to true. Entry types 27, 28 and 30 hide share even when it is
        // requested.
        if (!getIntent().getBooleanExtra("needShare", true) || entryfrom == 27 || entryfrom == 28 || entryfrom == 30) {
            ivShare.setVisibility(View.INVISIBLE);
        }
        // Entry types 35 and 36 get a transparent status bar with a dark header, white title and
        // light icons, and lose the share icon. All other types fit the layout below the system
        // bars.
        if (entryfrom != 35 && entryfrom != 36) {
            findViewById(R.id.promote_web_llyt).setFitsSystemWindows(true);
        } else {
            ViewBindinAdapter.setPaddingStatusBarHeightr(rl_head, "");
            StatusBarUtil.transparencyBar(this);
            StatusBarUtil.StatusBarDarkMode(getActivity());
            ivBack.setImageResource(R.mipmap.back_img);
            tvTitle.setTextColor(getResources().getColor(R.color.white));
            ivShare.setVisibility(View.INVISIBLE);
            rl_head.setBackgroundColor(Color.parseColor("#19263B"));
            img_finish.setImageResource(R.mipmap.img_hb_close);
        }
        // Back icon: while stacked views exist, it pops the top one. When only the base view is
        // left, it restores share visibility by the same rules as at start. Otherwise it goes back
        // in history or finishes. The hidden screenshot view also counts as a child, so a press
        // can pop it first.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mContainer.getChildCount() > 1) {
                    removeTopWebView();
                    if (mContainer.getChildCount() == 1) {
                        if (getIntent().getBooleanExtra("needShare", true)) {
                            if (entryfrom == 27 || entryfrom == 28 || entryfrom == 30) {
                                if (ivShare != null) {
                                    ivShare.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                if (ivShare != null) {
                                    ivShare.setVisibility(View.VISIBLE);
                                }

                            }
                        } else {
                            if (ivShare != null) {
                                ivShare.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                } else {
                    // Going back leaves any invite page, so the invite share id is dropped and
                    // sharing returns to mActiviesId.
                    if (mWebView.canGoBack()) {
                        if (!TextUtils.isEmpty(mShareId)) {
                            mShareId = null;
                        }
                        mWebView.goBack();
                    } else {
                        finish();
                    }
                }
            }
        });
        // Order matters: initWebSetting fills agent and tokenAgent, setUserAgent then picks one of
        // them for mUrl, and the client is set before loadUrl so the first navigation is already
        // intercepted.
        initWebSetting(mWebView);
        mWebView.setWebViewClient(getWebViewClint(mtitle, mdesc, entryfrom, mWebView));
        setUserAgent(mWebView, mUrl);
        mWebView.loadUrl(mUrl);

        mNONetLayout = (RelativeLayout) findViewById(R.id.no_net_layout);
        btnNONet = (Button) findViewById(R.id.btn_no_net);
        // Retry reloads the original start URL with the user agent chosen again for it.
        btnNONet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isOk = true;
                setUserAgent(mWebView, mUrl);
                mWebView.loadUrl(mUrl);
            }
        });
        // Share prefers the invite id, then the activity id, and does nothing when both are
        // missing.
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(mShareId)) {
                    getInvitationurl(mShareId);
                } else if (mActiviesId != null) {
                    getInvitationurl(mActiviesId);
                }
            }
        });
        initIvRight();
    }

    /**
     * Shows the right-hand icon only when NEED_IV_RIGHT is true. For the refit-address entry type,
     * the icon becomes a map marker that runs openMap.
     */
    private void initIvRight() {
        ImageView ivRight = findViewById(R.id.iv_right);
        ivRight.setVisibility(getIntent().getBooleanExtra(NEED_IV_RIGHT, false) ? View.VISIBLE : View.GONE);
        if (entryfrom == TYPE_VALUE_REFIT_ADDRESS) {
            ivRight.setImageResource(R.mipmap.ic_loacl);
        }
        ivRight.setOnClickListener(view -> {
            if (entryfrom == TYPE_VALUE_REFIT_ADDRESS) {
                openMap();
            }
        });
    }

    /**
     * Entry type from the "entrytype" extra, -1 when absent. Compared with 27, 28, 30, 35, 36 and
     * TYPE_VALUE_REFIT_ADDRESS.
     */
    private int entryfrom;

    /**
     * Builds the client for one view. Stacked views get their own client from this method, so
     * links inside them pass through the same interception.
     */
    private BridgeWebViewClient getWebViewClint(String mtitle, String mdesc, int mEntryfrom, BridgeWebView bridgeWebView) {
        return new BridgeWebViewClient(bridgeWebView) {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A title that starts with "http" is taken as a URL rather than a page name and
                // shown as a blank. An empty title leaves the previous header text.
                String title = view.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    if (title.startsWith("http")) {
                        tvTitle.setText(" ");
                    } else {
                        tvTitle.setText(title);
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so the page does not proceed past the
                // error.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // After the first intercepted link, the close icon appears so the user can leave
                // the whole screen from deeper pages.
                if (img_finish != null) {
                    img_finish.setVisibility(View.VISIBLE);
                }
                // The raw URL is kept for the Alipay branch, because urlReplacer would decode its
                // query before the external app sees it.
                urlNotDecodeForAlipay = url;
                // Tests run on the decoded form. For example "a%zz+b%41" becomes "a%zz+bA": the
                // lone % is escaped to %25 and + to %2B before decoding, so both survive.
                String newUrl = urlReplacer(url);
                if (newUrl.startsWith("yy://")) {
                    return super.shouldOverrideUrlLoading(view, newUrl);
                }
                // A web link is loaded in the view that issued it, from the raw URL, with the user
                // agent chosen again so the token goes only to own pages.
                if (newUrl.startsWith("http:") || newUrl.startsWith("https:")) {
                    setUserAgent(view, url);
                    view.loadUrl(url);
                    return true;
                }
                //关闭当前的WebView
                if (newUrl.startsWith("WELDALIX://addPolicyInfoSuccess") || newUrl.startsWith("weldalix://addPolicyInfoSuccess")) {
                    PromoteWebActivity.this.finish();
                    return true;
                } else if (newUrl.startsWith("WELDALIX://exitWebview") || newUrl.startsWith("weldalix://exitWebview")) {
                    finish();
                    return true;
                } else if (newUrl.startsWith("weldalix://showPrompt") || newUrl.startsWith("WELDALIX://showPrompt")) {
                    if (newUrl.contains("code=") && newUrl.contains("&") && newUrl.contains("message=")) {
                        int messageIndex = newUrl.indexOf("message=");
                        final String mesg = newUrl.substring(messageIndex + 8);
                        // The check runs before posting and again inside the runnable, since the
                        // activity may start finishing in between and a dialog on a finishing
                        // activity must not be shown.
                        if (!isFinishing() && !isDestroyed()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isFinishing() && !isDestroyed()) {
                                        showdialog("提示", mesg);
                                    }
                                }
                            });
                        }
                    }
                } else if (newUrl.startsWith("weldalix://openWebView") || newUrl.startsWith("WELDALIX://openWebView")) {
                    // Opens a new view on top of the stack. The target is everything after the
                    // first "url="; if "url=" is missing, url2 stays empty and an empty URL is
                    // loaded.
                    int urlIndex = newUrl.indexOf("url=");
                    String url2 = "";
                    if (urlIndex > 0) {
                        url2 = newUrl.substring(urlIndex + 4);
                    }
                    BridgeWebView mBridgeWebView = new BridgeWebView(PromoteWebActivity.this);
                    // Each stacked view gets the same settings and chrome client as the base view,
                    // and a new client from getWebViewClint.
                    initWebSetting(mBridgeWebView);
                    mContainer.addView(mBridgeWebView);
                    if (ivShare != null) {
                        ivShare.setVisibility(View.INVISIBLE);
                    }
                    mBridgeWebView.setWebViewClient(getWebViewClint(mtitle, mdesc, mEntryfrom, mBridgeWebView));
                    // url2 comes from the already decoded newUrl and goes through urlReplacer
                    // again, so a target encoded twice arrives fully decoded.
                    setUserAgent(mBridgeWebView, urlReplacer(url2));
                    mBridgeWebView.loadUrl(urlReplacer(url2));
                    //跳转分享界面
                } else if (newUrl.startsWith("WELDALIX://shareAction") || newUrl.startsWith("weldalix://shareAction")) {
                    // Same share path as the share icon.
                    if (!TextUtils.isEmpty(mShareId)) {
                        getInvitationurl(mShareId);
                    } else if (mActiviesId != null) {
                        getInvitationurl(mActiviesId);
                    }
                } else if (newUrl.startsWith("WELDALIX://app-links/news") || newUrl.startsWith("weldalix://app-links/news")) {
                    startActivity(new Intent(PromoteWebActivity.this, NewsListActivity.class));
                } else if (newUrl.startsWith("WELDALIX://app-links/userPackage") || newUrl.startsWith("weldalix://app-links/userPackage")) {
                    // A null token means no login. Pages that need an account open LoginActivity
                    // instead, and the same check repeats in the branches below.
                    if (mPreferences.getToken() == null) {
                        startActivity(new Intent(PromoteWebActivity.this, LoginActivity.class));
                    } else {
                        startActivity(new Intent(PromoteWebActivity.this, MyComboNewActivity.class));
                    }
                } else if (newUrl.startsWith("WELDALIX://app-links/userBattery") || newUrl.startsWith("weldalix://app-links/userBattery")) {
                    if (mPreferences.getToken() == null) {
                        startActivity(new Intent(PromoteWebActivity.this, LoginActivity.class));
                    } else {
                        startActivity(new Intent(PromoteWebActivity.this, MyBatteryActivity.class));
                    }
                } else if (newUrl.startsWith("WELDALIX://app-links/serviceOutlets") || newUrl.startsWith("weldalix://app-links/serviceOutlets")) {
                    // Opens another instance of this activity on the service-outlet page built by
                    // getRefitAddressIntents.
                    startActivity(getRefitAddressIntents(getActivity()));
                } else if (newUrl.startsWith("WELDALIX://app-links/Qrcode") || newUrl.startsWith("weldalix://app-links/Qrcode")) {
                    startActivity(new Intent(PromoteWebActivity.this, ErweimaActivity.class));
                } else if (newUrl.startsWith("WELDALIX://app-links/feedback") || newUrl.startsWith("weldalix://app-links/feedback")) {
                    startActivity(new Intent(PromoteWebActivity.this, FeedbackActivity.class));
                } else if (newUrl.startsWith("WELDALIX://app-links/setting") || newUrl.startsWith("weldalix://app-links/setting")) {
                    startActivity(new Intent(PromoteWebActivity.this, SettingActivity.class));
                } else if (newUrl.startsWith("WELDALIX://app-links/aboutUS") || newUrl.startsWith("weldalix://app-links/aboutUS")) {
                    startActivity(new Intent(PromoteWebActivity.this, AboutActivity.class));
                } else if (newUrl.startsWith("WELDALIX://app-links/guide") || newUrl.startsWith("weldalix://app-links/guide")) {
                    Intent intent = new Intent(PromoteWebActivity.this, WebActivity.class);
                    intent.putExtra("web_type", WebActivity.TYPE_VALUE_USER_GUIDE);
                    startActivity(intent);
                } else if (newUrl.startsWith("WELDALIX://app-links/userAgreement") || newUrl.startsWith("weldalix://app-links/userAgreement")) {
                    Intent intent = new Intent(PromoteWebActivity.this, WebActivity.class);
                    intent.putExtra("web_type", WebActivity.TYPE_VALUE_USER_AGREEMENT);
                    startActivity(intent);
                } else if (newUrl.startsWith("WELDALIX://app-links/depositAgreement") || newUrl.startsWith("weldalix://app-links/depositAgreement")) {
                    Intent intent = new Intent(PromoteWebActivity.this, WebActivity.class);
                    intent.putExtra("web_type", WebActivity.TYPE_VALUE_DEPOSIT_INSTRUCTIONS);
                    startActivity(intent);
                } else if (newUrl.startsWith("WELDALIX://app-links/rechargeAgreement") || newUrl.startsWith("weldalix://app-links/rechargeAgreement")) {
                    Intent intent = new Intent(PromoteWebActivity.this, WebActivity.class);
                    intent.putExtra("web_type", WebActivity.TYPE_VALUE_RECHARGE_DEAL);
                    startActivity(intent);
                } else if (newUrl.startsWith("WELDALIX://app-links/authentication") || newUrl.startsWith("weldalix://app-links/authentication")) {
                    // The reload flag is set before either verification screen starts, so onResume
                    // refreshes the page on return even when neither status matches and nothing
                    // opens.
                    isNeedReload = true;
                    if (Preferences.getInstance().getFaceRealNameStatus() == 2) {
                        FaceRecognitionActivity.getIntentsVerifiedFaceBackStartHeart(PromoteWebActivity.this, 0, 0);
                    } else if (Preferences.getInstance().getRealNameStatus() == 0) {
                        FaceRecognitionActivity.getIntentsVerifiedBackStartHeart(PromoteWebActivity.this);
                    }
                } else if (newUrl.startsWith("WELDALIX://app-links/buyPackage") || newUrl.startsWith("weldalix://app-links/buyPackage")) {
                    if (mPreferences.getToken() == null) {
                        startActivity(new Intent(PromoteWebActivity.this, LoginActivity.class));
                    } else {
                        startActivity(new Intent(PromoteWebActivity.this, SelectComboActivity.class));
                    }
                } else if (newUrl.startsWith("WELDALIX://app-links/homepage") || newUrl.startsWith("weldalix://app-links/homepage")) {
                    // initHome opens HomeActivity on the given tab index (0 to 3 across these
                    // links) and finishes this screen.
                    initHome(0);
                } else if (newUrl.startsWith("WELDALIX://app-links/msgCenter") || newUrl.startsWith("weldalix://app-links/msgCenter")) {
                    if (mPreferences.getToken() == null) {
                        startActivity(new Intent(PromoteWebActivity.this, LoginActivity.class));
                    } else {
                        startActivity(new Intent(PromoteWebActivity.this, NewsListActivity.class));
                    }
                } else if (newUrl.startsWith("WELDALIX://app-links/rentalScooter") || newUrl.startsWith("weldalix://app-links/rentalScooter")) {
                    initHome(1);
                } else if (newUrl.startsWith("WELDALIX://app-links/activity") || newUrl.startsWith("weldalix://app-links/activity")) {
                    initHome(2);
                } else if (newUrl.startsWith("WELDALIX://app-links/my") || newUrl.startsWith("weldalix://app-links/my")) {
                    initHome(3);
                } else if (newUrl.startsWith("WELDALIX://app-links/coupon") || newUrl.startsWith("weldalix://app-links/coupon")) {
                    if (mPreferences.getToken() == null) {
                        startActivity(new Intent(PromoteWebActivity.this, LoginActivity.class));
                    } else {
                        startActivity(new Intent(PromoteWebActivity.this, CouponActivity.class));
                    }
                } else if (newUrl.startsWith("WELDALIX://app-links/recharge") || newUrl.startsWith("weldalix://app-links/recharge")) {
                    if (mPreferences.getToken() == null) {
                        startActivity(new Intent(PromoteWebActivity.this, LoginActivity.class));
                    } else {
                        startActivity(new Intent(PromoteWebActivity.this, RechargeActivity.class));
                    }
                } else if (newUrl.startsWith("WELDALIX://app-links/deposit") || newUrl.startsWith("weldalix://app-links/deposit")) {
                    if (mPreferences.getToken() == null) {
                        startActivity(new Intent(PromoteWebActivity.this, LoginActivity.class));
                    } else {
                        startActivity(RentCarMainActivity.getIntents(PromoteWebActivity.this, RentCarMainActivity.class, RentCarMainActivity.REFUND_BATTERY_CONTROL));
                    }
                } else if (newUrl.startsWith("WELDALIX://app-links/package") || newUrl.startsWith("weldalix://app-links/package")) {
                    if (mPreferences.getToken() == null) {
                        startActivity(new Intent(PromoteWebActivity.this, LoginActivity.class));
                    } else {
                        startActivity(new Intent(PromoteWebActivity.this, MyComboNewActivity.class));
                    }
                } else if (newUrl.startsWith("WELDALIX://app-links/order") || newUrl.startsWith("weldalix://app-links/order")) {
                    if (mPreferences.getToken() == null) {
                        startActivity(new Intent(PromoteWebActivity.this, LoginActivity.class));
                    } else {
                        startActivity(RentCarMainActivity.getIntents(PromoteWebActivity.this, RentCarMainActivity.class, RentCarMainActivity.ORDER_LIST));
                    }
                } else if (newUrl.startsWith("WELDALIX://app-links/battery") || newUrl.startsWith("weldalix://app-links/battery")) {
                    if (mPreferences.getToken() == null) {
                        startActivity(new Intent(PromoteWebActivity.this, LoginActivity.class));
                    } else {
                        startActivity(new Intent(PromoteWebActivity.this, MyBatteryActivity.class));
                    }
                } else if (newUrl.startsWith("WELDALIX://app-links/scooter") || newUrl.startsWith("weldalix://app-links/scooter")) {
                    if (mPreferences.getToken() == null) {
                        startActivity(new Intent(PromoteWebActivity.this, LoginActivity.class));
                    } else {
                        Common.startMyCarOldOrNew(PromoteWebActivity.this);
                    }
                } else if (newUrl.startsWith("WELDALIX://app-links/exchangeOffline") || newUrl.startsWith("weldalix://app-links/exchangeOffline")) {
                    if (mPreferences.getToken() == null) {
                        startActivity(new Intent(PromoteWebActivity.this, LoginActivity.class));
                    } else {
                        startActivity(new Intent(PromoteWebActivity.this, OffLineBatteryExchangeLastActivity.class));
                    }
                } else if (newUrl.startsWith("WELDALIX://app-links/editUser") || newUrl.startsWith("weldalix://app-links/editUser")) {
                    if (mPreferences.getToken() == null) {
                        startActivity(new Intent(PromoteWebActivity.this, LoginActivity.class));
                    } else {
                        startActivity(new Intent(PromoteWebActivity.this, ProfileActivity.class));
                    }
                } else if (newUrl.startsWith("WELDALIX://app-links/addAddr") || newUrl.startsWith("weldalix://app-links/addAddr")) {
                    if (mPreferences.getToken() == null) {
                        startActivity(new Intent(PromoteWebActivity.this, LoginActivity.class));
                    } else {
                        startActivity(new Intent(PromoteWebActivity.this, AddOrEditAddressActivity.class));
                    }
                } else if (newUrl.startsWith("WELDALIX://addr?addr=") || newUrl.startsWith("weldalix://addr?addr=")) {
                    // 只拦截，不做处理
                } else if (newUrl.startsWith("WELDALIX://agreeUserProtocol") || newUrl.startsWith("weldalix://agreeUserProtocol")) {
                    finish();
                } else if (newUrl.startsWith("WELDALIX://refuseUserProtocol") || newUrl.startsWith("weldalix://refuseUserProtocol")) {
                    finish();
                } else if ((newUrl.startsWith("WELDALIX://openUrl") || newUrl.startsWith("weldalix://openUrl"))) {
                    try {
                        // Everything after the first "url=" goes to any app that can view it.
                        // Failures such as no matching app are caught and ignored.
                        Uri uri = Uri.parse(newUrl.substring(newUrl.indexOf("url=") + 4));
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (Exception e) {
                    }


                } else if (newUrl.startsWith("tel:") || newUrl.startsWith("weldalix://tel:")) {
                    try {
                        String phoneNumber = newUrl.substring(newUrl.indexOf("tel:") + 4);
                        checkAndCall(phoneNumber.trim());
                    } catch (Exception e) {
                        LogUtil.d("tel_exception:" + e.getMessage());
                    }

                } else if (newUrl.startsWith("WELDALIX://submitQuestionnaireSuccess") || newUrl.startsWith("weldalix://submitQuestionnaireSuccess")) {
                    //问卷提交调转界面
                    Intent intent = new Intent();
                    // Reports to the caller through result code 29 with refund_ask_web_status set
                    // to true.
                    intent.putExtra("refund_ask_web_status", true);
                    setResult(29, intent);
                    finish();
                } else if (newUrl.startsWith("WELDALIX://consumerBuyBattery?") || newUrl.startsWith("weldalix://consumerBuyBattery?")) {
                    //套餐支付
                    int type_index = newUrl.indexOf("type=");
                    int pid_index = newUrl.indexOf("&pid=");
                    int rid_index = newUrl.indexOf("&rid=");
                    String type = "", pid = "", rid = "";
                    if (pid_index > 0 && type_index < pid_index && rid_index > 0 && pid_index < rid_index) {
                        type = newUrl.substring(type_index + 5, pid_index);
                        pid = newUrl.substring(pid_index + 5, rid_index);
                        rid = newUrl.substring(rid_index + 5);
                    } else {
                        type = newUrl.substring(type_index + 5, pid_index);
                        pid = newUrl.substring(pid_index + 5);
                    }
                    try {
                        // A pid that is not a whole number shows the "no data" toast instead of
                        // starting a payment.
                        gotoMixPay(type, Long.parseLong(pid), rid);
                    } catch (NumberFormatException e) {
                        Toast.makeText(PromoteWebActivity.this, "未获取到数据", Toast.LENGTH_SHORT).show();
                    }
                } else if (newUrl.startsWith("WELDALIX://userNavigation?") || newUrl.startsWith("weldalix://userNavigation?")) {
                    //导航

                    int latIndex = newUrl.indexOf("lat=");
                    int lonIndex = newUrl.indexOf("&lon=");
                    int addrIndex = newUrl.indexOf("&addr=");
                    // With addr=, a bad number shows a toast. Without it, parse errors are only
                    // printed.
                    if (addrIndex > 0) {
                        if (latIndex > 0 && latIndex < lonIndex && lonIndex < addrIndex) {
                            String lat = newUrl.substring(latIndex + 4, lonIndex);
                            String lon = newUrl.substring(lonIndex + 5, addrIndex);
                            try {
                                navi(Double.parseDouble(lat), Double.parseDouble(lon));
                            } catch (NumberFormatException e) {
                                Toast.makeText(PromoteWebActivity.this, "未获取到数据", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(PromoteWebActivity.this, "未获取到数据", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (latIndex > 0 && latIndex < lonIndex) {
                            String lat = newUrl.substring(latIndex + 4, lonIndex);
                            String lon = newUrl.substring(lonIndex + 5);
                            try {
                                navi(Double.parseDouble(lat), Double.parseDouble(lon));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(PromoteWebActivity.this, "未获取到数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (newUrl.startsWith("WELDALIX://consumerRefundSucceed") || newUrl.startsWith("weldalix://consumerRefundSucceed")) {
                    //退款申请成功后跳转到首页

                    Intent intent = new Intent(PromoteWebActivity.this, HomeActivity.class);
                    intent.putExtra("fragment_type", HomeActivity.TAB_INDICTOR_ONE_INDEX);
                    startActivity(intent);
                    finish();

                } else if (newUrl.startsWith("WELDALIX://AppointmentSuccess") || newUrl.startsWith("weldalix://AppointmentSuccess")) {
                    //预约成功
                    finish();

                } else if (newUrl.startsWith("WELDALIX://backAction") || newUrl.startsWith("weldalix://backAction")) {
                    // Unlike the back icon, history comes first here: the issuing view goes back
                    // if it can, then a stacked view is popped, and only then does the screen
                    // finish.
                    if (view.canGoBack()) {
                        view.goBack();
                    } else if (mContainer != null && mContainer.getChildCount() > 1) {
                        removeTopWebView();
                    } else {
                        finish();
                    }
                } else if (newUrl.startsWith("WELDALIX://downloadApp") || newUrl.startsWith("weldalix://downloadApp")) {
                    // Opens the store page of this app's own package (see goToMarket).
                    goToMarket(PromoteWebActivity.this, "com.weldalix.batterystation.android");
                } else if (newUrl.startsWith("WELDALIX://app-links/wallet") || newUrl.startsWith("weldalix://app-links/wallet")) {
                    startActivity(new Intent(PromoteWebActivity.this, MyWalletAtivity.class));
                } else if (newUrl.startsWith("WELDALIX://app-links/rentCar") || newUrl.startsWith("weldalix://app-links/rentCar")) {
                    startActivity(RentCarMainActivity.getIntents(PromoteWebActivity.this, RentCarMainActivity.FILTRATE_RENT_CAR, ""));
                } else if (newUrl.startsWith("WELDALIX://app-links/carBuy") || newUrl.startsWith("weldalix://app-links/carBuy")) {
                    startActivity(SellCarMainActivity.getCarListIntents(getActivity()));
                } else if (newUrl.startsWith("WELDALIX://app-links/feedback") || newUrl.startsWith("weldalix://app-links/feedback")) {
                    startActivity(new Intent(PromoteWebActivity.this, FeedbackActivity.class));
                } else if (newUrl.startsWith("weldalix://sharePageScreenshots") || newUrl.startsWith("WELDALIX://sharePageScreenshots")) {
                    // 分享页面截图
                    if (newUrl.contains("shareurl=")) {

                        // Only one hidden view is kept: the previous one is detached and destroyed
                        // before a new one is made.
                        if (mWebViewInvisible != null) {
                            mContainer.removeView(mWebViewInvisible);
                            mWebViewInvisible.destroy();
                        }
                        mWebViewInvisible = new BridgeWebView(PromoteWebActivity.this);
                        // The hidden view draws in software and is attached but invisible. It gets
                        // a plain BridgeWebViewClient, so its links are not intercepted by this
                        // method.
                        mWebViewInvisible.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        initWebSetting(mWebViewInvisible);
                        mContainer.addView(mWebViewInvisible);
                        mWebViewInvisible.setVisibility(View.INVISIBLE);
                        mWebViewInvisible.setWebViewClient(new BridgeWebViewClient(mWebViewInvisible));
                        setUserAgent(mWebViewInvisible, urlReplacer(newUrl.split("shareurl=")[1]));
                        mWebViewInvisible.loadUrl(urlReplacer(newUrl.split("shareurl=")[1]));
                        // A non-cancelable loading dialog covers the wait. mWeakHandler dismisses
                        // it when the delayed message arrives.
                        loadingDialog = CommonDialog.createLoadingDialog(PromoteWebActivity.this, null);
                        loadingDialog.setCancelable(false);
                        loadingDialog.show();
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = newUrl;
                        // 4 * 1000 = 4000 ms after the load starts, mWeakHandler calls
                        // checkAndCreateBitmap with this URL and the hidden view.
                        mWeakHandler.sendMessageDelayed(msg, 4 * 1000);
                    } else
                        checkAndCreateBitmap(newUrl, mWebView);
                } else if (newUrl.startsWith("weldalix://insurancePay") || newUrl.startsWith("WELDALIX://insurancePay")) {
                    // 购买保险

                    Map<String, String> params = StringUtil.parseURLParam(newUrl);
                    String type = params.get("type");
                    String redPacketId = params.get("rid");
                    String orderType = params.get("orderType");
                    String payId = params.get("payId");
                    String callbackJsMethod = params.get("callback");
                    String activityId = params.get("activityId");

                    type = type == null ? "" : type;
                    redPacketId = redPacketId == null ? "" : redPacketId;

                    gotoInsuranceMixPay(type, redPacketId, orderType, payId, callbackJsMethod, activityId);

                } else if (newUrl.startsWith("weixin://") || newUrl.startsWith("alipay") || newUrl.startsWith("tel:")) {
                    //交给外部应用打开
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        if (newUrl.contains("alipay")) {
                            intent.setData(Uri.parse(urlNotDecodeForAlipay));
                        } else {
                            intent.setData(Uri.parse(newUrl));
                        }
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                            return true;
                        }
                    } catch (Exception e) {

                    }

                } else if (newUrl.startsWith("weldalix://shareUrl") || newUrl.startsWith("WELDALIX://shareUrl")) {
                    // 分享链接
                    if (newUrl.contains("url=") && newUrl.contains("&title=") && newUrl.contains("&desc=")) {
                        int urlIndex = newUrl.indexOf("url=");
                        int titleIndex = newUrl.indexOf("&title=");
                        int descIndex = newUrl.indexOf("&desc=");
                        String queryUrl = newUrl.substring(urlIndex + 4, titleIndex);
                        String title = newUrl.substring(titleIndex + 7, descIndex);
                        String desc = newUrl.substring(descIndex + 6);
                        share(title, desc, urlReplacer(queryUrl));
                    }
                } else if (newUrl.startsWith("weldalix://hiddenShareAction") || newUrl.startsWith("WELDALIX://hiddenShareAction")) {
                    // status=1 hides the share icon and status=0 shows it. Other values change
                    // nothing.
                    if (newUrl.contains("status=1")) {
                        if (ivShare != null) {
                            ivShare.setVisibility(View.INVISIBLE);
                        }
                    } else if (newUrl.contains("status=0")) {
                        if (ivShare != null) {
                            ivShare.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (newUrl.startsWith("weldalix://app-links/faultReport") || newUrl.startsWith("WELDALIX://app-links/faultReport")) {
                    // Without a login this link does nothing, unlike the other account links,
                    // which open LoginActivity.
                    if (mPreferences.getToken() != null) {
                        startActivity(new Intent(PromoteWebActivity.this, FailureReportActivity.class));
                    }
                } else if (newUrl.startsWith("weldalix://openInviteActivity") || newUrl.startsWith("WELDALIX://openInviteActivity")) {
                    int urlIndex = newUrl.indexOf("url=");
                    String inviteUrl = urlIndex > 0 ? newUrl.substring(urlIndex + 4) : "";
                    int idIndex = newUrl.indexOf("id=");
                    String shareId = idIndex > 0 ? newUrl.substring(idIndex + 3) : "";
                    mShareId = shareId;
                    setUserAgent(view, inviteUrl);
                    view.loadUrl(inviteUrl);
                } else if ((newUrl.startsWith("weldalix://app-links/urgentSwapBattery") || newUrl.startsWith("WELDALIX://app-links/urgentSwapBattery"))) {
                    // Service type 1 with the stored family status. The answer creates
                    // emergencyExchangeUtil, which onActivityResult then uses.
                    getEmergencyInElectricityTimes(1, mPreferences.getUserFamilyStatus());
                } else if ((newUrl.startsWith("weldalix://comboPackPay") || newUrl.startsWith("WELDALIX://comboPackPay"))) {
                    // Fields are taken only when the keys appear in the order rid, comboPackId,
                    // storeId, chargedItem, productId, packageId, with amount last. For example
                    // "rid=3&comboPackId=10&storeId=2&chargedItem=a,b&productId=4&packageId=6&amount=99"
                    // gives rid "3", ids 10, 2, 4 and 6, items [a, b] and amount "99".
                    String amount = null, rid = null, comboPackId = null, storeId = null, chargedItem = null, productId = null, packageId = null;
                    int r_index = newUrl.indexOf("rid=");
                    int combo_index = newUrl.indexOf("&comboPackId=");
                    int store_index = newUrl.indexOf("&storeId=");
                    int item_index = newUrl.indexOf("&chargedItem=");
                    int product_index = newUrl.indexOf("&productId=");
                    int package_index = newUrl.indexOf("&packageId=");
                    int amount_index = newUrl.indexOf("&amount=");
                    // If the order check fails, every field stays null, and an empty request still
                    // opens the pay sheet with the amount label unchanged.
                    if (combo_index > 0 && r_index < combo_index && combo_index < store_index && store_index < item_index && item_index < product_index && product_index < package_index) {

                        rid = newUrl.substring(r_index + 4, combo_index);
                        comboPackId = newUrl.substring(combo_index + 13, store_index);
                        storeId = newUrl.substring(store_index + 9, item_index);
                        chargedItem = newUrl.substring(item_index + 13, product_index);
                        productId = newUrl.substring(product_index + 11, package_index);
                        packageId = newUrl.substring(package_index + 11, amount_index);
                        amount = newUrl.substring(amount_index + 8);

                    }
                    final PayMixcomboPayReq mPayReq = new PayMixcomboPayReq();
                    if (!TextUtils.isEmpty(rid)) {
                        mPayReq.setRid(rid);
                    }
                    if (!TextUtils.isEmpty(comboPackId)) {
                        mPayReq.setComboPackId(Long.parseLong(comboPackId));
                    }
                    if (!TextUtils.isEmpty(storeId)) {
                        mPayReq.setStoreId(Long.parseLong(storeId));
                    }
                    if (!TextUtils.isEmpty(chargedItem)) {
                        // chargedItem is split on commas into a list, so "a,b" becomes two items.
                        mPayReq.setChargedItem(Arrays.asList(chargedItem.split(",")));
                    }
                    if (!TextUtils.isEmpty(productId)) {
                        mPayReq.setProductId(Long.parseLong(productId));
                    }
                    if (!TextUtils.isEmpty(packageId)) {
                        mPayReq.setPackageId(Long.parseLong(packageId));
                    }
                    // The sheet sends the request itself when the user confirms. Nothing is paid
                    // here.
                    initBottomSheetlist(amount, mPayReq);
                } else if (newUrl.startsWith("weldalix://launchMiniProgram") || newUrl.startsWith("WELDALIX://launchMiniProgram")) {
                    // Expects name then path. The mini program opens only when WeChat is reported
                    // as supported; otherwise a snackbar explains why.
                    int r_index = newUrl.indexOf("name=");
                    int combo_index = newUrl.indexOf("&path=");
                    if (combo_index > 0 && r_index < combo_index) {
                        String userName = newUrl.substring(r_index + 5, combo_index);
                        String path = newUrl.substring(combo_index + 6);
                        if (!WXPayManager.getInstance(getApplicationContext()).isSupport()) {
                            showSnackbar("您还没有安装微信或微信版本过低");
                        } else {
                            WXPayManager.getInstance(MyApplication.myApplication).startWXLaunchMiniProgram(userName, path);

                        }
                    }
                } else if (newUrl.startsWith("weldalix://shareMiniProgram") || newUrl.startsWith("WELDALIX://shareMiniProgram")) {
                    if (!WXPayManager.getInstance(getApplicationContext()).isSupport()) {
                        showSnackbar("您还没有安装微信或微信版本过低");
                    } else {
                        int r_index = newUrl.indexOf("name=");
                        int combo_index = newUrl.indexOf("&path=");
                        int title_index = newUrl.indexOf("&title=");
                        int shareDesc_index = newUrl.indexOf("&shareDesc=");
                        int hdImage_index = newUrl.indexOf("&hdImage=");
                        int webpageUrl_index = newUrl.indexOf("&webpageUrl=");
                        // Keys must come in the order name, path, title, shareDesc, hdImage,
                        // webpageUrl, or nothing is shared.
                        if (combo_index > 0 && r_index < combo_index && combo_index < title_index && title_index < shareDesc_index && shareDesc_index < hdImage_index && hdImage_index < webpageUrl_index) {
                            String userName = newUrl.substring(r_index + 5, combo_index);
                            String path = newUrl.substring(combo_index + 6, title_index);
                            String title = newUrl.substring(title_index + 7, shareDesc_index);
                            String shareDesc = newUrl.substring(shareDesc_index + 11, hdImage_index);
                            String hdImage = newUrl.substring(hdImage_index + 9, webpageUrl_index);
                            String webpageUrl = newUrl.substring(webpageUrl_index + 12);
                            if (StringUtil.isNotEmpty(hdImage)) {
                                // The thumbnail is loaded at 200 by 200 and compressed as PNG,
                                // which ignores the quality value. If loading fails, the share
                                // goes ahead without a thumbnail.
                                Glide.with(getActivity()).load(hdImage).asBitmap().override(200, 200).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                        super.onLoadFailed(e, errorDrawable);
                                        applyActivityIdToApp();
                                        WXPayManager.getInstance(MyApplication.myApplication).startShareWXMiniProgram(userName, path, title, shareDesc, null, webpageUrl);
                                    }

                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        if (resource != null) {

                                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                                            resource.compress(Bitmap.CompressFormat.PNG, 80, output);
                                            applyActivityIdToApp();
                                            WXPayManager.getInstance(MyApplication.myApplication).startShareWXMiniProgram(userName, path, title, shareDesc, output.toByteArray(), webpageUrl);
                                        }
                                    }
                                });
                            } else {
                                applyActivityIdToApp();
                                WXPayManager.getInstance(MyApplication.myApplication).startShareWXMiniProgram(userName, path, title, shareDesc, null, webpageUrl);
                            }
                        }
                    }
                } else if (newUrl.startsWith("weldalix://showAuthDialog") || newUrl.startsWith("WELDALIX://showAuthDialog")) {
                    // Unlike the other links, the query is parsed with Uri, so keys may come in
                    // any order. memberId and the callback name stay on the activity until the
                    // authorization result arrives in getRefundAuthInfo.
                    Uri uri = Uri.parse(newUrl);
                    String appId = uri.getQueryParameter("appId");
                    String type = uri.getQueryParameter("paymentType");
                    memberId = uri.getQueryParameter("memberId");
                    callbackJsMethod = uri.getQueryParameter("callback");
                    // The function passed to authorizeDialog reports 0 to the page through
                    // callJS(false).
                    WebviewDialogKt.authorizeDialog(PromoteWebActivity.this, appId, type, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            callJS(false);
                            return null;
                        }
                    });
                }
                // Every branch that does not return earlier ends here, so a matched link, an
                // unmatched one, or one whose handler failed is never loaded by the WebView.
                return true;
            }
        };
    }

    /**
     * Last URL seen by shouldOverrideUrlLoading, before decoding. Only the Alipay branch reads it.
     */
    private String urlNotDecodeForAlipay;

    /**
     * Shows the server's message in a one-button dialog. Used for pay errors that carry their own
     * text.
     */
    private void payResultShowDialog(String targetRedirectUrlMsg) {
        View dialogView = LayoutInflater.from(PromoteWebActivity.this).inflate(R.layout.mixture_pay_fail_dialog_layout, null);
        LinearLayout dialog_layout = (LinearLayout) dialogView
                .findViewById(R.id.mixture_pay_fail_dialog_layout);
        TextView dialog_sure = (TextView) dialogView
                .findViewById(R.id.dialog_sure);
        TextView dialog_message = (TextView) dialogView
                .findViewById(R.id.dialog_message);
        dialog_message.setText(targetRedirectUrlMsg);
        Dialog dialog = new Dialog(PromoteWebActivity.this, R.style.dialogstyle);
        dialog.setContentView(dialog_layout);

        dialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();


    }

    private void showdialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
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
     * Battery types 0 to 3 just close the screen. Any other value opens UserActivationActivity
     * with entryType 1 before closing.
     */
    private void intentToUserActivationActivity() {
        // 已有电池类型的用户直接退出
        if (mPreferences.getBatteryType() == 0 ||
                mPreferences.getBatteryType() == 1 ||
                mPreferences.getBatteryType() == 2 ||
                mPreferences.getBatteryType() == 3) {
            finish();
        } else {
            Intent intent = new Intent(PromoteWebActivity.this, UserActivationActivity.class);
            intent.putExtra("entryType", 1);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Asks the server for a share link for the given id, then opens the share sheet either way. On
     * error, the page URL with the current title and description is shared.
     */
    private void getInvitationurl(String atciviesId) {
        if (isInvitationRequest) return;
        isInvitationRequest = true;
        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<InvitationUrlBean>() {
            @Override
            public void onError(Throwable e) {
                LogUtil.i("#####getInvitationurl  onError  " + e);
                isInvitationRequest = false;
                minvitationUrl = mUrl;
                shareMethod(mtitle, mdesc, minvitationUrl);
            }

            @Override
            public void onNext(InvitationUrlBean invitationUrlBean) {
                isInvitationRequest = false;
                if (invitationUrlBean != null && invitationUrlBean.getInvitationUrl() != null) {
                    // A server title or description replaces the fields only when non-empty, and
                    // it stays for later shares on this screen.
                    minvitationUrl = invitationUrlBean.getInvitationUrl();
                    if (!TextUtils.isEmpty(invitationUrlBean.getShareTitle())) {
                        mtitle = invitationUrlBean.getShareTitle();
                    }
                    if (!TextUtils.isEmpty(invitationUrlBean.getShareDesc())) {
                        mdesc = invitationUrlBean.getShareDesc();
                    }
                } else
                    minvitationUrl = mUrl;

                shareMethod(mtitle, mdesc, minvitationUrl);
            }
        };
        RedPacketHttpMethods.getInstance().getInvitationurl(new ProgressSubscriber(subscriberOnNextListener, PromoteWebActivity.this), mPreferences.getToken(), atciviesId);

    }

    /**
     * Preselects Alipay: its flag is set and the other two method flags are cleared, each check
     * image matching its flag.
     */
    private void setZfbselectMethod(ImageView mWxCheckImageView, ImageView mZfbCheckImageView, ImageView mUpPayCheckImageView) {
        PAY_TYPE_ZFB_SELECT = true;
        PAY_TYPE_WX_SELECT = false;
        PAY_TYPE_UPPAY_SELECT = false;
        mWxCheckImageView.setBackgroundResource(R.mipmap.wx_button_uncheck);
        mUpPayCheckImageView.setBackgroundResource(R.mipmap.wx_button_uncheck);
        mZfbCheckImageView.setBackgroundResource(PAY_TYPE_ZFB_SELECT ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
    }


    /**
     * Shows the pay-method bottom sheet for a combo purchase. Tapping a method toggles it and
     * clears the other two, so tapping the selected one again leaves no method chosen. Confirming
     * passes the letters from getPayPanel to goComboMixPay.
     */
    public void initBottomSheetlist(String amount, final PayMixcomboPayReq mPayReq) {
        final BottomSheetDialog mDialog = new BottomSheetDialog(PromoteWebActivity.this);
        View contentView = LayoutInflater.from(PromoteWebActivity.this).inflate(R.layout.mixture_pay_dialog, null, false);
        final ImageView close_img = (ImageView) contentView.findViewById(R.id.close_img);
        final TextView pay_money_number = (TextView) contentView.findViewById(R.id.pay_money_number);

        final TextView sure_pay_tv = (TextView) contentView.findViewById(R.id.sure_pay_tv);
        final LinearLayout rspay_no_use_panel = (LinearLayout) contentView.findViewById(R.id.rspay_no_use_panel);
        final LinearLayout rspay_can_use_panel = (LinearLayout) contentView.findViewById(R.id.rspay_can_use_panel);

        final LinearLayout zfb_panel = (LinearLayout) contentView.findViewById(R.id.zfb_panel);
        final LinearLayout wx_panel = (LinearLayout) contentView.findViewById(R.id.wx_panel);
        final LinearLayout uppay_panel = (LinearLayout) contentView.findViewById(R.id.uppay_panel);

        final ImageView mRsCanUseflag = (ImageView) contentView.findViewById(R.id.rs_can_use_flag);
        final TextView mRsCanUseText = (TextView) contentView.findViewById(R.id.rspay_can_use_tv);

        final ImageView mZfbCheckImageView = (ImageView) contentView.findViewById(R.id.zfb_pay_check);
        final ImageView mWxCheckImageView = (ImageView) contentView.findViewById(R.id.wx_pay_checkbutton);
        final ImageView mUpPayCheckImageView = (ImageView) contentView.findViewById(R.id.uppay_check);

        // A null amount leaves the layout's default text.
        if (amount != null) {
            pay_money_number.setText("" + amount);

        }
        zfb_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PAY_TYPE_ZFB_SELECT = !PAY_TYPE_ZFB_SELECT;
                PAY_TYPE_WX_SELECT = false;
                PAY_TYPE_UPPAY_SELECT = false;
                mWxCheckImageView.setBackgroundResource(R.mipmap.wx_button_uncheck);
                mUpPayCheckImageView.setBackgroundResource(R.mipmap.wx_button_uncheck);
                mZfbCheckImageView.setBackgroundResource(PAY_TYPE_ZFB_SELECT ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);

            }
        });

        wx_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PAY_TYPE_WX_SELECT = !PAY_TYPE_WX_SELECT;
                PAY_TYPE_ZFB_SELECT = false;
                PAY_TYPE_UPPAY_SELECT = false;
                mZfbCheckImageView.setBackgroundResource(R.mipmap.wx_button_uncheck);
                mUpPayCheckImageView.setBackgroundResource(R.mipmap.wx_button_uncheck);
                mWxCheckImageView.setBackgroundResource(PAY_TYPE_WX_SELECT ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);

            }
        });
        uppay_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PAY_TYPE_UPPAY_SELECT = !PAY_TYPE_UPPAY_SELECT;
                PAY_TYPE_ZFB_SELECT = false;
                PAY_TYPE_WX_SELECT = false;
                mZfbCheckImageView.setBackgroundResource(R.mipmap.wx_button_uncheck);
                mWxCheckImageView.setBackgroundResource(R.mipmap.wx_button_uncheck);
                mUpPayCheckImageView.setBackgroundResource(PAY_TYPE_UPPAY_SELECT ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
            }
        });
        // The UpPay option and both balance panels are hidden and the balance flag is reset, so by
        // default the type is "a" when rid is set, plus "d" for the preselected Alipay.
        uppay_panel.setVisibility(View.GONE);
        rspay_can_use_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PAY_TYPE_RS_USE = !PAY_TYPE_RS_USE;
                mRsCanUseflag.setBackgroundResource(PAY_TYPE_RS_USE ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
            }
        });
        rspay_no_use_panel.setVisibility(View.GONE);
        rspay_can_use_panel.setVisibility(View.GONE);
        rspay_no_use_panel.setClickable(false);
        PAY_TYPE_RS_USE = false;

        setZfbselectMethod(mWxCheckImageView, mZfbCheckImageView, mUpPayCheckImageView);
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        sure_pay_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The string is empty only when rid is absent and no method is selected. With a
                // rid, "a" alone passes this check.
                if (TextUtils.isEmpty(getPayPanel(mPayReq).toString())) {
                    Toast.makeText(PromoteWebActivity.this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                } else {
                    goComboMixPay(getPayPanel(mPayReq).toString(), mPayReq);
                    mDialog.dismiss();
                }
            }
        });
        mDialog.setContentView(contentView);
        // The sheet opens fully expanded, so the whole content shows without dragging.
        View view = mDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (view != null) {
            BottomSheetBehavior.from(view).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        mDialog.show();
    }


    /**
     * Encodes the text as a QR code, 260 dp square, in UTF-8, with level H correction and no
     * margin. A WriterException leaves the bitmap null, and an IllegalArgumentException returns
     * null directly, so callers test for null.
     */
    private Bitmap encodeAsBitmap(String content) {
        Map<EncodeHintType, Object> hst = new HashMap<>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hst.put(EncodeHintType.MARGIN, 0);
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        BitMatrix result = null;
        Bitmap bitmap = null;
        try {
            result = multiFormatWriter.encode(content, BarcodeFormat.QR_CODE, DensityUtil.dp2px(this, 260), DensityUtil.dp2px(this, 260), hst);
            BarcodeEncoder encoder = new BarcodeEncoder();
            bitmap = encoder.createBitmap(result);
        } catch (WriterException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            return null;
        }
        return bitmap;
    }

    private void shareMethod(String mtitle, String mdesc, String newUrl) {
        share(mtitle, mdesc, urlReplacer(newUrl));
    }

    /**
     * Share sheet: item 0 sends to a WeChat chat, item 1 to the timeline, item 5 shows a QR code
     * of the link; other positions do nothing. Only item 0 counts the share through
     * HttpComonUtils. Both WeChat items use the app logo as thumbnail.
     */
    private void share(final String title, final String desc, final String shareUrl) {

        new ActionSheetDialog(PromoteWebActivity.this).builder().setCancelable(false).setCanceledOnTouchOutside(false)
                .addListener(new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        switch (position) {
                            case 0:
                                if (!WXPayManager.getInstance(getApplicationContext()).isSupport()) {
                                    showSnackbar("您还没有安装微信或微信版本过低");
                                } else {
                                    applyActivityIdToApp();
                                    HttpComonUtils.getIncShareTimes(PromoteWebActivity.this);
                                    WXWebpageObject wxWebpageObject = new WXWebpageObject();
                                    wxWebpageObject.webpageUrl = shareUrl;
                                    WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);
                                    msg.title = title;
                                    msg.description = desc;
                                    Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.img_logo);
                                    msg.setThumbImage(thumb);
                                    WXPayManager.getInstance(getApplicationContext()).requestURLShare(msg, SendMessageToWX.Req.WXSceneSession);
                                }
                                break;
                            case 1:
                                if (!WXPayManager.getInstance(getApplicationContext()).isSupport()) {
                                    showSnackbar("您还没有安装微信或微信版本过低");
                                } else {
                                    applyActivityIdToApp();
                                    WXWebpageObject wxWebpageObject = new WXWebpageObject();
                                    wxWebpageObject.webpageUrl = shareUrl;
                                    WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);
                                    msg.title = title;
                                    msg.description = desc;
                                    Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.img_logo);
                                    msg.setThumbImage(thumb);
                                    WXPayManager.getInstance(getApplicationContext()).requestURLShare(msg, SendMessageToWX.Req.WXSceneTimeline);
                                }
                                break;
                            case 5:
                                showErweimaDialog(shareUrl);
                                break;
                        }
                    }
                }).show();

    }


    /**
     * Offers only the installed map apps of the two PackageManagerUtil checks for, and returns
     * with a toast when neither is installed. The baidu_layout option also passes the user's
     * current location from MyApplication.
     */
    private void navi(double mLat, double mLon) {
        if (!PackageManagerUtil.haveGaodeMap() && !PackageManagerUtil.haveBaiduMap()) {
            Toast.makeText(this, "请先安装高德地图或者百度地图", Toast.LENGTH_SHORT).show();
            return;
        }
        final BottomSheetDialog mNavidialog = new BottomSheetDialog(this);
        View mNavidialogView = LayoutInflater.from(this).inflate(R.layout.dialog_navi, null, false);
        LinearLayout gao_layout = (LinearLayout) mNavidialogView.findViewById(R.id.gao_map_llyt);
        LinearLayout baidu_layout = (LinearLayout) mNavidialogView.findViewById(R.id.baidu_map_llyt);

        if (PackageManagerUtil.haveGaodeMap()) {
            gao_layout.setVisibility(View.VISIBLE);
        } else {
            gao_layout.setVisibility(View.GONE);
        }
        if (PackageManagerUtil.haveBaiduMap()) {
            baidu_layout.setVisibility(View.VISIBLE);
        } else {
            baidu_layout.setVisibility(View.GONE);
        }
        gao_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PackageManagerUtil.startGaodeApp(PromoteWebActivity.this, mLat, mLon);
                mNavidialog.dismiss();
            }
        });
        baidu_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PackageManagerUtil.startBaiduApp(PromoteWebActivity.this, MyApplication.mLatitude, MyApplication.mLongitude, mLat, mLon);
                mNavidialog.dismiss();
            }
        });


        mNavidialogView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNavidialog.dismiss();
            }
        });
        mNavidialog.setContentView(mNavidialogView);
        // Clears the sheet container's background so the layout's own shape shows.
        mNavidialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        mNavidialog.show();

    }

    /**
     * Shows the share link as a QR code in a dialog, or a snackbar when encoding gives no bitmap.
     */
    private void showErweimaDialog(String shareUrl) {
        View view = LayoutInflater.from(this).inflate(R.layout.erweima_dialog_layout, null);
        final ConstraintLayout dialog_layout = (ConstraintLayout) view
                .findViewById(R.id.erweima_dialog_layout);
        final Dialog dialog = new Dialog(PromoteWebActivity.this, R.style.dialog_style);
        final ImageView img_erweima = (ImageView) view.findViewById(R.id.erweima_img);
        dialog.setContentView(dialog_layout);
        ImageView imgDialogCancel = view.findViewById(R.id.imgDialogCancel);

        imgDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Bitmap bitmap = encodeAsBitmap(shareUrl);
        if (bitmap != null) {
            img_erweima.setImageBitmap(bitmap);

            dialog.show();
        } else {
            showSnackbar("二维码生成异常");
        }

    }

    private void initHome(int fragment_type) {
        Intent intent = new Intent(PromoteWebActivity.this, HomeActivity.class);
        intent.putExtra("fragment_type", fragment_type);
        startActivity(intent);
        finish();
    }

    /**
     * Checks the order in mTrade_no with the server. What follows success depends on mPayEntry,
     * the flow that started the payment.
     */
    private void queryOrder() {
        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    int code = ((ApiException) e).getCode();
                    // Codes 617 and 606 show a snackbar plus the retry dialog. Other server errors
                    // show their message, and non-server errors show a network snackbar.
                    if (code == 617) {
                        showSnackbar(R.string.pay_fail);
                        showPayFailDialog().show();
                    } else if (code == 606) {
                        showSnackbar("系统处理异常");
                        showPayFailDialog().show();
                    } else {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            payResultShowDialog(e.getMessage());
                        }
                    }
                } else {
                    showSnackbar("网络异常");
                }

            }

            @Override
            public void onNext(Object objectBase) {
                // Insurance flow: with a callback name, the page is told about the success;
                // without one, this screen restarts with its own intent, which reloads the page.
                if (mPayEntry == 2) {
                    if (StringUtil.isNotEmpty(callbackJsMethod)) {
                        ToastUtils.showShort("支付成功！");
                        // Only identifier-like names pass. For example "app.onPaid" runs
                        // "javascript:app.onPaid()", while "alert(1)" fails because of the
                        // parentheses.
                        if (mWebView != null && callbackJsMethod.matches("[A-Za-z_$][\\w$.]*")) {
                            mWebView.evaluateJavascript(String.format("javascript:%s()", callbackJsMethod), value -> {
                            });
                        }
                        callbackJsMethod = null;
                    } else {
                        startActivity(getIntent());
                        finish();
                    }
                } else if (mPayEntry == 1) {
                    // Package flow: other screens are told through BuyComboScuessEntry, the
                    // application status is set to 4, and the success screen replaces this one.
                    EventBus.getDefault().post(new BuyComboScuessEntry());
                    MyApplication.mCUserpacketStatus = 4;
                    startActivity(new Intent(PromoteWebActivity.this, PayCUserSucessActivity.class));
                    finish();
                } else if (mPayEntry == 3) {
                    //支付成功回调购买Combo
                    updateUserInfo();
                }
            }
        };
        HttpMethods.getInstance().mixPayOrderQuery(new ProgressSubscriber(subscriberOnNextListener, PromoteWebActivity.this, false),
                mPreferences.getToken(), mTrade_no, mPayType);
    }

    /**
     * Builds the pay-failure dialog without showing it; callers call show(). Its confirm button
     * repeats the last payment from the stored fields of the flow named by mPayEntry.
     */
    public Dialog showPayFailDialog() {
        View view = LayoutInflater.from(PromoteWebActivity.this).inflate(R.layout.pay_fail_dialog_layout, null, false);
        final LinearLayout pay_fail_dialog_layout = (LinearLayout) view.findViewById(R.id.pay_fail_dialog_layout);
        final TextView dialog_button_ok = (TextView) view.findViewById(R.id.dialog_button_ok);
        ImageView imgDialogCancel = view.findViewById(R.id.imgDialogCancel);


        final Dialog dialog = new Dialog(PromoteWebActivity.this, R.style.dialog_style);

        dialog.setContentView(pay_fail_dialog_layout);

        imgDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog_button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPayEntry == 1) {
                    gotoMixPay(mPayType, mPcaketId, mRedPacketId);

                } else if (mPayEntry == 2) {
                    gotoInsuranceMixPay(mPayType, mRedPacketId, mOrderType, mPayId, callbackJsMethod, mActivityId);
                } else if (mPayEntry == 3) {

                    if (mPayMixcomboPayReq != null) {
                        goComboMixPay(getPayPanel(mPayMixcomboPayReq).toString(), mPayMixcomboPayReq);
                    }
                }
                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * Encodes the choice as letters in the order a, b, c, h, d: a when the request has a rid, b
     * for balance, c for WeChat, h for UpPay, d for Alipay. For example a rid with Alipay gives
     * "ad". The pay methods test c first, then d, then h.
     */
    private StringBuffer getPayPanel(PayMixcomboPayReq mPayMixcomboPayReq) {
        StringBuffer panelString = new StringBuffer();
        if (mPayMixcomboPayReq != null && mPayMixcomboPayReq.getRid() != null) {
            panelString.append("a");
        }
        if (PAY_TYPE_RS_USE) {
            panelString.append("b");
        }
        if (PAY_TYPE_WX_SELECT) {
            panelString.append("c");
        }
        if (PAY_TYPE_UPPAY_SELECT) {
            panelString.append("h");
        }
        if (PAY_TYPE_ZFB_SELECT) {
            panelString.append("d");
        }
        return panelString;
    }


    /**
     * Which flow started the current payment: 1 for gotoMixPay, 2 for gotoInsuranceMixPay, 3 for
     * goComboMixPay. Each flow sets it in both its success and failure callbacks. queryOrder and
     * the retry button branch on it.
     */
    private int mPayEntry;

    /**
     * Sends the combo request, then starts the pay app named by the type letters. A null response
     * map means the order needed no outside payment, so user data is refreshed and the activation
     * step follows.
     */
    private void goComboMixPay(final String type, final PayMixcomboPayReq mPayMixcomboPayReq) {
        if (!isNetworkAvaliable()) {
            Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
            return;
        } else {
            if (type.contains("c")) {// 微信支付
                if (!WXPayManager.getInstance(getApplicationContext()).isSupport()) {
                    showSnackbar(getString(R.string.not_install_wx));
                    return;
                }
            }
        }
        if (isRequestComboMixPayStatus) return;
        mPayType = type;
        this.mPayMixcomboPayReq = mPayMixcomboPayReq;
        // The type is written into the same request object the caller passed, which is also kept
        // in the field for retry.
        this.mPayMixcomboPayReq.setType(type);
        isRequestComboMixPayStatus = true;


        addDisposable(HttpMethods.getInstance().getPayMixcomboPay(mPayMixcomboPayReq).subscribeWith(new NullAbleObserver<Map<String, String>>() {
            @Override
            protected void onFail(ErrorMsgBean error) {
                mPayEntry = 3;
                isRequestComboMixPayStatus = false;
                new CustomDialog.Builder(PromoteWebActivity.this)
                        .setMessage(error.getMsg())
                        .setCanceledOnTouchOutside(true)
                        .setIKnowButton(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
            }

            @Override
            protected void onSuccess(Map<String, String> result) {
                mPayEntry = 3;
                LogUtil.d("result:" + result);
                if (result != null) {
                    if (type.contains("c")) {// 微信支付
                        LogUtil.d("gotoWXPay result:" + result);
                        String noncestr = result.get("noncestr");
                        String out_trade_no = result.get("out_trade_no");
                        String packageValue = result.get("package");
                        String sign = result.get("sign");
                        String partnerid = result.get("partnerid");
                        String prepayId = result.get("prepayid");
                        String timestamp = result.get("timestamp");
                        // The order number must be stored before the WeChat request, because
                        // onPayResultEvent checks the response against it and queryOrder sends it.
                        mTrade_no = out_trade_no;
                        LogUtil.d("wx pay prepayid=" + prepayId
                                + ", nonce_str=" + noncestr
                                + ", partnerid=" + partnerid
                                + ", trade_no=" + mTrade_no);

                        WXPayManager.getInstance(getApplicationContext()).requestPay(partnerid, prepayId, packageValue, noncestr, timestamp, sign, out_trade_no);
                    } else if (type.contains("d")) {// 支付宝支付
                        final String orderStr = result.get("orderStr");
                        String resultInfo = result.get("out_trade_no");
                        mTrade_no = resultInfo;

                        // payV2 waits for the Alipay flow to finish, so it runs on its own thread.
                        // The result comes back through mHandler to the main thread.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // 构造PayTask 对象
                                PayTask alipay = new PayTask(PromoteWebActivity.this);
                                // 调用支付接口，获取支付结果
                                Map<String, String> result = alipay.payV2(orderStr, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else if (type.contains("h")) {// 银联支付
                        // UpPay reports back through onActivityResult with a pay_result extra.
                        mTrade_no = result.get("out_trade_no");
                        UpPayManager.getInstance().startUPPay(PromoteWebActivity.this, result.get("tn"));
                    }
                    if (mloadingDialog != null) {
                        mloadingDialog.dismiss();
                    }
                } else {
                    // 为空
                    if (mloadingDialog != null) {
                        mloadingDialog.dismiss();
                    }
                    showSnackbar("购买成功");
                    updateUserInfo();
                    intentToUserActivationActivity();

                }
                isRequestComboMixPayStatus = false;
            }
        }));


    }

    /**
     * Insurance payment. All arguments are stored before the WeChat and re-entry checks, so the
     * retry button reuses them even when this call stops early.
     */
    private void gotoInsuranceMixPay(final String type, String mRedPacketId, String mOrderType, String mPayId, String callbackJsMethod, String mActivityId) {
        if (!isNetworkAvaliable()) {
            Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
            return;
        }
        mPayType = type;
        this.mRedPacketId = mRedPacketId;
        this.mOrderType = mOrderType;
        this.mPayId = mPayId;
        this.mActivityId = mActivityId;
        this.callbackJsMethod = callbackJsMethod;
        if (type.contains("c")) {// 微信支付
            if (!WXPayManager.getInstance(getApplicationContext()).isSupport()) {
                showSnackbar(getString(R.string.not_install_wx));
                return;
            }
        }
        if (isRequestInsurancePayStatus) return;
        isRequestInsurancePayStatus = true;
        if (mloadingDialog != null) {
            mloadingDialog.show();
        }
        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<Map<String, String>>() {
            @Override
            public void onError(Throwable e) {
                isRequestInsurancePayStatus = false;
                if (mloadingDialog != null) {
                    mloadingDialog.dismiss();
                }
                mPayEntry = 2;
                if (e instanceof ApiException) {
                    if (!TextUtils.isEmpty(e.getMessage())) {
                        payResultShowDialog(e.getMessage());
                    }
                } else
                    showSnackbar("error:" + e.getMessage());
            }

            @Override
            public void onNext(Map<String, String> result) {
                mPayEntry = 2;
                LogUtil.d("result:" + result);
                if (result != null) {
                    if (type.contains("c")) {// 微信支付
                        LogUtil.d("gotoWXPay result:" + result);
                        String noncestr = result.get("noncestr");
                        String out_trade_no = result.get("out_trade_no");
                        String packageValue = result.get("package");
                        String sign = result.get("sign");
                        String partnerid = result.get("partnerid");
                        String prepayId = result.get("prepayid");
                        String timestamp = result.get("timestamp");
                        mTrade_no = out_trade_no;

                        LogUtil.d("wx pay prepayid=" + prepayId
                                + ", nonce_str=" + noncestr
                                + ", partnerid=" + partnerid
                                + ", trade_no=" + mTrade_no);

                        WXPayManager.getInstance(getApplicationContext()).requestPay(partnerid, prepayId, packageValue, noncestr, timestamp, sign, out_trade_no);
                    } else if (type.contains("d")) {// 支付宝支付
                        final String orderStr = result.get("orderStr");
                        String resultInfo = result.get("out_trade_no");
                        mTrade_no = resultInfo;

                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // 构造PayTask 对象
                                PayTask alipay = new PayTask(PromoteWebActivity.this);
                                Map<String, String> result = alipay.payV2(orderStr, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else if (type.contains("h")) {// 银联支付
                        mTrade_no = result.get("out_trade_no");
                        UpPayManager.getInstance().startUPPay(PromoteWebActivity.this, result.get("tn"));
                    }
                    if (mloadingDialog != null) {
                        mloadingDialog.dismiss();
                    }
                    isRequestInsurancePayStatus = false;
                } else {
                    if (mloadingDialog != null) {
                        mloadingDialog.dismiss();
                    }
                    isRequestInsurancePayStatus = false;
                    // A null response map means the payment completed without an outside app; the
                    // screen restarts with the same intent.
                    showSnackbar("购买成功");
                    finish();
                    startActivity(getIntent());
                }
            }
        };

        HashMap map = new HashMap();
        map.put("type", type);
        map.put("rid", mRedPacketId);
        map.put("orderType", mOrderType);
        map.put("payId", mPayId);
        // activityId is sent only when non-empty. The other keys are sent even when null.
        if (!TextUtils.isEmpty(mActivityId)) {
            map.put("activityId", mActivityId);
        }

        addDisposable(HttpMethods.getInstance().mixPrePay(new ProgressSubscriber<Map<String, String>>(subscriberOnNextListener, PromoteWebActivity.this, null)
                , mPreferences.getToken(), map));
    }

    /**
     * Package payment with type letters, package id and rid. Each known error code gets its own
     * message; others go to HttpFailMessage. A null response map means the purchase is done: the
     * event is posted and the screen closes.
     */
    private void gotoMixPay(final String type, final long pid, final String rid) {
        if (!isNetworkAvaliable()) {
            Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
            return;
        }
        mPayType = type;
        this.mPcaketId = pid;
        this.mRedPacketId = rid;
        if (type.contains("c")) {// 微信支付
            if (!WXPayManager.getInstance(getApplicationContext()).isSupport()) {
                showSnackbar(getString(R.string.not_install_wx));
                return;
            }
        }
        if (isRequestMixPayStatus) return;
        isRequestMixPayStatus = true;
        if (mloadingDialog != null) {
            mloadingDialog.show();
        }
        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<Map<String, String>>() {
            @Override
            public void onError(Throwable e) {
                mPayEntry = 1;
                if (mloadingDialog != null) {
                    mloadingDialog.dismiss();
                }
                isRequestMixPayStatus = false;

                if (e instanceof ApiException) {
                    int code = ((ApiException) e).getCode();
                    if (code == 640) {
                        showSnackbar("优惠券不存在");
                    } else if (code == 641) {
                        showSnackbar("支付金额不足");
                    } else if (code == 626) {
                        showSnackbar("余额不足");
                    } else if (code == 605) {
                        showSnackbar("套餐不存在");
                    } else if (code == 606) {
                        showSnackbar("系统处理异常");
                    } else if (code == 631) {
                        showSnackbar("请使用完当前套餐，再购买新的套餐");
                    } else {
                        HttpFailMessage.showfailMessage(PromoteWebActivity.this, null, e);
                    }
                } else
                    showSnackbar("error:" + e.getMessage());
            }

            @Override
            public void onNext(Map<String, String> result) {
                mPayEntry = 1;
                LogUtil.d("result:" + result);
                if (result != null) {
                    if (type.contains("c")) {// 微信支付
                        LogUtil.d("gotoWXPay result:" + result);
                        String noncestr = result.get("noncestr");
                        String out_trade_no = result.get("out_trade_no");
                        String packageValue = result.get("package");
                        String sign = result.get("sign");
                        String partnerid = result.get("partnerid");
                        String prepayId = result.get("prepayid");
                        String timestamp = result.get("timestamp");
                        mTrade_no = out_trade_no;

                        LogUtil.d("wx pay prepayid=" + prepayId
                                + ", nonce_str=" + noncestr
                                + ", partnerid=" + partnerid
                                + ", trade_no=" + mTrade_no);

                        WXPayManager.getInstance(getApplicationContext()).requestPay(partnerid, prepayId, packageValue, noncestr, timestamp, sign, out_trade_no);
                    } else if (type.contains("d")) {// 支付宝支付
                        final String orderStr = result.get("orderStr");
                        String resultInfo = result.get("out_trade_no");
                        mTrade_no = resultInfo;

                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // 构造PayTask 对象
                                PayTask alipay = new PayTask(PromoteWebActivity.this);
                                Map<String, String> result = alipay.payV2(orderStr, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else if (type.contains("h")) {// 银联支付
                        mTrade_no = result.get("out_trade_no");
                        UpPayManager.getInstance().startUPPay(PromoteWebActivity.this, result.get("tn"));
                    }
                    if (mloadingDialog != null) {
                        mloadingDialog.dismiss();
                    }
                } else {
                    if (mloadingDialog != null) {
                        mloadingDialog.dismiss();
                    }
                    EventBus.getDefault().post(new BuyComboScuessEntry());
                    showSnackbar("购买成功");
                    MyApplication.mCUserpacketStatus = 4;
                    finish();
                }
                isRequestMixPayStatus = false;
            }
        };
        HttpMethods.getInstance().mixPayPreOrder(new ProgressSubscriber<Map<String, String>>(subscriberOnNextListener, PromoteWebActivity.this, null)
                , mPreferences.getToken(), type, pid, rid, 0, null);
    }

    /**
     * JavaScript function name sent by the page. insurancePay and showAuthDialog set it;
     * queryOrder and callJS call it once and then clear it.
     */
    private String callbackJsMethod;


    /**
     * Chrome client of the page: file choosing, location prompts, the title.
     */
    class PromoteWebChromeClient extends WebChromeClient {
        /**
         * Single-file hook with one Uri callback. The callback is stored only when a video or
         * image capture actually starts; onActivityResult answers it. Either case needs a
         * non-empty capture value.
         */
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            final boolean takeVideo = !TextUtils.isEmpty(capture);
            if (acceptType != null && acceptType.contains("video") && takeVideo && captureVideoFromCamera()) {//视频并且支持打开相机
                PromoteWebActivity.this.uploadFile = uploadFile;
                return;
            } else if (acceptType != null && acceptType.contains("image") && takeVideo && captureImageFromCamera()) { //拍照
                PromoteWebActivity.this.uploadFile = uploadFile;
                return;
            }
        }

        @Nullable
        @Override
        public Bitmap getDefaultVideoPoster() {
            // Falls back to a placeholder image when the WebView supplies no default poster.
            Bitmap bitmap = super.getDefaultVideoPoster();
            if (bitmap == null)
                bitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_placeholder);
            return bitmap;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Each answer is passed with retain set to false, so the page asks again next time.
            // Cancelling the dialog counts as a refusal.
            new AlertDialog.Builder(PromoteWebActivity.this)
                    .setMessage(origin + " 请求获取您的位置信息")
                    .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
                    .setNegativeButton("拒绝", (dialog, which) -> callback.invoke(origin, false, false))
                    .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
                    .show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Every view gets this chrome client from initWebSetting, so titles from stacked views
            // and from the hidden screenshot view also land in the header.
            tvTitle.setText(title);
        }

        /**
         * The result reads the flag right after showRequestPermissions returns, so it is true only
         * if openFileChooser set it by then. Otherwise the superclass result is returned.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            ContextExtKt.showRequestPermissions(PromoteWebActivity.this, permissions, "选择文件，需要申请相机,读写外部存储读写等权限", "相机、存储",
                    new PromoteWebFileChooserAction(this, fileChooserParams, filePathCallback, atomicBoolean));
            return atomicBoolean.get() ? atomicBoolean.get() : super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }

        Unit openFileChooser(FileChooserParams fileChooserParams, ValueCallback<Uri[]> filePathCallback, AtomicBoolean atomicBoolean) {
            boolean isNative = fileChooserParams.isCaptureEnabled();
            String[] types = fileChooserParams.getAcceptTypes();
            if (types != null && types.length > 0) {
                boolean isVideo = false;
                for (String type : types) {
                    if (type.contains("video")) {
                        isVideo = true;
                        break;
                    }
                }

                if (isVideo && isNative && captureVideoFromCamera()) {//视频并且支持打开相机
                    PromoteWebActivity.this.filePathCallback = filePathCallback;
                    atomicBoolean.set(true);
                }
                for (String type : types) {
                    if (type.contains("image")) {
                        break;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Applies shared settings to a view and registers the user-info handler on it. It also
     * recomputes agent and tokenAgent from this view, so the token in tokenAgent is the one stored
     * when the latest view was set up.
     */
    private void initWebSetting(BridgeWebView webView) {
        openOneMap();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Pages are always fetched from the network, never served from the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //token, put in the user agent only for own pages by setUserAgent
        agent = webSettings.getUserAgentString();
        tokenAgent = agent + "token=" + mPreferences.getToken()
                + "&appversion=" + VersionManagementUtil.getVersion(PromoteWebActivity.this)
                + "&from=ehdApp";

        //启用或禁用 WebView 加载多个窗口的功能支持 JavaScript 打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        //启用或禁用 WebView 中的 Application Caches API
        webSettings.setAppCacheEnabled(false);

        webSettings.setDomStorageEnabled(true);
        //启用或禁用 WebView 中对 File URLs 的访问 支持本地文件的上传功能
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // Downloads are handed to any app that can view the URL. If none resolves, nothing
        // happens.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                } catch (Exception e) {

                }

            }
        });

        webView.setWebChromeClient(new PromoteWebChromeClient());


        webView.registerHandler("getEhdUserInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtil.d("jmjm" + data);
                // Only an own page gets an answer. For other pages the handler returns without
                // calling back, so the page's callback never fires.
                if (!MyConfiguration.isOwnUrl(webView.getUrl())) {
                    return;
                }
                User user = new User();
                // Each value is concatenated onto "", so a missing value is sent as the text
                // "null".
                user.phone = "" + Preferences.getInstance(PromoteWebActivity.this).getPhone();
                user.avatarPath = "" + Preferences.getInstance(PromoteWebActivity.this).getAvatar();
                user.token = "" + Preferences.getInstance(PromoteWebActivity.this).getToken();
                user.name = "" + Preferences.getInstance(PromoteWebActivity.this).getUserName();
                user.userID = "" + Preferences.getInstance(PromoteWebActivity.this).getUserID();
                // Only the first four characters of the city code are sent, so "420100" becomes
                // "4201". Shorter or empty codes send "".
                if (!TextUtils.isEmpty(MyApplication.mCityCode) && MyApplication.mCityCode.length() >= 4) {
                    user.citycode = MyApplication.mCityCode.substring(0, 4);
                } else {
                    user.citycode = "";
                }
                user.lat = MyApplication.mLatitude;
                user.lon = MyApplication.mLongitude;
                function.onCallBack(user.toString());

            }
        });

    }

    /**
     * Set before each page a view loads: the token goes in the user agent only for an own page, as the user
     * agent goes with every request of the page. The pages an own page embeds get the same user agent.
     */
    private void setUserAgent(WebView view, String pageUrl) {
        view.getSettings().setUserAgentString(MyConfiguration.isOwnUrl(pageUrl) ? tokenAgent : agent);
    }

    /**
     * Payload of getEhdUserInfo. Gson turns the field names into JSON keys, for example
     * {"phone":...,"lat":...}, so renaming a field changes what the page receives.
     */
    static class User {
        String phone;
        String avatarPath;
        String token;
        String name;
        String userID;
        String citycode;
        double lon;
        double lat;


        @Override
        public String toString() {
            return new Gson().toJson(this);
        }
    }

    /**
     * Creates the payment loading dialog and registers for EventBus before any pay flow can start.
     * A tracking event is recorded only when both extras are present.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promote_web);
        mloadingDialog = CommonDialog.createLoadingDialog(this, null);
        mloadingDialog.setCancelable(false);
        EventBus.getDefault().register(this);

        int reqOpenFrom = getIntent().getIntExtra(FROM_EVENT_TYPE, 0);
        String reqOpenFromID = getIntent().getStringExtra(FROM_EVENT_ID);
        if (reqOpenFrom != 0 && StringUtil.isNotEmpty(reqOpenFromID)) {
            BuriedPointManager.getInstance().insertEventData(BuriedPointManager.initNoEventParamEventData(reqOpenFrom, reqOpenFromID));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads once after returning from verification, then clears the flag.
        if (isNeedReload) {
            isNeedReload = false;
            if (mWebView != null) {
                mWebView.reload();
            }
        }
    }

    @Override
    protected void onStop() {
        // Only the base view stops loading; stacked and hidden views keep going.
        if (mWebView != null)
            mWebView.stopLoading();
        super.onStop();
    }

    @Override
    protected void onDestroy() {

        // Pops every child through removeTopWebView, which destroys only stacked views, so the
        // base and hidden views are destroyed here.
        if (mContainer != null) {
            while (mContainer.getChildCount() > 0) {
                removeTopWebView();
            }
            mContainer.removeAllViews();
        }
        if (mWebView != null) {
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.destroy();
            mWebView = null;
        }
        if (mWebViewInvisible != null) {
            mWebViewInvisible.clearHistory();
            mWebViewInvisible.clearCache(true);
            mWebViewInvisible.removeAllViews();
            mWebViewInvisible.destroy();
            mWebViewInvisible = null;

        }
        // Drops a pending screenshot message so it cannot run after the views are destroyed.
        mWeakHandler.removeCallbacksAndMessages(null);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BaseResp resp) {
        // WeChat results arrive as EventBus events. checkPayResult filters them against the stored
        // order number before queryOrder runs.
        if (!WXPayManager.checkPayResult(resp, mTrade_no)) {
            return;
        }

        // 无论支付结果如何都查询一次订单
        queryOrder();
    }


    /**
     * Intent with share turned off and the given entry type.
     */
    public static Intent getNoShareIntents(Context context, int entryfrom, String url) {
        Intent intent = new Intent(context, PromoteWebActivity.class);
        intent.putExtra("entrytype", entryfrom);
        intent.putExtra("url", url);
        intent.putExtra("needShare", false);
        return intent;
    }

    /**
     * Same without an entry type, so the screen sees -1.
     */
    public static Intent getNoShareIntents(Context context,
                                           String url) {
        Intent intent = new Intent(context, PromoteWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("needShare", false);
        return intent;
    }

    /**
     * Adds the tracking extras that onCreate reads.
     */
    public static Intent getIntents(Context context, boolean needShare, int entrytype, String url, String title, String id, String desc, int reqOpenFrom, String reqOpenFromID) {
        Intent intent = getIntents(context, needShare, entrytype, url, title, id, desc);
        intent.putExtra(FROM_EVENT_TYPE, reqOpenFrom);
        intent.putExtra(FROM_EVENT_ID, reqOpenFromID);
        return intent;
    }

    public static Intent getIntents(Context context, boolean needShare, int entrytype, String url, String title, String id, String desc) {
        Intent intent = new Intent(context, PromoteWebActivity.class);
        intent.putExtra("entrytype", entrytype);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        intent.putExtra("desc", desc);
        intent.putExtra("needShare", needShare);
        return intent;
    }

    /**
     * Entry type that turns the right-hand icon into the map entry (see initIvRight).
     */
    public static final int TYPE_VALUE_REFIT_ADDRESS = 7;

    /**
     * Builds the service-outlet page URL from the current place. For city code "440300" at 22.5,
     * 114.0 it ends "?cityCode=4403&lat=22.5&lon=114.0". Share is off and the right-hand icon is
     * on.
     */
    public static Intent getRefitAddressIntents(Context context) {
        Intent intent = getIntents(context, false, TYPE_VALUE_REFIT_ADDRESS,
                MyConfiguration.getRefitAddressHTML() +
                        "?cityCode=" + (!TextUtils.isEmpty(MyApplication.mCityCode) && MyApplication.mCityCode.length() >= 4 ? MyApplication.mCityCode.substring(0, 4) : "") +
                        "&lat=" + MyApplication.mLatitude +
                        "&lon=" + MyApplication.mLongitude,
                "服务网点", null, null);
        intent.putExtra(NEED_IV_RIGHT, true);
        return intent;
    }

    /**
     * Opens the store page only in the store app that PackageManagerUtil.haveYingYongBao checks
     * for; without that app a toast is shown. NEW_TASK lets a non-activity context start it.
     */
    public static void goToMarket(Context context, String packageName) {
        if (!PackageManagerUtil.haveYingYongBao()) {
            Toast.makeText(context, "请先安装应用宝", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage("com.tencent.android.qqdownloader");
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pending chooser callbacks: uploadFile for the single-file hook, filePathCallback for
     * onShowFileChooser. Each is answered and cleared in onActivityResult.
     */
    ValueCallback<Uri> uploadFile;
    ValueCallback<Uri[]> filePathCallback;
    /**
     * Output file of the last photo capture. The camera writes there, so onActivityResult takes
     * the photo from this field rather than from the result intent.
     */
    private Uri imageUri;
    /**
     * Request codes of the two capture intents, matched in onActivityResult.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    private static final int REQUEST_CODE_RECORDER_VIDEO = 1222;
    private static final int REQUEST_CODE_RECORDER_IMAGE = 1333;

    /**
     * Answers a pending file chooser, passes the result to emergencyExchangeUtil, and turns a
     * pay_result extra into an order query. Any result, including one from another request,
     * answers and clears a pending chooser, with null when no media URI was found.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Uri uriImage = null;
        // A video comes back as the result intent's data; a photo comes from imageUri, because the
        // camera wrote to that file.
        if (requestCode == REQUEST_CODE_RECORDER_VIDEO && resultCode == RESULT_OK && data != null) {
            uriImage = data.getData();

        }
        if (requestCode == REQUEST_CODE_RECORDER_IMAGE && resultCode == RESULT_OK) {
            uriImage = imageUri;
        }
        // From Lollipop on, the array callback from onShowFileChooser is used; before that, the
        // single-Uri callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (filePathCallback != null) {
                if (uriImage != null) {
                    filePathCallback.onReceiveValue(new Uri[]{uriImage});
                } else {
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = null;
            }
        } else {
            if (uploadFile != null) {
                if (uriImage != null) {
                    uploadFile.onReceiveValue(uriImage);
                } else {
                    uploadFile.onReceiveValue(null);
                }
                uploadFile = null;
            }
        }

        if(emergencyExchangeUtil != null){
            emergencyExchangeUtil.onActivityResult(requestCode,resultCode,data);
            // The listener is installed after the util's onActivityResult call for this result. A
            // service-station URL then loads in the base view and hides the right-hand text.
            emergencyExchangeUtil.setScanStationResultListener(new EmergencyExchangeUtil.ScanStationResultListener() {
                @Override
                public void gotoServiceStation(String url) {
                    setUserAgent(mWebView, url);
                    mWebView.loadUrl(url);
                    if (tvRight != null) {
                        tvRight.setVisibility(View.GONE);
                    }
                }

                @Override
                public void setScanStationResultListener() {
                    mWebView.reload();
                }
            });
        }

        if (data == null)
            return;
        if (data.getExtras() == null)
            return;
        // All three pay_result values run the same order query, so the server's answer decides the
        // outcome. Intents without extras stop at the checks above.
        String payResult = data.getExtras().getString("pay_result");
        if ("success".equalsIgnoreCase(payResult)) {
            queryOrder();
        } else if ("fail".equalsIgnoreCase(payResult)) {
            queryOrder();
        } else if ("cancel".equalsIgnoreCase(payResult)) {
            queryOrder();
        }
    }

    /**
     * Calls the stored page function with 1 or 0. For example "app.onAuth" with true runs
     * "javascript:app.onAuth(1)". The name is cleared afterwards, so each callback fires once.
     */
    private void callJS(Boolean ok) {
        if (StringUtil.isNotEmpty(callbackJsMethod)) {
            if (mWebView != null && callbackJsMethod.matches("[A-Za-z_$][\\w$.]*")) {
                mWebView.evaluateJavascript(String.format("javascript:%s(%s)", callbackJsMethod, ok ? "1" : "0"), value -> {
                });
            }
            callbackJsMethod = null;
        }
    }

    /**
     * Sends the authorization code with a loading dialog and reports success or failure to the
     * page through callJS.
     */
    public void authUserInfo(int channelType, long memberId, String authCode, int authType) {
        addDisposable(HttpMethods.getInstance().authUserInfo(channelType, memberId, authCode, authType).compose(LoadingTransHelper.loadingDialog(getLoading())).subscribeWith(new NullAbleObserver<Object>() {
            @Override
            protected void onFail(ErrorMsgBean error) {
                callJS(false);
                showSnackbar(error.getMsg());
            }

            @Override
            protected void onSuccess(Object o) {
                callJS(true);
                ToastUtils.showShort("授权成功!");

            }
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefundAuthInfo(RefundAuthInfo info) {
        // A missing event, member id or auth code reports failure to the page. Otherwise channel
        // type 3 is sent with the member id parsed as a long.
        if (info == null || TextUtils.isEmpty(memberId) || TextUtils.isEmpty(info.getAuthCode())) {
            callJS(false);
        } else
            authUserInfo(3, Long.parseLong(String.valueOf(memberId)), info.getAuthCode(), info.getAuthType());
    }

    /**
     * Starts a photo capture into a new file named by the current time in milliseconds, in the
     * external cache dir when storage is mounted and otherwise the internal cache. Returns true
     * only when the camera activity was started.
     */
    private boolean captureImageFromCamera() {
        File mediaStorageDir;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            mediaStorageDir = getExternalCacheDir();
        } else {
            mediaStorageDir = null;
        }
        if (mediaStorageDir == null) {
            mediaStorageDir = getCacheDir();
        }
        File capturedMediaFile = new File(mediaStorageDir, System.currentTimeMillis() + ".jpg");
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Above Android M, the file is shared through the app's FileProvider authority with read
        // permission; older versions pass a file Uri.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            imageUri = FileProvider.getUriForFile(this, "com.weldalix.batterystation.android.provider", capturedMediaFile);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(capturedMediaFile);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            captureIntent.addCategory(Intent.CATEGORY_DEFAULT);
        }
        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            if (captureIntent.resolveActivity(getPackageManager()) != null) {
                try {
                    startActivityForResult(captureIntent, REQUEST_CODE_RECORDER_IMAGE);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Toast.makeText(this, "请开启相机权限", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * Same as captureImageFromCamera for video, except the output Uri is not stored;
     * onActivityResult reads the video Uri from the result intent.
     */
    private boolean captureVideoFromCamera() {
        File mediaStorageDir;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            mediaStorageDir = getExternalCacheDir();
        } else {
            mediaStorageDir = null;
        }
        if (mediaStorageDir == null) {
            mediaStorageDir = getCacheDir();
        }
        File capturedMediaFile = new File(mediaStorageDir, System.currentTimeMillis() + ".mp4");
        Intent captureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "com.weldalix.batterystation.android.provider", capturedMediaFile);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            Uri contentUri = Uri.fromFile(capturedMediaFile);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
            captureIntent.addCategory(Intent.CATEGORY_DEFAULT);
        }

        int permissionCheck = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            if (captureIntent.resolveActivity(getPackageManager()) != null) {
                try {
                    startActivityForResult(captureIntent, REQUEST_CODE_RECORDER_VIDEO);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Toast.makeText(this, "请开启相机权限", Toast.LENGTH_SHORT).show();
        }
        return false;

    }

    /**
     * Same order as the back icon. In addition, going back in history on the urgent-swap page
     * shows the right-hand text again, which gotoServiceStation had hidden.
     */
    @Override
    public void onBackPressed() {
        if (mContainer.getChildCount() > 1) {
            removeTopWebView();
            if (mContainer.getChildCount() == 1) {
                if (getIntent().getBooleanExtra("needShare", true)) {
                    if (entryfrom == 27 || entryfrom == 28 || entryfrom == 30) {
                        if (ivShare != null) {
                            ivShare.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        if (ivShare != null) {
                            ivShare.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (ivShare != null) {
                        ivShare.setVisibility(View.INVISIBLE);
                    }

                }
            }
        } else {
            if (mWebView.canGoBack()) {
                if (!TextUtils.isEmpty(mShareId)) {
                    mShareId = null;
                }
                if (mUrl.contains(MyConfiguration.geturgentSwapbatteryUrl()) && !TextUtils.isEmpty(tvRightStr)) {
                    tvRight.setVisibility(View.VISIBLE);
                }

                mWebView.goBack();

            } else {
                finish();
            }
        }
    }

    /**
     * Removes the last child of the container. It destroys the child only when it is neither the
     * base nor the hidden view, since those are released in onDestroy. Callers check that at least
     * one child exists.
     */
    private void removeTopWebView() {
        View child = mContainer.getChildAt(mContainer.getChildCount() - 1);
        mContainer.removeView(child);
        if (child instanceof WebView && child != mWebView && child != mWebViewInvisible) {
            ((WebView) child).destroy();
        }
    }

    /**
     * Shows the Common.callPhone confirmation for the number.
     */
    Unit dialPhoneNumber(String phoneNumber) {
        Common.callPhone("拨打电话", phoneNumber, "呼叫", "取消", this);
        return null;
    }

    /**
     * Copies the activity id into MyApplication just before each WeChat share or mini program
     * share starts.
     */
    Unit applyActivityIdToApp() {
        MyApplication.ActivitivesId = mActiviesId;
        return null;
    }

    /**
     * Asks for storage permissions with an explanation text, then hands PromoteWebActivityAction
     * this activity.
     */
    public void checkAndCreateBitmap(final String shareUrl, BridgeWebView bridgeWebView) {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        ContextExtKt.showRequestPermissions(this, permissions, "检测和创建图片，需要申请读写外部存储读写等权限", "存储", new PromoteWebActivityAction(this));
    }

    /**
     * Asks for the call permission, then hands PromoteWebUrlAction the number to dial.
     */
    public void checkAndCall(String phoneNumber) {
        String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
        ContextExtKt.showRequestPermissions(this, permissions, "拨打电话，需要申请拨打电话等权限", "拨打电话", new PromoteWebUrlAction(this, phoneNumber));
    }

    /**
     * Runs the page function a() and expects a JSON list of stations. evaluateJavascript returns a
     * string result JSON-encoded, so `"[{\"id\":1}]"` loses its backslashes and outer quotes to
     * become `[{"id":1}]` before Gson parses it. Parse errors are only logged.
     */
    public void openMap() {
        mWebView.evaluateJavascript("javascript:a()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                try {
                    if (!TextUtils.isEmpty(value)) {
                        String mValue = value.replaceAll("\\\\", "");
                        if (mValue.startsWith("\"")) {
                            mValue = mValue.substring(1, mValue.length() - 1);
                        }

                        Gson gson = new Gson();
                        ArrayList<FindStationListBean> mStationlist = gson.fromJson(mValue, new TypeToken<ArrayList<FindStationListBean>>() {
                        }.getType());
                        startActivity(ServiceOutletsMapActivity.getIntents(PromoteWebActivity.this, ServiceOutletsMapActivity.class, mStationlist));
                    }
                } catch (Exception e) {
                    LogUtil.e(e.getMessage());
                }
            }
        });
    }

    /**
     * Registers the city handler on the base view, whichever view initWebSetting is preparing.
     * Non-empty data is parsed as one station and opened on the map; a null parse opens an empty
     * list.
     */
    public void openOneMap() {
        mWebView.registerHandler("getUserSelectCityInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (!TextUtils.isEmpty(data)) {
                    Gson gson = new Gson();
                    FindStationListBean stationListBean = gson.fromJson(data, FindStationListBean.class);
                    ArrayList<FindStationListBean> mStationlist = new ArrayList<>();
                    if (stationListBean != null) {
                        mStationlist.add(stationListBean);
                    }
                    startActivity(ServiceOutletsMapActivity.getIntents(PromoteWebActivity.this, ServiceOutletsMapActivity.class, mStationlist));
                }
            }
        });
    }

    /**
     * Shows a success popup that back presses and outside taps cannot close. Its button runs
     * intentToUserActivationActivity, which ends this screen.
     */
    public void showSuccessDialog() {
        BasePopupWindow mQuickPopup = QuickPopupBuilder.with(this)
                .contentView(R.layout.dialog_user_activation_pay_suc)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                        .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                        .backpressEnable(false)
                        .dismissOnOutSideTouch(false)
                        .outSideTouchable(false)
                        .withClick(R.id.tvIKnow, v -> intentToUserActivationActivity(), true)
                )
                .build();
        mQuickPopup.setBackPressEnable(false);
        TextView textView = mQuickPopup.getContentView().findViewById(R.id.tvTip);
        textView.setText("支付成功");
        mQuickPopup.showPopupWindow();

    }

    /**
     * Refreshes the stored user data from the server, then shows the success popup. The popup also
     * shows on error, after the error text, since the payment itself has already succeeded.
     */
    public void updateUserInfo() {
        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<UserInfo>() {
            @Override
            public void onError(Throwable e) {
                showSnackbar(e.getMessage());
                showSuccessDialog();

            }

            @Override
            public void onNext(UserInfo userInfoBase) {
                Preferences.getInstance().setUserInfo(userInfoBase);
                if (userInfoBase != null) {
                    mPreferences.setUserType(userInfoBase.getUserType());
                    mPreferences.setRealNameStatus(userInfoBase.getIsRealName());
                    Preferences.getInstance().setFaceRealNameStatus(userInfoBase.getAuthStage());
                    mPreferences.setDayRentLimitTimes(userInfoBase.getRent_limited());
                    mPreferences.setElectrickOpenStates(userInfoBase.getElectric());
                    mPreferences.setUserFamilyStatus(userInfoBase.getUser_family());
                    mPreferences.setUserName(userInfoBase.getName());
                    mPreferences.setProfession(userInfoBase.getProfession());
                    mPreferences.setClientStatus(userInfoBase.getBy_client());
                    if (userInfoBase.getAgreement_time() > 0) {
                        MyApplication.UserProtocolStatus = true;
                    } else {
                        MyApplication.UserProtocolStatus = false;
                    }

                    if (userInfoBase.getReserve_hide() == 0) {
                        mPreferences.setUserCanFetchBatteryStatus(true);
                    } else {
                        mPreferences.setUserCanFetchBatteryStatus(false);
                    }
                    mPreferences.setUserBlackStatus(userInfoBase.getIsBlackUser());
                    MyApplication.BlackUserWarningReson = userInfoBase.getReason();
                    MyApplication.isBy_soc = userInfoBase.getBy_soc();
                    Common.setVoltageBatteryType(userInfoBase.getVoltage());
                }
                showSuccessDialog();

            }
        };


        addDisposable(HttpMethods.getInstance().updateToken(new ProgressSubscriber<UserInfo>(subscriberOnNextListener,
                PromoteWebActivity.this, null), mPreferences.getToken()));
    }

    /**
     * Reads the remaining urgent swaps and creates emergencyExchangeUtil with that count. A
     * negative count is clamped to 0, and an error or empty answer also gives 0.
     */
    public void getEmergencyInElectricityTimes(int serviceType, int userFamilyStatus) {

        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<Map<String, Integer>>() {
            @Override
            public void onError(Throwable e) {
                emergencyExchangeUtil = new EmergencyExchangeUtil(PromoteWebActivity.this, 0);

            }

            @Override
            public void onNext(Map<String, Integer> result) {
                if (result == null) {
                    emergencyExchangeUtil = new EmergencyExchangeUtil(PromoteWebActivity.this, 0);

                } else {
                    int tiems = result.get("urgentNum");
                    if (tiems < 0) {
                        tiems = 0;
                    }
                    emergencyExchangeUtil = new EmergencyExchangeUtil(PromoteWebActivity.this, tiems);

                }
            }
        };
        addDisposable(HttpMethods.getInstance().getEmergencyInElectricityTimes(
                new ProgressSubscriber<Map<String, Integer>>(subscriberOnNextListener,
                        PromoteWebActivity.this, null), serviceType, userFamilyStatus));
    }

    /**
     * Decodes a URL once. A lone % is first escaped to %25 and + to %2B so both survive:
     * "a%zz+b%41" becomes "a%zz+bA". Null or empty input is returned as is. If decoding throws,
     * the escaped but undecoded string is returned.
     */
    public String urlReplacer(String url) {
        String queryUrl = "";
        try {
            if (TextUtils.isEmpty(url))
                return url;
            queryUrl = url.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
            queryUrl = queryUrl.replaceAll("\\+", "%2B");
            queryUrl = URLDecoder.decode(queryUrl, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return queryUrl;
    }
}
