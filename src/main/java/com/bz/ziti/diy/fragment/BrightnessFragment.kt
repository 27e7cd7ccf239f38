/*
 * Shows a seek bar that sets the brightness of the MirrorActivity window through its layout
 * attributes and leaves the system setting unchanged. The bar starts from the system brightness
 * read from Settings.System, and initViews scales that value from 0–255 to 0–100.
 */
package com.bz.ziti.diy.fragment

import android.provider.Settings
import android.widget.SeekBar

import com.bz.ziti.diy.activity.MirrorActivity
import com.bz.ziti.diy.base.BaseFragment

import kotlinx.android.synthetic.main.fragment_brightness.*

import luos.inks.shot.R

class BrightnessFragment(private val activity: MirrorActivity) : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_brightness
    }

    override fun initViews() {
        // readScreenBrightness returns a Float, so the division keeps its fraction: a reading of
        // 128 gives 128/255*100 = 50.2, which truncates to 50.
        sb_brightness.progress = (readScreenBrightness() / 255 * 100).toInt()
        sb_brightness.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val lp = activity.window.attributes
                // Progress 0–100 becomes a window brightness of 0.0–1.0, so 40 gives 0.4.
                lp.screenBrightness = progress.toFloat() / 100
                activity.window.attributes = lp
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
    }

    private fun readScreenBrightness(): Float {
        var brightness = 0
        try {
            // If the read throws, brightness stays 0 and the bar starts at 0.
            brightness = Settings.System.getInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return brightness.toFloat()
    }


}
