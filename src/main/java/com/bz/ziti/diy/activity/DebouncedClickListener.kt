/*
 * A click listener that finishes an activity but ignores rapid repeat clicks, using per-view click
 * times kept in ClickUtils.
 */
package com.bz.ziti.diy.activity

import android.app.Activity
import android.view.View
import android.widget.Checkable
import com.bz.ziti.diy.util.click.ClickUtils

/**
 * Finishes [activity] on click, ignoring repeated clicks on [target] within [intervalMillis].
 */
class DebouncedClickListener(
    private val target: View,
    private val intervalMillis: Long,
    private val activity: Activity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Checkable targets skip the interval. For example, with 200 ms, a click 150 ms after the
        // last accepted one does nothing.
        if (currentTime - ClickUtils.getLastClickTime(target) > intervalMillis || target is Checkable) {
            ClickUtils.setLastClickTime(target, currentTime)
            activity.finish()
        }
    }
}
