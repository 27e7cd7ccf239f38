/* Replaces AndroidPicker's unit date formatter (com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter):
 * working replacement; wheel labels carry the units 年, 月, 日. */
package com.github.gzuliyujiang.wheelpicker.impl;

public class UnitDateFormatter {
    public String formatYear(int year) {
        return year + "年";
    }

    public String formatMonth(int month) {
        return month + "月";
    }

    public String formatDay(int day) {
        return day + "日";
    }
}
