// Stand-in for XXPermissions (com.hjq.permissions): the outcome of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** the permissions granted; allGranted when they are all those asked for */
    void onGranted(List<String> permissions, boolean allGranted);

    /** the permissions refused; doNotAskAgain when one of them can no longer be asked for */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
