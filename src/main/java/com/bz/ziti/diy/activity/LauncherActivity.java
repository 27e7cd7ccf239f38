/*
 * Runs the launch sequence: optionally fetch ad settings from the server into the static AdConfig
 * and AppConfig fields, initialize the ad SDK, show a splash ad when allowed, then start
 * MainActivity. init chooses between fetchAdConfig and scheduleAdInit(false). The fetch path ends
 * in scheduleAdInit(true), after success or once its retries run out. scheduleAdInit waits 500 ms
 * before initAdSdk, whose callbacks return to the UI thread and either try the splash or go to
 * goToMain. Splash load failure, render failure and ad close each call goToMain, which initializes
 * Umeng and finishes this activity.
 */
package com.bz.ziti.diy.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bz.ziti.diy.App;
import com.bz.ziti.diy.a.AppConfig;
import com.bz.ziti.diy.a.AdManager;
import com.bz.ziti.diy.ad.AdActivity;
import com.bz.ziti.diy.ad.AdConfig;
import com.bz.ziti.diy.ad.AdSdkManager;
import com.bz.ziti.diy.ad.ScreenUtil;
import com.bz.ziti.diy.base.BaseActivity;
import com.bz.ziti.diy.loginAndVip.model.AdConfigModel;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DisposableObserver;

