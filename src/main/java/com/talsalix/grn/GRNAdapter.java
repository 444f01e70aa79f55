/*
 * Binds goods-received-note entries into rows showing group, brand, description, PO balance,
 * challan quantity, unit, rate and required quantity, each row with a checkbox. Selection is
 * tracked two ways. One is a SparseBooleanArray of positions driven by toggleSelection; the other
 * is each entry's own selected flag, which is what the checkbox shows when bound. Checkbox taps
 * are only forwarded to CheckBoxListener by position. Tapping a row opens EditGrnEntriesActivity
 * on that entry, carrying the whole list.
 */
package com.talsalix.grn;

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
import com.talsalix.model.GoodsReceivedNote;
import com.talsalix.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class GRNAdapter extends RecyclerView.Adapter<GRNAdapter.ViewHolder> {
    public ArrayList<GoodsReceivedNote> grnList;
    public Context context;
    CheckBoxListener listener;
    /**
     * Holds only selected positions, as keys with value true. Unselected positions are absent, so
     * size() equals the selection count.
     */
    private SparseBooleanArray selectedItems;

    // Toggle the selection state of the item at pos
    public void toggleSelection(int pos) {
        // Deleting the key instead of storing false keeps the absent-means-unselected rule that
        // getSelectedItemCount relies on.
        if (selectedItems.get(pos, false)) {
            selectedItems.delete(pos);

        } else {
            selectedItems.put(pos, true);
        }
        notifyItemChanged(pos);
    }

    // Clear selections
    public void clearSelection() {
        // Clears both selection records, then rebinds every row so all checkboxes redraw
        // unchecked.
        selectedItems.clear();
        for (int i = 0; i < grnList.size(); i++) {
            if (grnList.get(i).isSelected()) {
                grnList.get(i).setSelected(false);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * The removal applies directly to the shared list. The full notifyDataSetChanged afterwards
     * rebinds every row, so each row's click handlers capture its new position.
     */
    public void removeData(int position) {
        grnList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    // Count selected
    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    // Indices of selected items
    public List<Integer> getSelectedItems() {
        List<Integer> items =
                new ArrayList<>(selectedItems.size());
        // SparseBooleanArray keeps its keys sorted, so indices come back in ascending order;
        // toggling 5 and then 2 returns [2, 5].
        for (int i = 0; i < selectedItems.size(); i++) {
            items.add(selectedItems.keyAt(i));
        }
        return items;
    }

    public GRNAdapter(ArrayList<GoodsReceivedNote> grnList, Context context, CheckBoxListener listener) {
        this.grnList = grnList;
        this.context = context;
        this.listener = listener;
        selectedItems = new SparseBooleanArray();
    }

    @Override
    public GRNAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_horizontal_grn_entries, parent,
                false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(GRNAdapter.ViewHolder holder, int position) {
        GoodsReceivedNote grn = grnList.get(position);
        holder.txtItemGroup.setText(grn.getItemGroup());
        holder.txtItemDesc.setText(grn.getItemDesc());
        holder.txtPoBalance.setText(grn.getAsOnPoBal());
        holder.txtChallanQty.setText(grn.getChallanQty());
        // The tag carries the bound entry, so code holding only the checkbox can reach the entry.
        holder.checkBox.setTag(grnList.get(position));
        holder.checkBox.setChecked(grn.isSelected());
        holder.txtItemBrand.setText(grn.getItemBrand());
        holder.txt_unit.setText(grn.getUnit());
        holder.txt_basic_rate.setText(grn.getBasicRate());
        holder.txtRequiredQty.setText(grn.getRequiredQuanity());
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GrnFormFragment.resumed = true;
                Intent nextActivity = new Intent(context, EditGrnEntriesActivity.class);
                Bundle bundle = new Bundle();
                // The list is sent both as parcelables under "List" and as JSON under "Listdd".
                // EditGrnEntriesActivity reads only "Listdd" plus "Position", which is the index
                // captured when this row was bound.
                bundle.putParcelableArrayList("List", grnList);
                bundle.putString("Listdd", JsonUtil.objectToJson(grnList));
                bundle.putInt("Position", position);
                nextActivity.putExtras(bundle);
                context.startActivity(nextActivity);
            }
        });
        // No checked-change listener is kept, so setChecked during binding never notifies anyone.
        // Only a user click reaches CheckBoxListener, which receives the position and decides what
        // changes.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCheckBoxClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return grnList.size();
    }

    /**
     * Each row's views are looked up once, when the row is inflated, so binding does no
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtItemGroup;
        TextView txtItemBrand;
        TextView txtItemDesc;
        TextView txtPoBalance;
        TextView txtChallanQty;
        TextView txt_unit;
        TextView txt_basic_rate;
        TextView txtRequiredQty;
        CheckBox checkBox;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            txtItemGroup = (TextView) itemView.findViewById(R.id.txt_item_group);
            txtItemBrand = (TextView) itemView.findViewById(R.id.txt_item_brand);
            txtItemDesc = (TextView) itemView.findViewById(R.id.txt_item_desc);
            txtPoBalance = (TextView) itemView.findViewById(R.id.txt_po_bal);
            txtChallanQty = (TextView) itemView.findViewById(R.id.txt_challan_qty);
            txt_unit = (TextView) itemView.findViewById(R.id.txt_unit);
            txt_basic_rate = (TextView) itemView.findViewById(R.id.txt_basic_rate);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox_del);
            txtRequiredQty = (TextView) itemView.findViewById(R.id.txt_req_qty);

        }
    }
}
