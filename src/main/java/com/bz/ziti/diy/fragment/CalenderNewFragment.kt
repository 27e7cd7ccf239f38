/*
 * Shows a month calendar and fills almanac fields for the selected date from a server request:
 * lunar day, suitable and avoid items, and day counts. selectedDate holds that date as yyyy-MM-dd
 * and is shared by the calendar listener, the date picker and the request. The request splits
 * selectedDate on hyphens into year, month and day. When the funcChangeCalender switch is off, a
 * date change from the calendar is undone back to today. The two debounced listener classes call
 * openDatePicker and invokeResetToToday, or jump the calendar to today.
 */
package com.bz.ziti.diy.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.bz.ziti.diy.ad.AdFragment
import com.bz.ziti.diy.a.AppConfig
import com.bz.ziti.diy.entity.PerpetualCalendarResp
import com.bz.ziti.diy.util.DateUtil
import com.bz.ziti.diy.util.EventLogger
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.necer.enumeration.CheckModel
import com.rxjava.rxlife.RxLife
import rxhttp.wrapper.param.RxHttp

import kotlinx.android.synthetic.main.fragment_calender_new.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import luos.inks.shot.R

@SuppressLint("SetTextI18n")
class CalenderNewFragment : AdFragment() {

    /**
     * Must stay in yyyy-MM-dd form, because loadLunarData and showDatePicker read split parts 0 to
     * 2; initViews sets it before either runs.
     */
    private var selectedDate: String = ""

    /**
     * 供日期点击监听调用
     */
    internal fun openDatePicker() {
        showDatePicker()
    }

    internal fun invokeResetToToday() {
        resetToToday()
    }

    /**
     * Puts today back into selectedDate, the date text and the month view.
     */
    private fun resetToToday() {
        selectedDate = DateUtil.getDateByString("yyyy-MM-dd")
        tv_date.text = DateUtil.getDateByString("yyyy年MM月dd日")
        viewCalendar.jumpDate(selectedDate)
    }

    @SuppressLint("SetTextI18n")
    private fun loadLunarData() {
        // Closes any dialog still showing before opening the waiting dialog, so repeated loads
        // show only one.
        dismissDialog()
        showWaitingDialog(msg = "正在加载")
        val split = selectedDate.split("-")
        // RxLife.toMain delivers the result on the main thread and ties the subscription to this
        // fragment's lifecycle.
        RxHttp.postForm("api/baZi/getPerpetualCalendarByToday")
            .add("appid", AppConfig.APP_ID)
            .add("year", split[0])
            .add("month", split[1])
            .add("day", split[2])
        .asClass(PerpetualCalendarResp::class.java)
        .to(RxLife.toMain(this)).subscribe({
                dismissDialog()
                // Only code 200 fills the fields; any other code shows the server msg in a toast,
                // and network or parse errors reach the second lambda.
                if (it.code == 200) {
                    val mData = it.obj
                    tv_lunar.text = mData.lunarCalendarDay.toString()
                    tvSuitable.text = mData.suitable
                    tvAvoid.text = mData.avoid
                    yearPassedDay.text = mData.yearPassedDay
                    tvNewYearEveDay.text = "${mData.distanceChuXiDayCount}(天)"
                    tvRemainDay.text = mData.yearRemainDay
                } else {
                    Toast.makeText(requireActivity(), "未获取到数据，" + it.msg, Toast.LENGTH_SHORT).show()
                }
            }) {
                dismissDialog()
                Toast.makeText(requireActivity(), "未获取到数据，请退出重试", Toast.LENGTH_SHORT).show()
            }
    }

