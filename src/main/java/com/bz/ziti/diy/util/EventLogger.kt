package com.bz.ziti.diy.util

import android.content.Context
import android.content.SharedPreferences
import com.bz.ziti.diy.App
import com.umeng.analytics.MobclickAgent

/**
 * Usage events and function switches. Events go to the analytics SDK (MobclickAgent.onEvent);
 * a switch is a boolean under its function's name in the "func_switch" preferences, on unless
 * set to false.
 */
object EventLogger {
    private const val SWITCH_PREFS = "func_switch"

    private var switches: SharedPreferences? = null

    /**
     * Opens the switch preferences at start, so the first switch read does not wait for the disk.
     */
    fun init() {
        switches = App.getContext().getSharedPreferences(SWITCH_PREFS, Context.MODE_PRIVATE)
    }

    /**
     * Whether the function [name] is switched on.
     */
    fun switchSet(name: String): Boolean {
        if (switches == null) init()
        return switches!!.getBoolean(name, true)
    }

    fun logEvent(eventId: String) {
        MobclickAgent.onEvent(App.getContext(), eventId)
    }

    /**
     * A feature reached from a screen (the compass page's article).
     */
    fun log(eventId: String) = logEvent(eventId)

    /**
     * A use of a switched function (see [switchSet]).
     */
    fun recordEventLog(name: String) = logEvent(name)
}
