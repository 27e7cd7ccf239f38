/*
 * Debounces taps on the top bar's today button and jumps the fragment's calendar to today. It uses
 * the same per-view ClickUtils timestamp check as the date listener.
 */
package com.bz.ziti.diy.fragment

import android.view.View
import android.widget.Checkable

import com.bz.ziti.diy.util.click.ClickUtils

import kotlinx.android.synthetic.main.fragment_calender_new.*

/**
 * 防抖点击事件处理类
 */
class DebouncedRefreshClickListener(
    private val view: View,
    private val interval: Long,
    private val fragment: CalenderNewFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = ClickUtils.getLastClickTime(view)
        if (currentTime - lastClickTime > interval || view is Checkable) {
            ClickUtils.setLastClickTime(view, currentTime)
            // 处理点击事件
            // 回到今天
            fragment.viewCalendar.toToday()
        }
    }
}
