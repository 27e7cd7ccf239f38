package com.bz.ziti.diy.util.click

/**
 * One guard for all buttons: a click within 500 ms of the last accepted one is too fast.
 */
object FastClickUtils {

    private const val MIN_INTERVAL = 500L

    private var lastClickTime = 0L

    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < MIN_INTERVAL) return true
        lastClickTime = now
        return false
    }
}
