/*
 * Wraps one IWXAPI, registered with APP_ID when it is created, and sends every WeChat request
 * through it: payment, login authorisation, shares and mini program launches. requestPay stores
 * the order number in extData. When WeChat returns, the callback page passes the Intent to
 * handleIntent. The resulting PayResp can then be matched to an order with checkPayResult, which
 * compares its extData with the order number.
 */
package com.weldalix.batterystation.android.pay.wxpay;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信 SDK 的入口：支付、登录授权、分享与小程序。支付与授权的结果由微信回到应用后以 BaseResp 事件送达，
 * 支付结果用 checkPayResult 对应到自己的订单号。
 */
public class WXPayManager {

    private static final String APP_ID = "YOUR_WX_APP_ID";

    /**
     * volatile so that the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile WXPayManager instance;

    private final IWXAPI mWXApi;

    private WXPayManager(Context context) {
        mWXApi = WXAPIFactory.createWXAPI(context, APP_ID, true);
        mWXApi.registerApp(APP_ID);
    }

    public static WXPayManager getInstance(Context context) {
        if (instance == null) {
            synchronized (WXPayManager.class) {
                if (instance == null) {
                    // Keeps the application context rather than the caller's. Only the context of
                    // the first call is used; contexts passed later are ignored.
                    instance = new WXPayManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * 已安装微信且版本支持支付
     */
    public boolean isSupport() {
        // Both checks must pass: WeChat is installed, and its supported API level is at least
        // PAY_SUPPORTED_SDK_INT.
        return mWXApi.isWXAppInstalled() && mWXApi.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
    }

    /**
     * 调起微信支付；tradeNo 随请求带上，支付结果中原样带回
     */
    public void requestPay(String partnerId, String prepayId, String packageValue, String nonceStr,
                           String timeStamp, String sign, String tradeNo) {
        PayReq req = new PayReq();
        req.appId = APP_ID;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        // extData is the only field checkPayResult uses to tie a result to this order.
        req.extData = tradeNo;
        mWXApi.sendReq(req);
    }

    /**
     * 是否为订单 tradeNo 的支付结果
     */
    public static boolean checkPayResult(BaseResp resp, String tradeNo) {
        // Returns false for any response that is not a PayResp, such as SendAuth.Resp, and
        // whenever tradeNo is null. A login or share result therefore never counts as payment of
        // an order.
        return resp instanceof PayResp && tradeNo != null && tradeNo.equals(((PayResp) resp).extData);
    }

    /**
     * 微信回到应用时（wxapi 下的回调页面）把它带来的结果交给 handler.onResp
     */
    public void handleIntent(Intent intent, IWXAPIEventHandler handler) {
        mWXApi.handleIntent(intent, handler);
    }

    /**
     * 微信登录授权，授权码随 SendAuth.Resp 送回
     */
    public void requestLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // state is set to the current time in milliseconds, so each auth request carries its own
        // value.
        req.state = String.valueOf(System.currentTimeMillis());
        mWXApi.sendReq(req);
    }

    /**
     * 分享图片，scene 为 SendMessageToWX.Req 的会话、朋友圈等
     */
    public void requestImgShare(WXMediaMessage msg, int scene) {
        share(msg, scene, "img");
    }

    /**
     * 分享网页
     */
    public void requestURLShare(WXMediaMessage msg, int scene) {
        share(msg, scene, "webpage");
    }

    private void share(WXMediaMessage msg, int scene, String type) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // transaction is the type prefix followed by the current milliseconds, for example "img"
        // at 1000 gives "img1000".
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        mWXApi.sendReq(req);
    }

    /**
     * 打开小程序 userName 的页面 path
     */
    public void startWXLaunchMiniProgram(String userName, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // Always opens the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        mWXApi.sendReq(req);
    }

    /**
     * 把小程序页面分享到会话，thumbData 为封面图（可为空），webpageUrl 为低版本微信打开的网页
     */
    public void startShareWXMiniProgram(String userName, String path, String title, String description,
                                        byte[] thumbData, String webpageUrl) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = webpageUrl;
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgram.userName = userName;
        miniProgram.path = path;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;
        msg.description = description;
        msg.thumbData = thumbData;
        // Mini program shares always go to the chat session scene, unlike the other share methods,
        // which take the scene as a parameter.
        share(msg, SendMessageToWX.Req.WXSceneSession, "miniProgram");
    }
}
