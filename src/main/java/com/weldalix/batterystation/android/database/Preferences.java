/*
 * Keeps session fields, flags and page caches in one private SharedPreferences file reached
 * through getInstance. Each setter goes through a small put helper that writes on the shared
 * Editor and calls apply, so new values are readable at once while the disk write runs in the
 * background. Objects are stored as Gson JSON and read back by class, and the list-style getters
 * turn a missing object or null list into empty ones without saving them. Coordinates are kept as
 * raw double bits in a long. Absent keys return fixed defaults such as null, 0, false, -1 or
 * "000000".
 */
package com.weldalix.batterystation.android.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.entity.BatteryConfigEntry;
import com.weldalix.batterystation.android.entity.BatteryConfigSPEntry;
import com.weldalix.batterystation.android.entity.MybatteryListBean;
import com.weldalix.batterystation.android.entity.OffLineOrderBean;
import com.weldalix.batterystation.android.entity.SncyOrderListBean;
import com.weldalix.batterystation.android.entity.UserActivityBean;
import com.weldalix.batterystation.android.entity.UserInfo;
import com.weldalix.batterystation.android.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地存储：用户信息、登录状态和各页面的缓存，保存在一个 SharedPreferences 文件里，应用重启后仍然有效。
 * 对象以 JSON 保存；列表类缓存（离线订单、同步订单、电池配置、活动记录）取出时总有一个非空的 list。
 */
public class Preferences {

    /**
     * Renaming the file, or any key below, orphans the values already saved under the old name.
     */
    private static final String PREFS_NAME = "battery_station_prefs";

    private static final String KEY_TOKEN = "token";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_AVATAR = "avatar";
    private static final String KEY_SEX = "sex";
    private static final String KEY_BIRTHDAY = "birthday";
    private static final String KEY_CREATE_TIME = "create_time";
    private static final String KEY_PROFESSION = "profession";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_USER_TYPE = "user_type";
    private static final String KEY_REAL_NAME_STATUS = "real_name_status";
    private static final String KEY_FACE_REAL_NAME_STATUS = "face_real_name_status";
    private static final String KEY_DAY_RENT_LIMIT_TIMES = "day_rent_limit_times";
    private static final String KEY_ELECTRICK_OPEN_STATES = "electrick_open_states";
    private static final String KEY_USER_FAMILY_STATUS = "user_family_status";
    private static final String KEY_CLIENT_STATUS = "client_status";
    private static final String KEY_GROUP_CODE = "group_code";
    private static final String KEY_DEPOSIT_PROXY = "deposit_proxy";
    private static final String KEY_AGREE_DEPOSIT_FOR_BATTERY = "agree_deposit_for_battery";
    private static final String KEY_AGREE_TYPE = "agree_type";
    private static final String KEY_USER_CAN_FETCH_BATTERY = "user_can_fetch_battery";
    private static final String KEY_USER_BLACK_STATUS = "user_black_status";
    private static final String KEY_SUPER_USER = "super_user";
    private static final String KEY_USER_CITY_CODE = "user_city_code";
    private static final String KEY_RENT_CAR_USER_TYPE = "rent_car_user_type";
    private static final String KEY_RIGHTS_PACKAGE_USER = "rights_package_user";
    private static final String KEY_FREE_OF_SECRET_PAYMENT_FIRST = "free_of_secret_payment_first";
    private static final String KEY_BATTERY_TYPE = "battery_type";
    private static final String KEY_BATTERY_TYPE_USER_SELECT = "battery_type_user_select";
    private static final String KEY_BATTERY_CONFIG_LIST = "battery_config_list";
    private static final String KEY_SIRIUS_BATTERY_CONFIG_LIST = "sirius_battery_config_list";
    private static final String KEY_BATTERY_LIST_BEAN = "battery_list_bean";
    private static final String KEY_OFF_LINE_ORDER_LIST = "off_line_order_list";
    private static final String KEY_SNCY_ORDER_LIST = "sncy_order_list";
    private static final String KEY_USER_ACTIVITY_BEAN = "user_activity_bean";
    private static final String KEY_CAR_BATTERY_INFO = "car_battery_info";
    private static final String KEY_FAIL_REPORT_DATA = "fail_report_data";
    /**
     * A prefix, not a full key: the city is appended, giving one entry per city.
     */
    private static final String KEY_STATION_LIST = "station_list_";
    private static final String KEY_CUSTOMER_PHONE = "customer_phone";
    private static final String KEY_CURRENT_MAC_ADDRESS = "current_mac_address";
    private static final String KEY_CAR_UPDATE_STATUS = "car_update_status";
    private static final String KEY_CAR_UPDATE_TIMES = "car_update_times";
    private static final String KEY_CAR_UPDATE_SMART_VERSION = "car_update_smart_version";
    private static final String KEY_CONTROL_IS_UPDATING = "control_is_updating";
    private static final String KEY_MID_POSITION_LAT = "mid_position_lat";
    private static final String KEY_MID_POSITION_LON = "mid_position_lon";
    private static final String KEY_QUERY_STATION_LIST_TYPE = "query_station_list_type";
    private static final String KEY_USER_OFFLINE_CODE = "user_offline_code";
    private static final String KEY_USER_OFFLINE_SCAN_MESSAGE = "user_offline_scan_message";
    private static final String KEY_USER_HEART_LIST_STATUS = "user_heart_list_status";
    private static final String KEY_HEART_BEAT_START_HTTP = "heart_beat_start_http";
    private static final String KEY_USER_CHARGE_XIEYI_SELECT = "user_charge_xieyi_select";
    private static final String KEY_USER_ENTRY_TO_GUIDE = "user_entry_to_guide";
    private static final String KEY_SHOW_OPEN_NOTICE_SWITCH_DIALOG = "show_open_notice_switch_dialog";
    private static final String KEY_SHOW_NEW_GUIDELINES = "show_new_guidelines";
    private static final String KEY_NEW_VERSION_NAME = "new_version_name";
    private static final String KEY_NEW_VERSION_URL = "new_version_url";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_PRIVACY_POLICY = "privacy_policy";
    private static final String KEY_USER_PRIVACY_POLICY_DIALOG = "user_privacy_policy_dialog";
    private static final String KEY_GUIDE_SHOW = "guide_show";

