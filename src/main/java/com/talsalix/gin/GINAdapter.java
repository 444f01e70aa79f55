/*
 * Binds goods issue note rows into a RecyclerView and tracks which positions are selected. Each
 * bound row shows the entry's fields and ticks its checkbox from the model's selected flag.
 * Selection state lives in a SparseBooleanArray keyed by adapter position, separate from those
 * model flags. Tapping a row opens EditGinEntriesActivity with the whole list serialized to JSON,
 * plus the tapped position and form context. Tapping the checkbox only reports the position to the
 * CheckBoxListener.
 */
package com.talsalix.gin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;
import com.talsalix.listener.CheckBoxListener;
import com.talsalix.model.GoodsIssueNote;
import com.talsalix.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class GINAdapter extends RecyclerView.Adapter<GINAdapter.ViewHolder> {
    public Context context;
    public ArrayList<GoodsIssueNote> ginList;
    CheckBoxListener listener;
    /**
     * Holds only true values, because toggleSelection deletes a key rather than storing false, so
     * size() is the selected count.
     */
    private SparseBooleanArray selectedItems;
    private String issueMethod, projectName;
    /**
     * The field itself is kept, not its text, so each row tap reads the date as it is currently
     * typed.
     */
    private EditText gindate;
    private List<String> mastActCodeList;


    public void toggleSelection(int pos) {
        // Example: toggling 4 twice first stores 4 → true, then deletes it, and row 4 is redrawn
        // each time.
        if (selectedItems.get(pos, false)) {
            selectedItems.delete(pos);
        } else {
            selectedItems.put(pos, true);
        }
        notifyItemChanged(pos);
    }

    public void clearSelection() {
        // Clears both the position set and each model's isSelected flag, since binding ticks
        // checkboxes from the model flag.
        selectedItems.clear();
        for (int i = 0; i < ginList.size(); i++) {
            if (ginList.get(i).isSelected()) {
                ginList.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    public void removeData(int position) {
        ginList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    public List<Integer> getSelectedItems() {
        List<Integer> items = new ArrayList<>(selectedItems.size());
        // SparseBooleanArray keeps its keys in ascending order, so selecting 3 and then 1 returns
        // [1, 3].
        for (int i = 0; i < selectedItems.size(); i++) {
            items.add(selectedItems.keyAt(i));
        }
        return items;
    }


    public GINAdapter(ArrayList<GoodsIssueNote> ginList, Context context, CheckBoxListener listener, String issueMethod, List<String> mastActCodeList, String projectName, EditText gindate) {
        this.ginList = ginList;
        this.context = context;
        this.listener = listener;
        selectedItems = new SparseBooleanArray();
        this.issueMethod = issueMethod;
        this.mastActCodeList = mastActCodeList;
        this.projectName = projectName;
        this.gindate = gindate;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_horizontal_gin_entries, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // position is captured as final by the click listeners below, so each listener reports the
        // position this holder was bound at.
        GoodsIssueNote data = ginList.get(position);
        holder.txtActCode.setText(data.getActivityCode());
        holder.txtItemGrp.setText(data.getItemGroup());
        holder.txtItemDesc.setText(data.getItemDesc());
        holder.txtItemCode.setText(data.getItemCode());
        holder.txtItemBrand.setText(data.getItemBrand());
        holder.txtIssQty.setText(data.getIssueQuantity());
        holder.txtEstQty.setText(data.getEstimatedQty());
        holder.txtGodownBal.setText(data.getGodownBal());
        holder.txtGrnBal.setText(data.getGrnBalance());
        holder.txt_unit.setText(data.getUnit());
        holder.txt_assert_id.setText(data.getAsertID());
        holder.checkBox.setTag(ginList.get(position));
        // The checkbox state comes from the model, not from selectedItems.
        holder.checkBox.setChecked(data.isSelected());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GINFragment.resumed = true;
                Intent intent = new Intent(context, EditGinEntriesActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("List", ginList);
                bundle.putString("mastActCodeList", JsonUtil.listObjectToJsonArray(mastActCodeList));
                // EditGinEntriesActivity rebuilds its list from this JSON copy under "Listdd"; the
                // full list is sent so the edit screen can page to neighbouring entries from
                // "Position".
                bundle.putString("Listdd", JsonUtil.listObjectToJsonArray(ginList));
                bundle.putInt("Position", position);
                bundle.putString("issueMethod", issueMethod);
                bundle.putString("projectName", projectName);
                bundle.putString("gindate", gindate.getText().toString());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        // Changes are reported through a click listener, so setChecked during binding never fires
        // a callback; only a user tap reaches listener.onCheckBoxClicked.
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
        return ginList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtActCode, txtItemGrp, txtItemDesc, txtItemCode, txtItemBrand, txtIssQty, txtEstQty, txtGodownBal, txtGrnBal;
        TextView txt_unit, txt_assert_id;
        View view;
        CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;

            txtActCode = itemView.findViewById(R.id.txt_act_code);
            txtItemGrp = itemView.findViewById(R.id.txt_item_group);
            txtItemDesc = itemView.findViewById(R.id.txt_item_desc);
            txtItemCode = itemView.findViewById(R.id.txt_item_code);
            txtItemBrand = itemView.findViewById(R.id.et_item_brand);
            txtIssQty = itemView.findViewById(R.id.txt_iss_qty);
            txtEstQty = itemView.findViewById(R.id.txt_est_qty);
            txt_unit = itemView.findViewById(R.id.txt_unit);
            txtGodownBal = itemView.findViewById(R.id.txt_godown_bal);
            txtGrnBal = itemView.findViewById(R.id.txt_grn_bal);
            txt_assert_id = itemView.findViewById(R.id.txt_assert_id);
            checkBox = itemView.findViewById(R.id.checkbox_del);
        }
    }
}
