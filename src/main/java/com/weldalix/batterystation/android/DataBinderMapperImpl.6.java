package com.weldalix.batterystation.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.weldalix.batterystation.android.databinding.ItemDepositFeeAgingViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemDetailBasicDepositFeeAgingTabTitleViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemDetailBasicFeeAgingTabTitleViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemDetailBasicFeeAgingTitleViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemDetailBasicFeeAgingViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemElectricRecordBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemEmergencyExchangeRecordBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemExchangeBatteryOrderBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemFailureReportTypeViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemFiltrateCarTypeViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemFlexboxSearchHistoryBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemFreezeCardBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemFreezeCardUsedBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemGoodsCommentsListInfoViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemGradientBillingDialogHeaderViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemGradientBillingDialogViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemInstallmentOrderDetailTimeLayoutBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemInstallmentOrderLayoutBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemIntelliServiceHeadNewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemIntelliServiceHeadNewItemBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemIntelliServiceTextBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemIntelliServiceVoiceBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemIntelliUserTextBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemIntelliUserVoiceBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemLongRentCarEcommendBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemLongRentCarEcommendTv2BindingImpl;
import com.weldalix.batterystation.android.databinding.ItemLongRentCarEcommendTvBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemLongRentCarEcommendTvInfoBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemMerchantCouponViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemMyAddressBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemMyBatteryRightsInfoViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemMyCarFunctionExpectedViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemMyCarFunctionViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemMyCommentsLabelViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemOrderDetailViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemOrderInfoBatterySnViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemOrderNotificationBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemReceiveCouponViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemRentCarDepositRecordListBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemRentCarOrderListBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemRentCarRightsExpenseCalendarBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemRentalProcedureView2BindingImpl;
import com.weldalix.batterystation.android.databinding.ItemRentalProcedureViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemRidingBatterySnViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemRightsPgBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemSelectCancleOrderReasonViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemSelectCommentsLabelViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemSelectInstallmentRentTimeViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemSelectOccupationViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemSelectRentTimeViewBindingImpl;

