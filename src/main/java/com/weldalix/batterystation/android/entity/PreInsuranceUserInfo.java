package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * The insured person prefilled for an address.
 */
public class PreInsuranceUserInfo implements Serializable {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
