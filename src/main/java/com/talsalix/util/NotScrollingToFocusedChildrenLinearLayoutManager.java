/*
 * A RecyclerView LinearLayoutManager that keeps the list still when a child asks to be brought on
 * screen, as happens when a child takes focus. Its constructors pass straight through to
 * LinearLayoutManager, and only requestChildRectangleOnScreen changes behaviour.
 */
package com.talsalix.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class NotScrollingToFocusedChildrenLinearLayoutManager extends LinearLayoutManager {
    public NotScrollingToFocusedChildrenLinearLayoutManager(Context context) {
        super(context);
    }

    public NotScrollingToFocusedChildrenLinearLayoutManager(Context context,
                                                            int orientation,
                                                            boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Used when the layout manager is named in a RecyclerView's XML attributes, which supply
     * orientation and related settings.
     */
    public NotScrollingToFocusedChildrenLinearLayoutManager(Context context,
                                                            AttributeSet attrs,
                                                            int defStyleAttr,
                                                            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning false tells the parent that no scroll happened, so a focused child may stay partly
     * or fully off screen.
     */
    @Override
    public boolean requestChildRectangleOnScreen(@NonNull RecyclerView parent, @NonNull View child, @NonNull Rect rect, boolean immediate, boolean focusedChildVisible) {
        // Never scroll to bring a focused child into view
        return false;
    }
}