    /**
     * Replaced whenever a different application context is passed in.
     */
    private static Preferences instance;

    private final Context appContext;
    /**
     * Public, so callers can read or edit any key directly, outside the typed accessors below.
     */
    public final SharedPreferences prefs;
    /**
     * One Editor serves every setter; since each put is applied immediately, no edit waits for a
     * later commit.
     */
    public final SharedPreferences.Editor prefsEditor;

    private Preferences(Context appContext) {
        this.appContext = appContext;
        prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
    }

    /**
     * 每个 Application 一份（应用重新启动后重新读取）
     */
    public static synchronized Preferences getInstance(Context context) {
        // Reducing any context to the application context lets activities and services share one
        // instance without holding an activity.
        Context appContext = context.getApplicationContext();
        // Identity check; in a process with a single Application it matches after the first call,
        // so the object is built once.
        if (instance == null || instance.appContext != appContext) {
            instance = new Preferences(appContext);
        }
        return instance;
    }

    public static Preferences getInstance() {
        // Needs MyApplication.myApplication set before the first call; a null there fails with
        // NullPointerException inside getInstance(Context).
        return getInstance(MyApplication.myApplication);
    }

    private void putString(String key, String value) {
        // apply does not wait for the disk; a read in this process right afterwards already sees
        // the new value.
        prefsEditor.putString(key, value).apply();
    }

    private void putInt(String key, int value) {
        prefsEditor.putInt(key, value).apply();
    }

