/*
 * Kotlin Function0 whose fragment and phone string are fixed at construction; nothing is read
 * until invoke runs, and invoke returns null as its result.
 */
package com.weldalix.batterystation.android.rentcar;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that passes the stored number to callPhoneWithoutCheck.
 */
public final class RidingInvoker implements Function0 {
   public final RidingFramgent fragment;
   public final String phone;

   public RidingInvoker(RidingFramgent fragment, String phone) {
      this.fragment = fragment;
      this.phone = phone;
   }

   @Override
   public final Object invoke() {
      this.fragment.callPhoneWithoutCheck(this.phone);
      return null;
   }
}
