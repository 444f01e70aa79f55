/*
 * Shows a list of Wbs records as RecyclerView rows, each with seven text fields and a checkbox.
 * Tapping a row opens EditWbsRelActivity with the whole list and that row's position in a Bundle.
 * Tapping the checkbox only reports the position to the CheckBoxListener. Selection is held in two
 * places: a SparseBooleanArray of positions changed through toggleSelection, and each Wbs's own
 * selected flag, which sets the checkbox when a row is bound. clearSelection resets both.
 */
package com.talsalix.project_sch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;
import com.talsalix.listener.CheckBoxListener;
import com.talsalix.model.Wbs;

import java.util.ArrayList;
import java.util.List;

public class WbsAdapter extends RecyclerView.Adapter<WbsAdapter.ViewHolder> {

    public ArrayList<Wbs> wbsList;
    public Context context;
    /**
     * Positions currently toggled on. A position is present only while selected, so size() is the
     * selected count.
     */
    private SparseBooleanArray selectedItems;
    CheckBoxListener listener;

    public void toggleSelection(int pos) {
        // A position that was on is deleted rather than stored as false, so it drops out of size()
        // and keyAt(). For example, toggling 3 twice leaves the array empty.
        if (selectedItems.get(pos, false)) {
            selectedItems.delete(pos);
        }
        else {
            selectedItems.put(pos, true);
        }
        // Rebinds only that row. The checkbox state on rebind comes from the Wbs flag, not from
        // this array.
        notifyItemChanged(pos);
    }

    public void clearSelection() {
        selectedItems.clear();
        for (int i = 0; i < wbsList.size(); i++) {
            if (wbsList.get(i).isSelected()) {
                wbsList.get(i).setSelected(false);
            }
        }
        // Any row may have changed, so the whole list is rebound.
        notifyDataSetChanged();
    }

    public void removeData(int position) {
        wbsList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    public List<Integer> getSelectedItems() {
        List<Integer> items =
                new ArrayList<Integer>(selectedItems.size());
        // SparseBooleanArray keeps keys in ascending order, so positions come back sorted. For
        // example, toggling 5 and then 2 yields [2, 5].
        for (int i = 0; i < selectedItems.size(); i++) {
            items.add(selectedItems.keyAt(i));
        }
        return items;
    }

    public WbsAdapter(ArrayList<Wbs> wbsList, Context context, CheckBoxListener listener) {
        this.wbsList = wbsList;
        this.context = context;
        this.listener = listener;
        this.selectedItems = new SparseBooleanArray();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_horizontal_wbs_act_relation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Wbs wbs = wbsList.get(position);
        holder.txtActCode.setText(wbs.getActivityCode());
        holder.txtActPercent.setText(wbs.getActPercentage());
        holder.txtSchActPer.setText(wbs.getSchActivityQty());
        holder.txtQuantity.setText(wbs.getQuantity());
        holder.txtUnit.setText(wbs.getUnit());
        holder.txtTaskSecUnit.setText(wbs.getTaskSecUnit());
        holder.txtTaskSecQty.setText(wbs.getTaskSecQty());
        holder.checkBox.setTag(wbsList.get(position));
        holder.checkBox.setChecked(wbs.isSelected());

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, EditWbsRelActivity.class);
                Bundle bundle = new Bundle();
                // The list type must be Parcelable to go into the Bundle. The receiving activity
                // gets the entire list and picks its row by the Position key.
                bundle.putParcelableArrayList("List", wbsList);
                // This is the position captured when the row was bound.
                bundle.putInt("Position",position);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        // Removes any checked-change listener left on this recycled checkbox. Clicks are handled
        // by the click listener below instead.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter changes no selection state here. The listener receives the position
                // captured at bind time.
                listener.onCheckBoxClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return wbsList.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so binding does no findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtActCode, txtActPercent , txtSchActPer, txtQuantity, txtUnit, txtTaskSecUnit, txtTaskSecQty;
        CheckBox checkBox;
        View view;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            txtActCode = view.findViewById(R.id.txt_act_code);
            txtActPercent = view.findViewById(R.id.txt_act_percentage);
            txtSchActPer = view.findViewById(R.id.txt_sch_per);
            txtQuantity = view.findViewById(R.id.txt_qty);
            txtUnit = view.findViewById(R.id.txt_unit);
            txtTaskSecUnit = view.findViewById(R.id.txt_task_sec_unit);
            txtTaskSecQty = view.findViewById(R.id.txt_task_sec_qty);
            checkBox = view.findViewById(R.id.checkbox_del);
        }
    }
}
