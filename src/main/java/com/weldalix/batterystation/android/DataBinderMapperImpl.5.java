package com.weldalix.batterystation.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.weldalix.batterystation.android.databinding.FragmentRentCarDepositRecordListBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentRentCarFailureToReportBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentRentCarMainBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentRentCarOrderListBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentRentCarRefundBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentRidingBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentRightsPgSelcetBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentSelectShortRentTypeBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentSelectStoreListBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentShortCarListBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentShortRentCarBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentShortRentCarMainBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentShortRentRidingMapBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentShowGetCarCodeBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentStoreAllRentCarBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentStoreAllSellCarBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentStoreInfoBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentSubmitCommentsBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentSubmitCommentsSuccessBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentTransactionRemindBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentUserActivationBindNewCarBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentUserActivationBuyComboBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentUserActivationBuyNewComboBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentUserActivationPayDepositBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentVehicleCheckupMainBindingImpl;
import com.weldalix.batterystation.android.databinding.FragmentVehicleCheckupResultBindingImpl;
import com.weldalix.batterystation.android.databinding.FreezeCardNoDataLayoutBindingImpl;
import com.weldalix.batterystation.android.databinding.IncludeHeadClAlphaBindingImpl;
import com.weldalix.batterystation.android.databinding.IncludeMyAddressNoDataLayoutBindingImpl;
import com.weldalix.batterystation.android.databinding.IncludeRentCarNoDataLayoutBindingImpl;
import com.weldalix.batterystation.android.databinding.IncludeRentCarNoGoodsLayoutBindingImpl;
import com.weldalix.batterystation.android.databinding.IncludeRentCarNoGoodsTopLayoutBindingImpl;
import com.weldalix.batterystation.android.databinding.IncludeRentCarNoNetLayoutBindingImpl;
import com.weldalix.batterystation.android.databinding.IncludeRentCarNoNetTopLayoutBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemAddCarImgInFailureReportViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemAddCarImgInOrderViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemBasicFeeAgingTitleViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemBasicFeeAgingViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemBasicFeeGoodsViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemBatteryComboRefitFeeBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemBuyBatteryInstallmentLayoutBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemCarListViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemComboRefundRecordLayoutBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemCommentsListInfoViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemCommentsSummaryLabelViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemConfigInfoImgViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemConfigInfoTextImgViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemConfigInfoViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemCouponListViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemCouponTagViewBindingImpl;

