/*
 * Binds menu items to tiles and passes each tap to a listener together with the shortened title.
 * Each tile shows only the last segment of the item's title after splitting on "-->". The listener
 * gets that same text, so callers receive what the user saw.
 */
package com.talsalix.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;
import com.talsalix.menu.model.MenuItem;

import java.util.ArrayList;

/**
 * Menu items shown as tiles (adapter_dashboard); a tap reports the item to OnClick.
 */
public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<MenuItem> list;
    private final OnClick listener;

    public DashboardAdapter(Context context, ArrayList<MenuItem> list, OnClick listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;

        ViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.menu_item_title);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_dashboard, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MenuItem item = list.get(position);
        // For example, "Reports-->Sales-->Monthly" shows "Monthly". A title without "-->" is shown
        // whole, and a trailing "-->" is ignored, so "Sales-->" shows "Sales".
        String[] parts = item.getTitle().split("-->");
        final String title = parts[parts.length - 1];
        holder.txtTitle.setText(title);
        // position is captured in the lambda when the row is bound, so it can be stale if the list
        // changes without a full rebind.
        holder.itemView.setOnClickListener(v -> listener.onClick(item, position, title));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnClick {
        void onClick(MenuItem item, int position, String title);
    }
}
