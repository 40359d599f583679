package com.weldalix.batterystation.android.http.ruiqihttp.entity;

/**
 * 违章数据
 */
public class ViolationBean {

}
