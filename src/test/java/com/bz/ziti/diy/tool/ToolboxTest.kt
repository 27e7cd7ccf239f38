/*
 * Holds package-level helpers for the tool screens and three test classes. toolbox() opens the
 * main screen on its toolbox tab, tap() and next() report which activity an icon started, and
 * open() builds the started tool from the app's own intent. answer() replays a permission result.
 * ToolboxTest covers icon targets, the 200 ms per-icon tap window and the microphone gate.
 * ProtractorTest covers the camera preview and the dragged angle. LevelTest covers pitch and roll
 * from sensor events and the missing-sensor dialog.
 */
package com.bz.ziti.diy.tool

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.*
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bz.ziti.diy.Env
import com.bz.ziti.diy.activity.*
import com.bz.ziti.diy.app
import com.bz.ziti.diy.dialogTexts
import com.bz.ziti.diy.fragment.ToolFragment
import com.bz.ziti.diy.idle
import com.bz.ziti.diy.util.click.ClickUtils
import com.bz.ziti.diy.waitUntil
import kotlinx.android.synthetic.main.activity_cycle_ruler.*
import kotlinx.android.synthetic.main.activity_gradienter.tv_value1
import kotlinx.android.synthetic.main.activity_gradienter.tv_value2
import kotlinx.android.synthetic.main.activity_main.tabs
import kotlinx.android.synthetic.main.fragment_tool.icon_arc
import kotlinx.android.synthetic.main.fragment_tool.icon_fenbei
import kotlinx.android.synthetic.main.fragment_tool.icon_jingzi
import kotlinx.android.synthetic.main.fragment_tool.icon_level
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import org.robolectric.util.ReflectionHelpers.getField

/**
 * Consumes the next started intent; null when nothing was started.
 */
fun next(): String? = shadowOf(app).nextStartedActivity?.component?.className

/** The toolbox tab of a new main screen. */
fun toolbox(): ToolFragment {
    // Env.backend is read before MainActivity is built. Tab index 2 is the toolbox, and single()
    // fails unless one ToolFragment is attached.
    Env.backend
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.tabs.selectTab(2)
    idle()
    return main.supportFragmentManager.fragments.filterIsInstance<ToolFragment>().single()
}

/** Taps [icon] and gives the screen it opens, if any. */
fun tap(icon: View): String? {
    icon.performClick()
    idle()
    return next()
}

/** The tool a toolbox icon opens, built from the app's own Intent. */
inline fun <reified T : Activity> open(icon: (ToolFragment) -> View) = icon(toolbox()).run {
    performClick()
    idle()
    // Builds T from the exact intent the icon started and returns the controller, so callers can
    // still drive the lifecycle.
    Robolectric.buildActivity(T::class.java, shadowOf(app).nextStartedActivity).setup()
}

/** Answers the activity's last permission request as the system does. */
fun Activity.answer(granted: Boolean) {
    val request = shadowOf(this).lastRequestedPermission
    // Builds the reply the permission dialog sends: the requested names plus one result, 0 when
    // granted and -1 when denied. Only the first permission gets an answer.
    val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(1) { if (granted) 0 else -1 })
    // Results under the "@android:requestPermissions:" prefix are routed by Activity to
    // onRequestPermissionsResult.
    shadowOf(this).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer)
    idle()
}

@RunWith(RobolectricTestRunner::class)
class ToolboxTest {
    private val arc = CycleRulerActivity::class.java.name
    private val level = GradienterActivity::class.java.name

    @Test
    fun iconsOpenTheirTools() {
        // Granting RECORD_AUDIO first lets the decibel icon open its screen directly.
        shadowOf(app).grantPermissions(RECORD_AUDIO)
        val tool = toolbox()
        // Maps each icon to the activity class it starts, in the order listed.
        assertEquals(listOf(arc, MirrorActivity::class.java.name, DecibelsActivity::class.java.name, level),
            listOf(tool.icon_arc, tool.icon_jingzi, tool.icon_fenbei, tool.icon_level).map { tap(it) })
    }

    @Test
    fun aSecondTapWithin200msCountsOnceAndOnlyOnItsOwnIcon() {
        val tool = toolbox()
        assertEquals(arc, tap(tool.icon_arc))
        // The clock of the last accepted tap is set by hand, so a slow machine cannot stretch the 200 ms.
        ClickUtils.setLastClickTime(tool.icon_arc, System.currentTimeMillis())
        // A tap within 200 ms of the recorded tap starts nothing, while another icon keeps its own
        // clock.
        assertNull(tap(tool.icon_arc))
        assertEquals(level, tap(tool.icon_level))
        // 250 ms since the recorded tap is beyond the window, so the tap counts.
        ClickUtils.setLastClickTime(tool.icon_arc, System.currentTimeMillis() - 250)
        assertEquals(arc, tap(tool.icon_arc))
    }

