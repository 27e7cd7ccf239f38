/*
 * Runs the launcher splash under Robolectric and checks what it leaves in AdConfig and AppConfig
 * before it opens MainActivity. The config answer comes from the shared backend replacement or
 * from a per-test FakeServer serving /api/queryAdIdByPackage. Every test goes through launch(),
 * which pumps the main looper until the shadow application records the next started activity. So
 * each assertion reads state the splash had set before handing over. launchWith builds a fresh
 * FakeServer for each config map, which repoints rxhttp.baseUrl. tearDown stops the last server
 * and resets remoteConfigEnabled and AppConfig, so no test sees another's settings.
 */
package com.bz.ziti.diy

import android.content.Intent
import com.bz.ziti.diy.a.AppConfig
import com.bz.ziti.diy.activity.LauncherActivity
import com.bz.ziti.diy.activity.MainActivity
import com.bz.ziti.diy.ad.AdConfig
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_main.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    /**
     * Shadow of the application; nextStartedActivity hands out each started intent once, so a
     * later read sees only newer starts.
     */
    private val app = shadowOf(RuntimeEnvironment.getApplication())
    /**
     * The current test's FakeServer; it stays null where the shared backend answers instead, and
     * tearDown stops whichever one is left.
     */
    private var server: FakeServer? = null
    /**
     * AppConfig.reset() runs before the read, so this is the built-in key that tests expect
     * whenever a config must not change it.
     */
    private val defaultUmengKey = AppConfig.reset().let { AppConfig.umengKey }

    @After
    fun tearDown() {
        server?.stop()
        AdConfig.remoteConfigEnabled = true
        AppConfig.reset()
    }

    /** Starts the splash as the launcher does and runs it until it has opened the next screen. */
    private fun launch(): Intent {
        // setup() takes the splash through create, start and resume; its request and hand-over
        // then go on through the looper and the HTTP threads that waitUntil lets run.
        val splash = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        var next: Intent? = null
        // The intent is captured inside the loop because reading nextStartedActivity consumes it.
        waitUntil { next = app.nextStartedActivity; next != null }
        assertTrue(splash.isFinishing)
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        return next!!
    }

    private fun launchWith(config: Map<String, Any>) {
        // The old server is stopped first so it restores the base URL it replaced. Otherwise the
        // new server would record the old one's URL as the value to restore.
        server?.stop()
        server = FakeServer(mapOf("/api/queryAdIdByPackage" to Gson().toJson(config)))
        launch()
    }

    // Every other channel's value is "3.0.3": only this build's channel (huawei) may count.
    private val ok = mapOf("code" to 200, "status" to 1, "adAppId" to "a1", "splashCodeId" to "s1",
        "videoCodeId" to "v1", "huawei" to "3.0.2", "tencent" to "3.0.3", "xiaomi" to "3.0.3", "oppo" to "3.0.3",
        "vivo" to "3.0.3", "honor" to "3.0.3", "baidu" to "3.0.3", "three" to "3.0.3",
        "closeAd" to 0, "isShowSplashAd" to 0, "umengId" to "abcdef")

    @Test
    fun splashTakesTheBackendConfigAndOpensTheMainScreen() {
        // Touched only for its lazy start, which points rxhttp.baseUrl and the HTTP(S) proxies at
        // the backend replacement before the splash asks.
        Env.backend
        // MainActivity is built from the intent the splash started, as it would be on a device.
        val main = Robolectric.buildActivity(MainActivity::class.java, launch()).setup().get()
        assertEquals(listOf("罗盘", "万年历", "工具箱", "我的"), (0 until main.tabs.tabCount).map { main.tabs.getTab(it).text.toString() })
        // These ids and the key below are the backend replacement's own answer, not the built-in
        // ones.
        assertEquals(listOf("5400001", "887000001", "948000002"),
            listOf(AdConfig.getAdAppId(), AdConfig.getSplashCodeId(), AdConfig.getVideoCodeId()))
        assertFalse(AdConfig.adDisabled)
        assertEquals("5f763a644ad820ba6b4d962b", AppConfig.umengKey)
        // The last UMConfigure log line must name the remote key, so initialisation ran after the
        // config was applied.
        assertTrue(ShadowLog.getLogsForTag("UMConfigure").last().msg.contains("apsHbl=7z3e4s6u8y6k2z0b2x3p7n2r"))
    }

    @Test
    fun code200WithStatus1AppliesTheConfigRules() {
        // A code 200, status 1 answer replaces all three ids and the key.
        launchWith(ok)
        assertEquals(listOf("a1", "s1", "v1"),
            listOf(AdConfig.getAdAppId(), AdConfig.getSplashCodeId(), AdConfig.getVideoCodeId()))
        assertFalse(AdConfig.adDisabled)
        assertTrue(AdConfig.splashEnabled)
        assertEquals("abcdef", AppConfig.umengKey)
        // The huawei key holds 3.0.3 here while every other channel key already did in ok, which
        // left ads on. So the value of that key alone is what turns ads off.
        launchWith(ok + ("huawei" to "3.0.3"))
        assertTrue("channel value 3.0.3", AdConfig.adDisabled)
        launchWith(ok + ("closeAd" to 1))
        assertTrue("closeAd 1", AdConfig.adDisabled)
        launchWith(ok + ("splashCodeId" to ""))
        assertTrue("empty splash code id", AdConfig.adDisabled)
        // isShowSplashAd 1 turns only the splash off. A five-character umengId leaves the built-in
        // key, where the six-character one in ok was taken.
        launchWith(ok + ("isShowSplashAd" to 1) + ("umengId" to "abcde"))
        assertFalse(AdConfig.splashEnabled)
        assertEquals(defaultUmengKey, AppConfig.umengKey)
    }

    @Test
    fun anotherAnswerKeepsTheBuiltInIdsAndOnlyCloseAdDecides() {
        // With code 201 the ids and key are not taken, yet closeAd 1 still disables ads.
        launchWith(ok + ("code" to 201) + ("closeAd" to 1))
        assertTrue(AdConfig.adDisabled)
        assertEquals("887303001", AdConfig.getSplashCodeId())
        assertEquals(defaultUmengKey, AppConfig.umengKey)
        // Ads were disabled by the previous launch, so adDisabled being false shows each launch
        // decides it afresh. A 3.0.3 channel value counts only when status is 1.
        launchWith(ok + ("status" to 0) + ("huawei" to "3.0.3"))
        assertFalse(AdConfig.adDisabled)
        assertEquals("887303001", AdConfig.getSplashCodeId())
    }

    @Test
    fun aFailingConfigRequestIsMadeThreeTimesThenTheSplashGoesOn() {
        // A FakeServer with no routes answers every path with HTTP 500.
        server = FakeServer()
        launch()
        // Half a second more lets any late retry reach the server before the requests are counted.
        settle(500)
        assertEquals(3, server!!.requests.size)
        assertEquals("887303001", AdConfig.getSplashCodeId())
        assertFalse(AdConfig.adDisabled)
    }

    @Test
    fun noRequestWhenBroughtToFrontOrWithRemoteConfigOff() {
        server = FakeServer()
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT makes the splash finish at once without starting
        // anything.
        val intent = Intent(RuntimeEnvironment.getApplication(), LauncherActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
        assertTrue(Robolectric.buildActivity(LauncherActivity::class.java, intent).setup().get().isFinishing)
        settle(1_000)
        assertNull(app.nextStartedActivity)
        AdConfig.remoteConfigEnabled = false
        launch()
        // The same server served both launches, so zero requests covers the brought-to-front start
        // as well as the one with remote config off.
        assertEquals(0, server!!.requests.size)
    }
}
