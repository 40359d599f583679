/*
 * Presenter contract: request the payable coupon list for a token.
 */
package com.weldalix.batterystation.android.mywallet.coupontopay.mvppresent;

import android.content.Context;

public interface ICouponToPayPresent {

    void requestCouponToPayList(Context context, String token);

}
