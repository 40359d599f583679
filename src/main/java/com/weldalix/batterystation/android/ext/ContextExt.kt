/*
 * Gates an action behind runtime permissions. It checks whether they are already granted, explains
 * the request in a dialog, then asks through XXPermissions and runs the callback only when every
 * permission in the array is granted. A denied but not permanent request saves the array's string
 * form to shared preferences, so later calls with that same array skip the dialog and only show a
 * toast.
 */
package com.weldalix.batterystation.android.ext

import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.weldalix.batterystation.android.MyApplication
import com.weldalix.batterystation.android.ui.dialog.CustomDialog
import com.weldalix.batterystation.android.util.ToastUtils

/**
 * 已授权则直接回调；若这组权限之前被拒绝过则只提示，否则先弹窗说明再申请权限。
 */
fun Context.showRequestPermissions(
    array: Array<out String>,
    content: String,
    desc: String,
    successCallBack: () -> Unit
) {
    when {
        XXPermissions.isGranted( this, array) -> successCallBack()
        // The comparison uses contentToString(), so only the same permissions in the same order
        // match the saved refusal; when the preferences object is null, the comparison is unequal
        // and the dialog shows.
        array.contentToString() != MyApplication.isCutSharedPreferences?.getString("requestPermissions", "") -> CustomDialog.Builder(this)
            .setMessage(content)
            .setNegativeButton { dialog, which -> dialog.dismiss() }
            .setPositiveButton { dialog, which ->
                dialog.dismiss()
                requestPermissions(array, this, desc) { successCallBack() }
            }.create().show()
        else -> ToastUtils.showShort("已拒绝：${desc}权限")
    }
}

private fun requestPermissions(thisRequestPermissions: Array<out String>, context: Context, content: String = "", successCallBack: (()->Unit)?=null) {
    XXPermissions.with(context).permission(thisRequestPermissions)
        .request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                // A partial grant shows a toast and returns without running the callback.
                if (!allGranted) {
                    ToastUtils.showShort("部分${content}权限未正常授予")
                    return
                }
                successCallBack?.invoke()
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                // A permanent refusal leaves the saved array unchanged.
                if (doNotAskAgain) {
                    ToastUtils.showShort("被永久拒绝授权，请手动授予${content}权限")
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.startPermissionActivity(context, permissions)
                } else {
                    ToastUtils.showShort("获取${content}权限失败")
                    // 记下被拒绝的权限组，下次不再弹窗申请
                    MyApplication.isCutSharedPreferences?.edit()
                        ?.putString("requestPermissions", thisRequestPermissions.contentToString())
                        ?.apply()
                }
            }
        })
}
