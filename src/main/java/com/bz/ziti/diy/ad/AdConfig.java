package com.bz.ziti.diy.ad;

/**
 * The ad configuration in force: built-in ids and flags, which the splash replaces with the
 * remote answer of api/queryAdIdByPackage.
 */
public class AdConfig {

    private static final String DEFAULT_AD_APP_ID = "5303001";
    private static final String DEFAULT_SPLASH_CODE_ID = "887303001";
    private static final String DEFAULT_VIDEO_CODE_ID = "947303001";

    /** Whether the splash asks the backend for the ad configuration. */
    public static boolean remoteConfigEnabled = true;
    public static boolean adDisabled;
    public static boolean splashEnabled;
    public static int adMode;

    private static String adAppId;
    private static String splashCodeId;
    private static String videoCodeId;
    private static String dialogCodeId;
    private static String bannerCodeId;

    static {
        reset();
    }

    /** Back to the built-in ids and flags; remoteConfigEnabled is a setting and stays. */
    public static void reset() {
        adDisabled = false;
        splashEnabled = true;
        adMode = 0;
        adAppId = DEFAULT_AD_APP_ID;
        splashCodeId = DEFAULT_SPLASH_CODE_ID;
        videoCodeId = DEFAULT_VIDEO_CODE_ID;
        dialogCodeId = "";
        bannerCodeId = "";
    }

    public static String getAdAppId() {
        return adAppId;
    }

    public static void setAdAppId(String id) {
        adAppId = id;
    }

    public static String getSplashCodeId() {
        return splashCodeId;
    }

    public static void setSplashCodeId(String id) {
        splashCodeId = id;
    }

    public static String getVideoCodeId() {
        return videoCodeId;
    }

    public static void setVideoCodeId(String id) {
        videoCodeId = id;
    }

    public static void setDialogCodeId(String id) {
        dialogCodeId = id;
    }

    public static void setBannerCodeId(String id) {
        bannerCodeId = id;
    }
}
