package com.bz.ziti.diy.util.click

import android.view.View
import java.util.WeakHashMap

/**
 * The last accepted click time of each view, for the screens' debounced listeners (0 before the
 * first). Views are held weakly.
 */
object ClickUtils {

    private val lastClickTimes = WeakHashMap<View, Long>()

    fun getLastClickTime(view: View): Long = lastClickTimes[view] ?: 0L

    fun setLastClickTime(view: View, time: Long) {
        lastClickTimes[view] = time
    }
}
