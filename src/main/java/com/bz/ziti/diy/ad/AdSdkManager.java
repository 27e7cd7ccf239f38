package com.bz.ziti.diy.ad;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bz.ziti.diy.App;

/**
 * Starts the ad SDK with the ad app id in force and hands out its manager.
 */
public final class AdSdkManager {

    private AdSdkManager() {
    }

    public static void init(TTAdSdk.Callback callback) {
        TTAdSdk.init(App.getContext(), AdConfig.getAdAppId(), callback);
    }

    public static boolean isReady() {
        return TTAdSdk.isInitSuccess();
    }

    public static TTAdManager getTTAdManager() {
        return TTAdSdk.getAdManager();
    }
}
