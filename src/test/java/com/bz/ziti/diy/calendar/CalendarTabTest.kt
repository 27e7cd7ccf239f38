/*
 * Exercises the calendar tab, the second tab of MainActivity, against the shared backend
 * replacement. It covers the shown date, month-view taps, the date picker dialog, the
 * back-to-today button, the func_switch preference and failed loads. Expected almanac lines come
 * from backend(), which posts the same form to the server and reads the reply directly, so tests
 * compare against the server rather than fixed text. A load counts as running while a
 * QMUITipDialog shows, and helpers wait for it to close before reading views.
 */
package com.bz.ziti.diy.calendar

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import com.bz.ziti.diy.App
import com.bz.ziti.diy.Env
import com.bz.ziti.diy.FakeServer
import com.bz.ziti.diy.a.AppConfig
import com.bz.ziti.diy.activity.MainActivity
import com.bz.ziti.diy.entity.PerpetualCalendarResp
import com.bz.ziti.diy.fragment.CalenderNewFragment
import com.bz.ziti.diy.settle
import com.bz.ziti.diy.waitUntil
import com.necer.calendar.MonthCalendar
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.fragment_calender_new.*
import luos.inks.shot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import rxhttp.wrapper.param.RxHttp

@RunWith(RobolectricTestRunner::class)
class CalendarTabTest {
    private val today = LocalDate.now()
    /** Days of this month other than today, to tap in the month view. */
    private val days = (1..4).map { today.withDayOfMonth(it) }.filter { it != today }

    private fun openTab(): CalenderNewFragment {
        // Starts the backend replacement and sets the base URL before the tab makes its first
        // request.
        Env.backend
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.tabs.selectTab(1)
        // single() fails unless exactly one calendar fragment is attached.
        val f = main.supportFragmentManager.fragments.filterIsInstance<CalenderNewFragment>().single()
        // loaded, and the month view's delayed jump to today done
        waitUntil { f.tv_lunar.text.isNotEmpty() && !loading() && f.viewCalendar.selected() == today }
        return f
    }

    /**
     * Only tip dialogs still showing count, since earlier ones stay in the shown list after
     * closing.
     */
    private fun loading() = ShadowDialog.getShownDialogs().any { it is QMUITipDialog && it.isShowing }

    private fun shown(f: CalenderNewFragment) =
        listOf(f.tv_lunar, f.tvSuitable, f.tvAvoid, f.yearPassedDay, f.tvNewYearEveDay, f.tvRemainDay).map { it.text.toString() }

    /** The backend's own answer for [d], in the order of [shown]. */
    private fun backend(d: LocalDate) = RxHttp.postForm("api/baZi/getPerpetualCalendarByToday").add("appid", AppConfig.APP_ID)
        .add("year", d.year).add("month", d.monthValue).add("day", d.dayOfMonth)
        .asClass(PerpetualCalendarResp::class.java).blockingFirst().obj
        .run { listOf(lunarCalendarDay, suitable, avoid, yearPassedDay, "$distanceChuXiDayCount(天)", yearRemainDay) }

    /**
     * MonthCalendar keeps its selected date in a private field, read here by reflection.
     */
    private fun MonthCalendar.selected() = javaClass.getDeclaredField("selected").apply { isAccessible = true }.get(this)

    /** Taps [d] (in the shown month, this one) in the month view, and waits for what it starts. */
    private fun tap(f: CalenderNewFragment, d: LocalDate) {
        val cal = f.viewCalendar
        // The grid starts on Sunday, because dayOfWeek.value % 7 maps Sunday to 0. If the 1st is a
        // Wednesday (3), day 4 is cell 3 + 4 - 1 = 6: column 6, row 0.
        val cell = d.withDayOfMonth(1).dayOfWeek.value % 7 + d.dayOfMonth - 1
        val x = cal.width / 7f * (cell % 7 + .5f)
        // The view is split into seven bands and the first is skipped. Row 0 is then hit at 1.5
        // bands down and column 6 at 6.5 columns across, the centres of their cells.
        val y = cal.height / 7f * (cell / 7 + 1.5f)
        // A single ACTION_UP at the cell is the only event sent.
        cal.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
        waitUntil { !loading() }
    }

    /**
     * Year and month unpadded, day zero-padded: the form the tab shows after a month-view tap.
     */
    private fun text(d: LocalDate) = "${d.year}年${d.monthValue}月${"%02d".format(d.dayOfMonth)}日"

