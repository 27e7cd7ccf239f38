/* Stand-in for MagicShow's shared camera settings (com.zero.magicshow.common.utils.CameraParams): plain
 * stand-in for the camera filter renderer. */
package com.zero.magicshow.common.utils;

import android.content.Context;

public final class CameraParams {
    public static Context context;
    public static int beautyLevel;

    private CameraParams() {
    }
}
