/*
 * Actions the combo screen can start; they take only ids or a flag, because the presenter supplies
 * the context.
 */
package com.weldalix.batterystation.android.mycombonew.noteffectcombo.mvppresent;

public interface INotEffectComboPresent {
    void requestMyCombo(String userID);
    void requestCancleLowerCombo(String orderId);
    void requestgetAutoStatus(String userID);
    void requestAutoExpense(String userID, boolean isAutoContrack);
}
