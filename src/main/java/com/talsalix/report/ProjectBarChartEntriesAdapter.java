/*
 * Binds Report rows into the bar chart item layout and tracks which positions are ticked. Two
 * selection records exist: each Report's selected flag, which sets the checkbox on bind, and
 * selectedItems, a set of positions used for counting and deleting. Both are kept in step by the
 * listener's activity. A checkbox tap is reported to the CheckBoxListener with the row position,
 * and a tap elsewhere on the row opens EditProjectBarChart with the whole list.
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
import com.talsalix.activities.EditProjectBarChart;
import com.talsalix.listener.CheckBoxListener;
import com.talsalix.model.Report;

import java.util.ArrayList;
import java.util.List;

public class ProjectBarChartEntriesAdapter extends RecyclerView.Adapter<ProjectBarChartEntriesAdapter.ViewHolder> {
    public ArrayList<Report> reportList;
    public Context context;
    CheckBoxListener listener;
    /**
     * Keys are the positions of ticked rows; a key exists only while its row is ticked, so size()
     * is the ticked count.
     */
    private SparseBooleanArray selectedItems;


    /**
     * Keeps the caller's list itself rather than a copy, so removals here change the caller's
     * list; a null list is rejected up front.
     */
    public ProjectBarChartEntriesAdapter(ArrayList<Report> mdataList, Context context, CheckBoxListener listener) {
        if (mdataList == null) {
            throw new IllegalArgumentException("list must not be null");
        }
        this.reportList = mdataList;
        this.context = context;
        this.listener = listener;
        selectedItems = new SparseBooleanArray();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtActName, txtDuration, txtStrtDate, txtEnddate, txtPercentComplete;
        CheckBox checkBox;
        public View view;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            txtActName = (TextView) itemView.findViewById(R.id.txt_act_name);
            txtDuration = (TextView) itemView.findViewById(R.id.txt_duration);
            txtStrtDate = (TextView) itemView.findViewById(R.id.txt_start_date);
            txtEnddate = (TextView) itemView.findViewById(R.id.txt_end_date);
            txtPercentComplete = (TextView) itemView.findViewById(R.id.txt_percent_complete);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox_del);
        }
    }

    /**
     * Toggle the selection state of the item at the given position
     *
     * @param pos Position of the item to toggle
     */
    public void toggleSelection(int pos) {
        // Unticking deletes the key rather than storing false, so counts stay exact: toggling
        // position 2 twice leaves the set empty.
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
        // Also resets each Report's flag, because onBindViewHolder ticks checkboxes from that
        // flag, not from selectedItems.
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
        // SparseBooleanArray keeps keys ascending, so ticking 4 then 1 yields [1, 4]; the delete
        // loop relies on this order.
        List<Integer> items = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            items.add(selectedItems.keyAt(i));
        }
        return items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_horizontal_project_bar_chart, parent, false);
        ProjectBarChartEntriesAdapter.ViewHolder viewHolder = new ProjectBarChartEntriesAdapter.ViewHolder(view);
        return viewHolder;
    }

    public void removeData(int position) {
        // Removes from the shared list, so the activity's reportList shrinks as well.
        reportList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Row text comes straight from the model's getters.
        Report model = reportList.get(position);
        holder.txtActName.setText(model.getActivityName());
        holder.txtDuration.setText(model.getDuration());
        holder.txtStrtDate.setText(model.getStartDate());
        holder.txtEnddate.setText(model.getEndDate());
        holder.txtPercentComplete.setText(model.getPercentcompleted());
        holder.checkBox.setTag(reportList.get(position));
        // The checkbox state is reapplied on every bind, so a reused view shows this row's flag.
        holder.checkBox.setChecked(model.isSelected());

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, EditProjectBarChart.class);
                Bundle bundle = new Bundle();
                // putParcelableArrayList requires Report to be Parcelable; the edit screen gets
                // the full list plus the tapped position.
                bundle.putParcelableArrayList("List", reportList);
                bundle.putInt("Position", position);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the position captured at bind time; the activity uses it to index its own
                // list.
                listener.onCheckBoxClicked(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return reportList.size();
    }

}
