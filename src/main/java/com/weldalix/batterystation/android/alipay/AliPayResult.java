/*
 * Holds the JSON answer of an Alipay call with fields named exactly like its keys. A payment
 * answer and a deposit-freeze answer share one bean type, so both are read through the same
 * getters. Whichever of the two keys an answer lacks leaves its field, and so its getter, null.
 */
package com.weldalix.batterystation.android.alipay;

/**
 * The JSON of an Alipay result: the answer of an app payment or of a deposit authorisation (freeze).
 */
public class AliPayResult {
    private AlipayTradeAppPayResponseBean alipay_trade_app_pay_response;
    private AlipayTradeAppPayResponseBean alipay_fund_auth_order_app_freeze_response;

    public AlipayTradeAppPayResponseBean getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public AlipayTradeAppPayResponseBean getAlipay_fund_auth_order_app_freeze_response() {
        return alipay_fund_auth_order_app_freeze_response;
    }

    /**
     * One bean type for both responses; any field a response does not carry keeps its default of
     * null.
     */
    public static class AlipayTradeAppPayResponseBean {
        private String code;
        private String msg;
        private String sub_msg;
        private String status;
        private String trade_no;
        private String out_request_no;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public String getSub_msg() {
            return sub_msg;
        }

        public String getStatus() {
            return status;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public String getOut_request_no() {
            return out_request_no;
        }
    }
}
