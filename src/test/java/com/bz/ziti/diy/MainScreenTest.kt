package com.bz.ziti.diy

import android.app.AlertDialog
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.bz.ziti.diy.activity.MainActivity
import com.bz.ziti.diy.ad.AdConfig
import com.bz.ziti.diy.fragment.CompassNewFragment
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import kotlinx.android.synthetic.main.activity_main.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val sensors = shadowOf(context.getSystemService(SensorManager::class.java))
    private var server: FakeServer? = null

    @Before
    fun addSensors() {
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD))
    }

    @After
    fun tearDown() {
        server?.stop()
        AdConfig.reset()
        RxJavaPlugins.reset()
    }

    /** The main screen as the splash opens it. */
    private fun main(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()

    private fun updateDialog(): AlertDialog {
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    @Test
    fun mainScreenOpensOnTheCompassTabAndOffersTheNewerVersion() {
        Env.backend
        val main = main().get()
        assertEquals(listOf("罗盘", "万年历", "工具箱", "我的"),
            (0 until main.tabs.tabCount).map { main.tabs.getTab(it).text.toString() })
        assertEquals(0, main.pager.currentItem)
        val dialog = updateDialog()
        assertEquals("版本更新", shadowOf(dialog).title)
        assertEquals("更新版本：3.0.4\n1. 新增罗盘样式\n2. 修复已知问题", shadowOf(dialog).message)
        assertTrue(shadowOf(dialog).isCancelable)
    }

    @Test
    fun onlyTheCompassPageRunsItsSensorsAndHidesTheBanner() {
        server = FakeServer()
        val main = main().get()
        val compass = main.supportFragmentManager.fragments.filterIsInstance<CompassNewFragment>().single()
        val t = SystemClock.uptimeMillis()
        assertFalse("no swiping", main.pager.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0)))
        assertEquals(View.GONE, main.bannerView.visibility)
        assertTrue(sensors.hasListener(compass))
        main.tabs.selectTab(2)
        settle(300)
        assertEquals(2, main.pager.currentItem)
        assertEquals(View.VISIBLE, main.bannerView.visibility)
        assertFalse(sensors.hasListener(compass))
        main.tabs.selectTab(0)
        settle(300)
        assertEquals(View.GONE, main.bannerView.visibility)
        assertTrue(sensors.hasListener(compass))
    }

    @Test
    fun updateIsForcedWhenIsRenewIs1AndAbsentWhenUpToDateOrUnanswered() {
        server = FakeServer(mapOf("/api/appIsRenew" to
            """{"code":200,"obj":{"isRenew":1,"apkUrl":"x","versionName":"4.0","renewContent":"c"}}"""))
        main()
        val forced = updateDialog()
        assertFalse(shadowOf(forced).isCancelable)
        assertEquals(View.GONE, forced.getButton(AlertDialog.BUTTON_NEGATIVE).visibility)
        server!!.routes = mapOf("/api/appIsRenew" to """{"code":201,"msg":"already the newest version"}""")
        main()
        waitUntil { server!!.requests.count { it == "/api/appIsRenew" } == 2 }
        settle(500)
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is AlertDialog })
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors += it }
        server!!.routes = emptyMap()
        main()
        waitUntil { server!!.requests.count { it == "/api/appIsRenew" } == 3 }
        settle(500)
        assertEquals(emptyList<Throwable>(), errors)
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is AlertDialog })
    }

    @Test
    fun resumingWithAdsClosedEmptiesTheBanner() {
        server = FakeServer()
        for (closed in listOf(false, true)) {
            AdConfig.adDisabled = closed
            val controller = main()
            val banner = controller.get().bannerView
            banner.addView(View(context))
            controller.pause().resume()
            assertEquals(if (closed) 0 else 1, banner.childCount)
        }
    }
}
