/*
 * Measures sound level. onResume starts SoundMeter recording into a temp file, and a main-looper
 * Handler polls the amplitude every 100 ms while recording is true. Each sample is turned into
 * decibels, updates the current, min and max labels, and rotates the needle. onStop clears the
 * flag and stops the meter, which ends polling because the handler reschedules only while
 * recording.
 */
package com.bz.ziti.diy.activity

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.Toast
import com.bz.ziti.diy.App
import com.bz.ziti.diy.ad.AdActivity
import com.bz.ziti.diy.util.FileHelper
import com.bz.ziti.diy.util.SoundMeter
import kotlinx.android.synthetic.main.activity_decibels.*
import luos.inks.shot.R
import java.io.File
import kotlin.math.log10

class DecibelsActivity : AdActivity() {

    private var recording: Boolean = false
    private var minValue = 0f
    private var maxValue = 0f
    override fun shouldShowAd(): Boolean {
        return false
    }
    override fun init() {
        topBar.setTitle("分贝测量").setTextColor(Color.WHITE)
        val backButton = topBar.addLeftImageButton(R.mipmap.top_bar_back, R.id.qmui_topbar_item_left_back)
        backButton.setOnClickListener(DebouncedClickListener(backButton, 200, this))
    }

    private val soundMeter = SoundMeter()
    private var amplitude = 10000.0f
    private val sampleMessage = 0x1001
    private val sampleInterval: Long = 100

    private val sampleHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Skipping when a sample message is already queued keeps a single polling chain, so a
            // leftover message cannot start a second loop.
            if (!hasMessages(sampleMessage) && recording) {
                amplitude = soundMeter.getAmplitude()
                if (amplitude > 0 && amplitude < 1000000) {
                    // dB = 20·log10(amplitude); for example, amplitude 1000 gives 60 dB.
                    // Amplitudes outside (0, 1000000) are skipped, but the next sample is still
                    // scheduled.
                    SoundMeter.dbValue = 20f * log10(amplitude.toDouble()).toFloat()
                    // Zero means "no reading yet", so the first valid sample sets both min and
                    // max.
                    if (minValue == 0f || minValue > SoundMeter.dbValue){
                        minValue = SoundMeter.dbValue
                        tv_min.text = minValue.toInt().toString()
                    }
                    if (maxValue == 0f || maxValue < SoundMeter.dbValue){
                        maxValue = SoundMeter.dbValue
                        tv_max.text = maxValue.toInt().toString()
                    }
                    tv_value.text = SoundMeter.dbValue.toInt().toString()
                    val mappedVolume = SoundMeter.dbValue
                    // 根据映射后的音量计算角度，将0到120的范围映射到0到180的范围
                    if (mappedVolume>120){
                        iv_pointer.rotation = 180f
                    }else if (mappedVolume<1){
                        iv_pointer.rotation = 0f
                    }else{
                        // The mapping is linear: 60 dB turns the pointer 90°, and values above 120
                        // or below 1 are clamped to 180° or 0°.
                        iv_pointer.rotation = 180 * SoundMeter.dbValue / 120
                    }
                }
                sendEmptyMessageDelayed(sampleMessage, sampleInterval)
            }
        }
    }

    private fun startRecording(outputFile: File) {
        try {
            soundMeter.prepare(outputFile)
            if (soundMeter.start()) {
                // Both calls run on the main thread, so recording is already true when the first
                // delayed sample is handled.
                sampleHandler.sendEmptyMessageDelayed(sampleMessage, sampleInterval)
                this.recording = true
            } else {
                showErrorTip(topBar,"启动录音失败")
            }
        } catch (ex: Exception) {
            showErrorTip(topBar,"录音机已被占用或录音权限被禁止")
            ex.printStackTrace()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_decibels
    }

    private fun toggleRecording() {
        if (this.recording) {
            this.recording = false
            soundMeter.stop()
        } else {
            // If FileHelper.createFile returns null, recording is not attempted and a toast is
            // shown.
            val outputFile: File? = FileHelper.createFile(App.getContext().app_path + "/temp.amr")
            if (outputFile != null) {
                startRecording(outputFile)
            } else {
                Toast.makeText(mContext, "创建文件失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Together with onStop, this makes the meter record only while the screen is visible.
        if (!this.recording) toggleRecording()
    }

    override fun onStop() {
        super.onStop()
        if (this.recording) {
            this.recording = false
            soundMeter.stop()
        }
    }

}
