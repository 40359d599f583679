package com.weldalix.batterystation.android.rentcar;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback forwarding to runAction on the held callback object; it returns null.
 */
public final class RentCarFailureToReportInnerInvoker implements Function0 {
   public final RentCarFailureToReportFragment$4 callback;

   public RentCarFailureToReportInnerInvoker(RentCarFailureToReportFragment$4 callback) {
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      this.callback.runAction();
      return null;
   }
}
