package com.weldalix.batterystation.android.entity;

/**
 * The envelope of every answer of the battery-station API: a code (600, or 200 for some
 * services, is success), the error text when it failed, and the result.
 */
public class HttpResult<T> {

    private int code;
    private String error;
    private T result;

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public T getResult() {
        return result;
    }
}
