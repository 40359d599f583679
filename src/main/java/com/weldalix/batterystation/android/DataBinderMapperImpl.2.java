package com.weldalix.batterystation.android;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps layout resource IDs to internal layout indices, filled in a static initializer.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Initial capacity 239 matches the number of put calls below (values 1 through 239), so the
   * static initializer fills the array without growing it. Adding or removing a layout entry
   * should change this number with it, or the array will resize or keep unused room.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(239);

  static {
   // Index 1 is the first entry. Starting at 1 rather than 0 keeps 0 free as the "not found"
   // result.
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_add_or_edit_address, 1);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_application_refund, 2);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_battery_rights, 3);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_cabinet_details, 4);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_collect_back_card, 5);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_combo_refund_layout, 6);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_confirm_order, 7);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_coupon_lost, 8);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_coupon_main, 9);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_detail_order_rights, 10);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_drive_record_map, 11);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_face_recognition, 12);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_free_secret_pay_detail_layout, 13);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_free_secret_pay_layout, 14);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_installment_detail, 15);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_my_battery_rights_main, 16);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_my_car_new, 17);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_order_detail, 18);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_order_detail_hong_hu_and_huan_dian, 19);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_package_refund_detail, 20);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_pay_order, 21);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_pay_success, 22);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_qrcode_pay, 23);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_refund_record_list_layout, 24);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_rent_car_manual_input, 25);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_rent_car_qrcode, 26);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_rent_car_rights_expense_calendar, 27);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_rent_car_rights_main, 28);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_rent_rights_info, 29);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_rights_package, 30);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_rights_pay_suc, 31);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_select_failure_report_type, 32);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_select_occupation, 33);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_user_activation, 34);
   // Shared layouts (base titles, action bars, headers) use the same numbering as screen layouts.
   // Their index comes only from their alphabetical position, not from whether they are included
   // in other layouts.
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.base_title_layout, 35);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.base_title_mvvm_layout, 36);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.common_actionbar_no_shadow, 37);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.common_head_cl, 38);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.coupon_list_activity, 39);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.custom_store_info_window, 40);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.dialog_application_refund_reason, 41);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.dialog_cost_detail_view, 42);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.dialog_date_picker_view, 43);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.dialog_freeze_card, 44);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.dialog_goods_cost_detail_view, 45);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.dialog_receive_coupon_view, 46);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.dialog_rent_car_back_store_info, 47);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.dialog_rent_car_freeze_card, 48);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.dialog_screening_address, 49);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.dialog_select_goods_type_view, 50);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.dialog_show_gradient_billing_dialog_view, 51);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.dialog_show_installment_info_view, 52);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.dialog_sure_invoice_view, 53);
   // This name is not a view, dialog or item prefix, but it still takes the next index in
   // alphabetical order. Names are not sorted by kind.
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.electricity_change_pending_payment_view, 54);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_add_invoice_success, 55);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_apply_invoice, 56);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_blank_rent_car_main, 57);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_buy_battery_rights, 58);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_buy_rights_introduce, 59);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_buy_rights_success, 60);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_car_backing, 61);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_car_info, 62);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_car_list, 63);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_comments_info, 64);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_comments_list, 65);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_coupon_list, 66);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_coupon_rent_car, 67);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_deposit_main, 68);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_deposit_payment, 69);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_electric_record_list, 70);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_emergency_exchange, 71);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_exchange_battery_order, 72);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_face_address, 73);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_face_identity, 74);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_face_recognition, 75);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_filtrate_rent_car, 76);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_freeze_card, 77);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_get_car_result_status, 78);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_gradient_billing_instructions, 79);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_host_rent_car, 80);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_installment_layout, 81);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_invalid_freeze_card, 82);
   // This entry is the previous layout name plus a trailing digit, so it sorts directly after it
   // and gets the next index, 83. Both are separate resource IDs and need separate entries.
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_invalid_freeze_card2, 83);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_invoice_detail, 84);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_long_rent_car, 85);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_merchant_coupon, 86);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_mine_v2, 87);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_more_recommend_car, 88);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_msg_center_main, 89);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_my_address, 90);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_my_battery_rights, 91);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_my_battery_rights_history, 92);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_my_battery_rights_refund, 93);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_my_rent_car_order, 94);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_order_notification, 95);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_order_payment, 96);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_product_details, 97);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_rent_car_certification, 98);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_rent_car_deposit, 99);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_rent_car_deposit_record, 100);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_rent_car_deposit_record_list, 101);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_rent_car_failure_to_report, 102);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_rent_car_main, 103);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_rent_car_order_list, 104);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_rent_car_refund, 105);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_riding, 106);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_rights_pg_selcet, 107);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_select_short_rent_type, 108);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_select_store_list, 109);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_short_car_list, 110);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_short_rent_car, 111);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_short_rent_car_main, 112);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_short_rent_riding_map, 113);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_show_get_car_code, 114);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_store_all_rent_car, 115);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_store_all_sell_car, 116);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_store_info, 117);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_submit_comments, 118);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_submit_comments_success, 119);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_transaction_remind, 120);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_user_activation_bind_new_car, 121);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_user_activation_buy_combo, 122);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_user_activation_buy_new_combo, 123);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_user_activation_pay_deposit, 124);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_vehicle_checkup_main, 125);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.fragment_vehicle_checkup_result, 126);
   // These "include_" layouts sort between "freeze" and "item" names. Renaming one to a different
   // prefix would move it in the order and shift the indices of everything between its old and new
   // positions.
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.freeze_card_no_data_layout, 127);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.include_head_cl_alpha, 128);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.include_my_address_no_data_layout, 129);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.include_rent_car_no_data_layout, 130);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.include_rent_car_no_goods_layout, 131);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.include_rent_car_no_goods_top_layout, 132);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.include_rent_car_no_net_layout, 133);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.include_rent_car_no_net_top_layout, 134);
   // The "item_" block runs from 135 to 217. Adding a new item layout here shifts every later
   // index, including all the popup, pop and view layouts.
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_add_car_img_in_failure_report_view, 135);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_add_car_img_in_order_view, 136);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_basic_fee_aging_title_view, 137);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_basic_fee_aging_view, 138);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_basic_fee_goods_view, 139);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_battery_combo_refit_fee, 140);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_buy_battery_installment_layout, 141);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_car_list_view, 142);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_combo_refund_record_layout, 143);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_comments_list_info_view, 144);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_comments_summary_label_view, 145);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_config_info_img_view, 146);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_config_info_text_img_view, 147);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_config_info_view, 148);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_coupon_list_view, 149);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_coupon_tag_view, 150);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_deposit_fee_aging_view, 151);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_detail_basic_deposit_fee_aging_tab_title_view, 152);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_detail_basic_fee_aging_tab_title_view, 153);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_detail_basic_fee_aging_title_view, 154);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_detail_basic_fee_aging_view, 155);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_electric_record, 156);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_emergency_exchange_record, 157);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_exchange_battery_order, 158);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_failure_report_type_view, 159);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_filtrate_car_type_view, 160);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_flexbox_search_history, 161);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_freeze_card, 162);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_freeze_card_used, 163);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_goods_comments_list_info_view, 164);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_gradient_billing_dialog_header_view, 165);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_gradient_billing_dialog_view, 166);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_installment_order_detail_time_layout, 167);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_installment_order_layout, 168);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_intelli_service_head_new, 169);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_intelli_service_head_new_item, 170);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_intelli_service_text, 171);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_intelli_service_voice, 172);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_intelli_user_text, 173);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_intelli_user_voice, 174);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_long_rent_car_ecommend, 175);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_long_rent_car_ecommend_tv, 176);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_long_rent_car_ecommend_tv_2, 177);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_long_rent_car_ecommend_tv_info, 178);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_merchant_coupon_view, 179);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_my_address, 180);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_my_battery_rights_info_view, 181);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_my_car_function_expected_view, 182);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_my_car_function_view, 183);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_my_comments_label_view, 184);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_order_detail_view, 185);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_order_info_battery_sn_view, 186);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_order_notification, 187);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_receive_coupon_view, 188);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_rent_car_deposit_record_list, 189);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_rent_car_order_list, 190);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_rent_car_rights_expense_calendar, 191);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_rental_procedure_view, 192);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_rental_procedure_view_2, 193);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_riding_battery_sn_view, 194);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_rights_pg, 195);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_select_cancle_order_reason_view, 196);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_select_comments_label_view, 197);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_select_installment_rent_time_view, 198);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_select_occupation_view, 199);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_select_rent_time_view, 200);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_select_rent_type_view, 201);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_select_store_recy, 202);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_select_store_view, 203);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_select_voltage_view, 204);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_select_week, 205);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_short_rent_car_look_more_view, 206);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_short_rent_car_view, 207);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_show_car_img_in_failure_report_view, 208);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_show_car_img_in_order_view, 209);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_show_installment_info_view, 210);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_specification_type_view, 211);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_transaction_remind, 212);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_user_activation_buy_combo, 213);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_user_activation_pay_deposit, 214);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_vaild_battery_num_view, 215);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_vehicle_checkup_info_view, 216);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.item_voltage_type_view, 217);
   // Indices 218 to 239 cover the layout names that sort after "item_". The last entry must carry
   // the same number as the capacity on the field declaration.
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.list_no_data_view, 218);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.merge_order_detail_honghu, 219);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.my_battery_rights_history_view, 220);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.my_battery_rights_refund_view, 221);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.pop_select_cancle_order_reason_view, 222);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.popup_battery_select_pay_type_dialog, 223);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.popup_select_installment_rent_time_view, 224);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.popup_select_pay_type_dialog, 225);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.popup_select_pay_type_dialog2, 226);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.popup_select_rent_time_view, 227);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.refund_explain_dialog_layout, 228);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.view_data_error_layout, 229);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.view_long_rent_car_order_info, 230);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.view_long_rent_car_rights_card, 231);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.view_long_rent_near_store_info, 232);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.view_net_error_layout, 233);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.view_search_title, 234);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.view_select_voltage_pop, 235);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.view_select_week, 236);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.view_short_rent_car_pop, 237);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.view_vehicle_checkup_exception, 238);
   // The final index, 239, equals the initial capacity above. If the two differ after an edit, the
   // entry count and the capacity have fallen out of step.
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.view_vehicle_checkup_normal, 239);
  }
}
