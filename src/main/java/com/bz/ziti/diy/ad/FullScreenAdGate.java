package com.bz.ziti.diy.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bz.ziti.diy.a.AdManager;

/**
 * The ad gate of AdActivity and AdFragment: shows one full-screen video ad, then continues when
 * it closes. Continues at once when ads are off, the SDK is not ready or no ad loads.
 */
final class FullScreenAdGate {

    private FullScreenAdGate() {
    }

    static void show(Activity activity, Runnable onClosed) {
        if (AdConfig.adDisabled || AdManager.getInstance().isAdClosed() || !AdSdkManager.isReady()) {
            onClosed.run();
            return;
        }
        AdActivity.lastAdLoadTime = System.currentTimeMillis();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getVideoCodeId())
                .setImageAcceptedSize(ScreenUtil.getScreenWidth(activity), ScreenUtil.getScreenHeight(activity))
                .build();
        AdSdkManager.getTTAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot,
                new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        onClosed.run();
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        ad.setFullScreenVideoAdInteractionListener(onClosed::run);
                        AdActivity.lastAdShowTime = System.currentTimeMillis();
                        ad.showFullScreenVideoAd(activity);
                    }
                });
    }
}
