/*
 * Maps a cloud internal result code to a localized message from the app's string resources,
 * returning null when the context is null or the code is not one of the listed values.
 */
package com.sensetime.liveness.silent.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sensetime.sample.common.silent.R;
import com.sensetime.senseid.sdk.liveness.silent.common.type.CloudInternalCode;

public final class CloudInternalCodeHelper {

    /**
     * Each recognized code is resolved through context.getString, so the text follows the device
     * locale; for example, 9008 yields the daily rate-limit message.
     */
    public static String getCloudInternalCodeMessage(@NonNull Context context, @CloudInternalCode int cloudInternalCode) {
        // The annotation is not checked at runtime, so a null context can still arrive here and
        // produces null instead of a resource lookup.
        if (context == null) {
            return null;
        }
        // Only 1000 means success; 9001 through 9012 and 9100 are the failure codes handled here,
        // and the codes between 9012 and 9100 are not.
        switch (cloudInternalCode) {
            // 成功
            case 1000: {
                return context.getString(R.string.cloud_request_success);
            }
            // 失败
            // API Key不存在
            case 9001: {
                return context.getString(R.string.error_api_key_missing);
            }
            // API Key错误
            case 9002: {
                return context.getString(R.string.error_api_key_invalid);
            }
            // API Key被禁用
            case 9003: {
                return context.getString(R.string.error_api_key_disabled);
            }
            // API Key过期
            case 9004: {
                return context.getString(R.string.error_api_key_expired);
            }
            // 无此功能的权限
            case 9005: {
                return context.getString(R.string.error_permission_denied);
            }
            // Bundle Id不存在
            case 9006: {
                return context.getString(R.string.error_bundle_id_missing);
            }
            // Bundle Id被禁用
            case 9007: {
                return context.getString(R.string.error_bundle_id_disabled);
            }
            // 超出rate limit
            case 9008: {
                return context.getString(R.string.error_daily_rate_limit_exceeded);
            }
            // App Sign不存在
            case 9009: {
                return context.getString(R.string.error_app_sign_missing);
            }
            // App Sign错误
            case 9010: {
                return context.getString(R.string.error_app_sign_invalid);
            }
            // 签名不正确
            case 9011: {
                return context.getString(R.string.error_signature_invalid);
            }
            // bundle id错误
            case 9012: {
                return context.getString(R.string.error_bundle_id_invalid);
            }
            // 其他错误
            case 9100: {
                return context.getString(R.string.error_other_internal_error);
            }
            // 兜底
            default: {
                // Unlisted codes, such as 9013 or 0, return null, so callers must handle a null
                // message.
                return null;
            }
        }
    }
}
