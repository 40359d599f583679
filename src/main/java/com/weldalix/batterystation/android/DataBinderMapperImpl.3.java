package com.weldalix.batterystation.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.databinding.ActivityAddOrEditAddressBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityApplicationRefundBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityBatteryRightsBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityCabinetDetailsBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityCollectBackCardBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityComboRefundLayoutBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityConfirmOrderBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityCouponLostBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityCouponMainBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityDetailOrderRightsBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityDriveRecordMapBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityFaceRecognitionBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityFreeSecretPayDetailLayoutBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityFreeSecretPayLayoutBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityInstallmentDetailBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityMyBatteryRightsMainBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityMyCarNewBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityOrderDetailBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityOrderDetailHongHuAndHuanDianBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityPackageRefundDetailBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityPayOrderBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityPaySuccessBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityQrcodePayBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityRefundRecordListLayoutBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityRentCarManualInputBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityRentCarQrcodeBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityRentCarRightsExpenseCalendarBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityRentCarRightsMainBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityRentRightsInfoBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityRightsPackageBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityRightsPaySucBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivitySelectFailureReportTypeBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivitySelectOccupationBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityUserActivationBindingImpl;
import com.weldalix.batterystation.android.databinding.BaseTitleLayoutBindingImpl;
import com.weldalix.batterystation.android.databinding.BaseTitleMvvmLayoutBindingImpl;
import com.weldalix.batterystation.android.databinding.CommonActionbarNoShadowBindingImpl;
import com.weldalix.batterystation.android.databinding.CommonHeadClBindingImpl;
import com.weldalix.batterystation.android.databinding.CouponListActivityBindingImpl;
import com.weldalix.batterystation.android.databinding.CustomStoreInfoWindowBindingImpl;
import com.weldalix.batterystation.android.databinding.DialogApplicationRefundReasonBindingImpl;
import com.weldalix.batterystation.android.databinding.DialogCostDetailViewBindingImpl;
import com.weldalix.batterystation.android.databinding.DialogDatePickerViewBindingImpl;
import com.weldalix.batterystation.android.databinding.DialogFreezeCardBindingImpl;
import com.weldalix.batterystation.android.databinding.DialogGoodsCostDetailViewBindingImpl;
import com.weldalix.batterystation.android.databinding.DialogReceiveCouponViewBindingImpl;
import com.weldalix.batterystation.android.databinding.DialogRentCarBackStoreInfoBindingImpl;
import com.weldalix.batterystation.android.databinding.DialogRentCarFreezeCardBindingImpl;
import com.weldalix.batterystation.android.databinding.DialogScreeningAddressBindingImpl;
import com.weldalix.batterystation.android.databinding.DialogSelectGoodsTypeViewBindingImpl;

