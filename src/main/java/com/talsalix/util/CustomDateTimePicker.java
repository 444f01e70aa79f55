/*
 * Builds a date-and-time dialog in code: a DatePicker above a TimePicker, then Cancel and OK
 * buttons side by side, all inside a ScrollView. The dialog and its pickers are created once in
 * the constructor, so setDate and set24HourFormat may be called before or after showDialog and act
 * on the same views. OK assembles a Calendar from both pickers and report splits it into the many
 * values that onSet takes; Cancel calls onCancel.
 */
package com.talsalix.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A dialog that picks a date and a time together (a DatePicker above a TimePicker, Cancel and Set) and reports
 * the choice, broken into its parts, to its listener.
 */
public class CustomDateTimePicker {

    public interface ICustomDateTimeListener {
        /**
         * monthNumber is Calendar's zero-based month (January is 0), sec is always 0, and AM_PM is
         * always the English "AM" or "PM".
         */
        void onSet(Dialog dialog, Calendar calendarSelected, java.util.Date dateSelected, int year, String monthFullName,
                   String monthShortName, int monthNumber, int date, String weekDayFullName, String weekDayShortName,
                   int hour24, int hour12, int min, int sec, String AM_PM, long currentimeinmilisec);

        /**
         * Called only from the Cancel button; dismissing with back or an outside tap does not call
         * it.
         */
        void onCancel();
    }

    private final Activity activity;
    private final ICustomDateTimeListener listener;
    private final Dialog dialog;
    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private Calendar calendar = Calendar.getInstance();

    public CustomDateTimePicker(Activity activity, ICustomDateTimeListener listener) {
        this.activity = activity;
        this.listener = listener;
        dialog = new Dialog(activity);
        datePicker = new DatePicker(activity);
        timePicker = new TimePicker(activity);
        Button cancel = new Button(activity);
        cancel.setText(android.R.string.cancel);
        Button set = new Button(activity);
        set.setText(android.R.string.ok);
        LinearLayout buttons = new LinearLayout(activity);
        // A width of 0 with weight 1 on each button makes them split the row evenly.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(set, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(datePicker);
        content.addView(timePicker);
        content.addView(buttons);
        // The ScrollView lets the stacked pickers scroll when they are taller than the dialog.
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(content);
        dialog.setContentView(scrollView);
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onCancel();
        });
        set.setOnClickListener(v -> {
            // TimePicker reports the hour from 0 to 23 even in 12-hour view, so it goes straight
            // into set with seconds fixed at 0.
            Calendar selected = Calendar.getInstance();
            selected.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                    timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0);
            // The dialog is dismissed before the listener runs, yet the same Dialog object is
            // still passed to onSet.
            dialog.dismiss();
            report(selected);
        });
    }

    /** Hands the chosen moment to the listener, with its parts as the listener takes them. */
    void report(Calendar selected) {
        int hour24 = selected.get(Calendar.HOUR_OF_DAY);
        // Calendar.HOUR runs from 0 to 11, so noon and midnight both read 0 and are shown as 12;
        // 00:30 gives 12 AM and 13:05 gives 1 PM.
        int hour12 = selected.get(Calendar.HOUR) == 0 ? 12 : selected.get(Calendar.HOUR);
        listener.onSet(dialog, selected, selected.getTime(), selected.get(Calendar.YEAR),
                new SimpleDateFormat("MMMM", Locale.getDefault()).format(selected.getTime()),
                new SimpleDateFormat("MMM", Locale.getDefault()).format(selected.getTime()),
                selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH),
                new SimpleDateFormat("EEEE", Locale.getDefault()).format(selected.getTime()),
                new SimpleDateFormat("EEE", Locale.getDefault()).format(selected.getTime()),
                hour24, hour12, selected.get(Calendar.MINUTE), selected.get(Calendar.SECOND),
                hour24 < 12 ? "AM" : "PM", selected.getTimeInMillis());
    }

    /**
     * Changes only how the time is shown; the reported hour24 is the same either way.
     */
    public void set24HourFormat(boolean is24HourFormat) {
        timePicker.setIs24HourView(is24HourFormat);
    }

    /**
     * Loads the calendar's date, hour and minute into the pickers; the month passes through
     * unchanged because both sides count it from 0.
     */
    public void setDate(Calendar calendar) {
        this.calendar = calendar;
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
    }

    public void showDialog() {
        // Skips showing when the activity is finishing, since a dialog cannot be added to a window
        // that is going away.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** Two digits: 9 gives "09", 12 gives "12". */
    public static String pad(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
