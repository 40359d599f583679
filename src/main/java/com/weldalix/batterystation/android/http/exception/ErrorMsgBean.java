package com.weldalix.batterystation.android.http.exception;

/**
 * What a failed request hands to onFail/onError: the message to show, the code (the server's
 * code or one of ErrorMessageFactory's), the type of the error and the server's result.
 */
public class ErrorMsgBean {

    private String msg;
    private int code;
    private int type;
    private Object result;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
