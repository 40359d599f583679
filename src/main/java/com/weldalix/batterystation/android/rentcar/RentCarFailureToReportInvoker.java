/*
 * Kotlin Function0 callback bound to one fragment; invoke calls the fragment's openGallery and
 * returns null as the function result.
 */
package com.weldalix.batterystation.android.rentcar;

import kotlin.jvm.functions.Function0;

public final class RentCarFailureToReportInvoker implements Function0 {
   public final RentCarFailureToReportFragment fragment;

   public RentCarFailureToReportInvoker(RentCarFailureToReportFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      this.fragment.openGallery();
      return null;
   }
}
