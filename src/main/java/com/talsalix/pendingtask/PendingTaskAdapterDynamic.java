/*
 * Shows a list of pending Task objects as rows in a RecyclerView and lets the user narrow the rows
 * with a text search. The constructor stores one list as both the displayed list and the full list
 * that searches start from. Binding fills each row's text and visibility, tints the state button
 * and initial badge by keywords in the state name, and passes row clicks to the listener.
 * getFilter copies the full list for the filter, which matches the query against eight text fields
 * and then replaces the displayed list and refreshes the rows.
 */
package com.talsalix.pendingtask;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;
import com.talsalix.model.Task;
import com.talsalix.util.DateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PendingTaskAdapterDynamic extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    PendingTaskItemClickListener mListener;
    private Context context;
    /**
     * Rows are bound and counted from this list; publishResults replaces it with each search
     * result.
     */
    private List<Task> pendingTaskList;
    /**
     * The full, unfiltered list, which filtering never changes, so an empty query can bring back
     * every row.
     */
    List<Task> mFilterList;
    private SparseBooleanArray selectedItems;
    private final int VIEW_TYPE_ITEM = 0, VIEW_TYPE_LOADING = 1;
    private int lastVisibleItem, totalItemCount, visibleThreshold = 5;
    private boolean loading;
    ValueFilter valueFilter;

    public PendingTaskAdapterDynamic(Context context, RecyclerView view, List<Task> mPendingTaskList, PendingTaskItemClickListener listener) {
        if (mPendingTaskList == null) {
            throw new IllegalArgumentException("list must not be null");
        }
        this.context = context;
        this.mListener = listener;
        this.pendingTaskList = mPendingTaskList;
        // Both fields start as the same list instance, so until a search publishes, the displayed
        // rows are the full list.
        this.mFilterList = mPendingTaskList;
        selectedItems = new SparseBooleanArray();
    }

    public void setLoading() {
        loading = false;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_pending_task, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Task task = pendingTaskList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // A TextView must be selected for marquee scrolling to run when its layout uses marquee
        // ellipsizing.
        viewHolder.txtAssignedBy.setSelected(true);
        Random rnd = new Random();
        int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
        // The line is hidden only when both parts are empty; with company "" and project "Alpha",
        // it shows " | Alpha".
        if (task.getNameOfCompany().isEmpty() && task.getProjectName().isEmpty()) {
            viewHolder.txtCompanyProject.setVisibility(View.GONE);
        } else {
            viewHolder.txtCompanyProject.setVisibility(View.VISIBLE);

        }
        if (task.getTaskDetails().isEmpty()) {
            viewHolder.txtTask.setVisibility(View.GONE);
        } else {
            viewHolder.txtTask.setVisibility(View.VISIBLE);

        }
        viewHolder.txtModule.setText(task.getModuleName());
        viewHolder.txtForm.setText(task.getFormName());
        viewHolder.txtAssignedBy.setText(task.getUserName());
        viewHolder.txtDateTime.setText(new DateUtil().parseDateToDate(task.getShowDate()));
        viewHolder.txtCompanyProject.setText(task.getNameOfCompany() + " | " + task.getProjectName());
        viewHolder.txtTask.setText(task.getTaskDetails());
        viewHolder.btnState.setText(task.getStateName());
        // Checks run in order on the lowercased state, so the first keyword found sets the tint:
        // "Pending Approval" gives orange_light, "Approved" gives c3 because it does not contain
        // "approval", and a state with no keyword gives c8.
        if (task.getStateName().toLowerCase().contains("draft")) {
            viewHolder.btnState.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.dark_red)));
            viewHolder.txtChar.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.dark_red)));
        } else if (task.getStateName().toLowerCase().contains("approval")) {
            viewHolder.btnState.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.orange_light)));
            viewHolder.txtChar.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.orange_light)));
        } else if (task.getStateName().toLowerCase().contains("approved")) {
            viewHolder.btnState.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.c3)));
            viewHolder.txtChar.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.c3)));
        } else if (task.getStateName().toLowerCase().contains("verification")) {
            viewHolder.btnState.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary)));
            viewHolder.txtChar.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary)));
        } else if (task.getStateName().toLowerCase().contains("send")) {
            viewHolder.btnState.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grey)));
            viewHolder.txtChar.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grey)));
        } else {
            viewHolder.btnState.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.c8)));
            viewHolder.txtChar.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.c8)));

        }

        // Rows are recycled, so both branches set both views; otherwise a reused row could keep
        // the last task's checkmark.
        if (task.isSelected()) {
            viewHolder.txtChar.setVisibility(View.GONE);
            viewHolder.imgSelected.setVisibility(View.VISIBLE);
        } else {
            viewHolder.txtChar.setVisibility(View.VISIBLE);
            viewHolder.imgSelected.setVisibility(View.GONE);
        }
        String name = task.getUserName();
        // substring(0, 1) needs at least one character, so an empty user name skips setting the
        // badge letter.
        if (!name.isEmpty()) {
            viewHolder.txtChar.setText(name.substring(0, 1));
        }
        // The click passes the bind-time position and task to the listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onPendingTaskItemClicked(position, task);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry counts as the loading type; the filter skips null entries.
        return pendingTaskList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return pendingTaskList == null ? 0 : pendingTaskList.size();
    }


    /**
     * Looks up each row's child views once when the row is created, so binding does not search the
     * view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {


        TextView txtAssignedBy, txtModule, txtForm,
                txtDateTime, txtTask, txtCompanyProject, txtChar;
        Button btnState;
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
            imgSelected = itemView.findViewById(R.id.img_selected);

        }

    }

    @Override
    public android.widget.Filter getFilter() {
        // The filter is made once and reused.
        if (valueFilter == null) {

            valueFilter = new ValueFilter();
        }
        // Each call takes a fresh copy of the full list, so a search works on the list as it was
        // when getFilter was called.
        valueFilter.source = new ArrayList<Task>(mFilterList);
        return valueFilter;
    }

    private class ValueFilter extends android.widget.Filter {

        /**
         * The snapshot that a non-empty query searches.
         */
        private List<Task> source;

        //Filter
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query skips matching and returns every task.
            if (constraint != null && constraint.length() > 0) {
                // This local name hides the adapter field only inside this block.
                List<Task> mFilterList = source;
                List<Task> filterList = new ArrayList<Task>();
                for (int i = 0; i < mFilterList.size(); i++) {
                    if (mFilterList.get(i) != null) {
                        if ((mFilterList.get(i).getModuleName().toUpperCase()).contains(constraint.toString().toUpperCase())
                                || (mFilterList.get(i).getFormName().toUpperCase()).contains(constraint.toString().toUpperCase())
                                || (mFilterList.get(i).getUserName().toUpperCase()).contains(constraint.toString().toUpperCase())
                                || (mFilterList.get(i).getNameOfCompany().toUpperCase()).contains(constraint.toString().toUpperCase())
                                || (mFilterList.get(i).getProjectName().toUpperCase()).contains(constraint.toString().toUpperCase())
                                || (mFilterList.get(i).getStateName().toUpperCase()).contains(constraint.toString().toUpperCase())
                                || (mFilterList.get(i).getShowDate().toUpperCase()).contains(constraint.toString().toUpperCase())
                                || (mFilterList.get(i).getTaskDetails().toUpperCase()).contains(constraint.toString().toUpperCase())) {
                            // A task is added at most once, even if several fields match, and the
                            // results keep the source order.
                            filterList.add(mFilterList.get(i));
                        }
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                // No local is in scope here, so this is the adapter's full list itself, not the
                // snapshot copy.
                results.count = mFilterList.size();
                results.values = mFilterList;
            }
            return results;
        }

        //Publish
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // values always holds a List<Task>, built by performFiltering.
            pendingTaskList = (List<Task>) results.values;
            notifyDataSetChanged();
        }
    }

}
