/*
 * Declares the calls the combo view makes on its presenter; unlike the model, they take only ids,
 * with the context supplied by the presenter.
 */
package com.weldalix.batterystation.android.mycombonew.nowcombo.mvppresent;

public interface INowComboPresent {

    void requestMyCombo(String userId);
    void requestSelectCombo(String userId);

    void requestCancleLowerCombo(String orderId);

    void requestgetAutoStatus(String userId);

    void requestAutoExpense(String userId, boolean isAuto);


}