    private void putLong(String key, long value) {
        prefsEditor.putLong(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        prefsEditor.putBoolean(key, value).apply();
    }

    private void putObject(String key, Object value) {
        // A null object stores null, which SharedPreferences treats as removing the key, so
        // getObject then returns null.
        putString(key, value == null ? null : GsonUtils.toGson(value));
    }

    private <T> T getObject(String key, Class<T> clazz) {
        String json = prefs.getString(key, null);
        // Without a stored string the result is null and Gson is not called.
        return json == null ? null : GsonUtils.fromGson(json, clazz);
    }

    // ---------- 登录与用户信息 ----------

    public String getToken() {
        // Null when never set, or after storing null removed the key.
        return prefs.getString(KEY_TOKEN, null);
    }

    public void setToken(String token) {
        putString(KEY_TOKEN, token);
    }

    public String getPhone() {
        return prefs.getString(KEY_PHONE, null);
    }

    public void setPhone(String phone) {
        putString(KEY_PHONE, phone);
    }

    public int getUserID() {
        // Like most int getters here, 0 when never set; only the two battery types default to -1
        // and the station list type to 1.
        return prefs.getInt(KEY_USER_ID, 0);
    }

    public void setUserID(int userID) {
        putInt(KEY_USER_ID, userID);
    }

    public String getUserName() {
        return prefs.getString(KEY_USER_NAME, null);
    }

    public void setUserName(String userName) {
        putString(KEY_USER_NAME, userName);
    }

    public String getAvatar() {
        return prefs.getString(KEY_AVATAR, null);
    }

    public void setAvatar(String avatar) {
        putString(KEY_AVATAR, avatar);
    }

    public int getSex() {
        return prefs.getInt(KEY_SEX, 0);
    }

    public void setSex(int sex) {
        putInt(KEY_SEX, sex);
    }

    public void setBirthday(long birthday) {
        putLong(KEY_BIRTHDAY, birthday);
    }

    public void setCreateTime(long createTime) {
        putLong(KEY_CREATE_TIME, createTime);
    }

    public String getProfession() {
        return prefs.getString(KEY_PROFESSION, null);
    }

    public void setProfession(String profession) {
        putString(KEY_PROFESSION, profession);
    }

    public UserInfo getUserInfo() {
        // Changes to the returned object reach storage only when it is passed back to setUserInfo.
        return getObject(KEY_USER_INFO, UserInfo.class);
    }

    public void setUserInfo(UserInfo userInfo) {
        putObject(KEY_USER_INFO, userInfo);
    }

    public int getUserType() {
        return prefs.getInt(KEY_USER_TYPE, 0);
    }

    public void setUserType(int userType) {
        putInt(KEY_USER_TYPE, userType);
    }

    /**
     * 实名状态：0 未实名，1 已实名
     */
    public int getRealNameStatus() {
        return prefs.getInt(KEY_REAL_NAME_STATUS, 0);
    }

    public void setRealNameStatus(int status) {
        putInt(KEY_REAL_NAME_STATUS, status);
    }

    /**
     * 人脸认证状态：2 已认证
     */
    public int getFaceRealNameStatus() {
        return prefs.getInt(KEY_FACE_REAL_NAME_STATUS, 0);
    }

    public void setFaceRealNameStatus(int status) {
        putInt(KEY_FACE_REAL_NAME_STATUS, status);
    }

    public int getDayRentLimitTimes() {
        return prefs.getInt(KEY_DAY_RENT_LIMIT_TIMES, 0);
    }

    public void setDayRentLimitTimes(int times) {
        putInt(KEY_DAY_RENT_LIMIT_TIMES, times);
    }

    public int getElectrickOpenStates() {
        return prefs.getInt(KEY_ELECTRICK_OPEN_STATES, 0);
    }

    public void setElectrickOpenStates(int states) {
        putInt(KEY_ELECTRICK_OPEN_STATES, states);
    }

    public int getUserFamilyStatus() {
        return prefs.getInt(KEY_USER_FAMILY_STATUS, 0);
    }

    public void setUserFamilyStatus(int status) {
        putInt(KEY_USER_FAMILY_STATUS, status);
    }

    public void setClientStatus(int status) {
        putInt(KEY_CLIENT_STATUS, status);
    }

    public int getGroupCode() {
        return prefs.getInt(KEY_GROUP_CODE, 0);
    }

    public void setGroupCode(int groupCode) {
        putInt(KEY_GROUP_CODE, groupCode);
    }

    public boolean getDeposit_proxy() {
        // False until set, like the other boolean flags here; only the notice dialog,
        // new-guidelines and guide flags default to true.
        return prefs.getBoolean(KEY_DEPOSIT_PROXY, false);
    }

    public void setDeposit_proxy(boolean depositProxy) {
        putBoolean(KEY_DEPOSIT_PROXY, depositProxy);
    }

    public boolean getIsUserAgreeDespoitforBatteryStatus() {
        return prefs.getBoolean(KEY_AGREE_DEPOSIT_FOR_BATTERY, false);
    }

    public void setIsUserAgreeDespoitforBatteryStatus(boolean agree) {
        putBoolean(KEY_AGREE_DEPOSIT_FOR_BATTERY, agree);
    }

    public int getgetAgreeType() {
        return prefs.getInt(KEY_AGREE_TYPE, 0);
    }

    public void setgetAgreeType(int agreeType) {
        putInt(KEY_AGREE_TYPE, agreeType);
    }

    public boolean getUserCanFetchBatteryStatus() {
        return prefs.getBoolean(KEY_USER_CAN_FETCH_BATTERY, false);
    }

    public void setUserCanFetchBatteryStatus(boolean canFetch) {
        putBoolean(KEY_USER_CAN_FETCH_BATTERY, canFetch);
    }

    /**
     * 1 为黑名单用户
     */
    public int getUserBlackStatus() {
        return prefs.getInt(KEY_USER_BLACK_STATUS, 0);
    }

    public void setUserBlackStatus(int status) {
        putInt(KEY_USER_BLACK_STATUS, status);
    }

    public boolean getSuperUserStatus() {
        return prefs.getBoolean(KEY_SUPER_USER, false);
    }

    public void setSuperUserStatus(boolean superUser) {
        putBoolean(KEY_SUPER_USER, superUser);
    }

    public String getUserCitiCode() {
        return prefs.getString(KEY_USER_CITY_CODE, null);
    }

    public void setUserCitiCode(String cityCode) {
        putString(KEY_USER_CITY_CODE, cityCode);
    }

    public int getRentCarUserType() {
        return prefs.getInt(KEY_RENT_CAR_USER_TYPE, 0);
    }

    public void setRentCarUserType(int type) {
        putInt(KEY_RENT_CAR_USER_TYPE, type);
    }

    public int getRightsPackageUser() {
        return prefs.getInt(KEY_RIGHTS_PACKAGE_USER, 0);
    }

    public void setRightsPackageUser(int rightsPackageUser) {
        putInt(KEY_RIGHTS_PACKAGE_USER, rightsPackageUser);
    }

    public int getFreeOfSecretPaymentFirst() {
        return prefs.getInt(KEY_FREE_OF_SECRET_PAYMENT_FIRST, 0);
    }

    public void setFreeOfSecretPaymentFirst(int value) {
        putInt(KEY_FREE_OF_SECRET_PAYMENT_FIRST, value);
    }

    // ---------- 电池 ----------

    /**
     * 电池类型：0~3 为单一电压类型，110 为多种类型需用户选择，-1 为未绑定
     */
    public int getBatteryType() {
        return prefs.getInt(KEY_BATTERY_TYPE, -1);
    }

    public void setBatteryType(int batteryType) {
        putInt(KEY_BATTERY_TYPE, batteryType);
    }

    /**
     * 用户自己选择的电池类型，-1 为未选择
     */
    public int getBatteryTypeUserSelecot() {
        return prefs.getInt(KEY_BATTERY_TYPE_USER_SELECT, -1);
    }

    public void setBatteryTypeUserSelecot(int type) {
        putInt(KEY_BATTERY_TYPE_USER_SELECT, type);
    }

    public BatteryConfigSPEntry getBatteryConfigList() {
        // Shares getConfigList with the Sirius list below; the two differ only in key.
        return getConfigList(KEY_BATTERY_CONFIG_LIST);
    }

    public void setBatteryConfigList(List<BatteryConfigEntry> list) {
        setConfigList(KEY_BATTERY_CONFIG_LIST, list);
    }

    public BatteryConfigSPEntry getSiriusBatteryConfigList() {
        return getConfigList(KEY_SIRIUS_BATTERY_CONFIG_LIST);
    }

    public void setSiriusBatteryConfigList(List<BatteryConfigEntry> list) {
        setConfigList(KEY_SIRIUS_BATTERY_CONFIG_LIST, list);
    }

    /**
     * A missing key yields a new empty entry, and a stored entry with a null list gets an empty
     * list, so callers can iterate without null checks; neither fix is written back.
     */
    private BatteryConfigSPEntry getConfigList(String key) {
        BatteryConfigSPEntry entry = getObject(key, BatteryConfigSPEntry.class);
        if (entry == null) {
            entry = new BatteryConfigSPEntry();
        }
        if (entry.list == null) {
            entry.list = new ArrayList<>();
        }
        return entry;
    }

    /**
     * Builds a fresh entry holding only the list, so the whole stored entry is replaced; a null
     * list still reads back as an empty one through getConfigList.
     */
    private void setConfigList(String key, List<BatteryConfigEntry> list) {
        BatteryConfigSPEntry entry = new BatteryConfigSPEntry();
        entry.list = list;
        putObject(key, entry);
    }

    public MybatteryListBean getBatteryListBean() {
        // Null when nothing was stored, unlike the list getters below.
        return getObject(KEY_BATTERY_LIST_BEAN, MybatteryListBean.class);
    }

    public void setBatteryListBean(MybatteryListBean bean) {
        putObject(KEY_BATTERY_LIST_BEAN, bean);
    }

    /**
     * 离线换电订单，等联网后上传
     */
    public OffLineOrderBean getOffLineOrderList() {
        // Same fallback as getConfigList; items added to the returned list are kept only after
        // setOffLineOrderList saves the bean.
        OffLineOrderBean bean = getObject(KEY_OFF_LINE_ORDER_LIST, OffLineOrderBean.class);
        if (bean == null) {
            bean = new OffLineOrderBean();
        }
        if (bean.list == null) {
            bean.list = new ArrayList<>();
        }
        return bean;
    }

    public void setOffLineOrderList(OffLineOrderBean bean) {
        // Replaces the whole stored list; passing null removes the key, and the getter then
        // returns an empty bean.
        putObject(KEY_OFF_LINE_ORDER_LIST, bean);
    }

    /**
     * 离线扫码换电后待同步的订单
     */
    public SncyOrderListBean getSncyOrderList() {
        // Same empty fallback; the returned bean must be passed to setSncyOrderList for changes to
        // persist.
        SncyOrderListBean bean = getObject(KEY_SNCY_ORDER_LIST, SncyOrderListBean.class);
        if (bean == null) {
            bean = new SncyOrderListBean();
        }
        if (bean.list == null) {
            bean.list = new ArrayList<>();
        }
        return bean;
    }

    public void setSncyOrderList(SncyOrderListBean bean) {
        putObject(KEY_SNCY_ORDER_LIST, bean);
    }

    public UserActivityBean getKeyUserActivityBean() {
        // Same empty fallback as the order lists; a new bean is not saved until
        // setKeyUserActivityBean runs.
        UserActivityBean bean = getObject(KEY_USER_ACTIVITY_BEAN, UserActivityBean.class);
        if (bean == null) {
            bean = new UserActivityBean();
        }
        if (bean.list == null) {
            bean.list = new ArrayList<>();
        }
        return bean;
    }

    public void setKeyUserActivityBean(UserActivityBean bean) {
        putObject(KEY_USER_ACTIVITY_BEAN, bean);
    }

    /**
     * 车辆电池信息（JSON）
     */
    public String getKeyCarBatteryInfo() {
        // Raw string, not parsed here; null when absent.
        return prefs.getString(KEY_CAR_BATTERY_INFO, null);
    }

    public void setKeyCarBatteryInfo(String json) {
        putString(KEY_CAR_BATTERY_INFO, json);
    }

    /**
     * 故障上报入口的广告（JSON）
     */
    public String getFailReportData() {
        return prefs.getString(KEY_FAIL_REPORT_DATA, null);
    }

    public void setFailReportData(String json) {
        putString(KEY_FAIL_REPORT_DATA, json);
    }

    /**
     * 按城市缓存的换电柜列表
     */
    public String getStationList(String city) {
        // Example: city "abc" reads key station_list_abc; a null city reads station_list_null.
        return prefs.getString(KEY_STATION_LIST + city, null);
    }

    public void setStationList(String city, String stationList) {
        // Stored as given, so each city's cache holds whatever string the caller built, and a null
        // removes that city's entry.
        putString(KEY_STATION_LIST + city, stationList);
    }

    public String getCustomerPhone() {
        return prefs.getString(KEY_CUSTOMER_PHONE, null);
    }

    public void setCustomerPhone(String phone) {
        putString(KEY_CUSTOMER_PHONE, phone);
    }

    // ---------- 车辆 ----------

    public String getCurrentMacAddress() {
        return prefs.getString(KEY_CURRENT_MAC_ADDRESS, null);
    }

    public void setCurrentMacAddress(String macAddress) {
        putString(KEY_CURRENT_MAC_ADDRESS, macAddress);
    }

    public void setCarUptataStatus(boolean status) {
        putBoolean(KEY_CAR_UPDATE_STATUS, status);
    }

    public long getCarUptataTimes() {
        // 0 when never set; kept as a long, so the full range of the value survives.
        return prefs.getLong(KEY_CAR_UPDATE_TIMES, 0);
    }

    public void setCarUptataTimes(long times) {
        putLong(KEY_CAR_UPDATE_TIMES, times);
    }

    public String getCarUptataSmartVersion() {
        return prefs.getString(KEY_CAR_UPDATE_SMART_VERSION, null);
    }

    public void setCarUptataSmartVersion(String version) {
        putString(KEY_CAR_UPDATE_SMART_VERSION, version);
    }

    public boolean getConntrolIsUpdatingStatus() {
        return prefs.getBoolean(KEY_CONTROL_IS_UPDATING, false);
    }

    public void setConntrolIsUpdatingStatus(boolean updating) {
        putBoolean(KEY_CONTROL_IS_UPDATING, updating);
    }

    // ---------- 地图 ----------

    public double getMidPositionLat() {
        // SharedPreferences has no double type, so the value is kept as the bits of a long; an
        // absent key gives bits 0, which decode to 0.0.
        return Double.longBitsToDouble(prefs.getLong(KEY_MID_POSITION_LAT, 0));
    }

    public void setMidPositionLat(double lat) {
        // Raw bits make the round trip exact, e.g. 22.5 reads back as exactly 22.5.
        putLong(KEY_MID_POSITION_LAT, Double.doubleToRawLongBits(lat));
    }

    public double getMidPositionLon() {
        return Double.longBitsToDouble(prefs.getLong(KEY_MID_POSITION_LON, 0));
    }

    public void setMidPositionLon(double lon) {
        putLong(KEY_MID_POSITION_LON, Double.doubleToRawLongBits(lon));
    }

    /**
     * 0 显示全部换电柜，1 只显示附近换电柜
     */
    public int getQueryBatteryStationListType() {
        // Defaults to 1 when never set.
        return prefs.getInt(KEY_QUERY_STATION_LIST_TYPE, 1);
    }

    public void setQueryBatteryStationListType(int type) {
        putInt(KEY_QUERY_STATION_LIST_TYPE, type);
    }

    // ---------- 离线换电 ----------

    public String getUserOfflineCode() {
        // "000000" when no code was stored.
        return prefs.getString(KEY_USER_OFFLINE_CODE, "000000");
    }

    public void setUserOfflineCode(String code) {
        putString(KEY_USER_OFFLINE_CODE, code);
    }

    public String getUserOfflineScanErWeiMaMessage() {
        return prefs.getString(KEY_USER_OFFLINE_SCAN_MESSAGE, null);
    }

    public void setUserOfflineScanErWeiMaMessage(String message) {
        putString(KEY_USER_OFFLINE_SCAN_MESSAGE, message);
    }

    // ---------- 心跳 ----------

    public int getUserHeartListStatus() {
        return prefs.getInt(KEY_USER_HEART_LIST_STATUS, 0);
    }

    public void setUserHeartListStatus(int status) {
        putInt(KEY_USER_HEART_LIST_STATUS, status);
    }

    public void setHeartBeatStartHttp(boolean start) {
        putBoolean(KEY_HEART_BEAT_START_HTTP, start);
    }

    // ---------- 提示与引导 ----------

    public void setUserChargeXieYiSelectStatus(boolean selected) {
        putBoolean(KEY_USER_CHARGE_XIEYI_SELECT, selected);
    }

    public boolean getUserEntryToGuideStatus() {
        return prefs.getBoolean(KEY_USER_ENTRY_TO_GUIDE, false);
    }

    public void setUserEntryToGuideStatus(boolean entered) {
        putBoolean(KEY_USER_ENTRY_TO_GUIDE, entered);
    }

    public boolean getShowOpenNoticeSwitchDiaolog() {
        // Defaults to true, so the dialog counts as due until it is set false.
        return prefs.getBoolean(KEY_SHOW_OPEN_NOTICE_SWITCH_DIALOG, true);
    }

    public void setShowOpenNoticeSwitchDiaolog(boolean show) {
        putBoolean(KEY_SHOW_OPEN_NOTICE_SWITCH_DIALOG, show);
    }

    public boolean getShowNewGuidelines() {
        // Also true until first set false.
        return prefs.getBoolean(KEY_SHOW_NEW_GUIDELINES, true);
    }

    public void setShowNewGuidelines(boolean show) {
        putBoolean(KEY_SHOW_NEW_GUIDELINES, show);
    }

    public void setNewVersionName(String versionName) {
        putString(KEY_NEW_VERSION_NAME, versionName);
    }

    public void setNewVersionUrl(String url) {
        putString(KEY_NEW_VERSION_URL, url);
    }

    public String getUUID() {
        // Null until setUUID runs; nothing here creates one.
        return prefs.getString(KEY_UUID, null);
    }

    public void setUUID(String uuid) {
        putString(KEY_UUID, uuid);
    }

    /**
     * 隐私政策页同意后为 1
     */
    public int getPrivacyPolicy() {
        return prefs.getInt(KEY_PRIVACY_POLICY, 0);
    }

    public void setPrivacyPolicy(int privacyPolicy) {
        putInt(KEY_PRIVACY_POLICY, privacyPolicy);
    }

    /**
     * 启动页的用户协议和隐私政策弹框是否已同意
     */
    public boolean getUserPrivacyPolicyDialog() {
        // False until the setter stores true.
        return prefs.getBoolean(KEY_USER_PRIVACY_POLICY_DIALOG, false);
    }

    public void setUserPrivacyPolicyDialog(boolean agreed) {
        putBoolean(KEY_USER_PRIVACY_POLICY_DIALOG, agreed);
    }

    /**
     * 首次启动为 true，显示引导页后置为 false
     */
    public boolean getGuideShow() {
        return prefs.getBoolean(KEY_GUIDE_SHOW, true);
    }

    public void setGuideShow(boolean show) {
        // Stored at once like every other flag, so the next launch reads the new value.
        putBoolean(KEY_GUIDE_SHOW, show);
    }
}
