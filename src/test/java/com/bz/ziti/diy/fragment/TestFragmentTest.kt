/*
 * Checks TestFragment's picker and gated buttons. A fresh fragment is hosted before each test.
 * launch() taps a button and reports the ACTION_GET_CONTENT intent it started for a result. pick()
 * answers that intent with a ClipData of file Uris through receiveResult and returns any new tip
 * read from dialogTexts(). The gate test switches UserManager between logged out and member to see
 * which screen each button opens.
 */
package com.bz.ziti.diy.fragment

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.bz.ziti.diy.common.UserManager
import com.bz.ziti.diy.dialogTexts
import com.bz.ziti.diy.idle
import com.bz.ziti.diy.loginAndVip.model.User
import com.bz.ziti.diy.loginAndVip.ui.VipCenterActivity
import com.bz.ziti.diy.waitUntil
import com.umeng.analytics.MobclickAgent
import java.io.File
import kotlinx.android.synthetic.main.fragment_test.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

@RunWith(RobolectricTestRunner::class)
class TestFragmentTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own unattached fragment.
     */
    private val f = TestFragment()
    private lateinit var host: ShadowActivity

    @Before
    fun open() {
        // host() is the package-level helper that puts the fragment in an AppCompatActivity; its
        // shadow records the intents started.
        host = shadowOf(host(f))
    }

    /** Taps [button]; returns the picker it launched as "type multiple" (null: none). */
    private fun launch(button: View): String? {
        button.performClick()
        idle()
        // nextStartedActivityForResult removes the entry it returns; null means the tap launched
        // nothing, for instance when a gate stopped it.
        val i = host.nextStartedActivityForResult?.intent ?: return null
        assertEquals(Intent.ACTION_GET_CONTENT, i.action)
        return "${i.type} ${i.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)}"
    }

    /** Answers the picker launched by [button] with [paths]; returns the tip shown. */
    private fun pick(button: View, vararg paths: String): String? {
        // Takes the tip on screen before the tap. A result that shows the same text again is
        // reported as null, just like no tip.
        val tip = dialogTexts().firstOrNull()
        button.performClick()
        // The first Uri starts the clip with an empty label, and each further path is added as
        // another item.
        val clip = ClipData.newRawUri("", Uri.fromFile(File(paths[0])))
        paths.drop(1).forEach { clip.addItem(ClipData.Item(Uri.fromFile(File(it)))) }
        // The result is sent back with the intent the button itself started, so it reaches the
        // fragment under that button's request code.
        host.receiveResult(host.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().also { it.clipData = clip })
        return dialogTexts().firstOrNull().takeIf { it != tip }
    }

    @Test
    fun picksImagesAndShowsTheLast() {
        assertEquals("image/* true", launch(f.btn_picker2))
        // Only the last picked file is an image: that is the one shown.
        val last = File(RuntimeEnvironment.getApplication().cacheDir, "p3.png")
        // Only this file holds a real 8×8 PNG; the two /sdcard paths do not exist, so only the
        // last one can be decoded.
        last.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Lets 250 ms of real time pass before the same button is tapped again.
        Thread.sleep(250)
        assertEquals("选择了3张图片", pick(f.btn_picker2, "/sdcard/p1.png", "/sdcard/p2.png", last.path))
        // Polls until the decoded image has reached the ImageView.
        waitUntil { f.ivTestImage.drawable != null }
    }

    @Test
    fun resultsGoByRequestCode() {
        // A single image shows its path as the tip.
        assertEquals("/sdcard/a.jpg", pick(f.btn_picker1, "/sdcard/a.jpg"))
        // A single video produces no tip that differs from the one already on screen.
        assertNull(pick(f.btn_picker3, "/sdcard/v1.mp4"))
        Thread.sleep(250)
        // Two videos or two audio files give a count tip for each kind.
        assertEquals("选择了2个视频", pick(f.btn_picker3, "/sdcard/v1.mp4", "/sdcard/v2.mp4"))
        assertEquals("选择了2个音频", pick(f.btn_picker4, "/sdcard/a1.mp3", "/sdcard/a2.mp3"))
    }

    @Test
    fun memberAndVideoButtonsPassTheirGates() {
        // When logged out, btn_vip1 opens VipCenterActivity for a result and no picker.
        UserManager.getInstance().logout()
        f.btn_vip1.performClick()
        idle()
        assertEquals(VipCenterActivity::class.java.name, host.nextStartedActivityForResult.intent.component!!.className)
        assertNull(host.nextStartedActivityForResult)
        // A stored user with vipType "1" lets the same button open a single-select image picker.
        UserManager.getInstance().saveUser(User(username = "u", vipType = "1"))
        Thread.sleep(250)
        assertEquals("image/* false", launch(f.btn_vip1))

        // The event list is cleared first, so only what btn_vip2 records is compared.
        MobclickAgent.events.clear()
        assertEquals("image/* true", launch(f.btn_vip2))
        assertEquals(listOf("Edit"), MobclickAgent.events)
        assertEquals("video/* true", launch(f.btn_vip3))
    }
}
