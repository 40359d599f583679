package com.weldalix.batterystation.android.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付的回调页面：微信支付后带着 PayResp 打开它（与登录回调页面一样交给 WXPayManager 解析），结果以 BaseResp 事件交给支付页面（WXPayManager.checkPayResult 对应订单）
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        EventBus.getDefault().post(resp);
    }
}