    /**
     * Depth-first in view order, so the picker's wheels come out as year, month, day.
     */
    private fun wheels(v: View): List<NumberPicker> = when (v) {
        is NumberPicker -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { wheels(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun opensOnTodayWithItsAlmanac() {
        val f = openTab()
        // On opening, month and day are both zero-padded.
        assertEquals(today.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")), f.tv_date.text.toString())
        assertEquals(backend(today), shown(f))
    }

    @Test
    fun pickingADayInTheMonthViewLoadsItOnce() {
        val f = openTab()
        tap(f, days[0])
        assertEquals(text(days[0]), f.tv_date.text.toString())
        assertEquals(backend(days[0]), shown(f))
        val dialog = ShadowDialog.getLatestDialog()
        // Tapping the selected day again must not show a new loading dialog.
        tap(f, days[0])
        assertSame("the same day again loads nothing", dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun datePickerSpansItsRangeFromTheShownDateAndLoadsThePickedDay() {
        val f = openTab()
        f.tv_date.performClick()
        var picker = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        val (y, m, d) = wheels(picker.window!!.decorView)
        // The year wheel spans 1902 to 2037 and all three wheels start at the shown date.
        assertEquals(listOf(1902, 2037, today.year, today.monthValue, today.dayOfMonth),
            listOf(y.minValue, y.maxValue, y.value, m.value, d.value))
        y.value = 2024; m.value = 1; d.value = 1
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button's work is posted, so the looper runs before the wait for the load.
        shadowOf(Looper.getMainLooper()).idle()
        waitUntil { !loading() }
        // selectedDate is zero-padded: the month view's echo of 2024-01-01 changes nothing
        assertEquals("2024年1月1日", f.tv_date.text.toString())
        assertEquals(LocalDate.of(2024, 1, 1), f.viewCalendar.selected())
        // yearPassedDay counts 1 January itself, so 1 passed plus 365 remaining makes up 2024's
        // 366 days.
        assertEquals(backend(LocalDate.of(2024, 1, 1)), shown(f))
        // 2024-01-01 is 冬月二十 of the lunar year 2023; its 除夕 is 2024-02-09; 2024 has 366 days
        assertEquals(listOf("冬月二十", "1", "39(天)", "365"), shown(f).slice(listOf(0, 3, 4, 5)))

        settle(250)
        f.tv_date.performClick()
        picker = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // The reopened picker starts from the picked date, not from today.
        assertEquals(listOf(2024, 1, 1), wheels(picker.window!!.decorView).map { it.value })
    }

    @Test
    fun backToTodayButtonReturnsTheMonthViewToToday() {
        val f = openTab()
        tap(f, days[0])
        // The top bar's right text is the back-to-today button.
        f.topBar.findViewById<View>(R.id.top_bar_right_text).performClick()
        waitUntil { !loading() }
        assertEquals(today, f.viewCalendar.selected())
        assertEquals(text(today), f.tv_date.text.toString())
        assertEquals(backend(today), shown(f))
    }

    @Test
    fun switchOffSendsMonthViewAndDateTapBackToToday() {
        val f = openTab()
        tap(f, days[0])
        // commit() writes at once, so the next tap already sees the switch off.
        App.getContext().getSharedPreferences("func_switch", Context.MODE_PRIVATE).edit()
            .putBoolean("funcChangeCalender", false).commit()
        val todayText = today.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"))
        val dialog = ShadowDialog.getLatestDialog()
        f.tv_date.performClick()
        assertEquals(todayText, f.tv_date.text.toString())
        assertEquals(today, f.viewCalendar.selected())
        // With the switch off, a month-view tap also snaps back to today instead of selecting the
        // day.
        tap(f, days[1])
        assertEquals(todayText, f.tv_date.text.toString())
        assertEquals(today, f.viewCalendar.selected())
        // No picker and no loading dialog appeared after the switch went off.
        assertSame("no picker, no load", dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun failedLoadsToastAndCloseTheWaitingDialog() {
        val f = openTab()
        // Built after the tab has loaded, so only later requests reach this server, which answers
        // with code 500 and a message.
        val server = FakeServer(mapOf("/api/baZi/getPerpetualCalendarByToday" to """{"code":500,"msg":"维护中"}"""))
        try {
            tap(f, days[0])
            // A non-200 code shows the server's msg after the fixed prefix.
            assertEquals("未获取到数据，维护中", ShadowToast.getTextOfLatestToast())
            // With no routes the server answers HTTP 500, which gives the generic retry text
            // instead.
            server.routes = emptyMap()
            tap(f, days[1])
            assertEquals("未获取到数据，请退出重试", ShadowToast.getTextOfLatestToast())
        } finally {
            // Stopping restores the backend's base URL for later tests.
            server.stop()
        }
    }
}
