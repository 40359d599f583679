/*
 * Holds the text of one hot question, which is shown for the user to tap.
 */
package com.weldalix.batterystation.android.intelligentservice;

/**
 * 热门问题：开场时展示的一条可点选的问题
 */
public class ChatHeadListBean {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
