package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * The answer of a login: the token and the user.
 */
public class LoginData implements Serializable {
    private String access_token;
    private UserInfo userInfo;

    public String getAccess_token() {
        return access_token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