/**
 * Maps a layout id and its tag to the matching generated binding implementation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout, chosen by internalId, after checking that the view's tag
   * names that same layout. The component and view are passed unchanged to the chosen binding's
   * constructor. The result is null only when internalId matches no case. A known id with a
   * mismatched tag throws instead.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids run densely from 1 to 50 and each one belongs to exactly one layout. A new layout needs
    // its own unused number. Reusing or shifting a number would pair an id with the wrong tag
    // check, and every view for that id would then fail with IllegalArgumentException.
    switch(internalId) {
      case  1: {
        // The literal is the receiver of equals, so a null tag never throws NullPointerException
        // here. It just fails the match and reaches the throw below, whose message then reads
        // "Received: null". Tags follow the pattern "layout/<layout name>_0". For id 1 that is
        // "layout/activity_add_or_edit_address_0", so a tag for any other layout name, or with a
        // different suffix, is rejected.
        if ("layout/activity_add_or_edit_address_0".equals(tag)) {
          return new ActivityAddOrEditAddressBindingImpl(component, view);
        }
        // A matched id with an unexpected tag is treated as a hard error, not a null result.
        // Constructing a binding against a view inflated from a different layout would bind the
        // wrong view tree. The message names the expected layout and echoes the received tag to
        // make the mismatch visible.
        throw new IllegalArgumentException("The tag for activity_add_or_edit_address is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_application_refund_0".equals(tag)) {
          return new ActivityApplicationRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_application_refund is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_battery_rights_0".equals(tag)) {
          return new ActivityBatteryRightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_battery_rights is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_cabinet_details_0".equals(tag)) {
          return new ActivityCabinetDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cabinet_details is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_collect_back_card_0".equals(tag)) {
          return new ActivityCollectBackCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect_back_card is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_combo_refund_layout_0".equals(tag)) {
          return new ActivityComboRefundLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_combo_refund_layout is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_confirm_order_0".equals(tag)) {
          return new ActivityConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_coupon_lost_0".equals(tag)) {
          return new ActivityCouponLostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_lost is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_coupon_main_0".equals(tag)) {
          return new ActivityCouponMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_main is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_detail_order_rights_0".equals(tag)) {
          return new ActivityDetailOrderRightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_order_rights is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_drive_record_map_0".equals(tag)) {
          return new ActivityDriveRecordMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drive_record_map is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_face_recognition_0".equals(tag)) {
          return new ActivityFaceRecognitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_recognition is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_free_secret_pay_detail_layout_0".equals(tag)) {
          return new ActivityFreeSecretPayDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_secret_pay_detail_layout is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_free_secret_pay_layout_0".equals(tag)) {
          return new ActivityFreeSecretPayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_secret_pay_layout is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_installment_detail_0".equals(tag)) {
          return new ActivityInstallmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_installment_detail is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_my_battery_rights_main_0".equals(tag)) {
          return new ActivityMyBatteryRightsMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_battery_rights_main is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_my_car_new_0".equals(tag)) {
          return new ActivityMyCarNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_car_new is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_order_detail_hong_hu_and_huan_dian_0".equals(tag)) {
          return new ActivityOrderDetailHongHuAndHuanDianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail_hong_hu_and_huan_dian is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_package_refund_detail_0".equals(tag)) {
          return new ActivityPackageRefundDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_package_refund_detail is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_pay_order_0".equals(tag)) {
          return new ActivityPayOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_order is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_pay_success_0".equals(tag)) {
          return new ActivityPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_qrcode_pay_0".equals(tag)) {
          return new ActivityQrcodePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode_pay is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_refund_record_list_layout_0".equals(tag)) {
          return new ActivityRefundRecordListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_record_list_layout is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_rent_car_manual_input_0".equals(tag)) {
          return new ActivityRentCarManualInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rent_car_manual_input is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_rent_car_qrcode_0".equals(tag)) {
          return new ActivityRentCarQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rent_car_qrcode is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_rent_car_rights_expense_calendar_0".equals(tag)) {
          return new ActivityRentCarRightsExpenseCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rent_car_rights_expense_calendar is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_rent_car_rights_main_0".equals(tag)) {
          return new ActivityRentCarRightsMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rent_car_rights_main is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_rent_rights_info_0".equals(tag)) {
          return new ActivityRentRightsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rent_rights_info is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_rights_package_0".equals(tag)) {
          return new ActivityRightsPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rights_package is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_rights_pay_suc_0".equals(tag)) {
          return new ActivityRightsPaySucBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rights_pay_suc is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_select_failure_report_type_0".equals(tag)) {
          return new ActivitySelectFailureReportTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_failure_report_type is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_select_occupation_0".equals(tag)) {
          return new ActivitySelectOccupationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_occupation is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_user_activation_0".equals(tag)) {
          return new ActivityUserActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_activation is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/base_title_layout_0".equals(tag)) {
          return new BaseTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_title_layout is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/base_title_mvvm_layout_0".equals(tag)) {
          return new BaseTitleMvvmLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_title_mvvm_layout is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/common_actionbar_no_shadow_0".equals(tag)) {
          return new CommonActionbarNoShadowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_actionbar_no_shadow is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/common_head_cl_0".equals(tag)) {
          return new CommonHeadClBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_head_cl is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/coupon_list_activity_0".equals(tag)) {
          return new CouponListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_list_activity is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/custom_store_info_window_0".equals(tag)) {
          return new CustomStoreInfoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_store_info_window is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/dialog_application_refund_reason_0".equals(tag)) {
          return new DialogApplicationRefundReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_application_refund_reason is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/dialog_cost_detail_view_0".equals(tag)) {
          return new DialogCostDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cost_detail_view is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/dialog_date_picker_view_0".equals(tag)) {
          return new DialogDatePickerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_picker_view is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/dialog_freeze_card_0".equals(tag)) {
          return new DialogFreezeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_freeze_card is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/dialog_goods_cost_detail_view_0".equals(tag)) {
          return new DialogGoodsCostDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_cost_detail_view is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/dialog_receive_coupon_view_0".equals(tag)) {
          return new DialogReceiveCouponViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_receive_coupon_view is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/dialog_rent_car_back_store_info_0".equals(tag)) {
          return new DialogRentCarBackStoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rent_car_back_store_info is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/dialog_rent_car_freeze_card_0".equals(tag)) {
          return new DialogRentCarFreezeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rent_car_freeze_card is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/dialog_screening_address_0".equals(tag)) {
          return new DialogScreeningAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_screening_address is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/dialog_select_goods_type_view_0".equals(tag)) {
          return new DialogSelectGoodsTypeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_goods_type_view is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50, since every case either returns or throws.
    // Callers get null here rather than an exception, so they must check for it themselves.
    return null;
  }

}
