/*
 * Kotlin Function0 callback holding an activity and a phone string; invoke forwards the string to
 * callPhoneNoCheck on that activity and returns null.
 */
package com.weldalix.batterystation.android.rentcar;

import kotlin.jvm.functions.Function0;

public final class RentCarManualInputInvoker implements Function0 {
   public final RentCarManualInputActivity activity;
   public final String phone;

   public RentCarManualInputInvoker(RentCarManualInputActivity activity, String phone) {
      this.activity = activity;
      this.phone = phone;
   }

   @Override
   public final Object invoke() {
      this.activity.callPhoneNoCheck(this.phone);
      return null;
   }
}
