/*
 * Shows pending tasks in a list that can be searched and selected. Two references are kept:
 * mFilterList holds the full set and pendingTaskList holds the rows on screen. They start as the
 * same list and diverge when ValueFilter publishes a narrowed copy. Tapping a row opens the form
 * screen that matches the task's form name, and the More button hands the task to
 * PendingTaskItemClickListener. Selection is tracked by position in a SparseBooleanArray, while
 * each row's selected icon is drawn from Task.isSelected.
 */
package com.talsalix.pendingtask;

import android.content.Context;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;
import com.talsalix.api.Constants;
import com.talsalix.gin.GINFormActivity;
import com.talsalix.grn.GRNFormActivity;
import com.talsalix.model.Task;
import com.talsalix.purchase_req.PurchaseReqActivity;
import com.talsalix.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Pending Task Adapter class for setting the list of pending task in recyclerview
 */

public class PendingTaskAdapter extends RecyclerView.Adapter<PendingTaskAdapter.ViewHolder> implements Filterable {

    private Context context;
    private List<Task> pendingTaskList;
    /**
     * The full task list that searches run against; after filtering, pendingTaskList may hold only
     * part of it.
     */
    List<Task> mFilterList;
    PendingTaskItemClickListener listener;
    ValueFilter valueFilter;

    /**
     * Positions marked through toggleSelection, kept separately from Task.isSelected, which drives
     * the row icon.
     */
    private SparseBooleanArray selectedItems;

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtModule;
        TextView txtForm;
        TextView txtAssignedBy;
        TextView txtDateTime;
        TextView txtCompanyProject;
        TextView txtTask;
        TextView txtChar;
        Button btnState;
        Button btnMore;
        ImageView imgSelected;

