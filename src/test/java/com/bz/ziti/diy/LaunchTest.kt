package com.bz.ziti.diy

import android.content.Intent
import com.bz.ziti.diy.activity.LauncherActivity
import com.bz.ziti.diy.activity.MainActivity
import kotlinx.android.synthetic.main.activity_main.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun splashEndsInMainActivityWithFourTabs() {
        Env.backend
        val splash = Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        waitUntil { next = app.nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        waitUntil { splash.get().isFinishing }

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(listOf("罗盘", "万年历", "工具箱", "我的"), (0 until main.tabs.tabCount).map { main.tabs.getTab(it).text.toString() })
    }
}
