/*
 * Kotlin Function0 bound to one ShortRentRidingMapFragment; invoke calls refreshMapAndLocation on
 * it and returns null as the function result.
 */
package com.weldalix.batterystation.android.rentcar;

import kotlin.jvm.functions.Function0;

public final class ShortRentRidingMapFirstInvoker implements Function0 {
   public final ShortRentRidingMapFragment fragment;

   public ShortRentRidingMapFirstInvoker(ShortRentRidingMapFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      this.fragment.refreshMapAndLocation();
      return null;
   }
}
