/*
 * Turns a layout id plus the tag on a root view into the matching ViewDataBinding implementation,
 * and answers two reverse lookups: tag string to layout id, and binding field id to field name.
 * getDataBinder first maps the incoming id to a dense key through INTERNAL_LAYOUT_ID_LOOKUP, then
 * picks one of five internalGetViewDataBinding helpers by key range, where an exact tag comparison
 * chooses the constructor or throws. getLayoutId reads InnerLayoutIdLookup and convertBrIdToString
 * reads InnerBrLookup; each table is filled in a static initializer and only read afterwards. The
 * keys, lookup entries, helper cases and tag strings must agree, or getDataBinder returns null or
 * throws for that layout.
 */
package com.weldalix.batterystation.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.weldalix.batterystation.android.databinding.ActivityIntelligentServiceBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityMyBatteryRightsMainBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityMyCarNewBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityOrderDetailBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityOrderDetailHongHuAndHuanDianBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityPackageRefundDetailBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityPayOrderBindingImpl;
import com.weldalix.batterystation.android.databinding.ActivityPrivacyPolicyBindingImpl;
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

/**
 * Holds no instance fields: every table is static, so any two instances behave the same. The five
 * overridden methods are the only entry points; the numbered helpers and the two nested lookup
 * classes are private. INTERNAL_LAYOUT_ID_LOOKUP is filled when this class initializes. The nested
 * lookups fill only when getLayoutId or convertBrIdToString first touches them, because Java
 * initializes a nested class on its first use and not together with the class around it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. This keeps 0
   * meaning "layout not known to this mapper", so no real layout can be taken for an unknown one.
   * The keys must stay unique and contiguous from 1 to 241. A duplicate value would make two
   * layouts look alike in the lookup. When adding a layout, give it the next free number and raise
   * the capacity of INTERNAL_LAYOUT_ID_LOOKUP to match.
   */
  private static final int LAYOUT_ACTIVITYADDOREDITADDRESS = 1;

  /**
   * Keys 1 through 239 follow the alphabetical order of the layout names, so each layout's number
   * equals its position in that sorted list. Keys 240 and 241 break the order:
   * activity_intelligent_service and activity_privacy_policy would sort among the activity_ names,
   * but they sit at the end. Placing them last leaves every number from 1 to 239 where it is, so
   * no put and no case in the helpers has to shift.
   */
  private static final int LAYOUT_ACTIVITYAPPLICATIONREFUND = 2;

  private static final int LAYOUT_ACTIVITYBATTERYRIGHTS = 3;

  private static final int LAYOUT_ACTIVITYCABINETDETAILS = 4;

  private static final int LAYOUT_ACTIVITYCOLLECTBACKCARD = 5;

  private static final int LAYOUT_ACTIVITYCOMBOREFUNDLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 7;

  private static final int LAYOUT_ACTIVITYCOUPONLOST = 8;

  private static final int LAYOUT_ACTIVITYCOUPONMAIN = 9;

  private static final int LAYOUT_ACTIVITYDETAILORDERRIGHTS = 10;

  private static final int LAYOUT_ACTIVITYDRIVERECORDMAP = 11;

  private static final int LAYOUT_ACTIVITYFACERECOGNITION = 12;

  private static final int LAYOUT_ACTIVITYFREESECRETPAYDETAILLAYOUT = 13;

  private static final int LAYOUT_ACTIVITYFREESECRETPAYLAYOUT = 14;

  private static final int LAYOUT_ACTIVITYINSTALLMENTDETAIL = 15;

  private static final int LAYOUT_ACTIVITYMYBATTERYRIGHTSMAIN = 16;

  private static final int LAYOUT_ACTIVITYMYCARNEW = 17;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 18;

  /**
   * Keys 18 and 19 belong to two layouts whose names share the prefix activity_order_detail. They
   * never collide, because every helper compares the whole tag string. A view tagged
   * layout/activity_order_detail_0 therefore matches only case 18. A view tagged with the longer
   * name matches only case 19, even though the shorter tag is a prefix of the longer one.
   */
  private static final int LAYOUT_ACTIVITYORDERDETAILHONGHUANDHUANDIAN = 19;

  private static final int LAYOUT_ACTIVITYPACKAGEREFUNDDETAIL = 20;

  private static final int LAYOUT_ACTIVITYPAYORDER = 21;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 22;

  private static final int LAYOUT_ACTIVITYQRCODEPAY = 23;

  private static final int LAYOUT_ACTIVITYREFUNDRECORDLISTLAYOUT = 24;

  private static final int LAYOUT_ACTIVITYRENTCARMANUALINPUT = 25;

  private static final int LAYOUT_ACTIVITYRENTCARQRCODE = 26;

  private static final int LAYOUT_ACTIVITYRENTCARRIGHTSEXPENSECALENDAR = 27;

  private static final int LAYOUT_ACTIVITYRENTCARRIGHTSMAIN = 28;

  private static final int LAYOUT_ACTIVITYRENTRIGHTSINFO = 29;

  private static final int LAYOUT_ACTIVITYRIGHTSPACKAGE = 30;

  private static final int LAYOUT_ACTIVITYRIGHTSPAYSUC = 31;

  private static final int LAYOUT_ACTIVITYSELECTFAILUREREPORTTYPE = 32;

  private static final int LAYOUT_ACTIVITYSELECTOCCUPATION = 33;

  private static final int LAYOUT_ACTIVITYUSERACTIVATION = 34;

  /**
   * Key 35 is the first layout whose name does not begin with activity_. Keys 1 to 34 are all
   * activity_ layouts, and all of them fall in the range that internalGetViewDataBinding0 serves,
   * together with the base_, common_, dialog_ and other names that follow up to key 50.
   */
  private static final int LAYOUT_BASETITLELAYOUT = 35;

  private static final int LAYOUT_BASETITLEMVVMLAYOUT = 36;

  private static final int LAYOUT_COMMONACTIONBARNOSHADOW = 37;

  private static final int LAYOUT_COMMONHEADCL = 38;

  private static final int LAYOUT_COUPONLISTACTIVITY = 39;

  private static final int LAYOUT_CUSTOMSTOREINFOWINDOW = 40;

  private static final int LAYOUT_DIALOGAPPLICATIONREFUNDREASON = 41;

  private static final int LAYOUT_DIALOGCOSTDETAILVIEW = 42;

  private static final int LAYOUT_DIALOGDATEPICKERVIEW = 43;

  private static final int LAYOUT_DIALOGFREEZECARD = 44;

  private static final int LAYOUT_DIALOGGOODSCOSTDETAILVIEW = 45;

  private static final int LAYOUT_DIALOGRECEIVECOUPONVIEW = 46;

  private static final int LAYOUT_DIALOGRENTCARBACKSTOREINFO = 47;

  private static final int LAYOUT_DIALOGRENTCARFREEZECARD = 48;

  private static final int LAYOUT_DIALOGSCREENINGADDRESS = 49;

  /**
   * A layout numbered 50 is the last one internalGetViewDataBinding0 receives, because
   * getDataBinder computes (50 - 1) / 50 = 0 with integer division. Giving a layout a different
   * number means moving its case into the helper for the new number and changing its put to the
   * same value; otherwise its key would reach a helper that has no case for it.
   */
  private static final int LAYOUT_DIALOGSELECTGOODSTYPEVIEW = 50;

  /**
   * Key 51 opens the second block: (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1,
   * whose switch starts at case 51 for exactly this reason.
   */
  private static final int LAYOUT_DIALOGSHOWGRADIENTBILLINGDIALOGVIEW = 51;

  private static final int LAYOUT_DIALOGSHOWINSTALLMENTINFOVIEW = 52;

  private static final int LAYOUT_DIALOGSUREINVOICEVIEW = 53;

  private static final int LAYOUT_ELECTRICITYCHANGEPENDINGPAYMENTVIEW = 54;

  /**
   * Keys 55 through 126 cover the fragment_ layouts in name order. They span two helpers: 55 to
   * 100 go to internalGetViewDataBinding1 and 101 to 126 to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTADDINVOICESUCCESS = 55;

  private static final int LAYOUT_FRAGMENTAPPLYINVOICE = 56;

  private static final int LAYOUT_FRAGMENTBLANKRENTCARMAIN = 57;

  private static final int LAYOUT_FRAGMENTBUYBATTERYRIGHTS = 58;

  private static final int LAYOUT_FRAGMENTBUYRIGHTSINTRODUCE = 59;

  private static final int LAYOUT_FRAGMENTBUYRIGHTSSUCCESS = 60;

  private static final int LAYOUT_FRAGMENTCARBACKING = 61;

  private static final int LAYOUT_FRAGMENTCARINFO = 62;

  private static final int LAYOUT_FRAGMENTCARLIST = 63;

  private static final int LAYOUT_FRAGMENTCOMMENTSINFO = 64;

  private static final int LAYOUT_FRAGMENTCOMMENTSLIST = 65;

  private static final int LAYOUT_FRAGMENTCOUPONLIST = 66;

  private static final int LAYOUT_FRAGMENTCOUPONRENTCAR = 67;

  private static final int LAYOUT_FRAGMENTDEPOSITMAIN = 68;

  private static final int LAYOUT_FRAGMENTDEPOSITPAYMENT = 69;

  private static final int LAYOUT_FRAGMENTELECTRICRECORDLIST = 70;

  private static final int LAYOUT_FRAGMENTEMERGENCYEXCHANGE = 71;

  private static final int LAYOUT_FRAGMENTEXCHANGEBATTERYORDER = 72;

  private static final int LAYOUT_FRAGMENTFACEADDRESS = 73;

  private static final int LAYOUT_FRAGMENTFACEIDENTITY = 74;

  private static final int LAYOUT_FRAGMENTFACERECOGNITION = 75;

  private static final int LAYOUT_FRAGMENTFILTRATERENTCAR = 76;

  private static final int LAYOUT_FRAGMENTFREEZECARD = 77;

  private static final int LAYOUT_FRAGMENTGETCARRESULTSTATUS = 78;

  private static final int LAYOUT_FRAGMENTGRADIENTBILLINGINSTRUCTIONS = 79;

  private static final int LAYOUT_FRAGMENTHOSTRENTCAR = 80;

  private static final int LAYOUT_FRAGMENTINSTALLMENTLAYOUT = 81;

  private static final int LAYOUT_FRAGMENTINVALIDFREEZECARD = 82;

  /**
   * fragment_invalid_freeze_card sorts before fragment_invalid_freeze_card2, so the plain name
   * takes 82 and the suffixed one 83. Their tags, layout/fragment_invalid_freeze_card_0 and
   * layout/fragment_invalid_freeze_card2_0, differ only by that digit, and the helper keeps them
   * apart by exact string comparison alone.
   */
  private static final int LAYOUT_FRAGMENTINVALIDFREEZECARD2 = 83;

  private static final int LAYOUT_FRAGMENTINVOICEDETAIL = 84;

  private static final int LAYOUT_FRAGMENTLONGRENTCAR = 85;

  private static final int LAYOUT_FRAGMENTMERCHANTCOUPON = 86;

  private static final int LAYOUT_FRAGMENTMINEV2 = 87;

  private static final int LAYOUT_FRAGMENTMORERECOMMENDCAR = 88;

  private static final int LAYOUT_FRAGMENTMSGCENTERMAIN = 89;

  private static final int LAYOUT_FRAGMENTMYADDRESS = 90;

  private static final int LAYOUT_FRAGMENTMYBATTERYRIGHTS = 91;

  private static final int LAYOUT_FRAGMENTMYBATTERYRIGHTSHISTORY = 92;

  private static final int LAYOUT_FRAGMENTMYBATTERYRIGHTSREFUND = 93;

  private static final int LAYOUT_FRAGMENTMYRENTCARORDER = 94;

  private static final int LAYOUT_FRAGMENTORDERNOTIFICATION = 95;

  private static final int LAYOUT_FRAGMENTORDERPAYMENT = 96;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILS = 97;

  private static final int LAYOUT_FRAGMENTRENTCARCERTIFICATION = 98;

  private static final int LAYOUT_FRAGMENTRENTCARDEPOSIT = 99;

  /**
   * (100 - 1) / 50 = 1, so key 100 is the last one sent to internalGetViewDataBinding1 and the
   * last case in that helper's switch.
   */
  private static final int LAYOUT_FRAGMENTRENTCARDEPOSITRECORD = 100;

  /**
   * (101 - 1) / 50 = 2 sends key 101, and every key up to 150, to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTRENTCARDEPOSITRECORDLIST = 101;

  private static final int LAYOUT_FRAGMENTRENTCARFAILURETOREPORT = 102;

  private static final int LAYOUT_FRAGMENTRENTCARMAIN = 103;

  private static final int LAYOUT_FRAGMENTRENTCARORDERLIST = 104;

  private static final int LAYOUT_FRAGMENTRENTCARREFUND = 105;

  private static final int LAYOUT_FRAGMENTRIDING = 106;

  private static final int LAYOUT_FRAGMENTRIGHTSPGSELCET = 107;

  private static final int LAYOUT_FRAGMENTSELECTSHORTRENTTYPE = 108;

  private static final int LAYOUT_FRAGMENTSELECTSTORELIST = 109;

  private static final int LAYOUT_FRAGMENTSHORTCARLIST = 110;

  private static final int LAYOUT_FRAGMENTSHORTRENTCAR = 111;

  private static final int LAYOUT_FRAGMENTSHORTRENTCARMAIN = 112;

  private static final int LAYOUT_FRAGMENTSHORTRENTRIDINGMAP = 113;

  private static final int LAYOUT_FRAGMENTSHOWGETCARCODE = 114;

  private static final int LAYOUT_FRAGMENTSTOREALLRENTCAR = 115;

  private static final int LAYOUT_FRAGMENTSTOREALLSELLCAR = 116;

  private static final int LAYOUT_FRAGMENTSTOREINFO = 117;

  private static final int LAYOUT_FRAGMENTSUBMITCOMMENTS = 118;

  private static final int LAYOUT_FRAGMENTSUBMITCOMMENTSSUCCESS = 119;

  private static final int LAYOUT_FRAGMENTTRANSACTIONREMIND = 120;

  private static final int LAYOUT_FRAGMENTUSERACTIVATIONBINDNEWCAR = 121;

  private static final int LAYOUT_FRAGMENTUSERACTIVATIONBUYCOMBO = 122;

  private static final int LAYOUT_FRAGMENTUSERACTIVATIONBUYNEWCOMBO = 123;

  private static final int LAYOUT_FRAGMENTUSERACTIVATIONPAYDEPOSIT = 124;

  private static final int LAYOUT_FRAGMENTVEHICLECHECKUPMAIN = 125;

  private static final int LAYOUT_FRAGMENTVEHICLECHECKUPRESULT = 126;

  /**
   * Keys 127 to 134 are the layouts that sort between the fragment_ group and the item_ group:
   * freeze_card_no_data_layout first, then the seven include_ layouts.
   */
  private static final int LAYOUT_FREEZECARDNODATALAYOUT = 127;

  private static final int LAYOUT_INCLUDEHEADCLALPHA = 128;

  private static final int LAYOUT_INCLUDEMYADDRESSNODATALAYOUT = 129;

  private static final int LAYOUT_INCLUDERENTCARNODATALAYOUT = 130;

  private static final int LAYOUT_INCLUDERENTCARNOGOODSLAYOUT = 131;

  private static final int LAYOUT_INCLUDERENTCARNOGOODSTOPLAYOUT = 132;

  private static final int LAYOUT_INCLUDERENTCARNONETLAYOUT = 133;

  private static final int LAYOUT_INCLUDERENTCARNONETTOPLAYOUT = 134;

  /**
   * Keys 135 through 217 are the item_ layouts, the largest group. They run across three helpers:
   * 135 to 150 in internalGetViewDataBinding2, 151 to 200 in internalGetViewDataBinding3, and 201
   * to 217 in internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ITEMADDCARIMGINFAILUREREPORTVIEW = 135;

  private static final int LAYOUT_ITEMADDCARIMGINORDERVIEW = 136;

  private static final int LAYOUT_ITEMBASICFEEAGINGTITLEVIEW = 137;

  private static final int LAYOUT_ITEMBASICFEEAGINGVIEW = 138;

  private static final int LAYOUT_ITEMBASICFEEGOODSVIEW = 139;

  private static final int LAYOUT_ITEMBATTERYCOMBOREFITFEE = 140;

  private static final int LAYOUT_ITEMBUYBATTERYINSTALLMENTLAYOUT = 141;

  private static final int LAYOUT_ITEMCARLISTVIEW = 142;

  private static final int LAYOUT_ITEMCOMBOREFUNDRECORDLAYOUT = 143;

  private static final int LAYOUT_ITEMCOMMENTSLISTINFOVIEW = 144;

  private static final int LAYOUT_ITEMCOMMENTSSUMMARYLABELVIEW = 145;

  private static final int LAYOUT_ITEMCONFIGINFOIMGVIEW = 146;

  private static final int LAYOUT_ITEMCONFIGINFOTEXTIMGVIEW = 147;

  private static final int LAYOUT_ITEMCONFIGINFOVIEW = 148;

  private static final int LAYOUT_ITEMCOUPONLISTVIEW = 149;

  /**
   * (150 - 1) / 50 = 2 keeps key 150 in internalGetViewDataBinding2, where it is the last case.
   */
  private static final int LAYOUT_ITEMCOUPONTAGVIEW = 150;

  /**
   * (151 - 1) / 50 = 3, so key 151 starts the range of internalGetViewDataBinding3, which then
   * runs to 200.
   */
  private static final int LAYOUT_ITEMDEPOSITFEEAGINGVIEW = 151;

  private static final int LAYOUT_ITEMDETAILBASICDEPOSITFEEAGINGTABTITLEVIEW = 152;

  private static final int LAYOUT_ITEMDETAILBASICFEEAGINGTABTITLEVIEW = 153;

  private static final int LAYOUT_ITEMDETAILBASICFEEAGINGTITLEVIEW = 154;

  private static final int LAYOUT_ITEMDETAILBASICFEEAGINGVIEW = 155;

  private static final int LAYOUT_ITEMELECTRICRECORD = 156;

  private static final int LAYOUT_ITEMEMERGENCYEXCHANGERECORD = 157;

  private static final int LAYOUT_ITEMEXCHANGEBATTERYORDER = 158;

  private static final int LAYOUT_ITEMFAILUREREPORTTYPEVIEW = 159;

  private static final int LAYOUT_ITEMFILTRATECARTYPEVIEW = 160;

  private static final int LAYOUT_ITEMFLEXBOXSEARCHHISTORY = 161;

  private static final int LAYOUT_ITEMFREEZECARD = 162;

  private static final int LAYOUT_ITEMFREEZECARDUSED = 163;

  private static final int LAYOUT_ITEMGOODSCOMMENTSLISTINFOVIEW = 164;

  private static final int LAYOUT_ITEMGRADIENTBILLINGDIALOGHEADERVIEW = 165;

  private static final int LAYOUT_ITEMGRADIENTBILLINGDIALOGVIEW = 166;

  private static final int LAYOUT_ITEMINSTALLMENTORDERDETAILTIMELAYOUT = 167;

  private static final int LAYOUT_ITEMINSTALLMENTORDERLAYOUT = 168;

  private static final int LAYOUT_ITEMINTELLISERVICEHEADNEW = 169;

  private static final int LAYOUT_ITEMINTELLISERVICEHEADNEWITEM = 170;

  private static final int LAYOUT_ITEMINTELLISERVICETEXT = 171;

  private static final int LAYOUT_ITEMINTELLISERVICEVOICE = 172;

  private static final int LAYOUT_ITEMINTELLIUSERTEXT = 173;

  private static final int LAYOUT_ITEMINTELLIUSERVOICE = 174;

  private static final int LAYOUT_ITEMLONGRENTCARECOMMEND = 175;

  private static final int LAYOUT_ITEMLONGRENTCARECOMMENDTV = 176;

  /**
   * Name order puts item_long_rent_car_ecommend_tv before item_long_rent_car_ecommend_tv_2, which
   * in turn precedes item_long_rent_car_ecommend_tv_info, hence 176, 177 and 178. The constant
   * suffix TV2 has no underscore, but the layout name and its tag keep one: the tag checked for
   * key 177 is layout/item_long_rent_car_ecommend_tv_2_0.
   */
  private static final int LAYOUT_ITEMLONGRENTCARECOMMENDTV2 = 177;

  private static final int LAYOUT_ITEMLONGRENTCARECOMMENDTVINFO = 178;

  private static final int LAYOUT_ITEMMERCHANTCOUPONVIEW = 179;

  private static final int LAYOUT_ITEMMYADDRESS = 180;

  private static final int LAYOUT_ITEMMYBATTERYRIGHTSINFOVIEW = 181;

  private static final int LAYOUT_ITEMMYCARFUNCTIONEXPECTEDVIEW = 182;

  private static final int LAYOUT_ITEMMYCARFUNCTIONVIEW = 183;

  private static final int LAYOUT_ITEMMYCOMMENTSLABELVIEW = 184;

  private static final int LAYOUT_ITEMORDERDETAILVIEW = 185;

  private static final int LAYOUT_ITEMORDERINFOBATTERYSNVIEW = 186;

  private static final int LAYOUT_ITEMORDERNOTIFICATION = 187;

  private static final int LAYOUT_ITEMRECEIVECOUPONVIEW = 188;

  private static final int LAYOUT_ITEMRENTCARDEPOSITRECORDLIST = 189;

  private static final int LAYOUT_ITEMRENTCARORDERLIST = 190;

  private static final int LAYOUT_ITEMRENTCARRIGHTSEXPENSECALENDAR = 191;

  private static final int LAYOUT_ITEMRENTALPROCEDUREVIEW = 192;

  /**
   * The layout behind key 193 is item_rental_procedure_view_2, so its tag ends in _2_0. Only the
   * closing _0 is the part every tag in this class shares; the _2 belongs to the name and must be
   * present for a match.
   */
  private static final int LAYOUT_ITEMRENTALPROCEDUREVIEW2 = 193;

  private static final int LAYOUT_ITEMRIDINGBATTERYSNVIEW = 194;

  private static final int LAYOUT_ITEMRIGHTSPG = 195;

  private static final int LAYOUT_ITEMSELECTCANCLEORDERREASONVIEW = 196;

  private static final int LAYOUT_ITEMSELECTCOMMENTSLABELVIEW = 197;

  private static final int LAYOUT_ITEMSELECTINSTALLMENTRENTTIMEVIEW = 198;

  private static final int LAYOUT_ITEMSELECTOCCUPATIONVIEW = 199;

  /**
   * (200 - 1) / 50 = 3, so 200 is the last key for internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMSELECTRENTTIMEVIEW = 200;

  /**
   * (201 - 1) / 50 = 4. From here on, the helper that receives the key,
   * internalGetViewDataBinding4, uses these constants as its case labels instead of literal
   * numbers, so for keys 201 to 241 the value written here is what the switch actually compares
   * against.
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

  /**
   * Keys 218 to 241 are the layouts after the item_ group in name order: list_, merge_, my_, pop_,
   * popup_, refund_ and view_ names, followed by the two keys placed at the end.
   */
  private static final int LAYOUT_LISTNODATAVIEW = 218;

  /**
   * Key 219 is the only layout that the View[] overload of getDataBinder builds a binding for. The
   * single-view overload handles it too, but first wraps the one view in a one-element array,
   * because this binding's constructor takes an array of views.
   */
  private static final int LAYOUT_MERGEORDERDETAILHONGHU = 219;

  private static final int LAYOUT_MYBATTERYRIGHTSHISTORYVIEW = 220;

  private static final int LAYOUT_MYBATTERYRIGHTSREFUNDVIEW = 221;

  private static final int LAYOUT_POPSELECTCANCLEORDERREASONVIEW = 222;

  private static final int LAYOUT_POPUPBATTERYSELECTPAYTYPEDIALOG = 223;

  private static final int LAYOUT_POPUPSELECTINSTALLMENTRENTTIMEVIEW = 224;

  private static final int LAYOUT_POPUPSELECTPAYTYPEDIALOG = 225;

  /**
   * popup_select_pay_type_dialog2 has no underscore before the 2, unlike the _tv_2 and _view_2
   * names, so its tag is layout/popup_select_pay_type_dialog2_0. Name order still places it
   * straight after popup_select_pay_type_dialog at 225.
   */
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

  /**
   * Key 239 is the last one given in alphabetical order; view_vehicle_checkup_normal sorts after
   * view_vehicle_checkup_exception, which holds 238.
   */
  private static final int LAYOUT_VIEWVEHICLECHECKUPNORMAL = 239;

  // Two screens that bind their layouts through DataBindingUtil.setContentView, after the others.
  private static final int LAYOUT_ACTIVITYINTELLIGENTSERVICE = 240;

  /**
   * 241 is the highest key. getDataBinder routes it with (241 - 1) / 50 = 4. A key above 250 would
   * compute 5, which no case in getDataBinder handles, so a layout numbered that high would get
   * null even with a helper case written for it.
   */
  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 241;

  /**
   * Lookup from a layout id to one of the LAYOUT_ keys above. The initial capacity of 241 equals
   * the highest key, because the keys run 1 through 241 with no gaps, so one entry per layout fits
   * without the array growing. Capacity is only a sizing hint: more entries still work, at the
   * cost of a resize. Any id that was never put in the lookup reads back as 0, the value reserved
   * for an unknown layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(241);

  static {
   // Each put stores one R.layout value as the key and its local number as the value, written as a
   // literal. For keys 201 to 241 the literal must equal the LAYOUT_ constant of the same name,
   // because internalGetViewDataBinding4 and the View[] overload switch on those constants.
   // SparseIntArray keeps keys sorted and searches them by binary search, so the order of these
   // puts does not affect lookups.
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
   // SparseIntArray.put replaces the value of a key already present, so a layout listed twice
   // would keep only its last number. Each R.layout value appears once in this block, which gives
   // each layout exactly one key.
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
   // From this entry the stored values belong to internalGetViewDataBinding1, up to 100. Nothing
   // in this block marks the boundary between helpers; it exists only in getDataBinder's division
   // by 50 and in where each helper's cases start and stop.
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.dialog_show_gradient_billing_dialog_view, 51);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.dialog_show_installment_info_view, 52);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.dialog_sure_invoice_view, 53);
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
   // The suffixed freeze card layout takes 83, one above its plain-named neighbour at 82, matching
   // the constants and the case order in internalGetViewDataBinding1.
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
   // Value 101 is the first stored number that getDataBinder sends to internalGetViewDataBinding2.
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
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.freeze_card_no_data_layout, 127);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.include_head_cl_alpha, 128);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.include_my_address_no_data_layout, 129);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.include_rent_car_no_data_layout, 130);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.include_rent_car_no_goods_layout, 131);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.include_rent_car_no_goods_top_layout, 132);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.include_rent_car_no_net_layout, 133);
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.include_rent_car_no_net_top_layout, 134);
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
   // Value 151 is the first stored number that getDataBinder sends to internalGetViewDataBinding3.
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
   // The R.layout name ends in tv_2 with an underscore, matching the tag
   // layout/item_long_rent_car_ecommend_tv_2_0 checked in case 177.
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
   // Value 201 is the first stored number that reaches internalGetViewDataBinding4, where the
   // cases use constant names; LAYOUT_ITEMSELECTRENTTYPEVIEW must equal 201 for this entry to find
   // its case.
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
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.list_no_data_view, 218);
   // Both getDataBinder overloads read this table first, so this one entry serves the single-view
   // path and the View[] path for the merge layout alike. Without it both would return null for
   // this layout before looking at any tag.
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
   // Index 239 is the last layout in name order; 240 and 241 follow it. The final index equals the
   // initial capacity above. If the two differ after an edit, the
   // entry count and the capacity have fallen out of step.
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.view_vehicle_checkup_normal, 239);
   // activity_intelligent_service gets 240, after the alphabetical run rather than a slot among
   // the activity_ names, so the numbers from 1 to 239 stay as they are.
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_intelligent_service, 240);
   // The last put. After it the table holds 241 entries whose values run from 1 to 241 with no
   // gap, which is what getDataBinder's range split and the helpers' case lists rely on.
   INTERNAL_LAYOUT_ID_LOOKUP.put(com.weldalix.batterystation.android.R.layout.activity_privacy_policy, 241);
  }

  /**
   * Serves keys 1 to 50. For a key with a case, it returns a new binding when the tag matches and
   * throws IllegalArgumentException when it does not, so a known key never yields null. The
   * component and view are handed to the binding constructor as received. Null comes back only for
   * a key that no case names, which getDataBinder's range split does not pass in.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case tests one exact tag string with a literal .equals(tag). That call is false for any
    // tag that is not a String with the same characters, including a CharSequence such as a
    // StringBuilder holding the same text, so such a tag falls through to the throw.
    switch(internalId) {
      // Case 1 expects the tag layout/activity_add_or_edit_address_0. A tag from another layout,
      // such as layout/activity_pay_order_0, fails the check and ends in the throw below instead
      // of building a binding for the wrong layout.
      case  1: {
        if ("layout/activity_add_or_edit_address_0".equals(tag)) {
          // Every call builds a fresh binding object; nothing here caches by view, so two calls
          // for the same root view return two distinct instances.
          return new ActivityAddOrEditAddressBindingImpl(component, view);
        }
        // Reaching this throw means the layout id was known but the tag disagreed with it, for
        // example when a view from one layout is passed with another layout's id. The string
        // concatenation calls String.valueOf on the tag, so the message shows the tag's toString
        // text.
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
      // coupon_main and coupon_lost at 8 share the activity_coupon_ prefix; only the exact full
      // tag decides which of the two constructors runs.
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
        // The check compares the whole string, so layout/activity_order_detail_0, a prefix of this
        // tag, does not match here; that tag belongs to case 18 and would throw if it reached this
        // case.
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
      // activity_pay_success at 22 and activity_rights_pay_suc at 31 are separate layouts with
      // separate tags; neither tag matches the other's case.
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
      // Three different layouts contain coupon_list in their names: coupon_list_activity here at
      // 39, fragment_coupon_list at 66 and item_coupon_list_view at 149. Each has its own key,
      // helper and tag, and because the check is exact equality no partial overlap between the
      // names can select the wrong one.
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
      // dialog_rent_car_freeze_card at 48 and dialog_freeze_card at 44 are two layouts with two
      // tags, checked in two separate cases of this switch.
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
      // Case 50 is the last this switch lists; keys 51 and up are routed to other helpers before
      // this method is called.
      case  50: {
        if ("layout/dialog_select_goods_type_view_0".equals(tag)) {
          return new DialogSelectGoodsTypeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_goods_type_view is invalid. Received: " + tag);
      }
    }
    // Returned for a key with no case. getDataBinder passes this value on unchanged, so the caller
    // would receive null rather than an exception.
    return null;
  }

  /**
   * Maps localized layout ids 51 to 100 and the view's tag to the matching generated
   * binding implementation; returns null for ids outside this range.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Cases 51 to 100 use literal numbers. They must equal the values stored for the same layouts
    // in INTERNAL_LAYOUT_ID_LOOKUP, since that stored value is what arrives here as
    // localizedLayoutId.
    switch(localizedLayoutId) {
      // The tag for key 51 is layout/dialog_show_gradient_billing_dialog_view_0, with the word
      // dialog appearing twice; both occurrences must be present for the comparison to succeed.
      case 51: {
        if ("layout/dialog_show_gradient_billing_dialog_view_0".equals(tag)) {
          return new DialogShowGradientBillingDialogViewBindingImpl(component, view);
        }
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
          return new DialogSureInvoiceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sure_invoice_view is invalid. Received: " + tag);
      }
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
      // fragment_comments_info at 64 and fragment_comments_list at 65 differ only in their last
      // word, and exact comparison keeps each tag to its own case.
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
      // Eight layouts carry freeze_card in their names, at keys 44, 48, 77, 82, 83, 127, 162 and
      // 163. They are spread over four helpers, and each is matched only by its own full tag.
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
        // layout/fragment_invalid_freeze_card2_0 places the 2 before the _0 suffix. A tag of
        // layout/fragment_invalid_freeze_card_0 belongs to case 82 and throws if it arrives here
        // with key 83.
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
        // The v2 is part of the layout name, so the tag reads layout/fragment_mine_v2_0, and a tag
        // without the v2 segment is rejected by this case.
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
      // Case 100 is the last this switch lists; (100 - 1) / 50 = 1 is the highest key routed here,
      // and 101 goes to the next helper.
      case 100: {
        if ("layout/fragment_rent_car_deposit_record_0".equals(tag)) {
          return new FragmentRentCarDepositRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rent_car_deposit_record is invalid. Received: " + tag);
      }
    }
    // Returned for a key without a case; getDataBinder hands this null straight back to its
    // caller.
    return null;
  }

  /**
   * Maps a layout id from 101 to 150 and its view tag to the matching data binding
   * implementation; returns null for ids outside that range.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View root, int localizedLayoutId, Object tag) {
    // The view parameter is named root here, but it plays the same part as view in the other
    // helpers: the root view received by getDataBinder, passed unchanged to each constructor.
    // Cases 101 to 150 cover the last fragment_ layouts, freeze_card_no_data_layout, the include_
    // layouts and the first item_ layouts.
    switch(localizedLayoutId) {
      // Case 101 extends the name of case 100 in the previous helper; the extra _list segment
      // keeps layout/fragment_rent_car_deposit_record_list_0 distinct from
      // layout/fragment_rent_car_deposit_record_0.
      case  101: {
        if ("layout/fragment_rent_car_deposit_record_list_0".equals(tag)) {
          return new FragmentRentCarDepositRecordListBindingImpl(component, root);
        }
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
      // fragment_riding here and item_riding_battery_sn_view at 194 are unrelated cases in
      // different helpers; a tag for one never satisfies the other.
      case  106: {
        if ("layout/fragment_riding_0".equals(tag)) {
          return new FragmentRidingBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for fragment_riding is invalid. Received: " + tag);
      }
      case  107: {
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
        // freeze_card_no_data_layout is the only key in this range whose name starts with neither
        // fragment_, include_ nor item_.
        if ("layout/freeze_card_no_data_layout_0".equals(tag)) {
          return new FreezeCardNoDataLayoutBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for freeze_card_no_data_layout is invalid. Received: " + tag);
      }
      case  128: {
        // include_head_cl_alpha and common_head_cl at 38 share head_cl in their names but have
        // separate keys and tags, so a view from one cannot be bound as the other.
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
      // The no_net pair at 133 and 134 differs only by the _top segment, and so does the no_goods
      // pair at 131 and 132; each tag selects one constructor.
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
      // Case 135 is the first item_ layout. From here the item_ cases continue through
      // internalGetViewDataBinding3 and into internalGetViewDataBinding4 up to key 217.
      case  135: {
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
      // item_car_list_view here and fragment_car_list at 63 are matched by different tags in
      // different helpers, even though both names contain car_list.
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
      // Case 150 is the last in this switch; key 151 is routed to internalGetViewDataBinding3
      // instead.
      case  150: {
        if ("layout/item_coupon_tag_view_0".equals(tag)) {
          return new ItemCouponTagViewBindingImpl(component, root);
        }
        throw new IllegalArgumentException("The tag for item_coupon_tag_view is invalid. Received: " + tag);
      }
    }
    // Returned for a key without a case; getDataBinder passes it to its caller unchanged.
    return null;
  }

  // Checks the root view's layout tag and creates the matching generated binding.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Keys 151 to 200 are all item_ layouts. As in the earlier helpers, the cases are literal
    // numbers that must equal the values put in INTERNAL_LAYOUT_ID_LOOKUP for the same layouts.
    switch(internalId) {
      case  151: {
        if ("layout/item_deposit_fee_aging_view_0".equals(tag)) {
          return new ItemDepositFeeAgingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deposit_fee_aging_view is invalid. Received: " + tag);
      }
      // The longest tag in this helper. The deposit_ segment separates it from case 153,
      // item_detail_basic_fee_aging_tab_title_view, which is otherwise the same name.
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
      // item_freeze_card at 162 and item_freeze_card_used at 163 differ by the _used segment; a
      // tag for either reaches only its own constructor.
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
      // item_intelli_service_head_new at 169 and item_intelli_service_head_new_item at 170 are
      // separate layouts; the shorter tag is not a match for the longer one.
      case  169: {
        if ("layout/item_intelli_service_head_new_0".equals(tag)) {
          return new ItemIntelliServiceHeadNewBindingImpl(component, view);
        }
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
      // The tag keeps the underscore in tv_2 and then adds the shared _0, giving
      // layout/item_long_rent_car_ecommend_tv_2_0; a tag of
      // layout/item_long_rent_car_ecommend_tv_0 belongs to case 176.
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
      // As with case 177, the name ends in _2 and the tag adds _0 after it, so
      // layout/item_rental_procedure_view_2_0 is the only tag accepted here.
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
        // Only the _0 form is accepted. A view tagged layout/item_rights_pg_1 has the right layout
        // name but still fails this equals check and makes the helper throw.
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
      // Case 200 closes this helper's range; key 201 goes to internalGetViewDataBinding4.
      case  200: {
        if ("layout/item_select_rent_time_view_0".equals(tag)) {
          return new ItemSelectRentTimeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_rent_time_view is invalid. Received: " + tag);
      }
    }
    // Returned for a key without a case; getDataBinder passes it to its caller unchanged.
    return null;
  }

  /**
   * Serves keys 201 to 241, the last block from getDataBinder's range split. It behaves like the
   * other helpers, returning a new binding for a matching tag and throwing for a mismatch, with
   * one exception: the merge layout's binding receives the view wrapped in an array.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Unlike the other helpers, the case labels here are the LAYOUT_ constants. They are static
    // final ints with constant initializers, which Java accepts as case labels; each label's value
    // must equal the number stored for that layout in INTERNAL_LAYOUT_ID_LOOKUP, or the stored key
    // will find no case.
    switch(internalId) {
      // LAYOUT_ITEMSELECTRENTTYPEVIEW is 201, the lowest key this helper receives: (201 - 1) / 50
      // = 4.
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
      // item_select_week at 205 and view_select_week at 236 share select_week but have separate
      // constants, cases and tags in this same switch.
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
      case  LAYOUT_MERGEORDERDETAILHONGHU: {
        if ("layout/merge_order_detail_honghu_0".equals(tag)) {
          // The merge layout's binding constructor takes an array of views. On this single-view
          // path the one root is wrapped in a new one-element array; the View[] overload of
          // getDataBinder passes the caller's whole array instead.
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
      // popup_select_pay_type_dialog at 225, popup_select_pay_type_dialog2 at 226 and
      // popup_battery_select_pay_type_dialog at 223 all share pay_type_dialog; each tag is matched
      // in full by its own case.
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
      // view_net_error_layout at 233 and view_data_error_layout at 229 are two separate error
      // layouts with their own tags in this switch.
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
      // LAYOUT_VIEWVEHICLECHECKUPNORMAL is 239, the last key given in name order.
      case  LAYOUT_VIEWVEHICLECHECKUPNORMAL: {
        if ("layout/view_vehicle_checkup_normal_0".equals(tag)) {
          return new ViewVehicleCheckupNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vehicle_checkup_normal is invalid. Received: " + tag);
      }
      // Key 240 sits after the alphabetical run; (240 - 1) / 50 = 4 still routes it here.
      case  LAYOUT_ACTIVITYINTELLIGENTSERVICE: {
        if ("layout/activity_intelligent_service_0".equals(tag)) {
          return new ActivityIntelligentServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intelligent_service is invalid. Received: " + tag);
      }
      // Key 241, the highest in the class; (241 - 1) / 50 = 4 routes it to this helper as well.
      case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
        if ("layout/activity_privacy_policy_0".equals(tag)) {
          return new ActivityPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
      }
    }
    // Returned for a key from 242 to 250, which would fall in this helper's bucket without a case;
    // no stored value is in that span.
    return null;
  }

  /**
   * Lists two other DataBinderMapper instances, one from androidx.databinding.library.baseAdapters
   * and one from com.base.library. Every call builds a new list with new mapper objects; nothing
   * is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below, so the list does not grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, without looking at the view at
   * all. Worked example: for R.layout.item_rights_pg the lookup yields 195, (195 - 1) / 50 = 3,
   * and internalGetViewDataBinding3 matches layout/item_rights_pg_0 and returns a new
   * ItemRightsPgBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id missing from the table reads back as 0, so the test below skips all remaining work for
    // it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Stored values run from 1 to 241, so greater than 0 means the layout has an entry.
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known, so a view without a tag still gets null, not an
      // exception, when its layout id is unknown.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with a null tag fails here with a RuntimeException instead of an
        // IllegalArgumentException from a helper, so the helpers never receive a null tag from
        // this method.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in blocks of 50, one helper per block
      switch((localizedLayoutId-1)/50) {
        // Bucket 0 holds keys 1 to 50. Subtracting 1 first is what puts 50 into bucket 0, since
        // (50 - 1) / 50 = 0, while 51 gives (51 - 1) / 50 = 1; without it, 50 would land in bucket
        // 1 and 100 in bucket 2.
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        // Bucket 1 holds keys 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        // Bucket 2 holds keys 101 to 150: (101 - 1) / 50 = 2 and (150 - 1) / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Bucket 3 holds keys 151 to 200: (151 - 1) / 50 = 3 and (200 - 1) / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        // Every constant declared in this class from 201 to 241 reaches
        // internalGetViewDataBinding4.
        case 4: {
          // Bucket 4 holds keys 201 to 250, of which 201 to 241 have cases: (201 - 1) / 50 = 4 and
          // (241 - 1) / 50 = 4.
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id, or for a key whose bucket has no case here.
    return null;
  }

  /**
   * Builds a binding for a layout whose root is several sibling views, given as an array. Only the
   * merge layout at key 219 has a case; every other known id ends in null, though its first view's
   * tag is still checked for null first.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      // A null or empty array returns null before any lookup, so the views[0] read below always
      // has an element to read.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views reach the constructor as given, without
      // a tag check in this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known id with a null first tag throws here even when the layout is not the merge
        // layout and would otherwise have returned null.
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the key directly instead of by range, since only one layout qualifies. A known
      // id for an ordinary layout, such as key 195, matches no case and falls through to null.
      switch(localizedLayoutId) {
        case  LAYOUT_MERGEORDERDETAILHONGHU: {
          if ("layout/merge_order_detail_honghu_0".equals(tag)) {
            // The caller's array itself is passed to the constructor, unlike the single-view path,
            // which builds a one-element array.
            return new MergeOrderDetailHonghuBindingImpl(bindingComponent, views);
          }
          // A merge-layout id with a first view whose tag is not exactly
          // layout/merge_order_detail_honghu_0 ends here, with the tag's text in the message.
          throw new IllegalArgumentException("The tag for merge_order_detail_honghu is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown id and for every known id other than the merge layout.
    return null;
  }

  /**
   * The reverse of the tag checks: given a tag such as layout/item_rights_pg_0 it returns
   * R.layout.item_rights_pg from InnerLayoutIdLookup. Unknown tags and a null tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get accepts a null key and would return null, which also gives 0, so this check only
    // spares the lookup and the class initialization it would trigger.
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup and runs all of its puts; later calls
    // find the map already filled.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, since unboxing a null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the field name for a binding field id from InnerBrLookup: 0 gives "_all", 535 gives
   * "uID" and 536 gives "uid". Ids outside 0 to 575 return null, because SparseArray.get returns
   * null for a missing key and no fallback is applied here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs both of its population methods; later calls only
    // read.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  // Maps binding field ids to their names.
  private static class InnerBrLookup {
    /**
     * Capacity 576 equals the number of ids, 0 through 575 inclusive. SparseArray keeps its keys
     * sorted and finds them by binary search, so the order of the puts below does not matter for
     * lookups.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(576);

    static {
      // The field initializer above runs before this static block because it appears first in the
      // class. Moving the declaration below the block would leave sKeys null when the population
      // methods run, and the first put would throw NullPointerException.
      internalPopulateBRLookup0();
      // Fills ids 500 to 575. The two methods' ranges do not overlap, so running them in either
      // order gives the same table.
      internalPopulateBRLookup1();
    }

    /**
     * Fills ids 0 to 499 through a local alias; the alias holds the same SparseArray object as
     * InnerBrLookup.sKeys, so every put lands in the shared table.
     */
    private static void internalPopulateBRLookup0() {
      SparseArray<String> sKeys = InnerBrLookup.sKeys;
      // Id 1 is put before id 0; SparseArray sorts on insert, so the table still ends up ordered
      // 0, 1, 2 and onward. Names keep their exact case, so this lookup returns "ChatBean" with
      // its capital letters.
      sKeys.put(1, "ChatBean");
      // Id 0 maps to "_all", the only name in this table that begins with an underscore.
      sKeys.put(0, "_all");
      sKeys.put(2, "accountType");
      sKeys.put(3, "actionType");
      sKeys.put(4, "actionTypeDesc");
      sKeys.put(5, "activity");
      sKeys.put(6, "actualAmount");
      sKeys.put(7, "actualPayDepositFee");
      sKeys.put(8, "actualPayFee");
      sKeys.put(9, "actualPayTotalFee");
      sKeys.put(10, "actualRentFee");
      sKeys.put(11, "adapter");
      sKeys.put(12, "address");
      sKeys.put(13, "addressBean");
      sKeys.put(14, "addressExplain");
      sKeys.put(15, "addressName");
      sKeys.put(16, "agentCode");
      sKeys.put(17, "agentId");
      sKeys.put(18, "agentName");
      sKeys.put(19, "agentPhone");
      sKeys.put(20, "agentPrice");
      sKeys.put(21, "agentType");
      sKeys.put(22, "aliAuth");
      sKeys.put(23, "aliAuthDepositFee");
      sKeys.put(24, "aliBuyerId");
      sKeys.put(25, "amount");
      sKeys.put(26, "applyId");
      sKeys.put(27, "applyTime");
      sKeys.put(28, "areas");
      sKeys.put(29, "authNo");
      sKeys.put(30, "avaTime");
      sKeys.put(31, "avgLevel");
      sKeys.put(32, "backGoodsTime");
      sKeys.put(33, "backStoreId");
      sKeys.put(34, "backStoreInfo");
      sKeys.put(35, "backStoreInfoBean");
      sKeys.put(36, "backStoreName");
      sKeys.put(37, "backgroundUrl");
      sKeys.put(38, "balanceNum");
      sKeys.put(39, "bankAccount");
      sKeys.put(40, "bankBranchName");
      sKeys.put(41, "bankCardNo");
      sKeys.put(42, "bankName");
      sKeys.put(43, "bannerRightsPlanResp");
      sKeys.put(44, "baseRentFeeList");
      sKeys.put(45, "baseServeFee");
      // bat_bid, bat_sn and bat_update_time keep their underscores; names are stored exactly as
      // written, so lookups for ids 46 to 48 return snake_case text while most other ids return
      // camelCase.
      sKeys.put(46, "bat_bid");
      sKeys.put(47, "bat_sn");
      sKeys.put(48, "bat_update_time");
      sKeys.put(49, "batteries");
      sKeys.put(50, "battery");
      sKeys.put(51, "batteryNum");
      sKeys.put(52, "batteryOrderList");
      sKeys.put(53, "batterySn");
      sKeys.put(54, "batteryType");
      sKeys.put(55, "batteryVo");
      sKeys.put(56, "beaconId");
      sKeys.put(57, "beaconList");
      sKeys.put(58, "beaconName");
      sKeys.put(59, "beaconSn");
      sKeys.put(60, "bean");
      sKeys.put(61, "beginTime");
      sKeys.put(62, "benefitConsumeId");
      sKeys.put(63, "benefitName");
      sKeys.put(64, "benefitPackageId");
      sKeys.put(65, "benefitPrice");
      sKeys.put(66, "billTime");
      sKeys.put(67, "bindScooter");
      sKeys.put(68, "blue");
      sKeys.put(69, "bmoney");
      sKeys.put(70, "brand");
      sKeys.put(71, "btnType");
      sKeys.put(72, "buttonTitle");
      sKeys.put(73, "buyLimit");
      sKeys.put(74, "buyPrice");
      sKeys.put(75, "canUseYsf");
      sKeys.put(76, "can_rent_battery");
      sKeys.put(77, "carInfoMoneyFloat");
      sKeys.put(78, "cardId");
      sKeys.put(79, "chargeInfo");
      sKeys.put(80, "chargeMode");
      sKeys.put(81, "chargingCommentType");
      sKeys.put(82, "chargingExperience");
      sKeys.put(83, "check");
      sKeys.put(84, "childId");
      sKeys.put(85, "code");
      sKeys.put(86, "collectBankCard");
      sKeys.put(87, "comboPackId");
      sKeys.put(88, "commentContent");
      sKeys.put(89, "commentLabelSummaryVOS");
      sKeys.put(90, "commentLabelType");
      sKeys.put(91, "commentLabels");
      sKeys.put(92, "commentLevel");
      sKeys.put(93, "compensationRules");
      sKeys.put(94, "compositePopShow");
      sKeys.put(95, "consistent");
      sKeys.put(96, "contactPerson");
      sKeys.put(97, "contactPhone");
      sKeys.put(98, "content");
      sKeys.put(99, "contractCharge");
      sKeys.put(100, "coordinates");
      sKeys.put(101, "count");
      sKeys.put(102, "coupon");
      sKeys.put(103, "couponAmount");
      sKeys.put(104, "couponCount");
      sKeys.put(105, "couponFee");
      sKeys.put(106, "couponId");
      sKeys.put(107, "couponList");
      sKeys.put(108, "couponSource");
      sKeys.put(109, "createTime");
      sKeys.put(110, "creditScore");
      sKeys.put(111, "currency_code");
      sKeys.put(112, "currentInstallment");
      sKeys.put(113, "cycle");
      sKeys.put(114, "cyclingCommentLabel");
      sKeys.put(115, "cyclingCommentLevel");
      sKeys.put(116, "cyclingExperience");
      sKeys.put(117, "data");
      sKeys.put(118, "date");
      sKeys.put(119, "dateString");
      sKeys.put(120, "dateTitle");
      sKeys.put(121, "dayCount");
      sKeys.put(122, "days");
      sKeys.put(123, "deductDepositFee");
      sKeys.put(124, "deductPrice");
      sKeys.put(125, "deleted");
      sKeys.put(126, "deliveryDate");
      sKeys.put(127, "deliveryPoints");
      sKeys.put(128, "deliveryType");
      sKeys.put(129, "deposit");
      sKeys.put(130, "depositExpenseNum");
      sKeys.put(131, "depositFee");
      sKeys.put(132, "depositFeeInstallment");
      sKeys.put(133, "depositPayMode");
      sKeys.put(134, "depositPlanAppDetailVO");
      sKeys.put(135, "depositPopShow");
      sKeys.put(136, "depositPrice");
      sKeys.put(137, "depositProductList");
      sKeys.put(138, "depositStatus");
      sKeys.put(139, "depositType");
      sKeys.put(140, "des");
      sKeys.put(141, "desc");
      sKeys.put(142, "description");
      sKeys.put(143, "destroyTime");
      sKeys.put(144, "detailPicture");
      sKeys.put(145, "details");
      sKeys.put(146, "devOpsPhone");
      sKeys.put(147, "deviceComboId");
      sKeys.put(148, "deviceList");
      sKeys.put(149, "discount");
      sKeys.put(150, "discountByMerchant");
      sKeys.put(151, "discountCode");
      sKeys.put(152, "discountName");
      sKeys.put(153, "discountType");
      // Id 152 holds "discountName" and id 154 holds "discount_name". They are different ids whose
      // names differ only in spelling style, and each resolves to its own string.
      sKeys.put(154, "discount_name");
      sKeys.put(155, "discountsChannel");
      sKeys.put(156, "dispatchFee");
      sKeys.put(157, "distance");
      sKeys.put(158, "driveDistance");
      sKeys.put(159, "duration");
      sKeys.put(160, "effectiveDays");
      sKeys.put(161, "electricMotor");
      sKeys.put(162, "emissions");
      sKeys.put(163, "empty");
      sKeys.put(164, "enabled");
      sKeys.put(165, "end");
      sKeys.put(166, "endTime");
      sKeys.put(167, "energyCharge");
      sKeys.put(168, "expense");
      sKeys.put(169, "expiryType");
      sKeys.put(170, "explain");
      sKeys.put(171, "expressCompanyName");
      sKeys.put(172, "expressNo");
      sKeys.put(173, "facemoney");
      sKeys.put(174, "faultId");
      sKeys.put(175, "fee");
      sKeys.put(176, "finishTime");
      sKeys.put(177, "first");
      sKeys.put(178, "floorPrice");
      sKeys.put(179, "fragment");
      sKeys.put(180, "frameNumber");
      sKeys.put(181, "freeCharge");
      sKeys.put(182, "freeChargeTime");
      sKeys.put(183, "freeCode");
      sKeys.put(184, "freeDepositUser");
      sKeys.put(185, "freezeDays");
      sKeys.put(186, "freezeTotalDays");
      sKeys.put(187, "fromType");
      sKeys.put(188, "gear");
      sKeys.put(189, "getCarPoint");
      sKeys.put(190, "getCarWay");
      sKeys.put(191, "getSn");
      sKeys.put(192, "goodsCommentTopVO");
      sKeys.put(193, "goodsData");
      sKeys.put(194, "goodsId");
      sKeys.put(195, "goodsLabel");
      sKeys.put(196, "goodsName");
      sKeys.put(197, "goodsNum");
      sKeys.put(198, "goodsPrice");
      sKeys.put(199, "goodsScope");
      sKeys.put(200, "goodsType");
      sKeys.put(201, "grantAmount");
      sKeys.put(202, "green");
      sKeys.put(203, "groupCode");
      sKeys.put(204, "handlers");
      sKeys.put(205, "hasBind");
      sKeys.put(206, "hasBindScooter");
      sKeys.put(207, "haveDepositFee");
      sKeys.put(208, "haveDepositNum");
      sKeys.put(209, "headImg");
      sKeys.put(210, "headPath");
      sKeys.put(211, "helmetMac");
      sKeys.put(212, "helmetSn");
      sKeys.put(213, "homeDelivery");
      sKeys.put(214, "iconType");
      sKeys.put(215, "id");
      sKeys.put(216, "idcard");
      sKeys.put(217, "imageUrl");
      sKeys.put(218, "img");
      sKeys.put(219, "imgUrl");
      sKeys.put(220, "imgUrls");
      sKeys.put(221, "imgs");
      sKeys.put(222, "inUseDepositFee");
      sKeys.put(223, "increasePrice");
      sKeys.put(224, "index");
      sKeys.put(225, "info");
      sKeys.put(226, "installment");
      sKeys.put(227, "installmentDetails");
      sKeys.put(228, "installmentList");
      sKeys.put(229, "installmentPlanId");
      sKeys.put(230, "installmentSB");
      sKeys.put(231, "insurance");
      sKeys.put(232, "insuranceFlag");
      sKeys.put(233, "invoiceAmount");
      sKeys.put(234, "invoiceStatus");
      sKeys.put(235, "invoiceTitle");
      sKeys.put(236, "invoiceType");
      sKeys.put(237, "isBasicFee");
      sKeys.put(238, "isBuyRights");
      sKeys.put(239, "isDefault");
      sKeys.put(240, "isFinishPay");
      sKeys.put(241, "isNeedMore");
      sKeys.put(242, "isOpenWithhold");
      sKeys.put(243, "isParent");
      sKeys.put(244, "isRead");
      sKeys.put(245, "isReadContract");
      sKeys.put(246, "itemCount");
      sKeys.put(247, "itemId");
      sKeys.put(248, "itemNum");
      sKeys.put(249, "items");
      sKeys.put(250, "key");
      sKeys.put(251, "labelName");
      sKeys.put(252, "labels");
      sKeys.put(253, "lable");
      sKeys.put(254, "last");
      sKeys.put(255, "latitude");
      sKeys.put(256, "layoutManager");
      sKeys.put(257, "level");
      sKeys.put(258, "limit");
      sKeys.put(259, "limitTimes");
      sKeys.put(260, "listChildData");
      sKeys.put(261, "listPicture");
      sKeys.put(262, "lists");
      sKeys.put(263, "location");
      sKeys.put(264, "locationType");
      sKeys.put(265, "logisticsFee");
      sKeys.put(266, "logisticsFees");
      sKeys.put(267, "longitude");
      sKeys.put(268, "mainImgUrl");
      sKeys.put(269, "maxAmount");
      sKeys.put(270, "maxSpeed");
      sKeys.put(271, "mchName");
      sKeys.put(272, "messageBody");
      sKeys.put(273, "minAmount");
      sKeys.put(274, "minPrice");
      sKeys.put(275, "mix");
      sKeys.put(276, "model");
      sKeys.put(277, "money");
      sKeys.put(278, "moneyNum");
      sKeys.put(279, "moneyOff");
      sKeys.put(280, "motor");
      sKeys.put(281, "name");
      sKeys.put(282, "needDeposit");
      sKeys.put(283, "needLogisticsFee");
      sKeys.put(284, "needPayBtn");
      sKeys.put(285, "needPayDepositFee");
      sKeys.put(286, "needPayFee");
      sKeys.put(287, "needPayPrice");
      sKeys.put(288, "needTitle");
      sKeys.put(289, "networkLabel");
      sKeys.put(290, "noticeCode");
      sKeys.put(291, "num");
      sKeys.put(292, "numCount");
      sKeys.put(293, "numMouth");
      sKeys.put(294, "numString");
      sKeys.put(295, "number");
      sKeys.put(296, "numberOfElements");
      sKeys.put(297, "numbers");
      sKeys.put(298, "occupationSelect");
      sKeys.put(299, "offset");
      sKeys.put(300, "oldOrderId");
      sKeys.put(301, "operationId");
      sKeys.put(302, "order");
      sKeys.put(303, "orderBean");
      sKeys.put(304, "orderChargeInfoInstallmentBean");
      sKeys.put(305, "orderDeposit");
      sKeys.put(306, "orderExpressVo");
      sKeys.put(307, "orderFee");
      sKeys.put(308, "orderId");
      sKeys.put(309, "orderInfo");
      sKeys.put(310, "orderNo");
      sKeys.put(311, "orderNum");
      sKeys.put(312, "orderNumber");
      sKeys.put(313, "orderPayNum");
      sKeys.put(314, "orderStatus");
      sKeys.put(315, "orderStatusDesc");
      sKeys.put(316, "orderStatusString");
      sKeys.put(317, "orderStr");
      sKeys.put(318, "orderTotalFee");
      sKeys.put(319, "orderType");
      sKeys.put(320, "orders");
      sKeys.put(321, "originalPrice");
      sKeys.put(322, "originalRentFee");
      // Id 321 holds "originalPrice" and id 323 holds "original_price"; the two spellings are
      // separate entries with separate ids.
      sKeys.put(323, "original_price");
      sKeys.put(324, "outOrderNo");
      sKeys.put(325, "outRefundNo");
      sKeys.put(326, "outRequestNo");
      sKeys.put(327, "overDueDays");
      sKeys.put(328, "overStatus");
      sKeys.put(329, "overTime");
      sKeys.put(330, "p");
      sKeys.put(331, "packageDesc");
      sKeys.put(332, "packageFee");
      sKeys.put(333, "packageInfo");
      sKeys.put(334, "packageName");
      sKeys.put(335, "page");
      sKeys.put(336, "pageCount");
      sKeys.put(337, "pageData");
      sKeys.put(338, "pageIndex");
      sKeys.put(339, "pageNumber");
      sKeys.put(340, "pageSize");
      sKeys.put(341, "pageable");
      sKeys.put(342, "paged");
      sKeys.put(343, "paidTime");
      sKeys.put(344, "parentId");
      sKeys.put(345, "path");
      sKeys.put(346, "payDepositFee");
      sKeys.put(347, "payDepositNum");
      sKeys.put(348, "payFinished");
      sKeys.put(349, "payMode");
      sKeys.put(350, "payNumNum");
      sKeys.put(351, "payOrderNo");
      sKeys.put(352, "paySerialNo");
      sKeys.put(353, "payStatus");
      sKeys.put(354, "payTime");
      sKeys.put(355, "payType");
      sKeys.put(356, "payTypeDesc");
      sKeys.put(357, "payment_type");
      sKeys.put(358, "pcId");
      sKeys.put(359, "period");
      sKeys.put(360, "pfIdentity");
      sKeys.put(361, "phone");
      sKeys.put(362, "planName");
      sKeys.put(363, "pmoney");
      sKeys.put(364, "pointType");
      sKeys.put(365, "prepaidPrice");
      sKeys.put(366, "presenter");
      sKeys.put(367, "price");
      sKeys.put(368, "priceInstallmentPlan");
      sKeys.put(369, "priceInstallmentPlanDetailVO");
      sKeys.put(370, "priceInstallmentPlans");
      sKeys.put(371, "pricePlan");
      sKeys.put(372, "pricePopShow");
      sKeys.put(373, "productDetailResp");
      sKeys.put(374, "productInfo");
      sKeys.put(375, "productList");
      sKeys.put(376, "professionId");
      sKeys.put(377, "professionName");
      sKeys.put(378, "promptMsg");
      sKeys.put(379, "property");
      sKeys.put(380, "qrCodeUrl");
      sKeys.put(381, "quantity");
      sKeys.put(382, "ratingNum");
      sKeys.put(383, "realName");
      sKeys.put(384, "receiverAddr");
      sKeys.put(385, "receiverName");
      sKeys.put(386, "receiverPhone");
      sKeys.put(387, "red");
      sKeys.put(388, "refundAmount");
      sKeys.put(389, "refundDes");
      sKeys.put(390, "refundInfo");
      sKeys.put(391, "refundMsg");
      sKeys.put(392, "refundPaySerialNo");
      sKeys.put(393, "refundPrice");
      sKeys.put(394, "refundRule");
      sKeys.put(395, "refundSelectAwait");
      sKeys.put(396, "refundStatus");
      sKeys.put(397, "refundTime");
      sKeys.put(398, "refundType");
      sKeys.put(399, "region");
      sKeys.put(400, "regularTime");
      sKeys.put(401, "remark");
      sKeys.put(402, "remarks");
      sKeys.put(403, "renew");
      sKeys.put(404, "renewFlag");
      sKeys.put(405, "rentAmount");
      sKeys.put(406, "rentDay");
      sKeys.put(407, "rentExpenseNum");
      sKeys.put(408, "rentFee");
      sKeys.put(409, "rentFeeInstallment");
      sKeys.put(410, "rentGoodsTypeShow");
      sKeys.put(411, "rentType");
      sKeys.put(412, "rentTypePopShow");
      sKeys.put(413, "rentUnit");
      sKeys.put(414, "rentUnitCode");
      sKeys.put(415, "rentUnitCodeDesc");
      sKeys.put(416, "rentUnitCount");
      sKeys.put(417, "rentUnitFee");
      sKeys.put(418, "rentUnitNum");
      sKeys.put(419, "rentUnitString");
      sKeys.put(420, "rentalAgreement");
      sKeys.put(421, "rentalFlag");
      sKeys.put(422, "rentalType");
      sKeys.put(423, "rentalTypeBean");
      sKeys.put(424, "rentalTypeDetailVO");
      sKeys.put(425, "rentalTypeDetailVOS");
      sKeys.put(426, "rentalWay");
      sKeys.put(427, "rentalWithhold");
      sKeys.put(428, "returnPoints");
      sKeys.put(429, "returnSn");
      sKeys.put(430, "rid");
      sKeys.put(431, "rightsFee");
      sKeys.put(432, "rightsId");
      sKeys.put(433, "rightsOrderNo");
      sKeys.put(434, "rightsPlanVo");
      sKeys.put(435, "rightsTotalDepositFee");
      sKeys.put(436, "rightsTotalNum");
      sKeys.put(437, "rightsUser");
      sKeys.put(438, "rimSize");
      sKeys.put(439, "rmoney");
      sKeys.put(440, "role");
      sKeys.put(441, "routeList");
      sKeys.put(442, "routeTime");
      sKeys.put(443, "rrId");
      sKeys.put(444, "sBlue");
      sKeys.put(445, "sGreen");
      sKeys.put(446, "sRed");
      sKeys.put(447, "safeDeposit");
      sKeys.put(448, "salesPrice");
      sKeys.put(449, "scooterCommentTopVO");
      sKeys.put(450, "scooterDepositAmount");
      sKeys.put(451, "scooterDetailResp");
      sKeys.put(452, "scooterFlag");
      sKeys.put(453, "scooterId");
      sKeys.put(454, "scooterInfo");
      sKeys.put(455, "scooterInfoBean");
      sKeys.put(456, "scooterNum");
      sKeys.put(457, "scooterSource");
      sKeys.put(458, "select");
      sKeys.put(459, "selectGoods");
      sKeys.put(460, "selectLike");
      sKeys.put(461, "selectOncePay");
      sKeys.put(462, "selectPayType");
      sKeys.put(463, "selectUnLike");
      sKeys.put(464, "selectUseDeposit");
      sKeys.put(465, "selectUseZm");
      sKeys.put(466, "selectZm");
      sKeys.put(467, "serviceFee");
      sKeys.put(468, "serviceId");
      sKeys.put(469, "sex");
      sKeys.put(470, "shareUrl");
      sKeys.put(471, "showBillTime");
      sKeys.put(472, "showBtn");
      sKeys.put(473, "showCouponAmount");
      sKeys.put(474, "showDeleteIc");
      sKeys.put(475, "showDepositView");
      sKeys.put(476, "showHaveDepositView");
      sKeys.put(477, "showInvoiceButton");
      sKeys.put(478, "showMyComment");
      sKeys.put(479, "showPackageFee");
      sKeys.put(480, "showTitle");
      sKeys.put(481, "signedProtocol");
      sKeys.put(482, "size");
      sKeys.put(483, "sn");
      sKeys.put(484, "snCode");
      sKeys.put(485, "soc");
      sKeys.put(486, "sort");
      sKeys.put(487, "sorted");
      sKeys.put(488, "source");
      sKeys.put(489, "specification");
      sKeys.put(490, "specificationName");
      sKeys.put(491, "specifications");
      sKeys.put(492, "stages");
      sKeys.put(493, "start");
      sKeys.put(494, "startTime");
      sKeys.put(495, "stationAddress");
      sKeys.put(496, "stationSn");
      sKeys.put(497, "status");
      // Id 499 is the last this method fills; numbering continues at 500 in
      // internalPopulateBRLookup1.
      sKeys.put(498, "stock");
      sKeys.put(499, "storeByMapResp");
    }

    /**
     * Writes straight to the class field rather than through a local alias; both reach the same
     * SparseArray.
     */
    private static void internalPopulateBRLookup1() {
      // Id 500 follows 499 from the first method with no gap, keeping ids 0 to 575 contiguous.
      sKeys.put(500, "storeId");
      sKeys.put(501, "storeInfoBean");
      sKeys.put(502, "storePointData");
      sKeys.put(503, "subOrderId");
      sKeys.put(504, "success");
      sKeys.put(505, "supportCreditScore");
      sKeys.put(506, "tag");
      sKeys.put(507, "takeBackSame");
      sKeys.put(508, "takeGoodsCode");
      sKeys.put(509, "takeGoodsImg");
      sKeys.put(510, "takeGoodsTime");
      sKeys.put(511, "takeStoreId");
      sKeys.put(512, "takeStoreInfo");
      sKeys.put(513, "takeStoreInfoBean");
      sKeys.put(514, "takeStoreName");
      sKeys.put(515, "takeStorePhone");
      sKeys.put(516, "taxpayerId");
      sKeys.put(517, "text");
      sKeys.put(518, "time");
      sKeys.put(519, "timeOutFlag");
      sKeys.put(520, "times");
      sKeys.put(521, "title");
      sKeys.put(522, "total");
      sKeys.put(523, "totalComment");
      sKeys.put(524, "totalCount");
      sKeys.put(525, "totalCouponFee");
      sKeys.put(526, "totalElements");
      sKeys.put(527, "totalNum");
      sKeys.put(528, "totalPage");
      sKeys.put(529, "totalPages");
      sKeys.put(530, "totalPrice");
      sKeys.put(531, "tradeOrderNo");
      sKeys.put(532, "tradeStatus");
      sKeys.put(533, "type");
      sKeys.put(534, "typeTotal");
      // Ids 535 and 536 hold "uID" and "uid". SparseArray keys on the number, so names that differ
      // only in letter case sit side by side without conflict.
      sKeys.put(535, "uID");
      sKeys.put(536, "uid");
      sKeys.put(537, "uniqueId");
      sKeys.put(538, "unit");
      sKeys.put(539, "unlockType");
      sKeys.put(540, "unpaged");
      sKeys.put(541, "unsorted");
      sKeys.put(542, "updateTime");
      sKeys.put(543, "urls");
      sKeys.put(544, "usableReturnCount");
      sKeys.put(545, "useBalance");
      sKeys.put(546, "userAddress");
      sKeys.put(547, "userBankCardVo");
      sKeys.put(548, "userEmail");
      sKeys.put(549, "userHasDepositFee");
      sKeys.put(550, "userId");
      sKeys.put(551, "userName");
      sKeys.put(552, "userPhone");
      sKeys.put(553, "userRealName");
      sKeys.put(554, "username");
      sKeys.put(555, "uuid");
      sKeys.put(556, "value");
      sKeys.put(557, "vehicleMac");
      sKeys.put(558, "vehicleSn");
      sKeys.put(559, "vertical");
      sKeys.put(560, "view");
      sKeys.put(561, "viewCommentButton");
      sKeys.put(562, "viewModel");
      sKeys.put(563, "viewType");
      sKeys.put(564, "voltageTypeBean");
      sKeys.put(565, "waitPay");
      sKeys.put(566, "walletBalance");
      sKeys.put(567, "weight");
      sKeys.put(568, "withholdFee");
      sKeys.put(569, "withholdFlag");
      sKeys.put(570, "workerPhone");
      sKeys.put(571, "wxOpenId");
      sKeys.put(572, "wxSelect");
      sKeys.put(573, "yeSelect");
      sKeys.put(574, "ysfSelect");
      // 575 is the highest id, one below the capacity of 576 given to the field, which counts id 0
      // as well.
      sKeys.put(575, "zfbSelect");
    }
  }

  /**
   * Maps each tag string to its layout id, the inverse of the tag checks in the helpers. Every key
   * has the form layout/<layout name>_0, and each value is the same R.layout value stored as a key
   * in INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId followed by getDataBinder leads back to the
   * binding for that tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 241 entries, one for each put below. HashMap turns the requested capacity of 241 into
     * a table of 256 slots. With the default load factor of 0.75, that table resizes once the map
     * holds more than 192 entries. So the table grows once, to 512 slots, while this block runs.
     * Keep the requested capacity in step with the entry count when adding or removing lines.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(241);

    static {
      // HashMap.put with a key already present would replace the earlier value; each tag appears
      // once here, so all 241 entries survive.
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
      // Each tag string here must be character for character the one the matching helper case
      // compares against; otherwise getLayoutId would return an id whose binding then throws on
      // the same tag.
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
      sKeys.put("layout/base_title_layout_0", com.weldalix.batterystation.android.R.layout.base_title_layout);
      sKeys.put("layout/base_title_mvvm_layout_0", com.weldalix.batterystation.android.R.layout.base_title_mvvm_layout);
      sKeys.put("layout/common_actionbar_no_shadow_0", com.weldalix.batterystation.android.R.layout.common_actionbar_no_shadow);
      sKeys.put("layout/common_head_cl_0", com.weldalix.batterystation.android.R.layout.common_head_cl);
      sKeys.put("layout/coupon_list_activity_0", com.weldalix.batterystation.android.R.layout.coupon_list_activity);
      sKeys.put("layout/custom_store_info_window_0", com.weldalix.batterystation.android.R.layout.custom_store_info_window);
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
      // The tag keeps the 2 before _0, matching the check in case 83 of
      // internalGetViewDataBinding1.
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
      sKeys.put("layout/freeze_card_no_data_layout_0", com.weldalix.batterystation.android.R.layout.freeze_card_no_data_layout);
      sKeys.put("layout/include_head_cl_alpha_0", com.weldalix.batterystation.android.R.layout.include_head_cl_alpha);
      sKeys.put("layout/include_my_address_no_data_layout_0", com.weldalix.batterystation.android.R.layout.include_my_address_no_data_layout);
      sKeys.put("layout/include_rent_car_no_data_layout_0", com.weldalix.batterystation.android.R.layout.include_rent_car_no_data_layout);
      sKeys.put("layout/include_rent_car_no_goods_layout_0", com.weldalix.batterystation.android.R.layout.include_rent_car_no_goods_layout);
      sKeys.put("layout/include_rent_car_no_goods_top_layout_0", com.weldalix.batterystation.android.R.layout.include_rent_car_no_goods_top_layout);
      sKeys.put("layout/include_rent_car_no_net_layout_0", com.weldalix.batterystation.android.R.layout.include_rent_car_no_net_layout);
      sKeys.put("layout/include_rent_car_no_net_top_layout_0", com.weldalix.batterystation.android.R.layout.include_rent_car_no_net_top_layout);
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
      // As in case 177, the tag carries tv_2 with its underscore followed by _0.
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
      sKeys.put("layout/list_no_data_view_0", com.weldalix.batterystation.android.R.layout.list_no_data_view);
      // The merge layout's tag maps to its id like any other; both getDataBinder overloads accept
      // that id.
      sKeys.put("layout/merge_order_detail_honghu_0", com.weldalix.batterystation.android.R.layout.merge_order_detail_honghu);
      sKeys.put("layout/my_battery_rights_history_view_0", com.weldalix.batterystation.android.R.layout.my_battery_rights_history_view);
      sKeys.put("layout/my_battery_rights_refund_view_0", com.weldalix.batterystation.android.R.layout.my_battery_rights_refund_view);
      sKeys.put("layout/pop_select_cancle_order_reason_view_0", com.weldalix.batterystation.android.R.layout.pop_select_cancle_order_reason_view);
      sKeys.put("layout/popup_battery_select_pay_type_dialog_0", com.weldalix.batterystation.android.R.layout.popup_battery_select_pay_type_dialog);
      sKeys.put("layout/popup_select_installment_rent_time_view_0", com.weldalix.batterystation.android.R.layout.popup_select_installment_rent_time_view);
      sKeys.put("layout/popup_select_pay_type_dialog_0", com.weldalix.batterystation.android.R.layout.popup_select_pay_type_dialog);
      // popup_select_pay_type_dialog2 has no underscore before the 2, so its tag is dialog2_0,
      // matching case 226.
      sKeys.put("layout/popup_select_pay_type_dialog2_0", com.weldalix.batterystation.android.R.layout.popup_select_pay_type_dialog2);
      sKeys.put("layout/popup_select_rent_time_view_0", com.weldalix.batterystation.android.R.layout.popup_select_rent_time_view);
      sKeys.put("layout/refund_explain_dialog_layout_0", com.weldalix.batterystation.android.R.layout.refund_explain_dialog_layout);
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
      // The last tag in name order; the two entries after it mirror the keys 240 and 241 placed at
      // the end.
      sKeys.put("layout/view_vehicle_checkup_normal_0", com.weldalix.batterystation.android.R.layout.view_vehicle_checkup_normal);
      // Tag for key 240, listed after the alphabetical run in the same position it holds in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_intelligent_service_0", com.weldalix.batterystation.android.R.layout.activity_intelligent_service);
      // This is the 241st put, which matches the count the map's capacity was sized for above.
      sKeys.put("layout/activity_privacy_policy_0", com.weldalix.batterystation.android.R.layout.activity_privacy_policy);
    }
  }
}
