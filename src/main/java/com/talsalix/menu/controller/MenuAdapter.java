package com.talsalix.menu.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;
import com.talsalix.menu.model.MenuItem;

import java.util.ArrayList;

/**
 * The app menu's top-level items (from MenuParser). A tap hands the item to the
 * OnMenuClickListener, which opens its screen or its sub-menu.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<MenuItem> menuList;
    private final OnMenuClickListener listener;

    public MenuAdapter(Context context, ArrayList<MenuItem> menuList, OnMenuClickListener listener) {
        this.context = context;
        this.menuList = menuList;
        this.listener = listener;
    }

    /** Replaces the items with a freshly parsed menu (into the list the host passed in). */
    public void addAll(ArrayList<MenuItem> items) {
        menuList.clear();
        menuList.addAll(items);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MenuItem item = menuList.get(position);
        holder.title.setText(item.getTitle());
        holder.itemView.setOnClickListener(v -> listener.onMenuClicked(holder.getAdapterPosition(), item, -1));
    }

    @Override
    public int getItemCount() {
        return menuList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.menu_item_title);
        }
    }
}
