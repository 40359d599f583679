/*
 * Kotlin Function0 callback holding a fragment and a phone string; invoke passes the string to the
 * fragment's callPhone and returns null as its result.
 */
package com.weldalix.batterystation.android.rentcar;

import kotlin.jvm.functions.Function0;

public final class GradientBillingInstructionsInvoker implements Function0 {
   public final GradientBillingInstructionsFragment fragment;
   public final String phone;

   public GradientBillingInstructionsInvoker(GradientBillingInstructionsFragment fragment, String phone) {
      this.fragment = fragment;
      this.phone = phone;
   }

   @Override
   public final Object invoke() {
      this.fragment.callPhone(this.phone);
      return null;
   }
}
