/*
 * Kotlin Function0 bound to one ShortRentCarFrament; invoke calls refreshMapAndList on it and
 * returns null as the function result.
 */
package com.weldalix.batterystation.android.rentcar;

import kotlin.jvm.functions.Function0;

public final class ShortRentCarFirstActionInvoker implements Function0 {
   public final ShortRentCarFrament fragment;

   public ShortRentCarFirstActionInvoker(ShortRentCarFrament fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      this.fragment.refreshMapAndList();
      return null;
   }
}
