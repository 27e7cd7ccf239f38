package com.bz.ziti.diy

import android.os.Looper
import backend.BackendServer
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The backend replacement, started once per sandbox; the app's base URL and proxy point at it. */
object Env {
    val backend: BackendServer by lazy {
        BackendServer.start(0).also {
            System.setProperty("rxhttp.baseUrl", it.baseUrl())
            System.setProperty("http.proxyHost", "127.0.0.1")
            System.setProperty("http.proxyPort", it.port().toString())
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
