/* Replaces AndroidPicker's date wheels (DateWheelLayout): working replacement. Three NumberPickers (year,
 * month, day) linked so that the month and day wheels stay within the range given by setRange(start, end) and the
 * days of the chosen month. */
package com.github.gzuliyujiang.wheelpicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.time.LocalDate;
import java.time.YearMonth;

public class DateWheelLayout extends LinearLayout {
    final NumberPicker yearWheel;
    final NumberPicker monthWheel;
    final NumberPicker dayWheel;
    private UnitDateFormatter formatter;
    private DateEntity start = DateEntity.target(1900, 1, 1);
    private DateEntity end = DateEntity.target(2100, 12, 31);
    private boolean resetWhenLinkage = true;

    DateWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        yearWheel = wheel(context);
        monthWheel = wheel(context);
        dayWheel = wheel(context);
        yearWheel.setOnValueChangedListener((p, o, n) ->
                link(n, resetWhenLinkage ? 1 : monthWheel.getValue(), resetWhenLinkage ? 1 : dayWheel.getValue()));
        monthWheel.setOnValueChangedListener((p, o, n) ->
                link(yearWheel.getValue(), n, resetWhenLinkage ? 1 : dayWheel.getValue()));
        LocalDate today = LocalDate.now();
        link(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
    }

    private NumberPicker wheel(Context context) {
        NumberPicker p = new NumberPicker(context);
        p.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(p, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return p;
    }

    /** Only mode 0 (year, month, day) is used, and it is the one layout these wheels have. */
    public void setDateMode(int mode) {
    }

    public void setDateFormatter(UnitDateFormatter formatter) {
        this.formatter = formatter;
        relink();
    }

    public void setRange(DateEntity start, DateEntity end) {
        this.start = start;
        this.end = end;
        relink();
    }

    public void setDefaultValue(DateEntity value) {
        link(value.year, value.month, value.day);
    }

    /** true puts the wheels below back to their first value when a wheel above them turns; false keeps them
     * (clamped into range). */
    public void setResetWhenLinkage(boolean reset) {
        resetWhenLinkage = reset;
    }

    private void relink() {
        link(yearWheel.getValue(), monthWheel.getValue(), dayWheel.getValue());
    }

    /** Selects y-m-d, each wheel clamped into the range and the month's length, with labels applied. */
    private void link(int y, int m, int d) {
        y = range(yearWheel, start.year, end.year, y, 0);
        m = range(monthWheel, y == start.year ? start.month : 1, y == end.year ? end.month : 12, m, 1);
        range(dayWheel, y == start.year && m == start.month ? start.day : 1,
                y == end.year && m == end.month ? end.day : YearMonth.of(y, m).lengthOfMonth(), d, 2);
    }

    private int range(NumberPicker p, int min, int max, int wanted, int unit) {
        int value = Math.max(min, Math.min(max, wanted));
        String[] labels = new String[max - min + 1];
        for (int i = 0; i < labels.length; i++) labels[i] = label(min + i, unit);
        p.setDisplayedValues(null);
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setDisplayedValues(labels);
        p.setValue(value);
        return value;
    }

    private String label(int v, int unit) {
        if (formatter == null) return String.valueOf(v);
        return unit == 0 ? formatter.formatYear(v) : unit == 1 ? formatter.formatMonth(v) : formatter.formatDay(v);
    }
}
