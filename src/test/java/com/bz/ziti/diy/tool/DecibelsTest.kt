/*
 * Measures DecibelsActivity against a scripted microphone. Before each test, a ShadowAudioRecord
 * source writes the current peak into the first sample of every read. hear() sets that peak and
 * advances the main looper 100 ms so the meter's pending reads run. The current, minimum and
 * maximum labels and the pointer's rotation are then compared with 20·log10 of the peak.
 * BusyMicrophone stands in for AudioRecord's native start so recording fails to start, either by
 * an error code or by throwing.
 */
package com.bz.ziti.diy.tool

import android.Manifest.permission.RECORD_AUDIO
import android.media.AudioRecord
import android.os.Looper
import com.bz.ziti.diy.activity.*
import com.bz.ziti.diy.app
import com.bz.ziti.diy.dialogTexts
import com.bz.ziti.diy.idle
import java.time.Duration
import kotlinx.android.synthetic.main.activity_decibels.*
import kotlinx.android.synthetic.main.fragment_tool.icon_fenbei
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import org.robolectric.shadows.*

/** A microphone that will not start: its start reports an error, or throws when [throwing]. */
@Implements(AudioRecord::class)
class BusyMicrophone {
    @Implementation
    protected fun native_start(event: Int, session: Int): Int = if (throwing) throw IllegalStateException() else -1

    companion object {
        /**
         * Shared across tests, so the test that uses it sets it before building the screen.
         */
        var throwing = false
    }
}

@RunWith(RobolectricTestRunner::class)
class DecibelsTest {
    /** The peak of the sound the microphone hears next. */
    private var peak: Short = 0

    @Before
    fun microphone() = ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
        override fun readInShortArray(data: ShortArray, offset: Int, size: Int, blocking: Boolean): Int {
            // One sample is written and a count of 1 returned, so each read sees exactly the peak.
            data[offset] = peak
            return 1
        }
    })

    private fun hear(peak: Int) {
        this.peak = peak.toShort()
        // Runs every main-looper task due within the next 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun DecibelsActivity.shown() = listOf(tv_value, tv_min, tv_max).map { it.text.toString() }

    @Test
    fun meterReadsTheMicrophoneWhileShown() {
        // The permission is granted first, so the toolbox icon opens the meter without asking.
        shadowOf(app).grantPermissions(RECORD_AUDIO)
        val c = open<DecibelsActivity> { it.icon_fenbei }
        val a = c.get()
        hear(1000)
        // 20·log10(1000) = 60 dB. The pointer turns 1.5° per dB, so 60 dB gives 90° and 120 dB
        // would give 180°.
        assertEquals(listOf("60", "60", "60"), a.shown())
        assertEquals(90f, a.iv_pointer.rotation, 0.01f)
        // While stopped, nothing is read, so a quieter sound leaves 60.
        c.pause().stop()
        hear(10)
        assertEquals("60", a.tv_value.text.toString())
        c.restart().start().resume()
        hear(10)
        // Once restarted, 20·log10(10) = 20.
        assertEquals("20", a.tv_value.text.toString())
        c.pause().resume() // a dialog over the screen pauses it without stopping it
        hear(1000)
        assertEquals("60", a.tv_value.text.toString())
    }

    @Test
    fun decibelsAre20Log10OfTheAmplitudeAndThePointerSpans0To120() {
        val a = Robolectric.buildActivity(DecibelsActivity::class.java).setup().get()
        // 20·log10(32767) ≈ 90.31 shows as 90, but the pointer uses the unrounded value: 90.31 ×
        // 1.5 ≈ 135.46°.
        hear(32767)
        assertEquals(listOf("90", "90", "90"), a.shown())
        assertEquals(135.46f, a.iv_pointer.rotation, 0.01f)
        hear(10)
        // The minimum drops to 20 while the maximum keeps 90.
        assertEquals(listOf("20", "20", "90"), a.shown())
        assertEquals(30f, a.iv_pointer.rotation, 0.01f)
        hear(1)
        // A peak of 1 is 0 dB.
        assertEquals(listOf("0", "0", "90"), a.shown())
        assertEquals(0f, a.iv_pointer.rotation, 0.01f)
        // A silent read leaves all three labels where they were.
        hear(0)
        assertEquals(listOf("0", "0", "90"), a.shown())
    }

    @Test
    @Config(shadows = [BusyMicrophone::class])
    fun aFailedStartShowsATip() {
        BusyMicrophone.throwing = false
        val c = Robolectric.buildActivity(DecibelsActivity::class.java).setup()
        // An error result from start shows one tip.
        assertTrue("启动录音失败" in dialogTexts())
        BusyMicrophone.throwing = true
        // Pausing and resuming starts recording again, now against a start that throws, which
        // shows a different tip.
        c.pause().resume()
        assertTrue("录音机已被占用或录音权限被禁止" in dialogTexts())
    }
}
