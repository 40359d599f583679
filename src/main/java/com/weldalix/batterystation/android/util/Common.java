/*
 * Static helpers used across screens: opening the dialer with or without a confirmation dialog,
 * saving a battery type derived from a voltage list, opening the car screen by class name,
 * starting account authorization through the Alipay SDK, and two URL text conversions. All three
 * callPhone overloads end in callPhoneNoCheck, and the authorization result leaves this class only
 * as an EventBus event.
 */
package com.weldalix.batterystation.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.alipay.sdk.app.OpenAuthTask;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.RefundAuthInfo;

import org.greenrobot.eventbus.EventBus;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公共方法：拨打电话、电池类型、我的车辆入口、支付宝授权、URL 编码
 */
public class Common {

    /**
     * 未取到客服电话时拨打的默认客服电话
     */
    public static final String DEFAULT_SERVICE_PHONE = "400-000-0000";

    /**
     * 支付宝授权回跳的 scheme
     */
    private static final String ALIPAY_AUTH_SCHEME = "weldalixalipayauth";

    /**
     * 多种电池类型时的类型值，需要用户自己选择
     */
    public static final int BATTERY_TYPE_MULTIPLE = 110;

    /**
     * 拨打客服电话（服务器下发的号码，没有则用默认号码）
     */
    public static void callPhone(Context context) {
        String phone = Preferences.getInstance(context).getCustomerPhone();
        // An empty or missing stored number falls back to DEFAULT_SERVICE_PHONE.
        callPhoneNoCheck(TextUtils.isEmpty(phone) ? DEFAULT_SERVICE_PHONE : phone, context);
    }

    public static void callPhone(String title, String phone, Activity activity) {
        callPhone(title, phone, "呼叫", "取消", activity);
    }

    /**
     * 先弹框确认，再拨打
     */
    public static void callPhone(String title, String phone, String positive, String negative, Activity activity) {
        // Without an Activity there is no window for the dialog, so the request is dropped
        // silently, as it is for an empty number.
        if (activity == null || TextUtils.isEmpty(phone)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(phone)
                .setPositiveButton(positive, (dialog, which) -> {
                    dialog.dismiss();
                    callPhoneNoCheck(phone, activity);
                })
                .setNegativeButton(negative, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * 直接拨打，不再确认（号码中的 "-" 会去掉）
     */
    public static void callPhoneNoCheck(String phone, Context context) {
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed; "12-34" becomes "tel:1234".
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.replace("-", "")));
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, otherwise
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 根据用户的电压列表保存电池类型：没有为 -1，只有一种为该类型，多种为 110
     */
    public static void setVoltageBatteryType(List<Integer> voltage) {
        int batteryType;
        // Examples: null or an empty list saves -1, [60] saves 60, [48, 60] saves 110 whatever the
        // values are.
        if (voltage == null || voltage.isEmpty()) {
            batteryType = -1;
        } else if (voltage.size() == 1) {
            batteryType = voltage.get(0);
        } else {
            batteryType = BATTERY_TYPE_MULTIPLE;
        }
        Preferences.getInstance().setBatteryType(batteryType);
    }

    /**
     * 打开我的车辆（mycar.MyCarNewActivity）
     */
    public static void startMyCarOldOrNew(Context context) {
        // The target is named by a string, so renaming or moving that class still compiles and
        // fails only when this runs.
        Intent intent = new Intent().setClassName(context, "com.weldalix.batterystation.android.mycar.MyCarNewActivity");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 支付宝账号授权，授权成功后授权码以 RefundAuthInfo 事件交给等待授权的页面
     */
    public static void openAuthScheme(Context context, String appId) {
        // OpenAuthTask needs an Activity, so other contexts and an empty app id return without
        // doing anything.
        if (!(context instanceof Activity) || TextUtils.isEmpty(appId)) {
            return;
        }
        Map<String, String> bizParams = new HashMap<>();
        bizParams.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + appId
                + "&scope=auth_user&state=init");
        new OpenAuthTask((Activity) context).execute(ALIPAY_AUTH_SCHEME, OpenAuthTask.BizType.AccountAuth, bizParams,
                (resultCode, memo, bundle) -> {
                    LogUtil.d("支付宝授权 resultCode=" + resultCode + " memo=" + memo);
                    // Only a successful result posts the event; failure or cancel is only logged,
                    // so a waiting screen receives nothing.
                    if (resultCode == OpenAuthTask.OK) {
                        EventBus.getDefault().post(new RefundAuthInfo(bundle.getString("auth_code"), 2));//2 支付宝
                    }
                }, true);
    }

    /**
     * 把 URL 中的中文等非 ASCII 字符转成 UTF-8 的 %XX 形式，其余字符不变
     */
    public static String toUtf8(String url) {
        if (url == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // Walking code points keeps surrogate pairs together, so an emoji becomes four %XX bytes;
        // "中" becomes "%E4%B8%AD", and ASCII, including spaces and existing %, is copied
        // unchanged.
        url.codePoints().forEach(c -> {
            if (c < 128) {
                sb.append((char) c);
            } else {
                for (byte b : new String(Character.toChars(c)).getBytes(StandardCharsets.UTF_8)) {
                    sb.append('%').append(String.format("%02X", b & 0xff));
                }
            }
        });
        return sb.toString();
    }

    /**
     * 解码 URL；后面不是两位十六进制的单个 % 按字面保留，不会抛异常
     */
    public static String decodeKeepingBarePercent(String url) {
        // The lookahead rewrites a % not followed by two hex digits to %25, so "a%zz" decodes back
        // to "a%zz" while "a%2F" still becomes "a/"; URLDecoder also turns + into a space, and url
        // must not be null.
        return URLDecoder.decode(url.replaceAll("%(?![0-9a-fA-F]{2})", "%25"));
    }
}
