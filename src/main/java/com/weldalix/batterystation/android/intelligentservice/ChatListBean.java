/*
 * Represents one row of the chat list. type tells whether the row is user or service text or
 * voice, and the other fields are filled to suit. Every field has a plain getter and setter with
 * no checks.
 */
package com.weldalix.batterystation.android.intelligentservice;

/**
 * 对话列表的一行：用户发出的文字/语音，或客服回复的文字/语音；type 取 IntelligentServiceConstant 的值
 */
public class ChatListBean {

    /**
     * Stays 0 until setType is called.
     */
    private int type;
    /**
     * 显示的文字
     */
    private String message;
    /**
     * 会话 id，下一次提问时带回
     */
    private String senderId;
    private String text;
    /**
     * 语音文件路径或地址
     */
    private String textVoice;
    /**
     * 语音时长（秒）
     */
    private float duration;
    /**
     * duration and durationInt are stored separately and neither setter updates the other, so a
     * caller that needs both to agree must set both.
     */
    private int durationInt;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTextVoice() {
        return textVoice;
    }

    public void setTextVoice(String textVoice) {
        this.textVoice = textVoice;
    }

    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public int getDurationInt() {
        return durationInt;
    }

    public void setDurationInt(int durationInt) {
        this.durationInt = durationInt;
    }
}
