package com.weldalix.batterystation.android.rentcar.entity;

import java.io.Serializable;

/**
 * The state of an Alipay deposit authorisation.
 */
public class AliAuthDetailResp implements Serializable {
    private String status;

    public String getStatus() {
        return status;
    }
}