/**
 * The switch is split across range methods such as this one; each method owns a fixed block of ids
 * and must not overlap another block, since the first method to match either builds a binding or
 * throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout id from 101 to 150 and its view tag to the matching data binding
     * implementation; returns null for ids outside that range.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
            View root, int localizedLayoutId, Object tag) {
        // Only ids 101 to 150 are handled, one layout per id in the same alphabetical order as the
        // imports; renumbering an id means moving its case, tag string and binding class together,
        // or a view gets bound by the wrong class.
        switch(localizedLayoutId) {
            case  101: {
                // Each id is accepted only with the tag ending in "_0"; the same id with any other
                // tag, including a null tag, is rejected here rather than handed to another
                // binding class.
                if ("layout/fragment_rent_car_deposit_record_list_0".equals(tag)) {
                    return new FragmentRentCarDepositRecordListBindingImpl(component, root);
                }
                // A wrong tag is a hard failure, not a null return, so a caller can tell "id known
                // but view tagged for a different layout" apart from "id not handled here" (which
                // returns null below).
                throw new IllegalArgumentException("The tag for fragment_rent_car_deposit_record_list is invalid. Received: " + tag);
            }
            case  102: {
                if ("layout/fragment_rent_car_failure_to_report_0".equals(tag)) {
                    return new FragmentRentCarFailureToReportBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_rent_car_failure_to_report is invalid. Received: " + tag);
            }
            case  103: {
                if ("layout/fragment_rent_car_main_0".equals(tag)) {
                    return new FragmentRentCarMainBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_rent_car_main is invalid. Received: " + tag);
            }
            case  104: {
                if ("layout/fragment_rent_car_order_list_0".equals(tag)) {
                    return new FragmentRentCarOrderListBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_rent_car_order_list is invalid. Received: " + tag);
            }
            case  105: {
                if ("layout/fragment_rent_car_refund_0".equals(tag)) {
                    return new FragmentRentCarRefundBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_rent_car_refund is invalid. Received: " + tag);
            }
            case  106: {
                // The tag check uses the constant's equals, so a null tag falls through to the
                // exception instead of causing a NullPointerException.
                if ("layout/fragment_riding_0".equals(tag)) {
                    return new FragmentRidingBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_riding is invalid. Received: " + tag);
            }
            case  107: {
                // The tag keeps the spelling "selcet" from the layout name; it has to match that
                // name exactly, so correcting it in only one place makes this case throw.
                if ("layout/fragment_rights_pg_selcet_0".equals(tag)) {
                    return new FragmentRightsPgSelcetBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_rights_pg_selcet is invalid. Received: " + tag);
            }
            case  108: {
                if ("layout/fragment_select_short_rent_type_0".equals(tag)) {
                    return new FragmentSelectShortRentTypeBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_select_short_rent_type is invalid. Received: " + tag);
            }
            case  109: {
                if ("layout/fragment_select_store_list_0".equals(tag)) {
                    return new FragmentSelectStoreListBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_select_store_list is invalid. Received: " + tag);
            }
            case  110: {
                if ("layout/fragment_short_car_list_0".equals(tag)) {
                    return new FragmentShortCarListBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_short_car_list is invalid. Received: " + tag);
            }
            case  111: {
                if ("layout/fragment_short_rent_car_0".equals(tag)) {
                    return new FragmentShortRentCarBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_short_rent_car is invalid. Received: " + tag);
            }
            case  112: {
                if ("layout/fragment_short_rent_car_main_0".equals(tag)) {
                    return new FragmentShortRentCarMainBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_short_rent_car_main is invalid. Received: " + tag);
            }
            case  113: {
                if ("layout/fragment_short_rent_riding_map_0".equals(tag)) {
                    return new FragmentShortRentRidingMapBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_short_rent_riding_map is invalid. Received: " + tag);
            }
            case  114: {
                if ("layout/fragment_show_get_car_code_0".equals(tag)) {
                    return new FragmentShowGetCarCodeBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_show_get_car_code is invalid. Received: " + tag);
            }
            case  115: {
                if ("layout/fragment_store_all_rent_car_0".equals(tag)) {
                    return new FragmentStoreAllRentCarBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_store_all_rent_car is invalid. Received: " + tag);
            }
            case  116: {
                if ("layout/fragment_store_all_sell_car_0".equals(tag)) {
                    return new FragmentStoreAllSellCarBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_store_all_sell_car is invalid. Received: " + tag);
            }
            case  117: {
                if ("layout/fragment_store_info_0".equals(tag)) {
                    return new FragmentStoreInfoBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_store_info is invalid. Received: " + tag);
            }
            case  118: {
                if ("layout/fragment_submit_comments_0".equals(tag)) {
                    return new FragmentSubmitCommentsBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_submit_comments is invalid. Received: " + tag);
            }
            case  119: {
                if ("layout/fragment_submit_comments_success_0".equals(tag)) {
                    return new FragmentSubmitCommentsSuccessBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_submit_comments_success is invalid. Received: " + tag);
            }
            case  120: {
                if ("layout/fragment_transaction_remind_0".equals(tag)) {
                    return new FragmentTransactionRemindBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_remind is invalid. Received: " + tag);
            }
            case  121: {
                if ("layout/fragment_user_activation_bind_new_car_0".equals(tag)) {
                    return new FragmentUserActivationBindNewCarBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_user_activation_bind_new_car is invalid. Received: " + tag);
            }
            case  122: {
                if ("layout/fragment_user_activation_buy_combo_0".equals(tag)) {
                    return new FragmentUserActivationBuyComboBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_user_activation_buy_combo is invalid. Received: " + tag);
            }
            case  123: {
                if ("layout/fragment_user_activation_buy_new_combo_0".equals(tag)) {
                    return new FragmentUserActivationBuyNewComboBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_user_activation_buy_new_combo is invalid. Received: " + tag);
            }
            case  124: {
                if ("layout/fragment_user_activation_pay_deposit_0".equals(tag)) {
                    return new FragmentUserActivationPayDepositBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_user_activation_pay_deposit is invalid. Received: " + tag);
            }
            case  125: {
                if ("layout/fragment_vehicle_checkup_main_0".equals(tag)) {
                    return new FragmentVehicleCheckupMainBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_vehicle_checkup_main is invalid. Received: " + tag);
            }
            case  126: {
                if ("layout/fragment_vehicle_checkup_result_0".equals(tag)) {
                    return new FragmentVehicleCheckupResultBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for fragment_vehicle_checkup_result is invalid. Received: " + tag);
            }
            case  127: {
                // From here on the names no longer start with "fragment_", but the rule is the
                // same: the tag is "layout/" plus the layout name plus "_0".
                if ("layout/freeze_card_no_data_layout_0".equals(tag)) {
                    return new FreezeCardNoDataLayoutBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for freeze_card_no_data_layout is invalid. Received: " + tag);
            }
            case  128: {
                // Include layouts are mapped the same way as full screens; a binding is built only
                // when the included root carries this exact tag.
                if ("layout/include_head_cl_alpha_0".equals(tag)) {
                    return new IncludeHeadClAlphaBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for include_head_cl_alpha is invalid. Received: " + tag);
            }
            case  129: {
                if ("layout/include_my_address_no_data_layout_0".equals(tag)) {
                    return new IncludeMyAddressNoDataLayoutBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for include_my_address_no_data_layout is invalid. Received: " + tag);
            }
            case  130: {
                if ("layout/include_rent_car_no_data_layout_0".equals(tag)) {
                    return new IncludeRentCarNoDataLayoutBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for include_rent_car_no_data_layout is invalid. Received: " + tag);
            }
            case  131: {
                if ("layout/include_rent_car_no_goods_layout_0".equals(tag)) {
                    return new IncludeRentCarNoGoodsLayoutBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for include_rent_car_no_goods_layout is invalid. Received: " + tag);
            }
            case  132: {
                if ("layout/include_rent_car_no_goods_top_layout_0".equals(tag)) {
                    return new IncludeRentCarNoGoodsTopLayoutBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for include_rent_car_no_goods_top_layout is invalid. Received: " + tag);
            }
            case  133: {
                if ("layout/include_rent_car_no_net_layout_0".equals(tag)) {
                    return new IncludeRentCarNoNetLayoutBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for include_rent_car_no_net_layout is invalid. Received: " + tag);
            }
            case  134: {
                if ("layout/include_rent_car_no_net_top_layout_0".equals(tag)) {
                    return new IncludeRentCarNoNetTopLayoutBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for include_rent_car_no_net_top_layout is invalid. Received: " + tag);
            }
            case  135: {
                // Item layouts from here to 150 follow the same pattern; the tag string, the
                // message and the binding class must all name the same layout.
                if ("layout/item_add_car_img_in_failure_report_view_0".equals(tag)) {
                    return new ItemAddCarImgInFailureReportViewBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for item_add_car_img_in_failure_report_view is invalid. Received: " + tag);
            }
            case  136: {
                if ("layout/item_add_car_img_in_order_view_0".equals(tag)) {
                    return new ItemAddCarImgInOrderViewBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for item_add_car_img_in_order_view is invalid. Received: " + tag);
            }
            case  137: {
                if ("layout/item_basic_fee_aging_title_view_0".equals(tag)) {
                    return new ItemBasicFeeAgingTitleViewBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for item_basic_fee_aging_title_view is invalid. Received: " + tag);
            }
            case  138: {
                if ("layout/item_basic_fee_aging_view_0".equals(tag)) {
                    return new ItemBasicFeeAgingViewBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for item_basic_fee_aging_view is invalid. Received: " + tag);
            }
            case  139: {
                if ("layout/item_basic_fee_goods_view_0".equals(tag)) {
                    return new ItemBasicFeeGoodsViewBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for item_basic_fee_goods_view is invalid. Received: " + tag);
            }
            case  140: {
                if ("layout/item_battery_combo_refit_fee_0".equals(tag)) {
                    return new ItemBatteryComboRefitFeeBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for item_battery_combo_refit_fee is invalid. Received: " + tag);
            }
            case  141: {
                if ("layout/item_buy_battery_installment_layout_0".equals(tag)) {
                    return new ItemBuyBatteryInstallmentLayoutBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for item_buy_battery_installment_layout is invalid. Received: " + tag);
            }
            case  142: {
                if ("layout/item_car_list_view_0".equals(tag)) {
                    return new ItemCarListViewBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for item_car_list_view is invalid. Received: " + tag);
            }
            case  143: {
                if ("layout/item_combo_refund_record_layout_0".equals(tag)) {
                    return new ItemComboRefundRecordLayoutBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for item_combo_refund_record_layout is invalid. Received: " + tag);
            }
            case  144: {
                if ("layout/item_comments_list_info_view_0".equals(tag)) {
                    return new ItemCommentsListInfoViewBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for item_comments_list_info_view is invalid. Received: " + tag);
            }
            case  145: {
                if ("layout/item_comments_summary_label_view_0".equals(tag)) {
                    return new ItemCommentsSummaryLabelViewBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for item_comments_summary_label_view is invalid. Received: " + tag);
            }
            case  146: {
                if ("layout/item_config_info_img_view_0".equals(tag)) {
                    return new ItemConfigInfoImgViewBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for item_config_info_img_view is invalid. Received: " + tag);
            }
            case  147: {
                if ("layout/item_config_info_text_img_view_0".equals(tag)) {
                    return new ItemConfigInfoTextImgViewBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for item_config_info_text_img_view is invalid. Received: " + tag);
            }
            case  148: {
                if ("layout/item_config_info_view_0".equals(tag)) {
                    return new ItemConfigInfoViewBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for item_config_info_view is invalid. Received: " + tag);
            }
            case  149: {
                if ("layout/item_coupon_list_view_0".equals(tag)) {
                    return new ItemCouponListViewBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for item_coupon_list_view is invalid. Received: " + tag);
            }
            case  150: {
                // 150 is the last id in this block; a layout added after it in alphabetical order
                // belongs in the next range method, not here.
                if ("layout/item_coupon_tag_view_0".equals(tag)) {
                    return new ItemCouponTagViewBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for item_coupon_tag_view is invalid. Received: " + tag);
            }
        }
        // Null means this method does not own the id, so the caller can try the next range; it is
        // also the result for any id below 101 or above 150.
        return null;
    }

}
