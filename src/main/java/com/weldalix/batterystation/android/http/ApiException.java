/*
 * Unchecked exception that carries a numeric result code and an optional result object alongside
 * the message, and prints as code and message joined by a comma.
 */
package com.weldalix.batterystation.android.http;

/**
 * 错误异常
 */
public class ApiException extends RuntimeException {
    /**
     * Stays null when the two-argument constructor is used.
     */
    private Object mResult = null;
    private int resultCode = 0;

    public ApiException(int resultCode, String detailMessage) {
        super(detailMessage);
        this.resultCode = resultCode;
    }

    public ApiException(int resultCode, String detailMessage, Object result) {
        super(detailMessage);
        this.resultCode = resultCode;
        mResult = result;
    }

    public int getCode() {
        return resultCode;
    }

    public Object getResult() {
        return mResult;
    }

    @Override
    public String toString() {
        // For example, code 101 with message "bad" gives "101,bad", and a null message gives
        // "101,null".
        return resultCode + "," + this.getMessage();
    }

    public static final int USER_NOT_EXIST = 100;
    public static final int WRONG_PASSWORD = 101;
    public static final int NULL_DATA = 102;

    private static String getApiExceptionMessage(int code) {
        return "";
    }
}
