package com.bz.ziti.diy.a;

import com.bz.ziti.diy.ad.AdConfig;

/**
 * App-wide settings: the backend app id, the analytics key (the remote ad config may replace it)
 * and the customer service shown on the about page.
 */
public class AppConfig {

    /** The app's id at the backend (appid of every request). */
    public static final String APP_ID = "luos_inks_shot";

    private static final String DEFAULT_UMENG_KEY = "luos_inks_shot_umeng";

    public static String umengKey = DEFAULT_UMENG_KEY;

    /** Each launch starts from the built-in config, not from what an earlier launch fetched. */
    public static boolean resetOnLaunch = true;

    public static boolean isServiceEnabled = false;

    public static String serviceQq = "";

    /** Back to the built-in analytics key and ad config. */
    public static void reset() {
        umengKey = DEFAULT_UMENG_KEY;
        AdConfig.reset();
    }
}