        public ViewHolder(View itemView) {
            super(itemView);
            txtModule = itemView.findViewById(R.id.txt_module);
            txtForm = itemView.findViewById(R.id.txt_form);
            txtAssignedBy = itemView.findViewById(R.id.txt_assigned_by);
            txtDateTime = itemView.findViewById(R.id.txt_date_time);
            txtCompanyProject = itemView.findViewById(R.id.txt_company_project);
            txtTask = itemView.findViewById(R.id.txt_task);
            txtChar = itemView.findViewById(R.id.txt_char);
            btnState = itemView.findViewById(R.id.btn_state);
            btnMore = itemView.findViewById(R.id.btn_more);
            imgSelected = itemView.findViewById(R.id.img_selected);
        }
    }

    /**
     * Both lists start as the caller's instance, so until a filter runs, a change to one is a
     * change to the other.
     */
    public PendingTaskAdapter(Context context, List<Task> taskList, PendingTaskItemClickListener listener) {

        if (taskList == null) {
            throw new IllegalArgumentException("list must not be null");
        }

        this.context = context;
        pendingTaskList = taskList;
        mFilterList = taskList;
        selectedItems = new SparseBooleanArray();
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pending_task, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        final Task task = pendingTaskList.get(position);

        viewHolder.txtModule.setText(task.getModuleName());
        viewHolder.txtForm.setText(task.getFormName());
        viewHolder.txtAssignedBy.setText(task.getUserName());
        viewHolder.txtDateTime.setText(task.getShowDate());
        viewHolder.txtCompanyProject.setText(task.getNameOfCompany() + " | " + task.getProjectName());
        viewHolder.txtTask.setText(task.getTaskDetails());
        viewHolder.btnState.setText(task.getStateName());

        // A selected task shows the selected image in place of the initial letter.
        if (task.isSelected()) {
            viewHolder.txtChar.setVisibility(View.GONE);
            viewHolder.imgSelected.setVisibility(View.VISIBLE);
        } else {
            viewHolder.txtChar.setVisibility(View.VISIBLE);
            viewHolder.imgSelected.setVisibility(View.GONE);
        }

        String name = task.getUserName();
        // The initial is set only for a non-empty name; getUserName() must not return null.
        if (!name.isEmpty()) {
            viewHolder.txtChar.setText(name.substring(0, 1));
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = null;

                // Form names are matched exactly, ignoring case: "GOODS ISSUE NOTE" opens
                // GINFormActivity, and any other name only shows a toast.
                if (task.getFormName().equalsIgnoreCase("purchase requisition")) {
                    intent = new Intent(context, PurchaseReqActivity.class);
                } else if (task.getFormName().equalsIgnoreCase("goods issue note")) {
                    intent = new Intent(context, GINFormActivity.class);
                } else if (task.getFormName().equalsIgnoreCase("Goods Received Note")) {
                    intent = new Intent(context, GRNFormActivity.class);
                } else {
                    ToastUtil.showToastMessage(task.getFormName() + " Not Available as of now", context);
                }

                if (intent != null) {
                    // The target screen receives the task's record id as its report id, plus a
                    // flag saying it was opened from pending tasks.
                    intent.putExtra(Constants.EXTRA_REPORT_ID, task.getRecordId());
                    intent.putExtra(Constants.EXTRA_FROM_PENDING_TASK, true);
                    context.startActivity(intent);
                }
            }
        });

        // Giving the initial its own listener makes it clickable, so taps on it are consumed here
        // and do not open the form.
        viewHolder.txtChar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        viewHolder.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bind-time position together with the task.
                listener.onPendingTaskItemClicked(position, task);
            }
        });
    }

    @Override
    public int getItemCount() {
        return pendingTaskList.size();
    }

    @Override
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        // Each call takes a fresh copy of the full list, so performFiltering, which runs off the
        // main thread, works on a snapshot.
        valueFilter.source = new ArrayList<Task>(mFilterList);
        return valueFilter;
    }

    /**
     * Flips one position: toggling 3 and then 1 makes getSelectedItems() return [1, 3], and
     * toggling 3 again leaves [1]; only that row is rebound.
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
     * Clears both selection records, the position map and every isSelected flag in the full list,
     * then rebinds all rows.
     */
    public void clearSelection() {
        selectedItems.clear();
        for (int i = 0; i < mFilterList.size(); i++) {
            if (mFilterList.get(i).isSelected()) {
                mFilterList.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * position indexes the visible list. When a filter has split the two lists, the removed Task
     * is also taken out of the full list; when they are one list, the first removal covers both.
     */
    public void removeData(int position) {
        Task removed = pendingTaskList.remove(position);
        if (pendingTaskList != mFilterList) {
            mFilterList.remove(removed);
        }
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * SparseBooleanArray returns its keys in ascending order, so the result is sorted.
     */
    public List<Integer> getSelectedItems() {
        List<Integer> items = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            items.add(selectedItems.keyAt(i));
        }
        return items;
    }

    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    private class ValueFilter extends Filter {

        private List<Task> source;

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A non-empty query keeps tasks whose module, form, user, company, project or state
            // name contains it, ignoring case; task details are not searched. Example: "note"
            // keeps the forms "Goods Issue Note" and "Goods Received Note".
            if (constraint != null && constraint.length() > 0) {
                List<Task> mFilterList = source;
                List<Task> filterList = new ArrayList<>();
                for (int i = 0; i < mFilterList.size(); i++) {
                    if ((mFilterList.get(i).getModuleName().toUpperCase()).contains(constraint.toString().toUpperCase()) ||
                            (mFilterList.get(i).getFormName().toUpperCase()).contains(constraint.toString().toUpperCase()) ||
                            (mFilterList.get(i).getUserName().toUpperCase()).contains(constraint.toString().toUpperCase()) ||
                            (mFilterList.get(i).getNameOfCompany().toUpperCase()).contains(constraint.toString().toUpperCase()) ||
                            (mFilterList.get(i).getProjectName().toUpperCase()).contains(constraint.toString().toUpperCase()) ||
                            (mFilterList.get(i).getStateName().toUpperCase()).contains(constraint.toString().toUpperCase())) {

                        filterList.add(mFilterList.get(i));
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                // A null or empty query returns the full list itself, so pendingTaskList and
                // mFilterList become the same instance again.
                results.count = mFilterList.size();
                results.values = mFilterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Swaps in the visible list and redraws; from then on, positions used by selection,
            // removal and More clicks refer to this list.
            pendingTaskList = (List<Task>) results.values;
            notifyDataSetChanged();
        }
    }

}
