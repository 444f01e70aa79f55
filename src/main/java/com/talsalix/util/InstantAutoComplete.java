/*
 * Makes an autocomplete field filter and show suggestions for any amount of typed text, even none,
 * and rerun filtering on the current text each time the field gains focus.
 */
package com.talsalix.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Implementation of AutoCompleteTextView that shows the dropdown and allows filtering
 * as soon as it gains focus.
 */
public class InstantAutoComplete extends AppCompatAutoCompleteTextView {
    public InstantAutoComplete(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public InstantAutoComplete(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InstantAutoComplete(Context context) {

        super(context);
    }

    /**
     * Always true, so the usual minimum-character threshold never blocks filtering.
     */
    @Override
    public boolean enoughToFilter() {

        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {

        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Skipped while getFilter() is null, as it is before an adapter is set.
        if (focused && getFilter() != null) {
            performFiltering(getText(), 0);
        }
    }

}
