/*
 * Holds one selectable address option: a key, a display name and a selection flag. The fields are
 * public, so direct reads skip the getters' null handling.
 */
package com.weldalix.batterystation.android.entity;

public class ScreeningAddressBean {
    public String addressKey;
    public String addressName;
    public boolean isSelected;
    public ScreeningAddressBean(String addressKey, String addressName, boolean isSelected) {
        this.addressKey = addressKey;
        this.addressName = addressName;
        this.isSelected = isSelected;
    }

    /**
     * Returns an empty string instead of null, so callers can compare or display the key without a
     * null check; getAddressName does the same.
     */
    public String getAddressKey() {
        return addressKey ==null?"":addressKey;
    }

    public String getAddressName() {
        return addressName ==null?"":addressName;
    }

    public void setAddressKey(String addressKey) {
        this.addressKey = addressKey;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


}
