package com.talsalix.form.helper;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.talsalix.R;

/** Shows a field's input as read-only (greyed, not editable) or editable. */
public class ReadEditableHelper {

    private final Context context;

    public ReadEditableHelper(Context context) {
        this.context = context;
    }

    public void setReadOnly(View view, boolean readOnly) {
        view.setEnabled(!readOnly);
        if (readOnly) {
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.read_only));
        }
    }
}
