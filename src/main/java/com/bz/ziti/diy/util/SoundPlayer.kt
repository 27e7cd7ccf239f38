package com.bz.ziti.diy.util

import android.media.AudioManager
import android.media.ToneGenerator

/**
 * The compass's tick: a short beep on the system stream, played by the tone generator (no sound
 * file).
 */
class SoundPlayer private constructor() {

    private var tone: ToneGenerator? = null

    fun play() {
        val generator = tone ?: try {
            ToneGenerator(AudioManager.STREAM_SYSTEM, VOLUME).also { tone = it }
        } catch (e: RuntimeException) {
            // The device has no free tone generator now; this tick stays silent.
            return
        }
        generator.startTone(ToneGenerator.TONE_PROP_BEEP, TICK_MILLIS)
    }

    companion object {
        private const val VOLUME = 60
        private const val TICK_MILLIS = 20

        private val instance = SoundPlayer()

        fun getInstance(): SoundPlayer = instance
    }
}
