/*
 * Kotlin Function0 bound to one ShortRentRidingMapFragment; invoke calls
 * moveCameraToCurrentLocation on it and returns null as the function result.
 */
package com.weldalix.batterystation.android.rentcar;

import kotlin.jvm.functions.Function0;

public final class ShortRentRidingMapSecondInvoker implements Function0 {
   public final ShortRentRidingMapFragment fragment;

   public ShortRentRidingMapSecondInvoker(ShortRentRidingMapFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      this.fragment.moveCameraToCurrentLocation();
      return null;
   }
}
