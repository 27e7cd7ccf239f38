/* Replaces NCalendar's month view (com.necer.calendar.MonthCalendar): working replacement. Draws the shown
 * month as a grid under a weekday row (Sunday first), today in red, the selected day on a red disc. Tapping a
 * day selects it (DateChangeBehavior.CLICK); jumpDate("yyyy-MM-dd"), jumpDate(y, m, d) and toToday() show and
 * select a date (DateChangeBehavior.API). Each selection calls the listener with the shown year and month and
 * the date. */
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;

import java.time.LocalDate;

public class MonthCalendar extends View {
    public interface OnCalendarChangedListener {
        void onCalendarChange(int year, int month, LocalDate date, DateChangeBehavior behavior);
    }

    private static final String[] WEEKDAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int RED = Color.parseColor("#E53935");
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mark = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LocalDate shownMonth = LocalDate.now().withDayOfMonth(1);
    private LocalDate selected;
    private OnCalendarChangedListener listener;

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        mark.setColor(RED);
    }

    /** SINGLE_DEFAULT_UNCHECKED is the only mode, and how this view always selects. */
    public void setCheckMode(CheckModel mode) {
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
    }

    public void jumpDate(String date) {
        select(LocalDate.parse(date), DateChangeBehavior.API);
    }

    public void jumpDate(int year, int month, int day) {
        select(LocalDate.of(year, month, day), DateChangeBehavior.API);
    }

    public void toToday() {
        select(LocalDate.now(), DateChangeBehavior.API);
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        selected = date;
        shownMonth = date.withDayOfMonth(1);
        invalidate();
        if (listener != null) listener.onCalendarChange(date.getYear(), date.getMonthValue(), date, behavior);
    }

    /** Column of the 1st (Sunday = 0). */
    private int offset() {
        return shownMonth.getDayOfWeek().getValue() % 7;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        setMeasuredDimension(width, resolveSize(width, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cw = getWidth() / 7f, ch = getHeight() / 7f;
        float radius = Math.min(cw, ch) * 0.42f;
        float baseline = (text.descent() + text.ascent()) / 2;
        text.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) canvas.drawText(WEEKDAYS[i], cw * (i + 0.5f), ch / 2 - baseline, text);
        LocalDate today = LocalDate.now();
        int days = shownMonth.lengthOfMonth(), offset = offset();
        for (int d = 1; d <= days; d++) {
            LocalDate date = shownMonth.withDayOfMonth(d);
            int cell = offset + d - 1;
            float x = cw * (cell % 7 + 0.5f), y = ch * (cell / 7 + 1.5f);
            boolean isSelected = date.equals(selected);
            if (isSelected) canvas.drawCircle(x, y, radius, mark);
            text.setColor(isSelected ? Color.WHITE : date.equals(today) ? RED : Color.parseColor("#333333"));
            canvas.drawText(String.valueOf(d), x, y - baseline, text);
        }
    }

    /**
     * Only taps on day cells are handled, with no swipe to another month, unlike NCalendar, whose
     * month calendar pages between months by swiping.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int col = (int) (event.getX() / (getWidth() / 7f));
            int row = (int) (event.getY() / (getHeight() / 7f)) - 1;
            int day = row * 7 + col - offset() + 1;
            if (row >= 0 && col >= 0 && col < 7 && day >= 1 && day <= shownMonth.lengthOfMonth()) {
                performClick();
                select(shownMonth.withDayOfMonth(day), DateChangeBehavior.CLICK);
            }
        }
        return true;
    }
}
