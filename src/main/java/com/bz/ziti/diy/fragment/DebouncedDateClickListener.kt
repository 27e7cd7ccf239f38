/*
 * Debounces taps on the date text and passes them to CalenderNewFragment. An accepted tap opens
 * the date picker when the funcChangeCalender switch is on, and resets to today when it is off.
 * The last click time is stored per view through ClickUtils.
 */
package com.bz.ziti.diy.fragment

import android.view.View
import android.widget.Checkable

import com.bz.ziti.diy.util.EventLogger
import com.bz.ziti.diy.util.click.ClickUtils

/**
 * 防抖点击事件处理类
 */
class DebouncedDateClickListener(
    private val view: View,
    private val interval: Long,
    private val fragment: CalenderNewFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = ClickUtils.getLastClickTime(view)
        // A tap counts only if more than interval ms have passed since the last accepted one (200
        // ms as wired in the fragment); Checkable views always pass.
        if (currentTime - lastClickTime > interval || view is Checkable) {
            ClickUtils.setLastClickTime(view, currentTime)
            // 处理点击事件
            // With the switch off, this resets to today instead of opening the picker.
            if (!EventLogger.switchSet("funcChangeCalender")) {
                fragment.invokeResetToToday()
                return
            }
            fragment.openDatePicker()
        }
    }
}
