package com.weldalix.batterystation.android.entity;

/**
 * The envelope of the promotion service's answers: resultCode 1 is success.
 */
public class RedPacketHttpResult<T> {
    private int resultCode;
    private String resultMsg;
    private T data;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public T getData() {
        return data;
    }
}