import luos.inks.shot.R;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class LauncherActivity extends BaseActivity {

    @BindView(R.id.splash_container)
    @SuppressLint({"NonConstantResourceId"})
    FrameLayout mSplashContainer;

    /**
     * Counts config fetch attempts. Starting at 1, the first two errors raise it to 2 and then 3
     * and retry; the third error finds 3 > 2 and moves on, so at most three requests are made.
     */
    private int retryCount = 1;

    private void goToMain() {
        // Umeng is initialized only here, after any remote config has run, so it uses
        // AppConfig.umengKey as possibly replaced in onNext.
        initUmeng();
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void initUmeng() {
        UMConfigure.init(this, AppConfig.umengKey, getString(R.string.channel),
                UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void initAdSdk(boolean before) {
        Log.i("广告TAG", "开始初始化");
        AdSdkManager.init(
                new TTAdSdk.Callback() {
                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        // before is true only on the remote-config path, so the other path never
                        // shows a splash.
                        runOnUiThread(() -> checkAndLoadSplash(before));
                    }

                    @Override
                    public void fail(int code, String msg) {
                        Log.i("广告TAG", "初始化失败");
                        // A failed SDK init marks ads disabled in the shared AdConfig and goes
                        // straight to the main screen.
                        AdConfig.adDisabled = true;
                        runOnUiThread(LauncherActivity.this::goHome);
                    }
                }
        );
    }

    private void goHome() {
        goToMain();
    }

    private void checkAndLoadSplash(boolean before) {
        // A splash needs all three: the server did not turn it off, this launch came through the
        // config fetch, and ads are not disabled.
        if (AdConfig.splashEnabled && before && !AdConfig.adDisabled) {
            loadSplashAd();
        } else {
            goToMain();
        }
    }

    private void loadSplashAd() {
        if (!AdSdkManager.isReady()) {
            return;
        }
        // The image size is given in pixels while the express view size is given in dp, which is
        // why the screen height goes through pxToDp.
        int width = ScreenUtil.getScreenWidth(this);
        int height = ScreenUtil.getScreenHeight(this);
        float expressViewAcceptedWidth = ScreenUtil.getScreenWidthDp(this);
        float expressViewAcceptedHeight = ScreenUtil.pxToDp(this, height);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(expressViewAcceptedWidth, expressViewAcceptedHeight)
                .setImageAcceptedSize(width, height)
                .build();
        TTAdNative ttAdNative = AdSdkManager.getTTAdManager().createAdNative(this);
        // The 3000 passed after the listener is the load timeout in milliseconds.
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Nothing navigates here; the flow continues in the render callbacks below.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                goToMain();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                goToMain();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                //获取SplashView
                if (ad == null) {
                    return;
                }
                mSplashContainer.setVisibility(View.VISIBLE);
                //把SplashView 添加到ViewGroup中
                ad.showSplashView(mSplashContainer);

                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        // Whatever closeType is, closing the ad leads to the main screen.
                        goToMain();
                    }
                });
            }
        }, 3000);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations makes every finish of this activity happen without a
        // transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    private void fetchAdConfig() {
        // The package name sent is a fixed prefix joined with the channel string resource, so each
        // channel build asks for its own settings.
        RxHttpFormParam param = RxHttp.postForm("api/queryAdIdByPackage");
        param.add("packageName", "luos.inks.shot." + App.getContext().getString(R.string.channel));
        // RxLife.toMain delivers results on the main thread and disposes the request when this
        // activity is destroyed.
        param.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onError(Throwable e) {
                // After the last failed try, setup continues with whatever AdConfig already held.
                if (retryCount > 2) onConfigReady();
                else {
                    retryCount++;
                    fetchAdConfig();
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(AdConfigModel model) {
                System.out.println(model);
                // Ad ids and channel switches are applied only when code is 200 and status is 1.
                if (model.getCode() == 200 && 1 == model.getStatus()) {
                    AdConfig.setAdAppId(model.getAdAppId());
                    AdConfig.setSplashCodeId(model.getSplashCodeId());
                    AdConfig.setVideoCodeId(model.getVideoCodeId());
                    AdConfig.setDialogCodeId(model.getDialogCodeId());
                    AdConfig.setBannerCodeId(model.getBannerCodeId());

                    // For the running channel, ads are disabled exactly when that channel's field
                    // equals "3.0.3", ignoring case; for example, a "xiaomi" build whose getXiaomi
                    // returns "3.0.3" gets adDisabled true. Unlisted channels keep adDisabled as
                    // it was.
                    switch (App.getContext().getString(R.string.channel)) {
                        case "tecent":
                            AdConfig.adDisabled = "3.0.3".equalsIgnoreCase(model.getTencent());
                            break;
                        case "xiaomi":
                            AdConfig.adDisabled = "3.0.3".equalsIgnoreCase(model.getXiaomi());
                            break;
                        case "oppo":
                            AdConfig.adDisabled = "3.0.3".equalsIgnoreCase(model.getOppo());
                            break;
                        case "vivo":
                            AdConfig.adDisabled = "3.0.3".equalsIgnoreCase(model.getVivo());
                            break;
                        case "huawei":
                            AdConfig.adDisabled = "3.0.3".equalsIgnoreCase(model.getHuawei());
                            break;
                        case "honor":
                            AdConfig.adDisabled = "3.0.3".equalsIgnoreCase(model.getHonor());
                            break;
                        case "baidu":
                            AdConfig.adDisabled = "3.0.3".equalsIgnoreCase(model.getBaidu());
                            break;
                        case "three":
                            AdConfig.adDisabled = "3.0.3".equalsIgnoreCase(model.getThree());
                            break;
                        default:
                    }
                    // A closeAd of 1 overrides the channel check and disables ads.
                    if (model.getCloseAd() == 1) {
                        AdConfig.adDisabled = true;
                    }
                    AdConfig.adMode = model.getVacationNormal();
                    AdConfig.adMode = model.getAdGeneralMode();
                    // An isShowSplashAd of 1 turns the splash off; any other value turns it on.
                    AdConfig.splashEnabled = model.getIsShowSplashAd() != 1;
                    // A umengId that is null or five characters or fewer leaves the current key in
                    // place.
                    if (model.getUmengId() != null && model.getUmengId().length() > 5) {
                        AppConfig.umengKey = model.getUmengId();
                    }
                } else {
                    // When the response is not accepted, adDisabled is simply replaced by whether
                    // closeAd is 1.
                    AdConfig.adDisabled = (1 == model.getCloseAd());
                }
                onConfigReady();
            }
        });
    }

    private void onConfigReady() {
        scheduleAdInit(true);
    }

    private void scheduleAdInit(boolean showAd) {
        // With no splash code id, ads are disabled, so checkAndLoadSplash goes straight to the
        // main screen even on the fetch path.
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adDisabled = true;
        }
        new Handler(getMainLooper()).postDelayed(() -> initAdSdk(showAd), 500L);
    }

    @Override
    protected void init() {
        // 已有任务被带回前台时直接结束
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // These static values outlive the activity. They are cleared on each launch so state from
        // an earlier run in the same process does not carry over.
        AdManager.getInstance().setActive(false);
        AdActivity.lastAdShowTime = 0;
        AdActivity.lastAdLoadTime = 0;
        if (AppConfig.resetOnLaunch) {
            AppConfig.reset();
        }
        if (AdConfig.remoteConfigEnabled) {
            fetchAdConfig();
        } else {
            scheduleAdInit(false);
        }
    }

    @Override
    protected void onDestroy() {
        if (mSplashContainer != null) {
            // Removes the splash view added by showSplashView so the container lets go of it.
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }
}
