/* Replaces the media picker's permission helper (com.doris.media.picker.utils.permission.PermissionUtils):
 * working replacement. Already granted: onGranted at once. Otherwise the reason is shown as a toast and the
 * permissions are requested through the activity's ActivityResultRegistry (RequestMultiplePermissions); all
 * granted calls onGranted, anything else onDenied. */
package com.doris.media.picker.utils.permission;

import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.hjq.permissions.XXPermissions;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class PermissionUtils {
    public interface PermissionCallback {
        void onGranted();

        default void onDenied() {
        }
    }

    /** A callback that must handle denial too. */
    public interface Callback extends PermissionCallback {
        @Override
        void onDenied();
    }

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private PermissionUtils() {
    }

    public static void requestPermission(ComponentActivity activity, String why, Callback callback,
                                         String... permissions) {
        requestPermissions(activity, why, callback, permissions);
    }

    public static void requestPermissions(ComponentActivity activity, String why, PermissionCallback callback,
                                          String... permissions) {
        if (XXPermissions.isGranted(activity, permissions)) {
            callback.onGranted();
            return;
        }
        Toast.makeText(activity, why, Toast.LENGTH_SHORT).show();
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register("permissions#" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get().unregister();
                    for (String p : permissions) {
                        if (!Boolean.TRUE.equals(result.get(p))) {
                            callback.onDenied();
                            return;
                        }
                    }
                    callback.onGranted();
                }));
        launcher.get().launch(permissions);
    }
}
