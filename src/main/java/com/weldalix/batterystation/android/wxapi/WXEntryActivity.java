/*
 * A screen with no UI that WeChat opens after a login authorisation: it hands its launch intent to
 * WXPayManager with itself as handler, then finishes at once. A successful SendAuth response is
 * posted on EventBus as a RefundAuthInfo; WXPayEntryActivity reuses onCreate and replaces onResp.
 */
package com.weldalix.batterystation.android.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.weldalix.batterystation.android.entity.RefundAuthInfo;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信登录授权的回调页面：微信授权后带着 SendAuth.Resp 打开它，授权码以 RefundAuthInfo 事件交给等待授权的页面
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXPayManager.getInstance(this).handleIntent(getIntent(), this);
        finish();
    }

    /**
     * Requests coming from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Failed or cancelled authorisations and other response types post nothing.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new RefundAuthInfo(((SendAuth.Resp) resp).code, 1));//1 微信
        }
    }
}