    @Test
    fun decibelMeterOpensOnlyOnceTheMicrophoneIsGranted() {
        val tool = toolbox()
        // Without RECORD_AUDIO the tap shows a reason toast and requests only that permission.
        assertNull(tap(tool.icon_fenbei))
        assertEquals("需要麦克风权限，用于实时测量当前环境分贝值", ShadowToast.getTextOfLatestToast())
        val host = tool.requireActivity()
        assertEquals(RECORD_AUDIO, shadowOf(host).lastRequestedPermission.requestedPermissions.single())
        host.answer(false)
        assertNull(next())
        // The pause clears the 200 ms window before the icon is tapped again.
        Thread.sleep(250)
        assertNull(tap(tool.icon_fenbei))
        host.answer(true)
        // A granted answer starts the meter without another tap.
        assertEquals(DecibelsActivity::class.java.name, next())
    }
}

@RunWith(RobolectricTestRunner::class)
class ProtractorTest {
    private fun addCamera(facing: Int) {
        val c = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(c).set(CameraCharacteristics.LENS_FACING, facing)
        // The camera id is the facing value as a string, so the back camera is registered as "1".
        shadowOf(app.getSystemService(Context.CAMERA_SERVICE) as CameraManager).addCamera("$facing", c)
    }

    @Test
    fun backCameraPreviewsBehindTheArmTheUserDrags() {
        addCamera(CameraCharacteristics.LENS_FACING_BACK)
        val a = open<CycleRulerActivity> { it.icon_arc }.get()
        assertEquals("量角器", a.topBar.topBar.title)
        a.switch_camera.isChecked = true
        // Switching the camera on asks for CAMERA; a granted answer shows the preview and gives
        // the ruler a translucent white background.
        a.answer(true)
        assertEquals(View.VISIBLE, a.texture_view.visibility)
        assertEquals(Color.parseColor("#4DFFFFFF"), (a.cycle_ruler_view.background as ColorDrawable).color)
        // The window hands the view its surface (Robolectric composes no TextureView).
        val surface = SurfaceTexture(false)
        a.texture_view.setSurfaceTexture(surface)
        a.texture_view.surfaceTextureListener!!.onSurfaceTextureAvailable(surface, 1, 1)
        // Reads the private camera field and its captureSession by reflection, polling until a
        // capture session exists.
        waitUntil { getField<Any?>(getField(a, "camera"), "captureSession") != null }
        a.switch_camera.isChecked = false
        // Switching off hides the preview as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, a.texture_view.visibility)

        val v = a.cycle_ruler_view
        // Measured from the bottom centre, the touch is 2000 px right and 2000 px up, giving 45°;
        // the move to 2000 px left gives 135°.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, v.width / 2f + 2000, v.height - 2000f, 0))
        assertEquals("45°", v.contentDescription)
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, v.width / 2f - 2000, v.height - 2000f, 0))
        assertEquals("135°", v.contentDescription)
    }

    @Test
    fun withoutBackCameraItSaysSo() {
        addCamera(CameraCharacteristics.LENS_FACING_FRONT)
        shadowOf(app).grantPermissions(CAMERA)
        Robolectric.buildActivity(CycleRulerActivity::class.java).setup().get().switch_camera.isChecked = true
        // With only a front lens registered, switching the camera on ends in this toast.
        assertEquals("此设备不支持前摄像头！", ShadowToast.getTextOfLatestToast())
    }
}

@RunWith(RobolectricTestRunner::class)
class LevelTest {
    /**
     * Instance fields, so each test registers its sensors on a fresh shadow.
     */
    private val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)

    @Test
    fun levelShowsPitchAndRoll() {
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        sensors.addSensor(accelerometer)
        sensors.addSensor(magnetometer)
        val a = open<GradienterActivity> { it.icon_level }.get()
        assertEquals("水平仪", a.topBar.topBar.title)
        // Gravity tilted 20.5° forwards and 10.5° sideways.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(1.6745f, 3.4355f, 9.035f)).build())
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, floatArrayOf(0f, 30f, -30f)).build())
        // The 20.5° and 10.5° tilts show as "20°" and "10°": halves do not round up.
        assertEquals(listOf("20°", "10°"), listOf(a.tv_value1.text, a.tv_value2.text).map { it.toString() })
    }

    @Test
    fun withoutTheSensorsADialogShowsAndNothingRegisters() {
        // Only the accelerometer is registered, so the missing-sensor dialog shows and the
        // activity leaves no listener registered.
        sensors.addSensor(accelerometer)
        val a = Robolectric.buildActivity(GradienterActivity::class.java).setup().get()
        assertTrue("未检测到相关的传感器，水平仪无法运作！" in dialogTexts())
        assertFalse(sensors.hasListener(a))
    }
}
