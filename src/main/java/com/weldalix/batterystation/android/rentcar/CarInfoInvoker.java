package com.weldalix.batterystation.android.rentcar;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that passes the stored number to the fragment's callDirectly.
 */
public final class CarInfoInvoker implements Function0 {
   public final CarInfoFrament fragment;
   public final String phone;

   public CarInfoInvoker(CarInfoFrament fragment, String phone) {
      this.fragment = fragment;
      this.phone = phone;
   }

   @Override
   public final Object invoke() {
      this.fragment.callDirectly(this.phone);
      return null;
   }
}
