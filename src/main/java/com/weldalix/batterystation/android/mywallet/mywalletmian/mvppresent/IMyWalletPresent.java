/*
 * Presenter side of the wallet screen, which asks for a token update with a message.
 */
package com.weldalix.batterystation.android.mywallet.mywalletmian.mvppresent;

public interface IMyWalletPresent {

    void requestUpDataToken(String message);
}
