package com.bz.ziti.diy.ad;

import com.bz.ziti.diy.base.BaseActivity;

/**
 * A screen that puts a full-screen video ad before an action: showAd() ends in onAdClosed(),
 * at once when no ad is shown.
 */
public abstract class AdActivity extends BaseActivity {

    public static long lastAdShowTime;
    public static long lastAdLoadTime;

    protected boolean shouldShowAd() {
        return true;
    }

    public void showAd() {
        if (shouldShowAd()) {
            FullScreenAdGate.show(this, this::onAdClosed);
        } else {
            onAdClosed();
        }
    }

    /** Runs the action the ad stood before. */
    protected void onAdClosed() {
    }
}
