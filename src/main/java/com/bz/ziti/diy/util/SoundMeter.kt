package com.bz.ziti.diy.util

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Build
import com.bz.ziti.diy.App
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.abs
import kotlin.math.max

/**
 * Sound level from the microphone. AudioRecord delivers 16-bit mono samples; getAmplitude()
 * gives the peak of the samples that came in since the last call (0..32768, the scale of
 * MediaRecorder's maximum amplitude) and appends them to the prepared file as raw PCM.
 */
class SoundMeter {

    private var record: AudioRecord? = null
    private var output: OutputStream? = null
    private var buffer = ShortArray(0)
    private var blockingChunk = 0

    /**
     * Throws when the microphone cannot be set up (bad format, busy, no permission).
     */
    @SuppressLint("MissingPermission")
    fun prepare(file: File) {
        stop()
        val minBytes = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING)
        // At least 200 ms of sound, so readings 100 ms apart lose nothing.
        val bufferBytes = max(minBytes, SAMPLE_RATE * 2 / 5)
        record = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferBytes)
        buffer = ShortArray(bufferBytes / 2)
        blockingChunk = max(minBytes / 2, 1)
        output = BufferedOutputStream(FileOutputStream(file))
    }

    fun start(): Boolean {
        val r = record ?: return false
        if (r.state != AudioRecord.STATE_INITIALIZED) return false
        r.startRecording()
        return r.recordingState == AudioRecord.RECORDSTATE_RECORDING
    }

    fun getAmplitude(): Float {
        val r = record ?: return 0f
        val count = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            r.read(buffer, 0, buffer.size, AudioRecord.READ_NON_BLOCKING)
        } else {
            r.read(buffer, 0, blockingChunk)
        }
        if (count <= 0) return 0f
        var peak = 0
        val bytes = ByteBuffer.allocate(count * 2).order(ByteOrder.LITTLE_ENDIAN)
        for (i in 0 until count) {
            peak = max(peak, abs(buffer[i].toInt()))
            bytes.putShort(buffer[i])
        }
        output?.write(bytes.array())
        return peak.toFloat()
    }

    fun stop() {
        record?.let {
            if (it.recordingState == AudioRecord.RECORDSTATE_RECORDING) it.stop()
            it.release()
        }
        record = null
        output?.close()
        output = null
    }

    companion object {
        private const val SAMPLE_RATE = 44100
        private const val CHANNEL = AudioFormat.CHANNEL_IN_MONO
        private const val ENCODING = AudioFormat.ENCODING_PCM_16BIT

        /**
         * The latest reading in dB, set by the decibel screen.
         */
        var dbValue = 0f

        /**
         * The asset at [path] as text, or null when it cannot be read.
         */
        @JvmStatic
        fun readText(path: String): String? = try {
            App.getContext().assets.open(path).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            null
        }
    }
}
