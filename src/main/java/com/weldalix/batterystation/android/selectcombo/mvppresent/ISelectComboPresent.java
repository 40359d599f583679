/*
 * Declares the requests a combo-selection presenter accepts, each keyed by a phone number; the
 * update, buy and lower requests also carry a price, count and amount.
 */
package com.weldalix.batterystation.android.selectcombo.mvppresent;

public interface ISelectComboPresent {

    public void requestUpdateCombo(String phone, long price, int count, double amount);

    public void requestgetAutoStatus(String phone);

    public void requestAutoExpense(String phone, boolean accept);

    public void requestSelectCombo(String phone);

    public void requestBuyCombo(String phone,long price, int count, double amount);

    public void requestLowerCombo(String phone,long price, int count, double amount);
}
