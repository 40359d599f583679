/*
 * Starts a UnionPay payment through UPPayAssistEx from one shared instance. The mode string passed
 * to startPay depends only on MyConfiguration.isOnline().
 */
package com.weldalix.batterystation.android.pay.uppay;

import android.content.Context;

import com.unionpay.UPPayAssistEx;
import com.weldalix.batterystation.android.MyConfiguration;

/**
 * 云闪付（银联）支付：用服务端下单返回的交易流水号 tn 调起银联支付控件，结果以 "pay_result"
 * （success、fail 或 cancel）回到发起页面的 onActivityResult。
 */
public class UpPayManager {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final UpPayManager INSTANCE = new UpPayManager();

    private UpPayManager() {
    }

    public static UpPayManager getInstance() {
        return INSTANCE;
    }

    /**
     * 正式环境用 "00"，测试环境用 "01"
     */
    public void startUPPay(Context context, String tn) {
        UPPayAssistEx.startPay(context, null, null, tn, MyConfiguration.isOnline() ? "00" : "01");
    }
}