    /**
     * 初始化日历控件
     */
    private fun initCalendar() {
        viewCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED)
        viewCalendar.setOnCalendarChangedListener { currentYear, currentMonth, nCalendarDate, behavior ->
            nCalendarDate?.let {
                val selectedTime = nCalendarDate.toString()
                // 若日期未改变则不做处理
                if (TextUtils.equals(selectedDate, selectedTime)) {
                    return@let
                }
                // With the switch off, the change is undone: selectedDate returns to today and the
                // calendar jumps back, and no request or event log is made.
                if (!EventLogger.switchSet("funcChangeCalender")) {
                    resetToToday()
                    viewCalendar.jumpDate(selectedDate)
                    return@let
                }
                // The day text comes from this split string and keeps its zero padding, while year
                // and month come from the listener arguments.
                val split = selectedTime.split("-")
                // 赋值新的日期
                selectedDate = nCalendarDate.toString()
                // 更新日期文本
                tv_date.text =
                    currentYear.toString() + "年" + currentMonth + "月" + split[2] + "日"
                // 加载黄历信息
                loadLunarData()
                // Logged only after a change that differs from selectedDate and has passed the
                // switch check.
                EventLogger.recordEventLog("funcChangeCalender")
            }
        }
        // 延迟 500ms 后在主线程跳转到今天
        lifecycleScope.launch {
            delay(500)
            withContext(Dispatchers.Main){
                viewCalendar.jumpDate(DateUtil.getDateByString("yyyy-MM-dd"))
            }
        }
    }

    /**
     * 打开日期选择器
     */
    private fun showDatePicker() {
        val picker = DatePicker(mActivity)
        picker.wheelLayout.setDateMode(0)
        picker.wheelLayout.setDateFormatter(UnitDateFormatter())
        picker.wheelLayout.setRange(
            DateEntity.target(1902, 1, 1),
            DateEntity.target(2037, 12, 31)
        )
        // Parsing to Int drops the padding, so a month of 03 becomes 3 as the picker's default.
        val split = selectedDate.split("-")
        picker.wheelLayout.setDefaultValue(
            DateEntity.target(split[0].toInt(), split[1].toInt(), split[2].toInt())
        )
        picker.setOnDatePickedListener { year, month, day ->
            // 补0
            val month0 = String.format("%02d", month)
            // Padding to two digits keeps selectedDate in the yyyy-MM-dd form that the calendar
            // listener compares against and loadLunarData splits; month 3 becomes 03.
            val day0 = String.format("%02d", day)
            // 赋值新的日期
            selectedDate = "$year-$month0-$day0"
            // 更新日期文本
            tv_date.text = year.toString() + "年" + month + "月" + day + "日"
            viewCalendar.jumpDate(year, month, day)
            // 加载黄历信息
            loadLunarData()
            // There is no switch check here, because DebouncedDateClickListener checks the switch
            // before it opens the picker.
            EventLogger.recordEventLog("funcChangeCalender")
        }
        picker.wheelLayout.setResetWhenLinkage(false)
        picker.show()
    }

    /**
     * The order matters: selectedDate must be set before initCalendar's listener compares against
     * it and before loadLunarData splits it.
     */
    override fun initViews() {
        topBar.setTitle("万年历").setTextColor(Color.parseColor("#111111"))
        // 初始化当前的日期
        selectedDate = DateUtil.getDateByString("yyyy-MM-dd")
        tv_date.text = DateUtil.getDateByString("yyyy年MM月dd日")
        // 初始化日历控件
        initCalendar()
        // 加载黄历信息
        loadLunarData()
        // 选择日期
        tv_date.setOnClickListener(
            DebouncedDateClickListener(
                tv_date,
                200L,
                this
            )
        )
        // The new button view itself is the key that ClickUtils uses to store its last click time.
        topBar.addRightTextButton("回到今天", R.id.top_bar_right_text)
            .run {
                setTextColor(Color.parseColor("#111111"))
                setOnClickListener(
                    DebouncedRefreshClickListener(
                        this,
                        200L,
                        this@CalenderNewFragment
                    )
                )
            }
    }

    override fun onPostCreate() {
        topBar.post {
        }
    }

    override fun getLayoutId() = R.layout.fragment_calender_new
}
