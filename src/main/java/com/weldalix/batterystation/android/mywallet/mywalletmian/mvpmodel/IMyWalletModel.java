/*
 * Model side of the wallet screen: takes a context and a message for a token update request and
 * reports the result through the listener passed in.
 */
package com.weldalix.batterystation.android.mywallet.mywalletmian.mvpmodel;

import android.content.Context;

public interface IMyWalletModel {
    void requestUpdataToken(Context context, String message, MyWalletMdel.IMyWalletListener myWalletListener);
}
