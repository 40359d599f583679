package com.weldalix.batterystation.android.rentcar;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that dials the stored number through the fragment's onCallPermissionGranted.
 */
public final class CarBackingInvoker implements Function0 {
   public final CarBackingFramgent fragment;
   public final String phone;

   public CarBackingInvoker(CarBackingFramgent fragment, String phone) {
      this.fragment = fragment;
      this.phone = phone;
   }

   @Override
   public final Object invoke() {
      this.fragment.onCallPermissionGranted(this.phone);
      return null;
   }
}
