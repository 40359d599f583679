/*
 * Adapts a Kotlin no-argument function to a single call: invoke passes the stored text to the
 * activity's callStationPhone and returns null.
 */
package com.weldalix.batterystation.android.mycar;

import kotlin.jvm.functions.Function0;

public final class MapActivityInvoker implements Function0 {
   public final ServiceOutletsMapActivity activity;
   public final String text;

   public MapActivityInvoker(ServiceOutletsMapActivity activity, String text) {
      this.activity = activity;
      this.text = text;
   }

   @Override
   public final Object invoke() {
      this.activity.callStationPhone(this.text);
      return null;
   }
}
