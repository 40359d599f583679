/*
 * Holds an order response whose orderStr is JSON. getOrderStrBean parses it lazily into
 * OrderStrBean, and getOut_request_no falls back to the out_request_no inside that parse when its
 * own field is null. Both derived values are cached after first use.
 */
package com.weldalix.batterystation.android.entity;

import com.weldalix.batterystation.android.util.GsonUtils;

public class StartUnAliFreeDepositResp {

    private String out_order_no;
    private String orderStr;
    private String out_request_no;
    private StartUnAliFreeDepositResp.OrderStrBean orderStrBean;

    /**
     * Parses only when orderStr is non-null and nothing is cached, so the parse runs once. A later
     * setOrderStr does not clear the cache; call setOrderStrBean(null) to force a re-parse.
     */
    public OrderStrBean getOrderStrBean() {
        if (orderStr != null && orderStrBean == null) {
            orderStrBean = GsonUtils.fromGson(orderStr, OrderStrBean.class);
        }
        return orderStrBean;
    }

    public void setOrderStrBean(OrderStrBean orderStrBean) {
        this.orderStrBean = orderStrBean;
    }

    public String getOut_order_no() {
        return out_order_no;
    }

    public void setOut_order_no(String out_order_no) {
        this.out_order_no = out_order_no;
    }

    public String getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }

    /**
     * An explicitly set value wins; otherwise the value from the unfreeze response is stored for
     * later calls. If orderStr is null or lacks that object, the result stays null.
     */
    public String getOut_request_no() {
        if (out_request_no == null && getOrderStrBean() != null
                && getOrderStrBean().getAlipay_fund_auth_order_unfreeze_response() != null) {
            out_request_no = getOrderStrBean().getAlipay_fund_auth_order_unfreeze_response().getOut_request_no();
        }
        return out_request_no;
    }

    public void setOut_request_no(String out_request_no) {
        this.out_request_no = out_request_no;
    }

    public static class OrderStrBean {

        /**
         * With default Gson field naming, this name is the JSON key read from orderStr, so
         * renaming the field leaves it null after parsing.
         */
        public OrderDataBean alipay_fund_auth_order_unfreeze_response;

        public OrderDataBean getAlipay_fund_auth_order_unfreeze_response() {
            return alipay_fund_auth_order_unfreeze_response;
        }

        public void setAlipay_fund_auth_order_unfreeze_response(OrderDataBean alipay_fund_auth_order_unfreeze_response) {
            this.alipay_fund_auth_order_unfreeze_response = alipay_fund_auth_order_unfreeze_response;
        }
    }

    public static class OrderDataBean {

        private String out_request_no;

        public String getOut_request_no() {
            return out_request_no;
        }

        public void setOut_request_no(String out_request_no) {
            this.out_request_no = out_request_no;
        }
    }

}
