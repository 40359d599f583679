package com.weldalix.batterystation.android;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.weldalix.batterystation.android.databinding.ItemSelectRentTypeViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemSelectStoreRecyBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemSelectStoreViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemSelectVoltageViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemSelectWeekBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemShortRentCarLookMoreViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemShortRentCarViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemShowCarImgInFailureReportViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemShowCarImgInOrderViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemShowInstallmentInfoViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemSpecificationTypeViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemTransactionRemindBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemUserActivationBuyComboBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemUserActivationPayDepositBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemVaildBatteryNumViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemVehicleCheckupInfoViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ItemVoltageTypeViewBindingImpl;
import com.weldalix.batterystation.android.databinding.ListNoDataViewBindingImpl;
import com.weldalix.batterystation.android.databinding.MergeOrderDetailHonghuBindingImpl;
import com.weldalix.batterystation.android.databinding.MyBatteryRightsHistoryViewBindingImpl;
import com.weldalix.batterystation.android.databinding.MyBatteryRightsRefundViewBindingImpl;
import com.weldalix.batterystation.android.databinding.PopSelectCancleOrderReasonViewBindingImpl;
import com.weldalix.batterystation.android.databinding.PopupBatterySelectPayTypeDialogBindingImpl;
import com.weldalix.batterystation.android.databinding.PopupSelectInstallmentRentTimeViewBindingImpl;
import com.weldalix.batterystation.android.databinding.PopupSelectPayTypeDialog2BindingImpl;
import com.weldalix.batterystation.android.databinding.PopupSelectPayTypeDialogBindingImpl;
import com.weldalix.batterystation.android.databinding.PopupSelectRentTimeViewBindingImpl;
import com.weldalix.batterystation.android.databinding.RefundExplainDialogLayoutBindingImpl;
import com.weldalix.batterystation.android.databinding.ViewDataErrorLayoutBindingImpl;
import com.weldalix.batterystation.android.databinding.ViewLongRentCarOrderInfoBindingImpl;
import com.weldalix.batterystation.android.databinding.ViewLongRentCarRightsCardBindingImpl;
import com.weldalix.batterystation.android.databinding.ViewLongRentNearStoreInfoBindingImpl;
import com.weldalix.batterystation.android.databinding.ViewNetErrorLayoutBindingImpl;
import com.weldalix.batterystation.android.databinding.ViewSearchTitleBindingImpl;
import com.weldalix.batterystation.android.databinding.ViewSelectVoltagePopBindingImpl;
import com.weldalix.batterystation.android.databinding.ViewSelectWeekBindingImpl;
import com.weldalix.batterystation.android.databinding.ViewShortRentCarPopBindingImpl;
import com.weldalix.batterystation.android.databinding.ViewVehicleCheckupExceptionBindingImpl;
import com.weldalix.batterystation.android.databinding.ViewVehicleCheckupNormalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout ids are consecutive and kept in the same alphabetical order as the layout
   * names. Their values decide which block of 50 handles a layout in getDataBinder, so renumbering
   * one moves it to a different helper.
   */
  private static final int LAYOUT_ITEMSELECTRENTTYPEVIEW = 201;

  private static final int LAYOUT_ITEMSELECTSTORERECY = 202;

  private static final int LAYOUT_ITEMSELECTSTOREVIEW = 203;

  private static final int LAYOUT_ITEMSELECTVOLTAGEVIEW = 204;

  private static final int LAYOUT_ITEMSELECTWEEK = 205;

  private static final int LAYOUT_ITEMSHORTRENTCARLOOKMOREVIEW = 206;

  private static final int LAYOUT_ITEMSHORTRENTCARVIEW = 207;

  private static final int LAYOUT_ITEMSHOWCARIMGINFAILUREREPORTVIEW = 208;

  private static final int LAYOUT_ITEMSHOWCARIMGINORDERVIEW = 209;

  private static final int LAYOUT_ITEMSHOWINSTALLMENTINFOVIEW = 210;

  private static final int LAYOUT_ITEMSPECIFICATIONTYPEVIEW = 211;

  private static final int LAYOUT_ITEMTRANSACTIONREMIND = 212;

  private static final int LAYOUT_ITEMUSERACTIVATIONBUYCOMBO = 213;

  private static final int LAYOUT_ITEMUSERACTIVATIONPAYDEPOSIT = 214;

  private static final int LAYOUT_ITEMVAILDBATTERYNUMVIEW = 215;

  private static final int LAYOUT_ITEMVEHICLECHECKUPINFOVIEW = 216;

  private static final int LAYOUT_ITEMVOLTAGETYPEVIEW = 217;

  private static final int LAYOUT_LISTNODATAVIEW = 218;

  private static final int LAYOUT_MERGEORDERDETAILHONGHU = 219;

  private static final int LAYOUT_MYBATTERYRIGHTSHISTORYVIEW = 220;

  private static final int LAYOUT_MYBATTERYRIGHTSREFUNDVIEW = 221;

  private static final int LAYOUT_POPSELECTCANCLEORDERREASONVIEW = 222;

  private static final int LAYOUT_POPUPBATTERYSELECTPAYTYPEDIALOG = 223;

  private static final int LAYOUT_POPUPSELECTINSTALLMENTRENTTIMEVIEW = 224;

  private static final int LAYOUT_POPUPSELECTPAYTYPEDIALOG = 225;

  private static final int LAYOUT_POPUPSELECTPAYTYPEDIALOG2 = 226;

  private static final int LAYOUT_POPUPSELECTRENTTIMEVIEW = 227;

  private static final int LAYOUT_REFUNDEXPLAINDIALOGLAYOUT = 228;

  private static final int LAYOUT_VIEWDATAERRORLAYOUT = 229;

  private static final int LAYOUT_VIEWLONGRENTCARORDERINFO = 230;

  private static final int LAYOUT_VIEWLONGRENTCARRIGHTSCARD = 231;

  private static final int LAYOUT_VIEWLONGRENTNEARSTOREINFO = 232;

  private static final int LAYOUT_VIEWNETERRORLAYOUT = 233;

  private static final int LAYOUT_VIEWSEARCHTITLE = 234;

  private static final int LAYOUT_VIEWSELECTVOLTAGEPOP = 235;

  private static final int LAYOUT_VIEWSELECTWEEK = 236;

  private static final int LAYOUT_VIEWSHORTRENTCARPOP = 237;

  private static final int LAYOUT_VIEWVEHICLECHECKUPEXCEPTION = 238;

  private static final int LAYOUT_VIEWVEHICLECHECKUPNORMAL = 239;

  /**
   * Maps resource layout ids to internal ids from 1 to 239. The initial capacity equals the
   * highest internal id declared here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(239);

  /**
   * Handles the block of internal ids from 201 to 250. The view's tag must already be non-null,
   * which getDataBinder checks before calling.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the internal id, not the resource layout id. Each case accepts only the exact
    // tag string of its layout and throws on any other tag, so a view is never bound to the wrong
    // binding class.
    switch(internalId) {
      case  LAYOUT_ITEMSELECTRENTTYPEVIEW: {
        if ("layout/item_select_rent_type_view_0".equals(tag)) {
          return new ItemSelectRentTypeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_rent_type_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTSTORERECY: {
        if ("layout/item_select_store_recy_0".equals(tag)) {
          return new ItemSelectStoreRecyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_store_recy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTSTOREVIEW: {
        if ("layout/item_select_store_view_0".equals(tag)) {
          return new ItemSelectStoreViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_store_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTVOLTAGEVIEW: {
        if ("layout/item_select_voltage_view_0".equals(tag)) {
          return new ItemSelectVoltageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_voltage_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTWEEK: {
        if ("layout/item_select_week_0".equals(tag)) {
          return new ItemSelectWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_week is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHORTRENTCARLOOKMOREVIEW: {
        if ("layout/item_short_rent_car_look_more_view_0".equals(tag)) {
          return new ItemShortRentCarLookMoreViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_short_rent_car_look_more_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHORTRENTCARVIEW: {
        if ("layout/item_short_rent_car_view_0".equals(tag)) {
          return new ItemShortRentCarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_short_rent_car_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWCARIMGINFAILUREREPORTVIEW: {
        if ("layout/item_show_car_img_in_failure_report_view_0".equals(tag)) {
          return new ItemShowCarImgInFailureReportViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show_car_img_in_failure_report_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWCARIMGINORDERVIEW: {
        if ("layout/item_show_car_img_in_order_view_0".equals(tag)) {
          return new ItemShowCarImgInOrderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show_car_img_in_order_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWINSTALLMENTINFOVIEW: {
        if ("layout/item_show_installment_info_view_0".equals(tag)) {
          return new ItemShowInstallmentInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show_installment_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPECIFICATIONTYPEVIEW: {
        if ("layout/item_specification_type_view_0".equals(tag)) {
          return new ItemSpecificationTypeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_specification_type_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTIONREMIND: {
        if ("layout/item_transaction_remind_0".equals(tag)) {
          return new ItemTransactionRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERACTIVATIONBUYCOMBO: {
        if ("layout/item_user_activation_buy_combo_0".equals(tag)) {
          return new ItemUserActivationBuyComboBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_activation_buy_combo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERACTIVATIONPAYDEPOSIT: {
        if ("layout/item_user_activation_pay_deposit_0".equals(tag)) {
          return new ItemUserActivationPayDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_activation_pay_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVAILDBATTERYNUMVIEW: {
        if ("layout/item_vaild_battery_num_view_0".equals(tag)) {
          return new ItemVaildBatteryNumViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vaild_battery_num_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLECHECKUPINFOVIEW: {
        if ("layout/item_vehicle_checkup_info_view_0".equals(tag)) {
          return new ItemVehicleCheckupInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_checkup_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOLTAGETYPEVIEW: {
        if ("layout/item_voltage_type_view_0".equals(tag)) {
          return new ItemVoltageTypeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voltage_type_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTNODATAVIEW: {
        if ("layout/list_no_data_view_0".equals(tag)) {
          return new ListNoDataViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_no_data_view is invalid. Received: " + tag);
      }
      // This layout's binding takes a View array rather than a single view. A lone view is wrapped
      // in a one-element array so it can use the same constructor as the multi-view overload.
      case  LAYOUT_MERGEORDERDETAILHONGHU: {
        if ("layout/merge_order_detail_honghu_0".equals(tag)) {
          return new MergeOrderDetailHonghuBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for merge_order_detail_honghu is invalid. Received: " + tag);
      }
      case  LAYOUT_MYBATTERYRIGHTSHISTORYVIEW: {
        if ("layout/my_battery_rights_history_view_0".equals(tag)) {
          return new MyBatteryRightsHistoryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_battery_rights_history_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MYBATTERYRIGHTSREFUNDVIEW: {
        if ("layout/my_battery_rights_refund_view_0".equals(tag)) {
          return new MyBatteryRightsRefundViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_battery_rights_refund_view is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSELECTCANCLEORDERREASONVIEW: {
        if ("layout/pop_select_cancle_order_reason_view_0".equals(tag)) {
          return new PopSelectCancleOrderReasonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_cancle_order_reason_view is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPBATTERYSELECTPAYTYPEDIALOG: {
        if ("layout/popup_battery_select_pay_type_dialog_0".equals(tag)) {
          return new PopupBatterySelectPayTypeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_battery_select_pay_type_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSELECTINSTALLMENTRENTTIMEVIEW: {
        if ("layout/popup_select_installment_rent_time_view_0".equals(tag)) {
          return new PopupSelectInstallmentRentTimeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_installment_rent_time_view is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSELECTPAYTYPEDIALOG: {
        if ("layout/popup_select_pay_type_dialog_0".equals(tag)) {
          return new PopupSelectPayTypeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_pay_type_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSELECTPAYTYPEDIALOG2: {
        if ("layout/popup_select_pay_type_dialog2_0".equals(tag)) {
          return new PopupSelectPayTypeDialog2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_pay_type_dialog2 is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSELECTRENTTIMEVIEW: {
        if ("layout/popup_select_rent_time_view_0".equals(tag)) {
          return new PopupSelectRentTimeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_rent_time_view is invalid. Received: " + tag);
      }
      case  LAYOUT_REFUNDEXPLAINDIALOGLAYOUT: {
        if ("layout/refund_explain_dialog_layout_0".equals(tag)) {
          return new RefundExplainDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_explain_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDATAERRORLAYOUT: {
        if ("layout/view_data_error_layout_0".equals(tag)) {
          return new ViewDataErrorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_data_error_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLONGRENTCARORDERINFO: {
        if ("layout/view_long_rent_car_order_info_0".equals(tag)) {
          return new ViewLongRentCarOrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_long_rent_car_order_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLONGRENTCARRIGHTSCARD: {
        if ("layout/view_long_rent_car_rights_card_0".equals(tag)) {
          return new ViewLongRentCarRightsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_long_rent_car_rights_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLONGRENTNEARSTOREINFO: {
        if ("layout/view_long_rent_near_store_info_0".equals(tag)) {
          return new ViewLongRentNearStoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_long_rent_near_store_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNETERRORLAYOUT: {
        if ("layout/view_net_error_layout_0".equals(tag)) {
          return new ViewNetErrorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_net_error_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHTITLE: {
        if ("layout/view_search_title_0".equals(tag)) {
          return new ViewSearchTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELECTVOLTAGEPOP: {
        if ("layout/view_select_voltage_pop_0".equals(tag)) {
          return new ViewSelectVoltagePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_voltage_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELECTWEEK: {
        if ("layout/view_select_week_0".equals(tag)) {
          return new ViewSelectWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_week is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHORTRENTCARPOP: {
        if ("layout/view_short_rent_car_pop_0".equals(tag)) {
          return new ViewShortRentCarPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_short_rent_car_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVEHICLECHECKUPEXCEPTION: {
        if ("layout/view_vehicle_checkup_exception_0".equals(tag)) {
          return new ViewVehicleCheckupExceptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vehicle_checkup_exception is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVEHICLECHECKUPNORMAL: {
        if ("layout/view_vehicle_checkup_normal_0".equals(tag)) {
          return new ViewVehicleCheckupNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vehicle_checkup_normal is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id that has no case in this block. getDataBinder then returns
    // this null to its caller.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The order of the two dependency mappers is kept as listed. The capacity of 2 matches the
    // number added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means "not a layout of this
    // module" and leads to a null return. Internal ids start at 1 so none of them is mistaken for
    // that miss.
    if(localizedLayoutId > 0) {
      // The tag is what each case checks against its expected "layout/<name>_0" string. A view
      // without one cannot be matched, so this fails loudly instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in blocks of 50, one helper per block
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        // Every constant declared in this class lies in 201 to 239, so all of them reach
        // internalGetViewDataBinding4.
        case 4: {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array cannot supply the tag at index 0, so it is treated like an unknown
    // layout rather than throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views are passed through to the
      // binding as given.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the merge layout is handled here. Any other known id with a view array returns null,
      // so single-root layouts must go through the single-View overload.
      switch(localizedLayoutId) {
        case  LAYOUT_MERGEORDERDETAILHONGHU: {
          if ("layout/merge_order_detail_honghu_0".equals(tag)) {
            return new MergeOrderDetailHonghuBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for merge_order_detail_honghu is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxing is only reached when tmpVal is non-null, so no NullPointerException comes from
    // this line.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the reverse of the layout tags, from tag string to layout id, read by getLayoutId. The
   * sKeys field is static and final, so all mapper instances share the one map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 239 matches the number of internal layout ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(239);

  }
}
