/*
 * Drives the compass page, the first page of MainActivity, with native graphics so the dial bitmap
 * has real pixels. Simulated accelerometer and magnetometer readings turn the dial and its label,
 * and tone and vibration mark each new ten degrees. Shadowed locations fill the latitude,
 * longitude and altitude lines. The top bar's right button lists dial styles; a picked dial is
 * saved to compass.txt and restored on the next start. start() registers the shadow sensors before
 * the activity exists, since without them the page shows its no-sensor tip.
 */
package com.bz.ziti.diy.compass

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Paint
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bz.ziti.diy.Env
import com.bz.ziti.diy.FakeServer
import com.bz.ziti.diy.activity.MainActivity
import com.bz.ziti.diy.fragment.CompassNewFragment
import com.bz.ziti.diy.util.FileHelper
import com.bz.ziti.diy.texts
import com.bz.ziti.diy.waitUntil
import java.io.File
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.android.synthetic.main.fragment_compass_new.*
import luos.inks.shot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowToneGenerator

/** The compass tab: MainActivity's first page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompassTabTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
    private val places = shadowOf(app.getSystemService(LocationManager::class.java))
    private val acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
    private val mag = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)

    /**
     * Kept so a test can take the activity through pause, stop and destroy itself.
     */
    private lateinit var controller: ActivityController<MainActivity>

    private fun start(withSensors: Boolean = true): Pair<MainActivity, CompassNewFragment> {
        Env.backend
        if (withSensors) { sensors.addSensor(acc); sensors.addSensor(mag) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val page = main.supportFragmentManager.fragments.first { it is CompassNewFragment } as CompassNewFragment
        // Reading compassBitmap fails until the view has one, so the wait retries until it
        // succeeds.
        waitUntil { runCatching { page.compassView.compassBitmap }.isSuccess }
        return main to page
    }

    /** Holds the device at heading [deg] (0-360), tilted [tilt] degrees about its x axis, for [n] event pairs. */
    private fun face(deg: Int, n: Int = 60, tilt: Double = 0.0, strength: Float = 1f) {
        // For deg 90 the field is laid at 90.5°, for 270 at 269.5°.
        val h = Math.toRadians(deg + if (deg < 180) 0.5 else -0.5) // the app truncates
        val t = Math.toRadians(tilt)
        // The horizontal field has strength 20 along the heading and the vertical part is -40.
        // Both scale with strength, so a large strength outweighs earlier readings.
        val (my, mz) = 20 * strength * cos(h) to -40.0 * strength
        // Gravity is split by the tilt about x; at 30° the accelerometer reads (0, 4.905, 8.496).
        val a = floatArrayOf(0f, (9.81 * sin(t)).toFloat(), (9.81 * cos(t)).toFloat())
        // The magnetic y and z are rotated by the same tilt, so the heading stays deg whatever the
        // tilt.
        val m = floatArrayOf((-20 * strength * sin(h)).toFloat(), (my * cos(t) + mz * sin(t)).toFloat(), (mz * cos(t) - my * sin(t)).toFloat())
        // n pairs let the page's smoothing settle on the heading before the test reads it.
        repeat(n) {
            for ((s, v) in listOf(acc to a, mag to m)) {
                sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(s, v).build())
                shadowOf(Looper.getMainLooper()).idle() // as the main looper delivers them: one at a time
            }
        }
    }

    /** The texts of every dialog shown so far (tips close themselves). */
    private fun tips() = ShadowDialog.getShownDialogs().flatMap { texts(it.window!!.decorView) }

    private fun styles(page: CompassNewFragment) =
        page.requireView().findViewById<Button>(R.id.top_bar_right_text).performClick()

    /**
     * The alpha byte is masked off, leaving the RGB at the bitmap's centre for comparing dials.
     */
    private fun dialColour(page: CompassNewFragment) =
        page.compassView.compassBitmap.let { it.getPixel(it.width / 2, it.height / 2) and 0xFFFFFF }

    /** What the compass view keeps of the dial (bigWidth, middleWidth) or of the tilt (pitch, roll). */
    private fun CompassNewFragment.dial(vararg names: String) =
        names.map { compassView.javaClass.getDeclaredField(it).apply { isAccessible = true }.get(compassView) }

    @Test
    fun headingTurnsTheDialAndShowsTheDirection() {
        val (_, page) = start()
        face(90, tilt = 30.0)
        // The label is the sector name followed by the whole degrees.
        assertEquals("东90°", page.tv_direction.text.toString())
        // The dial is turned by minus the heading.
        assertEquals(listOf(-90f, "东90°"), page.dial("degree", "text"))
        // Signs depend on the axis convention, so only magnitudes are compared: a 30° tilt about x
        // shows as roll, with pitch near 0.
        val (pitch, roll) = page.dial("pitch", "roll").map { abs(it as Double) }
        assertEquals(0.0, pitch, 0.01)
        assertEquals(Math.toRadians(30.0), roll, 0.01)
    }

    @Test
    fun directionSectorsAndTheirBoundaries() {
        val (_, page) = start()
        // Each sector boundary is checked from both sides, e.g. 30 is still 北 and 31 is 东北, 330 is
        // 北 again.
        for ((deg, dir) in listOf(0 to "北", 30 to "北", 31 to "东北", 59 to "东北", 60 to "东", 120 to "东", 121 to "东南",
                149 to "东南", 150 to "南", 210 to "南", 211 to "西南", 239 to "西南", 240 to "西", 300 to "西", 301 to "西北",
                329 to "西北", 330 to "北", 359 to "北")) {
            face(deg)
            assertEquals("$dir$deg°", page.tv_direction.text.toString())
        }
    }

    @Test
    fun ticksAndVibratesOnEachNewTenDegreesAtMostEvery200ms() {
        val (main, page) = start()
        val vibrator = shadowOf(main.getSystemService(Vibrator::class.java))
        fun ticks() = ShadowToneGenerator.getPlayedTones().size
        // Settling on 95 plays no tone.
        face(95)
        assertEquals(0, ticks())
        // Reaching 100 enters a new ten, giving one tone and this vibration pattern.
        face(100)
        assertEquals(1, ticks())
        assertEquals(listOf(0L, 20L, 80L, 40L), vibrator.pattern.toList())
        // The label follows 110 at once, but within 200 ms of the last tick no tone plays.
        face(110, n = 1, strength = 1000f) // a strong reading swings the smoothed field at once
        assertEquals("东110°", page.tv_direction.text.toString())
        assertEquals(1, ticks())
        // Once 250 ms have passed, further readings at the same new ten give the second tone.
        Thread.sleep(250)
        face(110, n = 5)
        assertEquals(2, ticks())
        // Going to 111 and back stays inside the same ten, so no tone plays.
        face(111)
        face(110)
        assertEquals("东110°", page.tv_direction.text.toString())
        assertEquals(2, ticks())
    }

    @Test
    fun withoutSensorsTheTipShowsAndStylesAreRefused() {
        val (_, page) = start(withSensors = false)
        // fl_tips is the page's no-sensor tip.
        assertEquals(View.VISIBLE, page.fl_tips.visibility)
        styles(page)
        // The style list is refused with a dialog tip instead.
        assertTrue("您的设备暂不支持罗盘功能" in tips())
    }

    private fun lines(page: CompassNewFragment) =
        listOf(page.tv_latitude, page.tv_longitude, page.tv_altitude).map { it.text.toString() }

    /**
     * Each simulated fix comes from the network provider with the current time.
     */
    private fun fix(lat: Double, lon: Double) = places.simulateLocation(
        Location(LocationManager.NETWORK_PROVIDER).apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() })

    @Test
    fun positionAfterThePermissionIsGranted() {
        fix(31.2304, 121.4737)
        val (main, page) = start()
        // Until permission is granted, all three lines invite the user to grant it and are
        // underlined as tappable.
        assertEquals(listOf("纬度：获取位置权限", "经度：获取位置权限", "当前海拔：获取位置权限"), lines(page))
        assertTrue(page.tv_altitude.paintFlags and Paint.UNDERLINE_TEXT_FLAG != 0)
        page.tv_altitude.performClick()
        // The request the tap made is taken so its code can be echoed in the result.
        val asked = shadowOf(main).lastRequestedPermission
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // The result is delivered by hand with the request's own code and permissions.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PERMISSION_GRANTED, PERMISSION_GRANTED))
        waitUntil { page.tv_altitude.text.endsWith("m") }
        // Values show two decimals with hemisphere names. The altitude comes over HTTPS through
        // the proxy set up by Env.backend, since the fix carries none.
        assertEquals(listOf("北纬：31.23", "东经：121.47", "当前海拔：4m"), lines(page))
        assertEquals(0, page.tv_latitude.paintFlags and Paint.UNDERLINE_TEXT_FLAG)
    }

    @Test
    fun positionErrorsAndOtherHemispheres() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)
        // With every provider off, the lines read as unknown and the 数据出错 tip shows.
        providers.forEach { places.setProviderEnabled(it, false) }
        val (_, page) = start()
        val unknown = listOf("纬度：未知（点击重新获取）", "经度：未知（点击重新获取）", "当前海拔：未知（点击重新获取）")
        assertEquals(unknown, lines(page))
        assertTrue("数据出错" in tips())
        providers.forEach { places.setProviderEnabled(it, true) }
        fun again(lat: Double, lon: Double) {
            fix(lat, lon)
            Thread.sleep(250) // the lines take one tap per 200 ms
            page.tv_longitude.performClick()
        }
        again(-22.9068, -43.1729)
        waitUntil { page.tv_altitude.text.endsWith("m") }
        // Southern and western values show as 南纬 and 西经 with positive numbers.
        assertEquals(listOf("南纬：22.91", "西经：43.17", "当前海拔：0m"), lines(page))
        again(0.0, 0.0)
        // A 0,0 fix sends all lines back to unknown.
        waitUntil { lines(page) == unknown }
        val port = System.getProperty("https.proxyPort")
        try {
            // The port of a just-closed socket has no listener, so the altitude request fails and
            // only the altitude line reads unknown.
            System.setProperty("https.proxyPort", java.net.ServerSocket(0).use { it.localPort }.toString())
            again(31.23, 121.47)
            waitUntil { page.tv_altitude.text == "当前海拔：未知" }
        } finally {
            // The backend's tunnel port is put back for later tests.
            System.setProperty("https.proxyPort", port)
        }
    }

    private fun pick(main: MainActivity, position: Int) {
        lateinit var list: RecyclerView
        // The style list is built asynchronously in a dialog, so the wait finds the RecyclerView
        // and the row's holder first.
        waitUntil { main.findViewById<RecyclerView>(R.id.rv_compass)?.also { list = it }?.findViewHolderForAdapterPosition(position) != null }
        // The style list holds exactly three styles.
        assertEquals(3, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun choosingAStyleAppliesSavesAndRestoresIt() {
        val (main, page) = start()
        assertEquals(0xC8963C, dialColour(page))
        styles(page)
        pick(main, 1)
        // 应用成功 confirms the dial was applied before its colour is read.
        waitUntil { "应用成功" in tips() }
        assertEquals(0x285AC8, dialColour(page))
        // The saved line ends with the picked image's URL path and the two dial widths.
        assertTrue(File(app.filesDir, "compass.txt").readText().endsWith("/images/dial_blue.png]]]-bigWidth5600-middleWidth1400"))
        // A second activity without sensors still restores the saved dial and widths from
        // compass.txt.
        val (main2, page2) = start(withSensors = false)
        assertEquals(0x285AC8, dialColour(page2))
        assertEquals(listOf(5600, 1400), page2.dial("bigWidth", "middleWidth"))
        Thread.sleep(250)
        styles(page2)
        pick(main2, 1)
        // Picking the dial already in use is answered with 当前罗盘已应用 instead of reapplying.
        waitUntil { "当前罗盘已应用" in tips() }
    }

    @Test
    fun leavingWhileTheDialIsSavedOrRestoredIsQuiet() {
        val (main, page) = start()
        val saved = File(app.filesDir, "compass.txt").apply { delete() }
        // Opening a FIFO for writing blocks until a reader opens it. The saving thread therefore
        // stays inside FileHelper while the page is torn down.
        ProcessBuilder("mkfifo", saved.path).start().waitFor() // holds the saving thread until it is read
        styles(page)
        pick(main, 1)
        lateinit var saver: Thread
        waitUntil {
            // The saver is found as the thread whose stack includes a FileHelper frame.
            Thread.getAllStackTraces().entries.find { (_, st) -> st.any { it.className == FileHelper::class.java.name } }
                ?.also { saver = it.key } != null
        }
        val crashes = mutableListOf<Throwable>()
        // Exceptions on the saving thread are collected here instead of ending the run, so they
        // can be asserted empty.
        saver.setUncaughtExceptionHandler { _, e -> crashes += e }
        controller.pause().stop().destroy()
        // Reading the FIFO releases the blocked writer and yields the dial it saved.
        val dial = saved.readText()
        saver.join(5_000)
        assertEquals(emptyList<Throwable>(), crashes)
        // The restore method is private and is invoked by reflection on the destroyed page. Any
        // exception would surface from invoke and fail the test.
        val restore = CompassNewFragment::class.java.getDeclaredMethod("loadSavedCompass").apply { isAccessible = true }
        saved.delete()
        // A regular file with the saved dial replaces the FIFO for the first restore; the second
        // runs with no file at all.
        saved.writeText(dial)
        restore.invoke(page)
        saved.delete()
        restore.invoke(page)
    }

    @Test
    fun anUnreadableSavedDialGivesTheBuiltInOne() {
        // The first entry is plain text. The second follows the saved layout with an image URL on
        // 127.0.0.1.
        for (saved in listOf("not a dial", "bm90IGFuIGltYWdl[[[https://127.0.0.1/images/x.png]]]-bigWidth5600-middleWidth1400")) {
            File(app.filesDir, "compass.txt").writeText(saved)
            val page = start(withSensors = false).second
            assertEquals(0xC8963C, dialColour(page))
            // Both fall back to the built-in dial: its colour and widths 6000 and 1500.
            assertEquals(listOf(6000, 1500), page.dial("bigWidth", "middleWidth"))
        }
    }

    @Test
    fun anEmptyOrFailedStyleListIsToldInAToast() {
        val (_, page) = start()
        // An answer with code 200 and an empty data list gives the no-other-styles toast.
        val server = FakeServer(mapOf("/api/baZi/getLuoPanList" to """{"code":200,"data":[]}"""))
        try {
            styles(page)
            waitUntil { ShadowToast.getTextOfLatestToast() == "暂无其他罗盘样式，敬请期待" }
            // With no routes the server answers HTTP 500, giving the load-failure toast.
            server.routes = emptyMap()
            Thread.sleep(250)
            styles(page)
            waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("数据加载失败，") == true }
        } finally {
            // Stopping restores the backend's base URL for later tests.
            server.stop()
        }
    }
}
