/*
 * Three public int fields that are zero until assigned, with no accessors or checks.
 */
package com.weldalix.batterystation.android.entity;

public class MemberConfigBean {
    public int isOpenMember;
    public int groupCode;
    public int scooter;
}
