/* Replaces AndroidPicker's date picker dialog (com.github.gzuliyujiang.wheelpicker.DatePicker): working
 * replacement. show() opens an AlertDialog holding the wheels; OK reports the chosen year, month, day. */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Wheels are built at construction, so getWheelLayout() settings made before show() appear in the
 * dialog; without a listener, OK just closes.
 */
public class DatePicker {
    public interface OnDatePickedListener {
        void onDatePicked(int year, int month, int day);
    }

    private final Activity activity;
    private final DateWheelLayout wheelLayout;
    private OnDatePickedListener listener;

    public DatePicker(Activity activity) {
        this.activity = activity;
        this.wheelLayout = new DateWheelLayout(activity);
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setView(wheelLayout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) {
                        listener.onDatePicked(wheelLayout.yearWheel.getValue(), wheelLayout.monthWheel.getValue(),
                                wheelLayout.dayWheel.getValue());
                    }
                })
                .show();
    }
}