/**
 * Maps a layout's internal id and its root view tag to the binding class for that layout. This
 * part covers internal ids 151 to 200 only.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Checks the root view's layout tag and creates the matching generated binding.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is a dense index into this mapper's own layout list, not the layout's resource
    // id. Any value outside 151..200 matches no case and falls through to the null return below,
    // so a caller can tell "not handled here" apart from "handled but the tag is wrong".
    switch(internalId) {
      // Each case follows the same rule. The id chooses the expected layout, the tag must equal
      // exactly "layout/<layout name>_0", and only then is the binding built. The constructor
      // receives the same component and root view that were passed in.
      case  151: {
        // equals is called on the string literal, so a null tag cannot cause a
        // NullPointerException here. A null tag is simply a mismatch and reaches the throw below,
        // with the message ending in "Received: null".
        if ("layout/item_deposit_fee_aging_view_0".equals(tag)) {
          return new ItemDepositFeeAgingViewBindingImpl(component, view);
        }
        // A mismatched tag means the view was not inflated from the layout this id names. Throwing
        // here stops a binding from being attached to the wrong view hierarchy, where its field
        // lookups would not line up.
        throw new IllegalArgumentException("The tag for item_deposit_fee_aging_view is invalid. Received: " + tag);
      }
      // The cases run in ascending id order, and the layout names follow alphabetical order along
      // with them. Adding or removing a layout means every id after it must move in step with
      // whatever assigns internalId.
      case  152: {
        if ("layout/item_detail_basic_deposit_fee_aging_tab_title_view_0".equals(tag)) {
          return new ItemDetailBasicDepositFeeAgingTabTitleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_basic_deposit_fee_aging_tab_title_view is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/item_detail_basic_fee_aging_tab_title_view_0".equals(tag)) {
          return new ItemDetailBasicFeeAgingTabTitleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_basic_fee_aging_tab_title_view is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/item_detail_basic_fee_aging_title_view_0".equals(tag)) {
          return new ItemDetailBasicFeeAgingTitleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_basic_fee_aging_title_view is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/item_detail_basic_fee_aging_view_0".equals(tag)) {
          return new ItemDetailBasicFeeAgingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_basic_fee_aging_view is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/item_electric_record_0".equals(tag)) {
          return new ItemElectricRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_electric_record is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/item_emergency_exchange_record_0".equals(tag)) {
          return new ItemEmergencyExchangeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emergency_exchange_record is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/item_exchange_battery_order_0".equals(tag)) {
          return new ItemExchangeBatteryOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_battery_order is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/item_failure_report_type_view_0".equals(tag)) {
          return new ItemFailureReportTypeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_failure_report_type_view is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/item_filtrate_car_type_view_0".equals(tag)) {
          return new ItemFiltrateCarTypeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filtrate_car_type_view is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/item_flexbox_search_history_0".equals(tag)) {
          return new ItemFlexboxSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flexbox_search_history is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/item_freeze_card_0".equals(tag)) {
          return new ItemFreezeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_freeze_card is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/item_freeze_card_used_0".equals(tag)) {
          return new ItemFreezeCardUsedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_freeze_card_used is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/item_goods_comments_list_info_view_0".equals(tag)) {
          return new ItemGoodsCommentsListInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_comments_list_info_view is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/item_gradient_billing_dialog_header_view_0".equals(tag)) {
          return new ItemGradientBillingDialogHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gradient_billing_dialog_header_view is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/item_gradient_billing_dialog_view_0".equals(tag)) {
          return new ItemGradientBillingDialogViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gradient_billing_dialog_view is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_installment_order_detail_time_layout_0".equals(tag)) {
          return new ItemInstallmentOrderDetailTimeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_installment_order_detail_time_layout is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_installment_order_layout_0".equals(tag)) {
          return new ItemInstallmentOrderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_installment_order_layout is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_intelli_service_head_new_0".equals(tag)) {
          // Cases 175 to 178 share one name stem. Only the exact full tag tells them apart, so no
          // prefix or contains check may replace equals here.
          return new ItemIntelliServiceHeadNewBindingImpl(component, view);
        }
        // The layout name already ends in "_2", and the "_0" suffix goes after it, giving
        // "tv_2_0". Do not trim either part, or the tag will never match.
        throw new IllegalArgumentException("The tag for item_intelli_service_head_new is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_intelli_service_head_new_item_0".equals(tag)) {
          return new ItemIntelliServiceHeadNewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intelli_service_head_new_item is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_intelli_service_text_0".equals(tag)) {
          return new ItemIntelliServiceTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intelli_service_text is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_intelli_service_voice_0".equals(tag)) {
          // This tag also ends in "_2_0", because "_0" is appended to a name that ends in "_2".
          // Its neighbour at 192 uses the same name without the "_2".
          return new ItemIntelliServiceVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intelli_service_voice is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_intelli_user_text_0".equals(tag)) {
          return new ItemIntelliUserTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intelli_user_text is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_intelli_user_voice_0".equals(tag)) {
          return new ItemIntelliUserVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intelli_user_voice is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_long_rent_car_ecommend_0".equals(tag)) {
          return new ItemLongRentCarEcommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_long_rent_car_ecommend is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_long_rent_car_ecommend_tv_0".equals(tag)) {
          return new ItemLongRentCarEcommendTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_long_rent_car_ecommend_tv is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_long_rent_car_ecommend_tv_2_0".equals(tag)) {
          return new ItemLongRentCarEcommendTv2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_long_rent_car_ecommend_tv_2 is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_long_rent_car_ecommend_tv_info_0".equals(tag)) {
          return new ItemLongRentCarEcommendTvInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_long_rent_car_ecommend_tv_info is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_merchant_coupon_view_0".equals(tag)) {
          return new ItemMerchantCouponViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_merchant_coupon_view is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_my_address_0".equals(tag)) {
          return new ItemMyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_address is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_my_battery_rights_info_view_0".equals(tag)) {
          return new ItemMyBatteryRightsInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_battery_rights_info_view is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/item_my_car_function_expected_view_0".equals(tag)) {
          return new ItemMyCarFunctionExpectedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_car_function_expected_view is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_my_car_function_view_0".equals(tag)) {
          return new ItemMyCarFunctionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_car_function_view is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_my_comments_label_view_0".equals(tag)) {
          return new ItemMyCommentsLabelViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_comments_label_view is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_order_detail_view_0".equals(tag)) {
          return new ItemOrderDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_view is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_order_info_battery_sn_view_0".equals(tag)) {
          return new ItemOrderInfoBatterySnViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_info_battery_sn_view is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/item_order_notification_0".equals(tag)) {
          return new ItemOrderNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_notification is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_receive_coupon_view_0".equals(tag)) {
          return new ItemReceiveCouponViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receive_coupon_view is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_rent_car_deposit_record_list_0".equals(tag)) {
          return new ItemRentCarDepositRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rent_car_deposit_record_list is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_rent_car_order_list_0".equals(tag)) {
          return new ItemRentCarOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rent_car_order_list is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_rent_car_rights_expense_calendar_0".equals(tag)) {
          return new ItemRentCarRightsExpenseCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rent_car_rights_expense_calendar is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_rental_procedure_view_0".equals(tag)) {
          return new ItemRentalProcedureViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rental_procedure_view is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_rental_procedure_view_2_0".equals(tag)) {
          return new ItemRentalProcedureView2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rental_procedure_view_2 is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_riding_battery_sn_view_0".equals(tag)) {
          return new ItemRidingBatterySnViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_riding_battery_sn_view is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_rights_pg_0".equals(tag)) {
          return new ItemRightsPgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rights_pg is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_select_cancle_order_reason_view_0".equals(tag)) {
          return new ItemSelectCancleOrderReasonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_cancle_order_reason_view is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_select_comments_label_view_0".equals(tag)) {
          return new ItemSelectCommentsLabelViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_comments_label_view is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_select_installment_rent_time_view_0".equals(tag)) {
          return new ItemSelectInstallmentRentTimeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_installment_rent_time_view is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_select_occupation_view_0".equals(tag)) {
          return new ItemSelectOccupationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_occupation_view is invalid. Received: " + tag);
      }
      // 200 is the highest id handled in this method. Ids above it belong to some other lookup or
      // to none, and here they return null.
      case  200: {
        if ("layout/item_select_rent_time_view_0".equals(tag)) {
          return new ItemSelectRentTimeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_rent_time_view is invalid. Received: " + tag);
      }
    }
    // Returned only when internalId is outside 151..200. A known id with a wrong or null tag never
    // gets here, because every case either returns a binding or throws.
    return null;
  }

}
