/*
 * A RecyclerView decoration that draws the black_cursor_one drawable as a horizontal line under
 * each visible child, painted over the items after they are drawn.
 */
package com.talsalix.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;
    private Context mContext;

    public SimpleDividerItemDecoration(Context context) {
        mDivider = context.getResources().getDrawable(R.drawable.black_cursor_one);
        mContext = context;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The left edge uses the margin_value dimension instead of the parent's left padding,
        // while the right edge stops at the parent's right padding.
        int padding =  mContext.getResources().getDimensionPixelSize(R.dimen.margin_value);
        int left = padding;
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // No item offsets are reserved, so the line overlaps whatever lies just below the
            // child's bottom margin.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
