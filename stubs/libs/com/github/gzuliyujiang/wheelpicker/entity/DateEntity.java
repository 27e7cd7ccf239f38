/* Replaces AndroidPicker's date value (com.github.gzuliyujiang.wheelpicker.entity.DateEntity): working
 * replacement. */
package com.github.gzuliyujiang.wheelpicker.entity;

/**
 * Holds the three numbers as given; none are checked.
 */
public final class DateEntity {
    public final int year;
    public final int month;
    public final int day;

    private DateEntity(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static DateEntity target(int year, int month, int day) {
        return new DateEntity(year, month, day);
    }
}
