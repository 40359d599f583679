/*
 * Kotlin no-argument callback that, when invoked, makes its SelectStoreListFragment start a
 * location fix; it is the action passed along with the list screen's location permission request.
 */
package com.weldalix.batterystation.android.rentcar.storemap;

import kotlin.jvm.functions.Function0;

public final class LocationPermissionCallback implements Function0 {
   public final SelectStoreListFragment fragment;

   public LocationPermissionCallback(SelectStoreListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      this.fragment.startLocating();
      return null;
   }
}
