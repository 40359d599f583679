/*
 * Event object carrying a class name. getClassName turns a missing name into an empty string, so
 * receivers can compare it without a null check.
 */
package com.weldalix.batterystation.android.rentcar.entity;

/**
 * 实现关闭activity或fragment
 */
public class CloseActivityOrFragmentEvent {
    private String className;

    public String getClassName() {
        return className == null ? "" : className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public CloseActivityOrFragmentEvent(String className) {
        this.className = className;
    }

    public CloseActivityOrFragmentEvent() {

    }
}
