/*
 * Binds a list of PurchaseRequisition records to RecyclerView rows, each showing activity, item,
 * quantity, date, unit, brand and stock text plus a checkbox. Tapping a row sets
 * PurchaseReqFormFragment.resumed and opens EditPurchaseRequisition with the row's position in the
 * extras. Tapping the checkbox passes the position to the CheckBoxListener. Selection is held in
 * two places: a SparseBooleanArray of positions changed by toggleSelection, and the selected flag
 * on each record, which sets the checkbox state at bind time; clearSelection resets both. The list
 * passed in is kept by reference, so removeData and outside changes to it alter what is shown.
 */
package com.talsalix.purchase_req;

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
import com.talsalix.model.PurchaseRequisition;

import java.util.ArrayList;
import java.util.List;

public class PurchaseReqEntriesAdapter extends RecyclerView.Adapter<PurchaseReqEntriesAdapter.ViewHolder> {
    /**
     * Shared with the caller and read by position during binding, so any change to it must be
     * followed by a notify call.
     */
    public ArrayList<PurchaseRequisition> entriesList;
    public Context context;
    CheckBoxListener listener;
    /**
     * Keys are adapter positions and only true values are ever stored, because toggling off
     * deletes the key, so size() is the number of selected positions.
     */
    private SparseBooleanArray selectedItems;
    private boolean mIsComingFromPendingTask = false;


    /**
     * Looks up every child view of one inflated row once, so binding only sets text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtActCode, txtActName, txtItemCode, txtItemGrp,
                txtItemDesc, txtEstQty, txtIndQty, txtIssQty,
                txtBalQty, txtReqDate, txtQuantity, etItemBrand,txtProjStock;
        TextView tvunit;
        View view;
        CheckBox checkBox;

        public ViewHolder(View view1) {
            super(view1);
            view = view1;
            txtActCode = view1.findViewById(R.id.field32850);
            txtActName = view1.findViewById(R.id.field32882);
            txtItemCode = view1.findViewById(R.id.field34797);
            txtItemGrp = view1.findViewById(R.id.field4991);
            txtItemDesc = view1.findViewById(R.id.field4992);
            etItemBrand = view1.findViewById(R.id.field4994);
            txtEstQty = view1.findViewById(R.id.field10164);
            tvunit = view1.findViewById(R.id.tvunit);
            txtIndQty = view1.findViewById(R.id.field10165);
            txtIssQty = view1.findViewById(R.id.field10166);
            txtBalQty = view1.findViewById(R.id.field10186);
            txtQuantity = view1.findViewById(R.id.field4995);
            txtReqDate = view1.findViewById(R.id.field4998);
            txtProjStock=view1.findViewById(R.id.field23733);
            checkBox = view1.findViewById(R.id.checkbox_del);
        }
    }

    /**
     * The list is checked for null up front because getItemCount and binding use it directly. The
     * context both inflates rows and starts the edit activity.
     */
    public PurchaseReqEntriesAdapter(ArrayList<PurchaseRequisition> list, Context context, CheckBoxListener listener,
                                     boolean isComingFromPendingTask) {
        if (list == null) {
            throw new IllegalArgumentException("list must not be null");
        }
        entriesList = list;
        this.context = context;
        this.listener=listener;
        selectedItems = new SparseBooleanArray();
        mIsComingFromPendingTask = isComingFromPendingTask;
    }

    /**
     * Toggling position 3 twice leaves it absent rather than stored as false. notifyItemChanged
     * rebinds only that row.
     */
    public void toggleSelection(int pos) {
        if (selectedItems.get(pos, false)) {
            selectedItems.delete(pos);
        } else {
            selectedItems.put(pos, true);
        }
        notifyItemChanged(pos);
    }

    /**
     * Resets the position set and every record's selected flag, then rebinds all rows so the
     * checkboxes show unchecked.
     */
    public void clearSelection() {
        selectedItems.clear();
        for (int i = 0; i < entriesList.size(); i++) {
            if (entriesList.get(i).isSelected())
                entriesList.get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * ArrayList.remove throws IndexOutOfBoundsException for an out-of-range position. The full
     * rebind refreshes the positions captured by each row's click listeners, which shift after a
     * removal.
     */
    public void removeData(int position) {
        entriesList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    /**
     * SparseBooleanArray keeps its keys sorted, so toggling 5 and then 2 returns [2, 5].
     */
    public List<Integer> getSelectedItems() {
        List<Integer> items = new ArrayList<Integer>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            items.add(selectedItems.keyAt(i));
        }
        return items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_horizontal_pur_req_entries, parent, false);

        ViewHolder viewHolder = new ViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        PurchaseRequisition purchaseRequisition = entriesList.get(position);

        holder.txtActCode.setText(purchaseRequisition.getActivityCode());
        holder.txtActName.setText(purchaseRequisition.getActivityName());
        holder.txtItemCode.setText(purchaseRequisition.getItemCode());
        holder.txtItemGrp.setText(purchaseRequisition.getItemGroup());
        holder.txtItemDesc.setText(purchaseRequisition.getItemDesc());
        holder.txtEstQty.setText(purchaseRequisition.getEstimatedQuantity());
        holder.txtIndQty.setText(purchaseRequisition.getIndentQuantity());
        holder.txtIssQty.setText(purchaseRequisition.getIssueQty());
        holder.txtBalQty.setText(purchaseRequisition.getBalanceQty());
        holder.txtReqDate.setText(purchaseRequisition.getRequiredDate());
        holder.txtQuantity.setText(purchaseRequisition.getQuantity());
        holder.tvunit.setText(purchaseRequisition.getUnit());
        holder.etItemBrand.setText(purchaseRequisition.getItemBrand());
        // Tags the checkbox with the record bound to this row.
        holder.checkBox.setTag(entriesList.get(position));
        // The checked state comes from the record's flag, not from selectedItems.
        holder.checkBox.setChecked(purchaseRequisition.isSelected());
        holder.txtProjStock.setText(purchaseRequisition.getProjectStock());

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PurchaseReqFormFragment.resumed = true;
                Intent intent = new Intent(context, EditPurchaseRequisition.class);
                Bundle bundle = new Bundle();
                // This is the position at bind time, which indexes entriesList.
                bundle.putInt("Position", position);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        // Drops any checked-change listener on this recycled holder, so checkbox changes reach the
        // caller only through the click listener below, which passes the position and not the
        // checked state.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The listener is used without a null check, so it has to be non-null for checkbox
               // taps.
               listener.onCheckBoxClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return entriesList.size();
    }

}
