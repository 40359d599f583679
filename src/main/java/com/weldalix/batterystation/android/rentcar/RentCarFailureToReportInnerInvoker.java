/*
 * Kotlin Function0 wrapper around a TakePhotoClickListener; each invoke runs the listener's
 * runAction once and returns null, so it fits where a no-argument function is expected.
 */
package com.weldalix.batterystation.android.rentcar;

import kotlin.jvm.functions.Function0;

public final class RentCarFailureToReportInnerInvoker implements Function0 {
   public final RentCarFailureToReportFragment.TakePhotoClickListener callback;

   public RentCarFailureToReportInnerInvoker(RentCarFailureToReportFragment.TakePhotoClickListener callback) {
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      this.callback.runAction();
      return null;
   }
}
