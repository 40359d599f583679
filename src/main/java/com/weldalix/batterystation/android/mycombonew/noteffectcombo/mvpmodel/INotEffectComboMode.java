/*
 * Contract for a model that runs four network requests about a user's combos or an order, each
 * reporting its outcome through the matching listener interface nested in NotEffectComboMode.
 */
package com.weldalix.batterystation.android.mycombonew.noteffectcombo.mvpmodel;

import android.content.Context;

public interface INotEffectComboMode {
    void requestMyCombo(Context mContext, String userID, NotEffectComboMode.IMyComboListener listener);
    void requestcancleLowerCombo(Context mContext, String  orderId, NotEffectComboMode.ICancleLowerComboListener listener);
    void requestgetAutoStatus(Context mContext, String  userID, NotEffectComboMode.IAutoStatusListener listener);
    void requestAutoExpense(Context mContext, String  userID, boolean isAutoContrack, NotEffectComboMode.IAutoExpenseListener listener);
}
