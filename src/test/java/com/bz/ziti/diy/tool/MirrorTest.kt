/*
 * Checks MirrorActivity, whose camera view, MagicCameraView2, sits in fl_mirror_camera once CAMERA
 * is granted. Checkbox tools open panel fragments in fl_mirror. press() taps a view and then
 * advances the main looper 300 ms so delayed work runs. The tests cover the permission prompt in
 * empty_view, panels hiding one another, brightness mapping, and filters past position 3 waiting
 * for the ad gate. Tools tapped without a camera must leave the screen open.
 */
package com.bz.ziti.diy.tool

import android.Manifest.permission.CAMERA
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Button
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bz.ziti.diy.a.AdManager
import com.bz.ziti.diy.activity.*
import com.bz.ziti.diy.ad.AdConfig
import com.bz.ziti.diy.app
import com.bz.ziti.diy.fragment.BeautyLevelFragment
import com.bz.ziti.diy.fragment.BrightnessFragment
import com.bz.ziti.diy.fragment.FilterMirrorFragment
import com.bz.ziti.diy.idle
import com.zero.magicshow.core.filter.utils.MagicFilterType
import com.zero.magicshow.core.widget.MagicCameraView2
import java.time.Duration
import kotlinx.android.synthetic.main.activity_mirror.*
import kotlinx.android.synthetic.main.fragment_beauty_level.*
import kotlinx.android.synthetic.main.fragment_brightness.*
import kotlinx.android.synthetic.main.fragment_filter_mirror.*
import kotlinx.android.synthetic.main.fragment_tool.icon_jingzi
import luos.inks.shot.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MirrorTest {
    private fun press(v: View) {
        v.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    private fun mirror(): MirrorActivity {
        // CAMERA is granted before building, so the camera view exists from the start.
        shadowOf(app).grantPermissions(CAMERA)
        return Robolectric.buildActivity(MirrorActivity::class.java).setup().get()
    }

    /**
     * Fails unless exactly one fragment of type T is attached.
     */
    private inline fun <reified T> MirrorActivity.panel() = supportFragmentManager.fragments.filterIsInstance<T>().single()

    @Test
    fun mirrorAsksForTheCameraThenShowsItAndItsTools() {
        // Opened from the toolbox without the permission, so empty_view shows its grant button.
        val a = open<MirrorActivity> { it.icon_jingzi }.get()
        val grant = a.empty_view.findViewById<Button>(R.id.empty_view_button)
        assertEquals("去授权", grant.text)
        grant.performClick()
        // Answers the permission request that the grant button raised.
        a.answer(true)
        assertEquals(View.GONE, a.empty_view.visibility)
        val camera = a.fl_mirror_camera.getChildAt(0) as MagicCameraView2
        // The camera view fills its container in both directions.
        assertEquals(listOf(MATCH_PARENT, MATCH_PARENT), camera.layoutParams.run { listOf(width, height) })

        press(a.cb_mirror1)
        assertEquals(View.VISIBLE, a.fl_mirror.visibility)
        a.panel<BeautyLevelFragment>().rb_beauty_level4.performClick()
        // The fourth beauty option sets level 3.
        assertEquals(3, camera.beautyLevel)
        press(a.cb_mirror3)
        // cb_mirror3 switches the camera so it no longer faces front.
        assertFalse(camera.isFrontCamera)
    }

    @Test
    fun withoutTheCameraItsToolsKeepTheScreenOpen() {
        // No permission is granted here, so no camera view is created.
        val a = Robolectric.buildActivity(MirrorActivity::class.java).setup().get()
        press(a.cb_mirror3)
        press(a.cb_mirror1)
        a.panel<BeautyLevelFragment>().rb_beauty_level4.performClick()
        press(a.cb_mirror5)
        a.panel<FilterMirrorFragment>().recycler_filter.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertFalse(a.isFinishing)
        assertEquals(View.VISIBLE, a.empty_view.visibility)
    }

    @Test
    fun panelsExcludeEachOtherAndASecondTapClosesOne() {
        // 128 of 255 system brightness appears as 50 on the 0–100 bar.
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
        val a = mirror()
        press(a.cb_mirror1)
        press(a.cb_mirror2)
        val brightness = a.panel<BrightnessFragment>()
        // Opening one panel hides the previous one and clears its checkbox.
        assertTrue(a.panel<BeautyLevelFragment>().isHidden)
        assertFalse(brightness.isHidden)
        assertEquals(listOf(false, true), listOf(a.cb_mirror1.isSelected, a.cb_mirror2.isSelected))
        assertEquals(50, brightness.sb_brightness.progress)
        brightness.sb_brightness.progress = 30
        // Bar progress 30 sets the window brightness to 0.3.
        assertEquals(0.3f, a.window.attributes.screenBrightness, 0.001f)

        press(a.cb_mirror5)
        assertTrue(brightness.isHidden)
        assertFalse(a.cb_mirror2.isSelected)
        // A second tap on the open tool clears it and hides the panel area.
        press(a.cb_mirror5)
        assertFalse(a.cb_mirror5.isSelected)
        assertEquals(View.GONE, a.fl_mirror.visibility)
    }

    @Test
    fun filtersZeroToThreeApplyAtOnceLaterOnesAfterTheAdGate() {
        // Ads are switched on, so filters past position 3 must pass the ad gate.
        AdConfig.adDisabled = false
        AdManager.getInstance().setActive(true)
        TTAdSdk.init(app, "", null)
        val a = mirror()
        press(a.cb_mirror5)
        val camera = a.fl_mirror_camera.getChildAt(0) as MagicCameraView2
        val list = a.panel<FilterMirrorFragment>().recycler_filter
        fun item(i: Int): View {
            // Scrolling and a 100 ms idle make the RecyclerView lay out and bind the holder for
            // position i.
            list.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            return list.findViewHolderForAdapterPosition(i)!!.itemView
        }
        item(2).performClick()
        // Position 2 (COOL) applies at once.
        assertEquals(MagicFilterType.COOL, camera.filter)
        item(5).performClick()
        // Position 5 leaves COOL in place until the main looper drains the gate's pending work,
        // which then applies ROMANCE.
        assertEquals(MagicFilterType.COOL, camera.filter)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MagicFilterType.ROMANCE, camera.filter)
    }
}
