/*
 * Drives HomeFragment in Robolectric, hosted through host(). The first test sends fake
 * accelerometer and magnetometer readings through the shadow SensorManager. It then reads the
 * heading label and the rotation held in the compass view's supplementary matrix, and checks that
 * img1 starts an article screen only on the first of two taps. The second test calls
 * onOrientationChanged directly. It checks where each direction sector begins and that the lock
 * button freezes the dial and label while making the compass zoomable.
 */
package com.bz.ziti.diy.fragment

import android.graphics.Matrix
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bz.ziti.diy.entity.ArticleModel
import com.bz.ziti.diy.idle
import kotlinx.android.synthetic.main.fragment_home_ui.*
import luos.inks.shot.R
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
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** Hosts [f] in a plain AppCompatActivity with the app's theme (nothing in the app hosts it). */
fun host(f: Fragment): AppCompatActivity {
    // The theme is set on the controller's activity before setup() runs onCreate, so the views
    // inflate under the app theme.
    val c = Robolectric.buildActivity(AppCompatActivity::class.java)
    c.get().setTheme(R.style.AppTheme)
    // commitNow adds the fragment synchronously into the content frame, so its views already exist
    // when host returns.
    return c.setup().get().also { it.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow() }
}

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * getSuppMatrix copies the compass view's matrix into a fresh Matrix, and getValues reads its
     * nine entries. For a pure rotation by θ, entry 0 is cos θ and entry 3 is sin θ.
     */
    private fun HomeFragment.rotation() = FloatArray(9).also { Matrix().apply(pv_home_compass::getSuppMatrix).getValues(it) }

    @Test
    fun headingTurnsTheDialAndTheDialOpensItsTrigramOnce() {
        // The sensors are registered with the shadow manager before the fragment is created, so
        // they are present when the fragment looks them up.
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val mag = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        sensors.addSensor(acc)
        sensors.addSensor(mag)
        val f = HomeFragment()
        host(f)
        // Lying flat with magnetic north 45° anticlockwise of the top edge: heading 45°.
        for ((s, v) in listOf(acc to floatArrayOf(0f, 0f, 9.8f), mag to floatArrayOf(-20f, 20f, -40f)))
            // Each built event goes to the listeners registered for its sensor, and the assertions
            // follow immediately.
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(s).setValues(v).build())
        // The label is the direction name, a colon, then whole degrees.
        assertEquals("东北:45°", f.tv_home_des.text.toString())
        val m = f.rotation()
        // At 45°, cos and sin are both about 0.7071, so the dial turned by the heading.
        assertEquals(0.7071f, m[0], 1e-3f)
        assertEquals(0.7071f, m[3], 1e-3f)

        f.img1.performClick()
        // idle() runs the main-looper work the click posted before the started intent is read.
        idle()
        // nextStartedActivity removes the intent it returns, so the later null means the second
        // tap started nothing new.
        val article = shadowOf(app).nextStartedActivity.getSerializableExtra("model") as ArticleModel
        assertEquals("艮卦" to "e5/t2.txt", article.title to article.filePath)
        f.img1.performClick()
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun sectorsAndTheLock() {
        val f = HomeFragment()
        host(f)
        // Feeds an angle straight into the fragment and returns the label it produces.
        val show = { a: Float -> f.onOrientationChanged(a); f.tv_home_des.text.toString() }
        // Degrees are cut, not rounded: 149.9 shows 149. The north sector still holds at 30 but
        // not at 30.5, and it begins again somewhere between 310 and 330.
        assertEquals(listOf("北:30°", "东北:30°", "东:60°", "东南:149°", "南:210°", "西南:239°", "西:300°", "西北:310°", "北:330°"),
            listOf(30f, 30.5f, 60f, 149.9f, 210f, 239f, 300f, 310f, 330f).map(show))

        // Locking makes the compass zoomable, and angles that arrive while locked change neither
        // the label nor the rotation matrix.
        f.iv_home_lock.performClick()
        assertTrue(f.pv_home_compass.isZoomable)
        val frozen = f.rotation()
        assertEquals("北:330°", show(90f))
        assertTrue(frozen.contentEquals(f.rotation()))
        // Unlocking turns zooming off, and the next angle is applied again.
        f.iv_home_lock.performClick()
        assertFalse(f.pv_home_compass.isZoomable)
        assertEquals("东:90°", show(90f))
    }
}
