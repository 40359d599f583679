package com.weldalix.batterystation.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.weldalix.batterystation.android.databinding.DialogShowGradientBillingDialogViewBindingImpl;
import com.weldalix.batterystation.android.databinding.DialogShowInstallmentInfoViewBindingImpl;
import com.weldalix.batterystation.android.databinding.DialogSureInvoiceViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ElectricityChangePendingPaymentViewBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentAddInvoiceSuccessBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentApplyInvoiceBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentBlankRentCarMainBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentBuyBatteryRightsBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentBuyRightsIntroduceBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentBuyRightsSuccessBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentCarBackingBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentCarInfoBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentCarListBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentCommentsInfoBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentCommentsListBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentCouponListBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentCouponRentCarBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentDepositMainBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentDepositPaymentBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentElectricRecordListBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentEmergencyExchangeBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentExchangeBatteryOrderBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentFaceAddressBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentFaceIdentityBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentFaceRecognitionBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentFiltrateRentCarBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentFreezeCardBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentGetCarResultStatusBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentGradientBillingInstructionsBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentHostRentCarBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentInstallmentLayoutBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentInvalidFreezeCard2BindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentInvalidFreezeCardBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentInvoiceDetailBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentLongRentCarBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentMerchantCouponBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentMineV2BindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentMoreRecommendCarBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentMsgCenterMainBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentMyAddressBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentMyBatteryRightsBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentMyBatteryRightsHistoryBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentMyBatteryRightsRefundBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentMyRentCarOrderBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentOrderNotificationBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentOrderPaymentBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentProductDetailsBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentRentCarCertificationBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentRentCarDepositBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentRentCarDepositRecordBindingImpl;

