/*
 * Binds a list of Project objects to rows and supports a case-insensitive search on project name.
 * projectList is what the rows show, while mFilterList keeps the list given to the constructor.
 * ValueFilter always searches mFilterList and swaps the result into projectList. Tapping a row
 * saves the project name in SharedPrefManager and opens ProjectDetailsActivity, passing the row's
 * fields as extras under the keys that activity reads.
 */
package com.talsalix.project;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;
import com.talsalix.model.Project;
import com.talsalix.util.SharedPrefManager;

import java.util.ArrayList;
import java.util.List;

public class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.ViewHolder> implements Filterable {
	private SharedPrefManager prefManager;
    private Context context;
    private List<Project> projectList;
    ValueFilter valueFilter;
    List<Project> mFilterList;

    public ProjectAdapter(List<Project> projectList, Context context) {
        this.context = context;
        prefManager = SharedPrefManager.getInstance();
        this.projectList = projectList;
        // Both fields start as the same list. mFilterList is never reassigned, so each new search
        // starts from the full original list rather than from the previous result.
        this.mFilterList = projectList;
    }

    @Override
    public ProjectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_project, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProjectAdapter.ViewHolder holder, final int position) {
        final Project project = projectList.get(position);
        holder.txtProjectName.setText(project.getProjectName());
        holder.txtStartDate.setText(project.getProjectStartDate());
        holder.txtEndDate.setText(project.getProjectEndDate());
        holder.txtProjectManager.setText(project.getProjectManager());

        // Every row shows the same constant 35 percent, and the click handler forwards the same
        // figure as the STATUS extra.
        holder.progressBar.setProgress(35);
        holder.txtProgress.setText("35" + " %");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// Saves the project name in preferences before launching, so it is stored even if
            	// the next screen reads it from there.
            	prefManager.setProjectName(project.getProjectName());
                Intent intent = new Intent(context, ProjectDetailsActivity.class);
                intent.putExtra("PROJECT_NAME", project.getProjectName());
                intent.putExtra("PROJECT_START_DATE", project.getProjectStartDate());
                intent.putExtra("PROJECT_END_DATE", project.getProjectEndDate());
                intent.putExtra("STATUS", "35" + "%");
                intent.putExtra("PROJECT_MANAGER", project.getProjectManager());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the currently filtered list, so the row count shrinks and grows with the search.
        return projectList.size();
    }

    @Override
    public Filter getFilter() {
        // Created on first use and then reused, so all searches go through one ValueFilter
        // instance.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtProjectName, txtStartDate, txtEndDate, txtProjectManager, txtProgress;
        ProgressBar progressBar;

        public ViewHolder(View view) {
            super(view);
            txtProjectName = (TextView) view.findViewById(R.id.txt_project_name);
            txtStartDate = (TextView) view.findViewById(R.id.txt_start_date);
            txtEndDate = (TextView) view.findViewById(R.id.txt_end_date);
            txtProjectManager = (TextView) view.findViewById(R.id.txt_project_manager);
            txtProgress = (TextView) view.findViewById(R.id.txt_status);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }
    
    private class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty constraint returns the full list. Otherwise both sides are
            // uppercased before the substring test, so "ab" matches "Lab Works". Every project
            // name must be non-null, or toUpperCase throws.
            if (constraint != null && constraint.length() > 0) {
                List<Project> filterList = new ArrayList<>();
                for (int i = 0; i < mFilterList.size(); i++) {
                    if ((mFilterList.get(i).getProjectName().toUpperCase() )
                            .contains(constraint.toString().toUpperCase())) {

                        filterList.add(mFilterList.get(i));
                    }
                }

                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = mFilterList.size();
                results.values = mFilterList;
            }
            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filter runs performFiltering off the UI thread and delivers here on it. Replacing
            // projectList and then notifying redraws every row from the new list.
            projectList = (List<Project>) results.values;
            notifyDataSetChanged();
        }

    }
}
