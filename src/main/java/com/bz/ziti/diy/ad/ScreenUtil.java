/*
 * Screen size from the context's display metrics, in pixels or dp; FullScreenAdGate passes the
 * pixel width and height as the accepted image size of its ad slot.
 */
package com.bz.ziti.diy.ad;

import android.content.Context;

/**
 * Screen size in px and dp, for the ad slots.
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getScreenWidthDp(Context context) {
        return pxToDp(context, getScreenWidth(context));
    }

    /**
     * Divides by the density: 1080 px at density 3.0 gives 360 dp.
     */
    public static float pxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
