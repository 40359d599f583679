/*
 * Kotlin Function0 bound to one ShortRentCarFrament; invoke calls moveToCurrentLocation on it and
 * returns null as the function result.
 */
package com.weldalix.batterystation.android.rentcar;

import kotlin.jvm.functions.Function0;

public final class ShortRentCarSecondActionInvoker implements Function0 {
   public final ShortRentCarFrament fragment;

   public ShortRentCarSecondActionInvoker(ShortRentCarFrament fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      this.fragment.moveToCurrentLocation();
      return null;
   }
}
