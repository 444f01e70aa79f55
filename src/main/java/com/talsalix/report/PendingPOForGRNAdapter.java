/*
 * Shows pending PO lines as RecyclerView rows, one Report per row, with its number, date,
 * supplier, project, item group, description, unit and PO, received and balance quantities.
 * Tapping a row starts EditPendingPoForGrn with the whole list and that row's position. Tapping
 * its checkbox hands the position to the CheckBoxListener. Selection is kept in two places: the
 * position set that toggleSelection fills and the count and list methods read, and each Report's
 * own selected flag, which is what the checkbox shows; clearSelection resets both.
 */
package com.talsalix.report;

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
import com.talsalix.activities.EditPendingPoForGrn;
import com.talsalix.listener.CheckBoxListener;
import com.talsalix.model.Report;

import java.util.ArrayList;
import java.util.List;

public class PendingPOForGRNAdapter extends RecyclerView.Adapter<PendingPOForGRNAdapter.ViewHolder> {
    /**
     * The caller's own list, not a copy: removeData shrinks it, and a row tap sends it whole to
     * the next screen.
     */
    public ArrayList<Report> reportList;
    public Context context;
    /**
     * Receives the position of each checkbox tap.
     */
    CheckBoxListener listener;
    /**
     * Holds only true entries keyed by adapter position; an unselected position has no key at all,
     * so size() equals the number of selected rows.
     */
    private SparseBooleanArray selectedItems;


    /**
     * A null list is refused here because every count and bind reads it; the context is used both
     * to inflate rows and to start the edit screen.
     */
    public PendingPOForGRNAdapter(ArrayList<Report> mdataList, Context context, CheckBoxListener listener) {
        if (mdataList == null) {
            throw new IllegalArgumentException("list must not be null");
        }
        this.reportList = mdataList;
        this.context = context;
        this.listener = listener;
        selectedItems = new SparseBooleanArray();
    }

    /**
     * Looks each row view up once, when the holder is created, so binding only has to set text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtPoNo, txtPoDate, txtSuppName, txtProjName, txtItemGroup, txtItemDesc, txtUnit, txtAppQty, txtRecQty, txtBalQty;
        CheckBox checkBox;
        public View view;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            txtPoNo = (TextView) itemView.findViewById(R.id.txt_po_no);
            txtPoDate = (TextView) itemView.findViewById(R.id.txt_po_date);
            txtSuppName = (TextView) itemView.findViewById(R.id.txt_supp_name);
            txtProjName = (TextView) itemView.findViewById(R.id.txt_proj_name);
            txtItemGroup = (TextView) itemView.findViewById(R.id.txt_item_group);
            txtItemDesc = (TextView) itemView.findViewById(R.id.txt_item_desc);
            txtUnit = (TextView) itemView.findViewById(R.id.txt_unit);
            txtAppQty = (TextView) itemView.findViewById(R.id.txt_app_qty);
            txtRecQty = (TextView) itemView.findViewById(R.id.txt_rec_qty);
            txtBalQty = (TextView) itemView.findViewById(R.id.txt_bal_qty);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox_del);
        }
    }

    /**
     * Toggle the selection state of the item at the given position
     *
     * @param pos Position of the item to toggle
     */
    public void toggleSelection(int pos) {
        // A second toggle of the same position deletes the key rather than storing false; for
        // example, calling toggle(4) twice leaves the count at 0. notifyItemChanged then rebinds
        // only that row.
        if (selectedItems.get(pos, false)) {
            selectedItems.delete(pos);// pos is position of item
        } else {
            selectedItems.put(pos, true);
        }
        notifyItemChanged(pos);
    }

    /**
     * Clear the selection status for all items
     */
    public void clearSelection() {
        selectedItems.clear();
        // Resets every Report's flag as well, so that once notifyDataSetChanged rebinds all rows,
        // each checkbox, which reads isSelected, shows unchecked.
        for (int i = 0; i < reportList.size(); i++) {
            if (reportList.get(i).isSelected())
                reportList.get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Count the selected items
     *
     * @return Selected items count
     */
    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    /**
     * Indicates the list of selected items
     *
     * @return List of selected item positions
     */
    public List<Integer> getSelectedItems() {
        // Keys come out in ascending order whatever order they were toggled in: toggling 5 and
        // then 2 gives [2, 5].
        List<Integer> items = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            items.add(selectedItems.keyAt(i));
        }
        return items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_horizontal_pending_po_for_grn, parent, false);
        PendingPOForGRNAdapter.ViewHolder viewHolder = new PendingPOForGRNAdapter.ViewHolder(view);
        return viewHolder;
    }

    /**
     * Every row after the removed one moves down one place; the full refresh rebinds the remaining
     * rows so that their click handlers take their new positions.
     */
    public void removeData(int position) {
        reportList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Report model = reportList.get(position);
        holder.txtPoNo.setText(model.getPoNo());
        holder.txtPoDate.setText(model.getPoDate());
        holder.txtSuppName.setText(model.getSupplier());
        holder.txtProjName.setText(model.getProjectName());
        holder.txtItemGroup.setText(model.getItemGroup());
        holder.txtItemDesc.setText(model.getItemDesc());
        holder.txtUnit.setText(model.getUnit());
        holder.txtAppQty.setText(model.getPoQty());
        holder.txtRecQty.setText(model.getReceivedQty());
        holder.txtBalQty.setText(model.getBalanceQty());
        // The tag carries the row's Report, so code that holds only the checkbox view can reach
        // it.
        holder.checkBox.setTag(reportList.get(position));
        holder.checkBox.setChecked(model.isSelected());

        // The edit screen gets the full list under "List" and the index under "Position"; putting
        // the list in a Bundle requires Report to be Parcelable.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, EditPendingPoForGrn.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("List", reportList);
                bundle.putInt("Position", position);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        // With no change listener on the recycled checkbox, the setChecked call above notifies
        // nothing, and only a user tap reaches the CheckBoxListener, carrying the position this
        // row was bound at.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCheckBoxClicked(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return reportList.size();
    }

}
