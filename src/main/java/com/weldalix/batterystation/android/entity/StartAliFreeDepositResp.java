/*
 * Holds an order response made of out_order_no, an encoded orderStr and out_request_no; the getter
 * extracts out_request_no from orderStr.
 */
package com.weldalix.batterystation.android.entity;

public class StartAliFreeDepositResp {

    private String out_order_no;
    private String orderStr;
    private String out_request_no;

    /**
     * Once orderStr is set, this re-extracts on every call and overwrites the stored field. The
     * offset 23 is the marker's length (14 plus 9), so for
     * out_request_no%22%3A%22R1%22%2C%22pay_timeout it yields R1. A marker that is missing or sits
     * at index 0 keeps the stored value.
     */
    public String getOut_request_no() {
        if (orderStr == null) {
            return out_request_no;
        }
        // value sits between the URL-encoded "out_request_no":" and ","pay_timeout
        int index = orderStr.indexOf("out_request_no%22%3A%22");
        int index1 = orderStr.indexOf("%22%2C%22pay_timeout");
        if (index > 0) {
            out_request_no = orderStr.substring(index + 23, index1);
        }
        return out_request_no;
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

    public void setOut_request_no(String out_request_no) {
        this.out_request_no = out_request_no;
    }
}
