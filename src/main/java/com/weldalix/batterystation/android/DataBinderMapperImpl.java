package com.weldalix.batterystation.android;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps layouts to a dense set of int keys so one lookup can turn a layout into a small number for
 * switching on. Each LAYOUT_ constant names one layout, and its value is its key in
 * INTERNAL_LAYOUT_ID_LOOKUP.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. This keeps 0
   * meaning "layout not known to this mapper", so no real layout can be taken for an unknown one.
   * The keys must stay unique and contiguous from 1 to 239. A duplicate value would make two
   * layouts look alike in the lookup. When adding a layout, give it the next free number and raise
   * the capacity of INTERNAL_LAYOUT_ID_LOOKUP to match.
   */
  private static final int LAYOUT_ACTIVITYADDOREDITADDRESS = 1;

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

  private static final int LAYOUT_DIALOGSELECTGOODSTYPEVIEW = 50;

  private static final int LAYOUT_DIALOGSHOWGRADIENTBILLINGDIALOGVIEW = 51;

  private static final int LAYOUT_DIALOGSHOWINSTALLMENTINFOVIEW = 52;

  private static final int LAYOUT_DIALOGSUREINVOICEVIEW = 53;

  private static final int LAYOUT_ELECTRICITYCHANGEPENDINGPAYMENTVIEW = 54;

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
   * Although the name differs from LAYOUT_FRAGMENTINVALIDFREEZECARD only by a trailing digit, this
   * is a separate layout with its own key (83 versus 82). The two must not be merged or given the
   * same value.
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

  private static final int LAYOUT_FRAGMENTRENTCARDEPOSITRECORD = 100;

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

  private static final int LAYOUT_FREEZECARDNODATALAYOUT = 127;

  private static final int LAYOUT_INCLUDEHEADCLALPHA = 128;

  private static final int LAYOUT_INCLUDEMYADDRESSNODATALAYOUT = 129;

  private static final int LAYOUT_INCLUDERENTCARNODATALAYOUT = 130;

  private static final int LAYOUT_INCLUDERENTCARNOGOODSLAYOUT = 131;

  private static final int LAYOUT_INCLUDERENTCARNOGOODSTOPLAYOUT = 132;

  private static final int LAYOUT_INCLUDERENTCARNONETLAYOUT = 133;

  private static final int LAYOUT_INCLUDERENTCARNONETTOPLAYOUT = 134;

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

  private static final int LAYOUT_ITEMCOUPONTAGVIEW = 150;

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
   * This is a separate layout from LAYOUT_ITEMRENTALPROCEDUREVIEW, with key 193 versus 192.
   */
  private static final int LAYOUT_ITEMRENTALPROCEDUREVIEW2 = 193;

  private static final int LAYOUT_ITEMRIDINGBATTERYSNVIEW = 194;

  private static final int LAYOUT_ITEMRIGHTSPG = 195;

  private static final int LAYOUT_ITEMSELECTCANCLEORDERREASONVIEW = 196;

  private static final int LAYOUT_ITEMSELECTCOMMENTSLABELVIEW = 197;

  private static final int LAYOUT_ITEMSELECTINSTALLMENTRENTTIMEVIEW = 198;

  private static final int LAYOUT_ITEMSELECTOCCUPATIONVIEW = 199;

  private static final int LAYOUT_ITEMSELECTRENTTIMEVIEW = 200;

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

  /**
   * This is a separate layout from LAYOUT_POPUPSELECTPAYTYPEDIALOG, with key 226 versus 225.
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

  private static final int LAYOUT_VIEWVEHICLECHECKUPNORMAL = 239;

  /**
   * Lookup from a layout id to one of the LAYOUT_ keys above. The initial capacity of 239 equals
   * the highest key, because the keys run 1 through 239 with no gaps, so one entry per layout fits
   * without the array growing. Capacity is only a sizing hint: more entries still work, at the
   * cost of a resize. Any id that was never put in the lookup reads back as 0, the value reserved
   * for an unknown layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(239);

}
