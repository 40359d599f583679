package com.weldalix.batterystation.android;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Extends the data-binding DataBinderMapper base class. This part holds only the table that turns
 * a layout key string into its layout resource id. Every key is built the same way: "layout/",
 * then the resource name, then "_0". A lookup must use that exact string, or it finds nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Maps data-binding layout keys to their generated layout resource ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 239 entries, one for each put below. HashMap turns the requested capacity of 239 into
     * a table of 256 slots. With the default load factor of 0.75, that table resizes once the map
     * holds more than 192 entries. So the table grows once, to 512 slots, while this block runs.
     * Keep the requested capacity in step with the entry count when adding or removing lines.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(239);

    static {
      // The static block runs once, when this nested class is first used, not when the outer class
      // loads. Java class initialization makes these puts visible to any thread that later reads
      // sKeys. Nothing in this class writes to the map after this block. Each value is an int
      // resource constant boxed into an Integer. A get with a key that is not listed returns null,
      // not an id.
      sKeys.put("layout/activity_add_or_edit_address_0", com.weldalix.batterystation.android.R.layout.activity_add_or_edit_address);
      sKeys.put("layout/activity_application_refund_0", com.weldalix.batterystation.android.R.layout.activity_application_refund);
      sKeys.put("layout/activity_battery_rights_0", com.weldalix.batterystation.android.R.layout.activity_battery_rights);
      sKeys.put("layout/activity_cabinet_details_0", com.weldalix.batterystation.android.R.layout.activity_cabinet_details);
      sKeys.put("layout/activity_collect_back_card_0", com.weldalix.batterystation.android.R.layout.activity_collect_back_card);
      sKeys.put("layout/activity_combo_refund_layout_0", com.weldalix.batterystation.android.R.layout.activity_combo_refund_layout);
      sKeys.put("layout/activity_confirm_order_0", com.weldalix.batterystation.android.R.layout.activity_confirm_order);
      sKeys.put("layout/activity_coupon_lost_0", com.weldalix.batterystation.android.R.layout.activity_coupon_lost);
      sKeys.put("layout/activity_coupon_main_0", com.weldalix.batterystation.android.R.layout.activity_coupon_main);
      sKeys.put("layout/activity_detail_order_rights_0", com.weldalix.batterystation.android.R.layout.activity_detail_order_rights);
      sKeys.put("layout/activity_drive_record_map_0", com.weldalix.batterystation.android.R.layout.activity_drive_record_map);
      sKeys.put("layout/activity_face_recognition_0", com.weldalix.batterystation.android.R.layout.activity_face_recognition);
      sKeys.put("layout/activity_free_secret_pay_detail_layout_0", com.weldalix.batterystation.android.R.layout.activity_free_secret_pay_detail_layout);
      sKeys.put("layout/activity_free_secret_pay_layout_0", com.weldalix.batterystation.android.R.layout.activity_free_secret_pay_layout);
      sKeys.put("layout/activity_installment_detail_0", com.weldalix.batterystation.android.R.layout.activity_installment_detail);
      sKeys.put("layout/activity_my_battery_rights_main_0", com.weldalix.batterystation.android.R.layout.activity_my_battery_rights_main);
      sKeys.put("layout/activity_my_car_new_0", com.weldalix.batterystation.android.R.layout.activity_my_car_new);
      sKeys.put("layout/activity_order_detail_0", com.weldalix.batterystation.android.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_detail_hong_hu_and_huan_dian_0", com.weldalix.batterystation.android.R.layout.activity_order_detail_hong_hu_and_huan_dian);
      sKeys.put("layout/activity_package_refund_detail_0", com.weldalix.batterystation.android.R.layout.activity_package_refund_detail);
      sKeys.put("layout/activity_pay_order_0", com.weldalix.batterystation.android.R.layout.activity_pay_order);
      sKeys.put("layout/activity_pay_success_0", com.weldalix.batterystation.android.R.layout.activity_pay_success);
      sKeys.put("layout/activity_qrcode_pay_0", com.weldalix.batterystation.android.R.layout.activity_qrcode_pay);
      sKeys.put("layout/activity_refund_record_list_layout_0", com.weldalix.batterystation.android.R.layout.activity_refund_record_list_layout);
      sKeys.put("layout/activity_rent_car_manual_input_0", com.weldalix.batterystation.android.R.layout.activity_rent_car_manual_input);
      sKeys.put("layout/activity_rent_car_qrcode_0", com.weldalix.batterystation.android.R.layout.activity_rent_car_qrcode);
      sKeys.put("layout/activity_rent_car_rights_expense_calendar_0", com.weldalix.batterystation.android.R.layout.activity_rent_car_rights_expense_calendar);
      sKeys.put("layout/activity_rent_car_rights_main_0", com.weldalix.batterystation.android.R.layout.activity_rent_car_rights_main);
      sKeys.put("layout/activity_rent_rights_info_0", com.weldalix.batterystation.android.R.layout.activity_rent_rights_info);
      sKeys.put("layout/activity_rights_package_0", com.weldalix.batterystation.android.R.layout.activity_rights_package);
      sKeys.put("layout/activity_rights_pay_suc_0", com.weldalix.batterystation.android.R.layout.activity_rights_pay_suc);
      sKeys.put("layout/activity_select_failure_report_type_0", com.weldalix.batterystation.android.R.layout.activity_select_failure_report_type);
      sKeys.put("layout/activity_select_occupation_0", com.weldalix.batterystation.android.R.layout.activity_select_occupation);
      sKeys.put("layout/activity_user_activation_0", com.weldalix.batterystation.android.R.layout.activity_user_activation);
      // Shared title and header layouts are listed under the same key scheme as whole screens. A
      // key is found only if its layout is listed here.
      sKeys.put("layout/base_title_layout_0", com.weldalix.batterystation.android.R.layout.base_title_layout);
      sKeys.put("layout/base_title_mvvm_layout_0", com.weldalix.batterystation.android.R.layout.base_title_mvvm_layout);
      sKeys.put("layout/common_actionbar_no_shadow_0", com.weldalix.batterystation.android.R.layout.common_actionbar_no_shadow);
      sKeys.put("layout/common_head_cl_0", com.weldalix.batterystation.android.R.layout.common_head_cl);
      sKeys.put("layout/coupon_list_activity_0", com.weldalix.batterystation.android.R.layout.coupon_list_activity);
      sKeys.put("layout/custom_store_info_window_0", com.weldalix.batterystation.android.R.layout.custom_store_info_window);
      // Dialog layouts start here. The key is always the resource name with "layout/" in front and
      // "_0" after it. For example, dialog_freeze_card becomes "layout/dialog_freeze_card_0".
      sKeys.put("layout/dialog_application_refund_reason_0", com.weldalix.batterystation.android.R.layout.dialog_application_refund_reason);
      sKeys.put("layout/dialog_cost_detail_view_0", com.weldalix.batterystation.android.R.layout.dialog_cost_detail_view);
      sKeys.put("layout/dialog_date_picker_view_0", com.weldalix.batterystation.android.R.layout.dialog_date_picker_view);
      sKeys.put("layout/dialog_freeze_card_0", com.weldalix.batterystation.android.R.layout.dialog_freeze_card);
      sKeys.put("layout/dialog_goods_cost_detail_view_0", com.weldalix.batterystation.android.R.layout.dialog_goods_cost_detail_view);
      sKeys.put("layout/dialog_receive_coupon_view_0", com.weldalix.batterystation.android.R.layout.dialog_receive_coupon_view);
      sKeys.put("layout/dialog_rent_car_back_store_info_0", com.weldalix.batterystation.android.R.layout.dialog_rent_car_back_store_info);
      sKeys.put("layout/dialog_rent_car_freeze_card_0", com.weldalix.batterystation.android.R.layout.dialog_rent_car_freeze_card);
      sKeys.put("layout/dialog_screening_address_0", com.weldalix.batterystation.android.R.layout.dialog_screening_address);
      sKeys.put("layout/dialog_select_goods_type_view_0", com.weldalix.batterystation.android.R.layout.dialog_select_goods_type_view);
      sKeys.put("layout/dialog_show_gradient_billing_dialog_view_0", com.weldalix.batterystation.android.R.layout.dialog_show_gradient_billing_dialog_view);
      sKeys.put("layout/dialog_show_installment_info_view_0", com.weldalix.batterystation.android.R.layout.dialog_show_installment_info_view);
      sKeys.put("layout/dialog_sure_invoice_view_0", com.weldalix.batterystation.android.R.layout.dialog_sure_invoice_view);
      sKeys.put("layout/electricity_change_pending_payment_view_0", com.weldalix.batterystation.android.R.layout.electricity_change_pending_payment_view);
      // Fragment layouts start here. Two names that differ only by a trailing digit, such as
      // fragment_invalid_freeze_card and fragment_invalid_freeze_card2, are separate keys. Each
      // points to its own id.
      sKeys.put("layout/fragment_add_invoice_success_0", com.weldalix.batterystation.android.R.layout.fragment_add_invoice_success);
      sKeys.put("layout/fragment_apply_invoice_0", com.weldalix.batterystation.android.R.layout.fragment_apply_invoice);
      sKeys.put("layout/fragment_blank_rent_car_main_0", com.weldalix.batterystation.android.R.layout.fragment_blank_rent_car_main);
      sKeys.put("layout/fragment_buy_battery_rights_0", com.weldalix.batterystation.android.R.layout.fragment_buy_battery_rights);
      sKeys.put("layout/fragment_buy_rights_introduce_0", com.weldalix.batterystation.android.R.layout.fragment_buy_rights_introduce);
      sKeys.put("layout/fragment_buy_rights_success_0", com.weldalix.batterystation.android.R.layout.fragment_buy_rights_success);
      sKeys.put("layout/fragment_car_backing_0", com.weldalix.batterystation.android.R.layout.fragment_car_backing);
      sKeys.put("layout/fragment_car_info_0", com.weldalix.batterystation.android.R.layout.fragment_car_info);
      sKeys.put("layout/fragment_car_list_0", com.weldalix.batterystation.android.R.layout.fragment_car_list);
      sKeys.put("layout/fragment_comments_info_0", com.weldalix.batterystation.android.R.layout.fragment_comments_info);
      sKeys.put("layout/fragment_comments_list_0", com.weldalix.batterystation.android.R.layout.fragment_comments_list);
      sKeys.put("layout/fragment_coupon_list_0", com.weldalix.batterystation.android.R.layout.fragment_coupon_list);
      sKeys.put("layout/fragment_coupon_rent_car_0", com.weldalix.batterystation.android.R.layout.fragment_coupon_rent_car);
      sKeys.put("layout/fragment_deposit_main_0", com.weldalix.batterystation.android.R.layout.fragment_deposit_main);
      sKeys.put("layout/fragment_deposit_payment_0", com.weldalix.batterystation.android.R.layout.fragment_deposit_payment);
      sKeys.put("layout/fragment_electric_record_list_0", com.weldalix.batterystation.android.R.layout.fragment_electric_record_list);
      sKeys.put("layout/fragment_emergency_exchange_0", com.weldalix.batterystation.android.R.layout.fragment_emergency_exchange);
      sKeys.put("layout/fragment_exchange_battery_order_0", com.weldalix.batterystation.android.R.layout.fragment_exchange_battery_order);
      sKeys.put("layout/fragment_face_address_0", com.weldalix.batterystation.android.R.layout.fragment_face_address);
      sKeys.put("layout/fragment_face_identity_0", com.weldalix.batterystation.android.R.layout.fragment_face_identity);
      sKeys.put("layout/fragment_face_recognition_0", com.weldalix.batterystation.android.R.layout.fragment_face_recognition);
      sKeys.put("layout/fragment_filtrate_rent_car_0", com.weldalix.batterystation.android.R.layout.fragment_filtrate_rent_car);
      sKeys.put("layout/fragment_freeze_card_0", com.weldalix.batterystation.android.R.layout.fragment_freeze_card);
      sKeys.put("layout/fragment_get_car_result_status_0", com.weldalix.batterystation.android.R.layout.fragment_get_car_result_status);
      sKeys.put("layout/fragment_gradient_billing_instructions_0", com.weldalix.batterystation.android.R.layout.fragment_gradient_billing_instructions);
      sKeys.put("layout/fragment_host_rent_car_0", com.weldalix.batterystation.android.R.layout.fragment_host_rent_car);
      sKeys.put("layout/fragment_installment_layout_0", com.weldalix.batterystation.android.R.layout.fragment_installment_layout);
      sKeys.put("layout/fragment_invalid_freeze_card_0", com.weldalix.batterystation.android.R.layout.fragment_invalid_freeze_card);
      // The "2" is part of the resource name. The key still ends in "_0", so it reads
      // "..._card2_0".
      sKeys.put("layout/fragment_invalid_freeze_card2_0", com.weldalix.batterystation.android.R.layout.fragment_invalid_freeze_card2);
      sKeys.put("layout/fragment_invoice_detail_0", com.weldalix.batterystation.android.R.layout.fragment_invoice_detail);
      sKeys.put("layout/fragment_long_rent_car_0", com.weldalix.batterystation.android.R.layout.fragment_long_rent_car);
      sKeys.put("layout/fragment_merchant_coupon_0", com.weldalix.batterystation.android.R.layout.fragment_merchant_coupon);
      sKeys.put("layout/fragment_mine_v2_0", com.weldalix.batterystation.android.R.layout.fragment_mine_v2);
      sKeys.put("layout/fragment_more_recommend_car_0", com.weldalix.batterystation.android.R.layout.fragment_more_recommend_car);
      sKeys.put("layout/fragment_msg_center_main_0", com.weldalix.batterystation.android.R.layout.fragment_msg_center_main);
      sKeys.put("layout/fragment_my_address_0", com.weldalix.batterystation.android.R.layout.fragment_my_address);
      sKeys.put("layout/fragment_my_battery_rights_0", com.weldalix.batterystation.android.R.layout.fragment_my_battery_rights);
      sKeys.put("layout/fragment_my_battery_rights_history_0", com.weldalix.batterystation.android.R.layout.fragment_my_battery_rights_history);
      sKeys.put("layout/fragment_my_battery_rights_refund_0", com.weldalix.batterystation.android.R.layout.fragment_my_battery_rights_refund);
      sKeys.put("layout/fragment_my_rent_car_order_0", com.weldalix.batterystation.android.R.layout.fragment_my_rent_car_order);
      sKeys.put("layout/fragment_order_notification_0", com.weldalix.batterystation.android.R.layout.fragment_order_notification);
      sKeys.put("layout/fragment_order_payment_0", com.weldalix.batterystation.android.R.layout.fragment_order_payment);
      sKeys.put("layout/fragment_product_details_0", com.weldalix.batterystation.android.R.layout.fragment_product_details);
      sKeys.put("layout/fragment_rent_car_certification_0", com.weldalix.batterystation.android.R.layout.fragment_rent_car_certification);
      sKeys.put("layout/fragment_rent_car_deposit_0", com.weldalix.batterystation.android.R.layout.fragment_rent_car_deposit);
      sKeys.put("layout/fragment_rent_car_deposit_record_0", com.weldalix.batterystation.android.R.layout.fragment_rent_car_deposit_record);
      sKeys.put("layout/fragment_rent_car_deposit_record_list_0", com.weldalix.batterystation.android.R.layout.fragment_rent_car_deposit_record_list);
      sKeys.put("layout/fragment_rent_car_failure_to_report_0", com.weldalix.batterystation.android.R.layout.fragment_rent_car_failure_to_report);
      sKeys.put("layout/fragment_rent_car_main_0", com.weldalix.batterystation.android.R.layout.fragment_rent_car_main);
      sKeys.put("layout/fragment_rent_car_order_list_0", com.weldalix.batterystation.android.R.layout.fragment_rent_car_order_list);
      sKeys.put("layout/fragment_rent_car_refund_0", com.weldalix.batterystation.android.R.layout.fragment_rent_car_refund);
      sKeys.put("layout/fragment_riding_0", com.weldalix.batterystation.android.R.layout.fragment_riding);
      sKeys.put("layout/fragment_rights_pg_selcet_0", com.weldalix.batterystation.android.R.layout.fragment_rights_pg_selcet);
      sKeys.put("layout/fragment_select_short_rent_type_0", com.weldalix.batterystation.android.R.layout.fragment_select_short_rent_type);
      sKeys.put("layout/fragment_select_store_list_0", com.weldalix.batterystation.android.R.layout.fragment_select_store_list);
      sKeys.put("layout/fragment_short_car_list_0", com.weldalix.batterystation.android.R.layout.fragment_short_car_list);
      sKeys.put("layout/fragment_short_rent_car_0", com.weldalix.batterystation.android.R.layout.fragment_short_rent_car);
      sKeys.put("layout/fragment_short_rent_car_main_0", com.weldalix.batterystation.android.R.layout.fragment_short_rent_car_main);
      sKeys.put("layout/fragment_short_rent_riding_map_0", com.weldalix.batterystation.android.R.layout.fragment_short_rent_riding_map);
      sKeys.put("layout/fragment_show_get_car_code_0", com.weldalix.batterystation.android.R.layout.fragment_show_get_car_code);
      sKeys.put("layout/fragment_store_all_rent_car_0", com.weldalix.batterystation.android.R.layout.fragment_store_all_rent_car);
      sKeys.put("layout/fragment_store_all_sell_car_0", com.weldalix.batterystation.android.R.layout.fragment_store_all_sell_car);
      sKeys.put("layout/fragment_store_info_0", com.weldalix.batterystation.android.R.layout.fragment_store_info);
      sKeys.put("layout/fragment_submit_comments_0", com.weldalix.batterystation.android.R.layout.fragment_submit_comments);
      sKeys.put("layout/fragment_submit_comments_success_0", com.weldalix.batterystation.android.R.layout.fragment_submit_comments_success);
      sKeys.put("layout/fragment_transaction_remind_0", com.weldalix.batterystation.android.R.layout.fragment_transaction_remind);
      sKeys.put("layout/fragment_user_activation_bind_new_car_0", com.weldalix.batterystation.android.R.layout.fragment_user_activation_bind_new_car);
      sKeys.put("layout/fragment_user_activation_buy_combo_0", com.weldalix.batterystation.android.R.layout.fragment_user_activation_buy_combo);
      sKeys.put("layout/fragment_user_activation_buy_new_combo_0", com.weldalix.batterystation.android.R.layout.fragment_user_activation_buy_new_combo);
      sKeys.put("layout/fragment_user_activation_pay_deposit_0", com.weldalix.batterystation.android.R.layout.fragment_user_activation_pay_deposit);
      sKeys.put("layout/fragment_vehicle_checkup_main_0", com.weldalix.batterystation.android.R.layout.fragment_vehicle_checkup_main);
      sKeys.put("layout/fragment_vehicle_checkup_result_0", com.weldalix.batterystation.android.R.layout.fragment_vehicle_checkup_result);
      // Placeholder and include layouts, such as the no-data and no-network views, need their own
      // entries like any other layout.
      sKeys.put("layout/freeze_card_no_data_layout_0", com.weldalix.batterystation.android.R.layout.freeze_card_no_data_layout);
      sKeys.put("layout/include_head_cl_alpha_0", com.weldalix.batterystation.android.R.layout.include_head_cl_alpha);
      sKeys.put("layout/include_my_address_no_data_layout_0", com.weldalix.batterystation.android.R.layout.include_my_address_no_data_layout);
      sKeys.put("layout/include_rent_car_no_data_layout_0", com.weldalix.batterystation.android.R.layout.include_rent_car_no_data_layout);
      sKeys.put("layout/include_rent_car_no_goods_layout_0", com.weldalix.batterystation.android.R.layout.include_rent_car_no_goods_layout);
      sKeys.put("layout/include_rent_car_no_goods_top_layout_0", com.weldalix.batterystation.android.R.layout.include_rent_car_no_goods_top_layout);
      sKeys.put("layout/include_rent_car_no_net_layout_0", com.weldalix.batterystation.android.R.layout.include_rent_car_no_net_layout);
      sKeys.put("layout/include_rent_car_no_net_top_layout_0", com.weldalix.batterystation.android.R.layout.include_rent_car_no_net_top_layout);
      // List item layouts start here. Each one is looked up by its own key, separate from the list
      // screen that uses it.
      sKeys.put("layout/item_add_car_img_in_failure_report_view_0", com.weldalix.batterystation.android.R.layout.item_add_car_img_in_failure_report_view);
      sKeys.put("layout/item_add_car_img_in_order_view_0", com.weldalix.batterystation.android.R.layout.item_add_car_img_in_order_view);
      sKeys.put("layout/item_basic_fee_aging_title_view_0", com.weldalix.batterystation.android.R.layout.item_basic_fee_aging_title_view);
      sKeys.put("layout/item_basic_fee_aging_view_0", com.weldalix.batterystation.android.R.layout.item_basic_fee_aging_view);
      sKeys.put("layout/item_basic_fee_goods_view_0", com.weldalix.batterystation.android.R.layout.item_basic_fee_goods_view);
      sKeys.put("layout/item_battery_combo_refit_fee_0", com.weldalix.batterystation.android.R.layout.item_battery_combo_refit_fee);
      sKeys.put("layout/item_buy_battery_installment_layout_0", com.weldalix.batterystation.android.R.layout.item_buy_battery_installment_layout);
      sKeys.put("layout/item_car_list_view_0", com.weldalix.batterystation.android.R.layout.item_car_list_view);
      sKeys.put("layout/item_combo_refund_record_layout_0", com.weldalix.batterystation.android.R.layout.item_combo_refund_record_layout);
      sKeys.put("layout/item_comments_list_info_view_0", com.weldalix.batterystation.android.R.layout.item_comments_list_info_view);
      sKeys.put("layout/item_comments_summary_label_view_0", com.weldalix.batterystation.android.R.layout.item_comments_summary_label_view);
      sKeys.put("layout/item_config_info_img_view_0", com.weldalix.batterystation.android.R.layout.item_config_info_img_view);
      sKeys.put("layout/item_config_info_text_img_view_0", com.weldalix.batterystation.android.R.layout.item_config_info_text_img_view);
      sKeys.put("layout/item_config_info_view_0", com.weldalix.batterystation.android.R.layout.item_config_info_view);
      sKeys.put("layout/item_coupon_list_view_0", com.weldalix.batterystation.android.R.layout.item_coupon_list_view);
      sKeys.put("layout/item_coupon_tag_view_0", com.weldalix.batterystation.android.R.layout.item_coupon_tag_view);
      sKeys.put("layout/item_deposit_fee_aging_view_0", com.weldalix.batterystation.android.R.layout.item_deposit_fee_aging_view);
      sKeys.put("layout/item_detail_basic_deposit_fee_aging_tab_title_view_0", com.weldalix.batterystation.android.R.layout.item_detail_basic_deposit_fee_aging_tab_title_view);
      sKeys.put("layout/item_detail_basic_fee_aging_tab_title_view_0", com.weldalix.batterystation.android.R.layout.item_detail_basic_fee_aging_tab_title_view);
      sKeys.put("layout/item_detail_basic_fee_aging_title_view_0", com.weldalix.batterystation.android.R.layout.item_detail_basic_fee_aging_title_view);
      sKeys.put("layout/item_detail_basic_fee_aging_view_0", com.weldalix.batterystation.android.R.layout.item_detail_basic_fee_aging_view);
      sKeys.put("layout/item_electric_record_0", com.weldalix.batterystation.android.R.layout.item_electric_record);
      sKeys.put("layout/item_emergency_exchange_record_0", com.weldalix.batterystation.android.R.layout.item_emergency_exchange_record);
      sKeys.put("layout/item_exchange_battery_order_0", com.weldalix.batterystation.android.R.layout.item_exchange_battery_order);
      sKeys.put("layout/item_failure_report_type_view_0", com.weldalix.batterystation.android.R.layout.item_failure_report_type_view);
      sKeys.put("layout/item_filtrate_car_type_view_0", com.weldalix.batterystation.android.R.layout.item_filtrate_car_type_view);
      sKeys.put("layout/item_flexbox_search_history_0", com.weldalix.batterystation.android.R.layout.item_flexbox_search_history);
      sKeys.put("layout/item_freeze_card_0", com.weldalix.batterystation.android.R.layout.item_freeze_card);
      sKeys.put("layout/item_freeze_card_used_0", com.weldalix.batterystation.android.R.layout.item_freeze_card_used);
      sKeys.put("layout/item_goods_comments_list_info_view_0", com.weldalix.batterystation.android.R.layout.item_goods_comments_list_info_view);
      sKeys.put("layout/item_gradient_billing_dialog_header_view_0", com.weldalix.batterystation.android.R.layout.item_gradient_billing_dialog_header_view);
      sKeys.put("layout/item_gradient_billing_dialog_view_0", com.weldalix.batterystation.android.R.layout.item_gradient_billing_dialog_view);
      sKeys.put("layout/item_installment_order_detail_time_layout_0", com.weldalix.batterystation.android.R.layout.item_installment_order_detail_time_layout);
      sKeys.put("layout/item_installment_order_layout_0", com.weldalix.batterystation.android.R.layout.item_installment_order_layout);
      sKeys.put("layout/item_intelli_service_head_new_0", com.weldalix.batterystation.android.R.layout.item_intelli_service_head_new);
      sKeys.put("layout/item_intelli_service_head_new_item_0", com.weldalix.batterystation.android.R.layout.item_intelli_service_head_new_item);
      sKeys.put("layout/item_intelli_service_text_0", com.weldalix.batterystation.android.R.layout.item_intelli_service_text);
      sKeys.put("layout/item_intelli_service_voice_0", com.weldalix.batterystation.android.R.layout.item_intelli_service_voice);
      sKeys.put("layout/item_intelli_user_text_0", com.weldalix.batterystation.android.R.layout.item_intelli_user_text);
      sKeys.put("layout/item_intelli_user_voice_0", com.weldalix.batterystation.android.R.layout.item_intelli_user_voice);
      sKeys.put("layout/item_long_rent_car_ecommend_0", com.weldalix.batterystation.android.R.layout.item_long_rent_car_ecommend);
      sKeys.put("layout/item_long_rent_car_ecommend_tv_0", com.weldalix.batterystation.android.R.layout.item_long_rent_car_ecommend_tv);
      // The name itself ends in "_2", so the full key ends in "_2_0". Only the final "_0" is the
      // added suffix.
      sKeys.put("layout/item_long_rent_car_ecommend_tv_2_0", com.weldalix.batterystation.android.R.layout.item_long_rent_car_ecommend_tv_2);
      sKeys.put("layout/item_long_rent_car_ecommend_tv_info_0", com.weldalix.batterystation.android.R.layout.item_long_rent_car_ecommend_tv_info);
      sKeys.put("layout/item_merchant_coupon_view_0", com.weldalix.batterystation.android.R.layout.item_merchant_coupon_view);
      sKeys.put("layout/item_my_address_0", com.weldalix.batterystation.android.R.layout.item_my_address);
      sKeys.put("layout/item_my_battery_rights_info_view_0", com.weldalix.batterystation.android.R.layout.item_my_battery_rights_info_view);
      sKeys.put("layout/item_my_car_function_expected_view_0", com.weldalix.batterystation.android.R.layout.item_my_car_function_expected_view);
      sKeys.put("layout/item_my_car_function_view_0", com.weldalix.batterystation.android.R.layout.item_my_car_function_view);
      sKeys.put("layout/item_my_comments_label_view_0", com.weldalix.batterystation.android.R.layout.item_my_comments_label_view);
      sKeys.put("layout/item_order_detail_view_0", com.weldalix.batterystation.android.R.layout.item_order_detail_view);
      sKeys.put("layout/item_order_info_battery_sn_view_0", com.weldalix.batterystation.android.R.layout.item_order_info_battery_sn_view);
      sKeys.put("layout/item_order_notification_0", com.weldalix.batterystation.android.R.layout.item_order_notification);
      sKeys.put("layout/item_receive_coupon_view_0", com.weldalix.batterystation.android.R.layout.item_receive_coupon_view);
      sKeys.put("layout/item_rent_car_deposit_record_list_0", com.weldalix.batterystation.android.R.layout.item_rent_car_deposit_record_list);
      sKeys.put("layout/item_rent_car_order_list_0", com.weldalix.batterystation.android.R.layout.item_rent_car_order_list);
      sKeys.put("layout/item_rent_car_rights_expense_calendar_0", com.weldalix.batterystation.android.R.layout.item_rent_car_rights_expense_calendar);
      sKeys.put("layout/item_rental_procedure_view_0", com.weldalix.batterystation.android.R.layout.item_rental_procedure_view);
      sKeys.put("layout/item_rental_procedure_view_2_0", com.weldalix.batterystation.android.R.layout.item_rental_procedure_view_2);
      sKeys.put("layout/item_riding_battery_sn_view_0", com.weldalix.batterystation.android.R.layout.item_riding_battery_sn_view);
      sKeys.put("layout/item_rights_pg_0", com.weldalix.batterystation.android.R.layout.item_rights_pg);
      sKeys.put("layout/item_select_cancle_order_reason_view_0", com.weldalix.batterystation.android.R.layout.item_select_cancle_order_reason_view);
      sKeys.put("layout/item_select_comments_label_view_0", com.weldalix.batterystation.android.R.layout.item_select_comments_label_view);
      sKeys.put("layout/item_select_installment_rent_time_view_0", com.weldalix.batterystation.android.R.layout.item_select_installment_rent_time_view);
      sKeys.put("layout/item_select_occupation_view_0", com.weldalix.batterystation.android.R.layout.item_select_occupation_view);
      sKeys.put("layout/item_select_rent_time_view_0", com.weldalix.batterystation.android.R.layout.item_select_rent_time_view);
      sKeys.put("layout/item_select_rent_type_view_0", com.weldalix.batterystation.android.R.layout.item_select_rent_type_view);
      sKeys.put("layout/item_select_store_recy_0", com.weldalix.batterystation.android.R.layout.item_select_store_recy);
      sKeys.put("layout/item_select_store_view_0", com.weldalix.batterystation.android.R.layout.item_select_store_view);
      sKeys.put("layout/item_select_voltage_view_0", com.weldalix.batterystation.android.R.layout.item_select_voltage_view);
      sKeys.put("layout/item_select_week_0", com.weldalix.batterystation.android.R.layout.item_select_week);
      sKeys.put("layout/item_short_rent_car_look_more_view_0", com.weldalix.batterystation.android.R.layout.item_short_rent_car_look_more_view);
      sKeys.put("layout/item_short_rent_car_view_0", com.weldalix.batterystation.android.R.layout.item_short_rent_car_view);
      sKeys.put("layout/item_show_car_img_in_failure_report_view_0", com.weldalix.batterystation.android.R.layout.item_show_car_img_in_failure_report_view);
      sKeys.put("layout/item_show_car_img_in_order_view_0", com.weldalix.batterystation.android.R.layout.item_show_car_img_in_order_view);
      sKeys.put("layout/item_show_installment_info_view_0", com.weldalix.batterystation.android.R.layout.item_show_installment_info_view);
      sKeys.put("layout/item_specification_type_view_0", com.weldalix.batterystation.android.R.layout.item_specification_type_view);
      sKeys.put("layout/item_transaction_remind_0", com.weldalix.batterystation.android.R.layout.item_transaction_remind);
      sKeys.put("layout/item_user_activation_buy_combo_0", com.weldalix.batterystation.android.R.layout.item_user_activation_buy_combo);
      sKeys.put("layout/item_user_activation_pay_deposit_0", com.weldalix.batterystation.android.R.layout.item_user_activation_pay_deposit);
      sKeys.put("layout/item_vaild_battery_num_view_0", com.weldalix.batterystation.android.R.layout.item_vaild_battery_num_view);
      sKeys.put("layout/item_vehicle_checkup_info_view_0", com.weldalix.batterystation.android.R.layout.item_vehicle_checkup_info_view);
      sKeys.put("layout/item_voltage_type_view_0", com.weldalix.batterystation.android.R.layout.item_voltage_type_view);
      // The remaining groups (merge, popup, dialog-style and view layouts) follow the same key
      // scheme. A layout left out of this table cannot be resolved by key here.
      sKeys.put("layout/list_no_data_view_0", com.weldalix.batterystation.android.R.layout.list_no_data_view);
      sKeys.put("layout/merge_order_detail_honghu_0", com.weldalix.batterystation.android.R.layout.merge_order_detail_honghu);
      sKeys.put("layout/my_battery_rights_history_view_0", com.weldalix.batterystation.android.R.layout.my_battery_rights_history_view);
      sKeys.put("layout/my_battery_rights_refund_view_0", com.weldalix.batterystation.android.R.layout.my_battery_rights_refund_view);
      // Popup layouts start here. popup_select_pay_type_dialog and popup_select_pay_type_dialog2
      // are separate keys with separate ids.
      sKeys.put("layout/pop_select_cancle_order_reason_view_0", com.weldalix.batterystation.android.R.layout.pop_select_cancle_order_reason_view);
      sKeys.put("layout/popup_battery_select_pay_type_dialog_0", com.weldalix.batterystation.android.R.layout.popup_battery_select_pay_type_dialog);
      sKeys.put("layout/popup_select_installment_rent_time_view_0", com.weldalix.batterystation.android.R.layout.popup_select_installment_rent_time_view);
      sKeys.put("layout/popup_select_pay_type_dialog_0", com.weldalix.batterystation.android.R.layout.popup_select_pay_type_dialog);
      sKeys.put("layout/popup_select_pay_type_dialog2_0", com.weldalix.batterystation.android.R.layout.popup_select_pay_type_dialog2);
      sKeys.put("layout/popup_select_rent_time_view_0", com.weldalix.batterystation.android.R.layout.popup_select_rent_time_view);
      sKeys.put("layout/refund_explain_dialog_layout_0", com.weldalix.batterystation.android.R.layout.refund_explain_dialog_layout);
      // Shared view layouts, including the error and network-error states, are the last group.
      sKeys.put("layout/view_data_error_layout_0", com.weldalix.batterystation.android.R.layout.view_data_error_layout);
      sKeys.put("layout/view_long_rent_car_order_info_0", com.weldalix.batterystation.android.R.layout.view_long_rent_car_order_info);
      sKeys.put("layout/view_long_rent_car_rights_card_0", com.weldalix.batterystation.android.R.layout.view_long_rent_car_rights_card);
      sKeys.put("layout/view_long_rent_near_store_info_0", com.weldalix.batterystation.android.R.layout.view_long_rent_near_store_info);
      sKeys.put("layout/view_net_error_layout_0", com.weldalix.batterystation.android.R.layout.view_net_error_layout);
      sKeys.put("layout/view_search_title_0", com.weldalix.batterystation.android.R.layout.view_search_title);
      sKeys.put("layout/view_select_voltage_pop_0", com.weldalix.batterystation.android.R.layout.view_select_voltage_pop);
      sKeys.put("layout/view_select_week_0", com.weldalix.batterystation.android.R.layout.view_select_week);
      sKeys.put("layout/view_short_rent_car_pop_0", com.weldalix.batterystation.android.R.layout.view_short_rent_car_pop);
      sKeys.put("layout/view_vehicle_checkup_exception_0", com.weldalix.batterystation.android.R.layout.view_vehicle_checkup_exception);
      // This is the 239th put, which matches the count the map's capacity was sized for above.
      sKeys.put("layout/view_vehicle_checkup_normal_0", com.weldalix.batterystation.android.R.layout.view_vehicle_checkup_normal);
    }
  }

}
