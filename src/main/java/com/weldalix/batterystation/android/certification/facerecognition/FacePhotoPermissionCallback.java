/*
 * Adapts a Kotlin no-argument function to the face identity fragment, forwarding each invocation
 * to its face photo permission handler and returning null.
 */
package com.weldalix.batterystation.android.certification.facerecognition;

import kotlin.jvm.functions.Function0;

public final class FacePhotoPermissionCallback implements Function0 {
   public final FaceIdentityFragment fragment;

   public FacePhotoPermissionCallback(FaceIdentityFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      fragment.onFacePhotoPermissionGranted();
      return null;
   }
}
