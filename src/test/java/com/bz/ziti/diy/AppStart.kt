package com.bz.ziti.diy

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bz.ziti.diy.activity.MainActivity
import java.io.File
import kotlinx.android.synthetic.main.activity_main.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start (README): the backend replacement on loopback, then the app from its launcher
 * activity as Android starts it; each of the four tabs is opened, its texts printed and a
 * screenshot written to target/screens/. Run with `mvn -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        println("backend replacement at " + Env.backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        while (activity !is MainActivity) {
            println("starting " + intent!!.component!!.className)
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(cls, intent).setup().get()
            var next: Intent? = null
            if (activity !is MainActivity) waitUntil { next = shadowOf(app).nextStartedActivity; next != null }
            intent = next
        }
        settle(2_000)
        for (dialog in ShadowDialog.getShownDialogs().filter { it.isShowing }) {
            println("== dialog ==")
            texts(dialog.window!!.decorView).forEach { println("  $it") }
        }
        val dir = File("target/screens").apply { mkdirs() }
        for (i in 0 until activity.tabs.tabCount) {
            activity.tabs.selectTab(i)
            settle(2_000)
            val page = activity.supportFragmentManager.fragments.first { it.isResumed && it.view != null }
            println("== tab ${activity.tabs.getTab(i).text} ==")
            texts(page.requireView()).forEach { println("  $it") }
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(dir, "tab${i + 1}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("screenshots in " + dir.absolutePath)
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString().replace("\n", " "))
        else -> emptyList()
    }
}
