package com.bz.ziti.diy

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The backend replacement, started once per sandbox; the app's base URL and proxy point at it. */
object Env {
    val backend: BackendServer by lazy {
        BackendServer.start(0).also {
            System.setProperty("rxhttp.baseUrl", it.baseUrl())
            System.setProperty("http.proxyHost", "127.0.0.1")
            System.setProperty("http.proxyPort", it.port().toString())
            System.setProperty("https.proxyHost", "127.0.0.1")
            System.setProperty("https.proxyPort", it.tunnelPort().toString())
        }
    }
}

/** Runs the main looper (its clock moving on) until [done] holds, while HTTP threads answer. */
fun waitUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

/** Lets the main looper and the HTTP threads run for about [ms] milliseconds. */
fun settle(ms: Long) {
    val end = System.currentTimeMillis() + ms
    waitUntil(ms + 5_000) { System.currentTimeMillis() >= end }
}

val app get() = RuntimeEnvironment.getApplication()

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The texts of the TextViews under [v]. */
fun texts(v: View): List<String> =
    if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else listOfNotNull((v as? TextView)?.text?.toString())

/** The texts of the latest dialog; none before a dialog has shown. */
fun dialogTexts() = ShadowDialog.getLatestDialog()?.window?.decorView?.let(::texts).orEmpty()

/** A server for one test: answers the paths in [routes] with their JSON, any other with HTTP 500; records the paths asked. */
class FakeServer(var routes: Map<String, String> = emptyMap()) {
    val requests = CopyOnWriteArrayList<String>()
    private val before = System.getProperty("rxhttp.baseUrl")
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            requests.add(ex.requestURI.path)
            val body = routes[ex.requestURI.path]?.toByteArray()
            ex.sendResponseHeaders(if (body == null) 500 else 200, body?.size?.toLong() ?: -1)
            ex.responseBody.use { if (body != null) it.write(body) }
        }
        start()
    }

    init {
        System.setProperty("rxhttp.baseUrl", "http://127.0.0.1:${http.address.port}/")
    }

    fun stop() {
        http.stop(0)
        if (before == null) System.clearProperty("rxhttp.baseUrl") else System.setProperty("rxhttp.baseUrl", before)
    }
}
