package com.weldalix.batterystation.android.sellCar.view;

import kotlin.jvm.functions.Function0;

// Menu action that calls the shop phone number on the product details page
public final class ProductDetailsAction implements Function0 {
   /**
    * Function0 callback; invoke always returns null because the caller needs no result.
    */
   public final ProductDetailsFragment fragment;
   public final String phone;

   public ProductDetailsAction(ProductDetailsFragment fragment, String phone) {
      this.fragment = fragment;
      this.phone = phone;
   }

   @Override
   public final Object invoke() {
      this.fragment.callShopPhone(this.phone);
      return null;
   }
}
