/*
 * Tracks in shared preferences whether a permission request may be made again, but only for the
 * home screen; any other caller name is always allowed. editRequestPermissions marks a name and
 * permission set as blocked, and canRequestPermissions reads that flag back, defaulting to true
 * when unset. Both build the same key, so they must receive the same name and permissions in the
 * same order.
 */
package com.weldalix.batterystation.android.util.permission

import android.text.TextUtils
import com.weldalix.batterystation.android.MyApplication
import com.weldalix.batterystation.android.database.Preferences
import com.weldalix.batterystation.android.ui.activity.HomeActivity
import com.weldalix.batterystation.android.util.MD5Util
import com.weldalix.batterystation.android.util.ToastUtils

object PermissionLocalUtils {

    /**
     * 是否可以请求权限，不可请求时提示 msg
     */
    @JvmStatic
    fun canRequestPermissions(name: String?, msg: String = "", vararg permission: String): Boolean {
        if (HomeActivity::class.java.name == name) {
            val builder = StringBuilder()
            builder.append(name)
            permission.forEach {
                builder.append(it)
            }
            // The key hashes the name joined with every permission in argument order, so passing
            // the same permissions in a different order gives a different, unset key.
            val canRequest = Preferences.getInstance(MyApplication.myApplication).prefs.getBoolean(MD5Util.encrypt(builder.toString()), true)
            // The default empty msg blocks silently.
            if (!canRequest && !TextUtils.isEmpty(msg)) {
                ToastUtils.showShort(msg)
            }
            return canRequest
        }
        return true
    }

    /**
     * 缓存请求权限值
     */
    @JvmStatic
    fun editRequestPermissions(name: String?, vararg permission: String) {
        if (HomeActivity::class.java.name == name)
        {
            val builder = StringBuilder()
            builder.append(name)
            permission.forEach {
                builder.append(it)
            }
            // This writes only false, so a blocked set stays blocked.
            Preferences.getInstance(MyApplication.myApplication).prefsEditor.putBoolean(MD5Util.encrypt(builder.toString()), false).apply()
        }
    }
}
