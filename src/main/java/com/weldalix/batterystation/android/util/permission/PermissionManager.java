/*
 * Requests several runtime permissions through an ActivityResultRegistry launcher and reports the
 * combined outcome to a listener. The constructor registers a launcher bound to the lifecycle
 * owner when one is given. checkPermissions stores the listener, registers a launcher without a
 * lifecycle owner if none exists yet, and launches only when PermissionLocalUtils allows it.
 * Results pass to checkPermissionsDatas, which picks passPermission or deniedPermission. onDestroy
 * clears the listener, registry and launcher, and the static helpers build a dialog that opens the
 * app's system settings page.
 */
package com.weldalix.batterystation.android.util.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.orhanobut.logger.Logger;

import java.util.Map;

public class PermissionManager  implements LifecycleObserver {

    /**
     * Each checkPermissions call replaces this, so only the latest listener receives a result.
     */
    private OnPermissionListener listener;

    private ActivityResultRegistry registry;

    /**
     * Null until a registration succeeds, and null again after onDestroy.
     */
    ActivityResultLauncher<String[]> permissionResultLauncher;

    /**
     * Used as the registry key and passed to PermissionLocalUtils; when it is null, registration
     * uses a timestamp-based key, but PermissionLocalUtils still receives null.
     */
    private String key;

    public PermissionManager(ActivityResultRegistry registry, String key, LifecycleOwner lifecycleOwner) {
        this.registry = registry;
        this.key = key;
        // Registering with a lifecycle owner must happen before the owner reaches STARTED, or
        // ActivityResultRegistry throws, so the manager should be built early, for example during
        // the owner's creation.
        this.onCreate(lifecycleOwner);
    }

    public static PermissionManager getInstance(ActivityResultRegistry registry, String key, LifecycleOwner lifecycleOwner) {
        return new PermissionManager( registry, key,  lifecycleOwner);
    }

    public void checkPermissions(OnPermissionListener listener, String... permissions) {
        this.listener = null;
        this.listener = listener;
        // Fallback for when no lifecycle-bound launcher exists; after onDestroy the registry is
        // null, so no launcher is registered and the call does nothing.
        if (null == permissionResultLauncher && null != registry) {
            permissionResultLauncher = registry.register(key == null ? ("PermissionManager" + System.currentTimeMillis()) : key, new ActivityResultContracts.RequestMultiplePermissions(), map -> onPermissionResult(map));
        }

        if(null != permissionResultLauncher){
            // The toast text is passed along with the key and permissions; the request is recorded
            // through editRequestPermissions only after it has been launched.
            if (PermissionLocalUtils.canRequestPermissions(key, MyApplication.myApplication.getString(R.string.permission_required_toast), permissions)){
                permissionResultLauncher.launch(permissions);
                PermissionLocalUtils.editRequestPermissions(key, permissions);
            }
        }
    }

    /**
     * For example, {CAMERA=true, LOCATION=false} gives false and calls deniedPermission, while an
     * empty map gives true and calls passPermission.
     */
    public boolean checkPermissionsDatas(Map<String, Boolean> map) {
        boolean isPermAllGranted = true;
        for (Map.Entry<String, Boolean> e : map.entrySet()) {
            Logger.i("checkPermissions result %s = %s", e.getKey(), e.getValue());
            if (!e.getValue()) {
                isPermAllGranted = false;
            }
        }

        if(null != listener){
            if(isPermAllGranted){
                listener.passPermission();
            }else{
                listener.deniedPermission();
            }
        }

        return isPermAllGranted;
    }

    private void onPermissionResult(Map<String, Boolean> map) {
        checkPermissionsDatas(map);
    }

    /**
     * Handles results for the launcher registered with a lifecycle owner, the same way as the
     * fallback launcher's results.
     */
    private void onPermissionResultRegistered(Map<String, Boolean> map) {
        checkPermissionsDatas(map);
    }

    /**
     * Builds the same dialog as askForPermissionDialog and shows it at once; the cancel button
     * only dismisses it.
     */
    public static void askForPermission(Activity activity, String permName) {
        //  没有授权则弹窗提醒
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setIcon(R.mipmap.app_logo);
        builder.setTitle("手动设置权限");
        builder.setMessage("如需正常使用该功能需要授予：" + permName + "权限\n" + "设置流程：应用信息—>权限中进行设置");
        builder.setNegativeButton("取消", (dialog, which) -> {

        });
        builder.setPositiveButton("去设置", (dialog, which) -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package URI opens this app's details page in system settings, where the user can
            // grant the permission by hand.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        });
        builder.create().show();
    }

    /**
     * Returns the builder without showing it, so the caller can change buttons or text before
     * calling show.
     */
    public static AlertDialog.Builder askForPermissionDialog(Activity activity, String permName) {
        //  没有授权则弹窗提醒
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setIcon(R.mipmap.app_logo);
        builder.setTitle("手动设置权限");
        builder.setMessage("如需正常使用该功能需要授予：" + permName + "权限\n" + "设置流程：应用信息—>权限中进行设置");
        builder.setNegativeButton("取消", (dialog, which) -> {

        });
        builder.setPositiveButton("去设置", (dialog, which) -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        });
        return builder;
    }

    public void onCreate(LifecycleOwner lifecycleOwner){
        // The check on the launcher prevents a second registration when a launcher already exists.
        if(null != lifecycleOwner && null != registry && null == permissionResultLauncher){
            permissionResultLauncher = registry.register(key == null ? ("PermissionManager" + System.currentTimeMillis()) : key, lifecycleOwner, new ActivityResultContracts.RequestMultiplePermissions(), map -> onPermissionResultRegistered(map));
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        // Once these are cleared, results no longer reach a listener and later checkPermissions
        // calls register nothing.
        listener = null;
        registry = null;
        permissionResultLauncher = null;
    }
}
