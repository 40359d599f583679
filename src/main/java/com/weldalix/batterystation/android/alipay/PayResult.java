package com.weldalix.batterystation.android.alipay;

import java.util.Map;

/**
 * The result map that the Alipay SDK's payV2/authV2 hand back, read by its three keys:
 * resultStatus ("9000" is success), result (the JSON answer, see AliPayResult) and memo.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
