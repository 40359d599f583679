/*
 * Kotlin Function0 callback that keeps an activity and a phone string, and on invoke hands the
 * string to the activity's callPhone and returns null.
 */
package com.weldalix.batterystation.android.rentcar;

import kotlin.jvm.functions.Function0;

public final class RentCarQRCodeInvoker implements Function0 {
   public final RentCarQRCodeActivity activity;
   public final String phone;

   public RentCarQRCodeInvoker(RentCarQRCodeActivity activity, String phone) {
      this.activity = activity;
      this.phone = phone;
   }

   @Override
   public final Object invoke() {
      this.activity.callPhone(this.phone);
      return null;
   }
}
