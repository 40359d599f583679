/*
 * Declares the model contract for the combo screen: five request methods, each taking a Context,
 * an id and a NowComboMode listener that receives the asynchronous result instead of a return
 * value.
 */
package com.weldalix.batterystation.android.mycombonew.nowcombo.mvpmodel;

import android.content.Context;

public interface INowComboMode {
    void requestMyCombo(Context mContext, String id, NowComboMode.IMyComboListener mListener);
    void requestSelectCombo(Context mContext, String id, NowComboMode.ISelectComboListener mSelectListener);

    void requestcancleLowerCombo(Context context, String orderId, NowComboMode.ICancleLowerComboListener mCanclerLowerListener);

    void requestgetAutoStatus(Context context, String userId, NowComboMode.IAutoStatusListener mAutoStatusListener);

    void requestAutoExpense(Context context, String userId, boolean status, NowComboMode.IAutoExpenseListener mAutoExpenseListener);
}
