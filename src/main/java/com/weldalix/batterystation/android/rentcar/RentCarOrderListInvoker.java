package com.weldalix.batterystation.android.rentcar;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that passes the stored phone string to the fragment's callMerchantPhone.
 */
public final class RentCarOrderListInvoker implements Function0 {
   public final RentCarOrderListFrament fragment;
   public final String phone;

   public RentCarOrderListInvoker(RentCarOrderListFrament fragment, String phone) {
      this.fragment = fragment;
      this.phone = phone;
   }

   @Override
   public final Object invoke() {
      this.fragment.callMerchantPhone(this.phone);
      return null;
   }
}
