/*
 * Shows the platform date picker opened on today's date, optionally bounded by a minimum and a
 * maximum date, and passes the chosen date to the caller's OnDateSetListener. The constructor
 * stores the listener, the limits and the context, and onCreateDialog reads them each time the
 * dialog is built.
 */
package com.talsalix.util;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

public class DatePickerDialogFragment extends DialogFragment {

    private final DatePickerDialog.OnDateSetListener listener;
    private final Date minDate;
    private final Date maxDate;
    private final Context context;

    /** Used when the system re-creates the dialog: the caller's listener and limits are not kept. */
    public DatePickerDialogFragment() {
        this(null, null, null, null);
    }

    /**
     * Any argument may be null: a null context falls back to the fragment's own, null limits leave
     * the range open, and a null listener means the choice reaches no one.
     */
    public DatePickerDialogFragment(DatePickerDialog.OnDateSetListener listener, Date minDate, Date maxDate, Context context) {
        this.listener = listener;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.context = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The picker always opens on the current day, not on a date passed in.
        Calendar calendar = Calendar.getInstance();
        // requireContext works only once the fragment is attached, which is the case when
        // onCreateDialog runs.
        DatePickerDialog dialog = new DatePickerDialog(context != null ? context : requireContext(), listener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Limits are epoch milliseconds; each bound is applied only when given.
        if (minDate != null) dialog.getDatePicker().setMinDate(minDate.getTime());
        if (maxDate != null) dialog.getDatePicker().setMaxDate(maxDate.getTime());
        return dialog;
    }
}
