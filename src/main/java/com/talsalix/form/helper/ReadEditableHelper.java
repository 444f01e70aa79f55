/*
 * Greys out and disables a view for read-only, and gives it back its earlier background when it
 * becomes editable again.
 */
package com.talsalix.form.helper;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.talsalix.R;

import java.util.Map;
import java.util.WeakHashMap;

/** Shows a field's input as read-only (greyed, not editable) or editable. */
public class ReadEditableHelper {

    private final Context context;
    /**
     * Holds each view's background from before its first read-only switch. Weak keys let a dropped
     * view be collected. Only the first background is kept, so repeated read-only calls never save
     * the grey drawable in its place.
     */
    private final Map<View, Drawable> originalBackgrounds = new WeakHashMap<>();

    public ReadEditableHelper(Context context) {
        this.context = context;
    }

    public void setReadOnly(View view, boolean readOnly) {
        view.setEnabled(!readOnly);
        if (readOnly) {
            if (!originalBackgrounds.containsKey(view)) {
                originalBackgrounds.put(view, view.getBackground());
            }
            view.setBackground(new ColorDrawable(ContextCompat.getColor(context, R.color.read_only)));
        } else if (originalBackgrounds.containsKey(view)) {
            view.setBackground(originalBackgrounds.remove(view));
        }
    }
}
