/*
 * Feeds a RecyclerView with drill-down rows, where each list element is an insertion-ordered map
 * whose values become the cells of one row. onCreateViewHolder inflates item_drill_down as a
 * LinearLayout. onBindViewHolder rebuilds that row from scratch with one centered, fixed-width
 * TextView per map value; keys are never shown. The list is stored by reference, so later changes
 * to it appear only after the adapter is notified.
 */
package com.talsalix.dashboard.controller;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;
import com.talsalix.util.PixelUtil;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * The drill-down rows of a dashboard chart: one cell per column, in the order of the header.
 */
public class DrilldownAdapter extends RecyclerView.Adapter<DrilldownAdapter.ViewHolder> {

    private final Context context;
    /**
     * Each map's iteration order, which is insertion order for a LinkedHashMap, is the
     * left-to-right cell order of its row.
     */
    private final List<LinkedHashMap<String, String>> drilldownList;

    public DrilldownAdapter(Context context, List<LinkedHashMap<String, String>> drilldownList) {
        this.context = context;
        this.drilldownList = drilldownList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout row;

        ViewHolder(LinearLayout itemView) {
            super(itemView);
            row = itemView;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires item_drill_down's root to be a LinearLayout; attachToRoot is false
        // because RecyclerView attaches the row itself.
        return new ViewHolder((LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_drill_down, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A recycled holder still carries the cells of the row it showed before, so they are
        // removed first; otherwise cells would pile up on every rebind.
        holder.row.removeAllViews();
        for (String value : drilldownList.get(position).values()) {
            TextView textView = new TextView(context);
            textView.setText(value);
            textView.setPadding(12, 12, 12, 12);
            // 150 dp converted to pixels gives every cell the same width, so columns line up
            // across rows whatever the text length.
            textView.setWidth(PixelUtil.convertDpToPixel(context, 150));
            textView.setGravity(Gravity.CENTER);
            holder.row.addView(textView);
        }
    }

    @Override
    public int getItemCount() {
        return drilldownList.size();
    }
}
