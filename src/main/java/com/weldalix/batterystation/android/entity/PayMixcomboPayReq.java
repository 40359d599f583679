/*
 * Holds the body that BatteryStationService.getPayMixcomboPay sends for a combo payment. The
 * caller fills it through the setters before the call. Only rid can be read back. Each long id
 * stays 0 and each reference stays null until its setter runs.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The body of a package payment started from a web page.
 */
public class PayMixcomboPayReq implements Serializable {
    private String rid;
    private long comboPackId;
    private long storeId;
    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show up in
     * this body.
     */
    private List<String> chargedItem;
    private long productId;
    private long packageId;
    private String type;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setComboPackId(long comboPackId) {
        this.comboPackId = comboPackId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public void setChargedItem(List<String> chargedItem) {
        this.chargedItem = chargedItem;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setPackageId(long packageId) {
        this.packageId = packageId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
