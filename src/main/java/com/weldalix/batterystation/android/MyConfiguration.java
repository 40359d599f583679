/*
 * Holds app-wide configuration as static members: rent-period, user-type and order-status codes,
 * web-page addresses, storage paths and mutable flags that every caller shares. Backend base
 * addresses pass through serverUrl, so a single system property can redirect all of them to
 * another server, while most page addresses are returned unchanged. isOwnUrl checks a page address
 * against a fixed domain list before a web screen passes user data to that page. The remaining
 * methods read or write the cached user profile in Preferences and MyApplication statics, so the
 * battery-count helpers reflect whatever saveUpdateTokenOrLoginUserInfo last stored.
 */
package com.weldalix.batterystation.android;

import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.entity.BatteryTypeChange;
import com.weldalix.batterystation.android.entity.MybatteryListBean;
import com.weldalix.batterystation.android.entity.UserInfo;
import com.weldalix.batterystation.android.util.Common;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class MyConfiguration {

    //控制台类型选择
    public static int CENTER_CONTROL_TYPE = 0;

    /**
     * Rent-period codes increase with the length of the period, from 1 for a minute up to 8 for a
     * year.
     */
    public static final int MINUTE_RENT = 1;
    public static final int HOUR_RENT = 2;
    public static final int DAY_RENT = 3;
    public static final int WEEK_RENT = 4;
    public static final int MONTH_RENT = 5;
    public static final int QUARTER_RENT = 6;
    public static final int HALF_YEAR_RENT = 7;
    public static final int YEAR_RENT = 8;

    public static final int DEFAULT_TIMEOUT = 10;
    /**
     * None of the base-address getters below read this value; they build their addresses through
     * serverUrl instead.
     */
    public static final String TEST_URL = "http://203.0.113.10:8080/";

    /**
     * Some of these user-type codes share values: RENT_CAR_USER_TYPE and RENT_CAR_RUI_QI_USER_TYPE
     * are both 1, and RENT_CAR_DEFAULT_USER_TYPE and ELECTRIC_USER_TYPE are both 0.
     */
    public static final int RENT_CAR_USER_TYPE = 1;
    public static final int RENT_CAR_DEFAULT_USER_TYPE = 0;
    public static final int RENT_CAR_RUI_QI_USER_TYPE = 1;
    public static final int ELECTRIC_USER_TYPE = 0;
    public static final int ELECTRIC_SIRIUS_USER_TYPE = 2;
    public static final int STATION_SIRIUS_TYPE = 2;

    public static boolean isShowGoToMainBtn = false;


    public static final int LONG_RENT_CAR = 1;
    public static final int SHORT_RENT_CAR = 2;

    public static final int SELL_CAR = 3;

    public static final int GRADIENT_BILLING_MODE = 2;

    public static boolean isForTest = true;//默认开发环境


    public static String KEY_TIME_PHONE_SEND;
    public static int KEY_TIME_COUNT;
    public static long KEY_TIME_STAMP = 0L;

    /**
     * Order statuses are strings, so compare them with equals. WAIT_GET_CAR and CONFIRM_THE_CAR
     * carry the same label but have different codes.
     */
    public static final String WAIT_GET_CAR = "1";//等待取车
    public static final String IN_THE_LEASE = "2";//租赁中
    public static final String ORDER_FINISH = "3";//订单已完成
    public static final String ORDER_IS_REFUNDED = "4";//订单已退款
    public static final String APPLY_FOR_CAR = "5";//等待机柜处理
    public static final String CONFIRM_THE_CAR = "6";//等待取车
    public static final String ORDER_IS_CANCLE = "-1";//取消订单
    public static final String ORDER_WAIT_PAY = "0";//等待支付
    public static final String ORDER_IS_OVERDUE = "9";//订单过期
    public static final String ORDER_IN_REFUND = "10";//申请退款

    public static final int UPDATE_USER_INFO_HEART_BEAT_CODE = 303;

    //用户使用指南
    public static final String HTML_USER_GUIDE_URL = "http://cdn.vendor.example/app/userGuide/index.html";
    //计费说明
    public static final String HTML_BILLING_INSTRUCTIONS_URL = "https://cdn.vendor.example/scooterlife/h5/article.html?id=6";
    //官网
    public static final String HTML_OFFICIAL_WEB_URL = "https://www.vendor.example";
    //运输说明
    public static final String HTML_TRANSPORT_INFORMATION_URL = "https://cdn.vendor.example/app/protocol/motorUsage.html";
    //充值交易
    public static final String HTML_RECHARGE_DEAL_URL = "http://cdn.vendor.example/app/protocol/RechargeProtocol.html";
    //押金说明
    public static final String HTML_DEPOSIT_INSTRUCTIONS_URL = "http://cdn.vendor.example/app/protocol/DepositProtocol.html";
    //扣费规则
    public static final String HTML_DEDUCTION_RULES_URL = "https://cdn.vendor.example/scooterlife/h5/article.html?id=7";
    //用户协议
    public static final String HTML_USER_AGREEMENT_NEW_URL = "https://cdn.vendor.example/app/protocol/protocolInterface.html";
    public static final String HTML_USER_AGREEMENT_URL = "http://cdn.vendor.example/app/protocol/UserProtocol.html";
    public static final String HTML_EXCHANGE_COURSE_URL = "https://cdn.vendor.example/app/h52/h5-2.html";
    //租车协议
    public static final String HTML_ORDER_PAY_URL = "https://cdn.vendor.example/app/protocol/motorRentProtocol.html";
    //购买套餐协议
    public static final String HTML_BUY_COMBO_AGREEMENT_URL = "https://cdn.vendor.example/app/protocol/packageProtocol.html";
    public static final String HTML_BUY_COMBO_AGREEMENT_URL_TEST = "https://test-app-h5.vendor.example/eswapProtocols/packageProtocol.html";
    //套餐说明
    public static final String HTML_COMBO_EXPLAIN_URL = "https://cdn.vendor.example/app/protocol/packageSpec.html";
    //服务网点
    public static final String HTML_REFIT_ADDRESS = "https://h5-vue.vendor.example/app/ServiceNetStation/index.html";
    public static final String HTML_REFIT_ADDRESS_TEST = "https://test-h5-vue.vendor.example/app/ServiceNetStation/index.html";
    /**
     * The address ends with id=, so callers append an article number to it, in the same way the
     * billing-instructions address above ends with id 6.
     */
    public static final String HTML_RENT_CAR_HOST = "https://cdn.vendor.example/scooterlife/h5/article.html?id=";

    /**
     * Builds a UUID whose high 64 bits are the ANDROID_ID hash widened to long and whose low 64
     * bits are the current time in milliseconds. Calls on the same device therefore share the
     * first half of the string but differ in the rest. MyApplication.myApplication must already be
     * set.
     */
    public static String calculateUUID() {
        final String androidId = Settings.Secure.getString(MyApplication.myApplication.getContentResolver(), Settings.Secure.ANDROID_ID);
        long timeStamp = System.currentTimeMillis();
        UUID deviceUuid = new UUID(androidId.hashCode(), timeStamp);
        return deviceUuid.toString();
    }

    /**
     * These two results are hard-wired: isDebug is always false and isOnline is always true, so
     * any branch on them always takes the same path.
     */
    public static boolean isDebug() {
        return false;
    }

    public static boolean isOnline(){
        return true;
    }

    /**
     * 服务地址：设置了系统属性 batterystation.server（本机后端替身的地址，如 http://127.0.0.1:8080/）时，
     * 改为替身下以原主机名首段为前缀的路径（https://api.vendor.example/ 变为 http://127.0.0.1:8080/api/）；未设置时用原地址。
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("batterystation.server");
        if (server == null) {
            return url;
        }
        // The prefix is the text between // and the first dot after it, so a host starting
        // car-api. yields the property value followed by car-api/. The property is concatenated as
        // is and needs its own trailing slash. url must contain // and a later dot, otherwise
        // substring throws.
        int host = url.indexOf("//") + 2;
        return server + url.substring(host, url.indexOf('.', host)) + "/";
    }

    /**
     * Each backend getter rereads the system property on every call, so setting it later changes
     * calls made afterwards but not addresses a caller has already kept.
     */
    public static String getBaseUrl(){
        return serverUrl("https://api.vendor.example/");
    }
    public static String getCarBaseUrl(){
        return serverUrl("https://car-api.vendor.example/");
    }
    public static String getRentCarBaseUrl(){

        return serverUrl("https://scooterweb.vendor.example/");
    }

    public static String getRentCarBaseUrl2(){
        return serverUrl("https://scooteradmin.vendor.example/");
    }

    public static String getRedPacketBaseUrl(){
        return serverUrl("https://promotion.vendor.example/");
    }

    /**
     * From here down, page addresses are returned verbatim and bypass serverUrl, so the system
     * property leaves them unchanged. This one returns the same text as HTML_REFIT_ADDRESS.
     */
    public static String getRefitAddressHTML(){
        return "https://h5-vue.vendor.example/app/ServiceNetStation/index.html";
    }

    public static String getInscureHTML(){
        return "https://cdn.vendor.example/app/Hybrid/batteryInsurance/index.html#/";
    }

    public static String getCombobuyDetailwebhtml(){
        return "https://cdn.vendor.example/app/packageOrderVoucher/index.html";
    }

    public static String getBATTERY_AND_INTELLIGENT_CONTROL_STATEMENT(){
        return "https://h5-native.vendor.example/app/protocol/deposit-offline.html";
    }

    public static String getRightsAgreement(){
        return "https://h5-native.vendor.example/agreement/battery-rights-user.html";
    }

    public static String getCustomerServiceConsultationHTML(){
        return " https://cdn.vendor.example/app/Hybrid/customerService/index.html";
    }

    public static String getAppointmentPageHtml(){
        return "https://cdn.vendor.example/app/Hybrid/refundBattery/index.html";
    }

    public static String getRidingLeaderboardHTML() {
        return "https://cdn.vendor.example/app/Hybrid/ridingLeaderboard/index.html";
    }

    public static String getPRIVACY_POLICY(){
        return "https://test-h5-native.vendor.example/agreement/privacy.html";
    }

    public static String getGET_CAR_BY_QR_HELPE_HTML(){
        return "https://cdn.vendor.example/scooterlife/h5/helpCenter/index.html#/useHelp";
    }

    public static String getPackageConversionUrl(){
        return "https://h5-native.vendor.example/app/protocol/package-conversion.html";
    }

    public static String getFamilyAccountHTML(){
        return "https://cdn.vendor.example/app/Hybrid/familyAccount/index.html";
    }
    public static String getDeviceRecyclingUrl(){
        return "https://h5-vue.vendor.example/app/resources-recovery/index.html";
    }

    public static String gettypeValueCuserOrderScuessHtml() {
        return "https://cdn.vendor.example/app/Hybrid/appointmentSuccess/index.html";
    }

    public static String getTypeValueCgreenRecoverHtml() {
        return "https://cdn.vendor.example/app/Hybrid/recycling/index.html";
    }

    public static String getTypeValueInsuranceUserMessageHtml() {
        return "https://test-app-h5-vue.vendor.example/policyholder/index.html/";
    }

    public static String get_rent_car_insurance_url() {
        return "https://h5-vue.vendor.example/rentalScooter/insurance/index.html#/introduceAPP";
    }

    /**
     * Returns the same text as HTML_BUY_COMBO_AGREEMENT_URL.
     */
    public static String get_buy_combo_agreement_html() {
        return "https://cdn.vendor.example/app/protocol/packageProtocol.html";
    }

    public static String get_user_protocol_gather_url() {
        return "https://test-h5-native.vendor.example/app/protocol/gather.html";
    }

    public static String getSignInHTML() {
        return "https://h5-vue.vendor.example/app/mycredit/index.html?signin=1#/signin";
    }

    public static String getMyPointsHTML() {
        return "https://h5-vue.vendor.example/app/mycredit/index.html#/";
    }

    public static String getHTML_FREEZE_CARD_INTRODUCTION_URL() {
        return "https://cdn.vendor.example/app/protocol/freezeCardRule.html";
    }

    public static String getTypeValueCuserGuidehtml() {
        return "https://cdn.vendor.example/app/Hybrid/consumerGuide/index.html";
    }

    public static String getTypeValueCselectUserTypeHtml() {
        return "https://cdn.vendor.example/app/Hybrid/selectUserType/index.html";
    }

    public static String getTypeValueCcomboDescripHtml() {
        return "https://cdn.vendor.example/app/protocol/consumerPackageSpec.html";
    }

    /**
     * Unlike the page getters around it, this one goes through serverUrl, so the property maps it
     * to a smartcustomer/ path under the substitute server.
     */
    public static String getIntelligentServiceUrl() {
        return serverUrl("https://smartcustomer.vendor.example/");
    }

    public static String getHongHuUrl() {
        return "https://h5-vue.vendor.example/app/honghu-process/index.html";
    }

    public static String geturgentSwapbatteryUrl() {
        return "https://h5-vue.vendor.example/app/urgent-swapbattery/index.html";
    }


    public static String getMyScooterTrackUrl() {
        return "https://h5-vue.vendor.example/app/scootertrack/index.html";
    }

    /**
     * The domains of the app's own web pages: vendor.example, that of the addresses above, and those of the pages
     * the app opens in its web screens (WebActivity, PromoteWebActivity, PromoteWebFragment).
     */
    private static final String[] OWN_WEB_DOMAINS = {"vendor.example", "batteryapp.example", "h5.example",
            "rental.example", "agreement.example", "static.example", "cdn.example", "img.example", "site.example"};

    /**
     * Whether a web screen may give url's page the user's data (the token in the user agent, the user-info
     * bridge): an https address whose host is one of OWN_WEB_DOMAINS or a subdomain of one. Leading and
     * trailing spaces are ignored, as the WebView ignores them.
     */
    public static boolean isOwnUrl(String url) {
        // String.valueOf turns null into the text null, which parses to an address without a host,
        // so a null url is rejected below instead of throwing.
        Uri page = Uri.parse(String.valueOf(url).trim());
        String host = page.getHost();
        // Any scheme other than https fails here, including http, javascript and file, even when
        // the host is on the list.
        if (host == null || !"https".equalsIgnoreCase(page.getScheme())) {
            return false;
        }
        // Lower-casing with Locale.ROOT keeps the comparison independent of the device locale, so
        // a host written in mixed case still matches its listed domain.
        host = host.toLowerCase(Locale.ROOT);
        for (String domain : OWN_WEB_DOMAINS) {
            // The leading dot makes a match end on a label boundary, so a subdomain of a listed
            // domain passes. A host that only ends with the same letters, with no dot before them,
            // fails.
            if (host.equals(domain) || host.endsWith("." + domain)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Computed once when the class loads, from the external storage root. Every path below builds
     * on it and ends with a separator, so file names can be appended directly. PDF_PATH sits
     * inside the avatar folder.
     */
    public static final String APP_FILE_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator + "BatteryStation" + File.separator;
    public static final String AVATAR_PATH = APP_FILE_PATH + "Avatar" + File.separator;
    public static final String UPDATE_FILE_PATH = APP_FILE_PATH + "update" + File.separator;
    public static final String UPDATE_SMART_PATH = UPDATE_FILE_PATH + "smart" + File.separator;
    public static final String UPDATE_PMS_PATH = UPDATE_FILE_PATH + "pms" + File.separator;
    public static final String PDF_PATH = AVATAR_PATH + "pdf" + File.separator;
    public static final String MEDIA_FILE_PATH = APP_FILE_PATH + "BatteryStationPhoto" + File.separator;

    public static final String SHOW_RENT_CAR_USE_HELP_DIALOG = "rentCarUseHelpDialog";

    /**
     * Returns 0 when no profile is cached, for example when saveUpdateTokenOrLoginUserInfo last
     * stored null.
     */
    public static int getUserPackageBatteryNum() {
        UserInfo userInfo = Preferences.getInstance().getUserInfo();
        if (userInfo == null) {
            return 0;
        }
        return userInfo.getBatteries();
    }

    public static int getUserUnBindBatteryNum() {
        return MyApplication.unBindBattery;
    }

    /**
     * Subtracts the unbound count kept in MyApplication from the package count, so 3 in the
     * package with 1 unbound gives 2. With no cached profile, the result is 0 minus the unbound
     * count.
     */
    public static int getUserBindEntityBatteryNum() {
        return getUserPackageBatteryNum() - getUserUnBindBatteryNum();
    }

    /**
     * When isRentBattery is true it returns the count of beans whose status is 0 (rented, not yet
     * taken out), otherwise the count with any other status (out of the station). A null or empty
     * list gives 0 either way.
     */
    public static int getUserBatteryStationNum(List<MybatteryListBean.ContentBean> lists, boolean isRentBattery) {
        int rentBatteryNum = 0;
        int outSiteBatteryNum = 0;
        if (lists != null) {
            for (int i = 0; i < lists.size(); i++) {
                MybatteryListBean.ContentBean bean = lists.get(i);
                // One pass counts both groups, and the flag only picks which total is returned.
                if (bean.getStatus() == 0) {
                    rentBatteryNum++;
                } else {
                    outSiteBatteryNum++;
                }
            }
        }
        if (isRentBattery) {
            return rentBatteryNum;
        } else {
            return outSiteBatteryNum;
        }
    }

    /**
     * Stores the profile first, even when it is null; a null only replaces the cached profile and
     * leaves every other preference and static flag as it was. Otherwise the method copies fields
     * into separate preferences and MyApplication statics and sets the voltage battery type. It
     * then posts BatteryTypeChange(1) on the default EventBus last, so subscribers run after the
     * new values are in place.
     */
    public static void saveUpdateTokenOrLoginUserInfo(final UserInfo userInfo) {
        Preferences.getInstance().setUserInfo(userInfo);
        if (null != userInfo) {
            Preferences.getInstance().setUserType(userInfo.getUserType());
            Preferences.getInstance().setRealNameStatus(userInfo.getIsRealName());
            Preferences.getInstance().setFaceRealNameStatus(userInfo.getAuthStage());
            Preferences.getInstance().setDayRentLimitTimes(userInfo.getRent_limited());
            Preferences.getInstance().setElectrickOpenStates(userInfo.getElectric());
            Preferences.getInstance().setUserFamilyStatus(userInfo.getUser_family());
            Preferences.getInstance().setUserName(userInfo.getName());
            Preferences.getInstance().setProfession(userInfo.getProfession());
            Preferences.getInstance().setClientStatus(userInfo.getBy_client());

            // Any positive agreement time counts as accepted; 0 or a negative value sets the flag
            // to false.
            if (userInfo.getAgreement_time() > 0) {
                MyApplication.UserProtocolStatus = true;
            } else {
                MyApplication.UserProtocolStatus = false;
            }

            // Fetching is allowed only when reserve_hide is exactly 0; any other value, such as 1,
            // turns it off.
            if (userInfo.getReserve_hide() == 0) {
                Preferences.getInstance().setUserCanFetchBatteryStatus(true);
            } else {
                Preferences.getInstance().setUserCanFetchBatteryStatus(false);
            }

            Preferences.getInstance().setUserBlackStatus(userInfo.getIsBlackUser());
            MyApplication.BlackUserWarningReson = userInfo.getReason();
            MyApplication.isBy_soc = userInfo.getBy_soc();
            Common.setVoltageBatteryType(userInfo.getVoltage());
            EventBus.getDefault().post(new BatteryTypeChange(1));
        }
    }

    /**
     * Matching is exact and case-sensitive and calls equals on the literal, so null, a lower-case
     * c7 or any unlisted code resets the type to 0. C7 and C8 give 1 and 2, and B9 to B12 give 21
     * to 24 in order, so B11 gives 23.
     */
    public static void setCenterControlType(String controlType) {
        if ("C7".equals(controlType)) {
            CENTER_CONTROL_TYPE = 1;
        } else if ("C8".equals(controlType)) {
            CENTER_CONTROL_TYPE = 2;
        } else if ("B9".equals(controlType)) {
            CENTER_CONTROL_TYPE = 21;
        } else if ("B10".equals(controlType)) {
            CENTER_CONTROL_TYPE = 22;
        } else if ("B11".equals(controlType)) {
            CENTER_CONTROL_TYPE = 23;
        } else if ("B12".equals(controlType)) {
            CENTER_CONTROL_TYPE = 24;
        } else
            CENTER_CONTROL_TYPE = 0;
    }

    //计算有效电池数量，用于站内，消费者
    public static int getValidBatteryNum(final BatteryStationInfo stationInfo, final int batteryType) {
        // A batteryType of 0 to 3 picks one count, and any other value, such as 4 or -1, sums all
        // four. For example, valid 2, valid48 3, valid48c 0 and valid48d 1 with type 4 give 6.
        int batteryNum = 0;
        if (stationInfo != null) {
            if (batteryType == 0) {
                batteryNum = stationInfo.getValid();
            } else if (batteryType == 1) {
                batteryNum = stationInfo.getValid48();
            } else if (batteryType == 2)
                batteryNum = stationInfo.getValid48c();
            else if(batteryType == 3)
                batteryNum = stationInfo.getValid48d();
            else {
                batteryNum = stationInfo.getValid() + stationInfo.getValid48()+stationInfo.getValid48c()+stationInfo.getValid48d();
            }
            // The chosen count is also written back into stationInfo as its use-valid value, so
            // the call changes the object it reads. A null station returns 0 and writes nothing.
            stationInfo.setUseValid(batteryNum);
        }
        return batteryNum;
    }
}
