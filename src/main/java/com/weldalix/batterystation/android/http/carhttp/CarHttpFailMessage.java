/*
 * Turns a failed car-related HTTP call into a short toast for the user. A null throwable is shown
 * as a connection timeout. An ApiException's numeric code is mapped to a resource string or fixed
 * text. Code 401 also sends the user to the login screen.
 */
package com.weldalix.batterystation.android.http.carhttp;

import android.content.Context;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.intentactivity.IntentActivityMethod;
import com.weldalix.batterystation.android.util.ToastUtils;

public class CarHttpFailMessage {
    public static void carfailMessageShow(Context mContext, String url, Throwable e) {
        String message;
        // A null throwable counts as a timeout and returns before any type check.
        if (e == null) {
            ToastUtils.showShort(R.string.connection_timeout);
            return;
        }
        // Only ApiException leads to a toast here; any other Throwable type shows nothing.
        if (e instanceof ApiException) {
            switch (((ApiException) e).getCode()) {
                case 401:
                    message = e.getMessage();
                    // Keeps the server's own message and starts the login activity before the
                    // toast appears.
                    IntentActivityMethod.ActivitytoLoginActivity(mContext);
                    break;
                case 600:
                    message = mContext.getString(R.string.car_not_exist);
                    break;
                case 601:
                    message = mContext.getString(R.string.car_have_binded);
                    break;
                case 605:
                    message = mContext.getString(R.string.car_connect_outtime);
                    break;
                case 607:
                    message = mContext.getString(R.string.have_binded_car);
                    break;
                case 608:
                    message = mContext.getString(R.string.have_unbinded_car);
                    break;
                case 631:
                    // Codes 631 and 612 use literal text instead of string resources, so they are
                    // not localised.
                    message = "请使用完当前月套餐，再购买新的月套餐";
                    break;
                case 612:
                    message = "一个用户只能绑定一个车";
                    break;
                case 616:
                    message = mContext.getString(R.string.not_used_token);
                    break;
                case 208:
                    message = mContext.getString(R.string.nickname_more_long);
                    break;
                case 202:
                    message = mContext.getString(R.string.http_error);
                    break;
                case 204:
                    message = mContext.getString(R.string.sid_not_legal);
                    break;
                case 203:
                    message = "Token不能为空";

                    break;

                // Unmapped codes, such as 500, fall back to the exception's own message.
                default:
                    message = e.getMessage();
            }
            ToastUtils.showShort(message);
        }
    }
}
