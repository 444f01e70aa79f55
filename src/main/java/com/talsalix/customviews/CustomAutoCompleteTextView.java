/*
 * An AppCompat auto-complete field for XML layouts. It adds no behaviour and has only the
 * context-and-attributes constructor.
 */
package com.talsalix.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class CustomAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
