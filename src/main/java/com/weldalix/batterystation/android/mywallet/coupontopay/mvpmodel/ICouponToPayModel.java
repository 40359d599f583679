/*
 * Model contract: load the coupon list and report the result to a listener.
 */
package com.weldalix.batterystation.android.mywallet.coupontopay.mvpmodel;

import android.content.Context;

public interface ICouponToPayModel {

    void requestRedPacketListMethod(Context context, String token, CouponToPayModel.ICouponToPayListener uiListener);


}
