/* Replaces the media picker's single-permission helper (com.doris.media.picker.utils.permission.PermissionHelper):
 * working replacement, the same request as PermissionUtils.requestPermissions. */
package com.doris.media.picker.utils.permission;

import androidx.activity.ComponentActivity;

public final class PermissionHelper {
    /** onGranted when the permission is (or becomes) granted; denial is ignored unless onDenied is overridden. */
    public interface Callback extends PermissionUtils.PermissionCallback {
    }

    private PermissionHelper() {
    }

    public static void request(ComponentActivity activity, String why, Callback callback, String permission) {
        PermissionUtils.requestPermissions(activity, why, callback, permission);
    }
}