/**
 * Maps a layout id and the tag on its root view to the binding class for that layout. The mapping
 * is dispatched by id, and the tag string is then checked against the single layout that id
 * expects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps localized layout ids 51 to 100 and the view's tag to the matching generated
   * binding implementation; returns null for ids outside this range.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Each case id is tied to one layout name and one binding class, and the three have to move
    // together. Renumbering a case, or pairing an id with a different tag string or class, would
    // build the wrong binding type for a view. The ids are consecutive from 51 to 100, and no id
    // appears twice.
    switch(localizedLayoutId) {
      case 51: {
        // The tag is a plain Object, so it is matched with "literal".equals(tag): a null tag
        // yields false and falls through to the throw instead of raising a NullPointerException.
        // Only the exact string with the "_0" suffix is accepted, so a view whose tag carries any
        // other suffix or text is rejected for this id.
        if ("layout/dialog_show_gradient_billing_dialog_view_0".equals(tag)) {
          return new DialogShowGradientBillingDialogViewBindingImpl(component, view);
        }
        // A known id with a wrong or missing tag is treated as a hard error, unlike an unknown id,
        // which returns null. The message names the layout and echoes the received tag, so a
        // mismatch between the inflated view and the expected layout shows up right away rather
        // than producing a binding bound to the wrong view.
        throw new IllegalArgumentException("The tag for dialog_show_gradient_billing_dialog_view is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/dialog_show_installment_info_view_0".equals(tag)) {
          return new DialogShowInstallmentInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_installment_info_view is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/dialog_sure_invoice_view_0".equals(tag)) {
          // Case 82 and case 83 are separate layouts that differ only by the trailing "2". Each
          // tag must match its own case exactly: fragment_invalid_freeze_card_0 is not accepted
          // for id 83, and fragment_invalid_freeze_card2_0 is not accepted for id 82.
          return new DialogSureInvoiceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sure_invoice_view is invalid. Received: " + tag);
      }
      // The "_v2" is part of the layout name itself, so the expected tag is
      // "layout/fragment_mine_v2_0". It is not a variant suffix of some other layout.
      case 54: {
        if ("layout/electricity_change_pending_payment_view_0".equals(tag)) {
          return new ElectricityChangePendingPaymentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for electricity_change_pending_payment_view is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/fragment_add_invoice_success_0".equals(tag)) {
          return new FragmentAddInvoiceSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_invoice_success is invalid. Received: " + tag);
      }
      case 56: {
        // Id 100 is the last one handled here. fragment_rent_car_deposit_record is a different
        // layout from fragment_rent_car_deposit at id 99, and each one needs its own exact tag.
        if ("layout/fragment_apply_invoice_0".equals(tag)) {
          return new FragmentApplyInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_invoice is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/fragment_blank_rent_car_main_0".equals(tag)) {
          return new FragmentBlankRentCarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blank_rent_car_main is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/fragment_buy_battery_rights_0".equals(tag)) {
          return new FragmentBuyBatteryRightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_battery_rights is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/fragment_buy_rights_introduce_0".equals(tag)) {
          return new FragmentBuyRightsIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_rights_introduce is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/fragment_buy_rights_success_0".equals(tag)) {
          return new FragmentBuyRightsSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_rights_success is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/fragment_car_backing_0".equals(tag)) {
          return new FragmentCarBackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_backing is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/fragment_car_info_0".equals(tag)) {
          return new FragmentCarInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_info is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/fragment_car_list_0".equals(tag)) {
          return new FragmentCarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_list is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/fragment_comments_info_0".equals(tag)) {
          return new FragmentCommentsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comments_info is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/fragment_comments_list_0".equals(tag)) {
          return new FragmentCommentsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comments_list is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/fragment_coupon_list_0".equals(tag)) {
          return new FragmentCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/fragment_coupon_rent_car_0".equals(tag)) {
          return new FragmentCouponRentCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_rent_car is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/fragment_deposit_main_0".equals(tag)) {
          return new FragmentDepositMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_main is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_deposit_payment_0".equals(tag)) {
          return new FragmentDepositPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_payment is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_electric_record_list_0".equals(tag)) {
          return new FragmentElectricRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_electric_record_list is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/fragment_emergency_exchange_0".equals(tag)) {
          return new FragmentEmergencyExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emergency_exchange is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_exchange_battery_order_0".equals(tag)) {
          return new FragmentExchangeBatteryOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exchange_battery_order is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/fragment_face_address_0".equals(tag)) {
          return new FragmentFaceAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_face_address is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_face_identity_0".equals(tag)) {
          return new FragmentFaceIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_face_identity is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_face_recognition_0".equals(tag)) {
          return new FragmentFaceRecognitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_face_recognition is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_filtrate_rent_car_0".equals(tag)) {
          return new FragmentFiltrateRentCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filtrate_rent_car is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/fragment_freeze_card_0".equals(tag)) {
          return new FragmentFreezeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_freeze_card is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/fragment_get_car_result_status_0".equals(tag)) {
          return new FragmentGetCarResultStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_get_car_result_status is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_gradient_billing_instructions_0".equals(tag)) {
          return new FragmentGradientBillingInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gradient_billing_instructions is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/fragment_host_rent_car_0".equals(tag)) {
          return new FragmentHostRentCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_host_rent_car is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fragment_installment_layout_0".equals(tag)) {
          return new FragmentInstallmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_installment_layout is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_invalid_freeze_card_0".equals(tag)) {
          return new FragmentInvalidFreezeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invalid_freeze_card is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_invalid_freeze_card2_0".equals(tag)) {
          return new FragmentInvalidFreezeCard2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invalid_freeze_card2 is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/fragment_invoice_detail_0".equals(tag)) {
          return new FragmentInvoiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_detail is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_long_rent_car_0".equals(tag)) {
          return new FragmentLongRentCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_long_rent_car is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_merchant_coupon_0".equals(tag)) {
          return new FragmentMerchantCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merchant_coupon is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_mine_v2_0".equals(tag)) {
          return new FragmentMineV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_v2 is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_more_recommend_car_0".equals(tag)) {
          return new FragmentMoreRecommendCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_recommend_car is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_msg_center_main_0".equals(tag)) {
          return new FragmentMsgCenterMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_center_main is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_my_address_0".equals(tag)) {
          return new FragmentMyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_address is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_my_battery_rights_0".equals(tag)) {
          return new FragmentMyBatteryRightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_battery_rights is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_my_battery_rights_history_0".equals(tag)) {
          return new FragmentMyBatteryRightsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_battery_rights_history is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_my_battery_rights_refund_0".equals(tag)) {
          return new FragmentMyBatteryRightsRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_battery_rights_refund is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_my_rent_car_order_0".equals(tag)) {
          return new FragmentMyRentCarOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_rent_car_order is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_order_notification_0".equals(tag)) {
          return new FragmentOrderNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_notification is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_order_payment_0".equals(tag)) {
          return new FragmentOrderPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_payment is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_product_details_0".equals(tag)) {
          return new FragmentProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_details is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_rent_car_certification_0".equals(tag)) {
          return new FragmentRentCarCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rent_car_certification is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_rent_car_deposit_0".equals(tag)) {
          return new FragmentRentCarDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rent_car_deposit is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/fragment_rent_car_deposit_record_0".equals(tag)) {
          return new FragmentRentCarDepositRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rent_car_deposit_record is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100, because every case inside that range either returns
    // a binding or throws. A null result here means "not handled by this group", so a caller can
    // try another range; it never means a tag failed to match.
    return null;
  }

}
